/*
 * Plays effect URLs one at a time, in the order they were added. Glide downloads the head of the
 * queue to a file, then the app route's effect preview shows it. The head is removed and the next
 * one started when the preview ends, the download fails, or five seconds pass before the file is
 * ready. These steps share the queue list, the isPlaying flag, the Glide target and a main-looper
 * handler holding the timeout. The head stays in the list until its turn ends.
 */
package com.dorrono.common.manager

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrono.library.interf.Callback
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ToastUtil

import java.io.File

/**
 * 活动特效播放队列
 */
class EffectPlayManager(val context:FragmentActivity) {



    private var target:SimpleTarget<File>? = null
    private val TAG = "EffectPlayManager"
    private val delayTime = 5 * 1000L

    private val playQueue = arrayListOf<String>()
    private var isPlaying = false

    /**
     * Returns the live list itself behind a read-only type, so it changes as items play.
     */
    fun getPlayQueue():List<String>{
        return playQueue
    }

    /**
     * 添加
     */
    fun addPlayQueue(map:String){
        playQueue.add(map)
        // Only the first item added to an idle manager starts playback. Later items wait for the
        // current turn to call playNext, because the unfinished head keeps the size above 1.
        if (playQueue.size == 1 && !isPlaying){
            playNext()
        }
    }

    private val mHandler:Handler by lazy { Handler(Looper.getMainLooper()) }

    private fun playNext(){
        if (playQueue.isEmpty())
            return
        // Reads the head without removing it; removeData drops it only when its turn ends.
        val bean = playQueue[0]
        loadFile(bean)
    }

    /**
     * 下载特效文件，超时则跳过
     */
    private fun loadFile(bean:String){
        LogUtils.d("${TAG}开始下载")
        target = Glide.with(context).asFile().load(bean).into(object : SimpleTarget<File>() {

            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                LogUtils.d("${TAG}开始加载")
            }

            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                LogUtils.d("${TAG}下载成功")
                // Cancels the pending timeout so it cannot skip this item once its file is ready.
                mHandler.removeCallbacksAndMessages(null)
                setAnimation(resource,bean)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                mHandler.removeCallbacksAndMessages(null)
                LogUtils.d("${TAG}下载失败")
                ToastUtil.showToast(context.getString(com.dorrono.language.R.string.load_file_failed))
                removeData()
                playNext()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                super.onLoadCleared(placeholder)
                LogUtils.d("${TAG}下载取消")
            }
        })
        // Clears any earlier timer before arming a new one, so at most one timeout is pending per
        // item.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({
            LogUtils.d("${TAG}超时了，取消加载")
            // On timeout the request is cleared, the head dropped and the next item loaded;
            // isPlaying is still false here, because it is set only after the file arrives.
            cancelRequest()
            removeData()
            playNext()
        },delayTime)
    }

    private fun setAnimation(file:File,bean:String){
        // A missing file skips the item the same way a failed download does, but without a toast.
        if (!file.exists()){
            isPlaying = false
            removeData()
            playNext()
            return
        }
        // Stays true until the preview reports success or failure. Either callback removes the
        // head and advances the queue.
        isPlaying = true
        val appRoute = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
        appRoute.effectPlayPreview(context.supportFragmentManager,bean,object : Callback<Int> {
            override fun onSuccess(data:Int) {
                isPlaying = false
                removeData()
                playNext()
            }
            override fun onFailure(throwable: Throwable) {
                isPlaying = false
                removeData()
                playNext()
            }
        })
    }

    private fun removeData(){
        // The guard makes a late removal harmless, for example a preview callback arriving after
        // destroy has emptied the queue.
        if (playQueue.isEmpty())
            return
        playQueue.removeAt(0)
    }

    /**
     * 暂停当前图片加载
     */
    fun cancelRequest(){
        // Glide is not called for a finishing or destroyed activity.
        if (!context.isFinishing && !context.isDestroyed){
            Glide.with(context).clear(target)
        }
    }

    /**
     * 销毁
     */
    fun destroy(){
        // After destroy, a late callback finds an empty queue, so removeData and playNext do
        // nothing.
        cancelRequest()
        mHandler.removeCallbacksAndMessages(null)
        playQueue.clear()
        isPlaying = false
    }

}
