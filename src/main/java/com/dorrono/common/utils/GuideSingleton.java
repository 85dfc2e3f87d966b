/*
 * Builds one 600 ms fade-in and one 600 ms fade-out on first use, and hands the same Animation
 * objects to every caller; fillAfter keeps the end alpha after each finishes.
 */
package com.dorrono.common.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * The fade-in and fade-out shared by the newbie guide pages.
 */
public class GuideSingleton {

    public static final String TAG = "NewbieGuide";

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile GuideSingleton instance;

    private final Animation enterAnimation;
    private final Animation exitAnimation;

    private GuideSingleton() {
        enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(600);
        enterAnimation.setFillAfter(true);
        exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);
    }

    public static GuideSingleton getInstance() {
        if (instance == null) {
            synchronized (GuideSingleton.class) {
                if (instance == null) {
                    instance = new GuideSingleton();
                }
            }
        }
        return instance;
    }

    public Animation getEnterAnimation() {
        return enterAnimation;
    }

    public Animation getExitAnimation() {
        return exitAnimation;
    }
}
