/*
 * Collects an email for password recovery and passes it to VerifyCodeActivity. The address arrives
 * as an extra and prefills the input, and a text watcher keeps the field trimmed. The Next button
 * is enabled only while the field is non-empty, and a tap still needs a valid email format before
 * moving on.
 */
package com.dorrono.login.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.listener.AbstractTextWatcher;
import com.dorrono.login.R;
import com.dorrono.login.databinding.ActivityForgetBinding;

/**
 * 忘记密码
 */
public class ForgetActivity extends BaseActivity<ActivityForgetBinding> implements View.OnClickListener {

    private static final String KEY_EMAIL = "email";

    /**
     * 邮箱
     */
    private String email;

    /**
     * 启动忘记密码界面
     *
     * @param context 上下文
     * @param email   邮箱地址
     */
    public static void start(Context context, String email) {
        Intent intent = new Intent(context, ForgetActivity.class);
        intent.putExtra(KEY_EMAIL, email);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_forget;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        email = getIntent().getStringExtra(KEY_EMAIL);
    }

    @Override
    protected void initView() {
        binding.forgetEtEmail.setText(email);
        // The enable state is set once from the extra and then recomputed on every text change, so
        // an empty or null extra starts with Next disabled.
        binding.forgetBtnNext.setEnabled(ObjectUtils.isNotEmpty(email));
        binding.forgetEtEmail.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                email = s.toString().trim();
                binding.forgetBtnNext.setEnabled(ObjectUtils.isNotEmpty(email));
            }
        });
        binding.forgetBtnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.forget_btn_next) {
            if (checkInput()) {
                VerifyCodeActivity.start(this, email);
            }
        }
    }

    /**
     * 验证用户输入
     *
     * @return true 输入有效
     * false 输入无效
     */
    private boolean checkInput() {
        // Non-empty input that fails the email pattern, such as "name@", shows a toast and stays
        // on this screen.
        if (!RegexUtils.isEmail(email)) {
            showToast("Please input the correct email address");
            return false;
        }

        return true;
    }
}
