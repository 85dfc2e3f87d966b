/*
 * Lists NetMusic entries in edit mode, each with name, duration and a check mark, and supports
 * load-more. Selection lives in checkedIds, keyed by song id rather than position, so it does not
 * depend on where a song sits in the list. selectMusic and unSelectMusic update the set and then
 * request a partial refresh with a payload string. The payload overload of convert handles that
 * refresh by re-reading only the check state.
 */
package com.dorrono.partyroom.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorrono.common.ktx.seconds2ShortHMSString
import com.dorrono.partyroom.R
import com.dorrono.partyroom.databinding.EditItemLocalMusicBinding
import com.dorrono.partyroom.entity.NetMusic

/**
 * 编辑模式下的音乐列表
 */
class EditLocalMusicAdapter :
    BaseQuickAdapter<NetMusic, BaseDataBindingHolder<EditItemLocalMusicBinding>>(R.layout.edit_item_local_music), LoadMoreModule {
    /** 已选歌曲ID集合 */
    val checkedIds = HashSet<Long>()

    override fun convert(
        holder: BaseDataBindingHolder<EditItemLocalMusicBinding>,
        item: NetMusic
    ) {
        holder.dataBinding?.run {
            tvMusicName.text = item.songName
            tvTime.text = item.durationSeconds.seconds2ShortHMSString()
            // The check state is recomputed from checkedIds on every full bind, so a recycled
            // holder does not keep another song's mark.
            ivCheck.isSelected = checkedIds.contains(item.id)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<EditItemLocalMusicBinding>,
        item: NetMusic,
        payloads: List<Any>
    ) {
        // Only the "update_local_music_select" payload is acted on. It refreshes ivCheck alone,
        // and any other payload is ignored here.
        super.convert(holder, item, payloads)
        holder.dataBinding?.run {
            payloads.forEach {
                if (it == "update_local_music_select") {
                    ivCheck.isSelected = checkedIds.contains(item.id)
                }
            }
        }
    }

    fun selectMusic(position: Int) {
        // position indexes the adapter's data, and the same value is passed to notifyItemChanged.
        val item = getItem(position)
        // Adding an id that is already present changes nothing, since checkedIds is a set.
        checkedIds.add(item.id)
        notifyItemChanged(position, "update_local_music_select")
    }

    fun unSelectMusic(position: Int) {
        val item = getItem(position)
        checkedIds.remove(item.id)
        notifyItemChanged(position, "update_local_music_select")
    }

    /**
     * Checks by id, so it also answers for songs that are not currently bound to a view.
     */
    fun isSelectMusic(musicId: Long): Boolean = checkedIds.contains(musicId)

}
