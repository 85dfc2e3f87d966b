/*
 * Screen for choosing a withdrawal account kind; each row opens the matching form and passes along
 * its label. It listens for the account-added event and closes itself, so after a form saves, the
 * user returns past this chooser as well.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;

import com.dorrono.common.base.BaseActivity;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityAddPayKindBinding;

public class AddPayKindActivity extends BaseActivity<ActivityAddPayKindBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddPayKindActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_pay_kind;
    }

    @Override
    protected void initView() {
        // The add forms post this event on success; observing it bound to this activity makes the
        // chooser finish as well, instead of being left on the back stack.
        LiveEventBusHelper.observe("event_withdrawal_account_added", Boolean.class, this, event -> {
            finish();
        });
        // The row's visible label, trimmed, becomes the title of the next screen, so the form
        // header matches what was tapped.
        binding.llUsdt.setOnClickListener(v -> AddPayOfUsdtActivity.start(this, binding.tvUsdt.getText().toString().trim()));
        binding.llEpay.setOnClickListener(v -> AddPayOfEpayActivity.start(this, binding.tvEpay.getText().toString().trim()));
    }
}
