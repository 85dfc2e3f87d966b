// Stand-in for the Android support library's FastOutSlowInInterpolator, which SmartRefreshLayout's
// MaterialHeader 2.1.0 (built before AndroidX) still names: the Material standard easing curve,
// a cubic Bezier through (0.4, 0) and (0.2, 1).
package android.support.v4.view.animation;

import android.view.animation.PathInterpolator;

public class FastOutSlowInInterpolator extends PathInterpolator {
    public FastOutSlowInInterpolator() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
