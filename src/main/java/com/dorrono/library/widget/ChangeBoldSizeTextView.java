/*
 * Draws its text with a thicker stroke than plain text, by turning the text paint into
 * fill-plus-stroke just before each draw. The stroke width comes from the boldSize XML attribute,
 * or is 2 when the attribute is absent or the view is built in code.
 */
package com.dorrono.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorrono.library.R;

public class ChangeBoldSizeTextView extends AppCompatTextView {
    /**
     * Stroke width in pixels added around each glyph outline; 0 gives ordinary text weight.
     */
    private float boldSize;
    public ChangeBoldSizeTextView(Context context) {
        super(context);
        boldSize = 2f;
    }

    public ChangeBoldSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only constructors that get an AttributeSet read the XML attribute.
        initBoldSize(context, attrs);
    }

    public ChangeBoldSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBoldSize(context, attrs);
    }

    private void initBoldSize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChangeBoldSizeTextView);
        boldSize = typedArray.getFloat(R.styleable.ChangeBoldSizeTextView_boldSize, 2f);
        // The TypedArray is pooled by the framework, so it must be recycled once the value has
        // been read.
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint tp = getPaint();
        // The paint is set again on every draw, so a change to boldSize shows on the next redraw.
        tp.setStrokeWidth(boldSize);
        // With FILL_AND_STROKE the stroke is painted outside the filled glyph, so a width of 2
        // widens each letter by about 1 px on each side.
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
