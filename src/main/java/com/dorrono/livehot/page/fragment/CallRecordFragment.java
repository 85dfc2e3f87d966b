/*
 * Shows a keyword-filtered call-record list that is fetched 20 records per page. A refresh resets
 * to page 1 and replaces the rows, and load-more appends the next page. After each accepted page,
 * accounts not seen before are subscribed for online-state events, and a registered observer
 * patches each row's online status. Event-bus messages trigger a refresh or patch intimacy level
 * and CP fields in place. Tapping a row opens the profile, and the message and call buttons open
 * chat or start a checked video call.
 */
package com.dorrono.livehot.page.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrono.common.entity.UserEntity;
import com.dorrono.common.helper.OnlineStateEventCache;
import com.dorrono.common.helper.OnlineStateEventHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.common.utils.ThinkingPonitEventKey;
import com.dorrono.hily.R;
import com.dorrono.hily.databinding.FragmentCallRecordBinding;
import com.dorrono.library.base.BaseFragment;
import com.dorrono.library.entity.IntimacyEntity;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.interf.CallbackWrapper;
import com.dorrono.library.widget.LoadMoreView;
import com.dorrono.livehot.entity.CallRecordListEntity;
import com.dorrono.livehot.helper.CallCheckHelper;
import com.dorrono.livehot.helper.CallMatchHelper;
import com.dorrono.livehot.http.HttpHelper;
import com.dorrono.livehot.page.activity.UserInfoActivity;
import com.dorrono.livehot.page.adapter.CallRecordAdapter;
import com.dorrono.partyroom.manager.PartyRoomMinimizeHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.event.model.Event;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 通话记录列表
public class CallRecordFragment extends BaseFragment<FragmentCallRecordBinding> {
    /**
     * Created in initView; the listeners, the event-bus handlers and the online-state callback all
     * read and patch its data list directly.
     */
    private CallRecordAdapter mAdapter;
    /**
     * Set by refresh and loadMore, and read when a response arrives: true replaces the list, false
     * appends to it.
     */
    private boolean isRefresh = false;
    private final int pageSize = 20;
    /**
     * One-based page sent as currentPage. It is reset by refresh and advanced only after a
     * current, successful response, so a failed page is requested again.
     */
    private int page = 1;
    /**
     * Each request captures ++requestSeq, and a response whose captured value is no longer current
     * is dropped. Example: a load-more with seq 3 is pending when a refresh takes seq 4; when page
     * 3's reply arrives, 3 != 4, so it is ignored.
     */
    private int requestSeq = 0;
    /**
     * Placeholder only; initData overwrites it with the fragment argument.
     */
    String keyword="1";
    /**
     * Position i indexes the adapter's current data; the user id is narrowed to int for the
     * profile screen.
     */
    private final OnItemClickListener mOnItemClickListener = (adapter, view, i) -> {
        CallRecordListEntity entity = mAdapter.getData().get(i);
        Context context = getContext();
        if (context == null) {
            return;
        }
        UserInfoActivity.start(context, entity.getUserId().intValue());
    };
    /**
     * Only the two ids registered in initView reach this listener; it does nothing once the
     * fragment is detached from its activity.
     */
    private final OnItemChildClickListener mOnItemChildClickListener = (adapter, view, i) -> {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        CallRecordListEntity entity = mAdapter.getData().get(i);
        if (view.getId() == R.id.ivMessage) { // 私信
            ThinkingPonitEventKey.H_MSG_LEAVE_PATH = "callrecord";
            NimUIKit.startP2PSession(activity, entity.getYxAccid(), "record");
        } else if (view.getId() == R.id.ivCall) { // 视频
            // Any party-room float window is torn down before the call target is built.
            PartyRoomMinimizeHelper.INSTANCE.destroyFloatWindow(true,null);
            // Builds a UserEntity from the record's id, status, price and account so the call
            // helpers get the shape they take; user type is fixed at 1.
            UserEntity userEntity = new UserEntity();
            userEntity.setUserId(entity.getUserId().intValue());
            userEntity.setStatus(entity.getOnlineStatus());
            userEntity.setVideoPrice(entity.getVideoPrice());
            userEntity.setYxAccid(entity.getYxAccid());
            userEntity.setUserType(1);
            videoCall(activity, userEntity);
        }
    };

