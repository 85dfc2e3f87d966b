/*
 * Collects up to three non-empty log files from the app's log storage directory and uploads each
 * one, deleting the local file after a successful upload. Only files named nim_sdk.log,
 * nertc_sdk.log or the current day's app_yyyyMMdd.log qualify, and a failed upload leaves the file
 * in place.
 */
package com.dorrono.common.helper;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.dorrono.common.utils.OssInternationStationKtxKt;
import com.dorrono.library.interf.CallbackUpload;
import com.dorrono.library.utils.FileUtils;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;

import java.io.File;
import java.util.ArrayList;

public class LogReportHelper {

    private LogReportHelper() {

    }

    public static LogReportHelper getInstance() {
        return InstanceHolder.instance;
    }

    public void logReport() {
        // 获取log文件
        getLogFiles();
    }

    private void getLogFiles() {
        String path = StorageUtil.getDirectoryByDirType(StorageType.TYPE_LOG);
        File logFile = FileUtils.getFileByPath(path);

        // A missing log directory skips the scan and uploads nothing.
        boolean dirFlag = FileUtils.isFileExists(logFile);
        ArrayList<String> logList = new ArrayList<>();
        if (dirFlag) {
            File[] files = logFile.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    // Cap of three. listFiles guarantees no order, so which files are picked is
                    // not fixed when more than three match. The loop keeps walking after the cap
                    // but adds nothing.
                    if (logList.size() < 3) {
                        if (file.isFile() && FileUtils.getLength(file) > 0) {
                            // Built from the current time on each pass, so only the app log for
                            // the device's current date matches.
                            String tillDay = "app_" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMdd") + ".log";
                            if (TextUtils.equals(file.getName(), "nim_sdk.log")
                                    || TextUtils.equals(file.getName(), "nertc_sdk.log")
                                    || TextUtils.equals(file.getName(), tillDay)) {
                                logList.add(file.getPath());
                            }
                        }
                    }
                }
            }
        }
        if (logList.size() > 0) {
            for (String s : logList) {
                uploadNIMLogToAws(s);
            }
        }

    }

    private void uploadNIMLogToAws(String s) {
        LoginHelper.get().getLoginEntity().getUserId();
        com.blankj.utilcode.util.FileUtils.getFileByPath(s);
        // The upload runs asynchronously; the file is deleted only in onSuccess, so a failure
        // keeps it on disk.
        OssInternationStationKtxKt.uploadOssIntlSiteFile(Utils.getApp().getApplicationContext(), s, new CallbackUpload<String>() {
            @Override
            public void onSuccess(String data) {
                FileUtils.delete(FileUtils.getFileByPath(s));
            }

            @Override
            public void onFail(String failString) {

            }

            @Override
            public void onProgress(int currentPercent) {

            }
        });
    }

    private static class InstanceHolder {
        static LogReportHelper instance = new LogReportHelper();
    }
}
