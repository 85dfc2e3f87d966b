// Stand-in for the NERtc SDK (com.netease.lava): there is no camera or RTC engine here.
package com.netease.lava.nertc.sdk;

public class NERtcOption {
    public String logDir;
}
