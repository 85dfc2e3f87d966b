// Stand-in for FaceUnity's AI kit (com.faceunity.core.faceunity.FUAIKit): keeps the face-processor
// settings and the AI model bundles it is asked to load; it runs no model.
package com.faceunity.core.faceunity;

import com.faceunity.core.enumeration.FUAITypeEnum;

import java.util.EnumMap;
import java.util.Map;

public class FUAIKit {
    private static FUAIKit instance;

    private final Map<FUAITypeEnum, String> aiProcessors = new EnumMap<>(FUAITypeEnum.class);
    private boolean faceDelayLeaveEnable;
    private int faceAlgorithmConfig;
    private int faceLandmarkQuality;
    private int faceLandmarkHpOccu;
    private boolean detectSmallFace;

    private FUAIKit() {
    }

    public static synchronized FUAIKit getInstance() {
        if (instance == null) {
            instance = new FUAIKit();
        }
        return instance;
    }

    /** Records the bundle path for the processor type; a later load of the same type replaces it. */
    public synchronized void loadAIProcessor(String path, FUAITypeEnum type) {
        aiProcessors.put(type, path);
    }

    public synchronized String getAIProcessorPath(FUAITypeEnum type) {
        return aiProcessors.get(type);
    }

    public void setFaceDelayLeaveEnable(boolean enable) {
        faceDelayLeaveEnable = enable;
    }

    public boolean isFaceDelayLeaveEnable() {
        return faceDelayLeaveEnable;
    }

    public void fuSetFaceAlgorithmConfig(int config) {
        faceAlgorithmConfig = config;
    }

    public int getFaceAlgorithmConfig() {
        return faceAlgorithmConfig;
    }

    public void faceProcessorSetFaceLandmarkQuality(int quality) {
        faceLandmarkQuality = quality;
    }

    public int getFaceLandmarkQuality() {
        return faceLandmarkQuality;
    }

    public void fuFaceProcessorSetFaceLandmarkHpOccu(int enable) {
        faceLandmarkHpOccu = enable;
    }

    public int getFaceLandmarkHpOccu() {
        return faceLandmarkHpOccu;
    }

    public void fuFaceProcessorSetDetectSmallFace(boolean enable) {
        detectSmallFace = enable;
    }

    public boolean isDetectSmallFace() {
        return detectSmallFace;
    }
}
