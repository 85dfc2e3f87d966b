/*
 * Builds the settings screen, which shows the cache size, the app version name and the current
 * language. Each tapped row is routed to its own screen or action, such as blacklist, agreements,
 * feedback, call records, a test route, language selection, cache clearing or sign-out.
 * loginEntity, read in initData, decides which rows initView hides, and the log upload path reads
 * its userId. Sign-out first sends a status message over the websocket, then logs out after a
 * short delay on a main-thread handler. A log path collects up to three non-empty log files,
 * uploads every one of them after the user confirms, and deletes each file whose upload succeeds.
 */
package com.dorrono.mine.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.entity.LoginEntity
import com.dorrono.common.entity.OkWebEntity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.ktx.goPrivacyPolicy
import com.dorrono.common.ktx.goUserAgreement
import com.dorrono.common.page.dialog.ConfirmDialog
import com.dorrono.common.utils.uploadOssIntlSiteFile
import com.dorrono.common.websocket.VptWebSocketManager
import com.dorrono.library.app.LibApp
import com.dorrono.library.interf.CallbackUpload
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.FileUtils
import com.dorrono.library.utils.KeepVersionUtils
import com.dorrono.library.utils.ToastUtil
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivitySettingsBinding
import com.netease.nim.uikit.common.util.file.FileUtil
import com.netease.nim.uikit.common.util.storage.StorageType
import com.netease.nim.uikit.common.util.storage.StorageUtil

class SettingsActivity : BaseActivity<ActivitySettingsBinding>(), View.OnClickListener {
    /**
     * Null when LoginHelper returns no entity; initView then leaves every row visible.
     */
    private var loginEntity: LoginEntity? = null
    /**
     * A main-looper handler whose only use is delaying logout after the sign-out message.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun attachLayoutRes(): Int = R.layout.activity_settings

    override fun initData(savedInstanceState: Bundle?) {
        loginEntity = LoginHelper.get().getLoginEntity()
    }

    /**
     * Sums the internal and external cache directories. clearCache recomputes this after deleting
     * so the row shows the remaining size.
     */
    private fun cacheLength(): Long = FileUtils.getLength(cacheDir) +
            FileUtils.getLength(externalCacheDir)

    override fun initView() {
        binding.settingTvCache.setRightTextString(FileUtil.formatFileSize(cacheLength()))
        binding.settingTvVersion.setRightTextString(
            StringUtils.format(
                "V%s",
                AppUtils.getAppVersionName()
            )
        )
        // Shows the auto string unless an applied locale exists. In that case the label comes from
        // the language map, keyed by the locale's language code, which is the same key
        // SelectLanguageActivity stores.
        var languageString: String = getString(R.string.auto)
        val locale = LanguageUtils.getAppliedLanguage()
        if (locale != null) {
            languageString = AppCache.getInstance().getLanguageMap(nowActivity)[locale.language].toString()
        }
        binding.settingTvLanguage.setRightTextString(languageString)

        binding.settingTvBlack.setOnClickListener(this)
        binding.settingTvAgreement.setOnClickListener(this)
        binding.settingTvPolicy.setOnClickListener(this)
        binding.settingTvCache.setOnClickListener(this)
        binding.mineTvFeedback.setOnClickListener(this)
        binding.mineTvSignOut.setOnClickListener(this)
        binding.mineFlCallRecord.setOnClickListener(this)
        binding.mineViewPolicy.setOnClickListener(this)
        binding.test.setOnClickListener(this)
        binding.settingTvLanguage.setOnClickListener(this)

        if (KeepVersionUtils.isThirdPartTwoDigits(AppUtils.getAppVersionName())) {
            binding.mineKeepAlive.visibility = View.GONE
        } else {
            //默认隐藏保活开关
            binding.mineKeepAlive.visibility = View.GONE
        }

        loginEntity?.let {
            // A valid value of 0 hides the call-record and blacklist rows.
            if (it.valid == 0) {
                binding.mineFlCallRecord.visibility = View.GONE
                binding.settingTvBlack.visibility = View.GONE
            }
        }

        binding.test.visibility = if (LibApp.isTest) View.VISIBLE else View.GONE
    }

    /**
     * @param isChange 为 true 时切换保存的保活开关，否则按已保存的值重新应用
     */
    private fun debugKeepLiveSwitch(isChange: Boolean) {
        // The stored flag defaults to false and is inverted only when isChange is true. The
        // resulting value is written back in both branches, so the stored flag and the label
        // always match. For example, a stored false with isChange true stores true and shows TRUE.
        var isAlwaysOnline = SPUtils.getInstance().getBoolean("EVENT_KEEP_ALWAYS_ONLINE", false)
        if (isChange) isAlwaysOnline = !isAlwaysOnline
        if (isAlwaysOnline) {
            SPUtils.getInstance().put("EVENT_KEEP_ALWAYS_ONLINE", true)
            binding.mineKeepAlive.setLeftTextString("debug KeepBack:TRUE")
            ToastUtil.showToast("KEEP OPEN")
        } else {
            SPUtils.getInstance().put("EVENT_KEEP_ALWAYS_ONLINE", false)
            binding.mineKeepAlive.setLeftTextString("debug KeepBack:FALSE")
            ToastUtil.showToast("KEEP CLOSE")
        }
    }

