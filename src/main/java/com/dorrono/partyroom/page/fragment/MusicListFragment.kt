/*
 * Shows one paged list of network music for a single music type and keeps its highlighted row in
 * step with the party room's current song. The type comes from the fragment arguments, and
 * fetchData asks HttpHelper for pages: a refresh starts from the top, and a load-more sends the
 * last item's sortWeight as the offset. Song-switch events move the highlight. For type 3,
 * local-music add and remove events trigger a refresh. For type 3, an option button either opens a
 * local music dialog or runs a pick, upload and register chain that ends in a refresh.
 */
package com.dorrono.partyroom.page.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.common.ktx.setOnDebounceItemChildClickListener
import com.dorrono.common.ktx.setOnDebounceItemClickListener
import com.dorrono.library.helper.LiveEventBusHelper
import com.dorrono.library.utils.ToastUtil
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.FragmentMusicListBinding
import com.dorrono.partyroom.databinding.ItemNetMusicBinding
import com.dorrono.partyroom.entity.NetMusic
import com.dorrono.partyroom.entity.PlayMusicEvent
import com.dorrono.partyroom.entity.SwitchSongEvent
import com.dorrono.partyroom.http.ApiExceptionHandler
import com.dorrono.partyroom.http.HttpHelper
import com.dorrono.partyroom.manager.PartyRoomDataManager
import com.dorrono.partyroom.page.adapter.NetMusicAdapter
import com.dorrono.partyroom.page.dialog.LocalMusicDialog
import com.dorrono.partyroom.page.fragment.base.BaseListFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

