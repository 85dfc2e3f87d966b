// Stand-in for Agora RTC's io.agora.rtc2.video.BeautyOptions (the engine's built-in beauty filter).
package io.agora.rtc2.video;

public class BeautyOptions {
    public static final int LIGHTENING_CONTRAST_NORMAL = 1;

    public int lighteningContrastLevel;
}
