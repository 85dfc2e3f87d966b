// Stand-in for the NERtc SDK (com.netease.lava): there is no camera or RTC engine here.
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig {
    public boolean frontCamera;
}
