/*
 * Connects the chat UI kit's CustomProxy hooks to this app. Each click hook scans the given action
 * list for the first action of one type, then fires its onClick, shows a dialog for it, or posts
 * an event with it. If no action of that type is in the list, the hook does nothing. The query
 * hooks read the logged-in user's entity, static flags on CommonApp and LibApp, and the DataCache.
 * sendMessage charges for a message over HTTP and keeps the saved diamond balance in step with the
 * server's reply.
 */
package com.dorrono.livehot.session;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrono.call.entity.BalanceEntity;
import com.dorrono.common.app.CommonApp;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.helper.XXPermissionHelper;
import com.dorrono.common.http.ResponseCode;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.common.page.dialog.NotEnoughDialog;
import com.dorrono.library.app.LibApp;
import com.dorrono.library.base.RxFragment;
import com.dorrono.library.entity.IntimacyTip;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.DataCache;
import com.dorrono.livehot.http.HttpHelper;
import com.dorrono.livehot.page.activity.LiveNiMMessageActivity;
import com.dorrono.livehot.page.activity.NIMMessageActivity;
import com.dorrono.livehot.page.dialog.SendMyImageDialog;
import com.dorrono.livehot.session.action.AVChatAction;
import com.dorrono.livehot.session.action.GiftAction;
import com.dorrono.livehot.session.extension.IntimacyTipsAttachment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.CreateProxyChargeOrderAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.MyISiMimageAction;
import com.netease.nim.uikit.business.session.actions.MyImageAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.module.CustomProxy;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CustomProxyImpl implements CustomProxy {
    @Override
    public void onProxyChargeOrderClick(List<BaseAction> actions) {
        // Only the first matching action is clicked, because the break ends the scan. The other
        // click hooks below use the same pattern.
        for (BaseAction action : actions) {
            if (action instanceof CreateProxyChargeOrderAction) {
                action.onClick();
                break;
            }
        }
    }


    @Override
    public void onAVChatActionClick(List<BaseAction> actions) {
        for (BaseAction action : actions) {
            if (action instanceof AVChatAction) {
                action.onClick();
                break;
            }
        }

    }

    @Override
    public void onImageActionClick(final List<BaseAction> actions) {
        checkStoragePermission();
        for (BaseAction action : actions) {
            if (action instanceof ImageAction) {
                // The click waits until the storage permission check reports success, and a
                // failure does nothing. The break runs at once, so the loop never waits for the
                // callback.
                XXPermissionHelper.getInstance().checkStoragePermission(action.getActivity(), new Callback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        action.onClick();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
                break;
            }
        }
    }

    @Override
    public void onMyImageActionClick(final List<BaseAction> actions) {
        for (BaseAction action : actions) {
            if (action instanceof MyImageAction) {
                // The cast gives access to getSupportFragmentManager for the dialog. A null
                // activity skips the dialog, but the break still ends the loop.
                AppCompatActivity activity = (AppCompatActivity) action.getActivity();
                if (activity != null) {
                    SendMyImageDialog dialog = SendMyImageDialog.newInstance();
                    dialog.setOnSendListener(new Function1<File, Unit>() {
                        @Override
                        public Unit invoke(File file) {
                            // A container whose session type is ChatRoom needs a
                            // ChatRoomMessageBuilder message. Any other case, including a null
                            // container, uses MessageBuilder with the action's own session type.
                            // The file name also serves as the message's display name.
                            IMMessage message = (action.getContainer() != null && action.getContainer().sessionType == SessionTypeEnum.ChatRoom) ?
                                    ChatRoomMessageBuilder.createChatRoomImageMessage(action.getAccount(), file, file.getName()) :
                                    MessageBuilder.createImageMessage(
                                            action.getAccount(),
                                            action.getSessionType(),
                                            file,
                                            file.getName());
                            action.sendMessage(message, null);
                            // Returning null fulfils the Kotlin Function1<File, Unit> signature
                            // from Java.
                            return null;
                        }
                    });
                    dialog.show(activity.getSupportFragmentManager(), "");
                }
                break;
            }
        }
    }

    @Override
    public void onSiMiActionClick(List<BaseAction> actions) {
        for (BaseAction action : actions) {
            if (action instanceof MyISiMimageAction) {
                // This action is not clicked here. It is handed to whatever observes the
                // click_simi_msg event.
                LiveEventBusHelper.post("click_simi_msg", (MyISiMimageAction) action);
                break;
            }
        }
    }

    @Override
    public void onVideoActionClick(List<BaseAction> actions) {
        for (BaseAction action : actions) {
            if (action instanceof VideoAction) {
                action.onClick();
                break;
            }
        }
    }

    @Override
    public void onGiftActionClick(List<BaseAction> actions) {
        for (BaseAction action : actions) {
            if (action instanceof GiftAction) {
                action.onClick();
                break;
            }
        }
    }

    @Override
    public boolean isUser() {
        // The role checks pass the current login entity to the Kotlin helpers in KtxKt.
        return KtxKt.isUser(LoginHelper.get().getLoginEntity());
    }

    @Override
    public boolean isVip() {
        return KtxKt.isVip(LoginHelper.get().getLoginEntity());
    }

    @Override
    public boolean isReview() {
        return CommonApp.isReview;
    }

    @Override
    public void sendMessage(RxFragment fragment, String yxAccid, Callback<Boolean> callback) {
        // The entity is fetched before the request, so both callbacks update and read this same
        // instance.
        LoginEntity loginEntity = LoginHelper.get().getLoginEntity();
        HashMap<String, Object> map = new HashMap<>();
        map.put("yxAccid", yxAccid);
        HttpHelper.sendMessage(map).compose(fragment.bindToLifecycle()).subscribe(new RxObserver<BalanceEntity>(){

            @Override
            protected void onSuccess(BalanceEntity balanceEntity) {
                // A null body still counts as success and only skips the balance update. Otherwise
                // the new diamond count is written into the entity, saved, and posted so that
                // views showing the balance can refresh.
                if (balanceEntity != null) {
                    int diamondNum = balanceEntity.getDiamondNum();
                    loginEntity.setDiamondNum(diamondNum);
                    LoginHelper.get().saveLoginEntity(loginEntity);
                    LiveEventBusHelper.post("REFRESH_USER_BALANCE", diamondNum);
                }
                callback.onSuccess(true);
            }

            @Override
            protected void onFail(String code, String msg) {
                // The caller hears of every failure first. Only the diamond-shortage code also
                // opens the top-up dialog. That dialog gets the balance cached in the entity,
                // which this request has not refreshed.
                callback.onFailure(new Throwable(msg));
                if (TextUtils.equals(ResponseCode.DIAMOND_NOT_ENOUGH.getCode(), code)) {
                    NotEnoughDialog dialog = NotEnoughDialog.newInstance(loginEntity.getDiamondNum(), "msg");
                    dialog.show(fragment.getChildFragmentManager(), "");

                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public Class<?> getSessionCls() {
        // For example, during a live (isLiveing true) with no party-room float window,
        // LiveNiMMessageActivity is returned. If the float window is showing, NIMMessageActivity
        // is returned even during a live or party.
        if (!LibApp.isShowPartyRoomFloatWindow && (LibApp.isLiveing || LibApp.isPartying))
            return LiveNiMMessageActivity.class;
        return NIMMessageActivity.class;
    }

    @Override
    public boolean isCustomerService(String accId) {
        // This is an exact contains check against the cached list of customer-service accounts.
        return DataCache.getInstance().getCustomerServices().contains(accId);
    }

    @Override
    public void showIntimacyDetail() {
        // Posts the event with an empty string as its payload. Whatever observes it shows the
        // detail.
        LiveEventBusHelper.post("event_show_intimacy_detail", "");
    }

    @Override
    public IMMessage createIntimacyTipsMessage(String id, SessionTypeEnum type, IntimacyTip intimacyTip) {
        IntimacyTipsAttachment attachment = new IntimacyTipsAttachment();
        attachment.setPromptType(intimacyTip.getPromptType());
        attachment.setContent(intimacyTip.getContent());
        IMMessage message = MessageBuilder.createCustomMessage(id, type, "Intimacy Tips", attachment);
        // The message is built here to be returned, not sent by this method, so its status is set
        // to success directly.
        message.setStatus(MsgStatusEnum.success);
        return message;
    }

    @Override
    public boolean isProxyUser() {
        return CommonApp.isProxyUser;
    }

    // Does nothing; the storage permission is requested per image action in onImageActionClick.
    private void checkStoragePermission() {
    }
}
