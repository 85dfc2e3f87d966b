/*
 * Shows a bottom dialog with the room's paged music list of musicType 3, and lets the user upload
 * one picked audio file in two requests: the file goes to storage first, and the returned URL is
 * then registered with the current room. The upload button leads through openAudioSelector,
 * uploadAudioFile and uploadLocalMusic, which ends by refreshing the list and posting an add
 * event. A remove event posted elsewhere also triggers a refresh. Each onStart pins the window to
 * the bottom at a fixed height.
 */
package com.dorrono.partyroom.page.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.DialogLocalMusicBinding
import com.dorrono.partyroom.databinding.ItemLocalMusicBinding
import com.dorrono.partyroom.entity.NetMusic
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.adapter.LocalMusicAdapter
import com.dorrono.partyroom.page.dialog.base.BaseListBottomDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Click listener that ignores further clicks for one second.
 */
private inline fun View.onSingleClick(crossinline action: (View) -> Unit) {
    // Clickability is turned off before the action runs and turned back on 1000 ms later. This
    // replaces any listener set earlier on the view.
    setOnClickListener {
        isClickable = false
        action(it)
        postDelayed({ isClickable = true }, 1000L)
    }
}

/**
 * 本地音乐
 */
class LocalMusicDialog :
    BaseListBottomDialog<DialogLocalMusicBinding, NetMusic, BaseDataBindingHolder<ItemLocalMusicBinding>>() {

    companion object {
        fun newInstance(): LocalMusicDialog {
            // The arguments Bundle is always empty.
            val args = Bundle()
            val fragment = LocalMusicDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        // The page size is set before calling super, so it is already in place when the base
        // initialization runs.
        pageSize = 20
        super.initData()
    }

    override fun initEvent() {
        super.initEvent()
        // The payload is ignored. Any remove event refreshes the list so it matches the server.
        LiveEventBusHelper.observe("EVENT_PARTY_ROOM_REMOVE_LOCAL_MUSIC", String::class.java, this) {
            smartRefreshLayout.autoRefresh()
        }
    }

    override fun initView() {
        super.initView()
        binding.tvUpload.onSingleClick {
            openAudioSelector()
        }

        binding.ivClose.onSingleClick {
            dismiss()
        }

        binding.tvEdit.onSingleClick {
            //编辑
            showEditLocalMusicDialog()
        }
    }

    /**
     * 编辑本地音乐
     */
    private fun showEditLocalMusicDialog() {
        val dialog = EditLocalMusicDialog.newInstance()
        dialog.show(childFragmentManager, "")
    }

    /**
     * 打开音频选择器选择音频文件
     */
    private fun openAudioSelector() {
        // Only single audio selection is allowed, with no camera entry and a capped file size.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAudio())
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            // -1: follow the system language
            .setLanguage(-1)
            .setSelectMaxFileSize(1024 * 10L)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first result is used. Cancelling does nothing.
                    if (result.isNotEmpty()) {
                        val media = result[0]
                        uploadAudioFile(media)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * 上传音频
     */
    private fun uploadAudioFile(localMedia: LocalMedia?) {
        if (localMedia == null) return
        lifecycleScope.launch {
            // The storage folder is named by today's date formatted as yyyyMMdd with Locale.US, so
            // the digits stay ASCII. The loading indicator is hidden in onCompletion, which runs
            // on failure as well as success. The emitted value is passed on as the file URL.
            ApiExceptionHandler.getCatchFlow(HttpHelper.uploadFile(listOf(localMedia), "audio/partyroom/${
                TimeUtils.getNowString(SimpleDateFormat("yyyyMMdd", Locale.US))
            }"))
                .onStart { showLoading() }
                .onCompletion { hideLoading() }
                .collect {
                    uploadLocalMusic(localMedia,it)
                }
        }
    }

    private fun uploadLocalMusic(localMedia: LocalMedia, url: String) {
        // Without room info the uploaded file is not registered, and this returns silently.
        val roomId = PartyRoomDataManager.roomInfo?.id ?: return
        val fileName = localMedia.fileName
        // The split happens at the last dot, so "my.song.mp3" gives songName "my.song" and
        // fileFormat "mp3". A name with no dot makes both values the whole name.
        val songName = fileName.substringBeforeLast(".")
        val fileFormat = fileName.substringAfterLast(".")
        val jsonObject = JSONObject()
        jsonObject.put("songName", songName)
        jsonObject.put("fileFormat", fileFormat)
        jsonObject.put("musicUrl", url)
        // The duration in milliseconds is integer-divided, so 215500 becomes 215 seconds.
        jsonObject.put("durationSeconds", localMedia.duration / 1000)
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(HttpHelper.uploadLocalMusic(roomId, listOf(jsonObject)))
                .onStart { showLoading() }
                .onCompletion { hideLoading() }
                .collect {
                    // On success the list is refreshed locally and an add event with an empty
                    // payload tells other listeners.
                    ToastUtil.showToast(getString(R.string.upload_success))
                    smartRefreshLayout.autoRefresh()
                    LiveEventBusHelper.post("EVENT_PARTY_ROOM_ADD_LOCAL_MUSIC", "")
                }
        }
    }

    override fun getLayoutId() = R.layout.dialog_local_music

    override fun getSmartRefreshLayoutId() = R.id.smartRefreshLayout

    override fun getRecyclerViewId() = R.id.rvList

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun createAdapter(): BaseQuickAdapter<NetMusic, BaseDataBindingHolder<ItemLocalMusicBinding>> {
        return LocalMusicAdapter()
    }

    override fun fetchData() {
        val map = HashMap<String, Any>()
        map["musicType"] = 3
        // This is keyset paging: a load-more sends the sortWeight of the last loaded item as
        // offset. A refresh, or an empty list, sends no offset, so the first page is fetched.
        if (!isRefreshLoad && adapter.data.isNotEmpty()) {
            val lastSortWeight = adapter.data[adapter.data.size - 1].sortWeight
            map["offset"] = lastSortWeight
        }
        map["pageSize"] = pageSize

        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.getNetMusics(map),
                { fetchDataError() }).collect {
                updateAdapter(it)
                // After a refresh, edit is enabled only if the page came back non-empty. A
                // load-more leaves it enabled.
                binding.tvEdit.isEnabled = if (isRefreshLoad) !it.isNullOrEmpty() else true
            }
        }
    }

    override fun createEmptyView(): View {
        // The empty-state layout is inflated with no parent.
        return View.inflate(requireContext(), R.layout.party_room_music_layout_empty_view, null)
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied each time the dialog starts, after the window exists.
        initParam()
    }

    private fun initParam() {
        val window = dialog?.window
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            // The decor padding is cleared so the sheet can run edge to edge.
            it.decorView?.setPadding(0, 0, 0, 0)
            val params = it.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The height is a fixed 621 dp converted to pixels, and the width matches the parent.
            params?.height = ConvertUtils.dp2px(621f)
            it.attributes = params
        }
    }
}
