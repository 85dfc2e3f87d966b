/*
 * Queues virtual items and plays them in the order they were added. For each head item, Glide
 * downloads its itemImg to a file, then the app route's virtual-item preview shows it, and the
 * next item starts once the preview reports back. A failed download, a missing file or a
 * five-second timeout skips the item instead. The queue, isPlaying, the Glide target and a
 * main-looper timeout handler are shared across these callbacks. destroy stops the download and
 * timer and empties the queue.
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
import com.dorrono.library.entity.VirtualItemEntity
import com.dorrono.library.interf.Callback
import com.dorrono.library.route.BaseRoute
import com.dorrono.library.utils.ToastUtil

import java.io.File

/**
 * 虚拟物品播放队列
 */
class VirtualItemPlayManager(val context:FragmentActivity) {



    private var target:SimpleTarget<File>? = null
    private val TAG = "VirtualItemPlayManager"
    private val delayTime = 5 * 1000L

    private val playQueue = arrayListOf<VirtualItemEntity>()
    private var isPlaying = false

    /**
     * Hands out the same backing list behind a read-only type; its contents shift as items finish.
     */
    fun getPlayQueue():List<VirtualItemEntity>{
        return playQueue
    }

    /**
     * 添加
     */
    fun addPlayQueue(map:VirtualItemEntity){
        playQueue.add(map)
        // Playback starts only when this add made the queue hold exactly one item and nothing is
        // showing. While a head is still downloading or previewing it stays in the list, so later
        // adds only wait.
        if (playQueue.size == 1 && !isPlaying){
            playNext()
        }
    }

    private val mHandler:Handler by lazy { Handler(Looper.getMainLooper()) }

    private fun playNext(){
        if (playQueue.isEmpty())
            return
        // The head stays queued during its download and preview and is removed only when its turn
        // ends.
        val bean = playQueue[0]
        loadFile(bean)
    }

    /**
     * 下载物品文件，超时则跳过
     */
    private fun loadFile(bean:VirtualItemEntity){
        LogUtils.d("${TAG}开始下载")
        // Only itemImg is downloaded; the whole entity is passed on to the preview later.
        target = Glide.with(context).asFile().load(bean.itemImg).into(object : SimpleTarget<File>() {

            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                LogUtils.d("${TAG}开始加载")
            }

            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                LogUtils.d("${TAG}下载成功")
                // Removes the timeout before the preview starts, so a slow preview is never cut
                // off.
                mHandler.removeCallbacksAndMessages(null)
                setAnimation(resource,bean)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // A failed download drops the head, shows a toast and moves on.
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
        // Cancels any leftover timer first, leaving one five-second deadline for this item.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({
            LogUtils.d("${TAG}超时了，取消加载")
            // When the deadline passes, the download is cleared and the item skipped; the preview
            // is never opened for it.
            cancelRequest()
            removeData()
            playNext()
        },delayTime)
    }

    private fun setAnimation(file:File,bean:VirtualItemEntity){
        // A file that no longer exists is skipped like a failed load, without a toast.
        if (!file.exists()){
            isPlaying = false
            removeData()
            playNext()
            return
        }
        // Cleared by onSuccess, onFailure or a missing file.
        isPlaying = true
        val appRoute = ARouter.getInstance().build("/app/AppRouteImpl").navigation() as BaseRoute
        // The preview is given the activity's fragment manager, the entity and the flag true;
        // either callback ends the turn.
        appRoute.toVirtualItemPreview(context.supportFragmentManager,bean,true,object :
            Callback<Int> {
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
        // Removal on an empty queue is ignored, so a callback that arrives after destroy does
        // nothing.
        if (playQueue.isEmpty())
            return
        playQueue.removeAt(0)
    }

    /**
     * 暂停当前图片加载
     */
    fun cancelRequest(){
        // The clear is skipped once the activity is finishing or destroyed.
        if (!context.isFinishing && !context.isDestroyed){
            Glide.with(context).clear(target)
        }
    }

    /**
     * 销毁
     */
    fun destroy(){
        // Clears the download and the timer, then empties the queue, so any later callback's
        // playNext finds nothing to play.
        cancelRequest()
        mHandler.removeCallbacksAndMessages(null)
        playQueue.clear()
        isPlaying = false
    }

}
