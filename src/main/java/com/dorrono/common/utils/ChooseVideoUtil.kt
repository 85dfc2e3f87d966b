/*
 * Lets a screen obtain one video, either by recording it or by picking it from the gallery, and
 * hands back a file path or the picked media. A host first calls one of the register methods,
 * which stores a single launcher, and can call setAlbumCallback. The select methods then show a
 * camera-or-album dialog. That leads to a permission check and then either a recorder screen
 * started through the stored launcher or a one-item gallery picker. Recorder results return
 * through the registered lambda into getVideoFromCamera, which reports a path, while gallery picks
 * go straight to the album callback. The checkVideoFile overloads then test a path for existence,
 * duration and size.
 */
package com.dorrono.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.TimeUtils
import com.dorrono.common.R
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.page.activity.RecordVideoActivity
import com.dorrono.common.page.activity.SmallVideoRecorderActivity
import com.dorrono.common.page.dialog.MediaIsCamearOrAlbumDialog
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.FileUtils
import com.dorrono.library.utils.ToastUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.TitleBarStyle

import java.io.File
import java.util.Date
import java.util.Locale

/**
 * 拍摄或从相册选择视频
 */
class ChooseVideoUtil {
    //拍摄时输出文件的uri
    private  var outputMediaUri: Uri? = null
    //拍摄时输出的文件
    private  var outputMediaFile: File? = null
    /**
     * Appended to the app cache directory path as plain text, so it needs its leading slash;
     * recorded files are created in this subdirectory.
     */
    private val APP_VIDEO_CACHE_DIR_NAME = "/video"
    /**
     * Shared by every register method, and each call replaces the previous launcher, so only the
     * last registration receives recorder results; it stays null until a register method runs.
     */
    private var cameraLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Receives gallery picks; while it is unset, picked videos are dropped.
     */
    private var albumCallback: Callback<List<LocalMedia>>? = null

    /**
     * 选择小视频拍摄或者相册
     */
    fun selecSmalltVideo(activity: FragmentActivity) {
        // Neither button asks for permissions here, because each target method runs its own
        // permission check before launching anything.
        MediaIsCamearOrAlbumDialog.newInstance("").setOnDialogButtonClickListener(object : MediaIsCamearOrAlbumDialog.OnDialogButtonClickListener {
            override fun onCamera() {
                // The small recorder starts only if a register method has already stored
                // cameraLauncher.
                takeSmallVideo(activity)
            }

            override fun onAlbum() {
                pickVideo(activity)
            }

        }).show(activity.supportFragmentManager, "")
    }
    /**
     * 选择拍摄或者相册
     */
    fun selectVideo(activity: FragmentActivity) {
        MediaIsCamearOrAlbumDialog.newInstance("").setOnDialogButtonClickListener(object : MediaIsCamearOrAlbumDialog.OnDialogButtonClickListener {
            override fun onCamera() {
                // Records with showSwitchCameras set to false.
                takeVideo(activity, false)
            }

            override fun onAlbum() {
                pickVideo(activity)
            }
        }).show(activity.supportFragmentManager, "")
    }
    /**
     * 长视频拍摄（新拍摄）
     */
    fun takeVideo(activity: FragmentActivity, showSwitchCameras: Boolean) {
        XXPermissionHelper.getInstance().checkAllPermission(activity, object : Callback<Boolean> {
            override fun onSuccess(data: Boolean) {
                // On grant, a fresh file is created before the recorder opens; getVideoFromCamera
                // falls back to this same file if the recorder returns no path.
                activity?.let {
                    outputMediaFile = getOutputMediaFile()
                    outputMediaUri = if (Build.VERSION.SDK_INT >= 24) {
                        FileProvider.getUriForFile(it, it.packageName + ".fileprovider", outputMediaFile!!)
                    } else {
                        Uri.fromFile(outputMediaFile!!)
                    }
                    // The recorder's result arrives in whichever lambda a register method
                    // installed last.
                    RecordVideoActivity.start(it, cameraLauncher, outputMediaFile!!.absolutePath, showSwitchCameras)
                }
            }

            override fun onFailure(throwable: Throwable) {
                ToastUtil.showToast(R.string.Permission_denied)
            }
        })
    }

