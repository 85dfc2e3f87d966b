/*
 * Draws a wheel of equal slices over a background bitmap, one slice per string passed to setItems.
 * onSizeChanged fixes the center, radius and bounding square, which the fill, text and divider
 * passes all share. onDraw fills each slice with a paint chosen by whether its string is empty,
 * then lays out the labels and finally draws the dividers on top. splitTextToLines wraps each
 * label into at most two lines, measuring with the same paint that draws them.
 */
package com.dorrono.call.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.dorrono.call.R;

import java.util.ArrayList;
import java.util.List;

/**
 * PieChartView
 * 自定义饼图View，按条目绘制扇形、分割线及扇形内文字。
 */
public class PieChartView extends View {

    private Paint dividerPaint;
    private Paint normalSectorPaint;
    private Paint emptySectorPaint;
    private Paint backgroundPaint;
    private Paint textPaint;

    /**
     * Every slice gets 360 / size degrees. With an empty list, all loops run zero times and only
     * the background is drawn.
     */
    private List<String> mItems = new ArrayList<>();

    private int centerX, centerY; // 饼图中心点
    private int radius; // 饼图半径
    private RectF rectF; // 用于绘制扇形的矩形
    private float textSize;
    /**
     * Decoded once in init and drawn at its natural size from the top-left corner, without scaling
     * to the view.
     */
    private Bitmap bitmap = null;

    private static final int MAX_LINES = 2;
    private static final String ELLIPSIS = "...";

    public PieChartView(Context context) {
        super(context);
        init();
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_wheel);
        // 初始化分割线画笔
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setColor(Color.parseColor("#151515"));
        dividerPaint.setStrokeWidth(ConvertUtils.dp2px(2));

        // 初始化默认状态小扇形画笔
        normalSectorPaint = new Paint();
        normalSectorPaint.setAntiAlias(true);
        normalSectorPaint.setStyle(Paint.Style.FILL);
        normalSectorPaint.setColor(Color.parseColor("#3A3736"));

        // 初始化没有数据的扇形画笔
        emptySectorPaint = new Paint();
        emptySectorPaint.setAntiAlias(true);
        emptySectorPaint.setStyle(Paint.Style.FILL);
        emptySectorPaint.setColor(Color.parseColor("#504E4D"));

        // 初始化背景图画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);

        // 初始化文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textSize = ConvertUtils.sp2px(12);
        textPaint.setTextSize(textSize);

