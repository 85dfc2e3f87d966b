/*
 * Lists the user's withdrawal accounts and lets them be added or deleted. Pull-to-refresh and
 * loadData both call refresh, which fetches the whole list in one request. An event from other
 * pages about a new account also triggers a refresh. The right title icon toggles the adapter's
 * editModel flag, and the title icon and the add row are switched with it; a successful delete of
 * the last account resets all three together.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.page.dialog.ConfirmDialog;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.utils.BaseToastUtil;
import com.dorrono.library.utils.ClickMoreUtils;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityMyPayAccountListBinding;
import com.dorrono.mine.entity.MyWithdrawAccountEntity;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.page.adapter.MyPayAccountListAdapter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 支付方式列表
 */
public class MyPayAccountListActivity extends BaseActivity<ActivityMyPayAccountListBinding> {

    /**
     * Created in initRv from initView. refresh and PayMethodList use it without a null check, so
     * they rely on initRv having run first.
     */
    private MyPayAccountListAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyPayAccountListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_pay_account_list;
    }

    @Override
    protected void initView() {
        initRv();
        binding.titleview.getMenuRightImg().setOnClickListener(v -> {
            if (mAdapter != null) {
                // With no accounts, edit mode is not entered and a warning is shown instead.
                if (mAdapter.getData().isEmpty()) {
                    BaseToastUtil.showToastWarn(R.string.No_account_to_delete);
                    return;
                }
                // Flips edit mode, swaps the title icon and add-row visibility to match, and then
                // rebinds every row so each one reads the new flag.
                mAdapter.editModel = !mAdapter.editModel;
                if (mAdapter.editModel) {
                    binding.titleview.setMenuRightImg(R.drawable.base_white_edit_finish);
                    // INVISIBLE hides the add row but keeps its space, so the layout does not
                    // shift while editing.
                    binding.llAdd.setVisibility(View.INVISIBLE);
                } else {
                    binding.titleview.setMenuRightImg(R.drawable.base_white_delete);
                    binding.llAdd.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        binding.llAdd.setOnClickListener(view -> {
            // AddPayKindActivity opens only when ClickMoreUtils.isFastClick() returns true.
            if (ClickMoreUtils.isFastClick()) {
                AddPayKindActivity.start(this);
            }
        });
    }

    private void initRv() {
        // 监听其他页面添加了账号
        // 并让列表刷新
        LiveEventBusHelper.observe("event_withdrawal_account_added", Boolean.class, this, isAdded -> {
            binding.payAccountSrl.autoRefresh();
        });

        binding.payAccountSrl.setOnRefreshListener(refreshLayout -> refresh());
        // Plays only the refresh header animation without firing the listener. The data itself
        // comes from loadData, and finishRefresh in the callbacks stops the animation.
        binding.payAccountSrl.autoRefreshAnimationOnly();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.payAccountListRv.setLayoutManager(manager);
        mAdapter = new MyPayAccountListAdapter();
        // Load-more stays off because the server returns the full list at once.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        binding.payAccountListRv.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.ivDel);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivDel) {
                MyWithdrawAccountEntity entity = mAdapter.getItem(position);
                String accountType = entity.getAccountType();
                String accountAddress = entity.getAccountAddress();
                // The confirmation text is built from the account type and address of the tapped
                // row.
                String deleteTips = getString(R.string.confirm_delete_withdraw_account, accountType, accountAddress);
                ConfirmDialog.newInstance(deleteTips).setOnDialogButtonClickListener(isPositive -> {
                    if (isPositive) {
                        // The entity and the row position are captured when the delete icon is
                        // tapped and are used once the user confirms.
                        delWithdrawAccount(entity.getId(),position);
                    }
                }).show(getSupportFragmentManager(), "");
            }
        });
    }

    @Override
    public void loadData() {
        refresh();
    }

    private void refresh() {
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        PayMethodList();
    }

    //function:支付方式列表
    private void PayMethodList() {
        // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed.
        HttpHelper.withdrawAccountList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<ArrayList<MyWithdrawAccountEntity>>() {
                    @Override
                    protected void onSuccess(ArrayList<MyWithdrawAccountEntity> data) {
                        binding.payAccountSrl.finishRefresh(true);
                        // The empty view is set only when the list is empty, and setList then
                        // replaces the whole data set with the response.
                        if (data.isEmpty()) {
                            mAdapter.setEmptyView(R.layout.layout_empty_view);
                        }
                        mAdapter.setList(data);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        binding.payAccountSrl.finishRefresh(false);
                        showToast(errorMsg);
                    }
                });
    }


    //function:删除提现账号
    private void delWithdrawAccount(Long id, int position) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpHelper.delWithdrawAccount(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new RxObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        hideLoading();
                        BaseToastUtil.showToastSucceed(R.string.Deleted_successfully);
                        // The row is removed locally at the captured position instead of reloading
                        // the list.
                        mAdapter.removeAt(position);
                        // After the last account is deleted, edit mode is turned off and the
                        // delete icon and add row are restored, the same state that toggling edit
                        // mode off produces.
                        if (mAdapter.getData().isEmpty()) {
                            mAdapter.editModel = false;
                            binding.titleview.setMenuRightImg(R.drawable.base_white_delete);
                            binding.llAdd.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        BaseToastUtil.showToastFail(errorMsg);
                    }
                });
    }

}
