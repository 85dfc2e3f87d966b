// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.api;

/** Settings of the UIKit, given to NimUIKit.init. */
public class UIKitOptions {
    /** The folder of the UIKit's files (logs, videos, temp files). */
    public String appCacheDir;
    /** The bubble drawable of received messages; 0 for none. */
    public int messageLeftBackground;
    /** The bubble drawable of sent messages; 0 for none. */
    public int messageRightBackground;
    /** The most characters a message input takes. */
    public int maxInputTextLength = 5000;
}
