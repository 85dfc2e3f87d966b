package com.dorrono.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.widget.ImageView
import androidx.exifinterface.media.ExifInterface
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.dorrono.common.R
import com.dorrono.library.base.RxActivity
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.ToastUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qw.photo.callback.CoCoCallBack
import com.qw.photo.pojo.PickResult
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.io.File
import java.io.FileOutputStream
import top.zibin.luban.OnNewCompressListener

/*
 * The steps behind PhotoUtils: the picture selector's image engine, the camera and album results,
 * and the compression that ends each of them with a path for the caller.
 */

/** PictureSelector's image loading, done with Glide. */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (!isAlive(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!isAlive(context)) return
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        if (!isAlive(context)) return
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!isAlive(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (isAlive(context)) Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (isAlive(context)) Glide.with(context).resumeRequests()
    }

    private fun isAlive(context: Context) =
        context !is Activity || !(context.isFinishing || context.isDestroyed)

    companion object {
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}

/** Hands each Luban result back to the picture selector: the compressed path, or the source's. */
class CompressListener(private val call: OnKeyValueResultCallbackListener) : OnNewCompressListener {
    override fun onStart() {}

    override fun onSuccess(source: String, compressFile: File?) {
        call.onCallback(source, compressFile?.absolutePath)
    }

    override fun onError(source: String, e: Throwable?) {
        call.onCallback(source, null)
    }
}

/** After the storage check: takes a photo and compresses it as an avatar. */
class HeadImageCameraCallback(activity: RxActivity, callback: Callback<String?>) :
    CameraPermissionCallback(activity, callback, true)

/** After the storage check: takes a photo and compresses it as a picture. */
class ImageCameraCallback(activity: RxActivity, callback: Callback<String?>) :
    CameraPermissionCallback(activity, callback, false)

open class CameraPermissionCallback(
    private val activity: RxActivity,
    private val callback: Callback<String?>,
    private val headerImg: Boolean
) : Callback<Boolean> {
    override fun onSuccess(result: Boolean?) {
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val path = result.firstOrNull()?.realPath ?: return
                    PhotoUtils.compressOnCamera(activity, path, headerImg, callback)
                }

                override fun onCancel() {}
            })
    }

    override fun onFailure(e: Throwable?) {
        ToastUtil.showToast(R.string.Permission_denied)
    }
}

/** The album's pick, compressed as an avatar. */
class HeadImageAlbumCallback(activity: RxActivity, callback: Callback<String?>) :
    AlbumResultCallback(activity, callback, true)

/** The album's pick, compressed as a picture. */
class ImageAlbumCallback(activity: RxActivity, callback: Callback<String?>) :
    AlbumResultCallback(activity, callback, false)

open class AlbumResultCallback(
    private val activity: RxActivity,
    private val callback: Callback<String?>,
    private val headerImg: Boolean
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        val media = result.firstOrNull() ?: return
        val uri = PhotoUtils.getUriFromLocalMedia(activity, media) ?: Uri.fromFile(File(media.realPath))
        val localPath = PhotoUtils.createPhotoFile(media.realPath.orEmpty()).absolutePath
        PhotoUtils.compressOnAlbum(activity, uri, localPath, headerImg, callback)
    }

    override fun onCancel() {}
}

/** CoCo's gallery pick, compressed as a picture. */
class PickPhotoCallback(
    private val activity: RxActivity,
    private val callback: Callback<String?>
) : CoCoCallBack<PickResult> {
    override fun onSuccess(data: PickResult) {
        val localPath = PhotoUtils.createPhotoFile("").absolutePath
        PhotoUtils.compressOnAlbum(activity, data.originUri, localPath, false, callback)
    }

    override fun onFailed(exception: Exception) {
        LogUtils.d("pick photo: " + exception.message)
    }
}

/**
 * Re-encodes the image at [source] as a JPEG of the given quality into a new file of the photo
 * cache and returns that file's path. The JPEG written has no orientation tag, so the pixels are
 * first turned as the source's EXIF orientation says. At quality 100 the source is kept as it is.
 * The thumbnail quality is taken by the callers' signature; no thumbnail is written.
 */
private fun compressImage(source: String, quality: Int): String {
    if (quality >= 100) return source
    val decoded: Bitmap = BitmapFactory.decodeFile(source)
        ?: throw IllegalArgumentException("not an image: $source")
    val turn = Matrix().apply { postRotate(ExifInterface(source).rotationDegrees.toFloat()) }
    val bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, turn, true)
    val out = PhotoUtils.createPhotoFile("")
    FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
    bitmap.recycle()
    decoded.recycle()
    return out.absolutePath
}

class CameraCompressFunction(
    private val activity: RxActivity,
    private val quality: Int,
    private val thumbQuality: Int
) : Function<String, String> {
    override fun apply(filePath: String): String = compressImage(filePath, quality)
}

class CameraCompressSuccess(private val callback: Callback<String?>) : Consumer<String> {
    override fun accept(path: String) {
        callback.onSuccess(path)
    }
}

object CameraCompressError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.e("camera compress failed", t)
        ToastUtil.showToast(R.string.operation_failed)
    }
}

/** Copies the picked image to [localPath], then compresses that copy. */
class AlbumCompressFunction(
    private val activity: RxActivity,
    private val quality: Int,
    private val thumbQuality: Int,
    private val localPath: String
) : Function<Uri, String> {
    override fun apply(uri: Uri): String {
        val local = File(localPath)
        PhotoUtils.copy(activity, uri, local)
        if (local.length() == 0L) throw IllegalStateException("could not copy $uri")
        return compressImage(localPath, quality)
    }
}

/** Hands the compressed path on and drops the uncompressed copy when another file replaced it. */
class AlbumCompressSuccess(
    private val localPath: String,
    private val activity: RxActivity,
    private val originUri: Uri,
    private val callback: Callback<String?>
) : Consumer<String> {
    override fun accept(path: String) {
        if (path != localPath) File(localPath).delete()
        callback.onSuccess(path)
    }
}

object AlbumCompressError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.e("album compress failed", t)
        ToastUtil.showToast(R.string.operation_failed)
    }
}
