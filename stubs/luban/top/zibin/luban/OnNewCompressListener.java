// Stand-in for top.zibin.luban.OnNewCompressListener (Luban): told about each image's compression.
// The served io.github.lucksiege:compress lacks Builder.setMaxSize, so the package is a stand-in.
package top.zibin.luban;

import java.io.File;

public interface OnNewCompressListener {

    void onStart();

    /** @param compressFile the compressed image, or null when the source was left as it is */
    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
