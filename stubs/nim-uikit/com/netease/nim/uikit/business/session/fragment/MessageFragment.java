// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.business.session.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrono.library.base.RxFragment;
import com.dorrono.library.entity.IntimacyEntity;
import com.dorrono.library.helper.IntimacyConfigHelper;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.interf.Callback;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.CreateProxyChargeOrderAction;
import com.netease.nim.uikit.business.session.actions.MyISiMimageAction;
import com.netease.nim.uikit.business.session.actions.MyImageAction;
import com.netease.nim.uikit.business.session.menu.BottomMenu;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.CustomProxy;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.BottomMenuAdapter;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The messages of a session and its input: text, and a menu of the app's actions (video call,
 * gift, photo, private photo, proxy charge order) handed to the customisation's CustomProxy.
 * It posts "msg_send" for each message sent (or "msg_send_failed" with the code), "msg_incoming"
 * for each message received in the session, and "im msg firstLoad" once the history is shown.
 */
public class MessageFragment extends RxFragment implements ModuleProxy {
    private static final long GIFT_TIP_MILLIS = 3000L;

    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected SessionCustomization customization;
    protected Container container;
    public MessageListPanelEx messageListPanel;

    private int containerId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BaseAction> actions = new ArrayList<>();
    private View intimacyEntrance;
    private TextView intimacyLevel;
    private ProgressBar intimacyProgress;
    private TextView intimacyGiftTip;

    private final Observer<List<IMMessage>> incomingMessageObserver = messages -> {
        List<IMMessage> ours = new ArrayList<>();
        for (IMMessage message : messages) {
            if (isOurs(message)) {
                ours.add(message);
            }
        }
        if (ours.isEmpty() || messageListPanel == null) {
            return;
        }
        messageListPanel.onlyAddMessageOnUi(ours);
        if (isResumed()) {
            NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
        }
        for (IMMessage message : ours) {
            LiveEventBusHelper.post("msg_incoming", message);
        }
    };

