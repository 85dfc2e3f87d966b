/*
 * Renders a text chat message in the message list. bindContentView sets the bubble width and text,
 * applies an optional custom bubble image from the remote extension, and wires clicks. Received
 * messages also get a translation row, filled from a process-wide LRU cache keyed by message UUID,
 * from the app route's stored translation, or, on tap, from TranslateManager. Each async reply is
 * applied only if the holder still shows the same UUID. Received messages may also get special
 * text: appeal links for violation or penalty notices, a profile link for recharge notices, or a
 * localized notice for viewFlag 8.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dorrono.library.helper.TranslateManager;
import com.dorrono.library.interf.CallbackWrapper;
import com.dorrono.library.route.BaseRoute;
import com.dorrono.library.utils.AppCache;
import com.dorrono.library.utils.BaseListener;
import com.dorrono.library.utils.DataCache;
import com.dorrono.library.utils.LogUtils;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.library.utils.ninepatch.NinePatchMarker;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.Map;

/**
 * 文本消息
 */
public class MsgViewHolderText extends MsgViewHolderBase {
    /**
     * App-level route looked up once through ARouter and shared by all holders; volatile so the
     * double-checked locking in appRoute publishes a fully built reference.
     */
    private static volatile BaseRoute sAppRoute;

    protected TextView bodyTextView;
    protected View divLine;
    /**
     * Translations for up to 300 messages, shared by all holders and keyed by UUID. An empty
     * string records that no translation exists, so a rebind neither queries the route nor shows
     * the row again.
     */
    private static final LruCache<String, String> sTranslateCache = new LruCache<>(300);
    protected RelativeLayout rlTran;
    protected TextView bodyTextViewTran;
    ProgressBar pbTran;
    /**
     * -1 means not yet read; the dimension is loaded once and then reused by every holder.
     */
    private static int sMaxBubbleWidth = -1;

    /**
     * The unlocked check skips synchronizing once the route is set; the second check inside the
     * lock stops two threads that both saw null from navigating twice.
     */
    private static BaseRoute appRoute(){
        if(sAppRoute == null){
            synchronized (MsgViewHolderText.class){
                if(sAppRoute == null){
                    sAppRoute = (BaseRoute) ARouter.getInstance().build("/app/AppRouteImpl").navigation();
                }
            }
        }
        return sAppRoute;
    }