    /**
     * 小视频拍摄（新拍摄）
     */
    fun takeSmallVideo(activity: FragmentActivity) {
        XXPermissionHelper.getInstance().checkAllPermission(activity, object : Callback<Boolean> {
            override fun onSuccess(data: Boolean) {
                activity?.let {
                    // If no register method has run, the launcher is null and the granted
                    // permission leads to nothing.
                    cameraLauncher?.let {cameraLauncher->
                        SmallVideoRecorderActivity.start(activity,cameraLauncher)
                    }
                }
            }

            override fun onFailure(throwable: Throwable) {
                ToastUtil.showToast(R.string.Permission_denied)
            }
        })
    }

    private fun pickVideo(activity: FragmentActivity) {
        // Only storage permission is checked here, while both recording paths check all
        // permissions.
        XXPermissionHelper.getInstance().checkStoragePermission(activity, object : Callback<Boolean> {
            override fun onSuccess(data: Boolean) {
                var mSelectorStyle = PictureSelectorStyle()
                val titleBarStyle = TitleBarStyle()
                titleBarStyle.titleLeftBackResource = R.drawable.ic_back_white
                mSelectorStyle.titleBarStyle = titleBarStyle
                // Opens a video-only gallery limited to one selection and without the in-grid
                // camera tile, so the returned list holds at most one item.
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setLanguage(-1)
                    .isDisplayCamera(false)
                    .setSelectorUIStyle(mSelectorStyle)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // An empty result is not forwarded, so the album callback only ever
                            // sees a non-empty list.
                            if (result.size > 0) {
                                albumCallback?.onSuccess(result)
                            }
                        }

                        // Cancelling reports nothing to either callback.
                        override fun onCancel() {

                        }

                    })
            }