class MusicListFragment :
    BaseListFragment<FragmentMusicListBinding, NetMusic, BaseDataBindingHolder<ItemNetMusicBinding>>(), OnItemClickListener, OnItemChildClickListener {

    /**
     * Filled from the arguments in initData and 0 when absent; the value 3 turns on the
     * local-music listeners and the option button.
     */
    private var musicType = 0

    companion object {
        fun newInstance(musicType: Int): MusicListFragment {
            return MusicListFragment().apply {
                arguments = Bundle().apply {
                    putInt("musicType", musicType)
                }
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        LiveEventBusHelper.observe(
            "SWITCH_SONG_EVENT",
            SwitchSongEvent::class.java,
            this,
        ) {
            // A non-positive song id leaves the highlight unchanged. If the song is not in this
            // list, or matches the id but not the type, indexOfFirst gives -1, which is passed on
            // unchanged.
            if (it.currentSongId > 0) {
                val index = adapter.data.indexOfFirst { item ->
                    item.id == it.currentSongId && item.musicType == it.musicType
                }
                (adapter as NetMusicAdapter).setSelectedIndex(index)
            }
        }
        // Reads musicType as it stands when initView runs, so the refresh listeners exist only if
        // it is already 3 then.
        if (musicType == 3) {
            LiveEventBusHelper.observe(
                "EVENT_PARTY_ROOM_ADD_LOCAL_MUSIC",
                String::class.java,
                this,
            ) {
                smartRefreshLayout.autoRefresh()
            }
            LiveEventBusHelper.observe(
                "EVENT_PARTY_ROOM_REMOVE_LOCAL_MUSIC",
                String::class.java,
                this,
            ) {
                smartRefreshLayout.autoRefresh()
            }
        }
        binding.ivMusicOption.setOnClickListener {
            // Blocks repeat taps for 1000 ms; the postDelayed below turns clicks back on.
            binding.ivMusicOption.isClickable = false
            // The selected state is set in fetchData: after a refresh it is true only when the
            // result was non-empty, so an empty list goes straight to the audio picker.
            if (it.isSelected){
                showLocalMusicDialog()
            } else {
                openAudioSelector()
            }
            binding.ivMusicOption.postDelayed({ binding.ivMusicOption.isClickable = true }, 1000)
        }
    }

    private fun showLocalMusicDialog() {
        LocalMusicDialog.newInstance().show(childFragmentManager, "")
    }


    override fun attachLayoutRes(): Int {
        return R.layout.fragment_music_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Missing arguments or a missing key both give 0.
        musicType = arguments?.getInt("musicType", 0) ?: 0
        pageSize = 20
    }

    override fun getSmartRefreshLayoutId(): Int {
        return R.id.smartRefreshLayout
    }

    override fun getRecyclerViewId(): Int {
        return R.id.rvList
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {

        return LinearLayoutManager(requireContext())
    }

    override fun createAdapter(): BaseQuickAdapter<NetMusic, BaseDataBindingHolder<ItemNetMusicBinding>> {
        val adapter = NetMusicAdapter()
        adapter.setOnDebounceItemClickListener(this)
        adapter.setOnDebounceItemChildClickListener(this)
        return adapter
    }

    override fun fetchData() {
        val map = hashMapOf<String, Any>().apply {
            this["musicType"] = musicType
            // The offset is sent only on load-more with rows already shown. For example, with 20
            // rows loaded it is the sortWeight of row 20. A refresh leaves it out.
            if (!isRefreshLoad && adapter.data.isNotEmpty()) {
                this["offset"] = adapter.data[adapter.data.size - 1].sortWeight
            }
            this["pageSize"] = pageSize
        }
        // On failure, fetchDataError is called instead of collect, so no adapter or button update
        // happens.
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.getNetMusics(map)
            ) {
                fetchDataError()
            }.collect {
                updateAdapter(it)
                // Runs after updateAdapter so the search covers the new rows. It matches both id
                // and type from musicSetting and does nothing when musicSetting is null.
                findSelectIndex()
                binding.ivMusicOption.visibility =
                    if (musicType == 3) View.VISIBLE else View.GONE
                // After a load-more, the button is always marked selected, whatever the page held.
                binding.ivMusicOption.isSelected = if (isRefreshLoad) !it.isNullOrEmpty() else true
            }
        }
    }

    /**
     * 寻找播放下标
     */
    private fun findSelectIndex() {
        PartyRoomDataManager.musicSetting?.let { musicSetting ->
            val needIndex = adapter.data.indexOfFirst { item ->
                musicSetting.currentSongId == item.id && musicSetting.musicType == item.musicType
            }
            (adapter as NetMusicAdapter).setSelectedIndex(needIndex)
        }
    }

    override fun createEmptyView(): View {
        return View.inflate(requireContext(), R.layout.party_room_music_layout_empty_view, null)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Uses this fragment's adapter rather than the callback parameter. It posts the tapped row
        // with the flag true.
        LiveEventBusHelper.post(
            "EVENT_PLAY_MUSIC",
            PlayMusicEvent(true, this.adapter.getItem(position))
        )
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // Only the like icon among the child views is handled; other ids fall through.
            R.id.ivLike -> {
                collectMusic(this.adapter.getItem(position))
            }
        }
    }

    private fun collectMusic(item: NetMusic) {
        lifecycleScope.launch {
            // Sends action 2 when the row is already liked and 1 when it is not. A successful
            // reply triggers a refresh so the list reloads from the top.
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.collectMusic(
                    item.id,
                    if (item.like) 2 else 1,
                    item.musicType
                )
            ).onStart { showLoading() }.onCompletion { hideLoading() }.collect {
                smartRefreshLayout.autoRefresh()
            }
        }
    }

    /**
     * 打开音频选择器
     */
    private fun openAudioSelector() {
        // Allows one audio file with no camera entry. The chosen file is passed to
        // uploadAudioFile.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAudio())
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setLanguage(-1)
            .setSelectMaxFileSize(10 * 1024L) // 10MB
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // With a maximum of one pick, only the first result is used; an empty result
                    // does nothing.
                    if (result.isNotEmpty()) {
                        uploadAudioFile(result[0])
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun uploadAudioFile(localMedia: LocalMedia?) {
        localMedia ?: return
        lifecycleScope.launch {
            // Stores the file under a folder named by today's date as eight digits in yyyyMMdd
            // form. The value the upload emits is passed to uploadLocalMusic as the music URL,
            // chaining a second request.
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.uploadFile(
                    listOf(localMedia),
                    "audio/partyroom/${TimeUtils.getNowString(SimpleDateFormat("yyyyMMdd", Locale.US))}"
                )
            )
                .onStart { showLoading() }.onCompletion { hideLoading() }
                .collect { uploadLocalMusic(localMedia, it) }
        }
    }

    /**
     * 上传歌曲
     */
    private fun uploadLocalMusic(media: LocalMedia, url: String) {
        // Without room info the method returns silently and no song is registered for the room.
        val roomInfo = PartyRoomDataManager.roomInfo ?: return
        val fileName = media.fileName
        // Splits at the last dot, so "song.mp3" gives "song" and "mp3". A name with no dot yields
        // the whole name for both the song name and the format.
        val name = fileName.substringBeforeLast(".")
        val extension = fileName.substringAfterLast(".")

        val params = JSONObject()
        params.put("songName", name)
        params.put("fileFormat", extension)
        params.put("musicUrl", url)
        // Integer division drops the remainder: 185900 becomes 185.
        params.put("durationSeconds", media.duration / 1000)
        lifecycleScope.launch {
            ApiExceptionHandler.getCatchFlow(
                HttpHelper.uploadLocalMusic(
                    roomInfo.id, listOf(params)
                )
            ).onStart { showLoading() }.onCompletion { hideLoading() }
                .collect {
                    ToastUtil.showToast(getString(R.string.upload_success))
                    // The refresh reloads from the first page so the newly registered song
                    // appears.
                    smartRefreshLayout.autoRefresh()
                }
        }
    }
}