    private final Observer<IMMessage> messageStatusObserver = message -> {
        if (isOurs(message) && messageListPanel != null) {
            messageListPanel.refreshMessage(message);
        }
    };

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nim_message_fragment, parent, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        sessionId = arguments.getString("account");
        SessionTypeEnum type = (SessionTypeEnum) arguments.getSerializable("type");
        sessionType = type == null ? SessionTypeEnum.P2P : type;
        // This stub always takes the common P2P customisation, whatever the session type; the
        // UIKit reads the customisation passed in the fragment's arguments.
        customization = NimUIKitImpl.getCommonP2PSessionCustomization();
        container = new Container(requireActivity(), sessionId, sessionType, this);
        messageListPanel = new MessageListPanelEx(container, view.findViewById(R.id.message_list_view));
        initInput(view);
        initIntimacy(view);
        initActions(view);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageStatusObserver, true);
        registerLiveEventBusEvent();
        messageListPanel.loadHistory(() -> LiveEventBusHelper.post("im msg firstLoad", sessionId));
    }

    /** Where subclasses observe the LiveEventBus events they need; this one needs none. */
    protected void registerLiveEventBusEvent() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The UIKit instead marks this session as the one being chatted in and unmarks it on
        // pause; this stub only clears the count here, and the incoming observer clears it again
        // while the fragment is resumed.
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageStatusObserver, false);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Sends a message of this session: the customisation may rewrite or stop it; then it is shown,
     * sent, and its outcome posted.
     */
    @Override
    public void sendMessage(IMMessage message, RequestCallback<Void> callback) {
        if (customization != null && !customization.isAllowSendMessage(message)) {
            return;
        }
        messageListPanel.onlyAddMessageOnUi(Collections.singletonList(message));
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                LiveEventBusHelper.post("msg_send", message);
                if (callback != null) {
                    callback.onSuccess(param);
                }
            }

            @Override
            public void onFailed(int code) {
                LiveEventBusHelper.post("msg_send_failed", code);
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }

    /**
     * A typed text: a user pays for it through the CustomProxy first (not with customer service,
     * in review or as a proxy user), then it is sent.
     */
    private void sendText(String text) {
        IMMessage message = MessageBuilder.createTextMessage(sessionId, sessionType, text);
        CustomProxy proxy = customization == null ? null : customization.getCustomProxy();
        if (proxy != null && proxy.isUser() && !proxy.isReview() && !proxy.isProxyUser()
                && !proxy.isCustomerService(sessionId)) {
            proxy.sendMessage(this, sessionId, new Callback<Boolean>() {
                @Override
                public void onSuccess(Boolean paid) {
                    sendMessage(message, null);
                }

                @Override
                public void onFailure(Throwable e) {
                }
            });
        } else {
            sendMessage(message, null);
        }
    }

    /** Shows the intimacy level and how far it is to the next one. */
    public void bindIntimacyProgress(long level, long experienceValue, long upNeddExperienceValue) {
        if (intimacyEntrance == null) {
            return;
        }
        intimacyLevel.setText(level < 1 ? "" : String.valueOf(level));
        if (upNeddExperienceValue > 0) {
            intimacyProgress.setProgress((int) Math.min(100, experienceValue * 100 / upNeddExperienceValue));
        } else if (level > 0) {
            intimacyProgress.setProgress(100);
        }
    }

    /** Shows the gift tip of the intimacy entrance for a moment, or hides it. */
    public void isShowIntimacyGiftTip(boolean isShow) {
        if (intimacyGiftTip == null) {
            return;
        }
        intimacyGiftTip.setVisibility(isShow && intimacyEntrance.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        if (isShow) {
            handler.postDelayed(() -> intimacyGiftTip.setVisibility(View.GONE), GIFT_TIP_MILLIS);
        }
    }

    /** The intimacy changed; with autoShow set, its details open by themselves. */
    public void updateIntimacyStatus(IntimacyEntity entity, int autoShow) {
        bindIntimacyProgress(entity.getLevel(), entity.getExperienceValue(), entity.getUpNeddExperienceValue());
        CustomProxy proxy = customization == null ? null : customization.getCustomProxy();
        if (autoShow > 0 && proxy != null) {
            proxy.showIntimacyDetail();
        }
    }

    private boolean isOurs(IMMessage message) {
        return message.getSessionType() == sessionType && TextUtils.equals(message.getSessionId(), sessionId);
    }

    /**
     * In this stub the input is only a text field and a send button; the UIKit's input panel also
     * has voice recording, the emoji picker and the action grid.
     */
    private void initInput(View view) {
        EditText input = view.findViewById(R.id.editTextMessage);
        view.findViewById(R.id.buttonSendMessage).setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            input.setText("");
            sendText(text);
        });
    }

    private void initIntimacy(View view) {
        intimacyEntrance = view.findViewById(R.id.nim_intimacy_entrance);
        intimacyLevel = view.findViewById(R.id.nim_intimacy_level);
        intimacyProgress = view.findViewById(R.id.nim_intimacy_progress);
        intimacyGiftTip = view.findViewById(R.id.nim_intimacy_gift_tip);
        intimacyEntrance.setVisibility(IntimacyConfigHelper.INSTANCE.isShowIntimacy() ? View.VISIBLE : View.GONE);
        intimacyEntrance.setOnClickListener(v -> {
            CustomProxy proxy = customization == null ? null : customization.getCustomProxy();
            if (proxy != null) {
                proxy.showIntimacyDetail();
            }
        });
    }

    /**
     * The menu under the input: call and gift (not with customer service), photo, private photo
     * (not for users) and proxy charge order (for proxy users).
     */
    private void initActions(View view) {
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        actions.add(new MyImageAction());
        actions.add(new MyISiMimageAction());
        actions.add(new CreateProxyChargeOrderAction());
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
        CustomProxy proxy = customization == null ? null : customization.getCustomProxy();
        List<BottomMenu> menus = new ArrayList<>();
        List<Runnable> clicks = new ArrayList<>();
        if (proxy != null) {
            if (!proxy.isCustomerService(sessionId)) {
                menus.add(new BottomMenu(R.drawable.nim_menu_video_call));
                clicks.add(() -> proxy.onAVChatActionClick(actions));
                menus.add(new BottomMenu(R.drawable.nim_menu_gift));
                clicks.add(() -> proxy.onGiftActionClick(actions));
            }
            menus.add(new BottomMenu(R.drawable.nim_menu_photo));
            clicks.add(() -> proxy.onMyImageActionClick(actions));
            if (!proxy.isUser()) {
                menus.add(new BottomMenu(R.drawable.nim_menu_private_photo));
                clicks.add(() -> proxy.onSiMiActionClick(actions));
            }
            if (proxy.isProxyUser()) {
                menus.add(new BottomMenu(R.drawable.nim_menu_charge_order));
                clicks.add(() -> proxy.onProxyChargeOrderClick(actions));
            }
        }
        RecyclerView menuView = view.findViewById(R.id.nim_bottom_menu);
        menuView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        BottomMenuAdapter adapter = new BottomMenuAdapter();
        adapter.setList(menus);
        adapter.setOnItemClickListener((a, v, position) -> clicks.get(position).run());
        menuView.setAdapter(adapter);
    }
}
