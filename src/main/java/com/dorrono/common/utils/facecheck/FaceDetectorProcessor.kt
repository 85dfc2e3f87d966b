/*
 * Runs ML Kit face detection on bitmaps and reports each result through listener callbacks. The
 * constructor builds two detector clients: a plain one that checkBitmap uses to ask whether any
 * face is present, and one with all landmarks and tracking that checkBitmapDirect uses to classify
 * head pose from the first face's Euler angles. Both checks are asynchronous, and each call ends
 * in one onSuccess or onFailed callback, including when a client is null.
 */
package com.dorrono.common.utils.facecheck

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.dorrono.library.utils.LogUtils
import kotlin.math.abs

class FaceDetectorProcessor {
    /**
     * Stays null if building the clients in init threw, and then checkBitmap reports onFailed at
     * once.
     */
    private var detector:FaceDetector? = null
    /**
     * Same null fallback as detector, but for checkBitmapDirect.
     */
    private var withdrawDetector:FaceDetector? = null

    /**
     * Passed to OnFaceDirectCheckListener.onSuccess: Middle only comes from FaceMiddle, Left/Right
     * from FaceLand and TOP/Bottom from FaceVertical.
     */
    enum class CheckDirectResult {
        Left,
        Right,
        TOP,
        Bottom,
        Middle
    }
    /**
     * Chooses which angle test checkBitmapDirect applies to the first detected face.
     */
    enum class CheckType {
        FaceLand,
        FaceVertical,
        FaceMiddle
    }

    init {
        try {
            val options = FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                .build()
            detector = FaceDetection.getClient(options)

            val optionWithdraw = FaceDetectorOptions.Builder()
                    .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                    .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                    .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                    .enableTracking()
                    .build()
            withdrawDetector = FaceDetection.getClient(optionWithdraw)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    fun checkBitmap(bitmap: Bitmap, listener: OnFaceCheckListener) {
        detector?.let {
            // Rotation 0 means the bitmap is taken as already upright, so callers must rotate
            // camera frames before passing them.
            val image = InputImage.fromBitmap(bitmap, 0)
            it.process(image)
                    .addOnSuccessListener { faces ->
                        if (faces.isEmpty()) {
                            // Any number of faces above zero counts as success; position and size
                            // are not checked.
                            listener.onFailed()
                            return@addOnSuccessListener
                        }
                        listener.onSuccess()
                    }
                    .addOnFailureListener {
                        listener.onFailed()
                    }
        } ?: run {
            listener.onFailed()
        }
    }

    /**
     * Shared by every checkBitmapDirect call, so when calls overlap the logged duration is
     * measured from the latest start.
     */
    private var mLastTimestamp = 0L
    //人脸朝向 摇头检测
    fun checkBitmapDirect(bitmap: Bitmap,
                          checkType: CheckType,
                          listener: OnFaceDirectCheckListener) {
        withdrawDetector?.let {
            mLastTimestamp = System.currentTimeMillis()
            LogUtils.d("checkBitmapWithdraw start:${mLastTimestamp}")
            val image = InputImage.fromBitmap(bitmap, 0)
            it.process(image)
                    .addOnSuccessListener { faces ->
                        val time = (System.currentTimeMillis()- mLastTimestamp).toString() +"ms"
                        LogUtils.d("checkBitmapWithdraw end 耗时:${time}")
                        if (faces.isEmpty()) {
                            listener.onFailed()
                            return@addOnSuccessListener
                        }
                        //只取第一张脸的信息
                       val face = faces[0]
                        // Null tracking ids become -1, so listeners receive -1 when no track was
                        // assigned.
                        val trackId = face.trackingId ?: -1
                        LogUtils.d("enableTracking--id:${trackId}")
                        val rotY = face.headEulerAngleY
                        val rotX = face.headEulerAngleX
                        when(checkType) {
                            //检测左右转头
                            CheckType.FaceLand -> {
                                // A yaw of -20 gives Left and 20 gives Right, while 10 is inside
                                // the band and fails.
                                if (abs(rotY) > 13f) {
                                    //达到最大角度
                                    val type =  if (rotY > 0) CheckDirectResult.Right else CheckDirectResult.Left
                                    listener.onSuccess(type,trackId)
                                } else {
                                    listener.onFailed()
                                }
                            }
                            //检测俯仰
                            CheckType.FaceVertical -> {
                                // The band is asymmetric: rotX 9 gives TOP, -5 gives Bottom, and
                                // anything from -4 to 8 fails.
                                if (rotX > 8 || rotX < -4) {
                                    val type =  if (rotX > 0) CheckDirectResult.TOP else CheckDirectResult.Bottom
                                    listener.onSuccess(type,trackId)
                                } else {
                                    listener.onFailed()
                                }
                            }
                            CheckType.FaceMiddle  -> {
                                // Both angles must be small: rotX 5 with rotY 3 passes, but rotY 9
                                // fails even with rotX 0.
                                if (abs(rotX)<10 && abs(rotY) < 8) {
                                    listener.onSuccess(CheckDirectResult.Middle,trackId)
                                } else {
                                    listener.onFailed()
                                }
                            }

                        }
                    }
                    .addOnFailureListener {
                        listener.onFailed()
                    }
        } ?: run {
            listener.onFailed()
        }
    }

}
