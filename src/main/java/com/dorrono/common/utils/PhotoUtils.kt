/*
 * Wraps several image libraries to get photos and videos from the user: a camera/album choice
 * dialog, gallery pickers with optional Luban compression and UCrop cropping, a preview screen,
 * and helpers that compress a picked image off the main thread. Pickers pass the chosen LocalMedia
 * list to the caller's Callback only when at least one item comes back. Camera actions first go
 * through XXPermissionHelper's storage check. The compress helpers bind their RxJava chain to the
 * RxActivity lifecycle. copy, createPhotoFile and createPhotoDir manage files under the app
 * cache's image folder, and getUriFromLocalMedia picks which URI stands for a selected item.
 */
package com.dorrono.common.utils

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.common.R
import com.dorrono.common.helper.XXPermissionHelper
import com.dorrono.common.page.dialog.MediaIsCamearOrAlbumDialog
import com.dorrono.library.app.LibApp
import com.dorrono.library.base.RxActivity
import com.dorrono.library.interf.Callback
import com.dorrono.library.utils.FileUtils
import com.dorrono.library.utils.ToastUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.StyleUtils
import com.qw.photo.CoCo
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import top.zibin.luban.Luban

object PhotoUtils {

    private const val TAG = "PhotoUtils"
    /**
     * app照片缓存路径
     */
    const val APP_PHOTO_CACHE_DIR_NAME = "/image"


    /**
     * 选择上传头像 相机 相册
     */
    @JvmStatic
    fun selectHeadImage(activity: RxActivity, callback: Callback<String?>) {
        // Both the camera and the album choice end in the caller's String? callback. The dialog is
        // shown last, under an empty tag.
        val dialog = MediaIsCamearOrAlbumDialog.newInstance("")
            .setOnDialogButtonClickListener(object : MediaIsCamearOrAlbumDialog.OnDialogButtonClickListener {
                override fun onCamera() {
                    // The camera flow does not start directly: HeadImageCameraCallback is handed
                    // to the storage-permission check and runs from there.
                    val instance = XXPermissionHelper.getInstance()
                    instance.checkStoragePermission(
                        activity, HeadImageCameraCallback(activity, callback)
                    )
                }

                override fun onAlbum() {
                    // Only the title bar's back icon is restyled, and the rest of the selector
                    // keeps its default style. At most one image can be picked, and the result
                    // goes to HeadImageAlbumCallback.
                    val selectorStyle = PictureSelectorStyle()
                    val titleBarStyle = TitleBarStyle()
                    titleBarStyle.titleLeftBackResource = R.drawable.ic_back_white
                    selectorStyle.titleBarStyle = titleBarStyle
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(selectorStyle)
                        .setMaxSelectNum(1)
                        .forResult(HeadImageAlbumCallback(activity, callback))
                }
            })
        dialog.show(activity.supportFragmentManager, "")
    }

    /**
     * 新的图片选择器
     */
    @JvmStatic
    fun newSelectImage(activity: Context, maxCount: Int, selectedList: ArrayList<LocalMedia>, callback: Callback<in ArrayList<LocalMedia>>) {
        // Delegates with maxSize 100, ignoreSize 100 and no cropping. A call with maxCount 9
        // therefore behaves like newSelectImage(activity, 9, 100, 100, false, selectedList,
        // callback).
        newSelectImage(activity, maxCount, 100, 100, false, selectedList, callback)
    }


    /**
     * 新的图片选择器
     */
    @JvmStatic
    fun newSelectImage(
        activity: Context,
        maxCount: Int,
        maxSize: Int,
        ignoreSize: Int,
        crop: Boolean,
        selectedList: ArrayList<LocalMedia>,
        callback: Callback<in ArrayList<LocalMedia>>
    ) {
        // The same style object is shared with the crop engine below, so buildOptions reads its
        // colors when crop is true.
        val selectorStyle = PictureSelectorStyle()

        // selectedList marks already chosen images in the gallery as selected when it opens.
        val model = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(maxCount) // 最大图片选择数量 int
            .setLanguage(-1) // 设置语言 int
            .setSelectedData(selectedList) // 当前已选中的图片 List<LocalMedia>
            .setSelectorUIStyle(selectorStyle)

            .setCompressEngine(object : CompressFileEngine {
                override fun onStartCompress(context: Context, source: ArrayList<Uri?>?, call: OnKeyValueResultCallbackListener) {
                    // ignoreSize and maxSize are passed straight to Luban. In the filter, && binds
                    // before ||, so a path is compressed when it is a non-http image URL or when
                    // it is not a GIF at all. CompressListener reports results back through call.
                    Luban.with(context).load(source).ignoreBy(ignoreSize).setMaxSize(maxSize).filter { path ->
                        (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path) || !PictureMimeType.isUrlHasGif(path))
                    }.setCompressListener(CompressListener(call)).launch()
                }

            })
        // Cropping is opt-in: without it no crop engine is set and results come back uncropped.
        if (crop) {
            model.setCropEngine(ImageFileCropEngine(selectorStyle))
        }

