/*
 * Shows a lazily loaded list of invited anchors for one tab and shows the total reward returned
 * with it. All rows come back in one request because the page size is 99999999. The start and end
 * timestamps come from HilyDateUtils for the tab index. On tab 1 a toggle switches them between
 * this week and last week, passes the label to the host activity and triggers a refresh. loadData
 * starts the refresh animation, whose listener calls refresh() and then inviteAnchorListV2. Item
 * clicks open the detail screen with the current range.
 */
package com.dorrono.mine.page.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.utils.HilyDateUtils;
import com.dorrono.library.base.LazyFragment;
import com.dorrono.library.utils.BaseToastUtil;
import com.dorrono.library.utils.ClickMoreUtils;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.FragmentInviteListBinding;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.model.InviteAnchorListEntity;
import com.dorrono.mine.page.activity.InviteDataDetailActivity;
import com.dorrono.mine.page.activity.InviteListActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;
import java.util.Objects;

public class InviteFragment extends LazyFragment<FragmentInviteListBinding> {

    /**
     * One page holds every row, so page stays 1.
     */
    private final int pageSize = 99999999;

    private int page = 1;

    private InviteItemAdapter mAdapter;

    int mTabIndex = 0;

    /**
     * The start and end timestamps are sent with each request and passed to the detail screen.
     * They stay empty if there are no arguments.
     */
    private String startTime = "";

    private String endTime = "";

    /**
     * True while the range is last week. The toggle flips it on each accepted click.
     */
    boolean lastWeek = false;

    public static InviteFragment newInstance(int tabIndex) {
        Bundle bundle = new Bundle();
        InviteFragment fragment = new InviteFragment();
        bundle.putInt("tabFlag", tabIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_invite_list;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);


        if (getArguments() != null) {
            mTabIndex = getArguments().getInt("tabFlag");
            // Starts with the current period's timestamps for this tab.
            Pair<String, String> startAndEndTimeDailyWeekMonthTimestamp = HilyDateUtils.getInstance().getStartAndEndTimeDailyWeekMonthTimestamp(mTabIndex);
            startTime = startAndEndTimeDailyWeekMonthTimestamp.first;
            endTime = startAndEndTimeDailyWeekMonthTimestamp.second;
        }


    }

