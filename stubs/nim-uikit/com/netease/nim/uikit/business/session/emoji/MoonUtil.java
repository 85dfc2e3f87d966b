// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

/**
 * Shows text that may hold emoji. The emoji here are Unicode characters (see EmoticonPickerView),
 * which the system font draws, so there are no codes to turn into images.
 */
public class MoonUtil {

    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }

    public static void identifyRecentVHFaceExpressionAndTags(Context context, View textView, String value, int align,
            float scale) {
        identifyFaceExpression(context, textView, value, align);
    }

    /** Text typed into an input needs no replacing: the emoji in it are characters already. */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
    }
}
