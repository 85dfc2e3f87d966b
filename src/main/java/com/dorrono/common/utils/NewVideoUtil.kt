/*
 * Lets a screen obtain a video by recording it or by picking it from the device gallery, and
 * returns a file path through a Callback. The caller registers the camera and album launchers
 * first, from a Fragment or an AppCompatActivity, because selectVideo's dialog only starts
 * whichever launcher is already stored. Recording writes into a fresh cache file held in
 * outputMediaFile, and the camera result later reports that path. A gallery pick is resolved to a
 * filesystem path and checked for existence, duration, size and extension. On Android Q and later
 * it is then copied into the cache before its path is reported.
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
import androidx.activity.result.ActivityResult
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

class NewVideoUtil {

    /**
     * Set by registerCameraResult and handed to RecordVideoActivity, so registration has to come
     * before takeVideo runs.
     */
    internal var cameraLauncher: ActivityResultLauncher<Intent>? = null
    private var albumLauncher: ActivityResultLauncher<Intent>? = null

    // The getter is renamed on the JVM: getOutputMediaFile() below makes a new file.
    @get:JvmName("currentOutputMediaFile")
    internal var outputMediaFile: File? = null
    /**
     * Built in takeVideo from the same file as outputMediaFile: a FileProvider content URI on
     * Android N and later, a plain file URI before that.
     */
    internal var outputMediaUri: Uri? = null
    /**
     * Limit in seconds, compared against the duration in milliseconds after integer division:
     * 20999 ms gives 20 and passes, while 21000 ms gives 21 and is rejected.
     */
    var EXTRA_DURATION_LIMIT = 20
    /**
     * Byte limit, 15 × 1024 × 1024, compared with a strict greater-than, so a file of exactly this
     * size passes.
     */
    var EXTRA_SIZE_LIMIT = 15728640

    /**
     * Registration must happen while the fragment is being created, since the Activity Result API
     * refuses registration once the lifecycle has reached STARTED.
     */
    fun registerCameraResult(fragment: Fragment, callback: Callback<String>) {
        cameraLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result != null && result.data != null) {
                    // A result with no data intent is dropped even when it is RESULT_OK, and so is
                    // any other result code; the callback then never fires.
                    if (result.resultCode == Activity.RESULT_OK) {
                        // If the fragment has detached, its context is null and the result is
                        // ignored.
                        fragment.context?.let {
                            getVideoFromCamera(it, result.data!!, callback)
                        }
                    }
                }
            }
    }

    /**
     * Same flow as the fragment overload, with the activity itself serving as the Context.
     */
    fun registerCameraResult(activity: AppCompatActivity, callback: Callback<String>) {
        cameraLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result != null && result.data != null) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        getVideoFromCamera(activity, result.data!!, callback)
                    }
                }
            }
    }

    /**
     * Stores the launcher that pickVideo starts; without this call, the gallery choice does
     * nothing because the launch goes through a safe call.
     */
    fun registerAlbumResult(fragment: Fragment, callback: Callback<String>) {
        albumLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result != null && result.data != null) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        fragment.context?.let {
                            getVideoFromAlbum(it, result.data!!, callback)
                        }
                    }
                }
            }
    }

    fun registerAlbumResult(activity: AppCompatActivity, callback: Callback<String>) {
        albumLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result != null && result.data != null) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        getVideoFromAlbum(activity, result.data!!, callback)
                    }
                }
            }
    }
    /**
     * 弹窗选择视频
     */
    fun selectVideo(activity: AppCompatActivity) {
        // Each button of the dialog routes to its own permission-checked flow.
        MediaIsCamearOrAlbumDialog.newInstance("").setOnDialogButtonClickListener(object : MediaIsCamearOrAlbumDialog.OnDialogButtonClickListener {
            override fun onCamera() {
                takeVideo(activity)
            }

            override fun onAlbum() {
                pickVideo(activity)
            }
        }).show(activity.supportFragmentManager,"")
    }

    private fun takeVideo(activity: AppCompatActivity) {
        // The output file is only created after every permission is granted, so a denial leaves
        // outputMediaFile unchanged.
        XXPermissionHelper.getInstance().checkAllPermission(activity, object : Callback<Boolean?> {
            override fun onSuccess(data: Boolean?) {
                activity?.let {
                    // Replaces any earlier file, so only the latest recording's path can be
                    // reported later.
                    outputMediaFile = getOutputMediaFile()
                    outputMediaUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The authority is the package name plus ".fileprovider"; getUriForFile
                        // throws if no FileProvider is declared for that authority.
                        FileProvider.getUriForFile(it, activity.packageName + ".fileprovider", outputMediaFile!!)
                    } else {
                        Uri.fromFile(outputMediaFile)
                    }
                    // The recorder receives the absolute path and writes into the file that was
                    // just created.
                    RecordVideoActivity.start(it,cameraLauncher,outputMediaFile!!.absolutePath)
                }
            }

            override fun onFailure(throwable: Throwable) {
                ToastUtil.showToast(R.string.Permission_denied)
            }

        })
    }

    private fun pickVideo(activity: AppCompatActivity) {
        XXPermissionHelper.getInstance().checkStoragePermission(activity, object : Callback<Boolean?> {
            override fun onSuccess(data: Boolean?) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
                try {
                    albumLauncher?.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    ToastUtil.showToast(R.string.gallery_invalid)
                } catch (e: SecurityException) {
                }

            }

            override fun onFailure(throwable: Throwable) {
                ToastUtil.showToast(R.string.Permission_denied)
            }

        })
    }

    /**
     * Reports the path of outputMediaFile, not the URI from the intent, and stays silent if this
     * instance has not started a recording.
     */
    fun getVideoFromCamera(context: Context, data: Intent, callback: Callback<String>) {
        try {
            val videoUri: Uri? = data.data
            outputMediaFile?.let {
                callback.onSuccess(it.path)
            }
        } catch (e: Exception) {
        }
    }

    fun getVideoFromAlbum(context: Context, data: Intent, callback: Callback<String>){
        try {
            // A pick that returns no URI ends here, with neither onSuccess nor onFailure called.
            val videoUri = data.data ?: return
            val projection = arrayOf(MediaStore.Video.Media.DATA)
            // Reads the legacy DATA column to get a filesystem path; a null cursor or an empty
            // cursor produces no callback.
            context.contentResolver.query(videoUri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws if DATA is absent. The outer catch then passes
                    // the error to onFailure.
                    val videoPath = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]))
                    cursor.close()
                    // When a check fails, the user sees a toast, and the callback is not invoked.
                    if(checkVideoFile(context,videoUri,videoPath)){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // On Q and later, the picked video is copied into a new cache file,
                            // and that copy's path is reported instead of the original path.
                            val destination = getOutputMediaFile()
                            copy(context, videoUri, destination)
                            // File.length is 0 for an empty file or a deleted one, so a failed
                            // copy reports nothing.
                            if (destination.length() > 0)
                                callback.onSuccess(destination.path)
                        } else {
                            callback.onSuccess(videoPath)
                        }
                    }
                }
            }
        }catch (e:Exception){
            callback.onFailure(e)
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure. A missing file fails without a
     * toast, while duration, size and extension failures each show their own toast.
     */
    private fun checkVideoFile(context: Context,videoUri: Uri,videoPath:String):Boolean{
            if (!isFileExist(videoPath)){
                return false
            }
            if (getVideoDuration(
                    context,
                    videoUri,
                    videoPath
                ) / 1000 > EXTRA_DURATION_LIMIT
            ) {
                ToastUtil.showToast(R.string.choose_video_file_size_too_long)
                return false
            }
            if (File(videoPath).length() > EXTRA_SIZE_LIMIT) {
                ToastUtil.showToast(R.string.choose_video_file_size_too_large)
                return  false
            }
            if (!isValidVideoFile(videoPath)) {
                ToastUtil.showToast(R.string.choose_video_file_format_invalid)
               return false
            }
        return true
    }

    private fun isFileExist( videoPath: String): Boolean {
        return !TextUtils.isEmpty(videoPath) && File(videoPath).exists()
    }

    /**
     * The Uri is used whenever it is non-null, and the path only otherwise. Missing duration
     * metadata yields 0, which passes the duration check. A non-numeric value throws from toLong,
     * and getVideoFromAlbum turns that into onFailure.
     */
    private fun getVideoDuration(
        context: Context, videoPath: Uri?, eventPath: String
    ): Long {
        var duration: Long = 0
        val media = MediaMetadataRetriever()
        try {
        if (videoPath != null) {
            media.setDataSource(context, videoPath)
        }
        if (videoPath == null) {
            media.setDataSource(eventPath)
        }
        val d: String? =
            media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        if (d != null) {
            duration = d.toLong()
        }
        } finally {
            // Release runs even when setDataSource throws, so the retriever is freed on every
            // path.
            media.release()
        }
        return duration
    }

    /**
     * Only the extension is checked, and case is ignored, so "CLIP.MP4" passes while a real video
     * saved as ".mkv" is rejected.
     */
    private fun isValidVideoFile(videoFilePath: String): Boolean {
        return if (videoFilePath.lowercase(Locale.ROOT).endsWith(".3gp") ||
            videoFilePath.lowercase(Locale.ROOT).endsWith(".mp4")
        ) {
            true
        } else false
    }

    /**
     * The timestamp only has one-second resolution, but createTempFile adds random characters, so
     * two calls within the same second still give different names. It also creates the empty file
     * on disk immediately.
     */
    internal fun getOutputMediaFile(): File {
        val timeStamp = TimeUtils.date2String(Date(), "yyyyMMdd_HHmmss")
        val mediaStorageDir = File(FileUtils.getAppCacheDir() + APP_VIDEO_CACHE_DIR_NAME)

        if (!mediaStorageDir.exists()) {
            // Only the last directory level is created, so the app cache directory itself must
            // already exist, or createTempFile will throw.
            mediaStorageDir.mkdir()
        }

        return File.createTempFile("VID_" + timeStamp, ".mp4", mediaStorageDir)
    }

    /**
     * Streams the content URI into dstFile through a 4096-byte direct buffer. The buffer is
     * flipped before each write and cleared afterwards, so reads and writes alternate over the
     * same memory.
     */
    private fun copy(context: Context, srcUri: Uri, dstFile: File) {
        var `in`: FileChannel? = null
        var out: FileChannel? = null
        var pfd: ParcelFileDescriptor? = null
        try {
            pfd = context.contentResolver.openFileDescriptor(srcUri, "r")
            val src = FileInputStream(pfd!!.fileDescriptor)

            `in` = src.channel
            out = FileOutputStream(dstFile).channel

            val buffer = ByteBuffer.allocateDirect(4096)
            while (`in`.read(buffer) != -1) {
                buffer.flip()
                out!!.write(buffer)
                buffer.clear()
            }
        } catch (e: FileNotFoundException) {
            // FileNotFoundException is an IOException, but it is caught first, so dstFile is not
            // deleted here and stays empty, with length 0.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
            // A partial copy is deleted, which makes the length check in getVideoFromAlbum see 0.
            dstFile.delete()
        } finally {
            try {
                `in`?.close()
                out?.close()
                pfd?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Appended directly to the cache directory string, so the leading slash supplies the path
     * separator.
     */
    private val APP_VIDEO_CACHE_DIR_NAME = "/video"
}
