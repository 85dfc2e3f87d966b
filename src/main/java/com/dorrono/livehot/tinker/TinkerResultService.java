/*
 * Receives Tinker's patch outcome. It kills the patch service process, ends the upgrade state in
 * TinkerDownloadManager, and reports either success or failure to it, with a null result counted
 * as a failure.
 */
package com.dorrono.livehot.tinker;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerServiceInternals;

import java.io.File;

/**
 * 补丁安装结果回调：杀死补丁服务进程，并把安装结果通知给 TinkerDownloadManager
 */
public class TinkerResultService extends DefaultTinkerResultService {
    private static final String TAG = "Tinker.SampleResultService";

    @Override
    public void onPatchResult(final PatchResult result) {
        // 不论成功与否，都杀死补丁服务进程
        TinkerServiceInternals.killTinkerPatchServiceProcess(getApplicationContext());

        // This is cleared before the null check, so every path ends the upgrade, including the
        // early return.
        TinkerDownloadManager.isUpgrading = false;
        if (null == result) {
            LogUtil.e(TAG, "TinkerResultService received null result!!");
            TinkerDownloadManager.INSTANCE.onPatchInstallFailed("TinkerResultService received null result!!");
            return;
        }
        LogUtil.d(TAG, "TinkerResultService receive result: " + result);
        if (result.isSuccess) {
            // The raw patch file is deleted only on success; after a failure it stays on disk.
            deleteRawPatchFile(new File(result.rawPatchFilePath));
            TinkerDownloadManager.INSTANCE.onPatchInstallSucceed();
        } else {
            TinkerDownloadManager.INSTANCE.onPatchInstallFailed("TinkerResultService receive result: " + result);
        }
    }

}
