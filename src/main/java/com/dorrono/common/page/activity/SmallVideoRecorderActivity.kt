/*
 * Records one short front- or back-camera video with CameraX and returns the file path to the
 * caller that launched it for a result. initView first clears earlier clips from the callVideo
 * directory, then requests camera and microphone permission if needed and binds preview plus a
 * Recorder-backed VideoCapture to this activity's lifecycle. Pressing the record button starts a
 * recording and a countdown timer together; the recording stops when the timer finishes or when
 * the user confirms leaving via back. The `recording` flag is shared state that gates camera
 * switching, back handling and timer completion. The Finalize event from CameraX, not
 * stopRecording itself, decides whether a result is set before the activity finishes.
 */
package com.dorrono.common.page.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorrono.common.R
import com.dorrono.common.app.CommonApp
import com.dorrono.common.base.BaseActivity
import com.dorrono.common.databinding.ActivitySmallVideoRecorderBinding
import com.dorrono.common.page.dialog.ConfirmDialog
import com.netease.nim.uikit.common.util.sys.TimeUtil
import java.io.File
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SmallVideoRecorderActivity : BaseActivity<ActivitySmallVideoRecorderBinding>(){
    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 10
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        const val EXTRA_DATA_FILE_PATH = "extra_data_file_path"
        private const val TAG = "SmallVideoRecorder"

        /**
         * Launches through an ActivityResultLauncher so the caller's callback receives RESULT_OK
         * with EXTRA_DATA_FILE_PATH holding the absolute path of the recorded mp4.
         */
        @JvmStatic
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>){
            val intent = Intent(context, SmallVideoRecorderActivity::class.java)
            launcher.launch(intent)
        }

        /**
         * Bundles the encoder settings; bindCameraUseCases reads only resolution and videoBitrate
         * from it.
         */
        data class VideoConfig(
            val resolution: Quality,
            val videoBitrate: Int,       // 单位：bps，例如 2_000_000
            val audioBitrate: Int,       // 单位：bps，例如 128_000
            val frameRate: Int,          // 帧率，例如 30
            val maxDurationMs: Int,      // 最大录制时长，单位毫秒
            val maxFileSizeMb: Int       // 最大文件大小（MB）
        )

    }

    private lateinit var cameraExecutor: ExecutorService
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * True from the start of a recording until stopRecording; read by back handling, the
     * switch-camera button and the timer's onFinish.
     */
    private var recording: Boolean = false
    private var currentRecording: Recording? = null
    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    /**
     * Set only when the user confirms leaving mid-recording, so the Finalize handler finishes
     * without setting RESULT_OK.
     */
    private var handExit: Boolean = false

    /**
     * Treated as seconds despite its name: it is shown through secToTime and multiplied by 1000
     * for the timer, so recordings last 10 seconds.
     */
    private val maxDurationMs = 10
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window format and fullscreen flags are set before super.onCreate so they are in place
        // before the base class's creation work runs.
        window.setFormat(PixelFormat.TRANSLUCENT)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 as the value with the keep-screen-on mask clears that flag, undoing onResume
        // while the activity is not in front.
        window.setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onBackPressed() {
        // While recording, back asks for confirmation instead of leaving at once; if the dialog is
        // declined nothing changes and recording continues.
        if(recording){
            val message = getString(R.string.Are_you_sure_you_want_to_exit)
            ConfirmDialog.newInstance(message).setOnDialogButtonClickListener {
                if(it){
                    handExit = true
                    // Stopping makes CameraX emit Finalize, and handleRecordingEvent then finishes
                    // the activity; handExit being true keeps the result from being set.
                    stopRecording()
                }
            }.show(supportFragmentManager,"")
        }else{
            super.onBackPressed()
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_small_video_recorder
    }

    override fun initView() {
        // Runs before any recording, so a clip returned by a previous session is deleted from the
        // callVideo directory when this screen opens again.
        deleteFaceDirFile()
        cameraExecutor = Executors.newSingleThreadExecutor()
        binding.previewView.scaleType = PreviewView.ScaleType.FIT_CENTER
        // Shows the full countdown, 10 seconds, before recording starts.
        binding.recordTimes.text = TimeUtil.secToTime(maxDurationMs)
        binding.switchCameras.visibility = View.VISIBLE

        if (allPermissionsGranted()) {
            startCamera()
        } else {
            requestPermissions()
        }

        binding.recordBtn.setOnClickListener {
            toggleRecording()
        }

        binding.switchCameras.setOnClickListener {
            // Switching is ignored during a recording because startCamera unbinds all use cases,
            // which would cut off the active VideoCapture.
            if (!recording) {
                switchCamera()
            }
        }
    }

    private fun switchCamera() {
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
        // 重新启动 Camera，注意要 unbind 当前再 bind 新的
        startCamera()
    }

    private val videoConfig = VideoConfig(
        resolution = Quality.SD,
        videoBitrate = 800_000,    // 800 kbps
        audioBitrate = 64_000,     // 64 kbps AAC
        frameRate = 24,
        maxDurationMs = 15 * 1000, // 15 秒
        maxFileSizeMb = 2
    )
    fun updateRecordUI(){
        if(recording){
            binding.recordBtn.setImageResource(R.drawable.nim_video_capture_stop_btn)
        }else{
            binding.recordBtn.setImageResource(R.drawable.nim_video_capture_start_btn)
        }
    }

    /**
     * The provider future completes asynchronously; the listener runs on the main executor so
     * binding and the toast happen on the UI thread.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()
                bindCameraUseCases(cameraProvider)
            } catch (e: Exception) {
                Log.e(TAG, "相机启动失败", e)
                Toast.makeText(this, "Camera startup failed.", Toast.LENGTH_SHORT).show()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder()
            .build()
            .also {
                it.setSurfaceProvider(binding.previewView.surfaceProvider)
            }

        // Asks for SD quality; if the device lacks it, the fallback picks the nearest supported
        // quality, trying higher first and then lower.
        val recorder = Recorder.Builder()
            .setQualitySelector(
                QualitySelector.from(
                    videoConfig.resolution,
                    FallbackStrategy.higherQualityOrLowerThan(videoConfig.resolution)
                )
            )
            .setTargetVideoEncodingBitRate(videoConfig.videoBitrate)
            .build()

        videoCapture = VideoCapture.withOutput(recorder)

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()
        try {
            // Unbinding first lets a camera switch replace the old preview and capture instead of
            // adding to them.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, videoCapture)
        } catch (e: Exception) {
            Log.e(TAG, "相机绑定失败", e)
            // A null videoCapture makes startRecording return early, so the record button does
            // nothing after a failed bind.
            videoCapture = null
        }
    }

    private fun toggleRecording() {
        // The button only starts recordings; stopping comes from the timer, the back confirmation
        // or onDestroy.
        if (!recording) {
            startRecording()
        }
    }

    private fun startRecording() {
        if (videoCapture == null) return
        val outputFile = createOutputFile()
        val outputOptions = FileOutputOptions.Builder(outputFile).build()

        updateCountdownText(maxDurationMs) // 第一次立即显示
        binding.recordTimes.visibility = View.VISIBLE
        binding.switchCameras.visibility = View.INVISIBLE

        val durationMs = maxDurationMs * 1000L // 转换为毫秒
        // A 10000 ms timer with 1000 ms ticks; onFinish calls stopRecording, which leads to
        // Finalize and then the result.
        countDownTimer = object : CountDownTimer(durationMs, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so a tick at 8999 ms left shows 8.
                val seconds = (millisUntilFinished / 1000).toInt()
                updateCountdownText(seconds)
            }

            override fun onFinish() {
                if (recording) {
                    stopRecording()
                }
            }
        }.start()

        currentRecording = videoCapture?.output
            ?.prepareRecording(this, outputOptions)
            ?.withAudioEnabled()
            ?.start(ContextCompat.getMainExecutor(this)) {
                handleRecordingEvent(it, outputFile)
            }

        // The flag is set only after start returns, which is after the timer has already begun.
        recording = true
        // 显示录制中UI
        updateRecordUI()
    }

    private fun updateCountdownText(seconds: Int) {
        binding.recordTimes.text = TimeUtil.secToTime(seconds)
        // Alternates the indicator icon on each one-second tick to make it blink; for example 10
        // shows nim_record_start and 9 shows nim_record_video.
        if(seconds%2 == 0){
            binding.recordingId.setImageResource(com.netease.nim.uikit.R.drawable.nim_record_start)
        }else{
            binding.recordingId.setImageResource(com.netease.nim.uikit.R.drawable.nim_record_video)
        }
    }

    /**
     * Safe to call more than once, since each field is null-checked and then cleared; the timer is
     * cancelled first so its onFinish cannot call back in.
     */
    private fun stopRecording() {
        countDownTimer?.cancel()
        countDownTimer = null
        currentRecording?.stop()
        currentRecording = null
        recording = false
        // 隐藏录制中UI
        updateRecordUI()
        binding.recordTimes.visibility = View.GONE
        binding.switchCameras.visibility = View.VISIBLE
    }

    private fun handleRecordingEvent(event: VideoRecordEvent, outputFile: File) {
        when (event) {
            is VideoRecordEvent.Finalize -> {
                if (!event.hasError()) {
                    Log.d(TAG, "视频路径：${outputFile.absolutePath}")
                    if(!handExit){
                        val intent = Intent().apply {
                            putExtra(EXTRA_DATA_FILE_PATH, outputFile.absolutePath)
                        }
                        setResult(RESULT_OK, intent)
                    }
                    finish()
                } else {
                    // On error the activity stays open with no result set, so the user can record
                    // again.
                    Toast.makeText(this, "Recording failed：${event.error}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun createOutputFile(): File {
        // A random UUID without hyphens gives a unique 32-character name, so each take gets a new
        // file in the callVideo directory.
        val name = UUID.randomUUID().toString().replace("-", "") + ".mp4"
        return File(fileDirStr, name)
    }

    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissions() {
        ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Permissions are checked again instead of trusting grantResults; if either is still
            // missing, the screen closes because recording cannot work without both.
            if (allPermissionsGranted()) {
                startCamera()
            } else {
                Toast.makeText(this, "Camera and microphone permissions are required", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /**
     * The getter ignores the backing field, recomputes the path on each read and creates the
     * directory if it is missing; it uses app-specific external storage when mounted, otherwise
     * internal files storage.
     */
    var fileDirStr: String = ""
        get() {
            val imDirFile = if (isSdCardAvailable()) {
                val extFilesDir =
                    CommonApp.getContext().getExternalFilesDir("")!!
                File(extFilesDir.path + "/callVideo")
            } else {
                File(CommonApp.getContext().filesDir.path + "/callVideo")
            }
            if (!imDirFile.exists()) {
                imDirFile.mkdirs()
            }
            return imDirFile.absolutePath
        }

    fun deleteFaceDirFile() {
        deleteFile(File(fileDirStr))
    }

    /**
     * Recurses depth-first and deletes only regular files; directories, including the root, are
     * left in place, and an unreadable listing stops that branch.
     */
    fun deleteFile(root: File?) {
        if (null == root) return
        if (!root.exists()) return
        if (root.isFile) {
            root.delete()
            return
        }
        if (root.isDirectory) {
            val files: Array<File> = root.listFiles() ?: return
            for (file in files) {
                deleteFile(file)
            }
        }
    }

    private fun isSdCardAvailable(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
        // Stops any recording still running when the activity is torn down, which also cancels the
        // countdown timer.
        stopRecording()
    }
}