            override fun onFailure(throwable: Throwable) {
                ToastUtil.showToast(R.string.Permission_denied)
            }

        })

    }


    /**
     * The Activity Result API requires this registration before the fragment is started, so it
     * belongs in creation code. The lambda forwards only when the result code is RESULT_OK and an
     * Intent came back; a cancelled recording or one without data stays silent.
     */
    fun registerCameraResult(fragment: Fragment, callback: Callback<String>) {
        cameraLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                activityResult?.let {
                    it.data?.let { data ->
                        if (Activity.RESULT_OK == activityResult.resultCode) {
                            // If the fragment is detached when the result arrives, its context is
                            // null and the result is dropped.
                            fragment.context?.let {
                                getVideoFromCamera(it, data, callback)
                            }

                        }
                    }
                }
            }
    }


    /**
     * Same as the Fragment overload, but bound to the activity, which also serves as the Context
     * for getVideoFromCamera.
     */
    fun registerCameraResult(activity: FragmentActivity, callback: Callback<String>) {
        cameraLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                activityResult?.let {
                    it.data?.let { data ->
                        if (Activity.RESULT_OK == activityResult.resultCode) {
                            activity?.let {
                                getVideoFromCamera(it, data, callback)
                            }

                        }
                    }
                }
            }
    }
    /**
     * Identical in behaviour to registerCameraResult; both write cameraLauncher, so either one
     * enables takeVideo and takeSmallVideo.
     */
    fun registerSmallCameraResult(fragment: Fragment, callback: Callback<String>) {
        cameraLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                activityResult?.let {
                    it.data?.let { data ->
                        if (Activity.RESULT_OK == activityResult.resultCode) {
                            fragment.context?.let {
                                getVideoFromCamera(it, data, callback)
                            }

                        }
                    }
                }
            }
    }


    /**
     * Activity-bound twin of the Fragment overload above.
     */
    fun registerSmallCameraResult(activity: FragmentActivity, callback: Callback<String>) {
        cameraLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                activityResult?.let {
                    it.data?.let { data ->
                        if (Activity.RESULT_OK == activityResult.resultCode) {
                            activity?.let {
                                getVideoFromCamera(it, data, callback)
                            }

                        }
                    }
                }
            }
    }

    fun setAlbumCallback(callback: Callback<List<LocalMedia>>) {
        this.albumCallback = callback
    }

    /**
     * @param data 拍摄页面返回的数据
     * @param callback 返回拍摄的视频路径
     */
     fun getVideoFromCamera(context: Context, data: Intent, callback: Callback<String>) {
        // Any exception raised in this block is caught and ignored, and then the callback is never
        // called.
        try {
            data.data
            // The recorder's path extra wins. If it is missing or empty, the file made by the last
            // takeVideo call is reported instead, and if there is no such file the callback is not
            // called.
            val url = data.getStringExtra("extra_data_file_path")
            if (url == null || url.isEmpty()) {
                outputMediaFile?.let {
                    callback.onSuccess(it.path)
                }
            }else{
                callback.onSuccess(url)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 得到拍摄视频文件
     * @return
     */
    private fun getOutputMediaFile(): File {
        // Yields a prefix of VID_ followed by the date and time to the second in this pattern.
        val formatter = "yyyyMMdd_HHmmss"
        val date = Date()
        val timeStamp = TimeUtils.date2String(date, formatter)
        // 指定文件路径
        val appVideoDir = File(FileUtils.getAppCacheDir() + APP_VIDEO_CACHE_DIR_NAME)
        // mkdir creates only the last path segment, so the cache directory itself must already
        // exist.
        if (!appVideoDir.exists()) {
            appVideoDir.mkdir()
        }
        // 创建文件
        return File.createTempFile("VID_$timeStamp", ".mp4", appVideoDir)
    }

    /**
     * 检查视频文件是否存在、时长和大小
     * @return false 不继续提交，返回true 继续提交
     */
    fun checkVideoFile(context: Context,filePath: String): Boolean {
        // A missing or empty path fails without any toast.
        if (!isFileExist(filePath)) return false
        // 选择拍摄的长度
        var videoDuration = getVideoDuration(context, filePath) / 1000

        // Milliseconds are integer-divided into seconds, so 20999 ms becomes 20 and passes, while
        // 21000 ms becomes 21 and is rejected; an unreadable duration counts as 0 and passes.
        if (videoDuration > 20L) {
            ToastUtil.showToast(R.string.choose_video_file_size_too_long)
            return false
        }
        // 文件大小
        val videoSize = File(filePath).length()
        // Compared in bytes; because the duration check runs first, a video that is both too long
        // and too large shows only the duration toast.
        if (videoSize > VideoUtils.EXTRA_SIZE_LIMIT) {
            ToastUtil.showToast(R.string.choose_video_file_size_too_large)
            return false
        }
        return true
    }

    /**
     * 检查视频文件是否存在和大小
     * @return false 不继续提交，返回true 继续提交
     */
    fun checkVideoFile(context: Context, filePath: String, sizeLimit: Int): Boolean {
        if (!isFileExist(filePath)) return false
        // 文件大小
        val videoSize = File(filePath).length()
        // The limit is in megabytes: sizeLimit 10 gives 10 × 1024 × 1024 = 10,485,760 bytes. The
        // product uses Int arithmetic, so it only fits for sizeLimit below 2048.
        if (videoSize > sizeLimit * 1024 * 1024) {
            ToastUtil.showToast(context.getString(R.string.video_file_size_too_large_xx_limit, sizeLimit))
            return false
        }
        return true
    }

    /**
     * 判断文件是否存在
     *
     * @param filePath
     * @return
     */
    private fun isFileExist(filePath: String): Boolean {
        // True only for a non-empty path that exists on disk; only existence is tested, so a
        // directory path also passes.
        return !(TextUtils.isEmpty(filePath) || !File(filePath).exists())
    }

    /**
     * The retriever is released in finally even when reading fails, but an exception from
     * setDataSource or from parsing the duration string still reaches the caller.
     */
    private fun getVideoDuration(context: Context, path: String): Long { // 获取播放时长单位ms
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(path)
            val strDuration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A missing duration key yields 0.
            return strDuration?.toLong() ?: 0
        } finally {
            mmr.release()
        }
    }

    private fun isValidVideoFile(path: String): Boolean {
        val lower = path.lowercase(Locale.ROOT)
        return lower.endsWith(".3gp") || lower.endsWith(".mp4")
    }
}
