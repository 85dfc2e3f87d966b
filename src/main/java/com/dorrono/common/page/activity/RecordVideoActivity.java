/*
 * Records a short video of at most VIDEO_TIMES seconds with the legacy Camera and MediaRecorder
 * APIs, then lets the user play it back and either re-record, return the local file path, or
 * upload the file and return the remote URL. Callers launch it through one of the start overloads
 * and get the result back through their ActivityResultLauncher. The surface callback opens the
 * camera and starts its preview. record() hands the camera to a MediaRecorder while a
 * once-a-second runnable counts down and stops the take at the limit, and an animator fills the
 * progress ring. On API 24 and later a take can be paused, with paused time left out of the
 * elapsed time, and the flags recording, paused, inPreviewMode and previewing decide what the
 * buttons, the back key and the lifecycle callbacks do.
 */
package com.dorrono.common.page.activity;

import static android.os.Build.VERSION_CODES.GINGERBREAD;
import static android.os.Build.VERSION_CODES.HONEYCOMB;
import static android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.SizeUtils;
import com.dorrono.common.R;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.databinding.ActivityRecordVideoBinding;
import com.dorrono.common.page.dialog.CommonDialog;
import com.dorrono.common.page.dialog.ConfirmDialog;
import com.dorrono.common.utils.OssInternationStationKtxKt;
import com.dorrono.library.interf.CallbackUpload;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.io.File;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 视频录制
 */
public class RecordVideoActivity extends BaseActivity<ActivityRecordVideoBinding> implements SurfaceHolder.Callback {
    private static final String TAG = RecordVideoActivity.class.getSimpleName();

    //录像时长
    private static final int VIDEO_TIMES = 20;
    /**
     * Extra key used both for the output path passed in by the caller and for the local path
     * returned when the file is not uploaded here.
     */
    public static final String EXTRA_DATA_FILE_NAME = "EXTRA_DATA_FILE_NAME";
    /**
     * Result extra that carries the URL returned by the upload when directUpload is set.
     */
    public static final String EXTRA_REMOTE_URL = "EXTRA_REMOTE_URL";
    public static final String SHOW_SWITCH_CAMERAS = "show_switch_cameras";
    public static final String CAN_HAND_STOP = "can_hand_stop";
    public static final String DIRECT_UPLOAD = "direct_upload";

    /**
     * Created as a field, so it is bound to the thread that builds the activity; both countdown
     * runnables and the PixelCopy callback run on it.
     */
    public Handler handler = new Handler();
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private String filename;
    private SurfaceHolder surfaceHolder;
    /**
     * Index passed to Camera.open and Camera.getCameraInfo. It starts at 1 and is forced to 0 in
     * initData when the device has a single camera.
     */
    private int cameraId = 1;
    /**
     * Wall-clock milliseconds: start is set when recording begins, end on each countdown tick.
     */
    private long start, end;

    /**
     * When true the record button stops the take; when false it only pauses and resumes, so the
     * take ends at the time limit or through the back key.
     */
    boolean canHandStop = true;

    private boolean mShowSwitchCameras = true;
    /**
     * When true the preview's upload button sends the file through the upload helper and returns
     * its remote URL instead of the local path.
     */
    private boolean directUpload = false;
    /**
     * inPreviewMode means the finished take is shown in the VideoView; previewing means the camera
     * preview is running, so shutdownCamera knows whether stopPreview must be called first.
     */
    private boolean inPreviewMode = false;
    private boolean previewing = false;

    /**
     * Set to true once more than one camera is found; checkMultiCamera never sets it back to
     * false.
     */
    private boolean multiCamera = false;
    private boolean recording = false;
    private boolean paused = false;
    /**
     * Total milliseconds spent paused in the current take, and the moment the current pause began.
     * Both are zeroed when a take starts or stops.
     */
    private long pausedDuration = 0;
    private long pauseStart = 0;
    private ValueAnimator progressAnimator;

    /**
     * Length of the take in milliseconds minus paused time, updated on each countdown tick and
     * returned to the caller as the "duration" extra.
     */
    private long duration = 0;

    /**
     * Candidate frame sizes for each camera in preference order (480P, CIF, QVGA, then LOW or a
     * 320x240 fallback). Point.x is the profile's frame width and Point.y its height.
     */
    private final LinkedList<Point> backCameraSize = new LinkedList<>();
    private final LinkedList<Point> frontCameraSize = new LinkedList<>();

    /**
     * Moves the playback progress bar while the recorded video plays. Progress is the position in
     * thousandths of the length; for example 2500 ms into a 10000 ms clip gives 2500 * 1000 /
     * 10000 = 250.
     */
    private final Runnable previewProgressRunnable = new Runnable() {
        @Override
        public void run() {
            int duration = binding.vvPreview.getDuration();
            // Skips the update until the VideoView reports a length, so the division never uses
            // zero.
            if (duration > 0) {
                int pos = binding.vvPreview.getCurrentPosition();
                binding.pbPreview.setProgress((int) (pos * 1000L / duration));
            }
            // Reposts itself every 100 ms only while playing, so the chain stops on its own after
            // a pause or the end of the clip.
            if (binding.vvPreview.isPlaying()) {
                handler.postDelayed(this, 100);
            }
        }
    };


