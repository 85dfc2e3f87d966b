/*
 * Shows the failed-review layout with no data, requests or listeners; start only launches it.
 */
package com.dorrono.login.page.activity;

import android.content.Context;
import android.content.Intent;

import com.dorrono.common.base.BaseActivity;
import com.dorrono.login.R;
import com.dorrono.login.databinding.ActivityRegisterStatusFailedBinding;

public class ReviewFailedAvtivity extends BaseActivity<ActivityRegisterStatusFailedBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, ReviewFailedAvtivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register_status_failed;
    }

    @Override
    protected void initView() {
    }
}
