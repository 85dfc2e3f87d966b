package com.dorrono.library.entity;

/**
 * A skin item of the FaceUnity beauty panel.
 */
public class BeautySkinEntity {
}
