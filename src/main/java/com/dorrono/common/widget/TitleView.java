/*
 * Builds a title bar by inflating its layout into this FrameLayout, sizing a top spacer to the
 * status-bar height, and wiring the clicks. The back icon walks the Context wrapper chain to the
 * hosting Activity and calls onBackPressed. The left, right and second-right menus forward their
 * clicks to one listener that is set after construction. XML attributes are read once in the
 * constructor, and the setters afterwards switch each right menu's visibility by whether it has
 * content.
 */
package com.dorrono.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.BarUtils;
import com.dorrono.common.R;
import com.dorrono.common.databinding.LayoutTitleViewBinding;

/**
 * The screens' title bar: a status-bar spacer, a back button that finishes the host activity, the
 * title, and menus on the left and right (texts and an image), each hidden until it gets content.
 * XML attributes: title, menuRightText, menuRightImg.
 */
public class TitleView extends FrameLayout {

    /** The menus' clicks. */
    public interface OnTittleMenuClickListener {
        void onMenuLeftClick(View view);

        void onMenuRightClick(View view);

        /**
         * Fires only for the second right text; the right image shares onMenuRightClick with the
         * first right text.
         */
        void onMenuRightClickTwo(View view);
    }

    private final LayoutTitleViewBinding binding;
    private final ImageView menuRightImg;
    /**
     * Null until setOnTittleMenuClickListener is called; every menu click checks for null, so taps
     * before then do nothing.
     */
    private OnTittleMenuClickListener listener;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated layout becomes this view's child; this must run
        // before any binding field is touched below.
        binding = LayoutTitleViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The right image is found by id instead of through a binding field, and getMenuRightImg
        // hands out this same view.
        menuRightImg = binding.getRoot().findViewById(R.id.ivMenuRight);

        ViewGroup.LayoutParams statusBarParams = binding.statusBar.getLayoutParams();
        // Keeps the bar's content below the status bar; setStatusBarVisibility can hide the spacer
        // for screens not drawn under it.
        statusBarParams.height = BarUtils.getStatusBarHeight();
        binding.statusBar.setLayoutParams(statusBarParams);

        binding.ivBack.setOnClickListener(v -> {
            // If no Activity is found in the context chain, the tap does nothing.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        binding.tvMenuLeft.setOnClickListener(v -> {
            if (listener != null) listener.onMenuLeftClick(v);
        });
        // One listener serves both the right text and the right image, so onMenuRightClick gets
        // whichever view was tapped.
        OnClickListener right = v -> {
            if (listener != null) listener.onMenuRightClick(v);
        };
        binding.tvMenuRight.setOnClickListener(right);
        menuRightImg.setOnClickListener(right);
        binding.tvMenuRightTwo.setOnClickListener(v -> {
            if (listener != null) listener.onMenuRightClickTwo(v);
        });

        // attrs is null when the one-argument constructor is used; the reads below then fall back
        // to their defaults, so the title and text are null and the image id is 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        setTitle(a.getString(R.styleable.TitleView_title));
        setMenuRightText(a.getString(R.styleable.TitleView_menuRightText));
        int img = a.getResourceId(R.styleable.TitleView_menuRightImg, 0);
        a.recycle();
        // Nothing in this class shows these two again; callers reach them through getBinding.
        binding.tvMenuLeft.setVisibility(GONE);
        binding.tvMenuRightTwo.setVisibility(GONE);
        // An id of 0 means no image attribute was given, so the image is hidden rather than set.
        if (img != 0) {
            setMenuRightImg(img);
        } else {
            menuRightImg.setVisibility(GONE);
        }
    }

    private static Activity findActivity(Context context) {
        // Peels off wrapper layers, such as a theme wrapper around an Activity, until an Activity
        // turns up; a context that is not a wrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public LayoutTitleViewBinding getBinding() {
        return binding;
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    private void setMenuRightText(String text) {
        binding.tvMenuRight.setText(text);
        // Null or empty text hides the view, so an absent XML attribute leaves no empty gap.
        binding.tvMenuRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public ImageView getMenuRightImg() {
        return menuRightImg;
    }

    public void setMenuRightImg(@DrawableRes int resId) {
        menuRightImg.setImageResource(resId);
        // Passing 0 hides the image.
        menuRightImg.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    public TextView getMenuRightTextView() {
        return binding.tvMenuRight;
    }

    public View getBackButton() {
        return binding.ivBack;
    }

    public void setStatusBarVisibility(int visibility) {
        binding.statusBar.setVisibility(visibility);
    }

    /** Shows or hides the right menu: its text when it has one, else its image. */
    public void setMenuRightVisibility(int visibility) {
        // Example: with no right text set, the visibility goes to the image even when it holds no
        // drawable, and the empty text view keeps its state.
        if (TextUtils.isEmpty(binding.tvMenuRight.getText())) {
            menuRightImg.setVisibility(visibility);
        } else {
            binding.tvMenuRight.setVisibility(visibility);
        }
    }

    public void setOnTittleMenuClickListener(OnTittleMenuClickListener listener) {
        this.listener = listener;
    }
}
