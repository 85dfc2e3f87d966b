/*
 * Sets up FaceUnity beauty rendering for a call and connects it to an Agora beauty API and a
 * beauty control panel. initBeauty stores the device level and name in DemoConfig, turns SDK
 * logging off and registers the renderer, loading the AI bundles once that succeeds. setData
 * applies the beauty switch saved in AppCache, binds a FaceBeautyDataFactory to the panel, and
 * then calls configureFURenderKit, which tunes the face algorithm from DemoConfig.DEVICE_LEVEL.
 * initBeauty should therefore run before setData, and saveFaceBeautyData2File writes only after
 * setData has created fuDiskFaceBeautyData.
 */
package com.dorrono.call.agora.faceunity

import android.content.Context
import android.util.Log
import com.faceunity.core.callback.OperateCallback
import com.faceunity.core.enumeration.FUAITypeEnum
import com.faceunity.core.faceunity.FUAIKit
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.faceunity.FURenderManager
import com.faceunity.core.utils.FULogger
import com.faceunity.ui.control.FaceBeautyControlView
import com.faceunity.wrapper.faceunity
import com.dorrono.call.R
import com.dorrono.call.agora.faceunity.data.FaceBeautyDataFactory
import com.dorrono.call.agora.faceunity.data.disksource.facebeauty.FUDiskFaceBeautyData
import com.dorrono.call.agora.faceunity.data.disksource.facebeauty.FUDiskFaceBeautyUtils
import com.dorrono.call.agora.faceunity.data.source.FaceBeautySource
import com.dorrono.call.agora.faceunity.utils.FuDeviceUtils
import com.dorrono.library.utils.AppCache
import com.dorrono.library.utils.LogUtils
import io.agora.beautyapi.faceunity.FaceUnityBeautyAPI

object FaceUnityBeautySDK {
    private const val TAG = "FaceUnityBeautySDKNew"
    /**
     * The setter is renamed on the JVM so the generated setBeautyAPI does not clash with the
     * explicit setBeautyAPI function below.
     */
    @set:JvmName("beautyAPI")
    var beautyAPI: FaceUnityBeautyAPI? = null

    /** Callers set it in this form. */
    fun setBeautyAPI(api: FaceUnityBeautyAPI?) {
        beautyAPI = api
    }

    private var mFaceBeautyDataFactory: FaceBeautyDataFactory? = null

    /**
     * Both kits are fetched once, when the object first loads, and are shared by every caller.
     */
    var mFUAIKit: FUAIKit = FUAIKit.getInstance()

    var mFURenderKit: FURenderKit = FURenderKit.getInstance()

    val beautyConfig: BeautyConfig = BeautyConfig()

    const val BUNDLE_AI_FACE = "model/ai_face_processor.bundle"
    const val BUNDLE_AI_HUMAN = "model/ai_human_processor.bundle"
    class BeautyConfig {

        fun setData() {

        }
    }
    fun configureFURenderKit() {
        mFUAIKit.setFaceDelayLeaveEnable(false)

        // 按设备等级选择人脸算法配置
        when(DemoConfig.DEVICE_LEVEL){
            2 -> {
                mFUAIKit.fuSetFaceAlgorithmConfig(30)
            }
            3 -> {
                mFUAIKit.fuSetFaceAlgorithmConfig(2)
            }
            4 -> {
                mFUAIKit.fuSetFaceAlgorithmConfig(0)
            }
            FuDeviceUtils.DEVICE_LEVEL_UNKNOWN, 1 -> {
                // An unknown level shares the level-1 config. Any level not listed, such as 0,
                // leaves the algorithm config unchanged.
                mFUAIKit.fuSetFaceAlgorithmConfig(63)
            }
        }

        val time = System.currentTimeMillis()

        // The elapsed time of this bundle load is measured by the timestamp above and logged at
        // error level.
        mFUAIKit.loadAIProcessor(BUNDLE_AI_FACE, FUAITypeEnum.FUAITYPE_FACEPROCESSOR)

        Log.e("加载耗时", "AI驱动加载耗时 ${System.currentTimeMillis() - time}");

        // Levels below 2 get landmark quality 1 and every other level gets 2; for example, level 1
        // gives 1 and level 3 gives 2.
        mFUAIKit.faceProcessorSetFaceLandmarkQuality(if (DemoConfig.DEVICE_LEVEL < 2)
            1
        else
            2)

        mFUAIKit.fuFaceProcessorSetFaceLandmarkHpOccu(0)

        // Dynamic quality control is on only for level 1 or lower, and it is switched off again
        // for higher levels on each call.
        mFURenderKit.dynamicQualityControl = DemoConfig.DEVICE_LEVEL <= 1

        if (DemoConfig.DEVICE_LEVEL > 1){
            // 开启小脸检测
            mFUAIKit.fuFaceProcessorSetDetectSmallFace(true)
        }
    }


