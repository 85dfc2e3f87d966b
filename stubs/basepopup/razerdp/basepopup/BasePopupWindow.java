// Stand-in for BasePopup (razerdp.basepopup), with the 2.x API the app overrides: the content view
// comes from onCreateContentView(), called while the popup is constructed. The popup drops down
// under its anchor; with setAlignBackground(true) it takes the space under the anchor, dimmed
// outside the content, and a tap there closes it.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private static final int DIM = 0x99000000;
    private final Context context;
    private final FrameLayout root;
    private final View contentView;
    private final PopupWindow popupWindow;
    private boolean alignBackground;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        contentView = onCreateContentView();
        root.addView(contentView);
        root.setOnClickListener(v -> dismiss());
        contentView.setClickable(true);
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
    }

    /** The popup's content; called once, while the popup is constructed. */
    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    public Context getContext() {
        return context;
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    /** Whether the dim background starts under the anchor (the popup filling the space below it). */
    public void setAlignBackground(boolean alignBackground) {
        this.alignBackground = alignBackground;
    }

    public void showPopupWindow(View anchor) {
        if (alignBackground) {
            Rect frame = new Rect();
            anchor.getWindowVisibleDisplayFrame(frame);
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            popupWindow.setHeight(Math.max(0, frame.bottom - loc[1] - anchor.getHeight()));
            root.setBackgroundColor(DIM);
        } else {
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            root.setBackgroundColor(0);
        }
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
