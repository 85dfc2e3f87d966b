/*
 * Shows a system toast pinned to the top of the screen with the turntable user id and bonus.
 * Tapping its gift row logs the click and routes to "/appmain/turnatble" through ARouter. Each
 * call builds a new Toast around a freshly inflated layout.
 */
package com.dorrono.library.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrono.library.R;
import com.dorrono.library.entity.TurnTableNotifyEntity;

public class TurantableOutToast {
    public static void show(Context context, TurnTableNotifyEntity entity, boolean isLong) {
        View toast_layout = LayoutInflater.from(context).inflate(R.layout.layout_toast_turntable_out2, null);
        TextView tvFromUser = toast_layout.findViewById(R.id.tvFromUser);
        TextView mTvNum = toast_layout.findViewById(R.id.mTvNum);
        // Appending "" turns the values into Strings, so TextView's CharSequence setText is used
        // and a number is never read as a resource id.
        tvFromUser.setText(entity.getUser_id() + "");
        mTvNum.setText(entity.getBonus() + "");
        LinearLayout mLlGift = toast_layout.findViewById(R.id.mLlGift);
        mLlGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("custom toast click ok 自定义吐司");
                ARouter.getInstance().build("/appmain/turnatble").navigation();
            }
        });
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.setDuration(isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(toast_layout);
        toast.show();
    }
}
