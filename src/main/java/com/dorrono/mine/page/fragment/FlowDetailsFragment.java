/*
 * Shows one tab's paged list of flow records fetched from HttpHelper.getFlowList and posts each
 * loaded page's entity so other screens can update their header fields. A load starts from
 * pull-to-refresh, from a sort-type message or from a "MSG_REFRESH_FLOW_DETAILS" message that
 * carries a query object. Every refresh sets page back to 1, stores the date pair and raises
 * mRequestId. Load-more reuses the stored pair. A response whose id is no longer current is
 * dropped, so only the latest refresh fills the list.
 */
package com.dorrono.mine.page.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.dorrono.common.entity.AreaEntity;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.utils.HilyDateUtils;
import com.dorrono.library.base.BaseFragment;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.widget.LoadMoreView;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.FragmentFlowDetailsListBinding;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.page.activity.FlowDetailsActivity;

import java.util.HashMap;

public class FlowDetailsFragment extends BaseFragment<FragmentFlowDetailsListBinding> {

    private static final String YMD = "yyyy-MM-dd";

    private static final String YM = "yyyy-MM";

    /**
     * Static, so a value set by the sort message is shared by every instance of this fragment.
     */
    private static int SortType = 2;

    /**
     * A response with fewer rows than this ends load-more.
     */
    private final int pageSize = 20;

    /**
     * One-based page sent as "currentPage". It is reset by refresh() and advanced only after a
     * successful response.
     */
    private int page = 1;

    /**
     * Date pair of the last refresh, reused by load-more so later pages keep the same range.
     */
    private Pair<String, String> mLastPair = null;

    /**
     * Incremented by refresh(); responses of requests started before the latest refresh are ignored.
     */
    private int mRequestId = 0;

    private FlowDetailsItemAdapter mAdapter;

    /**
     * Picks the default date range and decides which refresh messages this tab answers.
     */
    int mTabIndex = 0;

    /**
     * Last query received. Its qQueryType is sent as "type" in every request.
     */
    FlowDetailsActivity.FlowQueryTemp mFlowQueryTemp = new FlowDetailsActivity.FlowQueryTemp();

    /**
     * Set once a position-1 message has caused a load. isNo3Load does the same for position 2.
     */
    private boolean isNo2Load = false;

    private boolean isNo3Load = false;


    /**
     * The tab index is stored under "tabFlag" and read back in onViewCreated.
     */
    public static FlowDetailsFragment newInstance(int tabIndex) {
        Bundle bundle = new Bundle();
        FlowDetailsFragment fragment = new FlowDetailsFragment();
        bundle.putInt("tabFlag", tabIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts from position 0, an empty type and no date pair until a message arrives.
        mFlowQueryTemp.qPosition = 0;
        mFlowQueryTemp.qQueryType = "";
        mFlowQueryTemp.qDatePair = null;

        if (getArguments() != null) {
            mTabIndex = getArguments().getInt("tabFlag");
        }

        Log.e("--->test", "current:" + mTabIndex);
        // The observer is bound to this fragment's lifecycle. The lambda parameter shadows the
        // field, and the next line replaces the field so that later requests use the received
        // type.
        LiveEventBusHelper.observe("MSG_REFRESH_FLOW_DETAILS", FlowDetailsActivity.FlowQueryTemp.class, this
                , mFlowQueryTemp -> {

                    this.mFlowQueryTemp = mFlowQueryTemp;

                    Log.e("--->", "收到刷新消息");
                    Log.e("--->", "当前mTabIndex：" + mTabIndex);
                    Log.e("--->", "发送出来的：mFlowQueryTemp.qPosition:" + this.mFlowQueryTemp.qPosition);
                    Log.e("--->", "------------------");


                    // The first message for position 1 or 2 triggers a load once, whatever this tab is
                    if ((!isNo2Load) && (this.mFlowQueryTemp.qPosition == 1)) {

                        this.mFlowQueryTemp.qPosition = 1;
                        // A null pair makes getFlowDetails fall back to the tab's default range.
                        if (this.mFlowQueryTemp.qDatePair == null) {
                            refresh(null);
                        } else {
                            refresh(this.mFlowQueryTemp.qDatePair);
                        }

                        isNo2Load = true;
                        return;
                    }

                    if ((!isNo3Load) && (this.mFlowQueryTemp.qPosition == 2)) {

                        this.mFlowQueryTemp.qPosition = 2;
                        if (this.mFlowQueryTemp.qDatePair == null) {
                            refresh(null);
                        } else {
                            refresh(this.mFlowQueryTemp.qDatePair);
                        }

                        isNo3Load = true;
                        return;
                    }


                    // After the one-time loads, only a message whose position equals this tab's
                    // index refreshes it. For example, tab 0 loads on the first position-1 message
                    // but ignores later position-1 messages.
                    if (mTabIndex == this.mFlowQueryTemp.qPosition) {

                        if (this.mFlowQueryTemp.qDatePair == null) {
                            refresh(null);
                        } else {
                            refresh(this.mFlowQueryTemp.qDatePair);
                        }

                    }


                });

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_flow_details_list;
    }

    @Override
    protected void initView(View view) {


        // Pull-to-refresh passes null, so it drops any date pair from the last message and uses
        // the tab's default range.
        binding.likeSrl.setOnRefreshListener(refreshLayout -> {
            refresh(null);
        });
        // Only plays the refresh animation without firing the listener. The spinner stays until a
        // response handler calls finishRefresh.
        binding.likeSrl.autoRefreshAnimationOnly();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.likeRv.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        ColorDrawable drawable = new ColorDrawable(ColorUtils.getColor(R.color.gray7));
        decoration.setDrawable(drawable);
        binding.likeRv.addItemDecoration(decoration);

        mAdapter = new FlowDetailsItemAdapter();
        // Passes mLastPair so later pages keep the range of the last refresh.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            getFlowDetails(mLastPair);
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load-more is not triggered while the rows do not fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        binding.likeRv.setAdapter(mAdapter);


        // Updates the shared sort type and reloads with the default range.
        LiveEventBusHelper.observe("MSG_UPDATE_INVITE_SORT_TYPE", Integer.class, this, data -> {
            SortType = data;
            refresh(null);
        });

    }

    private void refresh(Pair<String, String> pair) {
        page = 1;
        mLastPair = pair;
        mRequestId++;

        // Load-more stays off while the first page loads, so it cannot request a page for the old
        // range. The success or failure handler turns it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        if (pair != null) {
            getFlowDetails(pair);
        } else {
            getFlowDetails(null);
        }
    }

