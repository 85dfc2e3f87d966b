// Stand-in for FaceUnity's render kit (com.faceunity.core.faceunity.FURenderKit). The real kit is a
// GPU beauty renderer; this one keeps the parameters it is given and draws nothing.
package com.faceunity.core.faceunity;

import com.faceunity.core.model.facebeauty.FaceBeauty;

public class FURenderKit {
    private static FURenderKit instance;

    private final PropContainer propContainer = new PropContainer();
    private FaceBeauty faceBeauty;
    private boolean dynamicQualityControl;
    private boolean useTexAsync;

    private FURenderKit() {
    }

    public static synchronized FURenderKit getInstance() {
        if (instance == null) {
            instance = new FURenderKit();
        }
        return instance;
    }

    public PropContainer getPropContainer() {
        return propContainer;
    }

    public FaceBeauty getFaceBeauty() {
        return faceBeauty;
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
        this.faceBeauty = faceBeauty;
    }

    public boolean getDynamicQualityControl() {
        return dynamicQualityControl;
    }

    public void setDynamicQualityControl(boolean dynamicQualityControl) {
        this.dynamicQualityControl = dynamicQualityControl;
    }

    public boolean isUseTexAsync() {
        return useTexAsync;
    }

    public void setUseTexAsync(boolean useTexAsync) {
        this.useTexAsync = useTexAsync;
    }

    /** Drops every model and prop; the kit stays the one instance and can be used again. */
    public void release() {
        propContainer.removeAllProp();
        faceBeauty = null;
    }
}
