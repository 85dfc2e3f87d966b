/*
 * Manages a translation panel laid over an activity. The constructor finds or inflates the panel
 * and wires its close handlers. translateText shows the panel with a converting placeholder. It
 * then fills in either a translation already stored in the message's local extension or one
 * fetched from TranslateManager. A fetched translation is written back into the local extension
 * and saved through MsgService, so a later call for that message finds it. currentMsg records
 * which message the panel is showing: hide clears it, and callbacks for any other message leave
 * the panel untouched.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrono.library.helper.TranslateManager;
import com.dorrono.library.interf.Callback;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class TextTrans {
    private static final String TAG = "TextTrans";
    private static final String TRANSLATION = "translation";

    private final Activity baseActivity;
    private View textLayout;//翻译面板
    private TextView transText;//翻译文本
    private View cancelBtn;//关闭面板按钮
    private ProgressBar refreshingIndicator;//进度
    private AbortableFuture<String> callFuture;
    /**
     * Message whose translation is on screen; null after hide, so any callback still pending sees
     * a mismatch and returns without touching the views.
     */
    private IMMessage currentMsg;
    private View failIcon;

    public TextTrans(Activity activity) {
        baseActivity = activity;
        findViews();
        setListener();
    }

    private void hideKeyBoard(){
        InputMethodManager imm = (InputMethodManager)baseActivity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (baseActivity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(baseActivity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void findViews() {
        textLayout = baseActivity.findViewById(R.id.text_trans_layout);
        // Reuses a panel with this id already in the activity's view tree; otherwise it inflates
        // one and adds it over the content at MATCH_PARENT size, so later lookups on the same
        // activity find it.
        if (textLayout == null) {
            textLayout = LayoutInflater.from(baseActivity).inflate(R.layout.nim_text_trans_layout,
                    null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            baseActivity.addContentView(textLayout, layoutParams);
        }
        transText = (TextView) textLayout.findViewById(R.id.text_trans_text);
        cancelBtn = textLayout.findViewById(R.id.cancel_btn);
        refreshingIndicator = (ProgressBar) textLayout.findViewById(R.id.refreshing_indicator);
        failIcon = textLayout.findViewById(R.id.trans_fail_icon);
    }

    private void setListener() {
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hide();
            }

        });
        // Tapping anywhere on the panel closes it, so it still closes after updateUI hides the
        // cancel button.
        textLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public void hide() {
        if (callFuture != null) {
            // Aborted only when a future has been assigned; hiding with none pending just resets
            // the views.
            callFuture.abort();
        }
        currentMsg = null;
        // Resets scrolling so a long earlier translation does not leave the next one scrolled part
        // way down.
        transText.scrollTo(0, 0);
        textLayout.setVisibility(View.GONE);
    }

    public void show() {
        hideKeyBoard();
        textLayout.setVisibility(View.VISIBLE);
        // The placeholder stays until a callback or the cached branch replaces it.
        transText.setText(R.string.converting);
    }

    public boolean isShow() {
        return textLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 翻译文本
     *
     * @param msg 消息内容
     */
    public void translateText(final IMMessage msg) {
        // update ui
        refreshStartUI();
        // Set before the async request so each callback can compare it with its own msg and detect
        // that the panel was hidden or moved to another message.
        currentMsg = msg;

        // A null local extension, a missing entry or an empty string all lead to a fresh request;
        // the cast requires the stored value to be a String.
        String translation = msg.getLocalExtension() == null ? null : (String) msg.getLocalExtension().get(TRANSLATION);
        if (TextUtils.isEmpty(translation)) {
            TranslateManager.getInstance().translate(msg.getContent(), new Callback<String>() {
                @Override
                public void onSuccess(String translation) {
                    //翻译成功后更新界面并将译文保存到消息本地扩展 TRANSLATION 中
                    Map<String, Object> localExt = new HashMap<>(1);
                    localExt.put(TRANSLATION, translation);
                    // Replaces the whole local extension with this one-entry map, so any other
                    // local keys on the message are dropped when it is saved.
                    msg.setLocalExtension(localExt);
                    NIMClient.getService(MsgService.class).updateIMMessage(msg);

                    // Saving happens before this check, so the translation is kept even when only
                    // the on-screen update is skipped.
                    if (currentMsg != msg) {
                        return;
                    }
                    transText.setText(translation);
                    updateUI();
                }

                @Override
                public void onFailure(Throwable t) {
                    if (currentMsg != msg) {
                        return;
                    }
                    transText.setText(R.string.trans_text_failed);
                    failIcon.setVisibility(View.VISIBLE);
                    updateUI();
                }
            });

            // While the request runs, show leaves the converting text and the spinner from
            // refreshStartUI on screen.
            show();


        } else {
            show();
            transText.setText(translation);
            updateUI();
        }

    }

    /**
     * Loading state: shows the spinner and cancel button, and hides a failure icon left from an
     * earlier attempt.
     */
    private void refreshStartUI() {
        failIcon.setVisibility(View.GONE);
        cancelBtn.setVisibility(View.VISIBLE);
        refreshingIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Finished state, used after success, failure or a cached hit; only tapping the panel can
     * close it now.
     */
    private void updateUI() {
        refreshingIndicator.setVisibility(View.GONE);
        cancelBtn.setVisibility(View.GONE);
    }
}
