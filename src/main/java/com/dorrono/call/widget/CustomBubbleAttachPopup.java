/*
 * Shows a bubble popup attached to an anchor view that offers two actions and reports the chosen
 * one as an integer code to an optional listener. The listener can come from the constructor or
 * from the setter, as long as it is set before a tap. onCreate styles the bubble and wires both
 * action views.
 */
package com.dorrono.call.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorrono.call.R;
import com.dorrono.library.utils.BaseListener;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CustomBubbleAttachPopup extends BubbleAttachPopupView {

    /**
     * Receives 1 for the tvScreen action and 2 for the tvMsg action, always with an empty string.
     * May be null, in which case taps only close the popup.
     */
    BaseListener<Integer, String> clickListen;

    public CustomBubbleAttachPopup(@NonNull Context context) {
        super(context);
    }

    public CustomBubbleAttachPopup(@NonNull Context context, BaseListener<Integer, String> clickListen) {
        super(context);
        this.clickListen = clickListen;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bubble_attach_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Forced left-to-right so the bubble and its arrow lay out the same way under
        // right-to-left locales.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        setBubbleBgColor(Color.parseColor("#FF463B58"));
        // Radius and arrow sizes are given in dp and converted to pixels for the current screen
        // density.
        setBubbleRadius(XPopupUtils.dp2px(getContext(), 10));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 15));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 7));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 3));
        findViewById(R.id.tvScreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap dismisses and destroys the popup before the listener runs, so the
                // callback fires after the popup has started closing.
                CustomBubbleAttachPopup.this.dismiss();
                CustomBubbleAttachPopup.this.destroy();
                if (clickListen != null) clickListen.onCallBack(1, "");
            }
        });
        findViewById(R.id.tvMsg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomBubbleAttachPopup.this.dismiss();
                CustomBubbleAttachPopup.this.destroy();
                if (clickListen != null) clickListen.onCallBack(2, "");
            }
        });
    }

    public BaseListener<Integer, String> getClickListen() {
        return clickListen;
    }

    public void setClickListen(BaseListener<Integer, String> clickListen) {
        this.clickListen = clickListen;
    }
}
