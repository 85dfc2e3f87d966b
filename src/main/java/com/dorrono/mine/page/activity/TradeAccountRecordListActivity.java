/*
 * Shows a paged list of records fetched from behalfRechargeOrderQuery, ten per page, with
 * pull-to-refresh and load-more. A refresh (pull-down or first load) resets page to 1, bumps
 * requestSeq and calls getWithdrawRecord. Reaching the end of the list calls getWithdrawRecord
 * directly for the next page. Each reply compares its captured sequence number with requestSeq
 * before touching the list, the refresh layout or page.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.http.RxObserver;
import com.dorrono.library.widget.LoadMoreView;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityTradeAccountListBinding;
import com.dorrono.mine.entity.TradeListEntity;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.page.adapter.TradeAccountRecordListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TradeAccountRecordListActivity extends BaseActivity<ActivityTradeAccountListBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, TradeAccountRecordListActivity.class);
        context.startActivity(starter);
    }

    private TradeAccountRecordListAdapter mAdapter;

    private final int pageSize = 10;
    /**
     * One-based page for the next request; advanced only after a successful reply, so a failed
     * page is requested again on retry.
     */
    private int page = 1;
    /**
     * Bumped by refresh() so that replies to requests sent before it are ignored.
     */
    private int requestSeq = 0;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_trade_account_list;
    }

    @Override
    protected void initView() {
        binding.tradeRecordSrl.setOnRefreshListener(refreshLayout -> refresh());
        binding.tradeRecordSrl.autoRefreshAnimationOnly();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.tradeRecordRv.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(new ColorDrawable(ColorUtils.getColor(R.color.background)));
        binding.tradeRecordRv.addItemDecoration(dividerItemDecoration);

        mAdapter = new TradeAccountRecordListAdapter();
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getWithdrawRecord);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A first page shorter than the screen does not start loading the next page by itself.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Registers the delete view inside each row with the adapter's child-click handling.
        mAdapter.addChildClickViewIds(R.id.block_ly_delete);
        binding.tradeRecordRv.setAdapter(mAdapter);

        binding.tvBack.setOnClickListener(view -> finish());

    }

    @Override
    public void loadData() {
        refresh();
    }

    private void refresh() {
        page = 1;
        requestSeq++;
        // Load-more is turned off while page 1 loads so a next-page request cannot overlap it;
        // either callback turns it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        getWithdrawRecord();
    }

    private void getWithdrawRecord() {
        Map<String, Object> params = new HashMap<>(2);
        params.put("currentPage", page);
        params.put("pageSize", pageSize);
        // The sequence number is read when the request is sent, so callbacks can tell whether a
        // refresh has happened since.
        final int seq = requestSeq;

        HttpHelper.behalfRechargeOrderQuery(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<ArrayList<TradeListEntity>>() {
                    @Override
                    protected void onSuccess(ArrayList<TradeListEntity> list) {
                        if (seq != requestSeq) {
                            return;
                        }
                        binding.tradeRecordSrl.finishRefresh(true);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        // Page 1 replaces the list contents; later pages append to them.
                        if (page == 1) {
                            if (list.isEmpty()) {
                                showEmptyView();
                            }
                            mAdapter.setList(list);

                        } else {
                            mAdapter.addData(list);
                        }

                        // Fewer than pageSize items marks the end: a reply of 4 shows the end
                        // state, while exactly 10 allows another request that may return none.
                        if (list.size() < pageSize) {
                            mAdapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        page++;
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // On failure page keeps its value and the load-more footer shows its
                        // failed state for retry.
                        binding.tradeRecordSrl.finishRefresh(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        showToast(msg);
                    }
                });
    }

    private void showEmptyView() {

    }
}
