/*
 * Shows an invitation to join a party room: the inviter's avatar, their nickname followed by the
 * invite text, and a join button. Tapping join does not open the room here. It posts the room id
 * on an event bus, and a subscriber elsewhere acts on it.
 */
package com.dorrono.livehot.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrono.hily.R;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.livehot.session.extension.InviteJoinPartyRoomAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class InviteJoinPartyRoomViewHolder extends MsgViewHolderBase {

    private ImageView rivUserHead;
    private TextView tvContent;
    private TextView tvJoin;

    public InviteJoinPartyRoomViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.message_item_invite_join_party_room;
    }

    @Override
    public void inflateContentView() {
        rivUserHead = findViewById(R.id.rivUserHead);
        tvContent = findViewById(R.id.tvContent);
        tvJoin = findViewById(R.id.tvJoin);
    }

    @Override
    public void bindContentView() {
        // Clears the base container's background so the card layout shows without a bubble.
        contentContainerWithReplyTip.setBackgroundColor(0x0);
        final InviteJoinPartyRoomAttachment inviteJoinPartyRoomAttachment = (InviteJoinPartyRoomAttachment) this.message.getAttachment();
        ImageLoader.loadAvatar(rivUserHead, inviteJoinPartyRoomAttachment.getIcon());
        // Nickname and invite text are joined with one space. For example, nickname "A" and text
        // "invites you" give "A invites you".
        tvContent.setText(inviteJoinPartyRoomAttachment.getNickName() + " " + inviteJoinPartyRoomAttachment.getInviteContent());
        tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The room id is posted as a String under this key. The listener is set again on
                // every bind, so it captures the attachment of the message now shown.
                LiveEventBusHelper.post("event_invite_enter_party_room", String.valueOf(inviteJoinPartyRoomAttachment.getRoomId()));
            }
        });
    }
}
