/*
 * Shows the signed-in user's withdrawal records as a paged list with pull-to-refresh and
 * load-more. refresh() resets paging and starts a new request generation. getWithdrawRecord()
 * requests the current page, and the load-more listener calls it for later pages. A successful
 * reply that is still current replaces the list on page 1 or appends to it otherwise, then
 * advances the page. A reply that arrives after a newer refresh is dropped.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.http.RxObserver;
import com.dorrono.library.widget.LoadMoreView;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityWithdrawRecordListBinding;
import com.dorrono.mine.entity.WithdrawRecordEntity;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.page.adapter.WithdrawalRecordListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class WithdrawalRecordListActivity extends BaseActivity<ActivityWithdrawRecordListBinding> {

    /**
     * Sent as the page size and also compared with the reply size: any reply shorter than 10 items
     * is treated as the last page.
     */
    private final int pageSize = 10;
    /**
     * 1-based page to request next; reset by refresh() and advanced only by an accepted success,
     * so after a failure the retry asks for the same page.
     */
    private int page = 1;
    /**
     * Bumped by refresh() so that replies to requests sent before it are ignored.
     */
    private int requestSeq = 0;
    private WithdrawalRecordListAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawalRecordListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_withdraw_record_list;
    }

    @Override
    protected void initView() {
        // The spinner started here is stopped by finishRefresh in whichever callback accepts the
        // first reply from loadData().
        binding.withdrawRecordSrl.setOnRefreshListener(refreshLayout -> refresh());
        binding.withdrawRecordSrl.autoRefreshAnimationOnly();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.withdrawRecordRv.setLayoutManager(linearLayoutManager);
        mAdapter = new WithdrawalRecordListAdapter();
        // The listener calls getWithdrawRecord directly, so it requests whatever page the last
        // accepted success left in page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getWithdrawRecord);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A first page too short to fill the screen does not start loading more on its own.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.addChildClickViewIds(R.id.block_ly_delete);
        binding.withdrawRecordRv.setAdapter(mAdapter);
    }


    @Override
    public void loadData() {
        // The first load goes through refresh() so that it gets the same page reset and sequence
        // bump as a pull.
        refresh();
    }

    private void refresh() {
        page = 1;
        // Bumping the sequence makes replies to any request still in flight fail the seq check.
        // Disabling load-more stops a scroll from requesting a later page while page 1 is loading.
        requestSeq++;
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        getWithdrawRecord();
    }

    private void getWithdrawRecord() {
        HashMap<String, Object> paramsMap = new HashMap<>(2);
        paramsMap.put("currentPage", page);
        paramsMap.put("pageSize", pageSize);
        // Captured when the request is sent; both callbacks compare it with the live value.
        final int seq = requestSeq;
        // bindToLifecycle ties the subscription to the activity's lifecycle.
        HttpHelper.getWithdrawRecord(paramsMap).compose(bindToLifecycle()).subscribe(new RxObserver<ArrayList<WithdrawRecordEntity>>() {
            @Override
            protected void onSuccess(ArrayList<WithdrawRecordEntity> WithdrawRecordEntities) {
                if (seq != requestSeq) {
                    return;
                }
                binding.withdrawRecordSrl.finishRefresh(true);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Example: page 1 returns 10 items, so setList and loadMoreComplete run and page
                // becomes 2. The next load-more returns 4 items, so addData and loadMoreEnd run
                // and page becomes 3.
                if (page == 1) {
                    // The empty view is set before setList so the adapter can show it once the
                    // list is empty.
                    if (WithdrawRecordEntities.isEmpty()) {
                        showEmptyView();
                    }
                    mAdapter.setList(WithdrawRecordEntities);
                } else {
                    mAdapter.addData(WithdrawRecordEntities);
                }
                if (WithdrawRecordEntities.size() < pageSize) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                page++;
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {
                // A stale failure is also ignored, so it cannot stop a newer refresh's spinner or
                // show an old message.
                if (seq != requestSeq) {
                    return;
                }
                binding.withdrawRecordSrl.finishRefresh(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // loadMoreFail leaves the footer in a retry state; page is unchanged, so the retry
                // repeats the same page.
                mAdapter.getLoadMoreModule().loadMoreFail();
                showToast(errorMsg);
            }
        });
    }

    private void showEmptyView() {
        mAdapter.setEmptyView(R.layout.layout_empty_view);
    }
}
