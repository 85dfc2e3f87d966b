/*
 * Shows a six-slot code entry: an EditText with its cursor hidden takes the typing, while six
 * ImageViews mirror how many characters have been entered. After every text change the watcher
 * copies the text into inputContent, repaints the slots and, if a listener is set, reports whether
 * the length has reached MAX. getText returns that cached copy, so it reflects the last change the
 * watcher saw, and setText goes through the EditText so it runs the same path.
 */
package com.dorrono.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorrono.common.R;
import com.dorrono.library.utils.BaseListener;

public class VerificationCodeView extends RelativeLayout {
    /**
     * Fixes both the array size and the loop bound; the six lookups below fill indices 0 to 5.
     */
    private static int MAX = 6;
    private EditText editText;
    private ImageView[] imageViews;
    String inputContent;
    BaseListener<String, Boolean> listener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_check_verification_code, this);

        imageViews = new ImageView[MAX];
        editText = findViewById(R.id.editCode);

        editText.setCursorVisible(false);

        imageViews[0] = findViewById(R.id.ivCode1);
        imageViews[1] = findViewById(R.id.ivCode2);
        imageViews[2] = findViewById(R.id.ivCode3);
        imageViews[3] = findViewById(R.id.ivCode4);
        imageViews[4] = findViewById(R.id.ivCode5);
        imageViews[5] = findViewById(R.id.ivCode6);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputContent = editText.getText().toString();
                // With "abc" typed, slots 0 to 2 get shape12 and slots 3 to 5 are cleared with
                // resource 0; characters past the sixth light no extra slot.
                for (int i = 0; i < MAX; i++) {
                    if (i < inputContent.length()) {
                        imageViews[i].setImageResource(R.drawable.shape12);
                    } else {
                        imageViews[i].setImageResource(0);
                    }
                }
                if (listener != null) {
                    // The second argument is false below six characters and true at six or more;
                    // the first is always an empty string.
                    if (inputContent.length() < MAX) {
                        listener.onCallBack("", false);
                    } else {
                        listener.onCallBack("", true);
                    }
                }
            }
        });
    }

    public BaseListener<String, Boolean> getListener() {
        return listener;
    }

    public void setListener(BaseListener<String, Boolean> listener) {
        this.listener = listener;
    }

    /**
     * Null until the first text change has fired the watcher.
     */
    public String getText() {
        return inputContent;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
