/*
 * Shows one ranking list, selected by a rank-type string, as a vertical list with dividers and
 * pull-to-refresh. newInstance stores the tab index and type as arguments; initView builds the
 * adapter, reads them and loads the first page, and filter can later switch the type and reload.
 * Each response seeds the online-state cache and subscribes its accounts. While this fragment's
 * tab is the one the host NewRankListActivity's pager is showing, the response is also posted on
 * the event bus. The first three members are then removed and the remainder is displayed. The call
 * icon starts a video call after a check, and the avatar opens a user card through an ARouter
 * route.
 */
package com.dorrono.livehot.page.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrono.common.entity.NewRankEntity;
import com.dorrono.common.entity.UserEntity;
import com.dorrono.common.helper.OnlineStateEventCache;
import com.dorrono.common.helper.OnlineStateEventHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.hily.R;
import com.dorrono.hily.databinding.FragmentNewRankListBinding;
import com.dorrono.library.base.BaseFragment;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.route.BaseRoute;
import com.dorrono.livehot.entity.RankTran;
import com.dorrono.livehot.helper.CallCheckHelper;
import com.dorrono.livehot.helper.CallMatchHelper;
import com.dorrono.livehot.http.HttpHelper;
import com.dorrono.livehot.page.activity.NewRankListActivity;
import com.dorrono.livehot.page.adapter.NewRankItemAdapter;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.NimOnlineStateEvent;
import com.netease.yunxin.kit.alog.ALog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class NewRankListFragment extends BaseFragment<FragmentNewRankListBinding> {
    private static final String YMD = "yyyy-MM-dd";
    private static final String YM = "yyyy-MM";
    private final int pageSize = 30;
    private final Calendar startDate = Calendar.getInstance();
    private final Calendar endDate = Calendar.getInstance();
    /**
     * These defaults apply until initView reads the arguments; filter later overwrites the type.
     */
    int mTabIndex = 0;
    String mFillTypeString = "ANCHOR_DAY";

    private int page = 1;
    private NewRankItemAdapter mAdapter;
    private Date selectDate;


    /**
     * The values travel in the arguments Bundle so they survive fragment recreation. Their keys
     * must match the getInt and getString calls in initView.
     */
    public static NewRankListFragment newInstance(int mTabIndex, String mFillTypeString) {
        Bundle args = new Bundle();
        NewRankListFragment fragment = new NewRankListFragment();
        args.putInt("mTabIndex", mTabIndex);
        args.putString("mFillTypeString", mFillTypeString);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_new_rank_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ALog.e("--->test", "current:" + mTabIndex);

    }

    @Override
    protected void initView(View rootView) {
        Calendar now = Calendar.getInstance();
        selectDate = now.getTime();
        // startDate becomes January 1 of the year ten years before the current one, keeping the
        // current time-of-day fields from its own creation.
        startDate.set(now.get(Calendar.YEAR) - 10, Calendar.JANUARY, 1);
        binding.likeSrl.setOnRefreshListener(layout -> refresh());
        binding.likeSrl.autoRefreshAnimationOnly();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.likeRv.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(new ColorDrawable(ColorUtils.getColor(R.color.gray7)));
        binding.likeRv.addItemDecoration(divider);
        // The adapter starts with the default type and is handed the argument value below through
        // setQueryTypeString, before the refresh at the end of this method.
        mAdapter = new NewRankItemAdapter(mFillTypeString);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.addChildClickViewIds(R.id.iv_call);
        mAdapter.addChildClickViewIds(R.id.iv_avatar);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        binding.likeRv.setAdapter(mAdapter);

        //读取 rank 类型
        if (getArguments() != null) {
            mTabIndex = getArguments().getInt("mTabIndex");
            // An empty string is used when the type key is absent.
            mFillTypeString = getArguments().getString("mFillTypeString", "");
            mAdapter.setQueryTypeString(mFillTypeString);
        }
        refresh();

    }

    /**
     * Stores the new type. If the view has not been built yet, mAdapter is null and nothing is
     * requested.
     */
    public void filter(RankTran fillType) {
        mFillTypeString = fillType.type;
        ALog.e("--->", "当前查询关键参数 ：" + mFillTypeString);

        if (mAdapter == null)
            return;

        mAdapter.setQueryTypeString(mFillTypeString);
        refresh();
    }

    private final OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
    };

    private final OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {

        // The adapter's data is read as plain objects, so each row is cast back to
        // RankingMembersDTO.
        NewRankEntity. RankingMembersDTO userEntity = (NewRankEntity.RankingMembersDTO)adapter.getData().get(position);
        if (view.getId() == R.id.iv_call) {
            // The call is refused with a toast when the user id, account or status is missing, or
            // when the status is 0.
            if (userEntity.getUserId() == null || userEntity.getYxAccid() == null || userEntity.getStatus() == null || userEntity.getStatus().intValue() == 0) {
                showToast("Just a moment, please");
                return;
            }
            UserEntity user = new UserEntity();
            user.setUserId(userEntity.getUserId().intValue());
            user.setYxAccid(userEntity.getYxAccid());
            // The boxed status is turned into an int through its string form, so a status of 2
            // becomes "2" and then 2.
            user.setStatus(Integer.parseInt("" + userEntity.getStatus()));

            videoCall(getActivity(), user);
        } else if (view.getId() == R.id.iv_avatar) {
            if (userEntity.getUserId() != null) {
                try {
                    //arouter跳转
                    BaseRoute mBaseRoute = (BaseRoute) ARouter.getInstance().build("/app/AppRouteImpl").navigation();
                    mBaseRoute.toUserInfoCardDia(getActivity().getSupportFragmentManager(), userEntity.getUserId().toString());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            } else {
                showToast("wait a moment");
            }
        }

    };

    /**
     * The cached value comes from getOnlineStatus, while the call check in the child-click
     * listener reads getStatus.
     */
    private void subscribeEvent(List<NewRankEntity.RankingMembersDTO> userEntities) {
        List<String> accounts = new ArrayList<>();
        for (NewRankEntity. RankingMembersDTO userEntity : userEntities) {
            String yxAccid = userEntity.getYxAccid();
            accounts.add(yxAccid);
            OnlineStateEventCache.cacheOnlineState(yxAccid, new Event(
                    NimOnlineStateEvent.EVENT_TYPE,
                    userEntity.getOnlineStatus(),
                    604800L));
        }
        OnlineStateEventHelper.getInstance().subscribeOnlineStateEvent(accounts);
    }

    private void refresh() {
        page = 1;
        // Load-more is switched off for the reload and switched back on in onSuccess once a
        // non-null response arrives.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        getGetNewRankList();
    }

    private void videoCall(FragmentActivity activity, UserEntity userEntity) {
        showLoading();
        CallCheckHelper.getInstance().check(activity, userEntity, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                hideLoading();
                // The call starts with -1 as avchat's second argument once the check passes.
                CallMatchHelper.getInstance().avchat(activity, -1, userEntity);
            }

            @Override
            public void onFailure(Throwable throwable) {
                hideLoading();
                showToast(throwable.getMessage());
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /****
     * 获取新的邀请排行列表
     */
    private void getGetNewRankList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentPage", page);
        params.put("pageSize", pageSize);
        params.put("rankType", mFillTypeString);
        params.put("key", "");
        ALog.d("---test",params.toString());

        HttpHelper.getGetNewRankList(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<NewRankEntity>() {
                    @Override
                    protected void onSuccess(NewRankEntity userEntities) {
                        // A null body ends the refresh as failed and shows a toast, leaving the
                        // list unchanged.
                        if (userEntities == null){
                            showToast("Please try again later");
                            binding.likeSrl.finishRefresh(false);
                            return;
                        }
                        subscribeEvent(userEntities.getRankingMembers());


                        binding.likeSrl.finishRefresh(true);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        if (page == 1) {
                            // The old rows are cleared and the view redrawn before any new rows
                            // are set.
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                            if (userEntities.getRankingMembers().isEmpty()) {
                                mAdapter.setEmptyView(R.layout.layout_empty_view);
                            }

                            // The host activity is cast to NewRankListActivity, so this fragment
                            // needs that host. Only the tab the pager is currently showing posts
                            // its response.
                            if (((NewRankListActivity)getActivity()).getBinding().invideViewPager.getCurrentItem() == mTabIndex) {
                                LiveEventBusHelper.post("MSG_UPDATE_INVITE_NUM", userEntities);
                            }

                            //列表不显示前三名
                            List<NewRankEntity.RankingMembersDTO> rankData = new ArrayList<>();

                            // Index 0 is removed three times from the response's own member list,
                            // the same object posted above. With 5 members, only the 4th and 5th
                            // become rows. With 3 or fewer, setList is skipped and the list stays
                            // as cleared above.
                            if (userEntities.getRankingMembers().size() > 3) {
                                userEntities.getRankingMembers().remove(0);
                                userEntities.getRankingMembers().remove(0);
                                userEntities.getRankingMembers().remove(0);
                                rankData = userEntities.getRankingMembers();
                                mAdapter.setList(rankData);
                            }
                        }
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        // A failed request ends the refresh animation and shows the server
                        // message; load-more stays as refresh left it.
                        binding.likeSrl.finishRefresh(true);
                        showToast(errorMsg);
                    }
                });
    }
}