    override fun onClick(v: View) {
        val id = v.id

        // A subjectless when that compares ids; a view id not listed here does nothing.
        when {
            id == R.id.setting_tv_black -> {
                //黑名单列表
                BlacklistActivity.start(this)
            }

            id == R.id.setting_tv_agreement -> {
                //服务协议
                goUserAgreement(this)
            }

            id == R.id.setting_tv_policy -> goPrivacyPolicy(this)

            id == R.id.setting_tv_cache ->                 //清除缓存
                clearCache()

            id == R.id.mine_tv_feedback ->                 //意见反馈
                FeedbackActivity.start(this)

            id == R.id.mine_tv_sign_out ->                 //退出登录
                showSignOutDialog()

            id == R.id.mineViewPolicy -> AnchorPolicyActivity.start(this)

            id == R.id.mine_fl_call_record -> {
                //通话记录
                val intent = Intent()
                // The target is named by a string rather than a class reference. It resolves
                // against this app's package, and if no such activity is declared, startActivity
                // throws ActivityNotFoundException.
                intent.setClassName(this, "com.dorrono.livehot.page.activity.CallRecordsActivity")
                startActivity(intent)
            }

            id == R.id.test -> {
                // The navigation result is cast to BaseRoute, so the path must be registered with
                // ARouter as a BaseRoute implementation. A null or different result makes the cast
                // throw.
                val baseRoute: BaseRoute = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
                baseRoute.toTestActivity(this)
            }

            id == R.id.setting_tv_language -> {
                ActivityUtils.startActivity(SelectLanguageActivity::class.java)
            }
        }
    }

    private fun showSignOutDialog() {
        val tip = getString(R.string.sign_out_msg)
        val dialog: ConfirmDialog = ConfirmDialog.newInstance(tip)
            .setOnDialogButtonClickListener(object : ConfirmDialog.OnDialogButtonClickListener {
                override fun onDialogButtonClick(isPositive: Boolean) {
                    // Only the positive button signs out; the negative button just closes the
                    // dialog.
                    if (isPositive) {
                        signOut()
                    }
                }

            })
        dialog.show(supportFragmentManager, "")
    }

    private fun signOut() {
        // The status entity is serialized with Gson and sent over the websocket before any logout
        // work starts.
        val entity = OkWebEntity(2)
        val okWebSocketResult = Gson().toJson(entity)
        LogUtils.d("ws send 更新在线状态 signOut:$okWebSocketResult")
        VptWebSocketManager.getInstance().send(okWebSocketResult, 2)

        // Logout is posted 200 ms later instead of run at once, so the status message is handed to
        // the websocket first.
        handler.postDelayed({ LoginHelper.get().logout() }, 200)
    }

    /**
     * 清除缓存
     */
    private fun clearCache() {
        // Both whole cache directories are deleted, then the size label is refreshed from what is
        // left.
        FileUtils.delete(cacheDir)
        FileUtils.delete(externalCacheDir)
        binding.settingTvCache.setRightTextString(FileUtil.formatFileSize(cacheLength()))
    }

    /**
     * 获取nim文件和实时语音文件
     */
    private fun getLogFiles() {
        // Scans the log directory and only proceeds if it exists and contains entries.
        val netCallFile = FileUtils.getFileByPath(StorageUtil.getDirectoryByDirType(StorageType.TYPE_LOG))
        val logFileList = ArrayList<String>()
        if (FileUtils.isFileExists(netCallFile)) {
            val files = netCallFile.listFiles()
            if (files != null && files.size != 0) {
                for (file in files) {
                    // The size check comes first, so once three paths are collected every later
                    // file is skipped. Directories and empty files are never picked.
                    if (logFileList.size < 3 && file.isFile && FileUtils.getLength(file) > 0L) {
                        // Today's app log name uses the yyyyMMdd pattern, so only the current
                        // day's app log qualifies alongside the two SDK logs.
                        val fileName = "app_" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMdd") + ".log"
                        if (TextUtils.equals(file.name, "nim_sdk.log") ||
                            TextUtils.equals(file.name, "nertc_sdk.log") ||
                            TextUtils.equals(file.name, fileName)) {
                            logFileList.add(file.path)
                        }
                    }
                }
            }
        }
        // An empty result shows a toast instead of the dialog.
        if (logFileList.size > 0) {
            showLogList(logFileList)
        } else {
            showToast("The log file does not exist")
        }
    }

    /**
     * 显示可上传的日志列表
     */
    private fun showLogList(logFileList: ArrayList<String>) {
        val arrayString = logFileList.toTypedArray()
        // The item listener does nothing, so the list only displays the paths. Report uploads
        // every listed file, not a chosen one.
        AlertDialog.Builder(this).setTitle("Log file list")
            .setItems(arrayString) { _, _ -> }
            .setPositiveButton(R.string.Report) { dialog, _ ->
                for (i in logFileList) {
                    // Each call shows loading and starts its own upload, so several uploads can
                    // run at the same time.
                    uploadNIMLogToOssIntl(i)
                }
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun uploadNIMLogToOssIntl(filePath: String) {
        // loginEntity must be non-null here, or the !! throws before the upload starts.
        val userId = loginEntity!!.userId
        showLoading()
        val file = FileUtils.getFileByPath(filePath)
        uploadOssIntlSiteFile(this, filePath, object : CallbackUpload<String> {
            override fun onProgress(currentPercent: Int) {

            }

            override fun onSuccess(data: String) {
                hideLoading()
                showToast(R.string.upload_success)
                // The local file is deleted only after a successful upload; on failure it stays so
                // it can be reported again.
                FileUtils.delete(file)
            }

            override fun onFail(failString: String) {
                showToast(failString)
                hideLoading()
            }

        })

    }

    companion object {
        /**
         * 启动设置页
         */
        fun start(context: Context) {
            // Builds an explicit intent for this screen. A non-Activity context would need
            // FLAG_ACTIVITY_NEW_TASK, which is not added here.
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }
}
