// Stand-in for FaceUnity's native wrapper (com.faceunity.wrapper.faceunity): keeps the flag it is
// given; there is no native renderer behind it.
package com.faceunity.wrapper;

public class faceunity {
    private static int useTexAsync;

    private faceunity() {
    }

    public static void fuSetUseTexAsync(int enable) {
        useTexAsync = enable;
    }

    public static int fuGetUseTexAsync() {
        return useTexAsync;
    }
}
