/*
 * Tracks the IM connection status and the multi-device online state of other accounts. init adds
 * two SDK observers. One reacts to login status by updating LibApp.isImLogined, posting
 * EVENT_IM_NET_CHANGED, sending tracking events and handling forced logouts. The other keeps
 * OnlineStateEventCache current and passes changed accounts to callbacks added through
 * registerOnlineStateChangeObserver. subscribeOnlineStateEvent requests online-state events only
 * for accounts the cache does not yet mark as subscribed; it marks them before the request and
 * unmarks those that fail.
 */
package com.dorrono.common.helper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dorrono.common.R;
import com.dorrono.common.app.CommonApp;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.library.app.LibApp;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.route.BaseRoute;
import com.dorrono.library.utils.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;
import com.netease.nimlib.sdk.event.model.NimOnlineStateEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线状态订阅服务
 */

public class OnlineStateEventHelper {
    private static final String TAG = "OnlineStateEventHelper";

    /**
     * Listeners for online-state changes, notified in registration order;
     * registerOnlineStateChangeObserver keeps duplicates out.
     */
    private final ArrayList<Callback<List<String>>> onlineStateEventCallbacks = new ArrayList<>();

    private OnlineStateEventHelper() {
    }

    private static class InstanceHolder {
        static OnlineStateEventHelper instance = new OnlineStateEventHelper();
    }

    public static OnlineStateEventHelper getInstance() {
        return InstanceHolder.instance;
    }

    public void init() {
        registerEventObserver(true);
        registerOnlineStatusObserver();
    }

