/*
 * Shows a waiting screen whose tip text comes from a server config entry. initView clears the tip,
 * requests the config under the search value "wait_pass_content", and shows the returned text only
 * when it is non-empty. A null entity, empty text or failed request leaves the tip blank.
 */
package com.dorrono.login.page.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.entity.ConfigByKeyEntity;
import com.dorrono.common.http.HttpHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.login.R;
import com.dorrono.login.databinding.ActivityRegisterStatusWaitBinding;

import java.util.HashMap;

public class RegisterStatuWaitActivity extends BaseActivity<ActivityRegisterStatusWaitBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterStatuWaitActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register_status_wait;
    }

    @Override
    protected void initView() {
        // Cleared before the request so nothing appears in the tip until the server text arrives.
        binding.tvTips.setText("");
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("searchValue", "wait_pass_content");
        HttpHelper.getConfigByKey(map).compose(bindToLifecycle()).subscribe(new RxObserver<ConfigByKeyEntity>() {
            @Override
            protected void onSuccess(ConfigByKeyEntity entity) {
                // Both a null entity and empty content leave the cleared tip as it is rather than
                // overwriting it.
                if (entity != null) {
                    String mContent = entity.getWait_pass_content();
                    if (!StringUtils.isEmpty(mContent)) {
                        binding.tvTips.setText(mContent);
                    }
                }
            }

            // No toast or retry here; on failure the tip simply stays empty.
            @Override
            protected void onFail(String code, String msg) {

            }
        });
    }
}
