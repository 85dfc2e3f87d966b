/*
 * Runs a three-step camera face check and uploads the final frame for server verification, then
 * returns the outcome through the activity result. An Agora RtcEngine draws the camera preview
 * into binding.videoview. takeLocalSnapshot grabs one frame and hands it to checkFace, and each
 * detector callback either changes the step state or calls takeLocalSnapshot again, so frames are
 * checked one after another. mCurrentStep, the direction counters, mTrackingId and mStartTimestamp
 * are shared by these methods, and reset() clears them before startCheck() begins a retry. Each
 * step must finish within MAX_DURATION of mStartTimestamp, or timeOut() offers a retry or ends
 * with FACE_RECOGNITION_FAILED. After the front-facing step passes, uploadBitmap compresses and
 * uploads the frame on a worker thread, and requestFaceRecognitionResult asks the server for the
 * verdict.
 */
package com.dorrono.mine.page.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrono.call.agora.ui.MatchModeHelper
import com.dorrono.common.Const
import com.dorrono.common.app.CommonApp
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.helper.LoginHelper
import com.dorrono.common.http.RxObserver
import com.dorrono.common.ktx.gone
import com.dorrono.common.ktx.visible
import com.dorrono.common.page.dialog.NewCommonDialog
import com.dorrono.common.utils.FaceCheckUtils
import com.dorrono.common.utils.HilyDateUtils
import com.dorrono.common.utils.ThinkingPonitEvent
import com.dorrono.common.utils.facecheck.FaceDetectorProcessor
import com.dorrono.common.utils.facecheck.OnFaceDirectCheckListener
import com.dorrono.common.utils.permission.PermissionInterceptor
import com.dorrono.common.utils.uploadOssIntlSiteFile
import com.dorrono.library.app.LibApp
import com.dorrono.library.entity.MatchPoolCloseEventBean
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.http.exception.ErrorStatus
import com.dorrono.library.interf.CallbackUpload
import com.dorrono.library.utils.ImageLoader
import com.dorrono.library.utils.LogUtils
import com.dorrono.mine.R
import com.dorrono.mine.databinding.ActivityFaceRecognitionBinding
import com.dorrono.mine.http.HttpHelper
import com.hjq.permissions.XXPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas
import java.io.File
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class FaceRecognitionActivity : BaseActivity<ActivityFaceRecognitionBinding>() {

    /**
     * Time window in milliseconds for each step, measured from mStartTimestamp; going past it in
     * any detector callback, or while waiting for a surface, calls timeOut().
     */
    private val MAX_DURATION = 5000

    /**
     * Whole seconds shown by the on-screen countdown: 5000 / 1000 = 5.
     */
    private val TIME_COUNT = MAX_DURATION / 1000

    /**
     * Value shown in tvTime. The timer task shows it and then lowers it by one per second,
     * stopping at 0. It is only shown to the user; the real timeout comes from the MAX_DURATION
     * checks.
     */
    internal var countdownTime = TIME_COUNT

    /**
     * Successes needed per direction before the next successful frame advances the step; with 1,
     * step 0 needs a left, a right and then one more success of any direction.
     */
    private val VALID_COUNT = 1

    /**
     * Guide currently loaded (0 left/right, 1 vertical, 2 front). takeLocalSnapshot compares it
     * with mCurrentStep, so the guide, hint and countdown change only once per step.
     */
    private var mCurrentAnimType: Int = 0

    //左
    private var mStep0LeftSucceedCount = 0

    //右
    private var mStep0RightSucceedCount = 0

    //下
    private var mStep1BottomSucceedCount = 0

    //上
    private var mStep1TopSucceedCount = 0

    /**
     * Front-facing successes in step 2; one must be counted before the following success uploads
     * its frame.
     */
    private var mStep2SucceedCount = 0

    /**
     * Created in startLocalVideoView and used only for the local preview; the attached event
     * handler overrides nothing.
     */
    private var rtcEngine: RtcEngine? = null

    /**0 走左右，1走上下，2走正前方**/
    private var mCurrentStep: Int = 0
    /**
     * Whether match mode was active when the page opened; if so, matching is closed here and
     * reopened in onDestroy.
     */
    private var mMatchingIsOnBefore: Boolean = false
    /**
     * Coroutine running startCheckFaceTiming; cancelled before a restart and by
     * stopCheckFaceTiming.
     */
    private var mJob: Job? = null

    /**
     * Start of the current step's window; set when checking starts and again at each step change.
     */
    private var mStartTimestamp: Long = 0
    /**
     * Countdown timer, replaced each time startCountDownTimer runs.
     */
    private var mTimer: Timer? = null

    /**监听trackingId做校验**/
    private var mTrackingId: Int? = null

    override fun attachLayoutRes(): Int {
        return R.layout.activity_face_recognition
    }

    override fun initView() {
        //埋点
        ThinkingPonitEvent.showFaceIdView()
        // Read before the close event is posted, so onDestroy knows whether it must reopen
        // matching.
        mMatchingIsOnBefore = MatchModeHelper.isMatchModeing()
        if (mMatchingIsOnBefore) {
            LiveEventBusHelper.post("event_match_hand_close", MatchPoolCloseEventBean(false))
            // 关闭匹配后延迟启动本地预览
            lifecycleScope.launch {
                delay(1000)
                startLocalVideoView()
            }
        } else {
            startLocalVideoView()
        }
    }

    /**
     * Builds the engine from the app context and app id, binds the local preview to videoview in
     * hidden (fill and crop) render mode with uid 0, starts the preview and then the check loop.
     * rtcEngine stays non-null until onPause runs while finishing.
     */
    private fun startLocalVideoView() {
        val config = RtcEngineConfig()
        config.mContext = LibApp.getContext()
        config.mAppId = Const.AGORA_APPID
        config.mEventHandler = object : IRtcEngineEventHandler() {}
        rtcEngine = RtcEngine.create(config)
        rtcEngine!!.setupLocalVideo(VideoCanvas(binding.videoview, VideoCanvas.RENDER_MODE_HIDDEN, 0))
        rtcEngine!!.startPreview()
        // Checking starts right after startPreview; if no frame is available yet,
        // takeLocalSnapshot retries on later animation frames.
        startCheck()
    }

    /**
     * Cleanup runs only when the page is finishing, so a pause without finishing leaves the
     * preview and check loop running. Timing is stopped before the preview, which halts the guide,
     * countdown and pending start job.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            stopCheckFaceTiming()
            rtcEngine?.stopPreview()
            rtcEngine = null
        }
    }

    /**
     * Reopens matching only if initView closed it, after the base class has handled destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mMatchingIsOnBefore) {
            LiveEventBusHelper.post("event_match_hand_open", MatchPoolCloseEventBean(false))
        }
    }

    /**
     * Cancelling mJob stops a startCheckFaceTiming still waiting in its 300 ms delay; a frame
     * already handed to the detector still delivers its callback.
     */
    private fun stopCheckFaceTiming() {
        mJob?.cancel()
        binding.svgaGuide.stopAnimation()
        binding.svgaGuide.clear()
        stopCountDownTimer()
    }

    /**
     * Feeds one frame to the detector for the current step. Each callback records a success, moves
     * to the next step, times out, or asks takeLocalSnapshot for the next frame, so only one frame
     * is under check at a time. A null bitmap returns without scheduling another frame.
     */
    @SuppressLint("SetTextI18n")
    private fun checkFace(bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }

        when (mCurrentStep) {
            //左，右
            0 -> {
                // Step 0 checks left and right turns. The first success stores the face's tracking
                // id; a later success with a different id calls timeOut() and restarts.
                FaceCheckUtils.checkBitmapDirect(bitmap, FaceDetectorProcessor.CheckType.FaceLand,
                        object : OnFaceDirectCheckListener {
                            override fun onSuccess(result: FaceDetectorProcessor.CheckDirectResult, trackingId: Int) {
                                if (mTrackingId == null) {
                                    //赋值
                                    mTrackingId = trackingId
                                } else if (mTrackingId == null || mTrackingId != trackingId) {
                                    //不一致，人员变了，就重新开始吧。
                                    timeOut()
                                    return
                                }
                                val time = System.currentTimeMillis()
                                // The window is checked only after the identity check, so a
                                // different face times out at once, even inside the window.
                                if (time - mStartTimestamp > MAX_DURATION) {
                                    timeOut()
                                } else {
                                    // Example: results Left, Left, Right give left=2 and right=1;
                                    // the next success of any direction moves to step 1, and that
                                    // result is not counted.
                                    if (mStep0LeftSucceedCount >= VALID_COUNT && mStep0RightSucceedCount >= VALID_COUNT) {
                                        // Restarting the window gives step 1 its own full
                                        // MAX_DURATION.
                                        mStartTimestamp = time
                                        mCurrentStep = 1
                                        binding.progressBar.progress = 33
                                    } else if (result == FaceDetectorProcessor.CheckDirectResult.Left) {
                                        mStep0LeftSucceedCount++
                                    } else {
                                        // Any result other than Left counts as right.
                                        mStep0RightSucceedCount++
                                    }
                                    // Reached on every success path, including the step change, so
                                    // the next frame is checked under the new mCurrentStep and
                                    // takeLocalSnapshot swaps the guide.
                                    takeLocalSnapshot()
                                }
                            }

                            // A frame without a usable face only costs time: the loop retries
                            // until the window runs out.
                            override fun onFailed() {
                                val time = System.currentTimeMillis()
                                if (time - mStartTimestamp > MAX_DURATION) {
                                    timeOut()
                                } else {
                                    takeLocalSnapshot()
                                }
                            }
                        })
            }
            1 -> {
                // Step 1 checks up and down tilts. It requires the tracking id recorded in step 0;
                // a null id also times out.
                FaceCheckUtils.checkBitmapDirect(bitmap, FaceDetectorProcessor.CheckType.FaceVertical,
                        object : OnFaceDirectCheckListener {
                            override fun onSuccess(result: FaceDetectorProcessor.CheckDirectResult, trackingId: Int) {
                                if (mTrackingId == null || mTrackingId != trackingId) {
                                    //不一致，人员变了，就重新开始吧。
                                    timeOut()
                                    return
                                }
                                val time = System.currentTimeMillis()
                                if (time - mStartTimestamp > MAX_DURATION) {
                                    timeOut()
                                } else {
                                    // Same rule as step 0: after at least one TOP and one other
                                    // result, the next success moves to step 2 with progress 66.
                                    if (mStep1TopSucceedCount >= VALID_COUNT && mStep1BottomSucceedCount >= VALID_COUNT) {
                                        mStartTimestamp = time
                                        mCurrentStep = 2
                                        binding.progressBar.progress = 66
                                    } else {
                                        if (result == FaceDetectorProcessor.CheckDirectResult.TOP) {
                                            mStep1TopSucceedCount++
                                        } else {
                                            // Any result other than TOP counts as bottom.
                                            mStep1BottomSucceedCount++
                                        }
                                    }
                                    takeLocalSnapshot()
                                }
                            }

                            override fun onFailed() {
                                val time = System.currentTimeMillis()
                                if (time - mStartTimestamp > MAX_DURATION) {
                                    timeOut()
                                } else {
                                    takeLocalSnapshot()
                                }
                            }
                        })
            }
            2 -> {
                // Step 2 checks a front-facing face. With VALID_COUNT 1, the first success is only
                // counted and another frame is taken; the second success is the frame that gets
                // uploaded.
                FaceCheckUtils.checkBitmapDirect(bitmap, FaceDetectorProcessor.CheckType.FaceMiddle,
                        object : OnFaceDirectCheckListener {
                            override fun onSuccess(result: FaceDetectorProcessor.CheckDirectResult, trackingId: Int) {
                                if (mTrackingId == null || mTrackingId != trackingId) {
                                    //不一致，人员变了，就重新开始吧。
                                    timeOut()
                                    return
                                }
                                val time = System.currentTimeMillis()
                                if (time - mStartTimestamp > MAX_DURATION) {
                                    timeOut()
                                } else {
                                    if (mStep2SucceedCount < VALID_COUNT) {
                                        mStep2SucceedCount++
                                        takeLocalSnapshot()
                                    } else {
                                        // No further snapshot is requested on this path, so the
                                        // detection loop ends here and the upload decides the
                                        // result.
                                        binding.progressBar.progress = 100
                                        //结束
                                        stopCountDownTimer()
                                        //埋点
                                        ThinkingPonitEvent.showHFaceIdSucess()
                                        // The same bitmap that passed the check is uploaded, and
                                        // uploadBitmap recycles it.
                                        uploadBitmap(bitmap)
                                    }
                                }
                            }

                            override fun onFailed() {
                                val time = System.currentTimeMillis()
                                if (time - mStartTimestamp > MAX_DURATION) {
                                    timeOut()
                                } else {
                                    takeLocalSnapshot()
                                }
                            }
                        })
            }
        }
    }

    /**
     * Clears every piece of step state so a new attempt starts at step 0 with a fresh tracking id;
     * also stops the guide, countdown and start job and hides the hint and countdown text.
     */
    @SuppressLint("SetTextI18n")
    private fun reset() {
        mTrackingId = null
        stopCheckFaceTiming()
        binding.progressBar.progress = 0
        mCurrentStep = 0
        mCurrentAnimType = 0
        mStep0LeftSucceedCount = 0
        mStep0RightSucceedCount = 0
        mStep1TopSucceedCount = 0
        mStep1BottomSucceedCount = 0
        mStep2SucceedCount = 0
        binding.tvHint.gone()
        binding.tvTime.gone()
    }

    @SuppressLint("SetTextI18n")
    private fun timeOut() {
        // reset runs before the dialog, so no stale counters or tracking id carry over into a
        // retry.
        reset()
        // The dialog cannot be dismissed without a choice: confirm restarts the whole check
        // through startCheck, and cancel ends the page with the failure reason.
        val dialog = NewCommonDialog.Builder()
                .setTitle(getString(R.string.withdraw_face_tips))
                .setConfirmText(getString(R.string.confirm))
                .setCancelText(getString(R.string.cancel))
        .setCancelable(false)
                .build()
        dialog.setOnDialogButtonClickListener(object : NewCommonDialog.OnDialogButtonClickListener {
                    override fun onConfirm() {
                        startCheck()
                        //埋点
                        ThinkingPonitEvent.showRealPplConfirmClick("confirm")
                    }

                    override fun onCancel() {
                        //埋点
                        ThinkingPonitEvent.showRealPplConfirmClick("cancel")
                        setErrorReasonIntent(getString(R.string.Face_recognition_failed));
                        finish()
                    }
                })
        dialog.show()
    }

    /**
     * Scales, saves, compresses and uploads the final frame on a new thread, then passes the
     * string returned by the upload to requestFaceRecognitionResult. Every failure path ends the
     * page through setErrorReasonIntent.
     */
    private fun uploadBitmap(bitmap: Bitmap?) {
        if (null == bitmap) {
            return
        }
        // The name is a random UUID without dashes, an underscore, the current time as
        // yyyyMMddHHmmss and .png, so repeated attempts get distinct names.
        val fileName = (UUID.randomUUID().toString().replace("-", "") + "_"
                + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMddHHmmss")) + ".png")
        // The uncompressed file goes into the face folder, which startCheckFaceTiming empties
        // before each attempt.
        val originalPath = faceFileDirStr + "/original_" + fileName

        object : Thread() {
            override fun run() {
                try {
                    var matrix = Matrix()
                    // Scaling by 0.8 shrinks both sides, so a 720x1280 frame becomes 576x1024
                    // before JPEG encoding at quality 60.
                    matrix.setScale(0.8f, 0.8f)
                    val dstbm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    // The source bitmap is recycled once the scaled copy exists; the scaled copy
                    // is recycled in the compress callbacks.
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                    val outputStream = FileOutputStream(File(originalPath))
                    dstbm.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
                    outputStream.close()
                    //压缩图片
                    Luban.with(CommonApp.getContext())
                            .setMaxSize(15)
                            .ignoreBy(15)  //小于该大小(kb)的图片跳过压缩
                            .load(originalPath)
                            .setCompressListener(object : OnNewCompressListener {
                                override fun onStart() {

                                }


                                override fun onSuccess(source: String?, compressFile: File?) {
                                    LogUtils.d("人脸：压缩图片:onSuccess: source:" + source + "   compressFile:" + (compressFile?.absolutePath
                                            ?: ""))
                                    if (!dstbm.isRecycled) {
                                        dstbm.recycle()
                                    }
                                    // If compressFile is null, the uncompressed source path is
                                    // uploaded instead.
                                    val file: String = if (null != compressFile) compressFile.absolutePath
                                    else source!!
                                    // Uploads go into a per-month folder under
                                    // screenshot/facerecognition, named from the HilyDateUtils
                                    // year-month string.
                                    val name = HilyDateUtils.getInstance().getTodayyyyyMM()
                                    val subPath = "screenshot/facerecognition/$name"
                                    uploadOssIntlSiteFile(CommonApp.getContext(), file, object : CallbackUpload<String> {
                                        // Both local copies are deleted first, then data is sent
                                        // as the image url.
                                        override fun onSuccess(data: String) {
                                            deleteFile(File(source))
                                            deleteFile(compressFile)
                                            LogUtils.d("人脸识别检测:上传图片成功了：$data")
                                            requestFaceRecognitionResult(data)
                                        }

                                        // On failure both files are also deleted, and the page
                                        // ends with the upload's own message.
                                        override fun onFail(failString: String) {
                                            deleteFile(File(source))
                                            deleteFile(compressFile)
                                            LogUtils.d("人脸识别检测:上传图片失败了：$failString")
                                            setErrorReasonIntent(failString)
                                        }

                                        override fun onProgress(currentPercent: Int) {

                                        }
                                    }, false, null, subPath)

                                }

                                // A compression error removes the original file and ends with the
                                // generic failure text.
                                override fun onError(source: String?, e: Throwable?) {
                                    if (!dstbm.isRecycled) {
                                        dstbm.recycle()
                                    }
                                    deleteFile(File(source))
                                    if (null != e) {
                                        LogUtils.d("人脸：压缩图片:onError:" + e.message)
                                    }
                                    setErrorReasonIntent(getString(R.string.Face_recognition_failed))

                                }

                            }).setTargetDir(faceFileDirStr)
                            .launch()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Setting the result and finishing are posted to the UI thread because this
                    // block runs on the worker thread.
                    runOnUiThread { setErrorReasonIntent(getString(R.string.Face_recognition_failed)) }
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
            }
        }.start()
    }

    /**
     * 工具类：如果是文件，则直接删除；如果是文件夹，遍历内部然后逐个删除。
     *
     * @param file 需要删除的文件或文件夹
     */
    private fun deleteFile(file: File?) {
        if (null == file) {
            return
        }
        if (!file.exists()) {
            return
        }
        if (file.isFile) {
            file.delete()
            return
        }
        // Directories are not deleted themselves; they are walked recursively and only the files
        // inside them, at any depth, are removed.
        if (file.isDirectory) {
            val childFiles = file.listFiles()
            // listFiles() returns null when the path cannot be listed; that case and an empty
            // folder simply return.
            if (childFiles == null || childFiles.size == 0) {
                return
            }
            for (childFile in childFiles) {
                deleteFile(childFile)
            }
        }
    }

    /**
     * 删除所有人脸文件夹的图片
     */
    private fun deleteFaceDirFile() {
        // Reading faceFileDirStr creates the folder if it is missing, so an empty folder may be
        // created just before being cleared.
        val faceFile = File(faceFileDirStr)
        deleteFile(faceFile)
    }

    /**
     * The getter ignores the stored value and recomputes on each read. It uses a face folder under
     * the app's external files dir when external storage is mounted, otherwise under internal
     * filesDir, creates it if missing, and returns its absolute path.
     */
    var faceFileDirStr: String = ""
        get() {
            var filePathFile: File?
            filePathFile = if (isSdCardAvailable) {
                File(CommonApp.getContext().getExternalFilesDir("")!!.path + "/face")
            } else {
                File(CommonApp.getContext().filesDir.path + "/face")
            }
            if (!filePathFile!!.exists()) {
                filePathFile.mkdirs()
            }
            return filePathFile.absolutePath
        }

    /**
     * True only for the MEDIA_MOUNTED state; read-only or removed media fall back to internal
     * storage.
     */
    private val isSdCardAvailable: Boolean
        get() = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

    /**
     * Any earlier start job is cancelled first, so a confirmed retry never runs two start
     * sequences at once.
     */
    private fun startCheck() {
        mJob?.cancel()
        mJob = lifecycleScope.launch {
            startCheckFaceTiming()
        }
    }

    @SuppressLint("SetTextI18n")
    private suspend fun startCheckFaceTiming() {
        deleteFaceDirFile()// 开始检测前先清理人脸文件夹
        // Shows the left/right guide with memory and disk caching turned off for the asset.
        binding.svgaGuide.visible()
        Glide.with(this).load("file:///android_asset/face_check_land.svga")
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.svgaGuide)
        binding.tvHint.visible()
        binding.tvHint.text = getString(R.string.withdraw_face_hint0)
        delay(300)
        // The timestamp is taken after the 300 ms pause, so the pause does not count toward step
        // 0's window.
        mStartTimestamp = System.currentTimeMillis()
        startCountDownTimer()
        // Takes the first frame of the loop; later frames are requested from the detector
        // callbacks.
        takeLocalSnapshot()

    }

    /**
     * Restarts the visible countdown. It cancels the old Timer, resets countdownTime to 5 and
     * shows it. The task runs at once and then every 1000 ms on the Timer thread, posting each
     * update to the main thread: it shows 5, 4, 3, 2, 1 at 0 to 4 s, then 0 from 5 s until
     * stopped.
     */
    @SuppressLint("SetTextI18n")
    private fun startCountDownTimer() {
        lifecycleScope.launch(Dispatchers.Main) {
            mTimer?.cancel()
            mTimer = Timer()
            countdownTime = TIME_COUNT
            binding.tvTime.visible()
            binding.tvTime.text = countdownTime.toString()
            mTimer?.schedule(object : TimerTask() {
                override fun run() {
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding.tvTime.text = countdownTime.toString()
                        if (countdownTime > 0) {
                            countdownTime--
                        }
                    }
                }
            }, 0, 1000)
        }
    }

    /**
     * Only cancels the Timer; tvTime keeps its last text until reset hides it.
     */
    private fun stopCountDownTimer() {
        lifecycleScope.launch(Dispatchers.Main) {
            mTimer?.cancel()
        }
    }

    /**
     * Takes the next frame for checkFace. On the first frame of a new step it first switches the
     * guide animation, hint and countdown. It does nothing once the activity is no longer alive.
     */
    @SuppressLint("SetTextI18n")
    private fun takeLocalSnapshot() {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        var needDelay = false
        when (mCurrentStep) {
            1 -> {
                // mCurrentAnimType makes this branch run only on the first frame of step 1.
                if (mCurrentAnimType != 1) {
                    mCurrentAnimType = 1
                    binding.svgaGuide.stopAnimation()
                    Glide.with(this).load("file:///android_asset/face_check_vertical.svga")
                            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.svgaGuide)
                    binding.tvHint.text = getString(R.string.withdraw_face_hint1)
                    startCountDownTimer()
                }
            }
            2 -> {
                // Runs only on the first frame of step 2; it loads a static drawable as the guide
                // and marks that frame for a delayed check.
                if (mCurrentAnimType != 2) {
                    mCurrentAnimType = 2
                    binding.svgaGuide.stopAnimation()
                    ImageLoader.load(binding.svgaGuide, R.drawable.face_check_middle, 0)
                    binding.tvHint.text = getString(R.string.withdraw_face_hint2)
                    startCountDownTimer()
                    needDelay = true
                }
            }
        }
        // If the view has no surface yet, another snapshot is tried on the next frame until the
        // step times out.
        if (binding.videoview.isAvailable) {
            // 进入正前方步骤时延时1.5秒再检测
            val bitmap = binding.videoview.bitmap
            // The frame is grabbed now but checked 1.5 s later. The window for step 2 began at the
            // step change, so this wait uses 1.5 s of its 5 seconds.
            if (needDelay) {
                lifecycleScope.launch {
                    delay(1500)
                    checkFace(bitmap)
                }
            } else {
                checkFace(bitmap)
            }
        } else if (System.currentTimeMillis() - mStartTimestamp > MAX_DURATION) {
            timeOut()
        } else {
            binding.videoview.postOnAnimation { takeLocalSnapshot() }
        }
    }


    /**
     * description:人脸识别检测
     * @param imgUrl: 认证的图片url
     *
     */
    @SuppressLint("CheckResult")
    internal fun requestFaceRecognitionResult(imgUrl: String?) {
        // Sends the device id, the logged-in user's id as anchorId, and the uploaded image url.
        // The request is bound until the DESTROY event.
        val map = HashMap<String, Any?>()
        map["deviceId"] = DeviceUtils.getUniqueDeviceId()
        map["anchorId"] = LoginHelper.get().loginEntity.userId
        map["imgUrl"] = imgUrl
        showLoading()
        HttpHelper.getFaceRecognitionResult(map).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : RxObserver<Boolean>() {

                    override fun onSuccess(data: Boolean?) {
                        hideLoading()
                        // Only an explicit true counts as passed; null or false end the page with
                        // the generic failure reason.
                        if (data != null && data) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            setErrorReasonIntent(getString(R.string.Face_recognition_failed));
                        }
                    }

                    override fun onFail(errorCode: String, errorMsg: String) {
                        hideLoading()
                        // The upper-limit error code also fires a tracking event; the server
                        // message is still returned as the reason.
                        if (errorCode == ErrorStatus.FACE_RECOGNITION_UPPER_LIMIT) {
                            ThinkingPonitEvent.showFaceIdToastView()
                        }
                        setErrorReasonIntent(errorMsg)
                    }
                })
    }

    /*
     * 设置错误原因并结束页面
     */
    internal fun setErrorReasonIntent(reason: String?) {
        // The reason travels under ERROR_REASON with result code FACE_RECOGNITION_FAILED; the
        // success path sets RESULT_OK without an intent.
        val intent = Intent()
        intent.putExtra(ERROR_REASON, reason)
        setResult(FACE_RECOGNITION_FAILED, intent)
        finish()
    }

    companion object {

        const val ERROR_REASON = "error_reason"
        const val FACE_RECOGNITION_FAILED = 3350

        /**
         * Requests the camera permission and opens the page only when all requested permissions
         * are granted; if any is denied, nothing is started.
         */
        fun starActivity(activity: Activity) {
            XXPermissions.with(activity)
                    .permission(Manifest.permission.CAMERA)
                    .interceptor(PermissionInterceptor(activity.getString(R.string.We_need_access_to_this_permission_in_order_to_conduct_face_recognition)))
                    .request { permissions, all ->
                        if (all) {
                            activity.startActivity(
                                    Intent(
                                            activity,
                                            FaceRecognitionActivity::class.java
                                    )
                            )
                        }
                    }
        }

    }

}
