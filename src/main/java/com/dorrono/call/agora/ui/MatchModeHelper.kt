/*
 * Shows a floating camera-preview window for match mode and runs a face-presence check on it.
 * startMatchMode inflates the window and sizes it through setBigFloatWindow or
 * setSmallFloatWindow, which both rebuild it through showLiveFloatWindow. Once overlay permission
 * is granted, startMatch opens a local Agora preview and schedules a snapshot 30 seconds later. A
 * failed first check shows a timed warning, and when that warning completes a second snapshot is
 * checked. A failed second check ends match mode, then saves, compresses, uploads and reports the
 * image. The mIsMatching flag is shared across these asynchronous steps, so each one stops once
 * stopMatchMode has cleared it.
 */
package com.dorrono.call.agora.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.dorrono.call.R
import com.dorrono.common.Const
import com.dorrono.common.app.CommonApp
import com.dorrono.common.http.HttpHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.page.dialog.CommonTimerDialog
import com.dorrono.common.page.dialog.NewCommonDialog
import com.dorrono.common.utils.CheckFaceUtil
import com.dorrono.common.utils.FaceCheckUtils
import com.dorrono.common.utils.HilyDateUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.facecheck.OnFaceCheckListener
import com.dorrono.common.utils.uploadOssIntlSiteFile
import com.dorrono.library.app.LibApp
import com.dorrono.library.entity.MatchPoolCloseEventBean
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.http.RxHelper
import com.dorrono.library.interf.CallbackUpload
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.LogUtils
import com.dorrono.library.utils.ToastUtil
import com.yhao.floatwindow.FloatWindow
import com.yhao.floatwindow.PermissionListener
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 用于匹配模式的悬浮窗
 */
object MatchModeHelper {
    private const val TAG = "匹配事件："
    /**
     * Holds the one-shot 30-second timer started in startMatch; stopMatchMode disposes it so no
     * check runs after the window closes.
     */
    private var mFaceDisposable: Disposable? = null //匹配模式人脸识别检测

    /**
     * Non-null from startMatch until stopMatchMode, so it also marks that a preview session is
     * open.
     */
    private var rtcEngine: RtcEngine? = null
    fun startMatchMode() {
        // No window opens during a call or a live session, or while an engine from an earlier
        // start still exists.
        if (LibApp.isCalling || LibApp.isLiveing) {
            return
        }
        if (rtcEngine != null) {
            return
        }
        val context = CommonApp.getContext()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val floatwindowView = inflater.inflate(R.layout.match_mode_floatwindownew, null)
        val videoview = floatwindowView.findViewById<TextureView>(R.id.videoview)
        val ivSuoFang = floatwindowView.findViewById<ImageView>(R.id.IvSuoFang)
        val ivClose = floatwindowView.findViewById<ImageView>(R.id.ivClose)
        //Close button operation
        ivClose.setOnClickListener {
            stopMatchMode(true)
            LiveEventBusHelper.post("event_match_hand_close", MatchPoolCloseEventBean(true))
        }
        // The size saved in CommonApp.isMatchModeBig is reused here, so a window closed without
        // resetting reopens at its last size.
        if (CommonApp.isMatchModeBig) {
            setBigFloatWindow(floatwindowView, ivSuoFang, ivClose,  videoview, false)
        } else {
            setSmallFloatWindow(floatwindowView, ivSuoFang, ivClose,  videoview, false)
        }
        // Toggling passes true as clickChangeFloatSize, so rebuilding the window does not create a
        // second engine through startMatch.
        ivSuoFang.setOnClickListener {
            if (!CommonApp.isMatchModeBig) {
                setBigFloatWindow(floatwindowView, ivSuoFang, ivClose,  videoview, true)
            } else {
                setSmallFloatWindow(floatwindowView, ivSuoFang, ivClose,  videoview, true)
            }
        }
    }

    /**
     * Returns a copy of the preview's current frame, or null when no window exists, the view is
     * not a TextureView, or its surface is not yet available.
     */
    private fun takeLocalSnapshot(): Bitmap? {
        FloatWindow.get()?.view?.findViewById<View>(R.id.videoview)?.let { view ->
            (view as? TextureView)?.takeIf { it.isAvailable }?.bitmap?.let {
                return it
            }
        }
        return null
    }

