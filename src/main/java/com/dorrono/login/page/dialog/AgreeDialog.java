/*
 * Shows a consent dialog whose text links to the user agreement and privacy policy pages, and
 * reports the user's choice to an OnActionClickListener. initView builds the linked text and
 * routes both buttons to onClick, which calls the listener and then closes the dialog, so
 * setOnActionClickListener has to be called before a button is tapped.
 */
package com.dorrono.login.page.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dorrono.common.ktx.H5KtxKt;
import com.dorrono.library.base.BaseDialog;
import com.dorrono.login.R;
import com.dorrono.login.databinding.DialogAgreeBinding;

public class AgreeDialog extends BaseDialog<DialogAgreeBinding> implements View.OnClickListener {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close the dialog; only the two buttons end it.
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agree;
    }

    @Override
    public void initView() {
        String app_name = getString(R.string.app_name);
        String privacy_policy = getString(R.string.privacy_policy);
        String user_agreement = getString(R.string.user_agreement);
        String agree_content = getString(R.string.login_agree_dialog_content,
                app_name, user_agreement, privacy_policy);
        SpannableStringBuilder builder = new SpannableStringBuilder(agree_content);
        // The format arguments put both titles verbatim into agree_content. indexOf takes the
        // first match; if a title were absent it would return -1 and setSpan would throw.
        int userAgreeStart = agree_content.indexOf(user_agreement);
        // getClickableSpan treats 0 as the privacy policy and every other value, here 1, as the
        // user agreement.
        builder.setSpan(getClickableSpan(1), userAgreeStart,
                userAgreeStart + user_agreement.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        int privacyStart = agree_content.indexOf(privacy_policy);
        builder.setSpan(getClickableSpan(0), privacyStart,
                privacyStart + privacy_policy.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what passes taps on the text to the ClickableSpans.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(builder);
        binding.btnRefuse.setOnClickListener(this);
        binding.btnAgree.setOnClickListener(this);
    }

    private ClickableSpan getClickableSpan(int type) {
        return new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ColorUtils.getColor(R.color.colorAccent));
                // Links take the accent color without the underline that ClickableSpan draws by
                // default.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // When getContext() returns null the tap is ignored.
                if (getContext() != null) {
                    if (type == 0) {
                        H5KtxKt.goPrivacyPolicy(getContext());
                    } else {
                        H5KtxKt.goUserAgreement(getContext());
                    }
                }

            }
        };
    }

    @Override
    public void initData() {

    }

    public interface OnActionClickListener {
        void onAgree();

        void onRefuse();
    }

    private OnActionClickListener listener;

    public AgreeDialog setOnActionClickListener(OnActionClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Each branch acts only when a listener is set; with none, a tap leaves the dialog open
        // and stores nothing.
        if (v.getId() == R.id.btn_refuse) {
            if (listener != null) {
                listener.onRefuse();
                dismiss();
            }
        } else if (v.getId() == R.id.btn_agree) {
            if (listener != null) {
                listener.onAgree();
                // The agree flag goes into the default SPUtils store after the listener has run,
                // and only then does the dialog close.
                SPUtils.getInstance().put("agree", true);
                dismiss();
            }
        }
    }

}
