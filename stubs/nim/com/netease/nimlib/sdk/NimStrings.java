// Stand-in for the NetEase IM SDK (com.netease.nimlib), in memory: no IM server is reached.
package com.netease.nimlib.sdk;

/** Texts the SDK shows in its notifications. */
public class NimStrings {
}
