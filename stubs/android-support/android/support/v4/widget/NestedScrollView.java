// Stand-in for the Android support library class that SmartRefreshLayout 2.1.0 (io.github.scwang90,
// built before AndroidX) still names in its type checks. The app uses the AndroidX views, so no
// view is ever this class and the checks fail; the members it calls do nothing.
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    public void fling(int velocityY) {
    }
}
