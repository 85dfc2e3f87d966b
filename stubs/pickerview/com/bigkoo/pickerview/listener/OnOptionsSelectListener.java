// Stand-in for Android-PickerView (com.bigkoo.pickerview): handed the index picked on each wheel.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
