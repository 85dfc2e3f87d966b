// Stand-in for Android-PickerView (com.bigkoo.pickerview): lays a picker at the bottom of the
// activity's window over a dim layer; a tap on the layer or back closes it when it is cancelable.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final ViewGroup contentContainer;
    private final ViewGroup rootView;
    private ViewGroup decorView;
    /** The view handed to show(View), passed on to the select listener. */
    protected View clickView;

    BasePickerView(PickerOptions options, int defaultLayout) {
        mPickerOptions = options;
        Context context = options.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = (ViewGroup) inflater.inflate(R.layout.pickerview_base, null, false);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer = rootView.findViewById(R.id.content_container);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) dismiss();
        });
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !isShowing()) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && mPickerOptions.cancelable) dismiss();
            return true;
        });
        View content = inflater.inflate(options.layoutRes != 0 ? options.layoutRes : defaultLayout,
                contentContainer, false);
        contentContainer.addView(content);
        if (options.layoutRes != 0) {
            if (options.customListener != null) options.customListener.customLayout(content);
        } else {
            setUpTopBar();
        }
    }

    private void setUpTopBar() {
        PickerOptions o = mPickerOptions;
        TextView submit = contentContainer.findViewById(R.id.btnSubmit);
        TextView cancel = contentContainer.findViewById(R.id.btnCancel);
        TextView title = contentContainer.findViewById(R.id.tvTitle);
        if (o.textContentSubmit != null) submit.setText(o.textContentSubmit);
        if (o.textContentCancel != null) cancel.setText(o.textContentCancel);
        if (o.textColorSubmit != null) submit.setTextColor(o.textColorSubmit);
        if (o.textColorCancel != null) cancel.setTextColor(o.textColorCancel);
        for (TextView v : new TextView[]{submit, cancel, title}) {
            v.setTextSize(TypedValue.COMPLEX_UNIT_SP, o.textSizeSubCal);
        }
        if (o.bgColorTitle != null) contentContainer.findViewById(R.id.rv_topbar).setBackgroundColor(o.bgColorTitle);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        cancel.setOnClickListener(v -> dismiss());
    }

    /** Applies the wheel settings; the wheel area takes the wheel background colour. */
    void styleWheel(WheelView wheel) {
        PickerOptions o = mPickerOptions;
        wheel.setCyclic(false);
        wheel.setTextSize(o.textSizeContent);
        wheel.setLineSpacingMultiplier(o.lineSpacingMultiplier);
        if (o.textColorCenter != null) wheel.setTextColorCenter(o.textColorCenter);
        if (o.textColorOut != null) wheel.setTextColorOut(o.textColorOut);
        if (o.dividerColor != null) wheel.setDividerColor(o.dividerColor);
        if (o.bgColorWheel != null) ((View) wheel.getParent()).setBackgroundColor(o.bgColorWheel);
    }

    /** Hands the current pick to the select listener. */
    public void returnData() {
    }

    public <T extends View> T findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public void show() {
        if (isShowing()) return;
        Activity activity = findActivity(mPickerOptions.context);
        // A context with no activity behind it makes show() do nothing here; the library casts the
        // context straight to Activity.
        if (activity == null) return;
        decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Shows at once, and dismiss() removes it at once; the library slides the picker up from
        // the bottom and slides it down again before removing it.
        decorView.addView(rootView);
        rootView.requestFocus();
    }

    public void dismiss() {
        if (decorView != null) decorView.removeView(rootView);
        decorView = null;
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
