/*
 * Builds and shows a long toast at the top of the screen from an incoming-call layout, with fixed
 * caller text and click handlers on the whole view and on the accept icon.
 */
package com.dorrono.library.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrono.library.R;
import com.dorrono.library.entity.TurnTableNotifyEntity;

public class BgCallComingToast {
    public static void show(Context context, TurnTableNotifyEntity onlineNotifyEntity, boolean isCallingUser) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent because the Toast holds the view; tvCallPerson and callOk are
        // dereferenced below, so the layout must contain both ids.
        View layout = inflater.inflate(R.layout.layout_toast_alter_call_comming, null);

        TextView tvCallPerson = layout.findViewById(R.id.tvCallPerson);
        ImageView callOkView = layout.findViewById(R.id.callOk);
        ImageView callRejectView = layout.findViewById(R.id.callReject);
        ImageView avaView = layout.findViewById(R.id.ivAva);

        tvCallPerson.setText("xxx call you");

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showToast("点击一下");
            }
        });
        callOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("点击了ok");
            }
        });

        // Using new Toast plus setView replaces the default text toast; Gravity.TOP with zero
        // offsets puts it at the top edge.
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
