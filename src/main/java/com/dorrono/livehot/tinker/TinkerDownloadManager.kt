/*
 * Checks the server for a Tinker patch, downloads it to a fixed local path, starts the install,
 * then reacts to the install result. checkNeedPatch compares the server's fix id with a record in
 * SharedPreferences tied to the app version name, and downloads only when the id is newer.
 * downloadPatch uses isUpgrading to block overlapping runs, writes the file on an IO thread and
 * calls its callback on the main thread. The callback stores the patch in mPatchBean before
 * TinkerManager.installPatch, so onPatchInstallSucceed can save its id and then restart the app or
 * prompt the user, depending on noticeType.
 */
package com.dorrono.livehot.tinker

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.dorrono.call.agora.ui.LiveCallActivity
import com.dorrono.call.agora.ui.ShengWang1V1CallActivity
import com.dorrono.common.entity.TinkerLocalInfoBean
import com.dorrono.common.http.RxObserver
import com.dorrono.common.page.dialog.NewCommonDialog
import com.dorrono.language.R
import com.dorrono.library.app.LibApp
import com.dorrono.library.utils.FileUtils
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil
import com.dorrono.livehot.entity.TinkerPatchBean
import com.dorrono.livehot.http.HttpHelper
import com.hjq.gson.factory.GsonFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object TinkerDownloadManager {

    /**
     * Assigned only after a download finishes, just before installPatch; onPatchInstallSucceed
     * does nothing while it is null.
     */
    private var mPatchBean: TinkerPatchBean? = null

    /**
     * Written from the IO thread inside map and read elsewhere. It is cleared on each download
     * failure path and in onPatchInstallFailed, but not on install success.
     */
    @Volatile
    @JvmField
    var isUpgrading: Boolean = false

    fun checkNeedPatch() {
        HttpHelper.getFixByVersionNum().subscribeOn(Schedulers.io())
            .subscribe(object : RxObserver<TinkerPatchBean>() {
                override fun onSuccess(result: TinkerPatchBean?) {
                    if (result == null)
                        return
                    val downloadUrl = result.downloadUrl
                    if (downloadUrl.isBlank())
                        return

                    val patchId = result.fixPagId

                    // If the stored record is empty or fails to parse, bean is null and the check
                    // falls through to a download.
                    val json = SPUtils.getInstance().getString("SP_TINKER_PATCH_INFO")

                    if (json.isNotEmpty()) {
                        val bean = try {
                            GsonFactory.getSingletonGson()
                                .fromJson(json, TinkerLocalInfoBean::class.java)
                        } catch (e: Exception) {
                            null
                        }
                        if (bean != null) {
                            // The record belongs to another app version, for example stored 1.2.0
                            // while running 1.3.0. It is removed and this check stops, so the next
                            // check finds no record and downloads.
                            if (AppUtils.getAppVersionName() != bean.appVersion) {
                                SPUtils.getInstance().remove("SP_TINKER_PATCH_INFO")
                                return
                            }
                            // Example: stored tinkerId 5 with patchId 5 skips the download, while
                            // patchId 6 continues.
                            if (bean.tinkerId >= patchId) {
                                //没有下发新tinkerId
                                return
                            }
                        }
                    }

                    downloadPatch(downloadUrl) {
                        mPatchBean = result
                        TinkerManager.installPatch()
                    }

                }

                override fun onFail(errorCode: String?, errorMessage: String?) {}
            })
    }

    fun downloadPatch(patchUrl: String, onComplete: () -> Unit) {
        if (isUpgrading) return
        isUpgrading = true

        if (LibApp.isTestConfig) {
            ToastUtil.showToast("开始下载补丁！")
        }

        HttpHelper.downloadPatch(patchUrl)
            .subscribeOn(Schedulers.io())
            .map { body ->
                val path = FileUtils.getTinkerPatchPath()
                val file = File(path)
                if (file.exists()) file.delete()
                var fos: FileOutputStream? = null
                var inputStream: InputStream? = null
                try {
                    inputStream = body.byteStream()
                    fos = FileOutputStream(file)
                    val b = ByteArray(4096)
                    var len: Int
                    // Copies the body in 4096-byte chunks until read returns -1.
                    while (inputStream.read(b).also { len = it } != -1) {
                        fos.write(b, 0, len)
                    }
                    fos.close()
                    inputStream.close()
                    file
                } catch (e: Exception) {
                    try {
                        fos?.close()
                        inputStream?.close()
                    } catch (_: Exception) {
                    }
                    LogUtils.e(e.message)
                    isUpgrading = false
                    // In RxJava 2, returning null from map makes the stream signal an error. The
                    // error callback below then runs, and isUpgrading is already cleared here.
                    null
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                if (file != null) {
                    LogUtils.d("补丁下载完成: ${file.absolutePath}")
                    // Runs on the main thread and leaves isUpgrading set while the install
                    // proceeds.
                    onComplete()
                } else {
                    isUpgrading = false
                }
            }, { tx ->
                isUpgrading = false
                LogUtils.e(tx.message)
            })
    }

    fun onPatchInstallSucceed() {
        val patch = mPatchBean ?: return

        // Saves the current version name with the id, so checkNeedPatch can discard this record
        // after an app update.
        val info = TinkerLocalInfoBean(patch.fixPagId, AppUtils.getAppVersionName())
        val json = GsonFactory.getSingletonGson().toJson(info)
        SPUtils.getInstance().put("SP_TINKER_PATCH_INFO", json)

        CoroutineScope(Dispatchers.Main).launch {
            // 0 restarts silently after 1 s and 1 shows a toast and restarts after 3 s. 2 shows a
            // dialog after 1 s. Any other value only saves the record.
            when (patch.noticeType) {
                0 -> {
                    // 静默安装成功，仅测试环境提示
                    if (LibApp.isTestConfig) {
                        ToastUtil.showToast("静默安装成功，仅在测试环境提示！")
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        kotlinx.coroutines.delay(1000L)
                        relaunchAfterInstall()
                    }
                }

                1 -> {
                    // 提示重启，3秒后自动重启
                    ToastUtil.showToast(LibApp.getContext().getString(R.string.hot_patch_notice0))
                    CoroutineScope(Dispatchers.Main).launch {
                        kotlinx.coroutines.delay(3000L)
                        relaunchAfterInstall()
                    }
                }

                2 -> {
                    // 对话框提示，用户选择重启
                    CoroutineScope(Dispatchers.Main).launch {
                        kotlinx.coroutines.delay(1000L)
                        // The dialog appears only when the top activity is alive and is an
                        // AppCompatActivity; otherwise there is no prompt and no restart.
                        val topActivity = ActivityUtils.getTopActivity()
                        if (ActivityUtils.isActivityAlive(topActivity) && topActivity is AppCompatActivity) {
                            val dialog = NewCommonDialog.Builder()
                                .setTitle(LibApp.getContext().getString(R.string.Tips))
                                .setContent(LibApp.getContext().getString(R.string.hot_patch_notice1))
                                .setConfirmText(LibApp.getContext().getString(R.string.OK))
                                .setOneButton(true)
                                .setCancelable(false)
                                .build()
                            // The dialog cannot be cancelled and has one button, so restarting
                            // happens only through confirm.
                            dialog.setOnDialogButtonClickListener(object :
                                NewCommonDialog.OnDialogButtonClickListener {
                                override fun onConfirm() {
                                    relaunchAfterInstall()
                                }
                            })
                            dialog.show()
                        }
                    }
                }
            }
        }
    }

    private fun relaunchAfterInstall() {
        // Without a top activity, or while a call screen is on top, the method returns and nothing
        // here tries again. relaunchApp(true) restarts the app and kills the current process so
        // the patch loads.
        val topActivity = ActivityUtils.getTopActivity()
        // 通话中不重启
        if (topActivity == null || topActivity is LiveCallActivity || topActivity is ShengWang1V1CallActivity) {
            return
        }
        AppUtils.relaunchApp(true)
    }

    /**
     * Clearing the flag lets a later checkNeedPatch download again. The failure reason is shown
     * only in test config.
     */
    fun onPatchInstallFailed(reason: String) {
        isUpgrading = false
        if (LibApp.isTestConfig) {
            CoroutineScope(Dispatchers.Main).launch {
                val topActivity = ActivityUtils.getTopActivity()
                if (ActivityUtils.isActivityAlive(topActivity) && topActivity is AppCompatActivity) {
                    // The failure reason is shown as given, in a one-button dialog.
                    NewCommonDialog.Builder().setTitle("tinker补丁合并失败").setContent(reason)
                        .setConfirmText(LibApp.getContext().getString(R.string.OK)).setOneButton(true)
                        .build().show()
                }
            }
        }
    }
}
