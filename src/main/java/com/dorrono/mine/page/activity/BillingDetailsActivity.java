/*
 * Shows the details of one bill passed in from the list as a parcelable extra. The title comes
 * from the bill's type. loadData then requests the full record by billId and type, copies type,
 * billId and totalNum from the passed entry onto the response, and hands it to showUIByType. That
 * method inflates one of three ViewStubs, for gifts, calls or recharges, and fills its views. The
 * gift path also looks up gift data by giftId through GiftHelper and fills the gift views when
 * that callback returns.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.helper.GiftHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.library.entity.GiftEntity;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityBillingDetailsBinding;
import com.dorrono.mine.entity.BillEntity;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.ktx.BillingKtxKt;

import java.util.HashMap;

public class BillingDetailsActivity extends BaseActivity<ActivityBillingDetailsBinding> {

    /**
     * Extra key shared by start and initData. The bill travels in the intent as a Parcelable.
     */
    private static final String KEY_BILL_ENTITY = "KEY_BILL_ENTITY";

    private BillEntity billEntity;

    public static void start(Context context, BillEntity billEntity) {
        Intent starter = new Intent(context, BillingDetailsActivity.class);
        starter.putExtra(KEY_BILL_ENTITY, billEntity);
        context.startActivity(starter);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_billing_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Null if the activity was started without the extra, in which case requestBillDetails
        // skips the request.
        billEntity = getIntent().getParcelableExtra(KEY_BILL_ENTITY);
    }

    @Override
    protected void initView() {
        String type = billEntity.getType();
        // The title depends only on the type passed in, so it shows before the details load.
        binding.billTitleView.setTitle(BillingKtxKt.getTitleTxt(type));
    }

    @Override
    public void loadData() {
        requestBillDetails();
    }

    private void requestBillDetails() {
        // Without a bill there is no id to query, so neither the loading indicator nor the request
        // starts.
        if (billEntity == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("billId", billEntity.getBillId());
        params.put("type", billEntity.getType());
        HttpHelper.requestBillDetails(params).compose(bindToLifecycle())
                .subscribe(new RxObserver<BillEntity>() {
                    @Override
                    protected void onSuccess(BillEntity entity) {
                        hideLoading();
                        // The response's own type, billId and totalNum are replaced by the list
                        // entry's values. showUIByType branches on type and showRechargeUI reads
                        // totalNum, so both rely on these copies.
                        entity.setTotalNum(billEntity.getTotalNum());
                        entity.setType(billEntity.getType()); //利于后续操作 见 showUIByType
                        entity.setBillId(billEntity.getBillId()); //利于后续操作
                        showUIByType(entity);
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    private void showUIByType(BillEntity billEntityDetails) {
        String type = billEntityDetails.getType();
        // TextUtils.equals accepts a null type. Any type other than the five listed leaves the
        // page showing only its title.
        if (TextUtils.equals(type, "sendGift") || TextUtils.equals(type, "receiveGift")) {
            showGiftUI(billEntityDetails);
        } else if (TextUtils.equals(type, "callIn") || TextUtils.equals(type, "callOut")) {
            showCallUI(billEntityDetails);
        } else if (TextUtils.equals(type, "recharge")) {
            showRechargeUI(billEntityDetails);
        }
    }

    private void showGiftUI(BillEntity billEntityDetails) {
        // A ViewStub can be inflated only once, so this checks first. The findViewById calls below
        // find the stub's views only after inflation.
        if (!binding.billVsGift.isInflated()) {
            binding.billVsGift.getViewStub().inflate();
        }
        // Started before the other views are filled. Its callback may finish later and fills only
        // the gift image, name and price views.
        getGiftInfo(billEntityDetails);
        TextView billTvAppellation = findViewById(R.id.bill_tv_appellation);
        // For a received gift the other user is the giver; otherwise the other user is the
        // recipient.
        billTvAppellation.setText(TextUtils.equals(billEntityDetails.getType(), "receiveGift") ? "Giver" : "Recipient");
        ImageView billIvUserAvatar = findViewById(R.id.bill_iv_user_avatar);
        ImageLoader.loadAvatar(billIvUserAvatar, billEntityDetails.getIcon());
        TextView billTvUserName = findViewById(R.id.bill_tv_user_name);
        billTvUserName.setText(billEntityDetails.getNickname());
        TextView billTvGiftNum = findViewById(R.id.bill_tv_gift_num);
        billTvGiftNum.setText(String.valueOf(billEntityDetails.getGiftNum()));
        TextView billTvTime = findViewById(R.id.bill_tv_time);
        billTvTime.setText(TimeUtils.millis2String(billEntityDetails.getCreateTime()));
    }

    private void getGiftInfo(BillEntity billEntityDetails) {
        GiftHelper.get().getGiftEntity(billEntityDetails.getGiftId(), new Callback<GiftEntity>() {
            @Override
            public void onSuccess(GiftEntity giftEntity) {
                showGiftInfo(billEntityDetails, giftEntity);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure the gift views are still filled, with empty values.
                showToast(throwable.getMessage());
                showGiftInfo(billEntityDetails, null);
            }
        });
    }

    private void showGiftInfo(BillEntity billEntityDetails, GiftEntity giftEntity) {
        ImageView billIvGift = findViewById(R.id.bill_iv_gift);
        // Without gift data the image gets null and the name and price become empty. The combined
        // label is name*count: a gift named Rose with count 3 gives Rose*3, or *3 when the name is
        // empty.
        ImageLoader.load(billIvGift, giftEntity == null ? null : giftEntity.getGiftSmallImg());
        TextView billTvGift = findViewById(R.id.bill_tv_gift);
        String giftName = giftEntity == null ? "": giftEntity.getName();
        billTvGift.setText(StringUtils.format("%s*%d", giftName, billEntityDetails.getGiftNum()));
        TextView billTvGiftName = findViewById(R.id.bill_tv_gift_name);
        billTvGiftName.setText(giftName);
        TextView billTvGiftPrice = findViewById(R.id.bill_tv_gift_price);
        billTvGiftPrice.setText(giftEntity == null ? "" : String.valueOf(giftEntity.getGiftPrice()));
    }

    private void showCallUI(BillEntity billEntityDetails) {
        if (!binding.billVsCall.isInflated()) {
            binding.billVsCall.getViewStub().inflate();
        }
        TextView billTvDuration = findViewById(R.id.bill_tv_duration);
        // Formatted once from getUseTime through seconds2HMSString and shown in both duration
        // views.
        String durationStr = KtxKt.seconds2HMSString(billEntityDetails.getUseTime());
        billTvDuration.setText(durationStr);
        ImageView billIvUserAvatar = findViewById(R.id.bill_iv_user_avatar);
        ImageLoader.loadAvatar(billIvUserAvatar, billEntityDetails.getIcon());
        TextView billTvUserName = findViewById(R.id.bill_tv_user_name);
        billTvUserName.setText(billEntityDetails.getNickname());
        TextView billTvCallDuration = findViewById(R.id.bill_tv_call_duration);
        billTvCallDuration.setText(durationStr);
        TextView billTvCallPrice = findViewById(R.id.bill_tv_call_price);
        billTvCallPrice.setText(billEntityDetails.getPrice());
        TextView billTvTime = findViewById(R.id.bill_tv_time);
        billTvTime.setText(TimeUtils.millis2String(billEntityDetails.getCreateTime()));
    }

    private void showRechargeUI(BillEntity billEntityDetails) {
        if (!binding.billVsRecharge.isInflated()) {
            binding.billVsRecharge.getViewStub().inflate();
        }
        TextView billTvAmount = findViewById(R.id.bill_tv_amount);
        // totalNum is the list entry's value copied in onSuccess, and it fills both amount views.
        billTvAmount.setText(billEntityDetails.getTotalNum());
        TextView billTvPayMethod = findViewById(R.id.bill_tv_pay_method);
        billTvPayMethod.setText(billEntityDetails.getPayType());
        TextView billTvRechargeSpend = findViewById(R.id.bill_tv_recharge_spend);
        // chargeNum is shown with a leading dollar sign, so 9.99 becomes $9.99.
        String spend = StringUtils.format("$%s", billEntityDetails.getChargeNum());
        billTvRechargeSpend.setText(spend);
        TextView billTvRechargeAmount = findViewById(R.id.bill_tv_recharge_amount);
        billTvRechargeAmount.setText(billEntityDetails.getTotalNum());
        TextView billTvTime = findViewById(R.id.bill_tv_time);
        // createTime is read as epoch milliseconds and formatted with the default pattern of
        // TimeUtils.
        billTvTime.setText(TimeUtils.millis2String(billEntityDetails.getCreateTime()));
    }
}
