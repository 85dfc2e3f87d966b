/*
 * Plays FaceUnity sticker bundles one at a time through FURenderKit's prop container, showing each
 * queued sticker for delayTime milliseconds. An optional looping sticker fills in whenever the
 * queue is empty. URLs are downloaded to files with Glide and wrapped as Sticker props that
 * replace currentProp. A main-thread Handler then removes the prop, drops the queue head and calls
 * playNext. The head of playQueue is the sticker being loaded or shown, and it is removed only
 * once that sticker finishes or fails. destroy clears all state and bumps loadGeneration so late
 * downloads are ignored.
 */
package com.dorrono.call.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.faceunity.core.entity.FUBundleData
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.model.prop.Prop
import com.faceunity.core.model.prop.sticker.Sticker
import com.dorrono.library.utils.ToastUtil
import java.io.File

/**
 * 贴纸播放管理器
 */
class StickerPlayManager(val context: Context) {

    private val TAG = "StickerPlayManager"

    /**
     * Runs the timed advance on the main thread.
     */
    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    // 单个贴纸播放时长
    private val delayTime = 5000L
    /**
     * Index 0 is the sticker currently loading or on screen.
     */
    private val playQueue = ArrayList<String>()
    /**
     * Set only while a queued sticker is displayed. The looping sticker never sets it.
     */
    private var isPlaying = false
    /**
     * Remembered even while the queue is busy, so it is shown once the queue drains.
     */
    private var singleLoopPlayUrl:String?=null

    private var currentProp: Prop? = null
    // Bumped on destroy so loads started before it are ignored when they complete.
    private var loadGeneration = 0

    /**
     * 添加播放队列
     */
    fun addPlayQueue(bundleUrl:String){
        playQueue.add(bundleUrl)
        // Only an add to an empty, idle queue starts playback. Later adds wait for the running
        // chain to reach them.
        if (playQueue.size == 1 && !isPlaying) {
            playNext()
        }
    }

    // 开始下一个贴纸播放
    private fun playNext() {
        // Once the queue is empty, a non-empty loop URL is loaded. Otherwise playback stops and
        // the last prop has already been removed.
        if (playQueue.isEmpty()) {
            singleLoopPlayUrl?.apply {
                if (isNotEmpty()) loadAnimation(this, true)
            }
            return
        }
        // The head is not removed here. removeData does that after the sticker's time or on
        // failure.
        loadAnimation(playQueue[0], false)
    }

    private fun removeSingleLoopPlay() {
        FURenderKit.getInstance().propContainer.removeAllProp()
        currentProp = null
        isPlaying = false
    }

    /**
     * 加载贴纸
     */
    private fun loadAnimation(bundleUrl: String, singleLoop:Boolean) {
        // Captures the generation so callbacks can tell whether destroy ran while the download was
        // pending.
        val generation = loadGeneration
        Glide.with(context).asFile().load(bundleUrl).into(object : SimpleTarget<File>() {
            /**
             * 贴纸文件获取完成后设置贴纸
             */
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                if (generation != loadGeneration) return
                setSticker(resource, singleLoop)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                if (generation != loadGeneration) return
                ToastUtil.showToast("load sticker failed")
                // A failed queued sticker is skipped and the chain moves on. A failed looping
                // sticker only shows the toast.
                if (!singleLoop) {
                    removeData()
                    playNext()
                }
            }
        })
    }

    /**
     * 设置贴纸：用新贴纸替换已有贴纸
     */
    private fun setSticker(file: File, singleLoop: Boolean) {
        // A missing file clears any shown prop and, for a queued sticker, skips to the next one.
        if (!file.exists()) {
            FURenderKit.getInstance().propContainer.removeAllProp()
            currentProp = null
            isPlaying = false
            if (!singleLoop) {
                removeData()
                playNext()
            }
            return
        }
        val filePath = file.absolutePath
        //贴纸路径数据，生成贴纸数据类
        val fuBundleData = FUBundleData(filePath)
        //Sticker道具数据对象
        val sticker = Sticker(fuBundleData)

        // currentProp may be null on the first sticker. The new prop is swapped in without
        // removing the others first.
        FURenderKit.getInstance().propContainer.replaceProp(currentProp, sticker)
        currentProp = sticker

        // Only queued stickers start the timer. A looping sticker stays until it is replaced or
        // removed.
        if (!singleLoop) {
            isPlaying = true
            delayPlayNext()
        }
    }

    private fun removeData() {
        // Guards against removing from an empty queue.
        if (playQueue.isEmpty()) return
        playQueue.removeAt(0)
    }

    /**
     * 在 Handler 中延时启动下一次播放
     */
    private fun delayPlayNext() {
        mHandler.apply {
            // Cancels any pending advance so only one timer is ever pending.
            removeCallbacksAndMessages(null)
            // Example: with queue [a, b], a shows for 5 s and is removed, then b loads. After b,
            // the queue is empty and the loop URL is loaded if set.
            postDelayed({
                isPlaying = false
                FURenderKit.getInstance().propContainer.removeAllProp()
                currentProp = null
                removeData()
                playNext()
            }, delayTime)
        }
    }

    /**
     * 销毁
     */
    fun destroy() {
        // 贴纸销毁
        FURenderKit.getInstance().propContainer.removeAllProp()
        // 销毁贴纸播放
        mHandler.removeCallbacksAndMessages(null)
        // Pending Glide callbacks compare against this and return without acting.
        loadGeneration++
        playQueue.clear()

        currentProp = null
        isPlaying = false
        singleLoopPlayUrl = null
    }

    /**
     * 单次循环播放
     */
    fun playSingleLoop(bundleUrl: String?) {
        // Stored before the queue check so a busy queue still falls back to it later.
        singleLoopPlayUrl = bundleUrl
        // While queued stickers are pending, the loop sticker is not loaded now.
        if (playQueue.isNotEmpty()) return
        // A null or empty URL clears all props and stops the loop.
        if (bundleUrl.isNullOrEmpty()){
            removeSingleLoopPlay()
        }else{
            loadAnimation(bundleUrl, true)
        }
    }
}
