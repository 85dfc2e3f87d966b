/*
 * Runs the screen where a user withdraws diamonds to one of their payout accounts. The wallet
 * request, made from loadData and again on every onResume, fills the balance, rate text and
 * account list and stores the result in mMyWalletEntity. Tapping an account sets mChooseAccount,
 * and the amount field keeps mInputNum at or below the withdrawable amount. Confirm checks these
 * three fields, then asks the server whether face recognition is needed, which may add a camera
 * permission request and FaceRecognitionActivity. The flow then goes to the tips dialog, then the
 * password settings request and password dialog, and finally the apply request with the amount
 * rounded down to a multiple of the diamond rate.
 */
package com.dorrono.mine.page.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.listener.AbstractTextWatcher;
import com.dorrono.common.page.dialog.ConfirmDialog;
import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.common.utils.ThinkingPonitEventKey;
import com.dorrono.common.utils.permission.PermissionInterceptor;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.utils.ClickMoreUtils;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityWithdrawalBinding;
import com.dorrono.mine.entity.MyWalletEntity;
import com.dorrono.mine.entity.WithDrawConfig;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.page.adapter.WithdrawPayAccountListAdapter;
import com.dorrono.mine.page.dialog.SetWithdrawPwdDialog;
import com.dorrono.mine.page.dialog.WithdrawalTipsDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity whose view binding comes from BaseActivity. The three fields mMyWalletEntity,
 * mChooseAccount and mInputNum carry state between the async callbacks, and every step of the
 * withdrawal chain reads them.
 */
