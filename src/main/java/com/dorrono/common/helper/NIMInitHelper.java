/*
 * Sets up the IM SDK's app-wide listeners once at startup. init runs the registrations in a fixed
 * order: a filter that drops net-call messages, locale handling, the broadcast-message toast, the
 * online-state helper, custom notifications routed to CustomNotificationHandler, and user-info
 * updates relayed on the event bus. The isMainProcess flag steers only the locale receiver and the
 * broadcast observer; the custom notification and user-info observers are always registered.
 */
package com.dorrono.common.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.blankj.utilcode.util.Utils;
import com.dorrono.common.http.HttpHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.utils.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.util.HashMap;

public class NIMInitHelper {

    private NIMInitHelper() {
    }

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization makes that single construction thread-safe.
     */
    private static class InstanceHolder {
        static NIMInitHelper instance = new NIMInitHelper();
    }

    public static NIMInitHelper getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Call once per process; isMainProcess decides whether the locale receiver is registered and
     * whether the broadcast observer is added or removed, while the custom notification and
     * user-info observers receive a hard-coded true.
     */
    public void init(boolean isMainProcess) {
        registerIMMessageFilter();
        registerLocaleReceiver(isMainProcess);
        registerGlobalObservers(isMainProcess);
        OnlineStateEventHelper.getInstance().init();
        registerCustomNotificationObserver(true);
        registerUserInfoUpdateObserver(true);
        registerReceiveIMMessage();
    }

    private void userSendToAnchor(String accid) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("searchValue", accid);
        HttpHelper.userSendToAnchor(hashMap).subscribe(new RxObserver<Object>() {
            @Override
            protected void onSuccess(Object result) {

            }

            @Override
            protected void onFail(String code, String msg) {

            }
        });
    }


    private void registerReceiveIMMessage() {
    }

    private void registerIMMessageFilter() {
        NIMClient.getService(MsgService.class).registerIMMessageFilter(new IMMessageFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // Returning true makes the SDK ignore the message. Only net-call attachments are
                // filtered; a message with no attachment fails instanceof and passes through.
                if (message.getAttachment() instanceof NetCallAttachment) {
                    return true;
                } else return false;
            }
        });
    }

    private final BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
                updateLocale();
            }
        }
    };

    private void registerLocaleReceiver(boolean isMainProcess) {
        // Only the main process refreshes the strings immediately and listens for locale changes;
        // other processes just try to remove the receiver.
        if (isMainProcess) {
            updateLocale();
            IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
            Utils.getApp().getApplicationContext().registerReceiver(localeReceiver, filter);
        } else {
            try {
                Utils.getApp().getApplicationContext().unregisterReceiver(localeReceiver);
            } catch (IllegalArgumentException ignored) {
                // The receiver was not registered in this process.
            }
        }
    }

    private void updateLocale() {
        NimStrings strings = new NimStrings();
        Context context = Utils.getApp().getApplicationContext();
        NIMClient.updateStrings(strings);
    }

    private void registerGlobalObservers(boolean isMainProcess) {
        registerBroadcastMessages(isMainProcess);
    }

    private void registerBroadcastMessages(boolean isMainProcess) {
        // The flag registers or removes the observer, and each broadcast's content is shown as a
        // toast with a fixed prefix.
        NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(message -> {
            ToastUtil.showToast("收到全员广播 ：" + message.getContent());
        }, isMainProcess);
    }

    private void registerCustomNotificationObserver(boolean isMainProcess) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, isMainProcess);
    }

    /**
     * Kept as one Observer instance built from a static method reference, so the same object could
     * be passed back with false to unregister.
     */
    Observer<CustomNotification> customNotificationObserver = CustomNotificationHandler::handleCustomNotification;

    private void registerUserInfoUpdateObserver(boolean isRegister) {
        // Each update batch posts an empty-string payload. The updated list itself is not
        // forwarded, so subscribers must reload user info themselves.
        NIMSDK.getUserServiceObserve().observeUserInfoUpdate(list -> {
            LiveEventBusHelper.post("NIM_USER_INFO_UPDATE", "");
        }, isRegister);
    }
}
