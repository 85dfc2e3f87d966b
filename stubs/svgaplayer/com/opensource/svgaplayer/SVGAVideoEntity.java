// Stand-in for SVGAPlayer (com.opensource.svgaplayer): a parsed SVGA movie. Only its header is kept
// (view box, frame rate, frame count); the sprites and images are not decoded, as the stand-in player
// draws nothing.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final float width;
    final float height;
    final int fps;
    final int frames;

    SVGAVideoEntity(float width, float height, int fps, int frames) {
        this.width = width;
        this.height = height;
        this.fps = fps > 0 ? fps : 20;
        this.frames = frames > 0 ? frames : 1;
    }
}
