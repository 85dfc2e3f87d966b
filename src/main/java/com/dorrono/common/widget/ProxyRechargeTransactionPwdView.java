/*
 * Password entry that shows typed input as up to six dots. An EditText with its cursor hidden sits
 * in view_proxy_recharge_transaction_pwd beside six point views. A TextWatcher shows one dot for
 * each character typed. An optional hint comes from the pwd_text_hint attribute, and callers read
 * or watch the input through getEditText.
 */
package com.dorrono.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.dorrono.common.R;

public class ProxyRechargeTransactionPwdView extends RelativeLayout {
    /**
     * Sizes viewPoints and bounds the loop, so it must match the six view_point ids looked up
     * below.
     */
    private static final int MAX = 6;
    private EditText editText;
    private View[] viewPoints;

    public ProxyRechargeTransactionPwdView(Context context) {
        this(context, null);
    }

    public ProxyRechargeTransactionPwdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProxyRechargeTransactionPwdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only pwd_text_hint is read, and the TypedArray is recycled before inflating.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProxyRechargeTransactionPwdView);
        String pwdHint = typedArray.getString(R.styleable.ProxyRechargeTransactionPwdView_pwd_text_hint);
        typedArray.recycle();
        inflate(context, R.layout.view_proxy_recharge_transaction_pwd, this);
        viewPoints = new View[MAX];
        editText = findViewById(R.id.editCode);
        editText.setCursorVisible(false);
        viewPoints[0] = findViewById(R.id.view_point1);
        viewPoints[1] = findViewById(R.id.view_point2);
        viewPoints[2] = findViewById(R.id.view_point3);
        viewPoints[3] = findViewById(R.id.view_point4);
        viewPoints[4] = findViewById(R.id.view_point5);
        viewPoints[5] = findViewById(R.id.view_point6);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = editText.getText().toString();
                // Example: content "123" shows dots 0 to 2 and hides dots 3 to 5. Text longer than
                // six shows all six dots, because the loop never goes past MAX.
                for (int i = 0; i < MAX; i++) {
                    if (i < content.length()) {
                        viewPoints[i].setVisibility(VISIBLE);
                    } else {
                        viewPoints[i].setVisibility(GONE);
                    }
                }
            }
        });
        // The hint is applied only when it is non-empty; otherwise the hint set in the layout
        // stays.
        if (!TextUtils.isEmpty(pwdHint)) {
            editText.setHint(pwdHint);
        }
    }

    /**
     * Returns the internal EditText, so callers can read the entered digits and attach their own
     * listeners.
     */
    public EditText getEditText() {
        return editText;
    }
}
