/*
 * Bundles the activity, peer account, session type and proxy that ChatInputPanel and ChatListPanel
 * share; every field is final and set once by the constructor.
 */
package com.dorrono.call.msg;

import com.dorrono.library.base.RxActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class Container {
    public final RxActivity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final ChatProxy proxy;

    public Container(RxActivity activity, String account, SessionTypeEnum sessionType, ChatProxy proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }
}
