/*
 * Builds a one-row FrameLayout with a label on the start side and a value on the end side, plus an
 * optional hairline divider along the bottom. The constructor chain reads every look-and-content
 * setting from XML attributes into fields, then creates the two text views and the divider from
 * those fields, in that order. After construction, the public setters update both the cached field
 * and the child view. The getters return the cached field, so they report what was last set
 * through this class or through XML.
 */
package com.dorrono.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dorrono.library.R;

/**
 * 功能描述：多功能的水平方向ListActionTextView类似左侧固定为tip，右侧为对应设值主要用于提供点击可操作的，
 * 提供listactionView title和内容的统一样式控件
 */
public class HorizontalMultiTextView extends FrameLayout {
    /************************左侧TextView相关属性************************/
    //左侧文字颜色
    private int sLeftTextColor;
    //左侧文字大小
    private int sLeftTextSize;
    //左侧文字
    private CharSequence sLeftTextString;
    //左侧文字图标资源ID
    private int sLeftDrawable;
    //左侧文字图标间距
    private int sLeftDrawablePadding;
    /************************右侧TextView相关属性************************/
    //右侧文字颜色
    private int sRightTextColor;
    //右侧文字大小
    private int sRightTextSize;
    //右侧动态缩放最低文字大小
    private int sRightMinTextSize;
    //右侧文字
    private CharSequence sRightTextString;
    //右侧文字图标资源ID
    private int sRightDrawable;
    //右侧文字图标间距
    private int sRightDrawablePadding;
    //右侧文字左padding值
    private int sRightTextLeftPadding;
    /************************底部分割线属性************************/
    private int sDividerLineColor;
    /**
     * False by default, so no divider view is created unless XML turns it on.
     */
    private boolean sDividerLineVisible;
    /**
     * 15sp in pixels, the fallback text size for both sides.
     */
    private final int defaultSize;
    /**
     * 8dp in pixels, the fallback gap between each side's text and its icon.
     */
    private final int defaultDrawablePadding;
    /**
     * Held because attribute reading and child-view creation run inside the constructor and need a
     * Context before any other access to it.
     */
    private final Context context;
    /************************左侧TextView************************/
    private AppCompatTextView leftTextView;
    /************************右侧TextView************************/
    private AppCompatTextView rightTextView;

    public HorizontalMultiTextView(Context context) {
        this(context, null);
    }

