/*
 * Publishes the user's IM online-state events through the NIM event subscribe service, each with a
 * fixed status code. publishCallingEvent sends 10000 and publishCallEndEvent sends 10001. The
 * keep-online path and the visible foreground path send 10002, and the background path sends
 * 10003. Every event is built by getEvent with the online-state event type and an expiry of
 * 604800.
 */
package com.dorrono.common.helper;

import com.blankj.utilcode.util.LogUtils;
import com.dorrono.library.app.LibApp;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.NimOnlineStateEvent;

public class NIMEventPublishHelper {

    //发布 后台事件
    public void publishBackgroundEvent() {
        LogUtils.d("云信状态  - 退到后台");
        NIMSDK.getEventSubscribeService().publishEvent(getEvent(10003));
    }

    //keep专用 发布前台状态
    public void publishBackgroundAsKeepOnline()
    {
        LogUtils.d("云信状态  keep专用 - 前台");
        NIMSDK.getEventSubscribeService().publishEvent(getEvent(10002));
    }

    //发布 前台事件
    public void publishForegroundEvent() {
        LogUtils.d("云信状态  - 回到前台");
        // When LibApp.isHide is set, a foreground call still publishes the background code 10003.
        if (LibApp.isHide) {
            NIMSDK.getEventSubscribeService().publishEvent(getEvent(10003));
        } else {
            NIMSDK.getEventSubscribeService().publishEvent(getEvent(10002));
        }
    }

    //正在通话
    public void publishCallingEvent() {
        LogUtils.d("云信状态  - 正在通话");
        NIMSDK.getEventSubscribeService().publishEvent(getEvent(10000));
    }

    //通话结束
    public void publishCallEndEvent() {
        LogUtils.d("云信状态  - 通话结束");
        NIMSDK.getEventSubscribeService().publishEvent(getEvent(10001));
    }


    private Event getEvent(int status) {
        Event event = new Event(NimOnlineStateEvent.EVENT_TYPE, status, 604800l);
        // 是否仅发布在线用户
        event.setBroadcastOnlineOnly(false);
        event.setSyncSelfEnable(true);
        return event;
    }

    private NIMEventPublishHelper() {
    }

    /**
     * Returns the single lazily created instance held by InstanceHolder.
     */
    public static NIMEventPublishHelper get() {
        return NIMEventPublishHelper.InstanceHolder.instance;
    }

    private static class InstanceHolder {
        static NIMEventPublishHelper instance = new NIMEventPublishHelper();
    }
}