    fun initBeauty(context: Context) {
        DemoConfig.DEVICE_LEVEL = FuDeviceUtils.judgeDeviceLevel(true)
        DemoConfig.DEVICE_NAME = FuDeviceUtils.getDeviceName()
        FURenderManager.setKitDebug(FULogger.LogLevel.OFF)
        FURenderManager.setCoreDebug(FULogger.LogLevel.OFF)

        val authBytes = authpack.createAuthBlock()
        // Registration reports back through the callback, so the bundles below load only after it
        // answers. A success with any code other than 200 is only logged.
        FURenderManager.registerFURender(
            context,
            authBytes,
            object : OperateCallback {
                override fun onSuccess(code: Int, msg: String) {
                    Log.d(TAG, "success:$msg")
                    if (code == 200) {
                        //授权成功，加载AI驱动
                        faceunity.fuSetUseTexAsync(0)
                        FUAIKit.getInstance().loadAIProcessor(
                            BUNDLE_AI_FACE,
                            FUAITypeEnum.FUAITYPE_FACEPROCESSOR
                        )
                        FURenderKit.getInstance().setUseTexAsync(true)
                        FUAIKit.getInstance().loadAIProcessor(BUNDLE_AI_HUMAN, FUAITypeEnum.FUAITYPE_HUMAN_PROCESSOR)
                    }
                }

                // On failure nothing is loaded or retried, so the AI processors stay unloaded.
                override fun onFail(errCode: Int, errMsg: String) {
                    Log.e(TAG, "errCode:$errCode   errMsg:$errMsg")
                }
            })
    }

    private var fuDiskFaceBeautyData: FUDiskFaceBeautyData? = null

    fun setData(faceUnityControllerView: FaceBeautyControlView?) {
        // Applies the saved switch to the API before the panel exists; while beautyAPI is null,
        // the enable calls do nothing.
        val beautyEnable = AppCache.getInstance().isBeautyEnable
        beautyAPI?.enable(beautyEnable)
        mFaceBeautyDataFactory = FaceBeautyDataFactory(
            object : FaceBeautyDataFactory.FaceBeautyListener {
                // A toggle in the panel updates the API and saves the flag, so the next setData
                // restores the same state.
                override fun onFaceBeautyEnable(enable: Boolean) {
                    beautyAPI?.enable(enable)
                    LogUtils.d("美颜调试 onFaceBeautyEnable：$enable")
                    AppCache.getInstance().isBeautyEnable=enable
                }

                override fun onFilterSelected(filterName: Int) {

                }

            }
        )

        fuDiskFaceBeautyData = FUDiskFaceBeautyData()

        // When no view is given, the panel setup is skipped, but the render configuration and
        // renderer binding below still run.
        faceUnityControllerView?.apply {
            setResetButton(false)
            setBeautyEnable(beautyEnable)
            setBeautyText(context.getString(R.string.beauty))
            bindDataFactory(mFaceBeautyDataFactory!!)
        }

        // Reads DemoConfig.DEVICE_LEVEL, so it depends on initBeauty having run first.
        configureFURenderKit()
        mFaceBeautyDataFactory!!.bindCurrentRenderer()
    }

    fun saveFaceBeautyData2File() {
        // Nothing is written unless the config flag is on; fuDiskFaceBeautyData stays null until
        // setData has run.
        if (DemoConfig.OPEN_FACE_BEAUTY_TO_FILE) {
            FUDiskFaceBeautyUtils.saveFaceBeautyData2File(
                fuDiskFaceBeautyData,
                FaceBeautyDataFactory.defaultFaceBeauty,
                FaceBeautySource.buildFilters()
            )
        }
    }
}
