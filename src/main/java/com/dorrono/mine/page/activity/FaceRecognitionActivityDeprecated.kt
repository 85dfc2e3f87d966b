/*
 * Runs a timed face check for the logged-in anchor: after an Agora local preview starts, a
 * one-second RxJava tick shows a five-second countdown and then passes the current frame of the
 * video view to FaceCheckUtils. The first frame that passes freezes the preview, stops the timer
 * and shows that frame with confirm and retry buttons. Confirming scales the frame, writes it and
 * compresses it with Luban on a worker thread, uploads it with uploadOssIntlSiteFile and asks the
 * server through HttpHelper whether recognition succeeded. Results go back to the caller by
 * finishing with RESULT_OK, or with FACE_RECOGNITION_FAILED and an ERROR_REASON extra;
 * isFaceDetected and checkFaceDisposable are the state that ties the timer to the confirmation.
 */
package com.dorrono.mine.page.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.dorrono.call.agora.ui.MatchModeHelper
import com.dorrono.common.Const
import com.dorrono.common.app.CommonApp
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.utils.FaceCheckUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.facecheck.OnFaceCheckListener
import com.dorrono.common.utils.HilyDateUtils
import com.dorrono.common.utils.uploadOssIntlSiteFile
import com.dorrono.library.app.LibApp
import com.dorrono.library.entity.MatchPoolCloseEventBean
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.http.exception.ErrorStatus
import com.dorrono.library.interf.CallbackUpload
import com.dorrono.library.utils.LogUtils
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityFaceRecognitionDeprecatedBinding
import com.dorrono.mine.http.HttpHelper
import com.trello.rxlifecycle2.android.ActivityEvent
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 人脸识别主播页面
 *    1.展示agora视频预览界面
 */
class FaceRecognitionActivityDeprecated  : BaseActivity<ActivityFaceRecognitionDeprecatedBinding>() {
    companion object {
        const val FACE_RECOGNITION_FAILED = 3350  //用于返回调用页面:人脸识别失败
        const val ERROR_REASON = "error_reason"   //用于返回调用页面:失败原因
    }

    private var checkFaceDisposable: Disposable?=null     //计时器观察者，用于检测人脸
    /**
     * Set by confirmFace so later passing frames are ignored, read when the timer completes to
     * decide whether to report a timeout, and cleared again by reIdentify.
     */
    private var isFaceDetected = false //是否认证成功过
    /**
     * The frame shown in ivShowScreenshot after a successful check; uploadBitmap compares against
     * it so it never recycles the bitmap that is still on screen.
     */
    var screenshotBitmap: Bitmap?=null
        get() = field
        set(value) {
            field = value
        }

