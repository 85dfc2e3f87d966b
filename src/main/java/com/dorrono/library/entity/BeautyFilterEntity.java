package com.dorrono.library.entity;

/**
 * A filter item of the FaceUnity beauty panel.
 */
public class BeautyFilterEntity {
}
