// Stand-in for Agora RTC's io.agora.rtc2.internal.LastmileProbeConfig (last-mile network probe).
package io.agora.rtc2.internal;

public class LastmileProbeConfig {
    public boolean probeUplink;
    public boolean probeDownlink;
    public int expectedUplinkBitrate;
    public int expectedDownlinkBitrate;
}