public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding> {

    public static String MYWALLETENTITY = "myWalletEntity";
    public static String ACCVOSDTO = "accvosdto";
    public static String DIANUM = "dianum";

    /**
     * Starts the screen with no extras, because everything it shows is fetched in getMyWalletInfo.
     */
    public static void start(Context p_context) {
        Intent l_it = new Intent(p_context, WithdrawalActivity.class);
        p_context.startActivity(l_it);
    }

    /**
     * Null until the first wallet response arrives and replaced on each refresh, so each reader
     * checks it for null first or runs only after the confirm checks have passed.
     */
    private MyWalletEntity mMyWalletEntity;

    private WithdrawPayAccountListAdapter mAdapter;

    /**
     * The last accepted amount, or 0 when the field is empty. Once the wallet is loaded, the text
     * watcher keeps it no greater than getCanWithdrawalAmount.
     */
    private int mInputNum = 0;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void onCreate(@Nullable Bundle p_savedInstanceState, @Nullable PersistableBundle p_persistentState) {
        super.onCreate(p_savedInstanceState, p_persistentState);

    }

    @Override
    protected void initView() {
        // Hides the confirm bar while the soft keyboard is visible and shows it again when the
        // keyboard closes. The listener stays registered until onDestroy removes it.
        KeyboardUtils.fixAndroidBug5497(this);
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (KeyboardUtils.isSoftInputVisible(nowActivity)) {
                    binding.llConfirm.setVisibility(View.GONE);
                } else {
                    binding.llConfirm.setVisibility(View.VISIBLE);

                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.payAccountListRv.setLayoutManager(layoutManager);

        mAdapter = new WithdrawPayAccountListAdapter();
        // Load-more is off because the whole account list comes in the wallet response and is set
        // in one call.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        binding.payAccountListRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPayAccountListActivity.start(WithdrawalActivity.this);
            }
        });

        binding.tvRecordList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithdrawalRecordListActivity.start(WithdrawalActivity.this);
            }
        });
        // Starting state before any account is chosen or the wallet has loaded: the choose-account
        // hint shows, and the shortage hint and balance line stay hidden.
        binding.tvTipsNoChooseAccount.setVisibility(View.VISIBLE);
        binding.tvTipsNoEnough.setVisibility(View.GONE);
        binding.tvMaxInput.setVisibility(View.GONE);
        //输入提现数量
        binding.etNum.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text resets the amount to 0. Text that fails to parse, for example a
                // number too large for an int, becomes Integer.MAX_VALUE so that the clamp below
                // catches it.
                if (editable.length() > 0) {
                    int inputNum;
                    try {
                        inputNum = Integer.parseInt(editable.toString().trim());
                    } catch (NumberFormatException e) {
                        inputNum = Integer.MAX_VALUE;
                    }
                    // Clamps the value to the withdrawable amount. With 500 withdrawable, typing
                    // 800 resets the text to "500" and shows a toast. setText fires this watcher
                    // again with 500, which is not greater than 500, so mInputNum settles at 500.
                    // Before the wallet loads nothing is clamped.
                    if (mMyWalletEntity != null && inputNum > mMyWalletEntity.getCanWithdrawalAmount()) {
                        mInputNum = mMyWalletEntity.getCanWithdrawalAmount();
                        binding.etNum.setText(mInputNum + "");
                        // Puts the cursor after the replaced text so that further typing goes at
                        // the end.
                        binding.etNum.setSelection(binding.etNum.getText().toString().trim().length());
                        ToastUtil.showToast(getString(R.string.You_can_only_withdraw_diamonds_at_most_xx, mInputNum + ""));
                        return;
                    }
                    mInputNum = inputNum;
                } else {
                    mInputNum = 0;
                }
            }
        });
        //点击确认
        binding.btnConfirm.setOnClickListener(p_view -> {
            ThinkingPonitEvent.clickWithdrawButton();
            // The checks run in order (account chosen, non-zero amount, wallet loaded), and the
            // first one that fails shows a toast and stops the click.
            if (mChooseAccount == null) {
                showToast(R.string.Please_select_account);
                return;
            }
            if (mInputNum == 0) {
                showToast(R.string.Please_enter_a_value);
                return;
            }
            if (mMyWalletEntity == null) {
                //接口没返回数据
                showToast(R.string.Please_try_again_later);
                return;
            }
            int minAccountChargeAmount = mChooseAccount.getMinRequestAmount();
            // The choice fails if the total diamond amount or the typed amount is below the
            // account's minimum. The total comes from getDiamondAmount, not from the withdrawable
            // amount, and the same message goes into the inline hint and a toast.
            if (mMyWalletEntity.getDiamondAmount() < minAccountChargeAmount || mInputNum < minAccountChargeAmount) {
                //输入的最小提现金额不能低于用户选择的提现账号的最低提现金额(从接口返回)
                binding.tvTipsNoEnough.setVisibility(View.VISIBLE);
                String msg = getString(R.string.The_amount_of_each_withdrawal_cannot_be_less_than_xx, minAccountChargeAmount + "");
                binding.tvTipsNoEnough.setText(msg);
                showToast(msg);
                return;
            }
            binding.tvTipsNoEnough.setVisibility(View.GONE);
            // Requires at least one currency unit's worth of diamonds. With a rate of 100, an
            // input of 50 gives 0.5, which is below 1, so the toast quotes 100. When the rate is
            // null the click does nothing more.
            Integer diamondRate = mMyWalletEntity.getDiamondRate();
            if (diamondRate != null) {
                if ((float) mInputNum / diamondRate < 1) {
                    showToast(getString(R.string.The_amount_of_each_withdrawal_cannot_be_less_than_xx, diamondRate.toString()));
                    return;
                }
                //查询是否需要刷脸
                requestIsFaceRecognition();
            }
        });
        binding.ivInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite entry is gated by ClickMoreUtils.isFastClick and by the login
                // entity's valid flag, where 0 blocks it with a toast. The source key is set
                // before the page starts.
                if (ClickMoreUtils.isFastClick()) {
                    //拦截封禁的主播功能
                    if (LoginHelper.get().getLoginEntity().getValid() == 0) {
                        ToastUtil.showToast(R.string.Sorry_your_account_has_been_banned_and_you_cannot_use_this_feature);
                        return;
                    }
                    ThinkingPonitEventKey.H_INVITE_PAGE_ENTER_SOURCE = "withdraw";
                    MyInviteActivity.Companion.start(WithdrawalActivity.this);
                }
            }
        });
        // This check runs once, while the view is set up, so the view event depends on the
        // button's visibility in the layout at that time.
        if (binding.btnConfirm.getVisibility()==View.VISIBLE){
            ThinkingPonitEvent.showWithdrawView();
        }
    }

    /**
     * Gives the dialog the unrounded amount and the account's service charge cut to an int by
     * intValue. The dialog is reached only after the confirm checks, so mChooseAccount and
     * mMyWalletEntity are set. Its tag lets doApplyWithdraw find and remove it later.
     */
    private void showWithdrawalTipsDialog() {
        WithdrawalTipsDialog
                .newInstance(mChooseAccount.getAccountType(), mInputNum, mChooseAccount.getServiceCharge().intValue(), mMyWalletEntity.getDiamondRate())
                .setCallback(new Callback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        //获取提现密码设置信息
                        getAnchorWithDrawConfig();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                })
                .show(getSupportFragmentManager(), "WithdrawalTipsDialog");
    }

    /**
     * 提现申请
     */
    private void doApplyWithdraw(MyWalletEntity.AccVosDTO p_chooseAccount, int p_inputNum, String p_pwd, SetWithdrawPwdDialog p_setPassDialog) {

        // Sends the chosen account's address, name and type with the amount and password.
        // bindUntilEvent(DESTROY) drops the response if the activity has been destroyed by then.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        //提现账号地址及姓名
        map.put("accountAddress", p_chooseAccount.getAccountAddress());
        map.put("accountName", p_chooseAccount.getAccountName());
        map.put("accountType", p_chooseAccount.getAccountType());
        //提现数
        map.put("withdrawNum", p_inputNum);
        map.put("password", p_pwd);
        HttpHelper.applyWithdraw(map)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<Void>() {
                    @Override
                    protected void onSuccess(Void p_none) {
                        hideLoading();
                        showToast(R.string.Application_has_been_submitted);
                        //提现申请成功
                        p_setPassDialog.dismiss();
                        //关闭提现提示弹框
                        FragmentManager l_manager = getSupportFragmentManager();
                        Fragment l_fg = l_manager.findFragmentByTag("WithdrawalTipsDialog");
                        if (l_fg != null) {
                            l_manager.beginTransaction().remove(l_fg).commit();
                        }
                        //跳转到提现记录列表界面
                        WithdrawalRecordListActivity.start(WithdrawalActivity.this);
                    }

                    @Override
                    protected void onFail(String p_code, String p_msg) {
                        hideLoading();
                        // Error codes 2007 and 2008 go to the password dialog's setError, with
                        // false and true as its first argument, so the user can retry there. Any
                        // other failure only shows a toast.
                        if (TextUtils.equals(p_code, "2007")) {
                            p_setPassDialog.setError(false, p_msg);
                        } else if (TextUtils.equals(p_code, "2008")) {
                            p_setPassDialog.setError(true, p_msg);
                        } else {
                            showToast(p_msg);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        // Reloads the wallet each time the screen returns, for example after
        // MyPayAccountListActivity, so newly added accounts and balances appear.
        super.onResume();
        getMyWalletInfo();
    }

    /**
     * 获取提现密码设置信息
     */
    private void getAnchorWithDrawConfig() {
        // Fetches whether a withdrawal password is set and its message, then opens the password
        // dialog with them. A null response shows nothing, and a failure shows the server message.
        showLoading();
        HttpHelper.getAnchorWithDrawConfig()
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<WithDrawConfig>() {
                    @Override
                    protected void onSuccess(WithDrawConfig p_map) {
                        hideLoading();
                        if (p_map != null) {
                            SetWithdrawPwdDialog l_setWithdrawPwdDialog = SetWithdrawPwdDialog.newInstance(p_map.isSet(), p_map.getMessage());
                            SetWithdrawPwdDialog l_setPTwithdrawPwdDialog = l_setWithdrawPwdDialog.setListener(new Callback<String>() {
                                @Override
                                public void onSuccess(String p_data) {
                                    // Rounds down to a whole multiple of the rate. With rate 100
                                    // and input 250, the remainder is 50, so 200 is sent; an input
                                    // of 300 is sent as is. The first dialog instance is passed on
                                    // so that apply errors appear in it.
                                    int modValue = mInputNum % mMyWalletEntity.getDiamondRate();
                                    //提现数量向下取整为钻石比例的整数倍
                                    if (modValue > 0) {
                                        doApplyWithdraw(mChooseAccount, mInputNum - modValue, p_data, l_setWithdrawPwdDialog);
                                    } else {
                                        doApplyWithdraw(mChooseAccount, mInputNum, p_data, l_setWithdrawPwdDialog);
                                    }
                                }

                                @Override
                                public void onFailure(Throwable throwable) {

                                }
                            });
                            l_setPTwithdrawPwdDialog.show(getSupportFragmentManager(), "SetWithdrawPwdDialog");

                        }
                    }

                    @Override
                    protected void onFail(String p_code, String p_msg) {
                        hideLoading();
                        showToast(p_msg);
                    }
                });
    }

    @Override
    public void loadData() {
        getMyWalletInfo();
    }

    /**
     * Stays null until the user taps an account. After a refresh it still refers to the object
     * from the earlier list, so its minimum and service charge are the older values until the user
     * taps again.
     */
    private MyWalletEntity.AccVosDTO mChooseAccount;

    /**
     * 获取我的钱包数据信息
     */
    private void getMyWalletInfo() {
        // Every field set below comes from this one response, and the balance line is only made
        // visible here, once a value is known.
        showLoading();
        HttpHelper.getMyWallet()
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<MyWalletEntity>() {
                    @Override
                    protected void onSuccess(MyWalletEntity p_myWalletEntity) {
                        hideLoading();
                        mMyWalletEntity = p_myWalletEntity;
                        //可提现钻石余额
                        binding.tvMaxInput.setVisibility(View.VISIBLE);
                        binding.tvMaxInput.setText(getString(R.string.Cashable_diamond_balance, p_myWalletEntity.getCanWithdrawalAmount().toString()));
                        binding.tvCanWithdrawalAmount.setText("" + p_myWalletEntity.getCanWithdrawalAmount());
                        //提现说明
                        binding.btTips.setText(p_myWalletEntity.getDescription());
                        //钻石兑换比例
                        String rateText = getString(R.string.xxDiamond_equal_one_dollar, p_myWalletEntity.getDiamondRate()+"");
                        binding.tvRateDesc.setText("(" + rateText + ")");
                        binding.tvRate.setText(rateText);
                        //提现账号列表
                        if (p_myWalletEntity.getAccVos() != null && p_myWalletEntity.getAccVos().size() != 0) {
                            binding.payAccountListRv.setVisibility(View.VISIBLE);
                            // With no earlier choice, the adapter shows each account's check flag
                            // as the server sent it.
                            if (mChooseAccount !=null){
                                for (MyWalletEntity.AccVosDTO l_a:p_myWalletEntity.getAccVos()){
                                    // The refreshed list holds new objects, so the earlier choice
                                    // is marked again by matching ids. The ids are compared as long
                                    // values rather than as boxed references.
                                    l_a.setIsCheck(!(l_a.getId().longValue() != mChooseAccount.getId().longValue()));
                                }
                            }
                            mAdapter.setList(p_myWalletEntity.getAccVos());
                        } else {
                            binding.payAccountListRv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onFail(String p_code, String p_msg) {
                        hideLoading();
                        showToast(p_msg);
                    }
                });
    }

    /**
     * Tapping an item that is already checked, for example one re-marked after a refresh, only
     * records it. Any other tap unchecks every item, checks the tapped one and records it, and
     * notifyDataSetChanged redraws the whole list.
     */
    private final OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        List<MyWalletEntity.AccVosDTO> l_data = mAdapter.getData();
        MyWalletEntity.AccVosDTO l_ac = l_data.get(position);
        if (l_ac.getIsCheck()) {
            mChooseAccount = l_ac;
        } else {
            //清除选中
            for (int i = 0; i < l_data.size(); i++) {
                l_data.get(i).setIsCheck(false);
            }
            //设置选中
            l_data.get(position).setIsCheck(true);
            //记录当前选中
            mChooseAccount = l_data.get(position);
        }
        //刷新适配器
        mAdapter.notifyDataSetChanged();
        binding.tvTipsNoChooseAccount.setVisibility(View.GONE);
        //提醒点击确定按钮时，钻石不足提示
        if (mMyWalletEntity != null) {
            int minAccountChargeAmount = mChooseAccount.getMinRequestAmount();
            if (mMyWalletEntity.getDiamondAmount() < minAccountChargeAmount) {
                String msg = getString(R.string.The_amount_of_each_withdrawal_cannot_be_less_than_xx, mChooseAccount.getMinRequestAmount() + "");
                binding.tvTipsNoEnough.setText(msg);
                binding.tvTipsNoEnough.setVisibility(View.VISIBLE);
            } else {
                binding.tvTipsNoEnough.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Request code for FaceRecognitionActivity, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_FACE_RECOGNITION = 1032;

    /**
     * 是否需要刷脸验证?
     */
    private void requestIsFaceRecognition() {

        // Sends the logged-in user id and the device id. A null or false answer goes straight to
        // the tips dialog, and true asks the user to confirm face verification first.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("anchorId", LoginHelper.get().getLoginEntity().getUserId());
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        HttpHelper.isFaceRecognition(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean required) {
                        hideLoading();
                        //是否需要刷脸验证?
                        if (required != null && required) {
                            showFaceRecognitionConfirmDialog();
                        }else {
                            showWithdrawalTipsDialog();
                        }
                    }

                    @Override
                    protected void onFail(String code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //刷脸成功
        if (requestCode == REQUEST_CODE_FACE_RECOGNITION && resultCode == Activity.RESULT_OK) {
            showWithdrawalTipsDialog();
        } else if (requestCode == REQUEST_CODE_FACE_RECOGNITION && resultCode == FaceRecognitionActivity.FACE_RECOGNITION_FAILED) {//刷脸失败
            if (data != null) {
                String error_Message = data.getStringExtra("error_reason");
                showFaceRecognitionDialog(error_Message);
            }
        }
    }

    private void showFaceRecognitionConfirmDialog() {
        // Only the confirming answer moves on to the camera permission request; the other answer
        // ends the flow.
        ConfirmDialog.newInstance(getString(R.string.Face_verification_required_confirm_to_withdraw))
                .setOnDialogButtonClickListener(result -> {
                    if (result) {
                        checkCameraPermissionGranted();
                    }
                }).show(getSupportFragmentManager(), "");
    }

    private void checkCameraPermissionGranted() {
        // FaceRecognitionActivity starts only when every requested permission is granted. A
        // partial grant, or a plain denial, shows a toast. A permanent denial opens the permission
        // settings page through startPermissionActivity.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .interceptor(new PermissionInterceptor(getString(R.string.We_need_access_to_this_permission_in_order_to_conduct_face_recognition)))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ActivityUtils.startActivityForResult(WithdrawalActivity.this, FaceRecognitionActivity.class, REQUEST_CODE_FACE_RECOGNITION);
                        } else {
                            ToastUtil.showToast(StringUtils.getString(R.string.Permission_denied));
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(WithdrawalActivity.this, permissions);
                        } else {
                            ToastUtil.showToast(StringUtils.getString(R.string.Permission_denied));
                        }
                    }
                });
    }

    private void showFaceRecognitionDialog(String message) {
        // Single-button dialog that shows the face check failure reason. Its button handler does
        // nothing more.
        ConfirmDialog.newInstance(message)
                .isSingleButtonMode(true)
                .setOnDialogButtonClickListener(result -> {
                })
                .show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the keyboard listener that initView registered on this window.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }
}
