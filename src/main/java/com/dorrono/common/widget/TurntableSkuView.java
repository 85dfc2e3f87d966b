/*
 * Builds a compound tile by inflating a fixed layout into this FrameLayout and keeping references
 * to its container, two background images, an icon and two text views. Every constructor funnels
 * into init, so the children exist as soon as construction returns, and callers fill or toggle
 * them through the getters. The choose flag and likeItNum are plain state that callers read and
 * write; nothing in this class changes a child view when they change.
 */
package com.dorrono.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrono.common.R;

public class TurntableSkuView extends FrameLayout {

    private boolean choose = false;
    private RelativeLayout skuRl;
    private ImageView skuBgRed;
    private ImageView skuIcon;
    private TextView skuStr;
    private TextView skuNum;
    public int likeItNum = 0;

    private ImageView skuBgGray;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public TurntableSkuView(Context context) {
        super(context);
        init(context);
    }

    public TurntableSkuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TurntableSkuView(Context context, AttributeSet attrs, int num) {
        super(context, attrs, num);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated layout becomes a child of this view; the lookups
        // below must follow it or they find nothing.
        LayoutInflater.from(context).inflate(R.layout.layout_turntable_sku, this, true);

        skuRl = findViewById(R.id.skuRl);

        skuBgRed = findViewById(R.id.skuBgRed);
        skuIcon = findViewById(R.id.skuIcon);
        skuStr = findViewById(R.id.skuStr);
        skuNum = findViewById(R.id.skuNum);
        skuBgGray = findViewById(R.id.skuBgGray);
    }

    public RelativeLayout getSkuRl() {
        return skuRl;
    }

    public ImageView getSkuBgRed() {
        return skuBgRed;
    }

    public ImageView getSkuIcon() {
        return skuIcon;
    }

    public TextView getSkuStr() {
        return skuStr;
    }

    public TextView getSkuNum() {
        return skuNum;
    }

    public ImageView getSkuBgGray() {
        return skuBgGray;
    }
}
