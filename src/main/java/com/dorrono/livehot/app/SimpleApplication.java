/*
 * Sets up the app's Application class on the Tinker hot-patch loader, which then creates the real
 * application class named by string.
 */
package com.dorrono.livehot.app;

import com.tencent.tinker.loader.app.TinkerApplication;

public class SimpleApplication extends TinkerApplication {

    /**
     * loaderClass : Application的自定义Loader,不需要改动,直接使用默认的TinkerLoader即可
     * app_path:  App的Application路径
     * tinkerFlag:  支持所有类型Patch，不需要改动
     * tinkerLoadVerifyFlag :  false 不需要每次启动都校验合成Patch的md5
     */
    public SimpleApplication() {
        // The app class is given as a string so the loader can create it after patches are
        // applied; renaming that class requires updating this string.
        super(15, "com.dorrono.livehot.app.App",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
