// Stand-in for FaceUnity's logger levels (com.faceunity.core.utils.FULogger).
package com.faceunity.core.utils;

public class FULogger {
    private FULogger() {
    }

    public enum LogLevel {
        OFF
    }
}
