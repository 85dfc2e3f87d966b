/*
 * Renders virtual item notices (item received or item expired) as a text bubble, with an optional
 * translation row under received messages. bindContentView calls layoutDirection, which sizes the
 * bubble, builds the display text, styles it by direction and, for received messages, looks up a
 * stored translation. getDisplayText writes the generated text back into the message content, so
 * later translation requests send that text. setDisplayTranText either shows a translation or arms
 * the translate icon. When tapped, the icon calls the translation service, stores the result and
 * updates the row only if the holder still shows the same message.
 */
package com.dorrono.livehot.session.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrono.hily.R;
import com.dorrono.library.helper.TranslateManager;
import com.dorrono.library.interf.CallbackWrapper;
import com.dorrono.library.route.BaseRoute;
import com.dorrono.library.utils.BaseListener;
import com.dorrono.library.utils.DataCache;
import com.dorrono.library.utils.LogUtils;
import com.dorrono.livehot.session.extension.VirtualItemAttachment;
import com.dorrono.livehot.session.extension.VirtualItemTypeUtil;
import com.dorrono.mine.page.activity.VirtualItemActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.concurrent.TimeUnit;

public class VirtualItemViewHolder extends MsgViewHolderBase {
    protected TextView bodyTextView;
    protected RelativeLayout rlTran;
    protected View divLine;
    protected TextView bodyTextViewTran;
    ProgressBar pbTran;
    /**
     * Time in milliseconds of the last accepted translate tap. It starts at 0, so the first tap
     * always passes the 2-second throttle.
     */
    long startTranTime;

