// Stand-in for FaceUnity's AI processor types (com.faceunity.core.enumeration.FUAITypeEnum).
package com.faceunity.core.enumeration;

public enum FUAITypeEnum {
    FUAITYPE_FACEPROCESSOR,
    FUAITYPE_HUMAN_PROCESSOR
}
