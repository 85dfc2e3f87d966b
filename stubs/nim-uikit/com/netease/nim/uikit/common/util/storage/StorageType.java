// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.common.util.storage;

/** Kinds of file the app writes, each in its own folder and with the room it needs. */
public enum StorageType {
    TYPE_LOG("log/", 4L * 1024 * 1024),
    TYPE_TEMP("temp/", 10L * 1024 * 1024),
    TYPE_VIDEO("video/", 30L * 1024 * 1024);

    final String folder;
    final long neededBytes;

    StorageType(String folder, long neededBytes) {
        this.folder = folder;
        this.neededBytes = neededBytes;
    }
}