        model.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // An empty result is dropped, so the callback fires only with one or more items.
                // Cancelling does nothing.
                if (result.size > 0) {
                    callback.onSuccess(result)
                }
            }

            override fun onCancel() {
            }
        })

    }

    @JvmStatic
    fun selectVideo(activity: Context, maxCount: Int, selectedList: ArrayList<LocalMedia>, callback: Callback<ArrayList<LocalMedia>>) {
        val selectorStyle = PictureSelectorStyle()
        // Same flow as newSelectImage, but limited to videos and with no compression or crop
        // engine.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(maxCount) // 最大图片选择数量 int
            .setLanguage(-1) // 设置语言 int
            .setSelectedData(selectedList) // 当前已选中的图片 List<LocalMedia>
            .setSelectorUIStyle(selectorStyle).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.size > 0) {
                        callback.onSuccess(result)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    @JvmStatic
    fun openPreview(activity: Context, position: Int, selectedList: ArrayList<LocalMedia>) {
        // Opens the preview at position within selectedList. The false argument is passed to
        // startActivityPreview as is.
        PictureSelector.create(activity).openPreview().setImageEngine(GlideEngine.createGlideEngine()).setLanguage(-1) // 美化预览界面
            .setSelectorUIStyle(PictureSelectorStyle()).startActivityPreview(position, false, selectedList)
    }


    /**
     * 配置Ucrop，可根据需求自我扩展
     */
    private fun buildOptions(selectorStyle: PictureSelectorStyle?): UCrop.Options {
        // Enables free-style cropping with frame and grid, excludes GIF and WebP from cropping via
        // notSupportCrop, and allows zooming up to 100 times.
        val options = UCrop.Options()
        options.setHideBottomControls(false)
        options.setFreeStyleCropEnabled(true)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.setCircleDimmedLayer(true)
        options.isCropDragSmoothToCenter(false)
        options.setSkipCropMimeType(*notSupportCrop)
        options.isForbidCropGifWebp(true)
        options.isForbidSkipMultipleCrop(true)
        options.setMaxScaleMultiplier(100f)
        // A style whose statusBarColor is 0 counts as unset and falls to the grey/white defaults
        // in the else branch. Otherwise the status bar and toolbar share statusBarColor when
        // StyleUtils accepts it, or grey when it does not. The toolbar widgets take the title text
        // color or white.
        if (selectorStyle != null && selectorStyle.selectMainStyle.statusBarColor != 0) {
            val mainStyle = selectorStyle.selectMainStyle
            val isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack
            val statusBarColor = mainStyle.statusBarColor
            options.isDarkStatusBarBlack(isDarkStatusBarBlack)
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor)
                options.setToolbarColor(statusBarColor)
            } else {
                options.setStatusBarColor(ContextCompat.getColor(LibApp.getContext(), R.color.ps_color_grey))
                options.setToolbarColor(ContextCompat.getColor(LibApp.getContext(), R.color.ps_color_grey))
            }
            val titleBarStyle = selectorStyle.titleBarStyle
            if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
                options.setToolbarWidgetColor(titleBarStyle.titleTextColor)
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(LibApp.getContext(), R.color.ps_color_white))
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(LibApp.getContext(), R.color.ps_color_grey))
            options.setToolbarColor(ContextCompat.getColor(LibApp.getContext(), R.color.ps_color_grey))
            options.setToolbarWidgetColor(ContextCompat.getColor(LibApp.getContext(), R.color.ps_color_white))
        }
        return options
    }


    /**
     * 不支持裁剪的图片格式，gif、webp
     */
    private val notSupportCrop: Array<String>
        get() = arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())


    @JvmStatic
    fun selectImage(activity: RxActivity, callback: Callback<String?>) {
        // Same camera/album dialog as selectHeadImage, but it uses ImageCameraCallback and
        // ImageAlbumCallback, and the album picker keeps default styling.
        val dialog = MediaIsCamearOrAlbumDialog.newInstance("").setOnDialogButtonClickListener(object : MediaIsCamearOrAlbumDialog.OnDialogButtonClickListener {
            override fun onCamera() {
                val instance = XXPermissionHelper.getInstance()
                instance.checkStoragePermission(activity, ImageCameraCallback(activity, callback))
            }

            override fun onAlbum() {
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1).forResult(ImageAlbumCallback(activity, callback))
            }
        })
        dialog.show(activity.supportFragmentManager, "")
    }


    @JvmStatic
    fun takePhoto(activity: RxActivity, callback: Callback<String>) {
    }


    @JvmStatic
    fun pickPhoto(activity: RxActivity, callback: Callback<String?>) {

        // The picker opens only after the storage check succeeds. On failure the permission-denied
        // toast is shown and callback is not called.
        XXPermissionHelper.getInstance().checkStoragePermission(activity, object : Callback<Boolean?> {
            override fun onSuccess(data: Boolean?) {
                CoCo.with(activity).pick().start(PickPhotoCallback(activity, callback))
            }

            override fun onFailure(throwable: Throwable) {
                ToastUtil.showToast(R.string.Permission_denied)
            }

        })

    }


    /**
     * 压缩相机拍摄的图片，头像使用较低的压缩质量
     */
    internal fun compressOnCamera(activity: RxActivity, filePath: String, headerImg: Boolean, callback: Callback<String?>) {
        // Head images use 50 for both quality values and other images use 100. Both values go to
        // CameraCompressFunction.
        var quality = 100
        var thumbQuality = 100
        if (headerImg) {
            quality = 50
            thumbQuality = 50
        }


        // observeOn(io) makes the map step run off the main thread, and bindToLifecycle ties the
        // chain to the activity's lifecycle. The second observeOn delivers success or error on the
        // main thread.
        Flowable.just(filePath).observeOn(Schedulers.io()).map(CameraCompressFunction(activity, quality, thumbQuality)).compose(activity.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(CameraCompressSuccess(callback), CameraCompressError)
    }

    /**
     * 压缩相册图片，头像使用较低的压缩质量
     */
    internal fun compressOnAlbum(activity: RxActivity, originUri: Uri, localPath: String, headerImg: Boolean, callback: Callback<String?>) {
        LogUtils.d("选择的文件地址：" + localPath)
        // Same quality rule as compressOnCamera: 50 for head images, 100 otherwise.
        var quality = 100
        var thumbQuality = 100
        if (headerImg) {
            quality = 50
            thumbQuality = 50
        }


        // The chain starts from the content URI. localPath goes to both AlbumCompressFunction and
        // AlbumCompressSuccess, and the same thread and lifecycle handling as compressOnCamera
        // applies.
        Flowable.just(originUri).observeOn(Schedulers.io()).map(AlbumCompressFunction(activity, quality, thumbQuality, localPath)).compose(activity.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(AlbumCompressSuccess(localPath, activity, originUri, callback), AlbumCompressError)
    }


    /**
     * 将uri指向的内容复制到outputMediaFile
     */
    fun copy(context: Context, uri: Uri, outputMediaFile: File) {
        var inputChannel: FileChannel? = null
        var outputChannel: FileChannel? = null
        var descriptor: ParcelFileDescriptor? = null
        try {
            // Opens the content through the content resolver in read mode, so any URI the resolver
            // can open is accepted, not only file paths.
            descriptor = context.contentResolver.openFileDescriptor(uri, "r")
            inputChannel = FileInputStream(descriptor?.fileDescriptor).channel
            outputChannel = FileOutputStream(outputMediaFile).channel
            // One 4096-byte direct buffer is reused for every read, so a 10,000-byte source takes
            // reads of 4096, 4096 and 1808 bytes. flip readies the read bytes for writing, and
            // clear readies the buffer for the next read.
            val buffer = ByteBuffer.allocateDirect(4096)

            while (inputChannel.read(buffer) != -1) {
                buffer.flip()
                outputChannel.write(buffer)
                buffer.clear()
            }
        } catch (e: FileNotFoundException) {
            // Errors are only printed, and the method returns normally either way, leaving
            // whatever was already written in outputMediaFile.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {

            // The input channel, the output channel and the descriptor are closed in that order.
            // An IOException while closing is printed and the remaining closes in the block are
            // skipped.
            try {
                if (inputChannel != null) {
                    inputChannel.close()
                }

                if (outputChannel != null) {
                    outputChannel.close()
                }

                descriptor?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    @Throws(IOException::class)
    fun createPhotoFile(localUrl: String): File {
        // The file name is IMG_ plus a yyyyMMdd_HHmmss stamp. createTempFile adds its own unique
        // part, so two files made in the same second still get distinct names.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date().time)
        val fileDir =
            File(FileUtils.getAppCacheDir() + APP_PHOTO_CACHE_DIR_NAME)
        // mkdir creates only the last folder, so it depends on the app cache directory already
        // existing.
        if (!fileDir.exists()) {
            fileDir.mkdir()
        }
        // An empty localUrl, or one without ".gif", gives .jpg. Any localUrl containing ".gif"
        // anywhere, such as a.gif, gives .gif.
        var extendName = ".jpg"
        if (!StringUtils.isEmpty(localUrl)) {
            if (localUrl.contains(".gif")) {
                extendName = ".gif"
            } else {
                extendName = ".jpg"
            }
        }
        return File.createTempFile("IMG_" + timeStamp, extendName, fileDir)
    }

    @Throws(IOException::class)
    fun createPhotoDir(): File {
        // This is the same folder createPhotoFile uses, created on demand. It is returned whether
        // or not mkdir succeeds.
        val flowable = File(FileUtils.getAppCacheDir() + APP_PHOTO_CACHE_DIR_NAME)
        if (!flowable.exists()) {
            flowable.mkdir()
        }
        return flowable
    }


    /**
     * Chooses the URI for a picked item from its cut and compressed flags.
     */
    fun getUriFromLocalMedia(context: Context, localMedia: LocalMedia?): Uri? {
        var uri: Uri? = null
        // 选择的e返回结果为本地原始路径
        // 裁剪的e返回结果为裁剪后路径
        // 压缩的e返回结果为压缩后路径
        if (localMedia != null) {
            // On every version a cut item is addressed by its cropped file, wrapped as a file
            // URI. A null localMedia returns null.
            if (localMedia.isCut && !localMedia.isCompressed) {
                uri = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    Uri.fromFile(File(localMedia.cutPath))
                } else {
                    Uri.fromFile(File(localMedia.cutPath))
                }
            } else if (!localMedia.isCompressed && (!localMedia.isCut || !localMedia.isCompressed)) {
                // This branch is reached only when the item is neither cut nor compressed, and it
                // is addressed through MediaStore by its id. A mimeType containing "video" selects
                // the video table, and anything else the images table. For example, image id 42
                // gives the images external content URI with /42 appended.
                val mimeType = localMedia.mimeType
                uri = if (mimeType.contains("video")) {
                    Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localMedia.id.toString())
                } else {
                    Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localMedia.id.toString())
                }
            } else {
                // Every compressed item, cut or not, ends here and is addressed by its compressed
                // file.
                uri = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    Uri.fromFile(File(localMedia.compressPath))
                } else {
                    Uri.fromFile(File(localMedia.compressPath))
                }
            }
        }
        return uri
    }

    /**
     * newSelectImage uses this engine when crop is true. Each crop run builds fresh UCrop options
     * from the stored style.
     */
    class ImageFileCropEngine(var style: PictureSelectorStyle) : CropFileEngine {
        override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
            val options = buildOptions(style)
            val uCrop: UCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                    // Images shown inside the crop screen are requested at 300 by 300 pixels.
                    Glide.with(context!!).load(url).override(300, 300).into(imageView!!)
                }

                override fun loadImage(context: Context?, url: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?) {
                    // Loads a bitmap sized to maxWidth by maxHeight and hands it to call when
                    // ready. When Glide clears the target, call receives null.
                    Glide.with(context!!).asBitmap().load(url).override(maxWidth, maxHeight).into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            call?.onCall(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            call?.onCall(null)
                        }
                    })
                }
            })
            // The crop result is delivered to fragment under requestCode, which the selector
            // supplies in onStartCrop.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }
}
