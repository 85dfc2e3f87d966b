// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk;

/** Options for NIMClient.init. */
public class SDKOptions {
    public String appKey;
}
