/*
 * Lets the user pick a gift in a chat and pay for it. onClick opens ChooseGiftDialog, and the
 * chosen gift goes to sendGift, which posts the account, gift id, count and scene "IM" to the
 * gifting endpoint. On success it sends a custom gift message into the session and pushes the
 * returned diamond balance to an event bus and to the stored login entity. The loading helpers act
 * only when the host is NIMMessageActivity and do nothing elsewhere.
 */
package com.dorrono.livehot.session.action;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.dorrono.call.entity.BalanceEntity;
import com.dorrono.call.http.HttpHelper;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.http.ResponseCode;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.page.dialog.ChooseGiftDialog;
import com.dorrono.hily.R;
import com.dorrono.library.entity.GiftEntity;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.livehot.page.activity.NIMMessageActivity;
import com.dorrono.livehot.session.extension.GiftAttachment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class GiftAction extends BaseAction {

    public GiftAction() {
        super(0, 0);
    }

    @Override
    public void onClick() {
        // The cast requires the host to be a FragmentActivity, because the dialog is shown through
        // its support fragment manager.
        FragmentActivity activity = (FragmentActivity) getActivity();
        ChooseGiftDialog.newInstance(true)
                .setOnChooseGiftListener(this::sendGift)
                .show(activity.getSupportFragmentManager(), "");
    }

    private void sendGift(GiftEntity giftEntity) {
        showLoading();
        // Example: choosing 3 of gift "g1" posts yxAccid = this session's account, giftId = "g1",
        // num = 3, scene = "IM".
        HashMap<String, Object> params = new HashMap<>();
        params.put("yxAccid", getAccount());
        params.put("giftId", giftEntity.getId());
        params.put("num", giftEntity.getGiftNum());
        params.put("scene", "IM");

        HttpHelper.givingGifts(params).subscribe(new RxObserver<BalanceEntity>() {
            @Override
            protected void onSuccess(BalanceEntity balanceEntity) {
                hideLoading();
                //发自定义消息
                sendGiftMessage(giftEntity);
                // The new balance goes to listeners of "REFRESH_USER_BALANCE" and is also written
                // into the saved login entity, so both hold the same figure afterwards.
                LiveEventBusHelper.post("REFRESH_USER_BALANCE", balanceEntity.getDiamondNum());
                LoginEntity loginEntity = LoginHelper.get().getLoginEntity();
                loginEntity.setDiamondNum(balanceEntity.getDiamondNum());
                LoginHelper.get().saveLoginEntity(loginEntity);
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {
                hideLoading();
                // Loading is cleared and the server's message is shown for every failure.
                ToastUtil.showToast(errorMsg);
                if (errorCode.equals(ResponseCode.DIAMOND_NOT_ENOUGH.getCode())) {
                }
            }
        });
    }

    private void sendGiftMessage(GiftEntity giftEntity) {
        // Copies the chosen gift into the attachment, using its small image as giftImg; the
        // localized "gift" string travels as the message's text content next to it.
        GiftAttachment giftAttachment = new GiftAttachment();
        giftAttachment.setGiftId(giftEntity.getId());
        giftAttachment.setGiftImg(giftEntity.getGiftSmallImg());
        giftAttachment.setGiftName(giftEntity.getName());
        giftAttachment.setGiftNum(giftEntity.getGiftNum());
        String content = StringUtils.getString(R.string.gift);
        // The message is addressed with this session's account and session type, so it lands in
        // the current conversation.
        IMMessage customMessage = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), content, giftAttachment);
        sendMessage(customMessage);
    }

    /**
     * Does nothing unless the host is NIMMessageActivity; hideLoading below follows the same rule.
     */
    private void showLoading() {
        Activity activity = getActivity();
        if (activity instanceof NIMMessageActivity) {
            NIMMessageActivity nimMessageActivity = (NIMMessageActivity) activity;
            nimMessageActivity.showLoading();
        }
    }

    private void hideLoading() {
        Activity activity = getActivity();
        if (activity instanceof NIMMessageActivity) {
            NIMMessageActivity nimMessageActivity = (NIMMessageActivity) activity;
            nimMessageActivity.hideLoading();
        }
    }
}
