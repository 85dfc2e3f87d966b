// Stand-in for FaceUnity's bundle reference (com.faceunity.core.entity.FUBundleData): the path of
// an effect bundle (sticker, beauty, AI model) that the render kit would load.
package com.faceunity.core.entity;

public class FUBundleData {
    private final String path;

    public FUBundleData(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