    /**
     * Each read rebuilds the path rather than returning the stored field: it uses the app-specific
     * external files dir when storage is mounted, otherwise the internal files dir, appends /face
     * and creates the folder if it is missing.
     */
    var faceFileDirStr: String = ""
        get() {
            val faceDir: File =
                if (isSdCardAvailable) {
                    File(CommonApp.getContext().getExternalFilesDir("")!!.path + "/face")
                } else {
                    File(CommonApp.getContext().filesDir.path + "/face")
                }
            if (!faceDir.exists()) {
                faceDir.mkdirs()
            }
            return faceDir.absolutePath
        }
        set(value) {
            field = value
        }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_face_recognition_deprecated
    }

    override fun initView() {
        ThinkingPonitEvent.showFaceIdView() //thinking打点
        // Each button is made unclickable for one second after a tap, so a quick double tap cannot
        // start two uploads or two restarts.
        binding.tvConfirmUpload.setOnClickListener {
            binding.tvConfirmUpload.isClickable = false
            uploadBitmap(screenshotBitmap)
            binding.tvConfirmUpload.postDelayed({binding.tvConfirmUpload.isClickable = true}, 1000)
        }
        binding.tvReIdentify.setOnClickListener {
            binding.tvReIdentify.isClickable = false
            reIdentify()
            binding.tvReIdentify.postDelayed({binding.tvReIdentify.isClickable = true},1000)
        }
        // When match mode is on, the pool is closed through the event bus and the preview starts
        // one second later; the flag is kept so onDestroy can reopen the pool.
        mMatchingIsOnBefore = MatchModeHelper.isMatchModeing() //判断是否处于匹配模式
        if (mMatchingIsOnBefore) {
            LiveEventBusHelper.post("event_match_hand_close", MatchPoolCloseEventBean(false))
            lifecycleScope.launch {
                delay(1000)
                startLocalVideoView()
            }

        } else {
            startLocalVideoView()
        }
    }

    /**
     * Creates the engine with an empty event handler, binds the local video to binding.videoview
     * in hidden render mode with uid 0 and starts the preview; the timer starts only after the
     * preview has been started.
     */
    private fun startLocalVideoView() {
        rtcEngine = RtcEngine.create(
            RtcEngineConfig().also {
                it.mContext = LibApp.getContext()
                it.mAppId = Const.AGORA_APPID
                it.mEventHandler = object : IRtcEngineEventHandler() {

                }
            }
        )

        rtcEngine!!.setupLocalVideo(VideoCanvas(binding.videoview, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        rtcEngine!!.startPreview()

        startCheckFaceTiming()
    }

    /**
     * Teardown runs only when the activity is finishing, so an ordinary pause keeps the engine and
     * the timer alive.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            stopCheckFaceTiming() //直接停止消息监听
            rtcEngine?.stopPreview()
            rtcEngine = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //如果退出人脸识别前 匹配池 +系统状态 是开的 返回后打开
        if (mMatchingIsOnBefore) LiveEventBusHelper.post("event_match_hand_open", MatchPoolCloseEventBean(false))
    }

    private var mMatchingIsOnBefore =false

    /**
     * 停止定时器
     */
    private fun stopCheckFaceTiming() {
        checkFaceDisposable?.let {
            it.dispose()
            checkFaceDisposable = null
        }
    }

    /**
     * 检测人脸
     */
    private fun checkFace(mbitmap: Bitmap?) {
        // The snapshot can be null, and a null frame is simply skipped until the next tick.
        mbitmap ?: return
        LogUtils.d("人脸识别检测.....")
        // Only a pass has any effect; a failed check does nothing, so the next timer tick retries
        // with a fresh frame until the time limit runs out.
        FaceCheckUtils.check(
            mbitmap, object : OnFaceCheckListener {
                override fun onSuccess() {
                    confirmFace(mbitmap)
                }

                override fun onFailed() {}
            }
        )
    }

    /**
     * 上传图片
     */
    internal fun uploadBitmap(mbitmap: Bitmap?) {
        // A null bitmap returns at once; otherwise the file name is a UUID with its dashes
        // removed, an underscore and the current time as yyyyMMddHHmmss, and the work runs on a
        // new thread.
        mbitmap ?:return
        fun getRelativePictureName(): String {
            return "${UUID.randomUUID().toString().replace("-", "")}_${TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMddHHmmss"))}.png"
        }
        val pictureName = getRelativePictureName()
        val originalFileNamePath = faceFileDirStr + "/original_" + pictureName
        object : Thread() {
            override fun run() {
                try {
                    val matrix = Matrix()
                    // Scales both sides to 80%, so a 1280x720 frame becomes 1024x576 before it is
                    // written as a JPEG at quality 60.
                    matrix.setScale(0.8f, 0.8f)
                    val bitmap = Bitmap.createBitmap(mbitmap, 0, 0, mbitmap.width, mbitmap.height, matrix, true)
                    // The caller's bitmap is recycled here once the scaled copy exists, unless it
                    // is the one still shown on screen.
                    if (!mbitmap.isRecycled && mbitmap !== screenshotBitmap) mbitmap.recycle()
                    FileOutputStream(File(originalFileNamePath)).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos)
                    }

                    // Luban reads the written file and writes its output into the same face
                    // folder; its callbacks either upload the result or end with the generic
                    // failure.
                    Luban.with(CommonApp.getContext())
                            .setMaxSize(15)
                            .ignoreBy(15)
                            .load(originalFileNamePath)
                            .setCompressListener(object : OnNewCompressListener {
                                override fun onStart() {}
                                override fun onSuccess(source: String?, compressFile: File?) {
                                    LogUtils.d("人脸：压缩图片:onSuccess: source:$source   compressFile:${compressFile?.absolutePath ?: ""}")
                                    if (!bitmap.isRecycled) bitmap.recycle()

                                    // Falls back to the uncompressed source path when Luban
                                    // reports no output file.
                                    val filePath = compressFile?.absolutePath ?: source!!
                                    // Uploads are grouped in a folder named by the current year
                                    // and month.
                                    val imgDir = "screenshot/facerecognition/" + HilyDateUtils.getInstance().todayyyyyMM
                                    uploadOssIntlSiteFile(CommonApp.getContext(), filePath, object : CallbackUpload<String> {
                                        override fun onProgress(currentPercent: Int) {}
                                        override fun onSuccess(data: String) {
                                            // Both temporary files are deleted whether the upload
                                            // succeeds or fails, so nothing from this attempt
                                            // stays in the face folder.
                                            deleteFile(File(source))
                                            deleteFile(compressFile)

                                            LogUtils.d("人脸识别检测:上传图片成功了：" + data)
                                            // The string returned by the upload is sent to the
                                            // server as imgUrl.
                                            requestFaceRecognitionResult(data)
                                        }

                                        override fun onFail(failString: String) {
                                            deleteFile(File(source))
                                            deleteFile(compressFile)

                                            LogUtils.d("人脸识别检测:上传图片失败了：" + failString)
                                            setErrorReasonIntent(failString)
                                        }
                                    }, false, null, imgDir)
                                }

                                // A compression error cleans up, logs and reports a failure
                                // result.
                                override fun onError(source: String?, e: Throwable?) {
                                    if (!bitmap.isRecycled) bitmap.recycle()
                                    deleteFile(File(source))
                                    if (e != null) LogUtils.d("人脸：压缩图片:onError:" + e.message)
                                    runOnUiThread { setErrorReasonIntent(getString(R.string.Face_recognition_failed)) }
                                }

                            })
                            .setTargetDir(faceFileDirStr)
                            .launch()
                } catch (e: Exception) {
                    // Any exception while scaling, writing or starting Luban ends with the generic
                    // failure result on the UI thread, after recycling the caller's bitmap unless
                    // it is still on screen.
                    e.printStackTrace()
                    if (!mbitmap.isRecycled && mbitmap !== screenshotBitmap) mbitmap.recycle()
                    runOnUiThread { setErrorReasonIntent(getString(R.string.Face_recognition_failed)) }
                }
            }
        }.start()
    }

    /**
     * Deletes recursively: files are removed, but a directory only has its children removed and is
     * itself left in place, so the face folder stays usable.
     */
    private fun deleteFile(file: File?) {
        if (file==null)return
        if (!file.exists()) return
        if (file.isFile){
            file.delete()
            return
        }
        if (file.isDirectory){
            val files = file.listFiles()
            if (files==null||files.size==0) return
            files.forEach {
                deleteFile(it)
            }
            return
        }
    }

    /**
     * Removes files left from earlier attempts before a new detection round.
     */
    private fun deleteFaceDirFile() {
        val faceFileDirStr = faceFileDirStr
        deleteFile(File(faceFileDirStr))
    }

    private val isSdCardAvailable: Boolean
        get() = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

    /**
     * 开启定时器 35s内检测是否存在人脸
     */
    private val timeLimit = 35

    /**
     * Stops any running timer first so a restart never leaves two timers. intervalRange(0, 35, 0,
     * 1s) emits 0 to 34, the first at once and then one per second, and completes after the last
     * one. Ticks 0 to 4 show the countdown and ticks 5 to 34 take a snapshot, which gives 30
     * attempts. The timer is disposed in confirmFace, so a detected face prevents the timeout
     * branch in doOnComplete.
     */
    private fun startCheckFaceTiming() {
        stopCheckFaceTiming()
        deleteFaceDirFile()
        checkFaceDisposable = Flowable.intervalRange(0, timeLimit.toLong(), 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    if (!isFaceDetected) {
                        val errorReason = getString(R.string.Face_detection_timeout)
                        setErrorReasonIntent(errorReason)
                    }
                }
                .subscribe {
                    com.blankj.utilcode.util.LogUtils.d("检测人脸：$it")
                    binding.tvTip.visibility = View.VISIBLE
                    if (it >= 5) {
                        binding.tvTip.text = getString(R.string.Please_align_your_face_within_the_frame)
                        takeLocalSnapshot()
                    } else {
                        // The countdown runs 5 - tick, so tick 0 shows 5 and tick 4 shows 1.
                        binding.tvTip.text = getString(R.string.Face_recognition_will_begin_in_seconds, 5 - it.toInt())
                    }
                }
    }

    //截图
    private fun takeLocalSnapshot() {
        // A frame is taken only while the view reports that it is available; otherwise that tick
        // is skipped.
        if (binding.videoview.isAvailable){
            checkFace(binding.videoview.bitmap)
        }
    }



    /**
     * Leaves without setting a result, after stopping the timer.
     */
    private fun onBack() {
        stopCheckFaceTiming() //直接停止消息监听
        finish()
    }

    /**
     * 从服务器查询是否认证成功
     */
    internal fun requestFaceRecognitionResult(imgUrl: String) {
        // The request carries the device id, the logged-in user id as anchorId and the uploaded
        // image URL; bindUntilEvent(DESTROY) drops the response if the activity is destroyed
        // first.
        val map = HashMap<String, Any>()
        map["deviceId"] = DeviceUtils.getUniqueDeviceId()
        map["anchorId"] = LoginHelper.get().loginEntity.userId
        map["imgUrl"] = imgUrl
        showLoading()
        HttpHelper.getFaceRecognitionResult(map).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(object : RxObserver<Boolean>() {
            override fun onSuccess(data: Boolean?) {
                hideLoading()
                // Only a true response counts as success; both null and false finish with the
                // generic failure reason.
                if (data != null && data) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    val errorReason = getString(R.string.Face_recognition_failed)
                    setErrorReasonIntent(errorReason)
                }
            }

            override fun onFail(errorCode: String, errorMsg: String) {
                hideLoading()
                // The upper-limit error code only adds a tracking event; the server message is
                // still returned as the failure reason.
                if (errorCode == ErrorStatus.FACE_RECOGNITION_UPPER_LIMIT) {
                    ThinkingPonitEvent.showFaceIdToastView() //thinking打点
                }
                setErrorReasonIntent(errorMsg)
            }
        })
    }


    /**
     * Every failure path in this class ends here: the reason is put in the result Intent under
     * ERROR_REASON and the activity finishes.
     */
    internal fun setErrorReasonIntent(reason: String) {
        val intent = Intent()
        intent.putExtra(ERROR_REASON, reason)
        setResult(FACE_RECOGNITION_FAILED, intent)
        finish()
    }

    /**
     * 重新认证
     */
    internal fun reIdentify() {
        // Hides the review UI, restarts the preview and starts a new timer, which also clears the
        // face folder; screenshotBitmap stays as it is until the next confirmation replaces it.
        isFaceDetected = false
        binding.ivShowScreenshot.visibility = View.GONE
        binding.llOperation.visibility = View.GONE
        rtcEngine?.startPreview()
        startCheckFaceTiming()
    }


    private var rtcEngine : RtcEngine? = null


    /**
     * 确认人脸
     */
    private fun confirmFace(bitmap: Bitmap?) {
        // Only the first passing frame is kept; any later pass before the timer is disposed
        // returns here.
        if (isFaceDetected) {
            return
        }
        isFaceDetected = true

        // Stopping the preview freezes the camera image, and stopping the timer keeps it from
        // reporting a timeout while the user reviews the frame.
        rtcEngine?.stopPreview() //停止人像获取
        stopCheckFaceTiming() //停止人像定时器

        binding.tvTip.visibility = View.GONE
        binding.ivShowScreenshot.visibility = View.VISIBLE
        binding.llOperation.visibility = View.VISIBLE

        screenshotBitmap = bitmap
        binding.ivShowScreenshot.setImageBitmap(screenshotBitmap)
    }

}