        // 初始化矩形
        rectF = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 计算中心点
        centerX = w / 2;
        centerY = h / 2;
        // 计算半径
        radius = Math.min(w, h) / 2 - ConvertUtils.dp2px(18);
        // 设置绘制扇形的矩形区域
        rectF.left = centerX - radius;
        rectF.top = centerY - radius;
        rectF.right = centerX + radius;
        rectF.bottom = centerY + radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, 0f, 0f, backgroundPaint);
        // Angles start at 3 o'clock and grow clockwise, because drawArc measures them with the y
        // axis pointing down.
        float startAngle = 0;
        float sweepAngle = 360f / mItems.size();
        for (int i = 0; i < mItems.size(); i++) {
            if (TextUtils.isEmpty(mItems.get(i))) {
                canvas.drawArc(rectF, startAngle, sweepAngle, true, emptySectorPaint);
            } else {
                canvas.drawArc(rectF, startAngle, sweepAngle, true, normalSectorPaint);
            }
            startAngle += sweepAngle;
        }
        // Dividers are drawn last so they sit on top of both the slice fills and the labels.
        drawTextOnSectors(canvas);
        drawDividers(canvas);
    }

    private void drawDividers(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            // Using cos and sin with a downward y axis puts each line exactly on a slice boundary
            // drawn by drawArc.
            double angle = Math.toRadians(i * (360f / mItems.size()));
            float endX = (float) (centerX + radius * Math.cos(angle));
            float endY = (float) (centerY + radius * Math.sin(angle));
            canvas.drawLine(centerX, centerY, endX, endY, dividerPaint);
        }
    }

    public void setItems(List<String> items) {
        // The items are copied into the view's own list, so later changes to the caller's list do
        // not affect the drawing until setItems is called again.
        mItems.clear();
        mItems.addAll(items);
        invalidate();
    }

    private void drawTextOnSectors(Canvas canvas) {
        float sectorAngle = 360f / mItems.size();
        float startAngle = 0;
        for (int i = 0; i < mItems.size(); i++) {
            String text = mItems.get(i);
            // An empty entry gets a dimmed color and placeholder text. The color is set on every
            // pass because textPaint is shared across slices.
            if (TextUtils.isEmpty(text)) {
                textPaint.setColor(Color.parseColor("#4dffffff"));
                text = "Pending edit";
            } else textPaint.setColor(Color.WHITE);
            float textAngle = startAngle + sectorAngle / 2;
            drawRotatedText(canvas, text, textAngle);
            startAngle += sectorAngle;
        }
    }

    private void drawRotatedText(Canvas canvas, String text, float angle) {
        double rad = Math.toRadians(angle);
        // Labels sit at 65% of the radius, on the bisector of their slice.
        float textRadius = radius * 0.65f;
        float x = (float) (centerX + textRadius * Math.cos(rad));
        float y = (float) (centerY + textRadius * Math.sin(rad));
        // The line width limit is 60% of the slice's arc length at that radius. Example: a text
        // radius of 130 px with 6 items gives 2π × 130 / 6 ≈ 136 px, so lines wrap at about 82 px.
        float sliceCircumference = (float) (2 * Math.PI * textRadius / mItems.size()) * 0.6f;
        List<String> textLines = splitTextToLines(text, sliceCircumference);

        canvas.save();
        canvas.translate(x, y);
        // After translating to the label point and rotating by the slice angle, the local x axis
        // runs outward along the radius. Each line is drawn horizontally in this local frame.
        canvas.rotate(angle);
        Paint.FontMetrics fm = textPaint.getFontMetrics();

        float lineHeight = fm.descent - fm.ascent;
        float lineSpacing = lineHeight * 0.2f;
        // 行之间的垂直间距。
        float lineAdvance = lineHeight + lineSpacing;
        float totalHeight = (textLines.size() * lineAdvance) - lineSpacing;
        // 文字块第一行的基线相对于中心点的偏移量
        float yOffset = -totalHeight / 2f + -fm.ascent;

        for (String line : textLines) {
            float xOffset = -textPaint.measureText(line) / 2;
            canvas.drawText(line, xOffset, yOffset, textPaint);
            yOffset += lineAdvance;
        }
        canvas.restore();
    }

    private List<String> splitTextToLines(String text, float maxWidth) {
        List<String> lines = new ArrayList<>();
        float ellipsisWidth = textPaint.measureText(ELLIPSIS);
        if (TextUtils.isEmpty(text)) {
            return lines;
        }
        int lineNo = 0;
        int startPos = 0;
        int textLength = text.length();
        String currentText;
        // Characters are added one at a time until the substring outgrows maxWidth. At that point,
        // i - 1 is the end of the longest prefix that still fit.
        for (int i = 1; i <= textLength; i++) {
            if (lineNo >= MAX_LINES) break;
            currentText = text.substring(startPos, i);
            if (textPaint.measureText(currentText) > maxWidth) {
                // 检查是否是第二行，如果是，则进行截断并添加省略号
                if (lineNo == MAX_LINES - 1) {
                    String line = text.substring(startPos, i - 1);
                    while (textPaint.measureText(line) > (maxWidth - ellipsisWidth) && line.length() > 0) {
                        line = line.substring(0, line.length() - 1);
                    }
                    lines.add(line + ELLIPSIS);
                    lineNo++;
                    break;
                } else {
                    // 查找最后一个空格
                    int lastSpaceIndex = -1;
                    // The search stops before startPos, so a break happens only at whitespace
                    // inside the current line. Without such whitespace, the line is cut hard at
                    // the last fitting character.
                    for (int j = i - 1; j > startPos; j--) {
                        if (Character.isWhitespace(text.charAt(j))) {
                            lastSpaceIndex = j;
                            break;
                        }
                    }

                    int splitIndex = lastSpaceIndex != -1 && lastSpaceIndex > startPos ? lastSpaceIndex : i - 1;
                    String line = text.substring(startPos, splitIndex);
                    lines.add(line);
                    lineNo++;
                    // Skipping one past the space drops it from the next line, and setting i to
                    // startPos lets the loop's increment restart measurement at one character.
                    // Example: if five characters fit, "ab cdefgh" becomes "ab" and then "cdefg"
                    // trimmed to fit with "...".
                    startPos = splitIndex + (lastSpaceIndex != -1 && lastSpaceIndex > startPos ? 1 : 0);
                    i = startPos;
                }
            }
        }

        // 如果需要，添加最后一行
        if (lineNo < MAX_LINES && startPos < text.length()) {
            String remainingText = text.substring(startPos);
            // 检查剩余的文本长度
            if (textPaint.measureText(remainingText) > maxWidth) {
                // 如果剩余的文本长度超出最大宽度，截断文本并添加省略号
                String adjustedText = remainingText;
                while (textPaint.measureText(adjustedText) > (maxWidth - ellipsisWidth) && adjustedText.length() > 0) {
                    adjustedText = adjustedText.substring(0, adjustedText.length() - 1);
                }
                lines.add(adjustedText + ELLIPSIS);
            } else {
                // 如果不需要截断，则直接添加文本
                lines.add(remainingText);
            }
        }
        return lines;
    }
}
