/*
 * Shows the signed-in user's list fetched through requestFollowList in a two-column staggered
 * grid, with pull-to-refresh and paged load-more, and keeps each card's online status current.
 * loadData, the pull gesture and two event-bus messages all go through refresh, which resets page
 * to 1 before getFollowList runs. The load-more listener calls getFollowList directly, reusing
 * whatever page the last success left. Each loaded batch seeds OnlineStateEventCache and is
 * subscribed for state changes. The callback registered in initData and removed in onDestroyView
 * then rewrites the status of the matching rows.
 */
package com.dorrono.livehot.page.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrono.common.entity.UserEntity;
import com.dorrono.common.helper.OnlineStateEventCache;
import com.dorrono.common.helper.OnlineStateEventHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.hily.R;
import com.dorrono.hily.databinding.FragmentLikeBinding;
import com.dorrono.library.base.BaseFragment;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.interf.CallbackWrapper;
import com.dorrono.library.widget.LoadMoreView;
import com.dorrono.livehot.helper.CallCheckHelper;
import com.dorrono.livehot.helper.CallMatchHelper;
import com.dorrono.livehot.http.HttpHelper;
import com.dorrono.livehot.page.activity.UserInfoActivity;
import com.dorrono.livehot.page.adapter.HomeListAdapter;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.NimOnlineStateEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LikeFragment extends BaseFragment<FragmentLikeBinding> {

    private final int pageSize = 10;
    private int page = 1;
    private HomeListAdapter mAdapter;
    /**
     * Receives the accounts whose online state changed and scans every loaded row. Each row whose
     * yxAccid is in that list gets the cached event value as its status and is redrawn alone with
     * notifyItemChanged. A user who appears at two positions is updated at both.
     */
    private final Callback<List<String>> callback = new CallbackWrapper<List<String>>() {
        @Override
        public void onSuccess(List<String> accounts) {
            List<UserEntity> data = mAdapter.getData();
            for (int index = 0; index < data.size(); index++) {
                String yxAccid = data.get(index).getYxAccid();
                if (accounts.contains(yxAccid)) {
                    // Cache entries for shown accounts are written by subscribeEvent each time a
                    // page loads.
                    Event event = OnlineStateEventCache.getOnlineState(yxAccid);
                    data.get(index).setStatus(event.getEventValue());
                    mAdapter.notifyItemChanged(index);
                }
            }
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_like;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLiveEventBus();
        // The true flag registers the callback; the matching false call in onDestroyView removes
        // it.
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, true);
    }

    private void initLiveEventBus() {
        // Both messages just reload from page 1; their payloads are ignored. Passing this as owner
        // ties delivery to the fragment's lifecycle.
        LiveEventBusHelper.observe("REFRESH_FOLLOWING_LIST", Boolean.class, this, refreshed -> refresh());
        LiveEventBusHelper.observe("MSG_BLOCKED", String.class, this, message -> refresh());
    }

    @Override
    protected void initView(View rootView) {
        binding.likeSrl.setOnRefreshListener(layout -> refresh());
        // Only the header animation is played here without firing the refresh listener; the first
        // request itself comes from loadData.
        binding.likeSrl.autoRefreshAnimationOnly();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.likeRv.setLayoutManager(layoutManager);
        mAdapter = new HomeListAdapter();
        // Runs getFollowList with the current page, which onSuccess has already advanced past the
        // last loaded page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getFollowList);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // With this false, a first page too short to fill the screen does not trigger load-more on
        // its own.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.addChildClickViewIds(R.id.home_btn_message, R.id.home_btn_call);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        binding.likeRv.setAdapter(mAdapter);
    }

    /**
     * Opens the tapped user's profile by userId, doing nothing once the fragment is detached and
     * has no context.
     */
    private final OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        if (getContext() == null) {
            return;
        }
        UserEntity userEntity = mAdapter.getData().get(position);
        UserInfoActivity.start(getContext(), userEntity.getUserId());
    };

    private final OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        UserEntity userEntity = mAdapter.getData().get(position);
        if (view.getId() == R.id.home_btn_call) {
            videoCall(activity, userEntity);
        }
    };

    /**
     * The loading indicator stays up until CallCheckHelper answers. On success the call starts
     * through avchat with 1 as its second argument; on failure the exception message is shown.
     */
    private void videoCall(FragmentActivity activity, UserEntity userEntity) {
        showLoading();
        CallCheckHelper.getInstance().check(activity, userEntity, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                hideLoading();
                CallMatchHelper.getInstance().avchat(activity, 1, userEntity);
            }

            @Override
            public void onFailure(Throwable throwable) {
                hideLoading();
                showToast(throwable.getMessage());
            }
        });
    }

    @Override
    public void loadData() {
        refresh();
    }

    //刷新
    private void refresh() {
        page = 1;
        // Load-more is switched off while page 1 loads so a scroll cannot send a second request
        // meanwhile. Both onSuccess and onFail switch it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        getFollowList();
    }

    private void getFollowList() {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("currentPage", page);
        params.put("pageSize", pageSize);
        params.put("keyword", null);
        params.put("type", 3);
        HttpHelper.requestFollowList(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<ArrayList<UserEntity>>() {
                    @Override
                    protected void onSuccess(ArrayList<UserEntity> userEntities) {
                        binding.likeSrl.finishRefresh(true);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        //订阅状态
                        subscribeEvent(userEntities);
                        // Page 1 replaces the whole list and sets the empty view when nothing came
                        // back; later pages are appended.
                        if (page == 1) {
                            if (userEntities.isEmpty()) {
                                mAdapter.setEmptyView(R.layout.layout_empty_view);
                            }
                            mAdapter.setList(userEntities);
                        } else {
                            mAdapter.addData(userEntities);
                        }
                        // A short page means no more data. With pageSize 10, a batch of 7 calls
                        // loadMoreEnd(true) and stops further loads, while a batch of 10 calls
                        // loadMoreComplete so the next scroll requests again.
                        if (userEntities.size() < pageSize) {
                            mAdapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // The page only advances on success, so a failed load-more asks for the
                        // same page again.
                        ++page;
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        binding.likeSrl.finishRefresh(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        showToast(errorMsg);
                    }
                });
    }

    private void subscribeEvent(ArrayList<UserEntity> userEntities) {
        // The status from the server response is cached first, so the change callback has a value
        // for every shown account. The whole batch is then subscribed in one call.
        List<String> accounts = new ArrayList<>(userEntities.size());
        for (UserEntity userEntity : userEntities) {
            String yxAccid = userEntity.getYxAccid();
            accounts.add(yxAccid);
            OnlineStateEventCache.cacheOnlineState(yxAccid, new Event(
                    NimOnlineStateEvent.EVENT_TYPE,
                    userEntity.getStatus(),
                    604800L));
        }
        OnlineStateEventHelper.getInstance().subscribeOnlineStateEvent(accounts);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registration ends with the view, because the callback redraws rows of the adapter that
        // belongs to this view.
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, false);
    }
}
