/*
 * Shows a paged list of call records fetched with type 1 for a start/end time window, with
 * pull-to-refresh, and with load-more and a today-only switch for fragment type 1. refresh resets
 * to page 1 and bumps a request sequence number; getMissedList sends the page request, and its
 * callbacks drop any response whose sequence is stale, then replace or append rows and advance the
 * page. Each loaded page seeds the online-state cache and subscribes to those accounts, and the
 * registered callback patches the status of matching rows when states change; that observer is
 * registered in initData and unregistered in onDestroyView. Tapping a row opens the user's
 * profile, and its call button runs a call check before starting a video call.
 */
package com.dorrono.livehot.page.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrono.common.entity.UserEntity;
import com.dorrono.common.helper.OnlineStateEventCache;
import com.dorrono.common.helper.OnlineStateEventHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.utils.HilyDateUtils;
import com.dorrono.hily.R;
import com.dorrono.hily.databinding.FragmentNewMissedBinding;
import com.dorrono.library.base.BaseFragment;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.interf.CallbackWrapper;
import com.dorrono.library.widget.LoadMoreView;
import com.dorrono.livehot.entity.NewsMissedCallListEntity;
import com.dorrono.livehot.helper.CallCheckHelper;
import com.dorrono.livehot.helper.CallMatchHelper;
import com.dorrono.livehot.http.HttpHelper;
import com.dorrono.livehot.page.activity.UserInfoActivity;
import com.dorrono.livehot.page.adapter.NewsMissedAdapter;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.NimOnlineStateEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsMissedFragment extends BaseFragment<FragmentNewMissedBinding> {
    private static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Read from arguments, default 1; type 1 gets load-more and the today switch, and types 1 and
     * 3 also reload on REFRESH_FOLLOWING_LIST.
     */
    private int frag_type;
    private NewsMissedAdapter mAdapter;
    private final int pageSize = 10;
    /**
     * Next page to request; set to 1 by refresh and incremented after each accepted success.
     */
    private int page = 1;
    /**
     * Incremented by every refresh; a request captures the value when it is sent, and its reply is
     * ignored if another refresh has happened in the meantime.
     */
    private int requestSeq = 0;
    /**
     * Chooses the time window passed to getStartAndEndTime: 0 when true, 1 when false.
     */
    private boolean MISS_CALL_TYPE_IS_TODAY = false;

    /**
     * Receives the accounts whose online state changed, reads each one's state from
     * OnlineStateEventCache, and redraws only the rows of those accounts; rows of other accounts
     * are untouched.
     */
    private final Callback<List<String>> callback = new CallbackWrapper<List<String>>() {
        @Override
        public void onSuccess(List<String> accounts) {
            final List<NewsMissedCallListEntity> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                String yxAccid = data.get(i).getYxAccid();
                if (accounts.contains(yxAccid)) {
                    Event cache = OnlineStateEventCache.getOnlineState(yxAccid);
                    data.get(i).setOnlineStatus(cache.getEventValue());
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    };

    /**
     * The type travels in the arguments, so it is restored when the system recreates the fragment.
     */
    public static NewsMissedFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        NewsMissedFragment fragment = new NewsMissedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_new_missed;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        frag_type = getArguments().getInt(KEY_TYPE, 1);
        initLiveEventBus();
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, true);
    }

    private void initLiveEventBus() {
        // A block event reloads the list for every type.
        LiveEventBusHelper.observe("MSG_BLOCKED", String.class, this, e -> refresh());
        LiveEventBusHelper.observe("REFRESH_FOLLOWING_LIST", Boolean.class, this, next -> {
            if (frag_type == 1 || frag_type == 3) {
                refresh();
            }
        });
    }

    @Override
    protected void initView(View view) {
        binding.followSrl.setOnRefreshListener(refreshLayout -> refresh());
        // Plays the refresh animation without firing the refresh listener; the actual first fetch
        // comes from loadData.
        binding.followSrl.autoRefreshAnimationOnly();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.followRv.setLayoutManager(linearLayoutManager);
        final DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(new ColorDrawable(ColorUtils.getColor(R.color.background)));
        binding.followRv.addItemDecoration(decor);
        mAdapter = new NewsMissedAdapter();
        if (frag_type == 1) {//未接来电增加加载更多，及今天按钮
            // Load-more fetches the next page, using the page value advanced by the last success,
            // without touching requestSeq.
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getMissedList);
            binding.switchToday.setOnCheckedChangeListener((compoundButton, isToday) -> {
                MISS_CALL_TYPE_IS_TODAY = isToday;
                refresh();
            });
        }
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load-more does not trigger while the first page does not fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        // Both buttons are routed to mOnItemChildClickListener; only the call button has handling.
        mAdapter.addChildClickViewIds(R.id.follow_btn_call, R.id.follow_btn_msg);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        binding.followRv.setAdapter(mAdapter);
    }

    private final OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        final NewsMissedCallListEntity item = mAdapter.getData().get(position);
        Context context = getContext();
        // The fragment may be detached when the click arrives, leaving no context to start the
        // activity with.
        if (context == null) {
            return;
        }
        UserInfoActivity.start(context, item.getUserId());
    };


    private final OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        NewsMissedCallListEntity missCall = mAdapter.getData().get(position);
        if (view.getId() == R.id.follow_btn_call) {
            // Builds a minimal UserEntity from the record, with user type 1, as the input to the
            // call check and the call.
            UserEntity user = new UserEntity();
            user.setUserId(missCall.getUserId());
            user.setStatus(missCall.getOnlineStatus());
            user.setVideoPrice(missCall.getVideoPrice());
            user.setYxAccid(missCall.getYxAccid());
            user.setUserType(1);
            videoCall(activity, user);
        } else if (view.getId() == R.id.follow_btn_msg) {
        }
    };

    /**
     * The loading indicator is hidden on both outcomes; only when CallCheckHelper reports success
     * does CallMatchHelper start the call, with argument 1, and a failure shows the throwable's
     * message.
     */
    private void videoCall(final FragmentActivity activity, final UserEntity userEntity) {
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

    /**
     * Load-more is disabled until this request answers, so a scroll cannot fetch a later page
     * while the list is being reset; both callbacks re-enable it.
     */
    private void refresh() {
        page = 1;
        requestSeq++;
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        getMissedList();
    }


    private void getMissedList() {
        Pair startAndEndTime;
        if (MISS_CALL_TYPE_IS_TODAY) {
            startAndEndTime = HilyDateUtils.getInstance().getStartAndEndTime(0);
        } else {
            startAndEndTime = HilyDateUtils.getInstance().getStartAndEndTime(1);
        }
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("startTime", startAndEndTime.first);
        params.put("endTime", startAndEndTime.second);
        params.put("currentPage", page);
        params.put("pageSize", pageSize);
        params.put("keyword", null);
        params.put("type", 1);
        // Example: refresh sends seq 3, the user flips the switch before it answers, and refresh
        // sends seq 4; the seq 3 reply then fails the check below and is dropped. A load-more
        // reply is dropped the same way if a refresh starts after it was sent.
        final int seq = requestSeq;
        // bindToLifecycle ends the subscription with the fragment's lifecycle, so these callbacks
        // do not run after it.
        HttpHelper.requestGetCallRecord(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<ArrayList<NewsMissedCallListEntity>>() {

                    @Override
                    protected void onSuccess(ArrayList<NewsMissedCallListEntity> userEntities) {
                        if (seq != requestSeq) {
                            return;
                        }
                        binding.followSrl.finishRefresh(true);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        subscribeEvent(userEntities);
                        // The first page replaces the list and shows the empty layout when nothing
                        // came back; later pages append.
                        if (page == 1) {
                            if (userEntities.isEmpty()) {
                                mAdapter.setEmptyView(R.layout.layout_empty_view);
                            }
                            mAdapter.setList(userEntities);
                        } else {
                            mAdapter.addData(userEntities);
                        }
                        // A reply shorter than a full page (10) ends paging: 10 rows keeps
                        // load-more open and moves on to page 2, while 4 rows marks the end with
                        // the footer hidden.
                        if (userEntities.size() < 10) {
                            mAdapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Advanced only after a success, so a page that failed is requested again
                        // by the next load-more.
                        page++;
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        binding.followSrl.finishRefresh(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        // Shows the load-more failure state; page is unchanged, so a retry asks
                        // for the same page.
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Caches each record's online status as the initial state for its account before subscribing,
     * so the callback has a cached Event to read when updates arrive.
     */
    private void subscribeEvent(ArrayList<NewsMissedCallListEntity> userEntities) {
        List<String> accounts = new ArrayList<>(userEntities.size());
        for (NewsMissedCallListEntity user : userEntities) {
            String yxAccid = user.getYxAccid();
            accounts.add(yxAccid);
            OnlineStateEventCache.cacheOnlineState(yxAccid, new Event(NimOnlineStateEvent.EVENT_TYPE, user.getOnlineStatus(), 604800L));
        }
        OnlineStateEventHelper.getInstance().subscribeOnlineStateEvent(accounts);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the observer registered in initData, so state changes stop reaching the
        // adapter once the view is gone.
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, false);
    }
}
