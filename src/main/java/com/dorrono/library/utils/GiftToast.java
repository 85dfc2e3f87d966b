/*
 * Shows in-activity notification banners, either plain text or gift details, one at a time from a
 * static FIFO queue. makeToast and makeToastWithGift only enqueue. show displays the queue head if
 * nothing is showing: it adds the head's inflated view to the activity's content frame and slides
 * it in. The end callback of the delayed slide-out removes that view, dequeues the head and calls
 * show again for the next one. The static flag and queue are shared by all instances and are
 * touched from animation callbacks, so calls belong on the main thread.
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
import com.dorrono.library.entity.GiftNotifyMsgEntity;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class GiftToast {
    /**
     * Display durations in milliseconds for the showTime argument; they set the delay before the
     * slide-out begins.
     */
    public static int LENGTH_SHORT = 2000;
    public static int LENGTH_LONG = 3500;

    //用静态集合储存起来
    private static final LinkedList<GiftToast> mToastArrayList = new LinkedList<>();
    /**
     * Set from the moment a head is added to the screen until its slide-out ends; while it is set,
     * show does nothing.
     */
    private static boolean SHOWING = false;//是否在显示
    private ViewGroup mViewGroup;//decorView的子view，即content
    private long mShowTime;
    private PropertyValuesHolder[] mStartObjectAnimators;
    private PropertyValuesHolder[] mEndObjectAnimators;
    private long mStartDuration = 300;
    private long mEndDuration = 300;
    private FrameLayout.LayoutParams mTextLayoutParams;
    //弱引用，避免内存泄漏
    private WeakReference<Activity> activityWeakReference;

    /**
     * Defaults read by initToastViewGroup; customToastLayout must change them before this instance
     * is shown for a different layout to take effect.
     */
    private int mToastLayoutId = R.layout.layout_toast_global_notify;
    private int mTvMsgContentId = R.id.tv_msg_content;
    private ViewGroup mToastViewGroup;

    //toast 内容
    private TextView tvMsgContent;
    private String msg;


    private LinearLayout mLlGift;
    private ImageView ivFromAva;
    private ImageView ivToAva;
    private TextView tvFromUser;
    private TextView tvToUser;
    private ImageView ivGift;
    private TextView mTvNum;

    /**
     * Set per toast by makeToastWithGift. Plain-text toasts leave it null.
     */
    private GiftNotifyMsgEntity giftNotifyMsgEntity = null;


    private GiftToast(Context context) {
        // The cast throws ClassCastException for a non-Activity context, such as the application
        // context.
        WeakReference<Activity> reference = new WeakReference<>((Activity) context);
        activityWeakReference = reference;
    }

    //toast view 初始化
    private void initToastViewGroup() {

        // Inflating against the content frame with attachToRoot false gives the root layout params
        // from that parent without adding it; show adds it afterwards.
        mToastViewGroup = (ViewGroup) LayoutInflater.from(activityWeakReference.get()).inflate(mToastLayoutId, mViewGroup, false);
        tvMsgContent = mToastViewGroup.findViewById(mTvMsgContentId);

        // Gift views are looked up only for gift toasts, so the layout in use must hold these ids
        // whenever an entity is set.
        if (giftNotifyMsgEntity != null) {
            mLlGift = mToastViewGroup.findViewById(R.id.mLlGift);
            ivFromAva = mToastViewGroup.findViewById(R.id.ivFromAva);
            ivToAva = mToastViewGroup.findViewById(R.id.ivToAva);
            tvFromUser = mToastViewGroup.findViewById(R.id.tvFromUser);
            tvToUser = mToastViewGroup.findViewById(R.id.tvToUser);
            ivGift = mToastViewGroup.findViewById(R.id.ivGift);
            mTvNum = mToastViewGroup.findViewById(R.id.mTvNum);

            ImageLoader.loadAvatar(ivFromAva, giftNotifyMsgEntity.getFromUserUrl());
            tvFromUser.setText(giftNotifyMsgEntity.getFromUser());
            ImageLoader.loadAvatar(ivToAva, giftNotifyMsgEntity.getToUserUrl());
            tvToUser.setText(giftNotifyMsgEntity.getToUser());
            ImageLoader.load(ivGift, giftNotifyMsgEntity.getGiftIcon());
            mTvNum.setText("X"+giftNotifyMsgEntity.getNum());

        }


        if (mTextLayoutParams != null) {
            tvMsgContent.setLayoutParams(mTextLayoutParams);
        }
    }

    //构造方法
    public static GiftToast makeToast(Context context, String msg, int showTime) {
        GiftToast toast = new GiftToast(context);
        toast.mShowTime = showTime;
        toast.msg = msg;
        //放入集合中
        mToastArrayList.add(toast);
        return toast;
    }

    public static GiftToast makeToastWithGift(Context context, GiftNotifyMsgEntity giftNotify, int showTime) {
        GiftToast toast = new GiftToast(context);
        toast.giftNotifyMsgEntity = giftNotify;
        toast.mShowTime = showTime;
        //放入集合中
        mToastArrayList.add(toast);
        return toast;
    }

    /**
     * Always displays the queue head, not necessarily this instance; the activity check uses the
     * head's activity.
     */
    public void show() {
        // When another toast is showing, this returns at once; the queued toast is shown later by
        // the previous toast's end callback.
        if (!SHOWING && !mToastArrayList.isEmpty()) {
            //判断activity对否存在，线程的异步更新，可能会导致空指针
            GiftToast toast = mToastArrayList.getFirst();
            Activity activity = toast.activityWeakReference.get();
            if (activity == null || activity.isFinishing()) {
                // A head whose activity is gone is dropped, then the next one is tried.
                mToastArrayList.removeFirst();
                // Repeats until a head with a live activity is found or the queue is empty.
                show();
                return;
            }
            SHOWING = true;
            // The head keeps this reference so the end callback can remove its view from the same
            // frame.
            toast.mViewGroup = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            toast.initToastViewGroup();
            //添加到decorView的子view,content
            toast.mViewGroup.addView(toast.mToastViewGroup);
            toast.tvMsgContent.setText(toast.msg);
            //开启动画
            toast.playStartAnimation(toast);
        }
    }

    //开始动画
    private void playStartAnimation(GiftToast toast) {
        ObjectAnimator startObjectAnimator;
        if (toast.mStartObjectAnimators != null && toast.mStartObjectAnimators.length > 0) {
            startObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(mToastViewGroup, mStartObjectAnimators);
        } else {
            // Default slide-in over mStartDuration (300 ms): from 1000px to the right, past the
            // resting spot to 200px left, then back to 0.
            startObjectAnimator = ObjectAnimator.ofFloat(mToastViewGroup, "translationX", 1000, 0, -200, 0);
        }
        startObjectAnimator.setDuration(mStartDuration);
        startObjectAnimator.start();
        // The slide-out is scheduled right away rather than after the slide-in, so its start delay
        // counts from now and already covers the 300 ms slide-in.
        toast.playEndAnimation(toast);
    }


    //结束时动画
    private void playEndAnimation(GiftToast toast) {
        ObjectAnimator endObjectAnimator;
        if (toast.mEndObjectAnimators != null && toast.mEndObjectAnimators.length > 0) {
            endObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(mToastViewGroup, mEndObjectAnimators);
        } else {
            endObjectAnimator = ObjectAnimator.ofFloat(mToastViewGroup, "translationX", 0, -1000);
        }
        endObjectAnimator.setDuration(mEndDuration);
        // Worked timing with defaults and LENGTH_SHORT: the slide-in ends at 300 ms, the slide-out
        // starts at 2000 ms and ends at 2300 ms.
        endObjectAnimator.setStartDelay(mShowTime);
        endObjectAnimator.start();
        // Attaching the listener after start still catches the end, because the start delay keeps
        // the animation from finishing before this line runs.
        endObjectAnimator.addListener(new Animator.AnimatorListener() {//使用了监听器
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //结束后的操作
                if (!mToastArrayList.isEmpty()) {
                    //移除
                    GiftToast toast = mToastArrayList.getFirst();
                    // Removes the head's view, taken to be the one just animated, since only the
                    // head is ever shown and new toasts go to the tail.
                    toast.mViewGroup.removeView(toast.mToastViewGroup);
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
     * 自定义动画
     *
     * @param startObjectAnimators
     * @param endObjectAnimators
     * @param startDuration
     * @param endDuration
     */
    public void customToastAnimation(PropertyValuesHolder[] startObjectAnimators, PropertyValuesHolder[] endObjectAnimators,
                                     int startDuration, int endDuration) {
        // Takes effect only if called before this instance becomes the head and is shown; null or
        // empty holder arrays fall back to the default slides.
        mStartObjectAnimators = startObjectAnimators;
        mEndObjectAnimators = endObjectAnimators;
        mStartDuration = startDuration;
        mEndDuration = endDuration;
    }

    /**
     * 自定义布局
     *
     * @param toastLayoutId
     * @param textId
     */
    public void customToastLayout(int toastLayoutId, int textId) {
        mToastLayoutId = toastLayoutId;
        mTvMsgContentId = textId;
    }

    /**
     * 自定义位置
     *
     * @param layoutParams
     */
    public void customToastPosition(FrameLayout.LayoutParams layoutParams) {
        // Applied to the message TextView when the view is built; null keeps the layout's own
        // params.
        mTextLayoutParams = layoutParams;
    }
}