    private void registerOnlineStatusObserver() {

        /**
         * 注册在线状态改变通知监听
         */
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode code) {
                LogUtils.d("im在线状态：" + code);
                // Both branches read LibApp.isImLogined before the flag is rewritten below, so the
                // drop-off branch fires only on a transition. After LOGINED the flag is true, the
                // next UNLOGIN calls imUnlogin, and a repeated UNLOGIN finds the flag false and
                // does nothing.
                if (code.wontAutoLogin()) {
                    /**
                     * 被踢出、账号被禁用、密码错误等情况，自动登录失败
                     */
                    hYxImOnlineStatus(code);
                    kickOut(code);
                } else if (code == StatusCode.UNLOGIN && LibApp.isImLogined) {
                    /**
                     * 之前已登录，现在处于未登录状态
                     */
                    LogUtils.d("im在线状态：掉线" + code);
                    /**
                     * 埋点  im在线状态
                     */
                    hYxImOnlineStatus(code);
                    ((BaseRoute) ARouter.getInstance().build("/app/AppRouteImpl")
                            .navigation()).imUnlogin();
                }
                // Only LOGINED posts true and only NET_BROKEN posts false; every other code clears
                // the flag without posting.
                if (code == StatusCode.LOGINED) {
                    LibApp.isImLogined = true;
                    LiveEventBusHelper.post("EVENT_IM_NET_CHANGED", true);
                } else {
                    LibApp.isImLogined = false;
                    if (code == StatusCode.NET_BROKEN) {
                        LiveEventBusHelper.post("EVENT_IM_NET_CHANGED", false);
                    }
                }
            }
        }, true);
    }

    private void hYxImOnlineStatus(StatusCode code) {
        // The tracking event is skipped when there is no login entity; otherwise it carries the
        // account id, the status name and whether the app is in the foreground.
        LoginEntity loginEntity = LoginHelper.get().getLoginEntity();
        if (loginEntity != null) {
            ThinkingPonitEvent.hYxImOnlineStatus(loginEntity.getYxAccid(),
                    code.toString(), AppUtils.isAppForeground());
        }
    }

    /**
     * 提示无法自动登录的原因，除账号被禁用外均退出登录。
     */
    private void kickOut(StatusCode code) {
        if (code == StatusCode.FORBIDDEN) {
            ToastUtil.showToast("Your account is forced to be BUSY by the system today, it will be reset at 0:00 in the system.");
            return;
        } else if (code == StatusCode.KICKOUT) {
            ToastUtil.showToast("kickout: " + CommonApp.getContext().getResources().getString(R.string.kickout_by_other));
        } else if (code == StatusCode.KICK_BY_OTHER_CLIENT) {
            ToastUtil.showToast("kick_by_other_client: " + CommonApp.getContext().getResources().getString(R.string.kickout_by_other));
        } else if (code == StatusCode.PWD_ERROR) {
            ToastUtil.showToast(R.string.login_failed);
        } else if (code == StatusCode.DATA_UPGRADE) {
            ToastUtil.showToast(R.string.kickout_encrypt_database);
        } else {
            // Fallback for any other code that cannot auto-login, showing its description and
            // numeric value before the logout below.
            ToastUtil.showToast("wontAutoLogin desc:" + code.getDesc() + " value:" + code.getValue());
        }
        LoginHelper.get().logout();
    }

    /**
     * 注册事件订阅
     */
    private void registerEventObserver(boolean isMainProcess) {
        NIMClient.getService(EventSubscribeServiceObserver.class).observeEventChanged(new Observer<List<Event>>() {
            @Override
            public void onEvent(List<Event> events) {
                // filterOlderEvent may return null, in which case no cache update or notification
                // happens.
                List<Event> eventList = EventFilter.getInstance().filterOlderEvent(events);
                if (eventList == null) {
                    return;
                }
                List<String> accounts = new ArrayList<>();
                for (int i = 0; i < eventList.size(); i++) {
                    Event event = eventList.get(i);
                    // Only online-state events are cached and collected. An account appears once
                    // per matching event, and listeners are notified even when the list ends up
                    // empty.
                    if (NimOnlineStateEvent.isOnlineStateEvent(event)) {
                        //将变更的多端状态事件缓存到本地
                        OnlineStateEventCache.cacheOnlineState(event.getPublisherAccount(), event);
                        accounts.add(event.getPublisherAccount());
                    }
                }
                //通知联系人更新多端状态在线
                notifyOnlineStateChange(accounts);
            }
        }, isMainProcess);
    }

    //事件变更回调
    private void notifyOnlineStateChange(List<String> accounts) {
        // Each listener gets the same list instance, on the thread that delivered the events.
        for (Callback<List<String>> callback : onlineStateEventCallbacks) {
            callback.onSuccess(accounts);
        }
    }

    public void registerOnlineStateChangeObserver(Callback<List<String>> callback, boolean register) {
        if (register) {
            // contains relies on equals, so registering the same callback twice adds it once;
            // removing one that was never added does nothing.
            if (!onlineStateEventCallbacks.contains(callback))
                onlineStateEventCallbacks.add(callback);
        } else {
            onlineStateEventCallbacks.remove(callback);
        }
    }

    /**
     * 订阅多端状态事件
     *
     * @param publishers
     */
    public void subscribeOnlineStateEvent(List<String> publishers) {
        final List<String> subs = filter(publishers);
        // An empty result returns without a request, for example when every publisher is already
        // subscribed.
        if (subs.isEmpty())
            return;
        //将新增的订阅者缓存起来
        OnlineStateEventCache.addSubsAccounts(subs);
        EventSubscribeRequest request = new EventSubscribeRequest();
        //设置订阅类型为OnlineStateEvent
        request.setEventType(NimOnlineStateEvent.EVENT_TYPE);
        //订阅时效(单位：s)
        request.setExpiry(60 * 60 * 4L);
        //是否需要返回订阅发布者的当前事件值
        request.setSyncCurrentValue(true);
        //设置订阅发布者
        request.setPublishers(subs);
        NIMSDK.getEventSubscribeService().subscribeEvent(request).setCallback(new RequestCallbackWrapper<List<String>>() {
            @Override
            public void onResult(int code, List<String> result, Throwable exception) {
                // On 200, the accounts listed in result are unmarked so a later call can retry
                // them; any other code unmarks the whole batch.
                if (code == 200) {
                    if (result != null) {
                        OnlineStateEventCache.removeSubsAccounts(result);
                    }
                } else {
                    OnlineStateEventCache.removeSubsAccounts(subs);
                }
            }
        });
    }

    /**
     * 过滤已经订阅过的账号
     *
     * @param publishers
     */
    private List<String> filter(List<String> publishers) {
        // Keeps input order; for example, publishers [a, b, c] with b already subscribed yields
        // [a, c].
        List<String> subs = new ArrayList<>();
        for (String p : publishers) {
            if (!OnlineStateEventCache.hasSubscribed(p)) {
                subs.add(p);
            }
        }
        return subs;
    }
}
