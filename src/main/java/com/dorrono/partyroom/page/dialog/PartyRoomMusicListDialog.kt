/*
 * Shows the party room's music controls in a bottom dialog: play or pause, play-mode cycling, a
 * vertical volume bar and three paged song lists. The screen is drawn from the MusicSetting held
 * by PartyRoomDataManager, once in initData and again whenever observeMusicSetting delivers a
 * value, and from song, play and main-switch events on LiveEventBusHelper. Each user action builds
 * a parameter map from the room id and the current setting, calls HttpHelper through
 * ApiExceptionHandler.getCatchFlow with a loading indicator, and on success writes the changed
 * field back into that same setting object. Volume changes pass through mSoundFlow so that only
 * the last value after a 500 ms pause is sent.
 */
package com.dorrono.partyroom.page.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.dorrono.common.base.BaseFragmentAdapter
import com.dorrono.library.base.BaseBottomDialog
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogPartyRoomMusicListBinding
import com.dorrono.partyroom.entity.MusicSetting
import com.dorrono.partyroom.entity.PlayMusicEvent
import com.dorrono.partyroom.entity.SwitchSongEvent
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.fragment.MusicListFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PartyRoomMusicListDialog : BaseBottomDialog<DialogPartyRoomMusicListBinding>() {
    /**
     * Pages in the order the radio buttons map to in onCheckId: index 0, 1, 2 for rbPlayList,
     * rbLocalList, rbLiked.
     */
    private val mFragments = arrayListOf<Fragment>()
    // 音量调节信号流
    val mSoundFlow = MutableSharedFlow<Int>()

    // 创建旋转动画
    private val rotationAnimator by lazy {
        // One full turn every 2 seconds, restarting at 0 forever at constant speed; cancel leaves
        // the album image at whatever angle it had reached.
        ObjectAnimator.ofFloat(binding.ivAlbum, "rotation", 0f, 360f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
        }
    }

    companion object {
        fun newInstance(): PartyRoomMusicListDialog {
            val bundle = Bundle().apply {
            }
            // The bundle is empty, so the dialog reads no arguments.
            return PartyRoomMusicListDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_party_room_music_list
    override fun initView() {
        binding.apply {
            // The mute icon follows every progress change, but only changes made by the user are
            // emitted, so progress set from a server setting is not sent back.
            verticalSeekBar.setOnProgressChangeListenerWithUser { progress, fromUser ->
                updateTvVolumeProgress(progress)
                if (fromUser) {
                    lifecycleScope.launch {
                        mSoundFlow.emit(progress)
                    }
                }
            }
            ivPlayStatus.setOnClickListener {
                // Taps are blocked for one second so repeated taps cannot fire overlapping
                // requests.
                it.isClickable = false
                // Selected means playing, so a tap asks for the opposite state; the icon is not
                // flipped here and only changes when a setting or switch event redraws it.
                playMusic(!it.isSelected)
                it.postDelayed({ it.isClickable = true }, 1000)
            }
            ivPlayList.setOnClickListener {
                it.isClickable = false
                updateMusicPlayOrder()
                it.postDelayed({ it.isClickable = true }, 1000)
            }
            ivSound.setOnClickListener {
                it.isClickable = false
                showVolumeSeekBar()
                it.postDelayed({ it.isClickable = true }, 1000)
            }
        }
        // Checked before the listener is attached, so this first check does not run onCheckId; the
        // pager already starts at page 0.
        binding.rg.check(R.id.rbPlayList)
        binding.rg.setOnCheckedChangeListener { _, checkedId ->
            onCheckId(checkedId)
        }
        mFragments.add(MusicListFragment.newInstance(1))
        mFragments.add(MusicListFragment.newInstance(3))
        mFragments.add(MusicListFragment.newInstance(2))
        // Swiping is off, so pages change only through the radio group.
        binding.vp2.isUserInputEnabled = false
        // A limit equal to the page count keeps all three list fragments alive while switching.
        binding.vp2.offscreenPageLimit = mFragments.size
        binding.vp2.adapter = BaseFragmentAdapter(this, mFragments)
    }

    /**
     * 展示音量seekbar
     */
    fun showVolumeSeekBar() {
        if (binding.verticalSeekBar.visibility == View.VISIBLE) {
            binding.verticalSeekBar.visibility = View.GONE
        } else {
            binding.verticalSeekBar.visibility = View.VISIBLE
        }
    }

    /**
     * 改变音乐播放顺序
     */
    fun updateMusicPlayOrder() {
        // Returns without any request when there is no room id or no stored setting.
        val roomId = PartyRoomDataManager.getRoomInfo()?.id
        if (roomId.isNullOrEmpty()) return
        val oldMusicSetting = PartyRoomDataManager.getMusicSetting() ?: return

        // 1 列表顺序 -> 3 随机，2 单曲循环 -> 1 列表顺序，其余 -> 2 单曲循环
        val changedPlayMode: Int = when (oldMusicSetting.playMode) {
            1 -> {
                3
            }
            2 -> {
                1
            }
            else -> {
                2
            }

        }
        // Sends the whole current setting with only playMode replaced.
        val params = hashMapOf<String, Any>()
        params["roomId"] = roomId
        params["songId"] = oldMusicSetting.currentSongId

        params["playMode"] = changedPlayMode
        params["volume"] = oldMusicSetting.volume
        params["playStatus"] = oldMusicSetting.playStatus

        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.updateMusicSetting(params))
                .onStart {
                    showLoading()
                }.onCompletion {
                    hideLoading()
                }.collect {
                    // The shared object is changed and then posted, so observers, this dialog's
                    // observeMusicSetting among them, redraw the play-mode icon.
                    oldMusicSetting.playMode = changedPlayMode
                    PartyRoomDataManager.postMusicSetting(oldMusicSetting)
                }
        }

    }

    /**
     * Any other id leaves the page unchanged.
     */
    private fun onCheckId(checkedId: Int) {
        if (checkedId == R.id.rbPlayList) {
            binding.vp2.currentItem = 0
        } else if (checkedId == R.id.rbLocalList) {
            binding.vp2.currentItem = 1
        } else if (checkedId == R.id.rbLiked) {
            binding.vp2.currentItem = 2
        }
    }

    override fun initEvent() {
        super.initEvent()

        // Redraws the whole panel for each posted setting.
        PartyRoomDataManager.observeMusicSetting(lifecycleScope) {
            updateMusicSetting(it)
        }

        LiveEventBusHelper.observe(
            "EVENT_PLAY_MUSIC",
            PlayMusicEvent::class.java,
            this
        ) {
            // The current song is written into the shared setting first because playMusic reads
            // songId and musicType from it.
            PartyRoomDataManager.getMusicSetting()?.apply {
                songName = it.netMusic.songName
                musicType = it.netMusic.musicType
                currentSongId = it.netMusic.id
            }
            playMusic(it.isPlay)
        }

        LiveEventBusHelper.observe(
            "SWITCH_SONG_EVENT",
            SwitchSongEvent::class.java,
            this
        ) {
            // 外部切换歌曲的时候，更新UI
            receiveSwitchSongEvent(it)
        }

        LiveEventBusHelper.observe("PARTY_ROOM_MUSIC_MAIN_SWITCH", Int::class.java, this) {
            // 如果接收到音乐主开关关闭 应该关闭dialog
            updateMusicMainSwitch(it)
        }



        lifecycleScope.launch {
            // collectLatest cancels the waiting block when a newer value arrives, so dragging
            // through 10, 20 and 30 within 500 ms sends only 30; once updateMusicVolume runs, its
            // request is in its own coroutine and is not cancelled.
            mSoundFlow.collectLatest { currentProgress ->
                Log.d("mSoundFlow", "currentProgress:${currentProgress}")
                // 延迟500毫秒再次调用接口，使得当前的信号可以被取消
                delay(500)
                updateMusicVolume(currentProgress)
            }
        }


    }

    /**
     * 接收主开关改变事件
     */
    private fun updateMusicMainSwitch(switchStatus: Int) {
        // Only 0 closes the dialog; every other value is ignored.
        if (switchStatus == 0) {
            // 关闭  则把当前弹窗关闭
            dismiss()
        }

    }

    private fun receiveSwitchSongEvent(switchSongEvent: SwitchSongEvent) {
        // A playStatus of 1 starts the spin and marks the button as playing; any other value stops
        // both.
        if (switchSongEvent.playStatus == 1) {
            startAlbumRotation()
            binding.ivPlayStatus.isSelected = true
        } else {
            stopAlbumRotation()
            binding.ivPlayStatus.isSelected = false
        }
        if (switchSongEvent.playStatus == 1) {
            // The title changes only while playing and only to a non-empty name, so a pause keeps
            // the last shown name.
            if (!switchSongEvent.songName.isNullOrEmpty()) {
                binding.tvMusicName.text = switchSongEvent.songName
            }
        }
    }

    override fun initData() {
        // Nothing is drawn if no setting has been stored yet; the observer fills the panel later.
        val oldMusicSetting = PartyRoomDataManager.getMusicSetting() ?: return
        updateMusicSetting(oldMusicSetting)
    }


    private fun updateMusicSetting(musicSetting: MusicSetting) {
        binding.tvMusicName.text = musicSetting.songName
        // The sound icon is selected exactly when the volume is 0, the same rule
        // updateTvVolumeProgress applies while dragging.
        binding.ivSound.isSelected = musicSetting.volume == 0
        if (musicSetting.playStatus == 1) {
            startAlbumRotation()
            binding.ivPlayStatus.isSelected = true
        } else {
            stopAlbumRotation()
            binding.ivPlayStatus.isSelected = false
        }
        // 1 list order, 2 single loop, anything else random, matching the cycle used in
        // updateMusicPlayOrder.
        when (musicSetting.playMode) {
            1 -> {
                binding.ivPlayList.setImageResource(R.drawable.icon_list_order_play)
            }
            2 -> {
                binding.ivPlayList.setImageResource(R.drawable.icon_single_loop_play)
            }
            else -> {
                binding.ivPlayList.setImageResource(R.drawable.icon_random_play)
            }
        }
        binding.verticalSeekBar.setProgress(musicSetting.volume)
    }


    override fun onStart() {
        super.onStart()
        // Run in onStart because the dialog's window exists by then; the size is applied again on
        // each start.
        initParam()
    }

    private fun initParam() {
        val window = dialog?.window
        // 设置整体位置在底部
        window?.setGravity(Gravity.BOTTOM)
        // 去除内边距
        window?.decorView?.setPadding(0, 0, 0, 0)
        // 设置布局参数
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Fixed height of 621 dp converted to pixels for the current screen density.
        attributes?.height = ConvertUtils.dp2px(621f)
        window?.attributes = attributes
    }

    /**
     * 播放音乐
     */
    fun playMusic(isPlay: Boolean) {
        val roomId = PartyRoomDataManager.getRoomInfo()?.id
        if (roomId.isNullOrEmpty()) return
        val oldMusicSetting = PartyRoomDataManager.getMusicSetting() ?: return
        val params = hashMapOf<String, Any>()
        params["roomId"] = roomId
        params["songId"] = oldMusicSetting.currentSongId
        // 1 asks the server to play, 2 to stop.
        params["actionType"] = if (!isPlay) 2 else 1
        params["musicType"] = oldMusicSetting.musicType
        params["playMode"] = oldMusicSetting.playMode
        params["volume"] = oldMusicSetting.volume

        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.playMusic(params))
                .onStart {
                    showLoading()
                }.onCompletion {
                    hideLoading()
                }.collect {
                    // A null result is ignored and false shows a failure toast; true only updates
                    // playStatus on the shared object without posting it.
                    it?.also {
                        if (it) {
                            oldMusicSetting.playStatus = if (isPlay) 1 else 0
                        } else {
                            ToastUtil.showToast(getString(R.string.operation_failed))
                        }
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the endless animation so it does not keep running after the dialog is gone.
        stopAlbumRotation()
    }

    private fun startAlbumRotation() {
        // The guard keeps a spinning album from jumping back to 0 when playing is reported again.
        if (!rotationAnimator.isRunning) {
            rotationAnimator.start()
        }
    }

    private fun stopAlbumRotation() {
        if (rotationAnimator.isRunning) {
            rotationAnimator.cancel()
        }
    }

    private fun updateTvVolumeProgress(progress: Int) {
        // Called on every progress tick, so the mute icon tracks the bar live.
        binding.ivSound.isSelected = progress == 0
    }


    /**
     * 更新音乐音量
     */
    fun updateMusicVolume(volume: Int) {
        // Called by the mSoundFlow collector with the last volume picked on the bar.
        Log.d("mSoundFlow", "开始修改音量")
        val roomId = PartyRoomDataManager.getRoomInfo()?.id

        if (roomId.isNullOrEmpty()) return
        val oldMusicSetting = PartyRoomDataManager.getMusicSetting() ?: return

        // Sends the current setting with only volume replaced by the new value.
        val params = hashMapOf<String, Any>()
        params["roomId"] = roomId
        params["songId"] = oldMusicSetting.currentSongId
        params["volume"] = volume
        params["playMode"] = oldMusicSetting.playMode
        params["playStatus"] = oldMusicSetting.playStatus

        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.updateMusicSetting(params))
                .onStart {
                    showLoading()
                }
                .onCompletion {
                    hideLoading()
                }
                .collect {
                    // The new volume is stored only after the request succeeds; it is not posted,
                    // so other observers keep the old value until a later post.
                    oldMusicSetting.volume = volume
                    Log.d("mSoundFlow", "修改音量成功 当前音量为:$volume")

                }
        }
    }


}
