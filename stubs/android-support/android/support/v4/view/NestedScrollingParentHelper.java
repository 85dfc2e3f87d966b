// Stand-in for the Android support library class that SmartRefreshLayout 2.1.0 (io.github.scwang90,
// built before AndroidX) still names; it hands on to the AndroidX class of the same name.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
