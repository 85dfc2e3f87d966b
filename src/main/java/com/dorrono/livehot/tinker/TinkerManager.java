/*
 * Sets up Tinker hot patching and installs downloaded patches. A stored App reference is needed by
 * the retry setting, and the isInstalled flag makes any repeat install call a no-op. installPatch
 * hands the patch file to Tinker, and the outcome comes back through TinkerResultService.
 */
package com.dorrono.livehot.tinker;

import com.dorrono.library.app.LibApp;
import com.dorrono.library.utils.FileUtils;
import com.dorrono.library.utils.LogUtils;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.livehot.app.App;
import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.UpgradePatchRetry;

import java.io.File;

/**
 * <p>
 * Tinker 热更新的安装与补丁加载入口
 * <p>
 *
 */
public class TinkerManager {
    private static final String TAG = "Tinker.TinkerManager";

    /**
     * Set by setTinkerApplicationLike. setUpgradeRetryEnable dereferences it, so it must be set
     * first or that call throws NullPointerException.
     */
    private static App applicationLike = null;
    // 防止重复安装
    private static boolean isInstalled = false;

    public static void setTinkerApplicationLike(App s) {
        applicationLike = s;
    }

    public static App getTinkerApplicationLike() {
        return applicationLike;
    }

    public static void setUpgradeRetryEnable(boolean enable) {
        UpgradePatchRetry.getInstance(applicationLike.getApplication()).setRetryEnable(enable);
    }

    /**
     * all use default class, simply Tinker install method
     */
    public static void sampleInstallTinker(App ApplicationLike) {
        if (isInstalled) {
			LogUtils.d("install tinker, but has installed, ignore");
            return;
        }
        // The flag is set only after install returns, so if install throws, a later call can still
        // try again.
        TinkerInstaller.install(ApplicationLike);
        isInstalled = true;
    }

    /**
     * install tinker with the app's own reporter and result service
     */
    public static void installTinker(App ApplicationLike) {
        if (isInstalled) {
			LogUtils.d("install tinker, but has installed, ignore");
            return;
        }
        // Passes the app's own load reporter and TinkerResultService, so patch outcomes reach
        // onPatchResult there. The patch reporter, listener and UpgradePatch are Tinker's
        // defaults.
        TinkerInstaller.install(ApplicationLike,
                new TinkerLoadReporter(ApplicationLike.getApplication()),
                new DefaultPatchReporter(ApplicationLike.getApplication()),
                new DefaultPatchListener(ApplicationLike.getApplication()),
                TinkerResultService.class,
                new UpgradePatch());
        isInstalled = true;
    }

    /**
     * 安装已下载的补丁文件
     */
    public static void installPatch() {
        String tinkerPatchPath = FileUtils.getTinkerPatchPath();
        File file = new File(tinkerPatchPath);
        if (file.exists()) {
            if (LibApp.isTestConfig) {
                ToastUtil.showToast("下载完成，开始安装补丁！");
            }
            // The install result is not returned here; it arrives later in
            // TinkerResultService.onPatchResult, which clears isUpgrading.
            TinkerInstaller.onReceiveUpgradePatch(LibApp.getContext(), tinkerPatchPath);
        } else {
            // With no file there is nothing to install and no result callback will come, so the
            // upgrade flag is cleared here instead.
            TinkerDownloadManager.isUpgrading = false;
        }
    }
}
