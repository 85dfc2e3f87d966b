// Stand-in for NewbieGuide (com.app.hubert.guide): shows a guide's pages one after the other over
// the activity's window and records its label as shown (in the "NewbieGuide" preferences) so that
// a guide not set to alwaysShow appears only once.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private static final String PREFS = "NewbieGuide";
    private final Builder builder;
    private ViewGroup parent;
    private GuideLayout current;
    private int index = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        Activity activity = builder.activity != null ? builder.activity : builder.fragment.getActivity();
        if (activity == null || parent != null || builder.pages.isEmpty()) return;
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int shown = prefs.getInt(builder.label, 0);
        if (!builder.alwaysShow && shown >= 1) return;
        prefs.edit().putInt(builder.label, shown + 1).apply();
        parent = (ViewGroup) activity.getWindow().getDecorView();
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onShowed(this);
        showPage(0);
    }

    /** Leaves the current page: the next one shows, or the guide ends after the last. */
    void nextPage() {
        if (index + 1 < builder.pages.size()) showPage(index + 1);
        else remove();
    }

    private void showPage(int position) {
        takeOff(current);
        index = position;
        GuidePage page = builder.pages.get(position);
        current = new GuideLayout(parent.getContext(), page, this);
        parent.addView(current, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getOnLayoutInflatedListener() != null && current.content != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(current.content, this);
        }
        if (page.getEnterAnimation() != null) current.startAnimation(page.getEnterAnimation());
        if (builder.onPageChangedListener != null) builder.onPageChangedListener.onPageChanged(position);
    }

    private void remove() {
        if (parent == null) return;
        takeOff(current);
        current = null;
        parent = null;
        index = -1;
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onRemoved(this);
    }

    /** Takes a page's layout off the window, after its exit animation when it has one. */
    private void takeOff(GuideLayout layout) {
        if (layout == null) return;
        layout.setClickable(false);
        ViewGroup from = (ViewGroup) layout.getParent();
        if (from == null) return;
        Animation exit = layout.page.getExitAnimation();
        if (exit == null) {
            from.removeView(layout);
            return;
        }
        layout.startAnimation(exit);
        layout.postDelayed(() -> from.removeView(layout), exit.getDuration());
    }
}