    /**
     * The keyword travels through the arguments Bundle and is read back in initData.
     */
    public static CallRecordFragment newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        CallRecordFragment fragment = new CallRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_call_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are read without a null check, so the fragment has to be created through
        // newInstance.
        keyword = getArguments().getString("keyword");
        initLiveEventBus();
        // Paired with registerObserver(false) in onDestroyView.
        registerObserver(true);
    }

    private void initLiveEventBus() {
        // Passing this ties each observer to the fragment's lifecycle; a record-change message
        // reloads from page 1.
        LiveEventBusHelper.observe("event_call_record_change", String.class, this
                , tag -> refresh());
        // 亲密度变更时，刷新亲密度相关UI
        LiveEventBusHelper.observe("event_increase_intimacy", IntimacyEntity.class, this
                , intimacyEntity -> {
                    // Type 1 patches the intimacy level of matching rows.
                    updateIntimacyStatus(intimacyEntity, 1);
                });
        LiveEventBusHelper.observe("event_bind_intimacy_cp", IntimacyEntity.class, this
                , intimacyEntity -> {
                    // Type 2 patches the CP id of matching rows.
                    updateIntimacyStatus(intimacyEntity, 2);
                });
        // 刷新亲密度标签可见状态
        LiveEventBusHelper.observe("event_is_show_intimacy", String.class, this
                , str -> {
                    mAdapter.notifyDataSetChanged();
                });
    }

    @Override
    protected void initView(View view) {
        binding.followSrl.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        // Only plays the refresh animation; the first request itself comes from loadData.
        binding.followSrl.autoRefreshAnimationOnly();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.followRv.setLayoutManager(layoutManager);
        mAdapter = new CallRecordAdapter();
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load-more does not fire when the first page is too short to fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.addChildClickViewIds(R.id.ivMessage, R.id.ivCall);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        binding.followRv.setAdapter(mAdapter);
    }

    // 用户打视频
    private void videoCall(FragmentActivity activity, final UserEntity userEntity) {
        // Both callbacks hide the loading view again.
        showLoading();
        CallCheckHelper.getInstance().check(activity, userEntity, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                hideLoading();
                ThinkingPonitEventKey.H_VIDEOCALL_FNS_PATH = "callrecord";
                CallMatchHelper.getInstance().avchat(activity, 7, userEntity);
            }

            @Override
            public void onFailure(Throwable t) {
                hideLoading();
                showToast(t.getMessage());
            }
        });
        // The tracking event is sent as soon as the check starts, whatever its outcome.
        ThinkingPonitEvent.hOutcallView("callrecord", userEntity.getUserId()+ "");

    }

    @Override
    public void loadData() {
        refresh();
    }

    private void refresh() {
        page = 1;
        // Load-more is disabled during a refresh so that scrolling cannot start an append; both
        // response paths turn it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        isRefresh = true;
        getCallRecordV5();
    }

    private void getCallRecordV5() {
        HashMap<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("currentPage", page);
        paramMap.put("pageSize", pageSize);
        paramMap.put("keyword", keyword);
        // Captured before the request so the callbacks can compare it with the latest sequence.
        final int seq = ++requestSeq;
        // Bound to DESTROY_VIEW so that callbacks stop once the view and binding are gone.
        HttpHelper.getCallRecordV4(paramMap)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new RxObserver<ArrayList<CallRecordListEntity>>() {
                    @Override
                    protected void onSuccess(ArrayList<CallRecordListEntity> data) {
                        if (seq != requestSeq) {
                            return;
                        }
                        binding.followSrl.finishRefresh(true);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        if (isRefresh) {
                            // The empty view is set only when a refresh returns nothing; an empty
                            // load-more just ends paging.
                            if (data.isEmpty()) {
                                mAdapter.setEmptyView(R.layout.layout_empty_view);
                            }
                            mAdapter.setList(data);
                        } else {
                            mAdapter.addData(data);
                        }
                        // A short page marks the end. Example: 13 items gives loadMoreEnd; exactly
                        // 20 gives loadMoreComplete, so one more request is made, which may come
                        // back empty.
                        if (data.size() < pageSize) {
                            mAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Runs before page++, using the rows just received.
                        subscribeEvent(data);
                        page++;
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        binding.followSrl.finishRefresh(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        // The load-more footer is marked failed even when the failing request was
                        // a refresh.
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        showToast(msg);
                    }
                });
    }


    /**
     * The publishers list persists across refreshes and is never cleared, so each account is
     * subscribed at most once per fragment instance. Duplicates within one page are also skipped,
     * because each account is added to publishers as it is first seen.
     */
    private void subscribeEvent(ArrayList<CallRecordListEntity> data) {
        if (data != null && data.size() > 0) {
            List<String> userAccountList = new ArrayList<>();
            for (CallRecordListEntity entity : data) {
                String yxAccid = entity.getYxAccid();
                if (!publishers.contains(yxAccid)) {
                    userAccountList.add(yxAccid);
                    publishers.add(yxAccid);
                }
            }
            OnlineStateEventHelper.getInstance().subscribeOnlineStateEvent(userAccountList);
        }
    }

    /***
     * 更新亲密度等级或CP状态
     * @param intimacyEntity 亲密度信息
     * @param updateType 1 更新亲密度等级，2 更新CP
     */
    private void updateIntimacyStatus(IntimacyEntity intimacyEntity, int updateType) {
        // Every row with the matching account is patched, not just the first one. The payload
        // string lets the adapter rebind only the intimacy part of the row.
        List<CallRecordListEntity> dataList = mAdapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            String yxAccid = dataList.get(i).getYxAccid();
            if (intimacyEntity.getUserYxId().equals(yxAccid)) {
                if (updateType == 1) {
                    mAdapter.getData().get(i).setIntimacyLevel(intimacyEntity.getLevel());
                } else if (updateType == 2) {
                    mAdapter.getData().get(i).setCpId(intimacyEntity.getCpId());
                }
                mAdapter.notifyItemChanged(i, "UPDATE_INTIMACY_STATUS");
            }
        }
    }

    /**
     * Keeps the current page value, which the last accepted response has already advanced.
     */
    private void loadMore() {
        isRefresh = false;
        getCallRecordV5();
    }

    private void registerObserver(boolean register) {
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, register);
    }

    /**
     * Accounts already subscribed for online-state events; it is filled only in subscribeEvent.
     */
    private final List<String> publishers = new ArrayList<>();
    /**
     * Receives the accounts whose state changed. Each row whose account is listed takes its new
     * value from OnlineStateEventCache and is rebound with the online-status payload.
     */
    private final Callback<List<String>> callback = new CallbackWrapper<List<String>>() {
        @Override
        public void onSuccess(List<String> data) {
            List<CallRecordListEntity> dataList = mAdapter.getData();

            for (int i = 0; i < dataList.size(); i++) {
                String yxAccid = dataList.get(i).getYxAccid();
                if (data.contains(yxAccid)) {
                    Event event = OnlineStateEventCache.getOnlineState(yxAccid);
                    // This assumes the cache holds an event for every account reported as changed.
                    dataList.get(i).setOnlineStatus(event.getEventValue());
                    mAdapter.notifyItemChanged(i, "UPDATE_ONLINE_STATUS");
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the online-state observer that initData registered, so it stops touching the
        // adapter after the view is gone.
        registerObserver(false);
    }
}
