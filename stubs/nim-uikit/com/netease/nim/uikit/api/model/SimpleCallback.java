// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