    /**
     * face-合规性检测：第一次,只提示,不干预
     */
    private fun checkFaceFirst (bitmap: Bitmap?) {
        // Exits when matching has stopped before the snapshot arrived; the bitmap is then left
        // unrecycled.
        if (!mIsMatching) return
        if (bitmap == null) return
        LogUtils.d("${TAG}人脸识别检测.....")
        FaceCheckUtils.check(bitmap, object :OnFaceCheckListener {
            override fun onSuccess() {
                // Both outcomes recycle the snapshot here, since the second check takes a fresh
                // snapshot instead of reusing this one.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                LogUtils.d("${TAG}识别通过,无事发生")

            }
            override fun onFailed() {
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                // The dialog appears only if matching is still active when the asynchronous result
                // comes back.
                if (!mIsMatching) return
                LogUtils.d("${TAG}识别不通过")
                val context = CommonApp.getContext()
                val dialog = CommonTimerDialog.Builder()
                    .setSecondDuration(5)
                    .setTitle(context.getString(R.string.face_not_detected))
                    .setContent(context.getString(R.string.Face_not_detected_warn_content))
                    .build()

                // The dialog completes after its 5-second countdown, and only then is the second
                // snapshot taken, so the user has time to face the camera.
                dialog.setOnDialogButtonClickListener(object  :CommonTimerDialog.OnDialogButtonClickListener{
                    override fun onComplete() {
                        if (!mIsMatching) return
                        val bitmap = takeLocalSnapshot()

                        bitmap?.let {
                            checkFaceSecond(it)
                        }
                    }

                })
                dialog.show()
                ThinkingPonitEvent.facetView()


            }

        })
    }
    /**
     * face-合规性检测：二次,若有问题,则关闭匹配模式
     */
    private fun checkFaceSecond (bitmap: Bitmap?) {
        // Same guards as checkFaceFirst, but a failure here ends match mode instead of only
        // warning.
        if (!mIsMatching) return
        if (bitmap == null) return
        LogUtils.d("${TAG}人脸识别检测.....")
        FaceCheckUtils.check(bitmap, object :OnFaceCheckListener {
            override fun onSuccess() {
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                LogUtils.d("${TAG}二次识别通过,无事发生")
            }
            override fun onFailed() {
                // The bitmap is not recycled on this path; it passes to onSecondFaceCheckFailed,
                // which scales it and then recycles it.
                if (!mIsMatching) return
                LogUtils.d("${TAG}二次识别不通过")
                stopMatchMode(true)
                // The second argument, 1, goes with the false flag to the listeners of the same
                // event that the close button posts with true.
                LiveEventBusHelper.post("event_match_hand_close", MatchPoolCloseEventBean(false, 1))//人脸二次提醒,关闭匹配模式
                val context = CommonApp.getContext()
                val dialog = NewCommonDialog.Builder()
                    .setTitle(context.getString(R.string.Remove_match))
                    .setContent(context.getString(R.string.Remove_match_content))
                    .setConfirmText(context.getString(R.string.OK))
                    .setOneButton(true)
                    .setCancelable(false)
                    .build()
                dialog.show()
                ThinkingPonitEvent.removeMatchView()
                //本地保存图片
                onSecondFaceCheckFailed(bitmap)
            }
        })
    }

    /**
     * Runs on the IO dispatcher: scales the frame to 80%, writes it as a quality-60 JPEG,
     * compresses it with Luban, uploads the result, then reports the returned URL.
     */
    private fun onSecondFaceCheckFailed(mbitmap: Bitmap) {
        GlobalScope.launch(Dispatchers.IO) {
            // A dash-free UUID plus a yyyyMMddHHmmss timestamp, so two saves in the same second
            // still get distinct names.
            val faceFileName =
                "${UUID.randomUUID().toString().replace("-", "")}_${TimeUtils.getNowString(
                    TimeUtils.getSafeDateFormat("yyyyMMddHHmmss")
                )}.png"
            val sourcePath = "${CheckFaceUtil.faceFileDirStr}/original_${faceFileName}"

            try {
                val matrix = Matrix()
                // Example: a 1080×1920 frame becomes 864×1536 before it is written.
                matrix.setScale(0.8f, 0.8f)
                val bitmap = Bitmap.createBitmap(
                    mbitmap, 0, 0, mbitmap.width,
                    mbitmap.height, matrix, true
                )
                // The source frame is recycled only after createBitmap has produced the scaled
                // copy.
                if (!mbitmap.isRecycled) {
                    mbitmap.recycle()
                }
                val fileOutputStream = FileOutputStream(File(sourcePath));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fileOutputStream)
                fileOutputStream.close()

