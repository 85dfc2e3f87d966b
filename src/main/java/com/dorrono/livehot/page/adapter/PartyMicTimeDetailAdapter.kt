/*
 * Binds one per-room mic-time row: room name and id, each replaced by a dash when missing, plus
 * total, voice and video seconds formatted with seconds2HMSString.
 */
package com.dorrono.livehot.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrono.common.ktx.seconds2HMSString
import com.dorrono.hily.R
import com.dorrono.livehot.entity.PartyMicTimeDetailEntity

class PartyMicTimeDetailAdapter :
    BaseQuickAdapter<PartyMicTimeDetailEntity, BaseViewHolder>(R.layout.item_party_mic_time_detail) {

    override fun convert(holder: BaseViewHolder, item: PartyMicTimeDetailEntity) {
        val roomName = item.roomName?.takeIf { it.isNotBlank() } ?: "-"
        // A room id of zero or below counts as absent, so an id of 0 shows "-" rather than "0".
        val roomId = if (item.roomId > 0) item.roomId.toString() else "-"
        holder.setText(R.id.tvRoomName, roomName)
        holder.setText(R.id.tvRoomId, roomId)
        holder.setText(R.id.tvMicTime, item.totalSeconds.seconds2HMSString())
        holder.setText(R.id.tvAudioMicTime, item.voiceSeconds.seconds2HMSString())
        holder.setText(R.id.tvVideoMicTime, item.videoSeconds.seconds2HMSString())
    }
}
