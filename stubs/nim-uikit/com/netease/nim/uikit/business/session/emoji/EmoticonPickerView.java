// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit) around the app's own UIKit files.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/** A row of emoji keys and a delete key; a tap hands the key to the listener. */
public class EmoticonPickerView extends LinearLayout {
    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE18",
            "\uD83D\uDE0E", "\uD83D\uDE22", "\uD83D\uDC4D", "\u2764\uFE0F"
    };
    private static final String DELETE_KEY = "/DEL";

    public EmoticonPickerView(Context context) {
        super(context);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub shows one row of eight emoji and no stickers, so onStickerSelected never fires;
     * the UIKit's picker pages through emoji and sticker sets.
     */
    public void show(IEmoticonSelectedListener listener) {
        removeAllViews();
        setOrientation(HORIZONTAL);
        for (String emoji : EMOJI) {
            addView(key(emoji, v -> listener.onEmojiSelected(emoji)));
        }
        TextView delete = key(getContext().getString(R.string.Delete), v -> listener.onEmojiSelected(DELETE_KEY));
        addView(delete);
    }

    private TextView key(String text, OnClickListener onClick) {
        TextView key = new TextView(getContext());
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(20);
        key.setOnClickListener(onClick);
        key.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return key;
    }
}