                // setMaxSize(15) and ignoreBy(15) are passed to Luban together with the target
                // directory below, which is the same folder as the original.
                Luban.with(CommonApp.getContext())
                    .setMaxSize(15)
                    .ignoreBy(15)
                    .load(sourcePath)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {

                        }

                        override fun onSuccess(source: String?, compressFile: File?) {
                            myLog(TAG, "人脸：压缩图片:onSuccess: source:$source   compressFile:${compressFile?.absolutePath ?: ""}")
                            if (!bitmap.isRecycled) {
                                bitmap.recycle()
                            }
                            // Falls back to the uncompressed original when Luban returns no file;
                            // source!! throws if both are null.
                            val resultPath = compressFile?.absolutePath ?: source!!
                            //oss
                            val ossPath = "screenshot/calling/${HilyDateUtils.getInstance().todayyyyyMM}"
                            //-----oss上传start-----
                            uploadOssIntlSiteFile(CommonApp.getContext(), resultPath, object : CallbackUpload<String> {
                                override fun onSuccess(data: String) {
                                    // Both local copies are deleted whether the upload succeeds or
                                    // fails, and only a success leads to the violation report.
                                    CheckFaceUtil.deleteFile(File(source))
                                    CheckFaceUtil.deleteFile(compressFile)
                                    matchFaceViolationReport(data)
                                }
                                override fun onFail(failString: String) {
                                    //压缩图片本地删除
                                    CheckFaceUtil.deleteFile(File(source))
                                    CheckFaceUtil.deleteFile(compressFile)
                                }
                                override fun onProgress(currentPercent: Int) {
                                }
                            }, false, null, ossPath)
                            //-----oss上传end-----
                        }
                        override fun onError(source: String?, e: Throwable?) {
                            if (!bitmap.isRecycled) {
                                bitmap.recycle()
                            }
                            // Compression failed, so only the original file exists and only it is
                            // deleted.
                            CheckFaceUtil.deleteFile(File(source))
                            e?.let {
                                myLog(TAG, "人脸：压缩图片:onError:${it.message}")
                            }
                        }
                    }).setTargetDir(CheckFaceUtil.faceFileDirStr).launch()
            } catch (e: Exception) {
                // Covers failures in scaling or writing the file; the source frame is recycled if
                // the earlier step had not done so.
                e.printStackTrace()
                if (!mbitmap.isRecycled) {
                    mbitmap.recycle()
                }
            }
        }


    }
    /**
     * 上传人脸违规截图
     */
    private fun matchFaceViolationReport(imgUrls: String) {
        // Sends the uploaded image URL with violationFlag 1; both result callbacks are empty, so
        // the outcome is neither retried nor shown.
        val map = hashMapOf<String,Any>()
        map["imgUrls"] = imgUrls
        map["violationFlag"] = 1
        HttpHelper.matchFaceViolationReport(map)
            .compose(RxHelper.handleResult())
            .subscribe(object :RxObserver<Any>() {

                override fun onFail(errorCode: String, errorMsg: String) {

                }

                override fun onSuccess(entity: Any?) {

                }
            })

    }


    /**
     * 将悬浮窗切换为大窗口
     */
    private fun setBigFloatWindow(
        floatwindowView: View,
        ivSuoFang: ImageView,
        ivClose: ImageView,
        videoview: TextureView,
        clickChangeFloatSize: Boolean
    ) {
        // The big window shows the shrink icon, and the small window shows the enlarge icon.
        ivSuoFang.setImageResource(R.drawable.live_small)
        // Both corner buttons are 30dp in the big window and 20dp in the small one.
        val suoFangSize = SizeUtils.dp2px(30f)
        var layoutParams = ivSuoFang.layoutParams
        layoutParams.width = suoFangSize
        layoutParams.height = suoFangSize
        ivSuoFang.layoutParams = layoutParams
        layoutParams = ivClose.layoutParams
        layoutParams.width = suoFangSize
        layoutParams.height = suoFangSize
        ivClose.layoutParams = layoutParams
        val screenWidth = ScreenUtils.getScreenWidth()
        val videoWidth = screenWidth
        // Keeps a 540:960 portrait ratio across the full screen width; e.g. a 1080px-wide screen
        // gives 1080×1920 at position 0,0.
        val videoHeight = screenWidth * 960 / 540
        val x = 0
        val y = 0
        // Saved before the window is rebuilt, so the scale button's next click sees the new size.
        CommonApp.isMatchModeBig = true
        showLiveFloatWindow(
            floatwindowView,
            videoview,
            videoWidth,
            videoHeight,
            x,
            y,
            clickChangeFloatSize
        )
    }

    /**
     * 将悬浮窗切换为小窗口
     */
    private fun setSmallFloatWindow(
        floatwindowView: View,
        ivSuoFang: ImageView,
        ivClose: ImageView,
        videoview: TextureView,
        clickChangeFloatSize: Boolean
    ) {
        ivSuoFang.setImageResource(R.drawable.live_big)
        val suoFangSize = SizeUtils.dp2px(20f)
        var layoutParams = ivSuoFang.layoutParams
        layoutParams.width = suoFangSize
        layoutParams.height = suoFangSize
        ivSuoFang.layoutParams = layoutParams
        layoutParams = ivClose.layoutParams
        layoutParams.width = suoFangSize
        layoutParams.height = suoFangSize
        ivClose.layoutParams = layoutParams
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        val screenMargin = SizeUtils.dp2px(10f)
        var videoWidth = SizeUtils.dp2px(160f)
        // The 100dp width overrides the 160dp set just above; the height stays 178dp.
        videoWidth = SizeUtils.dp2px(100f)
        var videoHeight = SizeUtils.dp2px(178f)
        // Pins the window 10dp from the right edge at the top. Example at density 3 on a 1080px
        // screen: 1080 − 300 − 30 = 750.
        val x = screenWidth - videoWidth - screenMargin
        val y = 0
        CommonApp.isMatchModeBig = false
        showLiveFloatWindow(
            floatwindowView,
            videoview,
            videoWidth,
            videoHeight,
            x,
            y,
            clickChangeFloatSize
        )
    }

    /**
     * 添加浮动窗口
     *
     * @param floatwindowView
     * @param videoWidth
     * @param videoHeight
     * @param x
     * @param y
     */
    private fun showLiveFloatWindow(
        floatwindowView: View,
        videoview: TextureView,
        videoWidth: Int,
        videoHeight: Int,
        x: Int,
        y: Int,
        clickChangeFloatSize: Boolean
    ) {
        // FloatWindow keeps one window here, so the old window is destroyed before the same
        // inflated view is attached again at the new size.
        FloatWindow.destroy()
        FloatWindow
            .with(CommonApp.getContext())
            .setView(floatwindowView)
            .setWidth(videoWidth)
            .setHeight(videoHeight)
            .setX(x)
            .setY(y)
            .setDesktopShow(false)
            .setPermissionListener(object : PermissionListener {
                override fun onSuccess() {
                    // startMatch runs only for the first display. A size toggle reuses the
                    // existing engine, which keeps rendering into the same TextureView.
                    if (!clickChangeFloatSize) {
                        startMatch(videoview)
                    }
                }

                override fun onFail() {
                    Toast.makeText(
                        CommonApp.getContext(),
                        "Description Failed to apply for floating window permission",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
            .build()
        // get() returns the window that build() just created, which show() then makes visible.
        FloatWindow.get().show()
    }

    /**
     * Creates the engine, binds the local preview to textureVideo, and starts only a preview; no
     * channel is joined here.
     */
    fun startMatch(textureVideo: TextureView) {
        rtcEngine = RtcEngine.create(RtcEngineConfig().apply {
            mContext = LibApp.getContext()
            mAppId = Const.AGORA_APPID
            mEventHandler = object : IRtcEngineEventHandler() {

                override fun onLocalVideoStateChanged(source: Constants.VideoSourceType?, state: Int, error: Int) {
                    super.onLocalVideoStateChanged(source, state, error)
                    // Engine callbacks are moved to the UI thread because the handling below shows
                    // toasts and tears down the window.
                    ThreadUtils.runOnUiThread {
                        myLog(TAG,  "onLocalVideoStateChanged: state:$state  error:$error")
                        // Only the FAILED state is acted on. Within it, error 0 and any code not
                        // listed are ignored, and every listed code shows a toast and stops match
                        // mode with a full reset.
                        if (state == Constants.LOCAL_VIDEO_STREAM_STATE_FAILED) {
                            ThinkingPonitEvent.hMatchLocalVideoError("local_video_stream_state_failed: state: ${state}error:$error")
                            when(error) {
                                0 -> { //本地视频状态正常
                                }

                                1 -> { //本地视频失败出错
                                    ToastUtil.showToastLong("The local video failed to start. The cause of the error is not clear. You can try restarting the app")
                                    stopMatchMode(true)
                                }
                                8 -> { //未找到采集设备
                                    ToastUtil.showToastLong("Local video capture device not found. Check whether the camera is properly connected to the device and works properly. You can try restarting the app")
                                    stopMatchMode(true)
                                }
                                21 -> { //采集窗口无数据
                                    ToastUtil.showToastLong("There is no data in the current collected window")
                                    stopMatchMode(true)
                                }
                                3 -> { //摄像头被占用
                                    ToastUtil.showToastLong("Your camera is in busy, please check whether the camera is occupied by another App. You can try restarting the app")
                                    stopMatchMode(true)

                                }
                                4 -> { //相机设备不可用
                                    ToastUtil.showToastLong("Your camera is not working properly, please check whether the camera is occupied by another App. You can try restarting the app")
                                    stopMatchMode(true)
                                }
                                5 -> { //视频编码失败
                                    ToastUtil.showToastLong("The local video encoding failed")
                                    stopMatchMode(true)
                                }
                                14 -> { //视频捕获中断
                                    ToastUtil.showToastLong("The video capture is interrupted. Check whether the camera is occupied by another App. You can try restarting the app")
                                    stopMatchMode(true)
                                }
                                15 -> { //摄像头故障
                                    ToastUtil.showToastLong("Your camera is malfunctioning. You can try restarting the app")
                                    stopMatchMode(true)
                                }

                                else -> {

                                }
                            }
                        }
                    }
                }
            }
        })
        // RENDER_MODE_HIDDEN fills the view and crops any overflow; uid 0 refers to the local
        // user.
        rtcEngine!!.setupLocalVideo(VideoCanvas(textureVideo, Constants.RENDER_MODE_HIDDEN, 0))
        rtcEngine!!.startPreview()
        // The flag is set before the event is posted, so listeners of event_match_open_change read
        // the new state.
        CommonApp.isMatchModeing = true
        LiveEventBusHelper.post("event_match_open_change", "")


        mIsMatching = true
        // Flowable.timer emits once and then completes, so exactly one check runs, on the main
        // thread, 30 seconds after the preview starts.
        mFaceDisposable = Flowable.timer(30, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // The flag is checked again because stopMatchMode may have run just before the
                // timer completed.
                if (!mIsMatching) return@doOnComplete
                val bitmap = takeLocalSnapshot()
                bitmap?.let {
                    checkFaceFirst(it)
                }
            }
            .subscribe()
    }

    /**
     * Volatile because the face-check and compression callbacks may read it off the main thread
     * after stopMatchMode has cleared it.
     */
    @Volatile
    var mIsMatching = false  // 匹配中标志，人脸检测使用

    //悬浮窗是否正在显示
    fun isMatchModeing(): Boolean {
        // Reports whether the window is visible, which can differ from CommonApp.isMatchModeing
        // once a close has kept the flags.
        return FloatWindow.get() != null && FloatWindow.get().isShowing
    }

    /**
     * 关闭浮动窗口，匹配中时不重置状态
     */
    fun stopMatchModeIfNeedReSet(){
        // While matching is active, the close keeps both CommonApp flags, so state that depends on
        // them, such as the window size startMatchMode reopens with, survives.
        if (CommonApp.isMatchModeing){
            stopMatchMode(false)
        } else {
            stopMatchMode(true)
        }
    }

    /**
     * 关闭浮动窗口
     */
    fun stopMatchMode(reSet:Boolean) {
        // Both overloads do the same work; the click argument is not read.
        stopMatchMode(reSet, true)
    }

    fun stopMatchMode(reSet: Boolean, click:Boolean) {
        // Cleared first so that any in-flight face-check callback or pending timer does nothing
        // after this point.
        mIsMatching = false
        mFaceDisposable?.dispose()
        if (reSet) {
            CommonApp.isMatchModeing = false
        }
        if (reSet) {
            CommonApp.isMatchModeBig = false
        }

        // The preview is stopped and the reference dropped, which lets startMatchMode's null check
        // allow a new start.
        rtcEngine?.stopPreview()
        rtcEngine = null

        // Stores the close time in AppCache as the last end-of-incoming-call time.
        AppCache.getInstance().setLastEndInComingCallTime(System.currentTimeMillis())
        FloatWindow.destroy()

        // Posted on every stop, whether or not the flags were reset, so listeners re-read the
        // current state.
        LiveEventBusHelper.post("event_match_open_change", "")
    }

    fun onConfigurationChanged() {
    }


    /**
     * The tag is joined to the message with no separator; TAG already ends with a colon.
     */
    private fun myLog(tag: String, msg:String) {
        LogUtils.d(tag + msg)
    }

}
