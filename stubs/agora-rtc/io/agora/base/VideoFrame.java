// Stand-in for Agora's io.agora.base.VideoFrame, a captured or decoded video frame. The app only
// passes frames on; the stand-in engine produces none, so the class holds nothing.
package io.agora.base;

public class VideoFrame {
}
