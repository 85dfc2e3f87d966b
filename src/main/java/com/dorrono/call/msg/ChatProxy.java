/*
 * Callbacks the chat panels call on their host: button clicks, sending notifications and ending a
 * call.
 */
package com.dorrono.call.msg;

import com.netease.nimlib.sdk.msg.model.CustomNotification;

public interface ChatProxy {
    boolean sendCustomNotification(CustomNotification command);

    void onGiftClick();

    void onManualFinishCall();

    void onMoreFunctionClick();

    void showBottomSendMsgDialog();
}