    /**
     * Unsynchronized lazy read; concurrent callers would each load the same dimension, so they get
     * the same value.
     */
    private static int getMaxBubbleWidth(Context ctx){
        if(sMaxBubbleWidth < 0){
            sMaxBubbleWidth = ctx.getResources().getDimensionPixelSize(R.dimen.max_text_bubble_width);
        }
        return sMaxBubbleWidth;
    }

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
        divLine = findViewById(R.id.divLine);
        rlTran = (RelativeLayout) findViewById(R.id.rlTran);
        bodyTextViewTran = (TextView) findViewById(R.id.nim_message_item_text_body_tran);
        pbTran = (ProgressBar) findViewById(R.id.pbTran);
    }



    @Override
    public void bindContentView() {
        layoutDirection();
        applyChatBubbleBackground();
        bodyTextView.setOnClickListener(v -> onItemClick());
    }


    private void layoutDirection() {
        LinearLayout llRoot = (LinearLayout) findViewById(R.id.llRoot);
        // System-message sessions get 0, ConstraintLayout's value for no maximum; other sessions
        // are capped at max_text_bubble_width.
        int maxWidth = DataCache.getInstance().isSysMsg(message.getSessionId())? 0 : getMaxBubbleWidth(llRoot.getContext());
        ViewGroup.LayoutParams params = llRoot.getLayoutParams();
        if(params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams currentLayoutParams = (ConstraintLayout.LayoutParams) params;
            // Params are set only when the cap changes, so rebinding a recycled row of the same
            // kind requests no extra layout.
            if(currentLayoutParams.matchConstraintMaxWidth != maxWidth) {
                currentLayoutParams.matchConstraintMaxWidth = maxWidth;
                llRoot.setLayoutParams(currentLayoutParams);
            }
        }

        String content = getDisplayText();

        // Turns emoji codes into image spans and sets the body text; the received-message branches
        // below may overwrite it with their own spans.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, content, ImageSpan.ALIGN_BOTTOM);
        // Without LinkMovementMethod the ClickableSpans added below would never receive taps.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setLinkTextColor(Color.parseColor("#FE55CC"));
        bodyTextViewTran.setLinkTextColor(Color.parseColor("#FE55CC"));
        bodyTextView.setOnLongClickListener(longClickListener);


        // Sent messages never show a translation row, so the divider and row are hidden for them.
        if (!isReceivedMessage()) {
            bodyTextView.setTextColor(ContextCompat.getColor(context, R.color.white)); // 消息框内容字体
            bodyTextView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));

            divLine.setVisibility(View.GONE);
            rlTran.setVisibility(View.GONE);
        } else {
            bodyTextView.setTextColor(ContextCompat.getColor(context, R.color.white)); // 消息框内容字体
            bodyTextView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
            // The UUID is captured so the route callback can confirm the holder was not rebound to
            // another message meanwhile.
            final String msgId = message.getUuid();
            String translation = msgId != null ?
                    sTranslateCache.get(msgId) : null;
            // A cache hit, including an empty string, is applied synchronously without calling the
            // route.
            if(translation != null){
                applyTranslate(translation);
            }else{
                appRoute().getLastMessageTranslate(msgId, new BaseListener<Integer, String>() {
                        @Override
                        public void onCallBack(Integer code, String translation) {
                            // Null becomes empty because LruCache rejects null values; the empty
                            // entry then marks the message as having no stored translation.
                            if(translation == null){
                                translation = "";
                            }
                            if(msgId != null){
                                sTranslateCache.put(msgId, translation);
                            }
                            // 只在视图仍绑定同一条消息时更新
                            if(msgId == null || !msgId.equals(message.getUuid())){
                                return;
                            }
                            applyTranslate(translation);
                        }
                    });
            }

            bodyTextViewTran.setTextColor(ContextCompat.getColor(context, R.color.white)); // 消息框内容字体
            int padding = ScreenUtil.dip2px(10);
            int vPadding = ScreenUtil.dip2px(8);
            bodyTextViewTran.setPadding(padding, vPadding, padding, vPadding);

            Map<String, Object> map = message.getRemoteExtension();
            // The branches are exclusive in this order: violationId, then penaltyUserId, then the
            // recharge text, then viewFlag.
            if(map != null && map.get("violationId") != null){
                // The cast requires the stored value to be an Integer; values of 0 or below add no
                // link and keep the emoji-converted text.
                final int violationId = (int) map.get("violationId");
                if(violationId > 0){
                    SpannableString spannableString = new SpannableString(content);
                    // Only the first occurrence gets the link, spanning its 10 characters; for
                    // "Tap click here", start is 4 and the span covers 4 to 14.
                    if (content.contains("click here")) {
                        String key = "" + violationId;
                        // Read at bind time and captured by the span, so the colour and the click
                        // behaviour stay fixed until the row is rebound.
                        boolean canAppeal = AppCache.getInstance().getCanAppeal(key);
                        int start = content.indexOf("click here");
                        // Grey marks an appeal already made; blue marks one still allowed.
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(!canAppeal? Color.parseColor("#999999") : Color.BLUE);
                        spannableString.setSpan(colorSpan, start, start + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if(canAppeal){
                                    // The callback stores the server's answer and refreshes this
                                    // row, whose rebind then rereads canAppeal and recolours the
                                    // link.
                                    appRoute().checkAppeal(key, new BaseListener<String, String>() {
                                        @Override
                                        public void onCallBack(String key, String value) {
                                            AppCache.getInstance().setCanAppealMap(key, value);
                                            getAdapter().notifyItemChanged(layoutPosition);
                                        }
                                    });
                                }else {
                                    ToastUtil.showToast("You've already appealed");
                                }
                            }

                            // Left empty so the ClickableSpan adds no underline or link colour and
                            // the ForegroundColorSpan's colour shows.
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                            }
                        }, start, start + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // Replaces the emoji-converted text, so emoji codes in these notices stay as
                    // plain text.
                    bodyTextView.setText(spannableString);
                }
            }else if(map != null && map.get("penaltyUserId") != null){
                // Same link pattern as the violation branch, but the id is checked with
                // checkUserBindAnchorFaceAppeal and the key in that callback is what gets stored.
                final int penaltyUserId = (int) map.get("penaltyUserId");
                if(penaltyUserId > 0){
                    SpannableString spannableString = new SpannableString(content);
                    if (content.contains("click here")) {
                        String key = "" + penaltyUserId;
                        boolean canAppeal = AppCache.getInstance().getCanAppeal(key);
                        int start = content.indexOf("click here");
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(!canAppeal? Color.parseColor("#999999") : Color.BLUE);
                        spannableString.setSpan(colorSpan, start, start + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if(canAppeal){
                                    appRoute().checkUserBindAnchorFaceAppeal(penaltyUserId, new BaseListener<String, String>() {
                                        @Override
                                        public void onCallBack(String key, String value) {
                                            AppCache.getInstance().setCanAppealMap(key, value);
                                            getAdapter().notifyItemChanged(layoutPosition);
                                        }
                                    });
                                }else {
                                    ToastUtil.showToast("You've already appealed");
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                            }
                        }, start, start + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    bodyTextView.setText(spannableString);
                }
            }else if(!TextUtils.isEmpty(content) && content.contains("user, recharge")){
                SpannableString spannableString = new SpannableString(content);
                // Colour runs from index 3 up to the marker. For "To 12345 user, recharge" the
                // marker is at 9, so "12345 " is blue. A marker before index 3 colours nothing.
                int status = content.indexOf("user, recharge");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
                if(status >= 3){
                    spannableString.setSpan(colorSpan, 3, status, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The span covers the whole text, so a tap anywhere in the message opens the
                // profile.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The second space-separated word is used as the user id; for "To 12345
                        // user, recharge" that is "12345".
                        String [] split = content.split(" ");
                        if(split != null && split.length > 1){
                            appRoute().toUserInfoActivity(context, split[1], "chat");
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }
                }, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                bodyTextView.setText(spannableString);
            }else {
                if(map != null){
                    Object viewFlag = map.get("viewFlag");
                    if(viewFlag instanceof Integer){
                        Integer viewFlagInt = (Integer) viewFlag;
                        Object demoObj = map.get("demoContent");
                        if(demoObj instanceof String){
                            String demo = (String) demoObj;
                            // Only viewFlag 8 with a String demoContent changes the text; it is
                            // formatted into pk_active_notice0, and other values keep the
                            // emoji-converted content.
                            if(viewFlagInt == 8){
                                String newContent = context.getString(com.dorrono.language.R.string.pk_active_notice0, demo);
                                bodyTextView.setText(newContent);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Subclasses can override this to show other text; every branch of layoutDirection, including
     * the link spans, works on this value.
     */
    protected String getDisplayText() {
        return message.getContent();
    }

    /**
     * An empty translation hides the divider and row, and setDisplayTranText then arms the
     * tap-to-translate handler.
     */
    private void applyTranslate(String translation) {
        if (!TextUtils.isEmpty(translation)) {
            divLine.setVisibility(View.VISIBLE);
            rlTran.setVisibility(View.VISIBLE);
        } else {
            divLine.setVisibility(View.GONE);
            rlTran.setVisibility(View.GONE);
        }
        setDisplayTranText(translation);
    }

    protected void setDisplayTranText(String tranValue) {
        // Clears a spinner that a recycled holder may still show from an earlier request.
        pbTran.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(tranValue)) {
            MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextViewTran, tranValue, ImageSpan.ALIGN_BOTTOM);
            bodyTextViewTran.setMovementMethod(LinkMovementMethod.getInstance());
            pbTran.setVisibility(View.INVISIBLE);

            // With a translation present, the tap handler is removed so ivTran cannot start
            // another request.
            ivTran.setOnClickListener(null);
            ivTran.setClickable(false);
        } else {

            ivTran.setClickable(true);//翻译
            bodyTextViewTran.setText("");
            ivTran.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!TextUtils.isEmpty(tranValue)){
                        return;
                    }
                    // 两秒内不重复请求翻译
                    if (System.currentTimeMillis() - startTranTime < 2000) {
                        return;
                    }
                    // Recorded before the request, so taps during the next 2000 ms are ignored
                    // whether the request succeeds or fails.
                    startTranTime = System.currentTimeMillis();
                    String msgId = message.getUuid();
                    LogUtils.d("开始翻译 msgId:"+msgId);
                    // The row opens with the spinner while the request is in flight.
                    bodyTextViewTran.setText("");
                    divLine.setVisibility(View.VISIBLE);
                    rlTran.setVisibility(View.VISIBLE);
                    pbTran.setVisibility(View.VISIBLE);
                    TranslateManager.getInstance().translate(message.getContent(), new CallbackWrapper<String>() {
                        @Override
                        public void onSuccess(String data) {
                            super.onSuccess(data);
                            // Saved through the route and in the memory cache before the rebinding
                            // check, so the result is kept even if the holder now shows another
                            // message.
                            appRoute().insertTranslate(msgId, data);
                            if(msgId != null){
                                sTranslateCache.put(msgId, data != null? data : "");
                            }
                            // 只在视图仍绑定同一条消息时更新
                            if(!TextUtils.equals(msgId, message.getUuid())){
                                return;
                            }
                            MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextViewTran, data, ImageSpan.ALIGN_BOTTOM);
                            bodyTextViewTran.setMovementMethod(LinkMovementMethod.getInstance());

                            pbTran.setVisibility(View.INVISIBLE);
                            divLine.setVisibility(View.VISIBLE);
                            rlTran.setVisibility(View.VISIBLE);
                            // Now translated, the holder stops reacting to ivTran taps until a
                            // later bind arms it again.
                            ivTran.setOnClickListener(null);
                            ivTran.setClickable(false);
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            super.onFailure(t);
                            if(!TextUtils.equals(msgId, message.getUuid())){
                                return;
                            }
                            // On failure the original content is shown in the translation row; the
                            // tap handler stays, so another attempt is possible once 2000 ms have
                            // passed.
                            MoonUtil.identifyFaceExpression(context, bodyTextViewTran, message.getContent(), ImageSpan.ALIGN_BOTTOM);
                            bodyTextViewTran.setMovementMethod(LinkMovementMethod.getInstance());
                            pbTran.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            });
        }
    }

    /**
     * Per-holder time of the last translation request; it starts at 0, so the first tap always
     * passes. Because holders are recycled, it throttles taps across whichever messages this
     * holder shows.
     */
    long startTranTime;

    /**
     * 根据消息扩展中的 chatBubble 设置聊天气泡背景
     */
    private void applyChatBubbleBackground() {
        // The bubble URL is read from the remote extension.
        Map<String,Object> remoteExtension = message.getRemoteExtension();
        // Without a chatBubble URL the container keeps its existing background and the padding
        // from layoutDirection.
        if (remoteExtension == null) {
            return;
        }
        Object rid = remoteExtension.get("chatBubble");
        if (rid == null) return;
        String url = rid.toString();
        if (TextUtils.isEmpty(url)) return;

        // Both NinePatchMarker calls below receive these same arrays and 440, so cached and
        // freshly built drawables come from identical arguments.
        int[] insetPx = new int[]{87, 63, 87, 63};
        int[] paddingPx = new int[]{40, 30, 40, 30};

        // Posted so the reset runs after the padding set in layoutDirection, leaving spacing to
        // the bubble drawable.
        bodyTextView.post(()-> bodyTextView.setPadding(0,0,0,0));
        bodyTextViewTran.post(()-> bodyTextViewTran.setPadding(0,0,0,0));

        //先从缓存中读取
        NinePatchDrawable newPatch = NinePatchMarker.getCachedDirectDrawable(context, url, insetPx, paddingPx, 440);
        if (newPatch != null) {
            contentContainerWithReplyTip.setBackground(newPatch);
            return;
        }

        // Captured for the rebinding check when the image arrives.
        final String bubbleMsgId = message.getUuid();
        Glide.with(context).asBitmap()
                .load(url)
                .skipMemoryCache(false)
                .dontTransform()
                .override(Target.SIZE_ORIGINAL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The raw bitmap and the drawable are built before the rebinding check, so
                        // the download is kept even if the holder moved on.
                        NinePatchMarker.putRaw(url, resource);

                        NinePatchDrawable newPatch = NinePatchMarker.createDirectDrawable(context, url, resource, insetPx, paddingPx, 440);
                        // 只在视图仍绑定同一条消息时更新
                        if(!TextUtils.equals(bubbleMsgId, message.getUuid())){
                            return;
                        }
                        contentContainerWithReplyTip.setBackground(newPatch);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the background is left as it was.
                        super.onLoadFailed(errorDrawable);
                    }
                });

    }
}
