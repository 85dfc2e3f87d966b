/*
 * Sends an amount from the user's balance to another user's account. loadData fetches the user's
 * account list, stores the balance and locked amounts of the first diamond or gold-coin account,
 * and shows their sum with a matching icon. The user picks a target option (1 or 3 in
 * CHOOSE_OPONION), enters an account ID and an amount, and confirms. Confirm checks the inputs
 * against the loaded balance and looks up the ID. A found nickname opens TradeAccountTipsDialog,
 * whose success callback creates the order and then opens the record list.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.listener.AbstractTextWatcher;
import com.dorrono.library.interf.Callback;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityTrandAccountBinding;
import com.dorrono.mine.entity.TradeSimpleUserEntity;
import com.dorrono.mine.entity.TradeTypeEntity;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.page.dialog.TradeAccountTipsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TrandAccountActivity extends BaseActivity<ActivityTrandAccountBinding> {

    public final static String INTENT_TRADE_TYPE = "INTENT_TRADE_TYPE";

    public static void start(Context context, int accountType) {
        Intent intent = new Intent(context, TrandAccountActivity.class);
        intent.putExtra(INTENT_TRADE_TYPE, accountType);
        context.startActivity(intent);
    }

    /**
     * Set from the intent extra in initData; Bundle.getInt gives 0 when the key is missing, and 0
     * matches none of the visibility branches in initView, leaving the layout's own visibility.
     */
    private int mTradeAccountType = -1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_trand_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        mTradeAccountType = bundle.getInt(INTENT_TRADE_TYPE);

    }

    /**
     * Account option sent as accountType and passed to the confirmation dialog: setChooseBlance
     * sets 1 and setChooseTradeAcc sets 3.
     */
    private int CHOOSE_OPONION = 1;
    /**
     * Both inputs are read from the text fields on each confirm click and read again when the
     * dialog confirms, so the order uses the values captured at that click.
     */
    private String mOtherUserId = null;
    private String mInputNum = null;


    @Override
    protected void initView() {

        // Starts with option 1 selected and styled, whatever options are visible.
        setChooseBlance();
        //1:平台币账户和交易账户都在 2:只在平台币账户
        if (mTradeAccountType == -1) {
            binding.tvOpinionBlance.setVisibility(View.GONE);
            binding.tvOpinionTrandAcc.setVisibility(View.GONE);
        } else if (mTradeAccountType == 1) {
            binding.tvOpinionBlance.setVisibility(View.VISIBLE);
            binding.tvOpinionTrandAcc.setVisibility(View.VISIBLE);
        } else if (mTradeAccountType == 2) {
            binding.tvOpinionBlance.setVisibility(View.VISIBLE);
            binding.tvOpinionTrandAcc.setVisibility(View.GONE);
        }
        binding.etOtherAccount.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.tvOpinionBlance.setOnClickListener(view -> setChooseBlance());
        binding.tvOpinionTrandAcc.setOnClickListener(view -> setChooseTradeAcc());
        binding.tvComfirmTrans.setOnClickListener(view -> {
            mOtherUserId = binding.etOtherAccount.getText().toString();
            mInputNum = binding.etOtherNum.getText().toString();
            if (mOtherUserId == null || mOtherUserId.length() < 1) {
                showToast("Please enter account ID");
                return;
            }
            if (mInputNum == null || mInputNum.length() < 1) {
                showToast("Please enter recharger quantity");
                return;
            }
            // Text that is not an int, or is too large for one, is rejected with the same message
            // as an amount above the balance.
            int inputAmount;
            try {
                inputAmount = Integer.parseInt(mInputNum);
            } catch (NumberFormatException e) {
                showToast("You don't have to enter more than you own");
                return;
            }
            // mBalanceAmount stays -1 until the account list loads with a balance, so until then
            // any non-negative amount is rejected; with a balance of 50, "60" is rejected and "50"
            // goes on to the lookup.
            if (inputAmount > mBalanceAmount) {
                showToast("You don't have to enter more than you own");
                return;
            }
            querySimpleUserById();
        });
        binding.ivRecordList.setOnClickListener(view -> {
            TradeAccountRecordListActivity.start(this);
        });

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void loadData() {
        getUserTradeInfo();
    }

    /**
     * -1 means not yet loaded; getUserTradeInfo sets both from the chosen account entry.
     */
    private int mBalanceAmount = -1;//可用余额
    private int mLockAmount = -1;//锁定的
    /**
     * Records which account type getUserTradeInfo found, 3 or 4, and picks the icon shown beside
     * the total; it stays -1 when neither is in the list.
     */
    private int ACCOUNT_TYPE_DC_MODE = -1;
    private int ACCOUNT_TYPE_3_DIAMOND = 3;
    private int ACCOUNT_TYPE_4_GOLD_COIN = 4;

    private void getUserTradeInfo() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        HttpHelper.userAccountList(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<ArrayList<TradeTypeEntity>>() {
                    @Override
                    protected void onSuccess(ArrayList<TradeTypeEntity> list) {
                        hideLoading();

                        TradeTypeEntity countEntity = null;
                        // The first entry of type 3 or 4 wins, so list order decides: for types
                        // [1, 4, 3] the gold-coin entry (4) is used.
                        for (TradeTypeEntity t : list) {
                            if (t.getAccountType() == ACCOUNT_TYPE_3_DIAMOND) {
                                ACCOUNT_TYPE_DC_MODE = ACCOUNT_TYPE_3_DIAMOND;
                                countEntity = t;
                                break;
                            }
                            if (t.getAccountType() == ACCOUNT_TYPE_4_GOLD_COIN) {
                                ACCOUNT_TYPE_DC_MODE = ACCOUNT_TYPE_4_GOLD_COIN;
                                countEntity = t;
                                break;
                            }
                        }
                        // Without a matching entry or a balance, the fields keep -1 and the total
                        // text is left as it was.
                        if (countEntity != null && countEntity.getBalanceAmount() != null) {
                            mBalanceAmount = countEntity.getBalanceAmount();
                            mLockAmount = countEntity.getLockAmount();
                            // The total shown is available plus locked, e.g. 120 + 30 shows 150.
                            binding.tvAllTotal.setText(String.valueOf(countEntity.getBalanceAmount() + countEntity.getLockAmount()));

                            //钻石账户
                            if (ACCOUNT_TYPE_DC_MODE == ACCOUNT_TYPE_3_DIAMOND) {
                                Drawable endDrawable = getResources().getDrawable(R.drawable.icon_purple_diamond);
                                // setCompoundDrawables draws with the drawable's own bounds, so
                                // they are set to its intrinsic minimum size first.
                                endDrawable.setBounds(0, 0, endDrawable.getMinimumWidth(), endDrawable.getMinimumHeight());
                                binding.tvAllTotal.setCompoundDrawables(null, null, endDrawable, null);
                            }
                            //金币账户
                            else if (ACCOUNT_TYPE_DC_MODE == ACCOUNT_TYPE_4_GOLD_COIN) {
                                Drawable endDrawable = getResources().getDrawable(R.drawable.ic_diamond);
                                endDrawable.setBounds(0, 0, endDrawable.getMinimumWidth(), endDrawable.getMinimumHeight());
                                binding.tvAllTotal.setCompoundDrawables(null, null, endDrawable, null);
                            }

                        }
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }


    private void behalfRechargeOrderCreate() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        // confirmFlag is always sent as 0; the amount and user ID are parsed again from the
        // strings saved at the confirm click.
        params.put("accountType", CHOOSE_OPONION);
        params.put("confirmFlag", 0);
        params.put("rechargeAmount", Integer.parseInt(mInputNum));
        params.put("userId", Integer.parseInt(mOtherUserId));

        HttpHelper.behalfRechargeOrderCreate(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<Void>() {
                    @Override
                    protected void onSuccess(Void unused) {
                        hideLoading();
                        // A created order opens the record list so the new entry can be seen; this
                        // screen stays open underneath.
                        TradeAccountRecordListActivity.start(TrandAccountActivity.this);
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }

    private void querySimpleUserById() {
        if (mOtherUserId == null) {
            return;
        }
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // The raw text of the ID field is sent as the search value.
        params.put("searchValue", mOtherUserId);
        HttpHelper.querySimpleUserById(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<TradeSimpleUserEntity>() {
                    @Override
                    protected void onSuccess(TradeSimpleUserEntity ruleEntity) {
                        hideLoading();
                        // Only a reply with a nickname opens the dialog; a null reply or missing
                        // nickname shows the check-ID message.
                        if (ruleEntity != null && ruleEntity.getNickname() != null) {
                            TradeAccountTipsDialog.newInstance(ruleEntity.getNickname(),
                                    Integer.parseInt(mOtherUserId),
                                    Integer.parseInt(mInputNum), CHOOSE_OPONION).setCallback(new Callback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean result) {
                                    // The order is created only when the dialog reports success.
                                    behalfRechargeOrderCreate();
                                }

                                @Override
                                public void onFailure(Throwable t) {

                                }
                            }).show(getSupportFragmentManager(), "");

                        } else showToast("Please check the ID entered");
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }


    //选择平台币账户
    private void setChooseBlance() {
        // Selected option gets white text on the filled background, and the other is reset to
        // black on gray; setChooseTradeAcc mirrors this for option 3.
        CHOOSE_OPONION = 1;
        binding.tvOpinionBlance.setTextColor(ColorUtils.getColor(R.color.white));
        binding.tvOpinionBlance.setBackgroundResource(R.drawable.common_btn_bg_pure_50);
        binding.tvOpinionTrandAcc.setTextColor(ColorUtils.getColor(R.color.black));
        binding.tvOpinionTrandAcc.setBackgroundResource(R.drawable.common_btn_theme_gray_bg);
    }

    //选择交易账户
    private void setChooseTradeAcc() {
        CHOOSE_OPONION = 3;
        binding.tvOpinionTrandAcc.setTextColor(ColorUtils.getColor(R.color.white));
        binding.tvOpinionTrandAcc.setBackgroundResource(R.drawable.common_btn_bg_pure_50);
        binding.tvOpinionBlance.setTextColor(ColorUtils.getColor(R.color.black));
        binding.tvOpinionBlance.setBackgroundResource(R.drawable.common_btn_theme_gray_bg);
    }


}
