/*
 * Asks the user to confirm a gift request, showing the gift's price and image and reporting the
 * answer through a callback. newInstance puts the gift into the fragment arguments, and initData
 * reads it back. The callback is attached with setCallback, which returns the dialog for chaining,
 * and it must be set before either button is tapped.
 */
package com.dorrono.call.page.dialog;

import android.os.Bundle;
import android.view.View;

import com.dorrono.call.R;
import com.dorrono.call.databinding.DialogAskForGiftBinding;
import com.dorrono.library.base.BaseDialog;
import com.dorrono.library.entity.GiftEntity;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.ImageLoader;

public class AskForGiftDialog extends BaseDialog<DialogAskForGiftBinding> implements View.OnClickListener {

    private static final String KEY_GIFT_ENTITY = "giftEntity";
    private GiftEntity entity;
    private Callback<GiftEntity> callback;
    public static AskForGiftDialog newInstance(GiftEntity giftEntity) {

        // Keeping the gift in the arguments bundle lets the framework restore it when the dialog
        // is recreated.
        Bundle args = new Bundle();
        args.putParcelable(KEY_GIFT_ENTITY, giftEntity);
        AskForGiftDialog fragment = new AskForGiftDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public AskForGiftDialog setCallback(Callback<GiftEntity> callback) {
        this.callback = callback;
        return this;
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_ask_for_gift;
    }

    @Override
    public void initView() {
        binding.askBtnRefuse.setOnClickListener(this);
        binding.askBtnAgree.setOnClickListener(this);

    }

    @Override
    public void initData() {
        entity = getArguments().getParcelable(KEY_GIFT_ENTITY);

        binding.askTvGiftAmount.setText(String.valueOf(entity.getGiftPrice()));
        ImageLoader.load(binding.askIvGift,entity.getGiftImg());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Refusal reports a bare Throwable as a failure, and agreement hands back the same gift
        // entity. In both cases the dialog closes after notifying.
        if(id == R.id.ask_btn_refuse){
            callback.onFailure(new Throwable());
            dismiss();
        }else if(id == R.id.ask_btn_agree){
            callback.onSuccess(entity);
            dismiss();
        }
    }
}