    //启动Activity
    public static void start(Context context, ActivityResultLauncher<Intent> launcher, String filePath) {
        // Defaults: switch-camera button shown, hand stop allowed, no direct upload.
        start(context, launcher, filePath, true, true);
    }

    public static void start(Context context, ActivityResultLauncher<Intent> launcher, String filePath, boolean showSwitchCameras) {
        start(context, launcher, filePath, showSwitchCameras, true);
    }

    //启动Activity
    public static void start(Context context, ActivityResultLauncher<Intent> launcher, String filePath, boolean showSwitchCameras, boolean canHandStop) {
        start(context, launcher, filePath, showSwitchCameras, canHandStop, false);
    }

    public static void start(Context context, ActivityResultLauncher<Intent> launcher, String filePath, boolean showSwitchCameras, boolean canHandStop, boolean directUpload) {
        // The intent always carries all four extras, which initData reads through getExtras()
        // without a null check.
        Intent intent = new Intent(context, RecordVideoActivity.class);
        intent.putExtra(EXTRA_DATA_FILE_NAME, filePath);
        intent.putExtra(SHOW_SWITCH_CAMERAS, showSwitchCameras);
        intent.putExtra(CAN_HAND_STOP, canHandStop);
        intent.putExtra(DIRECT_UPLOAD, directUpload);
        launcher.launch(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Translucent pixel format and full screen are set on the window before the base class's
        // onCreate runs.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_record_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The default values here only matter for an intent that lacks these keys; the start
        // overloads always set them.
        filename = getIntent().getExtras().getString(EXTRA_DATA_FILE_NAME);
        mShowSwitchCameras = getIntent().getExtras().getBoolean(SHOW_SWITCH_CAMERAS, true);
        canHandStop = getIntent().getExtras().getBoolean(CAN_HAND_STOP, true);
        directUpload = getIntent().getExtras().getBoolean(DIRECT_UPLOAD, false);
        binding.switchCameras.setVisibility(mShowSwitchCameras ? View.VISIBLE : View.INVISIBLE);
        // The camera count must be known before cameraId is fixed: with one camera the default
        // index 1 is replaced by 0.
        checkMultiCamera();
        if (!multiCamera) {
            cameraId = 0;
        }
        // Fills the size lists that resizeSurfaceView and, through currentUsePoint,
        // setCameraParameters and setCamcorderProfile rely on.
        getVideoPreviewSize();
    }

    @Override
    protected void initView() {
        // The countdown starts out showing the full limit.
        binding.recordTimes.setText(TimeUtil.secToTimeHour(VIDEO_TIMES));
        updateRecordUI();

        SurfaceHolder holder = binding.surfaceView.getHolder();
        // Registering the callback means surfaceCreated opens the camera and starts the preview
        // once the surface exists, rather than doing it here.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        holder.addCallback(this);
        resizeSurfaceView();

        binding.recordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                record();
            }
        });
        binding.switchCameras.setOnClickListener(v -> switchCamera());
        // The touch layer and the play icon share one rule: during a take they pause or resume
        // recording, otherwise they play or pause the recorded clip.
        binding.vPreviewTouch.setOnClickListener(v -> {
            if (recording) {
                togglePauseRecordingByTouch();
            } else {
                togglePreviewPlay();
            }
        });
        binding.ivPreviewPlay.setOnClickListener(v -> {
            if (recording) {
                togglePauseRecordingByTouch();
            } else {
                togglePreviewPlay();
            }
        });
        binding.tvReRecord.setOnClickListener(v -> showReRecordConfirmDialog());
        binding.tvUpload.setOnClickListener(v -> doUpload());
    }

    /**
     * Switches from recording to playback: the camera is released, the recording controls are
     * hidden and the VideoView is sized like the camera frame so the clip shows in the same area.
     */
    private void enterPreviewMode() {
        inPreviewMode = true;
        shutdownCamera();
        binding.surfaceView.setVisibility(View.GONE);
        binding.ivPauseFrame.setImageDrawable(null);
        binding.ivPauseFrame.setVisibility(View.GONE);
        binding.flRecordBtn.setVisibility(View.GONE);
        binding.llRecordTime.setVisibility(View.GONE);
        binding.switchCameras.setVisibility(View.GONE);

        binding.vvPreview.setVisibility(View.VISIBLE);
        applyCameraFrameSize(binding.vvPreview);
        binding.llPreviewBtns.setVisibility(View.VISIBLE);
        binding.vPreviewTouch.setVisibility(View.VISIBLE);
        binding.pbPreview.setVisibility(View.VISIBLE);
        binding.pbPreview.setProgress(0);
        binding.ivPreviewPlay.setVisibility(View.VISIBLE);
        binding.ivPreviewPlay.setBackgroundResource(R.drawable.video_play3);

        binding.vvPreview.setVideoPath(filename);
        // Seeking to 1 ms once prepared shows the first frame instead of an empty view before
        // playback starts.
        binding.vvPreview.setOnPreparedListener(mp -> {
            mp.setLooping(false);
            binding.vvPreview.seekTo(1);
        });
        // At the end of the clip the progress chain is stopped, the bar reset and the first frame
        // shown again so the clip can be replayed from the play icon.
        binding.vvPreview.setOnCompletionListener(mp -> {
            handler.removeCallbacks(previewProgressRunnable);
            binding.pbPreview.setProgress(0);
            binding.vvPreview.seekTo(1);
            binding.ivPreviewPlay.setVisibility(View.VISIBLE);
            binding.ivPreviewPlay.setBackgroundResource(R.drawable.video_play3);
        });
    }

    private void togglePreviewPlay() {
        if (binding.vvPreview.isPlaying()) {
            binding.vvPreview.pause();
            binding.ivPreviewPlay.setBackgroundResource(R.drawable.video_play3);
            binding.ivPreviewPlay.setVisibility(View.VISIBLE);
            handler.removeCallbacks(previewProgressRunnable);
        } else {
            binding.vvPreview.start();
            binding.ivPreviewPlay.setVisibility(View.GONE);
            // Removing pending callbacks before posting keeps a single progress chain even when
            // play is tapped repeatedly.
            handler.removeCallbacks(previewProgressRunnable);
            handler.post(previewProgressRunnable);
        }
    }

    private void showReRecordConfirmDialog() {
        ConfirmDialog.newInstance(getString(R.string.Re_record_confirm_message),
                getString(R.string.cancel), getString(R.string.Re_record))
                .setOnDialogButtonClickListener(confirm -> {
                    if (confirm) {

                        exitPreviewMode();
                    }
                })
                .show(getSupportFragmentManager(), "ReRecordConfirm");
    }

    /**
     * Returns to recording mode; cancelRecord deletes the previous file and reopens the camera, so
     * the next take overwrites nothing still in use.
     */
    private void exitPreviewMode() {
        inPreviewMode = false;

        handler.removeCallbacks(previewProgressRunnable);
        binding.vvPreview.stopPlayback();
        binding.vvPreview.setVisibility(View.GONE);
        binding.ivPreviewPlay.setVisibility(View.GONE);
        binding.llPreviewBtns.setVisibility(View.GONE);
        binding.vPreviewTouch.setVisibility(View.GONE);
        binding.pbPreview.setVisibility(View.GONE);

        binding.surfaceView.setVisibility(View.VISIBLE);
        binding.flRecordBtn.setVisibility(View.VISIBLE);
        binding.llRecordTime.setVisibility(View.VISIBLE);
        binding.switchCameras.setVisibility(mShowSwitchCameras ? View.VISIBLE : View.INVISIBLE);

        // The recorded file is deleted here, so leaving preview this way always discards the take.
        cancelRecord();
    }

    /**
     * Without directUpload the caller receives the local path and the duration in milliseconds;
     * with it, the file is uploaded first and only the remote URL is returned.
     */
    private void doUpload() {
        if (directUpload) {
            uploadAndReturn();
        } else {
            Intent data = new Intent();
            data.putExtra("duration", duration);
            data.putExtra(EXTRA_DATA_FILE_NAME, filename);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Shows the loading indicator until the upload helper reports back. Progress reports are
     * ignored.
     */
    private void uploadAndReturn() {
        showLoading();
        OssInternationStationKtxKt.uploadOssIntlSiteFile(this, filename, new CallbackUpload<String>() {
            @Override
            public void onProgress(int currentPercent) {
            }

            @Override
            public void onSuccess(String data) {
                hideLoading();
                // Finishing and setting the result are posted to the UI thread because the
                // callback thread is not fixed by this code.
                runOnUiThread(() -> {
                    Intent result = new Intent();
                    result.putExtra("duration", duration);
                    result.putExtra(EXTRA_REMOTE_URL, data);
                    setResult(RESULT_OK, result);
                    finish();
                });
            }

            @Override
            public void onFail(String errorKey) {
                hideLoading();
                showToast(errorKey);
            }
        });
    }


    /**
     * The record button has three roles: start when idle, stop and hand off to sendVideo when hand
     * stop is allowed, otherwise pause or resume the running take.
     */
    private void record() {
        if (!recording) {
            startRecorder();
        } else if (canHandStop) {
            stopRecorder();
            sendVideo();
        } else {
            togglePauseRecordingByTouch();
        }
    }

    private void togglePauseRecordingByTouch() {
        // MediaRecorder.pause and resume exist only from API 24, so older devices and the state
        // with no recorder ignore the tap.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || mediaRecorder == null) {
            return;
        }
        togglePauseRecording();
        // The paused flag is read after the toggle, so it reflects the new state: the pause icon
        // appears over a paused take and disappears on resume.
        if (paused) {
            binding.ivPreviewPlay.setBackgroundResource(R.drawable.video_pause3);
            binding.ivPreviewPlay.setVisibility(View.VISIBLE);
        } else {
            binding.ivPreviewPlay.setVisibility(View.GONE);
        }
    }

    private void togglePauseRecording() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || mediaRecorder == null) {
            return;
        }
        if (paused) {
            resumeRecording();
        } else {
            pauseRecording();
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private void pauseRecording() {
        // If the recorder refuses to pause, the method returns before touching any state, so the
        // take keeps running and paused stays false.
        try {
            mediaRecorder.pause();
        } catch (Exception e) {
            LogUtil.e(TAG, "pause record failed: " + e);
            return;
        }
        paused = true;
        pauseStart = new Date().getTime();
        // Stopping the countdown and pausing the animator keeps the timer and the ring frozen at
        // the same point while no video is written.
        handler.removeCallbacks(runnable);
        if (progressAnimator != null) {
            progressAnimator.pause();
        }
        // The frame is captured asynchronously; the overlay appears when the copy completes.
        freezePreviewFrame();
        binding.recordBtn.setImageResource(R.drawable.record_btn_pause);
        setRecordBtnSize(32);
    }

    /**
     * 暂停录制时，使用 PixelCopy 把预览画面截出来并覆盖显示，
     * 恢复录制后移除截图。
     */
    private void freezePreviewFrame() {
        final SurfaceView surfaceView = binding.surfaceView;
        // A surface not yet laid out has zero size and cannot back a bitmap, so nothing is
        // captured.
        final int w = surfaceView.getWidth();
        final int h = surfaceView.getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        try {
            // The callback runs on the activity's handler. It checks paused again because
            // recording may have resumed before the copy finished, in which case the frame is not
            // shown.
            PixelCopy.request(surfaceView, bitmap, copyResult -> {
                if (copyResult == PixelCopy.SUCCESS && paused) {
                    RelativeLayout.LayoutParams surfaceParams = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
                    RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) binding.ivPauseFrame.getLayoutParams();
                    // The overlay takes the surface's size and centered placement so the frozen
                    // frame lines up with the live preview.
                    imageParams.width = surfaceParams.width;
                    imageParams.height = surfaceParams.height;
                    imageParams.removeRule(RelativeLayout.BELOW);
                    imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    binding.ivPauseFrame.setLayoutParams(imageParams);
                    binding.ivPauseFrame.setImageBitmap(bitmap);
                    binding.ivPauseFrame.setVisibility(View.VISIBLE);
                }
            }, handler);
        } catch (Exception e) {
            LogUtil.e(TAG, "freeze preview frame failed: " + e);
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private void resumeRecording() {
        // On failure the take stays paused and pauseStart is kept, so a later resume still
        // measures the whole pause.
        try {
            mediaRecorder.resume();
        } catch (Exception e) {
            LogUtil.e(TAG, "resume record failed: " + e);
            return;
        }
        paused = false;
        // 把暂停时长累加，保证 runnable 从正确位置继续计时
        pausedDuration += new Date().getTime() - pauseStart;
        // Example: start at 0, 3000 ms paused in total, now 8500 gives elapsed 5500, so 5 s shown
        // as used, VIDEO_TIMES - 5 left, and the next tick is posted after 1000 - 500 = 500 ms.
        long elapsed = new Date().getTime() - start - pausedDuration;
        int times = (int) (elapsed / 1000);
        binding.recordTimes.setText(TimeUtil.secToTimeHour(VIDEO_TIMES - times));
        long delay = 1000 - (elapsed % 1000); //对齐下一个整点秒
        handler.postDelayed(runnable, delay);
        if (progressAnimator != null) {
            progressAnimator.resume();
        }
        binding.ivPauseFrame.setImageDrawable(null);
        binding.ivPauseFrame.setVisibility(View.GONE);
        binding.recordBtn.setImageResource(R.drawable.record_btn_recording);
        setRecordBtnSize(32);
    }

    private void switchCamera() {
        if (recording) {
            return;
        }
        // Cycles through all cameras; with two cameras index 1 becomes 0 and 0 becomes 1. The
        // frame size is chosen before the camera is reopened because setCameraParameters sets the
        // preview size from currentUsePoint.
        cameraId = (cameraId + 1) % Camera.getNumberOfCameras();
        resizeSurfaceView();
        shutdownCamera();
        initCamera();
        startPreview();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the screen on only while the activity is in the foreground; onPause clears the
        // flag again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPause() {
        super.onPause();
        getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A take interrupted by leaving the activity is stopped and its file deleted. Otherwise
        // only the camera is released; surfaceCreated reopens it when the surface comes back.
        if (recording) {
            stopRecorder();
            AttachmentStore.delete(filename);
        } else {
            shutdownCamera();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the playback progress chain so it does not run against views of a destroyed
        // activity.
        handler.removeCallbacks(previewProgressRunnable);
        shutdownCamera();
    }

    @Override
    public void onBackPressed() {
        if (inPreviewMode) {
            showExitConfirmDialog();
        } else if (recording) {
            showExitRecordingConfirmDialog();
        } else {
            shutdownCamera();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Records whether the exit dialog itself paused the take, so cancelling the dialog resumes
     * only that case and a take the user paused stays paused.
     */
    private boolean pausedForExitDialog = false;

    private void showExitRecordingConfirmDialog() {
        pausedForExitDialog = false;
        // The running take is paused while the dialog is up, on API 24 and later, so no video is
        // recorded while the user decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && mediaRecorder != null && recording && !paused) {
            pauseRecording();
            binding.ivPreviewPlay.setBackgroundResource(R.drawable.video_pause3);
            binding.ivPreviewPlay.setVisibility(View.VISIBLE);
            pausedForExitDialog = true;
        }
        CommonDialog.newInstance(getString(R.string.Exit_recording),
                getString(R.string.Exit_recording_confirm_message),
                getString(R.string.cancel), getString(R.string.Exit))
                .isCancelable(false)
                .setOnDialogButtonClickListener(confirm -> {
                    if (confirm) {
                        stopRecorder();
                        AttachmentStore.delete(filename);
                        shutdownCamera();
                        setResult(RESULT_CANCELED);
                        finish();
                    } else if (pausedForExitDialog) {
                        // 放弃退出，恢复录制
                        pausedForExitDialog = false;
                        // Resumes only if the take is still paused, on API 24 and later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && paused) {
                            resumeRecording();
                            binding.ivPreviewPlay.setVisibility(View.GONE);
                        }
                    }
                })
                .show(getSupportFragmentManager(), "ExitRecordingConfirm");
    }

    private void showExitConfirmDialog() {
        // Leaving from preview deletes the recorded file and returns RESULT_CANCELED, so the
        // caller never receives a discarded take.
        CommonDialog.newInstance(getString(R.string.Exit_current_page),
                getString(R.string.Exit_record_confirm_message),
                getString(R.string.cancel), getString(R.string.Exit))
                .setOnDialogButtonClickListener(confirm -> {
                    if (confirm) {
                        handler.removeCallbacks(previewProgressRunnable);
                        binding.vvPreview.stopPlayback();
                        AttachmentStore.delete(filename);
                        shutdownCamera();
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                })
                .show(getSupportFragmentManager(), "ExitConfirm");
    }

    /**
     * Appends candidate sizes for one camera, taken from CamcorderProfile, in the order 480P, CIF,
     * QVGA and LOW. The front camera is looked up as id 1 and the back camera as id 0, and only
     * the first entry of each list is used for sizing.
     */
    private void getVideoPreviewSize(boolean isFrontCamera) {
        CamcorderProfile profile;
        int cameraid = 0;
        if (isCompatible(GINGERBREAD) && isFrontCamera) {
            cameraid = 1;
        }
        // Profile queries by camera id need API 11; QVGA additionally needs API 15. On older
        // levels only the LOW entry is added.
        if (isCompatible(HONEYCOMB)) {
            boolean flag = CamcorderProfile.hasProfile(cameraid, CamcorderProfile.QUALITY_480P);
            if (flag) {
                profile = CamcorderProfile.get(cameraid, CamcorderProfile.QUALITY_480P);
                if (profile != null) {
                    Point point = new Point();
                    point.x = profile.videoFrameWidth;
                    point.y = profile.videoFrameHeight;
                    if (isFrontCamera) {
                        frontCameraSize.addLast(point);
                    } else {
                        backCameraSize.addLast(point);
                    }
                }
            } else {
                LogUtil.e(TAG, (isFrontCamera ? "Back Camera" : "Front Camera") + " no QUALITY_480P");
            }

            flag = CamcorderProfile.hasProfile(cameraid, CamcorderProfile.QUALITY_CIF);
            if (flag) {
                profile = CamcorderProfile.get(cameraid, CamcorderProfile.QUALITY_CIF);
                if (profile != null) {
                    Point point = new Point();
                    point.x = profile.videoFrameWidth;
                    point.y = profile.videoFrameHeight;
                    if (isFrontCamera) {
                        frontCameraSize.addLast(point);
                    } else {
                        backCameraSize.addLast(point);
                    }
                }
            } else {
                LogUtil.e(TAG, (isFrontCamera ? "Back Camera" : "Front Camera") + " no QUALITY_CIF");
            }
            if (isCompatible(ICE_CREAM_SANDWICH_MR1)) {
                flag = CamcorderProfile.hasProfile(cameraid, CamcorderProfile.QUALITY_QVGA);
                if (flag) {
                    profile = CamcorderProfile.get(cameraid, CamcorderProfile.QUALITY_QVGA);
                    if (profile != null) {
                        Point point = new Point();
                        point.x = profile.videoFrameWidth;
                        point.y = profile.videoFrameHeight;
                        if (isFrontCamera) {
                            frontCameraSize.addLast(point);
                        } else {
                            backCameraSize.addLast(point);
                        }
                    }
                } else {
                    LogUtil.e(TAG, (isFrontCamera ? "Back Camera" : "Front Camera") + " no QUALITY_QVGA");
                }
            }
        }
        if (isCompatible(GINGERBREAD)) {
            // The LOW entry is always added: from the profile when one exists, otherwise as
            // 320x240, so on API 9 and later each list queried ends with at least one size.
            profile = CamcorderProfile.get(cameraid, CamcorderProfile.QUALITY_LOW);
            if (profile == null) {
                Point point = new Point();
                point.x = 320;
                point.y = 240;
                if (isFrontCamera) {
                    frontCameraSize.addLast(point);
                } else {
                    backCameraSize.addLast(point);
                }
                LogUtil.e(TAG, (isFrontCamera ? "Back Camera" : "Front Camera") + " no QUALITY_LOW");
            } else {
                Point point = new Point();
                point.x = profile.videoFrameWidth;
                point.y = profile.videoFrameHeight;
                if (isFrontCamera) {
                    frontCameraSize.addLast(point);
                } else {
                    backCameraSize.addLast(point);
                }
            }
        } else {
            // Below API 9 only the default camera's profile can be read, so only the back list
            // receives a size.
            if (!isFrontCamera) {
                profile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);
                if (profile == null) {
                    Point point = new Point();
                    point.x = 320;
                    point.y = 240;
                    backCameraSize.addLast(point);
                } else {
                    Point point = new Point();
                    point.x = profile.videoFrameWidth;
                    point.y = profile.videoFrameHeight;
                    backCameraSize.addLast(point);
                }
            }
        }
    }

    /**
     * Clearing first keeps repeated calls from appending duplicates. The front list is filled only
     * when at least two cameras exist, so on single-camera devices resizeSurfaceView falls back to
     * the back list.
     */
    private void getVideoPreviewSize() {
        backCameraSize.clear();
        frontCameraSize.clear();
        getVideoPreviewSize(false);
        if (Camera.getNumberOfCameras() >= 2) {
            getVideoPreviewSize(true);
        }
    }

    /**
     * Frame size currently in use, set by resizeSurfaceView; it stays null if both size lists are
     * empty.
     */
    private Point currentUsePoint = null;

    /**
     * Chooses the first size of the current camera's list, or of the other list when that is
     * empty. The layout is only changed when the chosen size differs from the one already applied.
     */
    private void resizeSurfaceView() {
        LinkedList<Point> useList = (cameraId == 0) ? backCameraSize : frontCameraSize;
        LinkedList<Point> backupList = (cameraId == 0) ? frontCameraSize : backCameraSize;

        Point point = null;
        if (!useList.isEmpty()) {
            point = useList.getFirst();
        } else if (!backupList.isEmpty()) {
            point = backupList.getFirst();
        }

        if (point == null) {
            return;
        }

        if (currentUsePoint != null && point.equals(currentUsePoint)) {
            return;
        }

        currentUsePoint = point;

        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = width * currentUsePoint.x / currentUsePoint.y;

        if (binding.surfaceView != null) {
            applyCameraFrameSize(binding.surfaceView);
        }
    }

    /**
     * Makes the view as wide as the display with height / width equal to x / y, centered in its
     * parent. Example: display width 1080 and size 720x480 give height 1080 * 720 / 480 = 1620,
     * using integer division.
     */
    private void applyCameraFrameSize(View target) {
        if (target == null || currentUsePoint == null) {
            return;
        }
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = width * currentUsePoint.x / currentUsePoint.y;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) target.getLayoutParams();
        params.width = width;
        params.height = height;
        // Dropping the BELOW rule and centering replaces the layout file's placement.
        params.removeRule(RelativeLayout.BELOW);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        target.setLayoutParams(params);
    }

    /**
     * Starts from the 480P profile and replaces its frame size with currentUsePoint, so the
     * recorded size matches the chosen preview size. Container, codecs and bitrates come from that
     * profile, except the codec and format overrides below.
     */
    private void setCamcorderProfile() {
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
        if (profile != null) {
            if (currentUsePoint != null) {
                profile.videoFrameWidth = currentUsePoint.x;
                profile.videoFrameHeight = currentUsePoint.y;
            }
            profile.fileFormat = MediaRecorder.OutputFormat.MPEG_4;
            // These three device models get H.263 video; all others get H.264.
            if (Build.MODEL.equalsIgnoreCase("MB525") ||
                    Build.MODEL.equalsIgnoreCase("C8812") ||
                    Build.MODEL.equalsIgnoreCase("C8650")) {
                profile.videoCodec = MediaRecorder.VideoEncoder.H263;
            } else {
                profile.videoCodec = MediaRecorder.VideoEncoder.H264;
            }
            profile.audioCodec = MediaRecorder.AudioEncoder.AAC;
            mediaRecorder.setProfile(profile);
        } else {
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        }
    }

    private void setVideoOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // Stores the sensor orientation as a hint in the file so players rotate the video; the
        // recorded pixels themselves are not rotated.
        mediaRecorder.setOrientationHint(info.orientation);
    }

    /**
     * A running take shows the recording icon at 32 dp and starts the ring; idle shows the start
     * icon at 72 dp and hides the ring.
     */
    public void updateRecordUI() {
        if (recording) {
            binding.recordBtn.setImageResource(R.drawable.record_btn_recording);
            startProgressAnim();
            setRecordBtnSize(32);
        } else {
            binding.recordBtn.setImageResource(R.drawable.record_btn_start);
            stopProgressAnim();
            setRecordBtnSize(72);
        }
    }

    private void setRecordBtnSize(int dp) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.recordBtn.getLayoutParams();
        // Converts dp to pixels so the button has the same physical size on all screen densities.
        int size = SizeUtils.dp2px(dp);
        params.height = size;
        params.width = size;
        params.gravity = Gravity.CENTER;
        binding.recordBtn.setLayoutParams(params);
    }

    private void startProgressAnim() {
        binding.recordProgress.setVisibility(View.VISIBLE);
        // Cancelling the previous animator keeps only one animator updating the ring.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        // The ring fills linearly over the full time limit, so it reaches full at the same moment
        // the countdown hits zero, as long as pauses are mirrored on both.
        progressAnimator.setDuration(VIDEO_TIMES * 1000L);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(animation ->
                binding.recordProgress.setProgress((float) animation.getAnimatedValue()));
        progressAnimator.start();
    }

    private void stopProgressAnim() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        binding.recordProgress.setProgress(0f);
        binding.recordProgress.setVisibility(View.GONE);
    }

    /**
     * Reopens the camera fresh for each take, unlocks it so MediaRecorder may use it, then
     * configures the recorder in the order its state machine requires: sources, profile or format,
     * preview surface, limit, output file, orientation hint, prepare and start. Any failure
     * propagates to startRecorder.
     */
    private void startRecorderInternal() throws Exception {
        shutdownCamera();
        if (!initCamera()) {
            throw new Exception("init camera failed");
        }
        mediaRecorder = new MediaRecorder();
        camera.unlock();
        mediaRecorder.setCamera(camera);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        setCamcorderProfile();
        mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
        // Stops the recorder itself at the limit as well; the countdown runnable normally ends the
        // take at the same time.
        mediaRecorder.setMaxDuration(VIDEO_TIMES * 1000);
        mediaRecorder.setOutputFile(filename);
        setVideoOrientation();
        mediaRecorder.prepare();
        mediaRecorder.start();
    }

    /**
     * On failure both the recorder and the camera are released and nulled, recording stays false,
     * and the user sees a toast; the preview is not restarted here.
     */
    private void startRecorder() {
        try {
            startRecorderInternal();
        } catch (Exception e) {
            LogUtil.e(TAG, "start MediaRecord failed: " + e);
            showToast(R.string.start_camera_to_record_failed);
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
            if (camera != null) {
                camera.release();
                camera = null;
            }
            return;
        }
        // Pause bookkeeping and duration are reset for the new take, and the first countdown tick
        // runs one second after start.
        recording = true;
        paused = false;
        pausedDuration = 0;
        duration = 0;
        start = new Date().getTime();
        handler.postDelayed(runnable, 1000);
        binding.recordTimes.setText(TimeUtil.secToTimeHour(VIDEO_TIMES));
        // The touch layer is shown so tapping the picture can pause the take.
        binding.vPreviewTouch.setVisibility(View.VISIBLE);
        binding.ivPreviewPlay.setVisibility(View.GONE);
        updateRecordUI();
    }

    private void stopRecorder() {
        if (mediaRecorder != null) {
            // MediaRecorder.stop throws when no valid data was recorded; the failure is logged and
            // release still runs.
            try {
                mediaRecorder.stop();
            } catch (Exception e) {
                LogUtil.w(TAG, getString(R.string.stop_fail_maybe_stopped));
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        // The camera is released as well, because it was unlocked for the recorder; cancelRecord
        // or enterPreviewMode follows.
        if (camera != null) {
            camera.release();
            camera = null;
        }
        // Stopping the countdown first keeps a pending tick from calling stopRecorder and
        // sendVideo again.
        handler.removeCallbacks(runnable);
        binding.recordingId.setBackgroundResource(com.netease.nim.uikit.R.drawable.nim_record_start);
        recording = false;
        paused = false;
        pausedDuration = 0;
        binding.vPreviewTouch.setVisibility(View.GONE);
        binding.ivPreviewPlay.setVisibility(View.GONE);
        binding.ivPauseFrame.setImageDrawable(null);
        binding.ivPauseFrame.setVisibility(View.GONE);
        updateRecordUI();
    }

    /**
     * Decides what to do with a finished take: a tiny file ends the method, otherwise the duration
     * picks between discarding and restarting the camera or showing the preview.
     */
    private void sendVideo() {
        File file = new File(filename);

        if (file.exists()) {
            // Size in KB, then in MB. Below 10 KB the take is treated as empty and the method
            // returns without preview or cleanup. For example, an 8 KB file gives lengthKb 8 and
            // size about 0.008, so it returns.
            int lengthKb = (int) file.length() / 1024;
            float size = (float) lengthKb / 1024;

            if (size <= 1 && lengthKb < 10) {
                return;
            }
        }

        // duration holds the value set by the last countdown tick, not a fresh measurement.
        if (duration < VIDEO_TIMES) {
            cancelRecord();
        } else {
            enterPreviewMode();
        }
    }

    /**
     * Deletes the take, resets the countdown and brings the camera preview back for a new attempt.
     */
    private void cancelRecord() {
        AttachmentStore.delete(filename);
        binding.recordTimes.setText(TimeUtil.secToTimeHour(VIDEO_TIMES));
        shutdownCamera();
        initCamera();
        startPreview();
        checkMultiCamera();
    }

    /**
     * Only ever turns multiCamera on, so calling it again cannot downgrade a multi-camera device.
     */
    public void checkMultiCamera() {
        int count = Camera.getNumberOfCameras();
        if (count > 1) {
            multiCamera = true;
        }
    }

    private boolean initCamera() {
        try {
            // With several cameras the chosen index is opened; otherwise Camera.open() opens the
            // first back-facing camera. Open failures throw RuntimeException, which is caught here
            // and reported as a false result with a toast.
            if (multiCamera) {
                camera = Camera.open(cameraId);
            } else {
                camera = Camera.open();
            }
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "init camera failed: " + e);
            showToast(R.string.connect_vedio_device_fail);
            return false;
        }
        if (camera != null) {
            setCameraParameters();
        }
        return camera != null;
    }

    /**
     * Countdown tick run once a second on the handler. It recomputes duration from the clock minus
     * paused time, so late ticks do not add drift; for example start 0, no pause, now 7200 gives 7
     * s used and VIDEO_TIMES - 7 shown.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            end = new Date().getTime();
            duration = end - start - pausedDuration;
            int times = (int) (duration / 1000);
            binding.recordTimes.setText(TimeUtil.secToTimeHour(VIDEO_TIMES - times));

            // Alternates the recording indicator every second, on even and odd seconds.
            if (times % 2 == 0) {
                binding.recordingId.setBackgroundResource(com.netease.nim.uikit.R.drawable.nim_record_start);
            } else {
                binding.recordingId.setBackgroundResource(com.netease.nim.uikit.R.drawable.nim_record_video);
            }

            // At the limit the take is stopped and handed to sendVideo; otherwise the next tick is
            // scheduled. While paused this runnable is removed, and resumeRecording reposts it.
            if (times >= VIDEO_TIMES) {
                stopRecorder();
                sendVideo();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Turns on video stabilization and continuous video focus only when the camera supports them,
     * sets the display rotation and sets the preview size from currentUsePoint, which
     * resizeSurfaceView must have set first.
     */
    private void setCameraParameters() {
        Camera.Parameters params = camera.getParameters();
        if (params.isVideoStabilizationSupported()) {
            params.setVideoStabilization(true);
        }
        List<String> focusModes = params.getSupportedFocusModes();
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }

        if (params != null) {
            int degree = setCameraDisplayOrientation(this, cameraId, camera);
            LogUtil.i(TAG, "camera angle = " + degree);
        }
        params.setPreviewSize(currentUsePoint.x, currentUsePoint.y);
        try {
            // A device that rejects the parameters keeps running with its previous settings; the
            // failure is only logged.
            camera.setParameters(params);
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "setParameters failed" + e.getMessage());
        }
    }

    /**
     * Does nothing without an open camera. stopPreview is called only while a preview runs, and
     * previewing is cleared together with the camera reference.
     */
    private void shutdownCamera() {
        if (camera != null) {
            if (previewing) {
                camera.stopPreview();
            }
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        // Only the holder is kept; the camera is not reconfigured when the surface size changes.
        surfaceHolder = holder;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Each new surface gets a freshly opened camera and preview; this is the path that starts
        // the camera when the activity appears or comes back.
        surfaceHolder = holder;
        shutdownCamera();
        if (!initCamera()) {
            return;
        }
        startPreview();
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Both references are cleared when the surface goes away; the recorder is not stopped or
        // released here.
        surfaceHolder = null;
        mediaRecorder = null;
    }

    /**
     * Attaches the stored surface and starts the preview. On any failure the camera is released
     * and a toast shown, leaving previewing false.
     */
    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            showToast(R.string.connect_vedio_device_fail);
            shutdownCamera();
            e.printStackTrace();
        }
    }

    /**
     * Rotates the preview to match the display. Front camera: (sensor + display) mod 360, then
     * mirrored as (360 - that) mod 360; e.g. sensor 270 and display 0 give 270, then 90. Back
     * camera: (sensor - display + 360) mod 360; e.g. sensor 90 and display 90 give 0.
     */
    public int setCameraDisplayOrientation(Context context, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        final int originalCameraId = info.orientation;
        int degrees = 0;

        final boolean isFrontCamera = (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
        int rotation = roundRotation(((WindowManager) context.getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation());
        if (isFrontCamera) {
            degrees = (originalCameraId + rotation) % 360;
            degrees = (360 - degrees) % 360;
        } else {
            degrees = (originalCameraId - rotation + 360) % 360;
            // For one specific manufacturer and model string the back camera is always set to 90
            // degrees, whatever the computed value.
            if ("Xiaomi_MI-ONE Plus".equalsIgnoreCase(Build.MANUFACTURER + "_" + Build.MODEL)) {
                degrees = 90;
            }
        }

        camera.setDisplayOrientation(degrees);
        return degrees;
    }

    /**
     * True when the running API level is at or above the given one.
     */
    private boolean isCompatible(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    /**
     * Maps Surface rotation constants to degrees; any other value counts as 0.
     */
    private int roundRotation(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }
}
