// Stand-in for com.tencent.bugly.BuglyStrategy (Tencent Bugly crash reporting). The served SDK
// reports to Tencent's hosts and ends the process on an uncaught exception; its service is not
// rebuilt: the strategy only keeps the values the app sets.
package com.tencent.bugly;

public class BuglyStrategy {
    private boolean uploadProcess = true;
    private String deviceModel;
    private String appChannel;
    private String appPackageName;
    private String appVersion;

    public synchronized boolean isUploadProcess() { return uploadProcess; }
    public synchronized BuglyStrategy setUploadProcess(boolean uploadProcess) { this.uploadProcess = uploadProcess; return this; }
    public synchronized BuglyStrategy setDeviceModel(String deviceModel) { this.deviceModel = deviceModel; return this; }
    public synchronized BuglyStrategy setAppChannel(String appChannel) { this.appChannel = appChannel; return this; }
    public synchronized BuglyStrategy setAppPackageName(String appPackageName) { this.appPackageName = appPackageName; return this; }
    public synchronized BuglyStrategy setAppVersion(String appVersion) { this.appVersion = appVersion; return this; }
}