    public HorizontalMultiTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalMultiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context and the two default sizes must be set before getAttr, which uses them for
        // the lookup and as fallbacks.
        this.context = context;
        defaultSize = sp2px(context, 15);
        defaultDrawablePadding = dip2px(context, 8);
        // Attributes must be read before initView, because every child view is built from the
        // fields filled here.
        getAttr(attrs);
        initView();
    }

    private void getAttr(AttributeSet attrSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attrSet, R.styleable.HorizontalMultiTextView);
        sLeftTextColor = typedArray.getColor(R.styleable.HorizontalMultiTextView_sLeftTextColor, Color.BLACK);
        sLeftTextSize = typedArray.getDimensionPixelSize(R.styleable.HorizontalMultiTextView_sLeftTextSize, defaultSize);
        // getString returns null when the attribute is absent; TextView shows null as empty text,
        // so the label just stays blank.
        sLeftTextString = typedArray.getString(R.styleable.HorizontalMultiTextView_sLeftTextString);
        // 0 means no icon; the init methods skip the drawable when the id is 0.
        sLeftDrawable = typedArray.getResourceId(R.styleable.HorizontalMultiTextView_sLeftDrawable, 0);
        sLeftDrawablePadding = typedArray.getDimensionPixelSize(R.styleable.HorizontalMultiTextView_sLeftDrawablePadding, defaultDrawablePadding);
        sRightTextColor = typedArray.getColor(R.styleable.HorizontalMultiTextView_sRightTextColor, Color.GRAY);
        sRightTextSize = typedArray.getDimensionPixelSize(R.styleable.HorizontalMultiTextView_sRightTextSize, defaultSize);
        // 0 turns auto-sizing of the right text off; see initRightTextView.
        sRightMinTextSize = typedArray.getDimensionPixelSize(R.styleable.HorizontalMultiTextView_sRightMinTextSize, 0);
        sRightTextString = typedArray.getString(R.styleable.HorizontalMultiTextView_sRightTextString);
        sRightDrawable = typedArray.getResourceId(R.styleable.HorizontalMultiTextView_sRightDrawable, 0);
        sRightDrawablePadding = typedArray.getDimensionPixelSize(R.styleable.HorizontalMultiTextView_sRightDrawablePadding, defaultDrawablePadding);
        // Defaults to 0, so the value text sits flush with its own bounds unless a start gap is
        // given.
        sRightTextLeftPadding = typedArray.getDimensionPixelSize(R.styleable.HorizontalMultiTextView_sRightTextLeftPadding, 0);
        sDividerLineColor = typedArray.getColor(R.styleable.HorizontalMultiTextView_sDividerLineColor, Color.GRAY);
        sDividerLineVisible = typedArray.getBoolean(R.styleable.HorizontalMultiTextView_sDividerLineVisible, false);
        typedArray.recycle();
    }

    /**
     * The order of children matters: FrameLayout draws later children on top, so the divider,
     * added last, paints over both texts where they meet the bottom edge.
     */
    private void initView() {
        initLeftTextView();
        initRightTextView();
        initDividerLine();
    }

    private void initLeftTextView() {
        leftTextView = new AppCompatTextView(context);
        // Sizes were read in pixels, so COMPLEX_UNIT_PX stops them being scaled a second time.
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sLeftTextSize);
        leftTextView.setTextColor(sLeftTextColor);
        leftTextView.setText(sLeftTextString);
        if (sLeftDrawable != 0) {
            Drawable drawable = ContextCompat.getDrawable(context, sLeftDrawable);
            if (drawable != null) {
                // Auto-mirroring flips the icon in right-to-left layouts, matching the relative
                // start position used below.
                drawable.setAutoMirrored(true);
            }
            // A null drawable here just leaves that slot empty.
            leftTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
        leftTextView.setCompoundDrawablePadding(sLeftDrawablePadding);
        leftTextView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Start plus vertical centering pins the label to the leading edge, which is the left in
        // LTR and the right in RTL.
        leftLayoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        addView(leftTextView, leftLayoutParams);
    }

    private void initRightTextView() {
        rightTextView = new AppCompatTextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sRightTextSize);
        // Auto-size is enabled only for a positive minimum. The text then shrinks in 2 px steps
        // from sRightTextSize down to sRightMinTextSize to fit, and the minimum is expected to be
        // smaller than sRightTextSize.
        if(sRightMinTextSize>0){
            rightTextView.setAutoSizeTextTypeUniformWithConfiguration(sRightMinTextSize,sRightTextSize,2,TypedValue.COMPLEX_UNIT_PX);
            // Auto-sizing fits the text to one line, so it shrinks rather than wraps.
            rightTextView.setMaxLines(1);
        }
        rightTextView.setTextColor(sRightTextColor);
        rightTextView.setText(sRightTextString);
        if (sRightDrawable != 0) {
            Drawable drawable = ContextCompat.getDrawable(context, sRightDrawable);
            if (drawable != null) {
                drawable.setAutoMirrored(true);
            }
            // The icon goes in the end slot, after the value text, e.g. a chevron on the trailing
            // side.
            rightTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        }
        rightTextView.setCompoundDrawablePadding(sRightDrawablePadding);
        // This sets only the left padding. Top, right and bottom padding are set to 0, which
        // replaces any padding the view had by default.
        rightTextView.setPadding(sRightTextLeftPadding, 0, 0, 0);
        rightTextView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // End gravity pins the value to the trailing edge. Both children are WRAP_CONTENT in a
        // FrameLayout, so their positions are set only by gravity.
        rightLayoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        addView(rightTextView, rightLayoutParams);
    }

    private void initDividerLine() {
        if (sDividerLineVisible) {
            View dividerLine = new View(context);
            dividerLine.setBackgroundColor(sDividerLineColor);
            // 0.5dp rounds to whole pixels through dip2px, e.g. density 3.0 gives (int)(1.5+0.5)=2
            // px and density 1.0 gives 1 px.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT, dip2px(context, 0.5f));
            layoutParams.gravity = Gravity.BOTTOM;
            addView(dividerLine, layoutParams);
        }
    }

    /**
     * 设置左侧文字内容
     */
    public void setLeftTextString(CharSequence leftTextString) {
        // Keeping the field in step with the view lets getLeftTextString return the same value
        // without reading the view back.
        this.sLeftTextString = leftTextString;
        leftTextView.setText(leftTextString);
    }

    /**
     * 获取左侧文字内容(用于判断等功能实现)
     */
    public CharSequence getLeftTextString() {
        // Returns the cached value, which is null if nothing was set in XML or through the setter.
        return this.sLeftTextString;
    }

    /**
     * 设置右侧文字内容
     */
    public void setRightTextString(CharSequence rightString) {
        this.sRightTextString = rightString;
        rightTextView.setText(rightString);
    }

    /**
     * 获取右侧文字内容(用于判断等功能实现)
     */
    public CharSequence getRightTextString() {
        return this.sRightTextString;
    }

    /**
     * 设置右侧文字颜色
     */
    public void setRightTextColor(int RightTextColor) {
        this.sRightTextColor = RightTextColor;
        // Stores the raw colour int, not a resource id, so a value from R.color must be resolved
        // before it is passed in.
        rightTextView.setTextColor(RightTextColor);
    }

    /**
     * 获取右侧文字颜色
     */
    public int getRightTextColor() {
        return this.sRightTextColor;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 15sp at scaledDensity 3.0
     * gives (int)(45.5)=45.
     */
    private int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Uses density, not scaledDensity, so the user's font-size setting does not change these
     * lengths.
     */
    private int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
