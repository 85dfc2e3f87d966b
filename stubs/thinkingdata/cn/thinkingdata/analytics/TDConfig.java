// Stand-in for cn.thinkingdata.analytics.TDConfig (ThinkingData analytics SDK, served by no
// registry): the settings handed to TDAnalytics.init. The analytics service is not rebuilt.
package cn.thinkingdata.analytics;

import android.content.Context;

public final class TDConfig {

    public enum TDMode {
        NORMAL
    }

    private final Context context;
    private final String appId;
    private final String serverUrl;
    private TDMode mode = TDMode.NORMAL;
    private boolean multiProcess;

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context;
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        return new TDConfig(context.getApplicationContext(), appId, serverUrl);
    }

    public void setMode(TDMode mode) {
        this.mode = mode;
    }

    public void setMutiprocess(boolean multiProcess) {
        this.multiProcess = multiProcess;
    }
}