    @Override
    protected void initView(View view) {

        // The week toggle exists only on tab 1.
        binding.llWeek.setVisibility(mTabIndex == 1 ? View.VISIBLE : View.GONE);

        // Toggles between this week and last week, then reloads
        binding.llWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is handled only when ClickMoreUtils.isFastClick() returns true.
                if (ClickMoreUtils.isFastClick()) {
                    // Throws through requireNonNull if the fragment is not attached to an activity
                    // when the label is updated.
                    final InviteListActivity activity = (InviteListActivity) getActivity();
                    // If last week is showing, switch back to this week's range. Otherwise switch
                    // to last week's range.
                    if (lastWeek) {
                        final String mString = getString(R.string.Week);
                        binding.tvWeek.setText(mString);

                        Objects.requireNonNull(activity).updateWeekText(mString);

                        Pair<String, String> startAndEndTimeDailyWeekMonthTimestamp = HilyDateUtils.getInstance().getStartAndEndTimeDailyWeekMonthTimestamp(mTabIndex);
                        startTime = startAndEndTimeDailyWeekMonthTimestamp.first;
                        endTime = startAndEndTimeDailyWeekMonthTimestamp.second;

                        lastWeek = false;
                    } else {
                        final String mString = getString(R.string.last_week);
                        binding.tvWeek.setText(mString);

                        Objects.requireNonNull(activity).updateWeekText(mString);

                        Pair<String, String> startAndEndTimeDailyWeekMonthTimestamp = HilyDateUtils.getInstance().getStartAndEndTimeDailyLastWeekLastMonthTimestamp(mTabIndex);
                        startTime = startAndEndTimeDailyWeekMonthTimestamp.first;
                        endTime = startAndEndTimeDailyWeekMonthTimestamp.second;

                        lastWeek = true;
                    }

                    // Fires the refresh listener, which reloads with the new range.
                    binding.likeSrl.autoRefresh();
                }

            }
        });


        binding.likeSrl.setOnRefreshListener(refreshLayout -> {
            refresh();
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.likeRv.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        // The divider is drawn as a thin line in a translucent color.
        ColorDrawable drawable = new ColorDrawable(Color.parseColor("#1AFFFFFF"));
        decoration.setDrawable(drawable);
        binding.likeRv.addItemDecoration(decoration);

        mAdapter = new InviteItemAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view1, int position) {
                if (getActivity() != null) {
                    // Rows are AnchorVosDTO items.
                    InviteAnchorListEntity.AnchorVosDTO dataBean = (InviteAnchorListEntity.AnchorVosDTO) adapter.getData().get(position);

                    // Passes the range in effect now, so after a toggle the detail screen uses
                    // last week.
                    InviteDataDetailActivity.start(getContext(), dataBean.getUid(), dataBean.getTotalIncome(), startTime, endTime);
                }
            }
        });
        binding.likeRv.setAdapter(mAdapter);

    }


    @Override
    public void loadData() {
        super.loadData();

        // The first load goes through the refresh layout, so the same listener path is used as for
        // a pull.
        binding.likeSrl.autoRefresh();
    }

    /**
     * Resets the page, although pageSize already covers all rows.
     */
    private void refresh() {
        page = 1;
        inviteAnchorListV2();
    }


    private void inviteAnchorListV2(){
        HashMap<String, Object> map = new HashMap<>(5);
        map.put("currentPage", page);
        map.put("pageSize", pageSize);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("key", "");

        // Disposed when the view is destroyed, so the handlers do not touch the binding after
        // that.
        HttpHelper.inviteAnchorListV2(map).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new RxObserver<InviteAnchorListEntity>() {
            @Override
            protected void onSuccess(InviteAnchorListEntity entity) {
                binding.likeSrl.finishRefresh(true);
                // The list is replaced and the reward text is set on every success, with an empty
                // layout when there are no anchors.
                mAdapter.setList(entity.getAnchorVos());

                if (entity.getAnchorVos().isEmpty()) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }

                binding.tvReward.setText(entity.getTotalReward());
            }

            @Override
            protected void onFail(String code, String message) {
                // Passes false to mark the refresh as failed, and shows the server message.
                binding.likeSrl.finishRefresh(false);
                BaseToastUtil.showToastFail(message);
            }
        });

    }

    /**
     * Builds the same request with the tab's last-period range from
     * getStartAndEndTimeDailyLastWeekLastMonth instead of the startTime and endTime fields. It
     * calls getInviteAnchorList rather than inviteAnchorListV2.
     */
    private void getInviteAnchorListInfo() {
        Pair<String, String> startAndEndTimeDailyLastWeekLastMonth = HilyDateUtils.getInstance().getStartAndEndTimeDailyLastWeekLastMonth(mTabIndex);
        HashMap<String, Object> map = new HashMap<>(5);

        map.put("currentPage", page);
        map.put("pageSize", pageSize);
        map.put("startTime", startAndEndTimeDailyLastWeekLastMonth.first);
        map.put("endTime", startAndEndTimeDailyLastWeekLastMonth.second);
        map.put("key", "");

        HttpHelper.getInviteAnchorList(map).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new RxObserver<InviteAnchorListEntity>() {
            @Override
            protected void onSuccess(InviteAnchorListEntity entity) {
                binding.likeSrl.finishRefresh(true);
                // Replaces the list and reward text, the same as the V2 handler.
                mAdapter.setList(entity.getAnchorVos());

                if (entity.getAnchorVos().isEmpty()) {
                    mAdapter.setEmptyView(R.layout.layout_empty_view);
                }

                binding.tvReward.setText(entity.getTotalReward());
            }

            @Override
            protected void onFail(String code, String message) {
                binding.likeSrl.finishRefresh(false);
                BaseToastUtil.showToastFail(message);
            }
        });
    }

}
