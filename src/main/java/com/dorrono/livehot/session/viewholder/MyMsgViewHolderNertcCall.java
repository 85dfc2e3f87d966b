/*
 * Renders call-record messages using the UI kit's av-chat item layout and resources. Binding goes
 * on only when the message has an attachment string. Only attachments of type
 * "MISSED_CALLS_RECORD" change the views: the icon and text color depend on message direction, and
 * the status label is fixed. refreshContent holds a separate mapping from call status codes to
 * labels.
 */
package com.dorrono.livehot.session.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrono.livehot.session.extension.MyNetCallAttachment;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import java.util.List;

public class MyMsgViewHolderNertcCall extends MsgViewHolderBase {

    private ImageView typeImage;

    private TextView statusLabel;

    public MyMsgViewHolderNertcCall(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_avchat;
    }

    @Override
    public void inflateContentView() {
        typeImage = (ImageView) findViewById(R.id.message_item_avchat_type_img);
        statusLabel = (TextView) findViewById(R.id.message_item_avchat_state);
    }

    @Override
    public void bindContentView() {
        // An empty attachment string means there is nothing to draw, so the views keep what they
        // last showed.
        if (TextUtils.isEmpty(message.getAttachStr())) {
            return;
        } else {
            layoutByDirection();
        }
    }

    private void layoutByDirection() {
        MyNetCallAttachment attachment = (MyNetCallAttachment) message.getAttachment();
        if (attachment != null && TextUtils.equals(attachment.getAttachType(), "MISSED_CALLS_RECORD")) {
            // Received messages get the left-side icon and grey text; sent ones get the right-side
            // icon and white text.
            if (isReceivedMessage()) {
                typeImage.setImageResource(R.drawable.avchat_left_type_video);
                statusLabel.setTextColor(context.getResources().getColor(R.color.color_grey_999999));
            } else {
                typeImage.setImageResource(R.drawable.avchat_right_type_video);
                statusLabel.setTextColor(Color.WHITE);
            }
            // The same label text is used for both directions.
            statusLabel.setText(R.string.avchat_is_busy_self);
        }
    }

    private void refreshContent() {
        NetCallAttachment attachment = (NetCallAttachment) message.getAttachment();
        String content = "";
        // Each status code from 1 to 5 maps to a label, and any other code leaves the label empty.
        switch (attachment.getStatus()) {
            case 1:
                List<NetCallAttachment.Duration> durations = attachment.getDurations();
                if (durations != null) {
                    for (NetCallAttachment.Duration duration: durations) {
                        // Formats the duration entry that belongs to the logged-in account. If
                        // several entries match, the last one wins; if none match, the text stays
                        // empty.
                        if (TextUtils.equals(duration.getAccid(), NimUIKit.getAccount())) {
                            content = TimeUtil.secToTime(duration.getDuration());
                        }
                    }
                }
                break;

            case 5:
                // Busy and rejected texts depend on direction: an incoming message uses the
                // self-side wording, and an outgoing one uses the opposite-side wording.
                int resId = (message.getDirect() == MsgDirectionEnum.In ? R.string.avchat_is_busy_self : R.string.avchat_is_busy_opposite);
                content = context.getString(resId);
                break;

            case 4:
                content = context.getString(R.string.avchat_no_pick_up);
                break;

            case 3:
                // resId is declared under case 5, but Java switch cases share one scope, so case 3
                // can assign it before reading it.
                resId = (message.getDirect() == MsgDirectionEnum.In ? R.string.avchat_has_reject : R.string.avchat_be_rejected);
                content = context.getString(resId);
                break;

            case 2:
                content = context.getString(R.string.avchat_cancel);
                break;
        }

        statusLabel.setText(content);
    }
}
