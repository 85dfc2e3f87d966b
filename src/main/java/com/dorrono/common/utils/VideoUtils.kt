/*
 * Lets a screen get a video path by recording a new clip or picking one from the gallery. The flow
 * starts when registerCameraResult or registerAlbumResult stores an activity-result launcher in
 * this singleton. selectVideo then shows a camera-or-album dialog, and takeVideo or pickVideo
 * checks permissions before launching through the stored launcher. When the result comes back it
 * is routed to getVideoFromCamera or getVideoFromAlbum, which hand a path to the Callback. The
 * launchers and outputMediaFile are shared object state, so only the most recent registration is
 * used, and a camera result reads the file that was created by the latest takeVideo.
 */
package com.dorrono.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.TimeUtils
import com.dorrono.common.R
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.page.activity.RecordVideoActivity
import com.dorrono.common.page.dialog.MediaIsCamearOrAlbumDialog
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.FileUtils
import com.dorrono.library.utils.ToastUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object VideoUtils {
    /** 选择视频 */
    private var albumLauncher: ActivityResultLauncher<Intent>? = null

    /** 拍摄视频 */
    private var cameraLauncher: ActivityResultLauncher<Intent>? = null
    private var outputMediaUri: Uri? = null
    /**
     * Set by takeVideo just before the recorder starts and read by getVideoFromCamera when the
     * result arrives, so a new recording replaces the file that a pending result would deliver.
     */
    private var outputMediaFile: File? = null
    /**
     * Size limit in bytes, 15 * 1024 * 1024 = 15,728,640, compared with File.length in
     * checkVideoFile; it is a var, so callers can change it.
     */
    var EXTRA_SIZE_LIMIT = 1024 * 1024 * 15 // 15M
    @JvmField
    val EXTRA_VIDEO_QUALITY = 0
    @JvmField
    val EXTRA_DURATION_LIMIT = 20
    /**
     * The leading slash supplies the separator when this is appended to the app cache directory
     * path.
     */
    private const val APP_VIDEO_CACHE_DIR_NAME = "/video"

    @JvmStatic
    fun registerCameraResult(fragment: Fragment, callback: Callback<String>) {
        // Each call replaces the shared cameraLauncher. AndroidX requires registration before the
        // fragment is started. Cancelled results, and results with no data intent, are ignored.
        cameraLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null && result.resultCode == Activity.RESULT_OK) {
                // If the fragment has been detached by the time the result arrives, the result is
                // dropped and the callback is never called.
                val context = fragment.context ?: return@registerForActivityResult
                getVideoFromCamera(context, data, callback)
            }
        }
    }

    @JvmStatic
    fun registerCameraResult(activity: AppCompatActivity, callback: Callback<String>) {
        cameraLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null && result.resultCode == Activity.RESULT_OK) {
                getVideoFromCamera(activity, data, callback)
            }
        }
    }

    @JvmStatic
    fun registerAlbumResult(fragment: Fragment, callback: Callback<String>) {
        // Same contract as the camera registration, but fills albumLauncher and routes to
        // getVideoFromAlbum.
        albumLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null && result.resultCode == Activity.RESULT_OK) {
                val context = fragment.context ?: return@registerForActivityResult
                getVideoFromAlbum(context, data, callback)
            }
        }
    }

    @JvmStatic
    fun registerAlbumResult(activity: AppCompatActivity, callback: Callback<String>) {
        albumLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null && result.resultCode == Activity.RESULT_OK) {
                getVideoFromAlbum(activity, data, callback)
            }
        }
    }

    @JvmStatic
    fun selectVideo(fragment: Fragment) {
        // The dialog only routes the user's choice; the camera branch uses takeVideo's defaults,
        // so all three recorder flags keep their default values.
        MediaIsCamearOrAlbumDialog.newInstance("")
                .setOnDialogButtonClickListener(object : MediaIsCamearOrAlbumDialog.OnDialogButtonClickListener {
                    override fun onCamera() {
                        takeVideo(fragment)
                    }

                    override fun onAlbum() {
                        pickVideo(fragment)
                    }
                })
                .show(fragment.childFragmentManager, "")
    }

    @JvmStatic
    fun selectVideo(activity: AppCompatActivity) {
        MediaIsCamearOrAlbumDialog.newInstance("")
                .setOnDialogButtonClickListener(object : MediaIsCamearOrAlbumDialog.OnDialogButtonClickListener {
                    override fun onCamera() {
                        takeVideo(activity)
                    }

                    override fun onAlbum() {
                        pickVideo(activity)
                    }
                })
                .show(activity.supportFragmentManager, "")
    }

    private fun takeVideo(fragment: Fragment) {
        // Without a host activity no permission request can be made, so the call ends silently.
        if (fragment.activity == null) return
        XXPermissionHelper.getInstance().checkAllPermission(fragment.activity as Activity, object : Callback<Boolean> {
            override fun onSuccess(data: Boolean) {
                val context = fragment.context ?: return
                // 启动相机
                outputMediaFile = getOutputMediaFile()
                // From API 24 a content URI comes from FileProvider with authority packageName +
                // ".fileprovider", which must match the provider declared in the manifest; older
                // versions use a file URI.
                outputMediaUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(context, context.packageName + ".fileprovider", outputMediaFile!!)
                } else {
                    Uri.fromFile(outputMediaFile)
                }
                // 调用自定义拍照界面
                RecordVideoActivity.start(fragment.activity, cameraLauncher, outputMediaFile!!.absolutePath)
            }

            override fun onFailure(throwable: Throwable) {
                ToastUtil.showToast(R.string.Permission_denied)
            }
        })
    }

    /**
     * JvmOverloads gives Java callers overloads for the default flags, which are forwarded
     * unchanged to RecordVideoActivity.
     */
    @JvmStatic
    @JvmOverloads
    fun takeVideo(activity: AppCompatActivity, showSwitchCameras: Boolean = true, canHandStop: Boolean = true, directUpload: Boolean = false) {
        XXPermissionHelper.getInstance().checkAllPermission(activity, object : Callback<Boolean> {
            override fun onSuccess(data: Boolean) {
                if (activity!= null) {
                    // 启动相机
                    outputMediaFile = getOutputMediaFile()
                    outputMediaUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", outputMediaFile!!)
                    } else {
                        Uri.fromFile(outputMediaFile)
                    }
                    RecordVideoActivity.start(activity, cameraLauncher, outputMediaFile!!.absolutePath, showSwitchCameras,canHandStop,directUpload)
                }
            }

            override fun onFailure(throwable: Throwable) {
                ToastUtil.showToast(R.string.Permission_denied)
            }
        })
    }

    private fun pickVideo(fragment: Fragment) {
        if (fragment.activity == null) return
        XXPermissionHelper.getInstance().checkStoragePermission(fragment.activity, object : Callback<Boolean> {
            override fun onSuccess(data: Boolean) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
                try {
                    // The safe call means nothing is launched, and no message is shown, if
                    // registerAlbumResult was never called.
                    albumLauncher?.launch(intent)
                } catch (exception: ActivityNotFoundException) {
                    ToastUtil.showToast(R.string.gallery_invalid)
                } catch (securityException: SecurityException) {
                    // 拒绝授予权限
                }
            }

            override fun onFailure(throwable: Throwable) {
                // 拒绝授予权限
                ToastUtil.showToast(R.string.Permission_denied)
            }
        })
    }

    private fun pickVideo(activity: AppCompatActivity) {
        XXPermissionHelper.getInstance().checkStoragePermission(activity, object : Callback<Boolean> {
            override fun onSuccess(data: Boolean) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
                try {
                    albumLauncher?.launch(intent)
                } catch (exception: ActivityNotFoundException) {
                    ToastUtil.showToast(R.string.gallery_invalid)
                } catch (securityException: SecurityException) {
                    // 拒绝授予权限
                }
            }

            override fun onFailure(throwable: Throwable) {
                // 拒绝授予权限
                ToastUtil.showToast(R.string.Permission_denied)
            }
        })
    }

    @JvmStatic
    fun getVideoFromCamera(context: Context, data: Intent, callback: Callback<String>) {
        try {
            // A non-empty remote URL returned by the recorder takes precedence and is delivered
            // instead of the local file path.
            val remoteUrl = data.getStringExtra("EXTRA_REMOTE_URL")
            if (!remoteUrl.isNullOrEmpty()) {
                callback.onSuccess(remoteUrl)
                return
            }
            // Otherwise the path of the file from the latest takeVideo is delivered; if none
            // exists, or any exception occurs, the callback gets neither success nor failure.
            val file = outputMediaFile
            file?.run {
                callback.onSuccess(outputMediaFile!!.path)
            }
        } catch (ignore: Exception) {
        }
    }

    @JvmStatic
    fun getVideoFromAlbum(context: Context, data: Intent, callback: Callback<String>) {
        try {
            // Without a URI in the result intent the method returns without calling the callback.
            val selectedImageUri = data.data ?: return
            // Queries the DATA column to turn the picked content URI into a filesystem path, which
            // the size and format checks need.
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            // 查询我们需要的数据
            val cursor = context.contentResolver.query(selectedImageUri, filePathColumn, null, null, null)
            cursor?.use { it.run {
                // An empty cursor ends the call without a callback.
                if (moveToFirst()) {
                    val columnIndex = getColumnIndexOrThrow(filePathColumn[0])
                    val filePath = getString(columnIndex)
                    close()
                    // A failed check has already shown its own toast, and the callback is not
                    // called.
                    if (checkVideoFile(context, selectedImageUri, filePath)) {
                        // On API 29 and later the content is copied through a file descriptor into
                        // the app's video cache, and the copy's path is delivered only if the copy
                        // is non-empty; earlier versions deliver the queried path directly.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val outputMediaFile = getOutputMediaFile()
                            copy(context, selectedImageUri, outputMediaFile)
                            if (outputMediaFile.length() > 0) {
                                callback.onSuccess(outputMediaFile.path)
                            }
                        } else {
                            callback.onSuccess(filePath)
                        }
                    }
                }
            } }
        } catch (e: Exception) {
            // Errors such as a missing DATA column, an unparsable duration or a failed temp file
            // creation are reported here.
            callback.onFailure(e)
        }
    }

    /**
     * 视频文件校验：存在文件明确/大小限制/时长限制/文件格式
     * @param context 上下文
     * @param uri 文件
     * @param filePath 文件路径
     * @return true:校验成功 false:校验失败
     */
    private fun checkVideoFile(context: Context, uri: Uri, filePath: String): Boolean {
        // 文件不存在，直接返回
        if (!isFileExist(filePath)) {
            // Checks run in this order and the first failure decides the toast, so an 18 MB clip
            // of 10 seconds fails on size.
            return false
        }
        // 文件时长不能超过限制
        val duration = getVideoDuration(context, uri, filePath) / 1000
        if (duration > EXTRA_DURATION_LIMIT) {
            ToastUtil.showToast(R.string.choose_video_file_size_too_long)
            return false
        }
        // 文件大小不能超过限制
        if (File(filePath).length() > EXTRA_SIZE_LIMIT) {
            ToastUtil.showToast(R.string.choose_video_file_size_too_large)
            return false
        }
        // 文件格式只支持 mp4/3gp
        if (!isValidVideoFile(filePath)) {
            ToastUtil.showToast(R.string.choose_video_file_format_invalid)
            return false
        }
        return true
    }

    /**
     * 获取视频时长，单位毫秒
     * @param context 上下文
     * @param uri 文件，可为 null
     * @param filePath 文件路径
     */
    private fun getVideoDuration(context: Context, uri: Uri?, filePath: String): Long {
        val duration: String?
        val retriever = MediaMetadataRetriever()
        try {
            // checkVideoFile always passes a URI, so the plain path source is used only when a
            // caller passes null.
            if (uri != null) {
                retriever.setDataSource(context, uri)
            }
            if (uri == null) {
                retriever.setDataSource(filePath)
            }
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // Missing duration metadata yields 0, which passes the duration check; a non-numeric
            // value throws NumberFormatException to the caller.
            return duration?.toLong() ?: 0
        } finally {
            // The retriever is released even when setDataSource or extraction throws.
            retriever.release()
        }
    }

    /**
     * 文件是否存在
     * @param filePath 文件路径
     * @return true：存在 false：不存在
     */
    private fun isFileExist(filePath: String): Boolean {
        // An empty path returns false without touching the file system.
        return !TextUtils.isEmpty(filePath) && File(filePath).exists()
    }

    /**
     * 文件可是否合法
     * @param filePath 文件路径
     * @return true：合法 false：不合法
     */
    private fun isValidVideoFile(filePath: String): Boolean {
        // The suffix check ignores case and reads only the name: "CLIP.MP4" passes and ".mov"
        // fails, whatever the content is.
        return (filePath.lowercase(Locale.ROOT).endsWith(".3gp")
                || filePath.lowercase(Locale.ROOT).endsWith(".mp4"))
    }

    /**
     * 创建输出文件
     * @return 输出文件
     */
    @Throws(IOException::class)
    private fun getOutputMediaFile(): File {
        // The timestamp goes down to seconds, and createTempFile adds its own unique part, so two
        // files created in the same second do not clash.
        val date = TimeUtils.date2String(Date(), "yyyyMMdd_HHmmss")
        val cacheDir = File(FileUtils.getAppCacheDir() + APP_VIDEO_CACHE_DIR_NAME)
        if (!cacheDir.exists()) {
            // mkdir creates only the final directory; if the cache directory is still missing,
            // createTempFile throws IOException.
            cacheDir.mkdir()
        }
        val mediaFile = File.createTempFile(
            "VID_$date",
            ".mp4",
            cacheDir
        )
        return mediaFile
    }

    /**
     * Streams the content behind the URI into outputMediaFile using NIO channels; failures are
     * logged, not rethrown, so callers judge success by the file's length.
     */
    private fun copy(context: Context, uri: Uri, outputMediaFile: File) {
        var source: FileChannel? = null
        var destination: FileChannel? = null
        var descriptor: ParcelFileDescriptor? = null
        try {
            descriptor = context.contentResolver.openFileDescriptor(uri, "r")
            source = FileInputStream(descriptor?.fileDescriptor).channel
            destination = FileOutputStream(outputMediaFile).channel
            // Uses a 4 KB direct buffer. flip switches it from filling to draining before the
            // write, and clear resets it for the next read; read returns -1 at end of stream.
            val buf = ByteBuffer.allocateDirect(4 * 1024)
            while (source.read(buf) != -1) {
                buf.flip()
                destination.write(buf)
                buf.clear()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
            // A partial copy is deleted so that the caller's length check sees 0 and delivers
            // nothing.
            outputMediaFile.delete()
        } finally {
            try {
                source?.close()
                destination?.close()
                descriptor?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
