// Stand-in for Android-PickerView (com.bigkoo.pickerview): a picker of one item from each of up to
// three lists, one wheel per list.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private int selectOption1;

    public OptionsPickerView(PickerOptions options) {
        super(options, R.layout.pickerview_options);
        int[] ids = {R.id.options1, R.id.options2, R.id.options3};
        for (int i = 0; i < 3; i++) {
            wheels[i] = contentContainer.findViewById(ids[i]);
            if (wheels[i] != null) styleWheel(wheels[i]);
        }
    }

    public void setPicker(List<T> options1Items) {
        setNPicker(options1Items, null, null);
    }

    /** Three lists that do not depend on each other; a null list hides its wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < 3; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setVisibility(lists[i] == null ? View.GONE : View.VISIBLE);
            if (lists[i] != null) wheels[i].setAdapter(new ArrayWheelAdapter<>(lists[i]));
        }
        setSelectOptions(selectOption1);
    }

    /** The item the first wheel starts on; an index out of its list is ignored. */
    public void setSelectOptions(int option1) {
        selectOption1 = option1;
        WheelView w = wheels[0];
        if (w != null && w.getAdapter() != null && option1 >= 0 && option1 < w.getAdapter().getItemsCount()) {
            w.setCurrentItem(option1);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null) return;
        int[] picked = new int[3];
        for (int i = 0; i < 3; i++) picked[i] = wheels[i] == null ? 0 : wheels[i].getCurrentItem();
        mPickerOptions.optionsSelectListener.onOptionsSelect(picked[0], picked[1], picked[2], clickView);
    }
}
