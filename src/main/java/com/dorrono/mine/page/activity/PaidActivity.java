/*
 * Shows one calendar month of paid records as a paged list, with the month chosen in a
 * year-and-month picker. The date label, the picker's first position and each request's date range
 * all come from selectDate, which initData sets. A refresh (pull-down, first load or a new month)
 * resets page to 1, bumps requestGeneration and calls getPaidDetail. Scrolling to the end calls
 * getPaidDetail directly for the next page. Each reply checks its captured generation first, so
 * only replies to the newest refresh or its later pages change the list.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.http.RxObserver;
import com.dorrono.library.widget.LoadMoreView;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityPaidBinding;
import com.dorrono.mine.entity.PaidEntity;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.page.adapter.PaidAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PaidActivity extends BaseActivity<ActivityPaidBinding> implements View.OnClickListener, OnTimeSelectListener {

    private static final String YM = "yyyy-MM";
    private static final String YMD = "yyyy-MM-dd";

    public static void start(Context context) {
        Intent starter = new Intent(context, PaidActivity.class);
        context.startActivity(starter);
    }

    private PaidAdapter mAdapter;

    private TimePickerView timePickerView;
    /**
     * Bounds of the picker's range: startDate is moved to January 1 ten years back in initData,
     * and endDate stays at the moment the activity was created.
     */
    private final Calendar startDate = Calendar.getInstance();
    private final Calendar endDate = Calendar.getInstance();
    private Date selectDate;

    private final int pageSize = 20;
    /**
     * One-based page for the next request; it only advances after a successful reply, so a failed
     * page is asked for again on retry.
     */
    private int page = 1;
    /**
     * Captured by each request and compared in its callbacks; refresh increments it so replies to
     * earlier requests are dropped.
     */
    private int requestGeneration;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_paid;
    }

    @Override
    public void initData(Bundle extras) {
        Calendar calendar = Calendar.getInstance();
        selectDate = calendar.getTime();
        // Month index 0 is January, so with a current year of 2024 the picker starts at
        // 2014-01-01.
        startDate.set(calendar.get(Calendar.YEAR) - 10, 0, 1);

        String showText = TimeUtils.date2String(selectDate, YM);
        binding.paidTvDate.setText(showText);
    }

    @Override
    protected void initView() {
        binding.paidSrl.setOnRefreshListener(refreshLayout -> refresh());
        binding.paidSrl.autoRefreshAnimationOnly();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.paidRv.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(new ColorDrawable(ColorUtils.getColor(R.color.background)));
        binding.paidRv.addItemDecoration(dividerItemDecoration);

        mAdapter = new PaidAdapter();
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getPaidDetail);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A first page too short to fill the screen does not trigger load-more by itself.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        binding.paidRv.setAdapter(mAdapter);

        binding.paidTvDate.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        refresh();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.paid_tv_date) {
            showTimePickerView();
        }
    }

    private void refresh() {
        page = 1;
        requestGeneration++;
        // Load-more stays off while page 1 is loading so a next-page request cannot run alongside
        // it; both callbacks turn it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        getPaidDetail();
    }

    private void getPaidDetail() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectDate);
        // Moving to day 1 before adding a month keeps the month step from overflowing, e.g. from
        // January 31.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String startTime = TimeUtils.date2String(calendar.getTime(), YMD);
        calendar.add(Calendar.MONTH, 1);
        // Day 0 of the next month is the last day of the selected one: for March 2024 the range is
        // 2024-03-01 to 2024-03-31, and for February 2024 it ends on 2024-02-29.
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        String endTime = TimeUtils.date2String(calendar.getTime(), YMD);

        Map<String, Object> params = new HashMap<>(5);
        params.put("currentPage", page);
        params.put("pageSize", pageSize);
        params.put("startTime", startTime);
        params.put("endTime", endTime);

        final int generation = requestGeneration;
        HttpHelper.getPaidDetail(params)
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<ArrayList<PaidEntity>>() {
                    @Override
                    protected void onSuccess(ArrayList<PaidEntity> list) {
                        // A refresh started after this request makes the reply stale; applying it
                        // would overwrite the new list or advance the reset page.
                        if (generation != requestGeneration) {
                            return;
                        }
                        binding.paidSrl.finishRefresh(true);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

                        // Page 1 replaces the whole list and, if empty, installs the empty layout;
                        // later pages append.
                        if (page == 1) {
                            if (list.isEmpty()) {
                                mAdapter.setEmptyView(R.layout.layout_empty_view);
                            }
                            mAdapter.setList(list);
                        } else {
                            mAdapter.addData(list);
                        }

                        // A short page ends paging: with pageSize 20, a reply of 7 items shows the
                        // end state, while exactly 20 allows one more request.
                        if (list.size() < pageSize) {
                            mAdapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }

                        page++;
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // On failure page is left as it was, so load-more retries the same page.
                        binding.paidSrl.finishRefresh(false);
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        showToast(msg);
                    }
                });
    }

    private void showTimePickerView() {
        // The picker is built once on first use; later openings reuse it and keep its last
        // selection.
        if (timePickerView == null) {
            initTimePickerView();
        }
        timePickerView.show();
    }

    private void initTimePickerView() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectDate);

        int textColor = ColorUtils.getColor(R.color.color_763AFF);
        // Only the year and month wheels are shown, with empty unit labels, limited to startDate
        // through endDate.
        timePickerView = new TimePickerBuilder(this, this)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setSubmitText(getString(R.string.confirm)).setSubmitColor(textColor)
                .setCancelText(getString(R.string.cancel)).setCancelColor(textColor)
                .setSubCalSize(16)
                .setRangDate(startDate, endDate)
                .setLineSpacingMultiplier(2)
                .setLabel("", "", "", "", "", "")
                .build();
        timePickerView.setDate(calendar);
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // A picked month replaces selectDate, updates the label and reloads from page 1 for that
        // month.
        selectDate = date;
        String text = TimeUtils.date2String(selectDate, YM);
        binding.paidTvDate.setText(text);
        refresh();
    }
}