    private void getFlowDetails(Pair<String, String> pair) {
        // The default range for mTabIndex is computed on every call, but it is used only when pair
        // is null.
        Pair<String, String> startAndEndTimeDailyLastWeekLastMonth = HilyDateUtils.getInstance().getStartAndEndTimeDailyLastWeekLastMonth(mTabIndex);
        HashMap<String, Object> map = new HashMap<>(5);

        map.put("currentPage", page);
        map.put("pageSize", pageSize);
        if (pair == null) {

            map.put("startTime", startAndEndTimeDailyLastWeekLastMonth.first);
            map.put("endTime", startAndEndTimeDailyLastWeekLastMonth.second);
        } else {
            map.put("startTime", pair.first);
            map.put("endTime", pair.second);
        }

        map.put("keyword", "");
        map.put("type", mFlowQueryTemp.qQueryType);


        Log.d("---test", map.toString());
        // Captures the id current at send time. Both handlers compare it with the latest id.
        final int requestId = mRequestId;

        HttpHelper.getFlowList(map).compose(bindToLifecycle()).subscribe(new RxObserver<AreaEntity.FlowDetailsEntity>() {
            @Override
            protected void onSuccess(AreaEntity.FlowDetailsEntity entity) {
                // Stops a late page from an earlier range being appended to the new list.
                if (requestId != mRequestId) {
                    return;
                }
                binding.likeSrl.finishRefresh(true);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Page 1 replaces the list and shows the empty layout when there are no rows.
                // Later pages are appended.
                if (page == 1) {
                    if (entity.getFlowListVoList().isEmpty()) {
                        mAdapter.setEmptyView(R.layout.layout_empty_view);
                    }
                    mAdapter.setList(entity.getFlowListVoList());
                } else {
                    mAdapter.addData(entity.getFlowListVoList());
                }

                // With 20 rows, loadMoreComplete lets the next page load. With 7 rows,
                // loadMoreEnd(true) ends loading.
                if (entity.getFlowListVoList().size() < pageSize) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

                // Advanced only on success, so a retry after a failure asks for the same page.
                page++;


                //通知更新顶部字段
                LiveEventBusHelper.post("MSG_UPDATE_FLOW_DETAILS", entity);
            }

            @Override
            protected void onFail(String code, String message) {
                if (requestId != mRequestId) {
                    return;
                }
                // Clears the spinner, re-enables load-more and marks it failed so the user can
                // retry.
                binding.likeSrl.finishRefresh(true);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mAdapter.getLoadMoreModule().loadMoreFail();
                showToast(message);
            }
        });
    }

}
