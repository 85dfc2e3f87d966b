/*
 * Static helpers for formatting sizes and prices, tinting drawables, checking strings for
 * emptiness or parity, and drawing a view off-screen into a bitmap or drawable. bytes2kb passes
 * its formatted number through deleteZeroUtil to drop a trailing ".0".
 */
package com.dorrono.library.utils;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import com.blankj.utilcode.util.ImageUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class OtherUtil {

    private static final int KB = 1024;
    private static final int MB = 1024 * 1024;
    private static final int GB = 1024 * 1024 * 1024;

    /**
     * Picks the largest unit the size reaches, using whole-number division, so any fraction is
     * dropped. For example, 1536 bytes gives kb = 1, which formats as "1.0" and is trimmed to "1
     * KB". Sizes under 1024, including zero and negatives, fall through to the plain byte count.
     */
    public static String bytes2kb(long bytes) {
        DecimalFormat df = new DecimalFormat("###.0");
        long gb = bytes / GB;
        if (gb >= 1) {
            return deleteZeroUtil(df.format(gb)) + " GB";
        }
        long mb = bytes / MB;
        if (mb >= 1) {
            return deleteZeroUtil(df.format(mb)) + " MB";
        }
        long kb = bytes / KB;
        if (kb >= 1) {
            return deleteZeroUtil(df.format(kb)) + " KB";
        }
        return deleteZeroUtil(bytes + "") + " B";
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // Wrapping lets DrawableCompat apply the tint list on older platform versions as well.
        // Callers should use the returned drawable rather than the argument.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    /**
     * 格式化价格
     *
     * @param price
     * @param count
     * @return
     */
    public static String reserveCapital(Object price, int count) {
        // A null price gives an empty string. Otherwise the value goes through its string form, is
        // truncated toward zero to count decimals, and has trailing zeros stripped. With count 2,
        // 12.3456 gives "12.34" and 12.50 gives "12.5". toPlainString keeps 100 as "100" rather
        // than "1E+2".
        if (price == null) {
            return "";
        } else {
            try {
                BigDecimal bigDecimal = new BigDecimal(price + "");
                BigDecimal setScale = bigDecimal.setScale(count, BigDecimal.ROUND_DOWN);
                return setScale.stripTrailingZeros().toPlainString();
            } catch (Exception e) {
                // Text that is not a number, such as "abc", is returned unchanged.
                e.printStackTrace();
                return price + "";
            }

        }

    }


    public static String deleteZeroUtil(String data) {
        if (TextUtils.isEmpty(data)) return "";
        // Trims only when a dot sits after the first character. "12.500" becomes "12.5", and
        // "3.000" becomes "3." and then "3". Text without a dot, such as "100", keeps its zeros.
        if (data.indexOf(".") > 0) {
            data = data.replaceAll("0+?$", "");
            data = data.replaceAll("[.]$", "");
        }
        return data;
    }

    public static String checkValue(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static boolean isOdd(int value) {
        // Tests the lowest bit, which also works for negatives: -3 & 1 is 1.
        return (value & 1) == 1;
    }

    /**
     * 判断null
     */
    public static boolean isNullOrEmpty(String str) {
        // Also treats the literal text "null" or "NULL" as empty; other casings such as "Null" are
        // not caught.
        return TextUtils.isEmpty(str) || "null".equals(str) || "NULL".equals(str);
    }

    /***
     * 将view控件转化为Drawable
     */
    public static Drawable convertViewToDrawable(View view) {
        Bitmap bitmap = createBitmapFromView(view);
        return ImageUtils.bitmap2Drawable(bitmap);
    }

    public static Bitmap createBitmapFromView(View addViewContent) {
        // Measuring with UNSPECIFIED lets the view take its own preferred size. Laying it out at
        // the origin then gives the drawing cache bounds to draw into.
        addViewContent.setDrawingCacheEnabled(true);
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        // Returns a bitmap built from the drawing cache; the view is left with its drawing cache
        // enabled.
        return Bitmap.createBitmap(cacheBitmap);
    }
}
