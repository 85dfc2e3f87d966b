/*
 * Shows the current user's call records in a horizontal list, where tapping an item opens that
 * user's profile and the header link opens the full records screen. Each load starts with online
 * records on page 1 and, when fewer than a full page come back, chains a second request for
 * offline records that is appended after them. A "MSG_BLOCKED" event restarts this sequence
 * through refresh.
 */
package com.dorrono.livehot.page.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrono.common.http.RxObserver;
import com.dorrono.hily.R;
import com.dorrono.hily.databinding.FragmentUserCalledBinding;
import com.dorrono.library.base.BaseFragment;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.livehot.entity.CallRecordEntity;
import com.dorrono.livehot.http.HttpHelper;
import com.dorrono.livehot.page.activity.CallRecordsActivity;
import com.dorrono.livehot.page.activity.UserInfoActivity;
import com.dorrono.livehot.page.adapter.UserCalledAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class UserCalledFragment extends BaseFragment<FragmentUserCalledBinding> {

    private UserCalledAdapter mAdapter;
    /**
     * True for the online request so its result replaces the list; switchOffline clears it so the
     * offline result is appended.
     */
    private boolean isRefresh = false;
    @SuppressWarnings("FieldCanBeLocal")
    private final int pageSize = 10;
    /**
     * page starts at 1 and switchOffline sets it to 1 again; onlineStatus selects online (1) or
     * offline (2) records.
     */
    private int page = 1, onlineStatus;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_user_called;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLiveEventBus();
    }

    private void initLiveEventBus() {
        // Any MSG_BLOCKED payload triggers a full reload; the observer is tied to this fragment's
        // lifecycle.
        LiveEventBusHelper.observe("MSG_BLOCKED", String.class, this, s -> UserCalledFragment.this.refresh());
    }

    @Override
    protected void initView(View view) {
        binding.recordTvAll.setOnClickListener(v -> viewAllCallRecord());
        this.mAdapter = new UserCalledAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recordRvUser.setLayoutManager(layoutManager);
        binding.recordRvUser.setAdapter(this.mAdapter);
        mAdapter.setOnItemClickListener(this.onItemClickListener);
    }

    private final OnItemClickListener onItemClickListener = (adapter, view, position) -> UserCalledFragment.this.toUserInfo(position);

    private void toUserInfo(int position) {
        if (getContext() == null) return;
        // position comes from the adapter's click callback, so it indexes the adapter's current
        // data.
        CallRecordEntity entity = this.mAdapter.getData().get(position);
        UserInfoActivity.start(getContext(), entity.getUserId());
    }

    private void viewAllCallRecord() {
        if (getContext() == null) return;
        CallRecordsActivity.start(getContext());
    }

    @Override
    public void loadData() {
        refresh();
    }

    public void refresh() {
        this.isRefresh = true;
        // 1：在线
        this.onlineStatus = 1;
        getCallRecords();
    }

    private void getCallRecords() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("currentPage", page);
        params.put("type", 2);
        params.put("onlineStatus", onlineStatus);
        params.put("pageSize", pageSize);

        // bindToLifecycle disposes the request with the fragment, so a late response does not
        // touch a destroyed view.
        HttpHelper.getCallRecordV2(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<ArrayList<CallRecordEntity>>() {
                    @Override
                    protected void onSuccess(ArrayList<CallRecordEntity> callRecordEntities) {
                        hideLoading();
                        if (isRefresh) {
                            if (callRecordEntities.isEmpty()) {
                                // Set when the online page is empty, even though the chained
                                // offline request may still append records.
                                mAdapter.setEmptyView(R.layout.layout_empty_text);
                            }
                            mAdapter.setList(callRecordEntities);
                        } else {
                            mAdapter.addData(callRecordEntities);
                        }
                        // 在线记录不足一页时，接着加载离线记录
                        if (callRecordEntities.size() < pageSize && onlineStatus == 1) {
                            switchOffline();
                            getCallRecords();
                        }
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        // A failure ends the chain, so a failed online request also skips the
                        // offline records.
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    private void switchOffline() {
        page = 1;
        isRefresh = false;
        // 2：离线
        onlineStatus = 2;
    }
}
