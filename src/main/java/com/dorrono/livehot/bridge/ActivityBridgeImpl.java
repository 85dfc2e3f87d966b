/*
 * Turns integer navigation codes into activity launches for callers that use the IActivityBridge
 * interface.
 */
package com.dorrono.livehot.bridge;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrono.common.bridge.IActivityBridge;
import com.dorrono.livehot.page.activity.AuditStatusMainActivity;
import com.dorrono.livehot.page.activity.ChatScoreActivity;
import com.dorrono.livehot.page.activity.ConstellationActivity;
import com.dorrono.livehot.page.activity.MainActivity;
import com.dorrono.livehot.page.activity.TurntableGameActivity;
import com.dorrono.livehot.page.activity.UserInfoActivity;

public class ActivityBridgeImpl implements IActivityBridge {
    @Override
    public void navigation(Context context, int type) {
        // Unlisted codes fall to default and do nothing, so a wrong code gives no error.
        switch (type){
            case 1:
                MainActivity.start(context);
                break;
            case 2:
                ConstellationActivity.start(context);
                break;
            case 6:
                TurntableGameActivity.start(context);
                break;
            case 8:
                // Finishing any open AuditStatusMainActivity before starting it again leaves a
                // single fresh instance on the back stack.
                ActivityUtils.finishActivity(AuditStatusMainActivity.class);
                AuditStatusMainActivity.start(context);
                break;
            default:
                break;
        }
    }

    @Override
    public void navigation(Context context, int type, Intent intent) {
        switch (type){
            case 4:
                intent.setClass(context, UserInfoActivity.class);
                break;
            case 5:
                intent.setClass(context, ChatScoreActivity.class);
                break;
            // Code 6 ignores the intent and returns early, so the startActivity call below is
            // skipped and it behaves like the two-argument overload.
            case 6:
                TurntableGameActivity.start(context);
                return;
            default:
                break;
        }
        // For codes not listed, the intent is started as given, so it must already name its
        // target.
        context.startActivity(intent);
    }
}
