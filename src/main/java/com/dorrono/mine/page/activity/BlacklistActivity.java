/*
 * Shows the user's blocked users as a paged list with pull-to-refresh and load-more, and lets the
 * user unblock an entry after confirming a dialog. loadData and the pull gesture both go through
 * refresh, which resets page to 1, bumps requestGeneration and pauses load-more before
 * getBlackList fetches a page; load-more calls getBlackList directly with the current page. Each
 * reply compares its captured generation, so a reply to a request sent before the latest refresh
 * is ignored, then replaces or appends rows and advances page. Tapping a row passes its userId to
 * BridgeKtxKt.navigation; tapping the delete view removes the row once the server accepts.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.bridge.BridgeKtxKt;
import com.dorrono.common.databinding.LayoutEmptyViewBinding;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.page.dialog.ConfirmDialog;
import com.dorrono.library.app.LibApp;
import com.dorrono.library.widget.LoadMoreView;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityBlacklistBinding;
import com.dorrono.mine.entity.BlackEntity;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.page.adapter.BlacklistAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class BlacklistActivity extends BaseActivity<ActivityBlacklistBinding>  {
    private BlacklistAdapter mAdapter;
    /**
     * A page holding fewer than this many entries is treated as the last one.
     */
    private final int pageSize = 10;
    /**
     * One-based number of the next page to request; reset by refresh and advanced only after a
     * successful, current reply.
     */
    private int page = 1;
    /**
     * Goes up on each refresh so that a response to a request sent before it is dropped.
     */
    private int requestGeneration;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BlacklistActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_blacklist;
    }

    @Override
    protected void initView() {
        binding.blacklistSrl.setOnRefreshListener(refreshLayout -> refresh());
        // Only plays the refresh indicator; the first fetch comes from loadData, and finishRefresh
        // in the callbacks stops it.
        binding.blacklistSrl.autoRefreshAnimationOnly();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.blacklistRv.setLayoutManager(layoutManager);
        mAdapter = new BlacklistAdapter();
        // Load-more calls getBlackList without resetting page, so it asks for the page after the
        // last one loaded.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getBlackList);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A first page that does not fill the screen will not trigger load-more on its own.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        // The delete view must be registered here for its taps to reach mOnItemChildClickListener
        // instead of the row click.
        mAdapter.addChildClickViewIds(R.id.block_ly_delete);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        binding.blacklistRv.setAdapter(mAdapter);
    }

    private final OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        BlackEntity entity = mAdapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("userId", entity.getUserId());
        // Target 4 receives the blocked user's id in the "userId" extra.
        BridgeKtxKt.navigation(this, 4, intent);
    };

    private final OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        BlackEntity entity = mAdapter.getData().get(position);
        if (view.getId() == R.id.block_ly_delete) {
            showUnblockDialog(position, entity);
        }
    };

    /**
     * The list position is captured at tap time; removal runs only when the dialog reports the
     * confirm button.
     */
    private void showUnblockDialog(int position, BlackEntity entity) {
        ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.remove_from_blacklist_message));
        dialog.setOnDialogButtonClickListener(isSubmit -> {
            if (isSubmit) {
                removeBlockUser(position, entity);
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Sends the entry's userId and yxAccid with type 1, plus isLive as 1 or 0 from
     * LibApp.isLiveing.
     */
    private void removeBlockUser(int position, BlackEntity entity) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("type", 1);
        params.put("userId", entity.getUserId());
        params.put("yxAccid", entity.getYxAccid());
        params.put("isLive", LibApp.isLiveing ? 1 : 0);
        // bindToLifecycle ties the request to the activity, so the callbacks do not run against a
        // destroyed screen.
        HttpHelper.removeBlockUser(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<Void>() {
                    @Override
                    protected void onSuccess(Void data) {
                        hideLoading();
                        showToast(R.string.Removed_blocked_succeeded);
                        // Only the local row is removed; the list is not refetched, so the empty
                        // view is set here when the last row goes.
                        mAdapter.removeAt(position);
                        if (mAdapter.getData().isEmpty()) {
                            showEmptyView();
                        }
                    }

                    @Override
                    protected void onFail(String code, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                    }
                });
    }

    @Override
    public void loadData() {
        refresh();
    }

    private void refresh() {
        page = 1;
        // Bumping the generation makes any reply still in flight stale, and pausing load-more
        // stops a scroll from asking for page 2 while page 1 reloads.
        requestGeneration++;
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        getBlackList();
    }

    private void getBlackList() {
        // Captured per request and checked in both callbacks against the current value.
        final int generation = requestGeneration;
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("currentPage", page);
        params.put("pageSize", pageSize);
        HttpHelper.getBlacklist(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<ArrayList<BlackEntity>>() {
                    @Override
                    protected void onSuccess(ArrayList<BlackEntity> data) {
                        // A stale reply leaves the indicator, list and page untouched; the newer
                        // request will settle them.
                        if (generation != requestGeneration) {
                            return;
                        }
                        binding.blacklistSrl.finishRefresh(true);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        // Page 1 replaces all rows; later pages append. The empty view is set
                        // before setList so it shows when the first page is empty.
                        if (page == 1) {
                            if (data.isEmpty()) {
                                showEmptyView();
                            }
                            mAdapter.setList(data);
                        } else {
                            mAdapter.addData(data);
                        }
                        // With pageSize 10, a reply of 10 entries allows another load-more, while
                        // 7 entries ends load-more for this list.
                        if (data.size() < pageSize) {
                            mAdapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Not advanced on failure, so a retry asks for the same page again.
                        page++;
                    }

                    @Override
                    protected void onFail(String code, String errMsg) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // The refresh is marked failed and load-more re-enabled in a failed state,
                        // so the footer can retry the same page.
                        binding.blacklistSrl.finishRefresh(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        showToast(errMsg);
                    }
                });
    }

    private void showEmptyView() {
        // Inflated against the RecyclerView for layout parameters but not attached; the adapter
        // shows it while it has no rows.
        LayoutEmptyViewBinding emptyViewBinding = LayoutEmptyViewBinding.inflate(getLayoutInflater(),
                binding.blacklistRv, false);
        emptyViewBinding.emptyTv.setText(R.string.blacklist_empty_text);
        mAdapter.setEmptyView(emptyViewBinding.getRoot());
    }
}
