/*
 * Lets the user pick a per-minute video chat price from a fixed list and saves it to the server.
 * initData reads the stored LoginEntity and builds the option labels, and initView shows the
 * current price. Tapping the selector opens an options picker preselected at the current price;
 * picking an option writes its number into the price text view and calls updateChatPrice, which
 * parses that text back to an int. On success the price is stored in the LoginEntity, saved
 * through LoginHelper and posted as "REFRESH_CHAT_PRICE"; on failure the view reverts to the
 * stored price.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.entity.LoginEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityChatPriceBinding;
import com.dorrono.mine.http.HttpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 聊天价格
 */
public class ChatPriceActivity extends BaseActivity<ActivityChatPriceBinding> implements View.OnClickListener, OnOptionsSelectListener {
    /**
     * Appended to every option label and to the rebuilt label of the current price, so both
     * compare equal in indexOf.
     */
    private static final String UNIT = "diamonds/min";

    /**
     * Labels have the form "<number> <UNIT>", with commas grouping thousands as in "1,000".
     */
    private final List<String> prices = new ArrayList<>();
    private LoginEntity loginEntity;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatPriceActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_chat_price;
    }

    @Override
    public void initData(Bundle savedState) {
        loginEntity = LoginHelper.get().getLoginEntity();
        initPriceStep();
    }

    /**
     * Called from initData, before initView, so the labels exist before the picker can open.
     */
    private void initPriceStep() {

        prices.add(StringUtils.format("800 %s", UNIT));
        prices.add(StringUtils.format("1,000 %s", UNIT));
        prices.add(StringUtils.format("1,200 %s", UNIT));
        prices.add(StringUtils.format("1,500 %s", UNIT));
        prices.add(StringUtils.format("2,000 %s", UNIT));

    }

    @Override
    protected void initView() {
        binding.chatTvPrice.setText(KtxKt.formatNumber(loginEntity.getVideoPrice()));
        binding.priceLlSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.price_ll_select) {
            showOptionPicker();
        }
    }

    private void showOptionPicker() {
        String selectStr = StringUtils.format("%s %s", KtxKt.formatNumber(loginEntity.getVideoPrice()), UNIT);
        // Finds the current price only when formatNumber yields the same text as a label, such as
        // "1,000"; for a price not in the list this is -1.
        int selectIndex = prices.indexOf(selectStr);
        int color = ColorUtils.getColor(R.color.color_763AFF);
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, this)
                .setSubmitText(getString(R.string.confirm))
                .setSubmitColor(color)
                .setCancelText(getString(R.string.cancel))
                .setCancelColor(color)
                .setSubCalSize(16)
                .setContentTextSize(18)
                .build();
        pickerView.setPicker(prices);
        pickerView.setSelectOptions(selectIndex);
        pickerView.show();
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // options1 indexes prices; splitting on spaces keeps the number, e.g. "1,500 diamonds/min"
        // gives "1,500".
        String priceText = prices.get(options1);
        String selectStr = priceText.split(" ")[0];
        // The view shows the new price before the request; updateChatPrice reads it back from this
        // text.
        binding.chatTvPrice.setText(selectStr);
        updateChatPrice();
    }

    private void updateChatPrice() {
        showLoading();
        // Commas are stripped before parsing, so "1,500" becomes 1500.
        String priceStr = binding.chatTvPrice.getText().toString().trim().replace(",", "");
        int price = Integer.parseInt(priceStr);
        HashMap<String, Object> params = new HashMap<>();
        params.put("price", price);
        HttpHelper.updateUserInfo(params).compose(bindToLifecycle()).subscribe(new RxObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                hideLoading();
                // The stored price changes only after the server accepts it; listeners of the
                // event receive the int price.
                loginEntity.setVideoPrice(price);
                LoginHelper.get().saveLoginEntity(loginEntity);
                LiveEventBusHelper.post("REFRESH_CHAT_PRICE", price);
            }

            @Override
            protected void onFail(String code, String errMsg) {
                hideLoading();
                // Restores the price from the unchanged LoginEntity, undoing the text set in
                // onOptionsSelect.
                binding.chatTvPrice.setText(KtxKt.formatNumber(loginEntity.getVideoPrice()));
                showToast(errMsg);
            }
        });
    }
}