    public VirtualItemViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.message_item_virtual_item;
    }

    @Override
    public void inflateContentView() {
        bodyTextView = (TextView) findViewById(com.netease.nim.uikit.R.id.nim_message_item_text_body);
        divLine = findViewById(com.netease.nim.uikit.R.id.divLine);
        rlTran = (RelativeLayout) findViewById(com.netease.nim.uikit.R.id.rlTran);
        bodyTextViewTran = (TextView) findViewById(com.netease.nim.uikit.R.id.nim_message_item_text_body_tran);
        pbTran = (ProgressBar) findViewById(com.netease.nim.uikit.R.id.pbTran);
    }

    @Override
    public void bindContentView() {
        VirtualItemAttachment attachment = (VirtualItemAttachment) message.getAttachment();
        layoutDirection();
        // Taps on the text go to the base holder's item click handling.
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
    }

    private void layoutDirection() {
        ivTran.setVisibility(View.VISIBLE);
        ConstraintLayout clRoot = findViewById(com.netease.nim.uikit.R.id.clRoot);
        LinearLayout llRoot = findViewById(com.netease.nim.uikit.R.id.llRoot);
        // Cloning the current constraints and applying a changed copy alters only the bubble's max
        // width and leaves the other constraints untouched.
        ConstraintSet set = new ConstraintSet();
        set.clone(clRoot);
        boolean sysMsg = DataCache.getInstance().isSysMsg(message.getSessionId());
        // System-message sessions pass 0 instead of the standard text-bubble width as the
        // max-width constraint.
        if (sysMsg) {
            set.constrainMaxWidth(llRoot.getId(), 0);
        } else {
            final int maxWidth = llRoot.getContext().getResources().getDimensionPixelSize(com.netease.nim.uikit.R.dimen.max_text_bubble_width);
            set.constrainMaxWidth(llRoot.getId(), maxWidth);
        }
        set.applyTo(clRoot);

        final String displayText = getDisplayText();
        // Emoji codes in the text become image spans aligned to the bottom of the line.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, displayText, ImageSpan.ALIGN_BOTTOM);
        // LinkMovementMethod is what lets the "View Now" ClickableSpan below receive taps.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());//重新在TextView上设置文字超链接
        bodyTextView.setOnLongClickListener(longClickListener);//重新在TextView上设置消息的长按事件

        // Received messages get white text, and a stored translation is looked up by message uuid
        // through the app route. A non-empty result shows the divider and translation row, and an
        // empty one hides them.
        if (isReceivedMessage()) {
            bodyTextView.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.white));
            bodyTextView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));

            ((BaseRoute) ARouter.getInstance().build("/app/AppRouteImpl").navigation()).getLastMessageTranslate(message.getUuid(), new BaseListener<Integer, String>() {
                @Override
                public void onCallBack(Integer key, String data) {
                    if (!TextUtils.isEmpty(data)) {
                        divLine.setVisibility(View.VISIBLE);
                        rlTran.setVisibility(View.VISIBLE);

                    } else {
                        divLine.setVisibility(View.GONE);
                        rlTran.setVisibility(View.GONE);
                    }

                    // Called for both outcomes: with data it shows the translation, and with none
                    // it arms the translate icon.
                    setDisplayTranText(data);
                }
            });

            bodyTextViewTran.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.white));
            bodyTextViewTran.setPadding(0, ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));

            // Only text containing "View Now" becomes clickable. The span runs from its first
            // occurrence to the end of the text, which for the received-item notice covers exactly
            // "View Now" because the sentence ends with it.
            if (displayText.contains("View Now")) {
                SpannableString spannableString = new SpannableString(displayText);
                int start = displayText.indexOf("View Now");
                int end = displayText.length();

                // Set color for "View Now" text
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.BLUE),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                // Create ClickableSpan for the "View Now" text
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // The span's draw state forces blue underlined text, overriding the
                        // TextView's own link color.
                        ds.setColor(Color.BLUE);
                        ds.setUnderlineText(true);
                    }

                    @Override
                    public void onClick(final View widget) {
                        VirtualItemActivity.start(context);
                    }
                };

                // Set the ClickableSpan
                spannableString.setSpan(
                        clickableSpan,
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                // Set the spannableString to TextView
                bodyTextView.setText(spannableString);
            }


        } else {
            // Sent messages get white text, a bright blue link color, padding wider on the left,
            // and no translation row.
            bodyTextView.setTextColor(ContextCompat.getColor(context, com.netease.nim.uikit.R.color.white));
            bodyTextView.setLinkTextColor(ContextCompat.getColor(context, android.R.color.holo_blue_bright));
            bodyTextView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));

            divLine.setVisibility(View.GONE);
            rlTran.setVisibility(View.GONE);

        }


    }

    protected String getDisplayText() {
        VirtualItemAttachment attachment = (VirtualItemAttachment) message.getAttachment();
        if (attachment != null) {
            String typeName = VirtualItemTypeUtil.getTypeName(attachment.getItemType());

            // ITEM_GET_NOTICE text includes the formatted duration, so an addTime of -1 gives
            // "(Perm)". ITEM_EXPIRED_NOTICE gives a short expiry line. Both overwrite the message
            // content, and any other type returns the content unchanged.
            if ("ITEM_GET_NOTICE".equals(attachment.attachType)) {
                String duration = formatDuration(attachment.getAddTime());
                String displayText = "Congratulations! You've received the【" + attachment.getItemName() + "】【" + typeName + "】* (" + duration + "). You can view it in Mine>\nProps. View Now";
                message.setContent(displayText);
            } else if ("ITEM_EXPIRED_NOTICE".equals(attachment.attachType)) {
                String displayText = "Your【" + attachment.getItemName() + "】【" + typeName + "】has expired";
                message.setContent(displayText);
            }
        }
        return message.getContent();
    }

    protected void setDisplayTranText(String data) {
        pbTran.setVisibility(View.INVISIBLE);

        // Non-empty data is shown directly, and the progress bar is hidden in either case.
        if (!TextUtils.isEmpty(data)) {
            MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextViewTran, data, ImageSpan.ALIGN_BOTTOM);
            bodyTextViewTran.setMovementMethod(LinkMovementMethod.getInstance());//重新在TextView上设置文字超链接
            pbTran.setVisibility(View.INVISIBLE);
        } else {

            bodyTextViewTran.setText("");
            // With no translation yet, the translate icon gets a listener that requests one.
            ivTran.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(data)) return;
                    long currentTimeMillis = System.currentTimeMillis();
                    // Taps within 2 seconds of the last accepted tap are ignored. A tap 1,500 ms
                    // later returns, while one 2,500 ms later proceeds and resets the timer.
                    if (currentTimeMillis - startTranTime < 2 * 1000) {
                        return;
                    }

                    startTranTime = currentTimeMillis;

                    // The uuid is captured now so the async result can be matched against whatever
                    // message the holder shows when the result returns.
                    final String msgId = message.getUuid();
                    LogUtils.d("开始翻译 msgId:" + msgId);
                    pbTran.setVisibility(View.VISIBLE);
                    TranslateManager.getInstance().translate(message.getContent(), new CallbackWrapper<String>() {
                        @Override
                        public void onSuccess(String data) {
                            super.onSuccess(data);
                            ((BaseRoute) ARouter.getInstance().build("/app/AppRouteImpl").navigation()).insertTranslate(msgId, data);
                            // The translation is stored under the captured id before this check,
                            // so it is kept even if the holder has been rebound to another
                            // message. In that case the views are left alone.
                            if (!TextUtils.equals(msgId, message.getUuid())) return;
                            MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextViewTran, data, ImageSpan.ALIGN_BOTTOM);
                            bodyTextViewTran.setMovementMethod(LinkMovementMethod.getInstance());//重新在TextView上设置文字超链接
                            pbTran.setVisibility(View.INVISIBLE);

                            divLine.setVisibility(View.VISIBLE);
                            rlTran.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onFailure(Throwable t) {
                            super.onFailure(t);
                            // On failure, the original content is shown in the translation row and
                            // the spinner stops.
                            MoonUtil.identifyFaceExpression(context, bodyTextViewTran, message.getContent(), ImageSpan.ALIGN_BOTTOM);
                            bodyTextViewTran.setMovementMethod(LinkMovementMethod.getInstance());//重新在TextView上设置文字超链接
                            pbTran.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            });
        }
    }

    /**
     * Converts milliseconds into whole hours and leftover minutes, with -1 meaning permanent. For
     * example, 5,400,000 ms is 90 minutes and 1 hour, leaving 30 minutes, so it gives "1 hour 30
     * minute". 3,600,000 gives "1 hour", 120,000 gives "2 minute", and anything under a minute
     * gives "0 minute".
     */
    public String formatDuration(long durationInMillis) {
        if (durationInMillis == -1) return "Perm";
        long diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis);
        long diffInHours = TimeUnit.MILLISECONDS.toHours(durationInMillis);

        diffInMinutes = diffInMinutes - TimeUnit.HOURS.toMinutes(diffInHours);
        StringBuilder result = new StringBuilder();

        if (diffInHours > 0) {
            result.append(diffInHours).append(" hour");
            if (diffInMinutes > 0) {
                result.append(" ").append(diffInMinutes).append(" minute");
            }
        } else {
            result.append(diffInMinutes).append(" minute");
        }

        return result.toString();
    }
}
