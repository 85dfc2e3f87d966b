/*
 * Declares the hooks the session UI calls to reach app-level logic: role checks (VIP, proxy user,
 * user, review, customer-service session), the session activity class, and handlers that receive
 * the action list when an input-panel action is clicked. It also covers creating and showing
 * intimacy tip messages and sending a message of a given type from an RxFragment. The send result
 * comes back through a Boolean callback.
 */
package com.netease.nim.uikit.business.session.module;

import com.dorrono.library.base.RxFragment;
import com.dorrono.library.entity.IntimacyTip;
import com.dorrono.library.interf.Callback;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 *   会话 自定义回调
 */
public interface CustomProxy {

    /**
     * 是否为客服会话
     */
    boolean isCustomerService(String sessionId);

    /**
     * 会话Activity的Class
     */
    Class<?> getSessionCls();

    /**
     * 是否为VIP
     */
    boolean isVip();

    void onAVChatActionClick(List<BaseAction> actionList);

    void onVideoActionClick(List<BaseAction> actionList);

    void onImageActionClick(List<BaseAction> actionList);

    void onMyImageActionClick(List<BaseAction> actionList);

    void onGiftActionClick(List<BaseAction> actionList);

    /**
     * 创建 两人密友提醒消息
     * @param sessionId
     * @param sessionTypeEnum
     * @param tip
     * @return
     */
    IMMessage createIntimacyTipsMessage(String sessionId, SessionTypeEnum sessionTypeEnum, IntimacyTip tip);

    void showIntimacyDetail();

    void onProxyChargeOrderClick(List<BaseAction> actionList);

    boolean isProxyUser();

    boolean isUser();

    boolean isReview();

    void onSiMiActionClick(List<BaseAction> actionList);

    void sendMessage(RxFragment fragment, String msgType, Callback<Boolean> callback);
}
