/*
 * Queues banners drawn inside an activity's own content view rather than as system toasts.
 * makeToast or makeToastWithGift builds one tied to the given activity and appends it to a queue
 * shared by all instances; any customize call must come before show. show displays the queue head,
 * and only when no banner is on screen. It inflates the layout into the activity's content
 * FrameLayout, slides it in and schedules the slide-out after the show time. When the slide-out
 * ends, the head's view and queue entry are removed, the static SHOWING flag is cleared and show
 * runs again for the next banner.
 */
package com.dorrono.library.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrono.library.R;
import com.dorrono.library.entity.TurnTableNotifyEntity;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class TurntableNotifyInsideToast {


    /**
     * Show times in milliseconds, passed as showTime. With LENGTH_SHORT and the default 300 ms
     * animations, the banner slides in over 0–300 ms, rests, then slides out over 2000–2300 ms.
     */
    public static int LENGTH_LONG = 3500;
    public static int LENGTH_SHORT = 2000;
    /**
     * Held per toast, so each queued toast shows the entity it was made with.
     */
    private TurnTableNotifyEntity turnTatbleNotifyEntity = null;

    /**
     * The activity's content view (android.R.id.content), which the banner is added to and removed
     * from.
     */
    private ViewGroup mViewGroup;
    /**
     * Static, so toasts from every activity share one order; the head is the one on screen.
     */
    private static final LinkedList<TurntableNotifyInsideToast> mToastArrayList = new LinkedList<>();
    /**
     * Weak, so a queued toast does not keep its activity alive; show checks it before use.
     */
    private WeakReference<Activity> activityWeakReference;
    private long mShowTime = 0;
    private String msg;
    private TextView tvMsgContent;
    private ViewGroup mToastViewGroup;
    private FrameLayout.LayoutParams mTextLayoutParams;
    private int mToastLayoutId = R.layout.layout_toast_turntable_in;
    private int mTvMsgContentId = R.id.tv_msg_content;

    private PropertyValuesHolder[] mStartObjectAnimators;
    private PropertyValuesHolder[] mEndObjectAnimators;
    private long mStartDuration = 300;
    private long mEndDuration = 300;
    /**
     * True from the moment a banner is added until its slide-out ends, which stops show from
     * stacking a second banner.
     */
    private static boolean SHOWING = false;

    private TurntableNotifyInsideToast(Context context) {
        // The context must be an Activity; any other Context throws ClassCastException here.
        activityWeakReference = new WeakReference<>((Activity) context);
        mViewGroup = activityWeakReference.get().getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * 初始化ViewGroup
     */
    private void initToastViewGroup() {
        // Inflated against the content view to get its layout params, but not attached; show adds
        // it.
        mToastViewGroup = (ViewGroup) LayoutInflater.from(activityWeakReference.get()).inflate(mToastLayoutId, mViewGroup, false);
        tvMsgContent = mToastViewGroup.findViewById(mTvMsgContentId);
        // The gift row is filled only in gift mode: the user id as text, a fixed gold icon, and
        // the bonus after an "X", e.g. "X50".
        if (turnTatbleNotifyEntity != null) {
            mLlGift = mToastViewGroup.findViewById(R.id.mLlGift);
            tvFromUser = mToastViewGroup.findViewById(R.id.tvFromUser);
            ivGift = mToastViewGroup.findViewById(R.id.ivGift);
            mTvNum = mToastViewGroup.findViewById(R.id.mTvNum);
            tvFromUser.setText(turnTatbleNotifyEntity.getUser_id()+"");
            ImageLoader.load(ivGift,R.drawable.icon_gold);
            mTvNum.setText("X"+turnTatbleNotifyEntity.getBonus());
        }

        // Custom params apply to the message text only, not to the banner's root.
        if (mTextLayoutParams != null)
            tvMsgContent.setLayoutParams(mTextLayoutParams);
    }

    private TextView tvFromUser;
    private ImageView ivGift;
    private TextView mTvNum;
    private LinearLayout mLlGift;

    /**
     * 最简单吐司模式
     *
     * @param context  context
     * @param msg      toast消息内容
     * @param showTime 停留时间
     * @return
     */
    public static TurntableNotifyInsideToast makeToast(Context context, String msg, int showTime) {
        // showTime is the delay before the slide-out starts, counted from when the slide-in
        // starts.
        TurntableNotifyInsideToast insideToast = new TurntableNotifyInsideToast(context);
        insideToast.mShowTime = showTime;
        insideToast.msg = msg;
        mToastArrayList.add(insideToast);
        return insideToast;
    }

    /**
     * 礼物模式
     *
     * @param context
     * @param showTime
     * @return
     */
    public static TurntableNotifyInsideToast makeToastWithGift(Context context, TurnTableNotifyEntity turnTableNotifyEntity, int showTime) {
        TurntableNotifyInsideToast insideToast = new TurntableNotifyInsideToast(context);
        insideToast.turnTatbleNotifyEntity = turnTableNotifyEntity;
        insideToast.mShowTime = showTime;
        // Gift mode leaves msg null, so the message text shows empty.
        mToastArrayList.add(insideToast);
        return insideToast;
    }

    /**
     * 显示
     */
    public void show() {
        // Calling show on any instance displays the queue head, which need not be this instance.
        if (mToastArrayList.isEmpty()) {
            return;
        }

        if (SHOWING) {
            return;
        }

        // If this instance's activity is gone or finishing, every pending toast is dropped,
        // including ones queued for other activities.
        if ((activityWeakReference.get() == null || activityWeakReference.get().isFinishing())) {
            mToastArrayList.clear();
            return;
        }

        // Set before the view is added, so later show calls return early until the slide-out ends.
        SHOWING = true;


        if (mToastArrayList != null && mToastArrayList.size() > 0) {
            TurntableNotifyInsideToast giftToast = mToastArrayList.getFirst();
            giftToast.initToastViewGroup();
            // The text is set after initToastViewGroup, which has just bound tvMsgContent.
            giftToast.mViewGroup.addView(giftToast.mToastViewGroup);
            giftToast.tvMsgContent.setText(giftToast.msg);
            //开始播放动画
            giftToast.playStartAnimation(giftToast);

        }
    }

    /**
     * 开始动画
     *
     * @param giftToast
     */
    private void playStartAnimation(final TurntableNotifyInsideToast giftToast) {
        ObjectAnimator objectAnimator;
        if (giftToast.mStartObjectAnimators != null && giftToast.mStartObjectAnimators.length > 0) {
            // Custom holders animate the whole banner root. Without them, the default slides in
            // from 1000 px to the right, overshoots to -200 and settles at 0.
            objectAnimator = ObjectAnimator.ofPropertyValuesHolder(mToastViewGroup, mStartObjectAnimators);
        } else {
            // 默认动画
            objectAnimator = ObjectAnimator.ofFloat(mToastViewGroup, "translationX", 1000, 0, -200, 0);
        }
        objectAnimator.setDuration(mStartDuration);
        // The slide-out is scheduled at once, not after this animation ends; its start delay is
        // what holds the banner on screen.
        objectAnimator.start();
        //开始结束动画
        giftToast.playEndAnimation(giftToast);

    }

    /**
     * 结束动画
     *
     * @param giftToast
     */
    private void playEndAnimation(TurntableNotifyInsideToast giftToast) {
        ObjectAnimator objectAnimator;
        if (giftToast.mEndObjectAnimators != null && giftToast.mEndObjectAnimators.length > 0) {
            objectAnimator = ObjectAnimator.ofPropertyValuesHolder(mToastViewGroup, mEndObjectAnimators);
        } else {
            // 默认动画
            objectAnimator = ObjectAnimator.ofFloat(mToastViewGroup, "translationX", 0, -2000);
        }
        objectAnimator.setDuration(mEndDuration);
        // The delay counts from now, when the slide-in began, so the banner rests for mShowTime
        // minus mStartDuration.
        objectAnimator.setStartDelay(mShowTime);
        objectAnimator.start();
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the head, which is the banner now on screen, then clears SHOWING and
                // calls show to display the next queued toast, if any.
                if (!mToastArrayList.isEmpty()) {
                    TurntableNotifyInsideToast giftToast = mToastArrayList.getFirst();
                    giftToast.mViewGroup.removeView(giftToast.mToastViewGroup);
                    // remove(0) drops the same element that getFirst returned.
                    mToastArrayList.remove(0);
                    SHOWING = false;
                    show();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 自定义样式布局
     *
     * @param giftToastLayoutId layoutId
     * @param tvMsgId           id
     */
    public void customToastLayout(int giftToastLayoutId, int tvMsgId) {
        // Read by initToastViewGroup at show time, so set these before show. The layout must hold
        // a TextView with id tvMsgId.
        mToastLayoutId = giftToastLayoutId;
        mTvMsgContentId = tvMsgId;
    }

    /**
     * 自定义toast位置
     *
     * @param fl 文本布局参数
     */
    public void customToastPosition(FrameLayout.LayoutParams fl) {
        mTextLayoutParams = fl;
    }

    /**
     * 自定义动画样式
     *
     * @param start         开始动画
     * @param end           结束动画
     * @param startDuration 开始动画时长
     * @param endDuration   结束动画时长
     */
    public void customToastAnimation(PropertyValuesHolder[] start, PropertyValuesHolder[] end, int startDuration, int endDuration) {
        // Durations are in milliseconds; a null or empty array falls back to the default slide for
        // that phase.
        mStartObjectAnimators = start;
        mEndObjectAnimators = end;
        mStartDuration = startDuration;
        mEndDuration = endDuration;
    }
}
