/*
 * Binds greeting messages (GreetMsgEntity) into rounded chips. The look depends on isChecking(). A
 * message under review shows the review icon in the delete slot, translucent text and a faint
 * fill. Any other message shows the close icon, white text and a tinted fill.
 */
package com.dorrono.mine.page.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrono.common.entity.GreetMsgEntity;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.mine.R;
import com.noober.background.drawable.DrawableCreator;

public class EditGreetAdapter extends BaseQuickAdapter<GreetMsgEntity, BaseViewHolder> {

    private final boolean isEditModel;
    private final boolean isSelf;
    private final LoginEntity loginEntity;

    public EditGreetAdapter(boolean isEditModel, boolean isSelf) {
        super(R.layout.item_edit_hello);
        this.isEditModel = isEditModel;
        this.isSelf = isSelf;
        loginEntity = LoginHelper.get().getLoginEntity();
    }

    @Override
    protected void convert(BaseViewHolder helper, GreetMsgEntity item) {
        LinearLayout llRoot = helper.getView(R.id.llRoot);
        TextView tvDesc = helper.getView(R.id.edit_tv_desc);
        tvDesc.setText(item.getContentDetail());

        ImageView ivDel = helper.getView(R.id.edit_iv_delete);

        // A new 20dp-radius background is built on every bind. Both branches set the fill, so a
        // recycled row never keeps the other state's color.
        DrawableCreator.Builder backgroundBuilder = new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(20));
        if (item.isChecking()) {
            // The delete ImageView doubles as the status icon: while a message is under review it
            // shows the review drawable instead of the close icon.
            ivDel.setImageResource(R.drawable.shenhezhong);
            tvDesc.setTextColor(Color.parseColor("#80FFFFFF"));
            backgroundBuilder.setSolidColor(Color.parseColor("#1AFFFFFF"));
        } else {
            ivDel.setImageResource(R.drawable.close4);
            tvDesc.setTextColor(Color.WHITE);
            backgroundBuilder.setSolidColor(Color.parseColor("#33FA06F4"));
        }

        llRoot.setBackground(backgroundBuilder.build());
    }
}
