package com.dorrono.library.entity;

/**
 * A face-shape item of the FaceUnity beauty panel.
 */
public class BeautyShapeEntity {
}
