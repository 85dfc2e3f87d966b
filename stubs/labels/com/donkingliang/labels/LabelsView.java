// Stand-in for LabelsView (com.donkingliang.labels): a view group that shows a list of data as text
// labels flowing over lines, and lets the user pick none, one or several of them (selectType).
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {
    private static final int NONE = 0;
    private static final int SINGLE = 1;
    private static final int SINGLE_IRREVOCABLY = 2;
    private static final int MULTI = 3;

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    private final List<Object> labels = new ArrayList<>();
    private final int selectType;
    private final ColorStateList textColor;
    private final float textSize;
    private final int backgroundRes;
    private final int backgroundColor;
    private final int textPadding;
    private final int wordMargin;
    private final int lineMargin;
    private OnLabelSelectChangeListener selectListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        selectType = a.getInt(R.styleable.LabelsView_selectType, NONE);
        ColorStateList colors = a.getColorStateList(R.styleable.LabelsView_labelTextColor);
        textColor = colors != null ? colors : new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFFFFFFF, 0xFF333333});
        textSize = a.getDimension(R.styleable.LabelsView_labelTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        TypedValue bg = a.peekValue(R.styleable.LabelsView_labelBackground);
        backgroundRes = bg != null && bg.type == TypedValue.TYPE_REFERENCE ? bg.resourceId : 0;
        backgroundColor = bg != null && bg.type != TypedValue.TYPE_REFERENCE ? bg.data : 0;
        textPadding = a.getDimensionPixelSize(R.styleable.LabelsView_labelTextPadding, (int) (8 * density));
        wordMargin = a.getDimensionPixelSize(R.styleable.LabelsView_wordMargin, (int) (8 * density));
        lineMargin = a.getDimensionPixelSize(R.styleable.LabelsView_lineMargin, (int) (8 * density));
        a.recycle();
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectListener = listener;
    }

    /** Shows one label per item, its text given by the provider; any earlier labels and picks go. */
    public <T> void setLabels(List<T> data, LabelTextProvider<T> provider) {
        removeAllViews();
        labels.clear();
        if (data == null) return;
        labels.addAll(data);
        for (int i = 0; i < data.size(); i++) {
            TextView label = new TextView(getContext());
            label.setTextColor(textColor);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            label.setPadding(textPadding * 2, textPadding, textPadding * 2, textPadding);
            label.setBackground(labelBackground());
            label.setText(provider.getLabelText(label, i, data.get(i)));
            int position = i;
            label.setOnClickListener(v -> onLabelClick(position));
            addView(label);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        return (List<T>) labels;
    }

    /** Picks the labels at these positions (only the first under single choice) and drops the rest. */
    public void setSelects(int... positions) {
        if (selectType == NONE) return;
        List<Integer> picked = new ArrayList<>();
        for (int p : positions) {
            if (p >= 0 && p < getChildCount() && !picked.contains(p)) picked.add(p);
            if (selectType != MULTI && !picked.isEmpty()) break;
        }
        for (int i = 0; i < getChildCount(); i++) setSelected(i, picked.contains(i));
    }

    private void onLabelClick(int position) {
        boolean selected = getChildAt(position).isSelected();
        switch (selectType) {
            case MULTI:
                setSelected(position, !selected);
                break;
            case SINGLE:
            case SINGLE_IRREVOCABLY:
                if (selected) {
                    if (selectType == SINGLE) setSelected(position, false);
                    break;
                }
                for (int i = 0; i < getChildCount(); i++) {
                    if (i != position) setSelected(i, false);
                }
                setSelected(position, true);
                break;
            default:
                break;
        }
    }

    private void setSelected(int position, boolean selected) {
        TextView label = (TextView) getChildAt(position);
        if (label.isSelected() == selected) return;
        label.setSelected(selected);
        if (selectListener != null) selectListener.onLabelSelectChange(label, labels.get(position), selected, position);
    }

    private Drawable labelBackground() {
        if (backgroundRes != 0) return getContext().getDrawable(backgroundRes);
        float radius = 100 * getResources().getDisplayMetrics().density;
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(radius);
        normal.setColor(backgroundColor != 0 ? backgroundColor : 0x1A000000);
        if (backgroundColor != 0) return normal;
        GradientDrawable picked = new GradientDrawable();
        picked.setCornerRadius(radius);
        picked.setColor(0xFF8515FF);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, picked);
        states.addState(new int[]{}, normal);
        return states;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight + lineMargin;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth();
            width = Math.max(width, x);
            x += wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight + lineMargin;
                x = 0;
                lineHeight = 0;
            }
            int left = rtl ? r - l - getPaddingRight() - x - w : getPaddingLeft() + x;
            child.layout(left, y, left + w, y + child.getMeasuredHeight());
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
