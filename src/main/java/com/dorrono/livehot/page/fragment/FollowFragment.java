/*
 * Shows one server-side user list, chosen by the int type argument, with pull-to-refresh and paged
 * load-more, and keeps each row's online status and intimacy fields current. loadData triggers the
 * refresh layout's auto-refresh, whose listener calls refresh; refresh resets the page, bumps
 * refreshGeneration and requests the first page, while load-more calls getFollowList directly with
 * the current page. Responses from a request issued before a later refresh are dropped. Each
 * loaded page's accounts are subscribed for online-state events, and the registered callback
 * patches matching rows. Event-bus messages either reload the list or patch intimacy level or CP
 * id in place; row taps open a profile, a video call or a P2P chat.
 */
package com.dorrono.livehot.page.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrono.common.entity.UserEntity;
import com.dorrono.common.entity.UserFriendEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.helper.OnlineStateEventCache;
import com.dorrono.common.helper.OnlineStateEventHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.common.utils.ThinkingPonitEventKey;
import com.dorrono.hily.R;
import com.dorrono.hily.databinding.FragmentFollowBinding;
import com.dorrono.library.base.LazyFragment;
import com.dorrono.library.entity.IntimacyEntity;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.interf.CallbackWrapper;
import com.dorrono.library.utils.LogUtils;
import com.dorrono.library.utils.ToastUtil;
import com.dorrono.library.widget.LoadMoreView;
import com.dorrono.livehot.helper.CallCheckHelper;
import com.dorrono.livehot.helper.CallMatchHelper;
import com.dorrono.livehot.http.HttpHelper;
import com.dorrono.livehot.page.activity.UserInfoActivity;
import com.dorrono.livehot.page.adapter.NewsFollowAdapter;
import com.dorrono.partyroom.manager.PartyRoomMinimizeHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.event.model.Event;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FollowFragment extends LazyFragment<FragmentFollowBinding> {

    /**
     * Argument key for the list type; newInstance writes it and initData reads it back, defaulting
     * to 1.
     */
    private static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Sent to the server as the page size and also used to detect the last page: any response
     * shorter than 20 ends paging.
     */
    private final int pageSize = 20;
    /**
     * One-based number of the next page to request; refresh resets it to 1 and each successful
     * response increments it.
     */
    private int page = 1;
    /**
     * Incremented by every refresh; each request captures the value, and its callbacks return
     * early if it changed, so an older in-flight page cannot touch the list or the refresh state.
     */
    private int refreshGeneration;
    /**
     * Sent as the request "type"; the code maps 1 to the "friends" chat source, 2 to "me_fans" and
     * 3 to "me_follow" analytics paths.
     */
    private int frag_type;
    private NewsFollowAdapter mAdapter;
    private boolean MISS_CALL_TYPE_IS_TODAY = false;

    /**
     * Stores the type in the fragment arguments, so it is available again when the system
     * recreates the fragment.
     */
    public static FollowFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        FollowFragment fragment = new FollowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_follow;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to type 1 when no argument was given.
        frag_type = getArguments().getInt(KEY_TYPE, 1);
        initLiveEventBus();
        // Registers the online-state callback; onDestroyView removes the same callback, keeping
        // the two calls paired.
        registerObserver(true);
    }

    private void registerObserver(boolean isRegister) {
        OnlineStateEventHelper.getInstance().registerOnlineStateChangeObserver(callback, isRegister);
    }

    private void initLiveEventBus() {
        // 拉黑解黑监听
        LiveEventBusHelper.observe("MSG_BLOCKED", String.class, this, yxId -> refresh());
        // 刷新关注列表的标记
        LiveEventBusHelper.observe("REFRESH_FOLLOWING_LIST", Boolean.class, this, aBoolean -> {
            // Only list types 1 and 3 reload when the following list changes; type 2 ignores this
            // message.
            if (frag_type == 1 || frag_type == 3) {
                refresh();
            }
        });
        // 增加亲密度
        LiveEventBusHelper.observe("event_increase_intimacy", IntimacyEntity.class, this, it -> updateIntimacyStatus(it, 1));

        // 绑定CPID
        LiveEventBusHelper.observe("event_bind_intimacy_cp", IntimacyEntity.class, this, it -> updateIntimacyStatus(it, 2));

        // 显示/隐藏亲密度
        LiveEventBusHelper.observe("event_is_show_intimacy", String.class, this, it -> mAdapter.notifyDataSetChanged());

    }

    @Override
    protected void initView(View view) {
        // Pull-to-refresh always restarts from page 1 through refresh.
        binding.followSrl.setOnRefreshListener(refreshLayout -> refresh());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.followRv.setLayoutManager(layoutManager);
        mAdapter = new NewsFollowAdapter();
        // Load-more fetches the current value of page without resetting it.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getFollowList);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load-more does not fire while the first page is too short to fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        // Only these two child views are routed to mOnItemChildClickListener.
        mAdapter.addChildClickViewIds(R.id.follow_btn_call, R.id.follow_btn_msg);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        binding.followRv.setAdapter(mAdapter);
    }

    /**
     * A row whose user type equals the logged-in user's type gets a toast instead of a profile; a
     * detached fragment with no context does nothing.
     */
    private final OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        UserEntity userEntity = mAdapter.getData().get(position);
        if (userEntity.getUserType() == LoginHelper.get().getLoginEntity().getUserType()) {
            ToastUtil.showToast(R.string.not_available_yet);
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        UserInfoActivity.start(context, userEntity.getUserId());
    };

    /**
     * Applies the same user-type block, then dispatches by view id: the call button goes to
     * videoCall, the message button opens a chat. For the message path, types 3 and 2 set the
     * leave path, while type 1 keeps whatever value was set before. The chat source is "friends"
     * for type 1 and "follow" for every other type.
     */
    private final OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        UserEntity userEntity = mAdapter.getData().get(position);
        if (userEntity.getUserType() == LoginHelper.get().getLoginEntity().getUserType()) {
            ToastUtil.showToast(R.string.not_available_yet);
            return;
        }
        if (view.getId() == R.id.follow_btn_call) {
            videoCall(activity, userEntity);
        } else if (view.getId() == R.id.follow_btn_msg) {
            if (frag_type == 3) {
                ThinkingPonitEventKey.H_MSG_LEAVE_PATH = "me_follow";
            } else if (frag_type == 2) {
                ThinkingPonitEventKey.H_MSG_LEAVE_PATH = "me_fans";
            }
            String fromType = frag_type == 1 ? "friends" : "follow";
            NimUIKit.startP2PSession(activity, userEntity.getYxAccid(), fromType);
        }
    };

    /**
     * Closes the party-room float window and shows loading before the async call check. On success
     * it sets the analytics path and starts a call with mode 1; on failure it shows the error
     * message. hOutcallView runs immediately after the check is started, without waiting for its
     * result.
     */
    private void videoCall(FragmentActivity activity, UserEntity userEntity) {
        PartyRoomMinimizeHelper.INSTANCE.destroyFloatWindow(true, null);
        showLoading();
        CallCheckHelper.getInstance().check(activity,userEntity, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                hideLoading();
                if (frag_type == 3) {
                    ThinkingPonitEventKey.H_VIDEOCALL_FNS_PATH = "me_follow";
                } else if (frag_type == 2) {
                    ThinkingPonitEventKey.H_VIDEOCALL_FNS_PATH = "me_fans";
                }
                // 1：视频通话
                CallMatchHelper.getInstance().avchat(activity, 1, userEntity);
            }

            @Override
            public void onFailure(Throwable throwable) {
                hideLoading();
                showToast(throwable.getMessage());
            }
        });
        hOutcallView(userEntity);
    }

    /**
     * Sends the outcall view event only for types 3 and 2; for type 1 the type stays empty and
     * nothing is sent.
     */
    private void hOutcallView(UserEntity userEntity) {
        String type = "";
        if (frag_type == 3) {
            type = "me_follow";
        } else if (frag_type == 2) {
            type = "me_fans";
        }
        if (!TextUtils.isEmpty(type)) {
            ThinkingPonitEvent.hOutcallView(type, userEntity.getUserId() + "");
        }
    }

    @Override
    public void loadData() {
        LogUtils.d("关注页面loadData：" + frag_type);
        // autoRefresh fires the refresh listener set in initView, so the first load also goes
        // through refresh.
        binding.followSrl.autoRefresh();
    }

    public void refresh() {
        page = 1;
        refreshGeneration++;
        // Load-more stays disabled while the first page loads; both request callbacks enable it
        // again.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        getFollowList();
    }

    private void getFollowList() {
        LogUtils.d("关注页面getFollowList：" + frag_type);
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("currentPage", page);
        params.put("pageSize", pageSize);
        params.put("keyword", null);
        params.put("type", frag_type);
        // Captured so the callbacks can tell whether a newer refresh has started since this
        // request.
        final int generation = refreshGeneration;
        // Binding to DESTROY_VIEW disposes the request with the view, so no callback reaches
        // binding after the view is gone.
        HttpHelper.userFriendV2(params)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new RxObserver<UserFriendEntity>() {
                    @Override
                    protected void onSuccess(UserFriendEntity userFriendEntity) {
                        if (generation != refreshGeneration) {
                            return;
                        }
                        binding.followSrl.finishRefresh(true);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        List<UserEntity> friendData = userFriendEntity.getFriendData();
                        // Subscribes the new accounts before the rows are shown, so status changes
                        // for this page reach the callback.
                        subscribeEvent(friendData);
                        // Page 1 replaces the whole list and installs the empty view when nothing
                        // came back; later pages append.
                        if (page == 1) {
                            if (friendData.isEmpty()) {
                                mAdapter.setEmptyView(R.layout.layout_empty_view);
                            }
                            mAdapter.setList(friendData);
                        } else {
                            mAdapter.addData(friendData);
                        }
                        // For example, a full page of 20 calls loadMoreComplete and allows another
                        // request, while a page of 7 calls loadMoreEnd and stops paging.
                        if (friendData.size() < pageSize) {
                            mAdapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Advances only on success, so after a failure the next load-more asks for
                        // the same page again.
                        page++;
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        if (generation != refreshGeneration) {
                            return;
                        }
                        // Ends the refresh as failed and marks load-more as failed, so the user
                        // can retry the same page.
                        binding.followSrl.finishRefresh(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Accounts already subscribed during this fragment's life; refresh never clears it, so each
     * account is subscribed at most once.
     */
    private final List<String> publishers = new ArrayList<>();

    /**
     * Returns early on a null or empty page. It collects only accounts not yet in publishers,
     * adding each as it goes, so repeats within one page are filtered too. For example, publishers
     * [a] and page [a, b, b] subscribe only [b].
     */
    private void subscribeEvent(List<UserEntity> userData) {
        if (userData == null || userData.size() <= 0) {
            return;
        }
        List<String> accounts = new ArrayList<>();
        for (UserEntity entity : userData) {
            String yxAccid = entity.getYxAccid();
            if (!publishers.contains(yxAccid)) {
                accounts.add(yxAccid);
                publishers.add(yxAccid);
            }
        }
        OnlineStateEventHelper.getInstance().subscribeOnlineStateEvent(accounts);
    }

    /**
     * For each row whose account is in the changed list, the callback reads the cached event,
     * copies its value into the row status, and notifies with a payload so the adapter can rebind
     * just that part.
     */
    private final Callback<List<String>> callback = new CallbackWrapper<List<String>>() {
        @Override
        public void onSuccess(List<String> accounts) {
            // 更新Adapter状态
            List<UserEntity> userEntityList = mAdapter.getData();
            for (int i = 0; i < userEntityList.size(); i++) {
                UserEntity entity = userEntityList.get(i);
                String yxAccid = entity.getYxAccid();
                if (accounts.contains(yxAccid)) {
                    Event event = OnlineStateEventCache.getOnlineState(yxAccid);
                    userEntityList.get(i).setStatus(event.getEventValue());
                    mAdapter.notifyItemChanged(i, "UPDATE_ONLINE_STATUS");
                }
            }
        }
    };

    /**
     * 更新亲密度
     *
     * @param type           1：更新亲密度等级，2：更新CP
     */
    private void updateIntimacyStatus(IntimacyEntity intimacyEntity, int type) {
        // Linear search for the first row whose account matches the entity's user id; if none
        // matches, position stays -1 and nothing changes.
        int position = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getYxAccid().equals(intimacyEntity.getUserYxId())) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            if (type == 1) {
                mAdapter.getData().get(position).setIntimacyLevel(intimacyEntity.getLevel());
            } else if (type == 2) {
                mAdapter.getData().get(position).setCpId(intimacyEntity.getCpId());
            }
            mAdapter.notifyItemChanged(position, "UPDATE_INTIMACY_STATUS");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the online-state callback that initData registered.
        registerObserver(false);
    }

}
