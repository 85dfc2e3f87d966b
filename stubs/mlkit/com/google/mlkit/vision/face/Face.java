// Stand-in for ML Kit's detected face (com.google.mlkit.vision.face.Face), as found by the
// stand-in FaceDetector: its box in the upright image, rough head angles and, when tracking is on,
// a tracking id.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;
    private final float headEulerAngleX;
    private final float headEulerAngleY;
    private final Integer trackingId;

    Face(Rect boundingBox, float headEulerAngleX, float headEulerAngleY, Integer trackingId) {
        this.boundingBox = boundingBox;
        this.headEulerAngleX = headEulerAngleX;
        this.headEulerAngleY = headEulerAngleY;
        this.trackingId = trackingId;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** Pitch in degrees, positive when the face looks up. */
    public float getHeadEulerAngleX() {
        return headEulerAngleX;
    }

    /** Yaw in degrees, positive when the face is turned towards the right of the image. */
    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }

    /** Null unless the detector was built with tracking enabled. */
    public Integer getTrackingId() {
        return trackingId;
    }
}
