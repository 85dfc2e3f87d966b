/*
 * Wires the bottom input bar of a chat view: it looks up the gift, more and send-message buttons
 * in the root view, routes their clicks to the container's ChatProxy, and runs a 15-second
 * countdown that locks the gift button. The constructor does all lookup and listener setup, so the
 * root view must already contain those ids.
 */
package com.dorrono.call.msg;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.dorrono.call.R;
import com.dorrono.library.utils.ClickMoreUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class ChatInputPanel {

    private static final String TAG = "MsgSendLayout";

    protected Container container;

    protected View view;

    protected Handler uiHandler;

    protected View giftButtonInInputBar;

    protected TextView countdownTextView;

    protected View ivMore;
    protected View sendMsgBtn;

    /**
     * Shared by the three buttons; a click acts only when ClickMoreUtils.isFastClick() returns
     * true, and view identity picks the proxy callback.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ClickMoreUtils.isFastClick()) {
                if (v == giftButtonInInputBar) {
                    container.proxy.onGiftClick();
                } else if (v == ivMore) {
                    container.proxy.onMoreFunctionClick();
                } else if (v == sendMsgBtn) {
                    container.proxy.showBottomSendMsgDialog();
                }
            }
        }
    };

    public ChatInputPanel(Container container, View rootView) {
        this.container = container;
        this.view = rootView;
        uiHandler = new Handler();
        init();
    }

    private void init() {
        initViews();
        initInputBarListener();
    }

    private void initViews() {
        giftButtonInInputBar = view.findViewById(R.id.gift_button);

        countdownTextView = view.findViewById(R.id.countdownTextView);
        ivMore = view.findViewById(R.id.ivMore);
        sendMsgBtn = view.findViewById(R.id.iv_send_msg);
    }

    private void initInputBarListener() {
        giftButtonInInputBar.setOnClickListener(clickListener);
        ivMore.setOnClickListener(clickListener);
        sendMsgBtn.setOnClickListener(clickListener);
    }

    /**
     * intervalRange(0, 15, 0, 1, SECONDS) emits 0 at once and then one value per second up to 14,
     * then completes.
     */
    public void countdown15s() {
        Flowable.intervalRange(0, 15, 0, 1, TimeUnit.SECONDS)
                .doOnSubscribe(subscription -> container.activity.runOnUiThread(() -> {
                    giftButtonInInputBar.setClickable(false);
                    countdownTextView.setVisibility(View.VISIBLE);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(container.activity.bindToLifecycle())
                .doOnComplete(() -> {
                    // Follows observeOn, so it runs on the main thread.
                    giftButtonInInputBar.setClickable(true);
                    countdownTextView.setVisibility(View.GONE);
                })
                .subscribe(aLong -> {
                    // aLong counts up from 0; three seconds in it is 3 and the label reads 12,
                    // ending at 1.
                    countdownTextView.setText(String.valueOf(15 - aLong));
                });
    }
}
