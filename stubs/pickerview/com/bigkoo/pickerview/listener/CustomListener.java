// Stand-in for Android-PickerView (com.bigkoo.pickerview): handed a picker's own layout to wire up.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
