/*
 * Shows estimated income for one calendar month in three kinds, CALL, GIFT and TASK, as totals
 * plus a paged detail list. The intent extra picks the starting kind, with TASK as fallback;
 * loadData and the three tab views call switchIncome, which updates tab states and column headers,
 * stores incomeType and calls refresh. refresh clears the list and resets page to 1 before
 * getIncomeDetail requests a page for the range from the first to the last day of the month
 * holding selectDate; load-more calls getIncomeDetail again for the next page. The month picker
 * replaces selectDate and also refreshes.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.library.widget.LoadMoreView;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityEstimatedIncomeBinding;
import com.dorrono.mine.entity.EstimatedEntity;
import com.dorrono.mine.entity.EstimatedListEntity;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.page.adapter.EstimatedAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class EstimatedIncomeActivity extends BaseActivity<ActivityEstimatedIncomeBinding> implements View.OnClickListener, OnTimeSelectListener {
    /**
     * YM formats the month label on screen; YMD formats the request range bounds.
     */
    private static final String YM = "yyyy-MM";
    private static final String YMD = "yyyy-MM-dd";

    /**
     * Bounds of the month picker: startDate is moved back in initData, while endDate stays at the
     * moment the activity was created.
     */
    private final Calendar startDate = Calendar.getInstance();
    private final Calendar endDate = Calendar.getInstance();
    private TimePickerView timePickerView;
    private EstimatedAdapter mAdapter;
    /**
     * Sent as the request's incomeType; set only by switchIncome.
     */
    private String incomeType;
    private final int pageSize = 20;
    private int page = 1;
    /**
     * Any day within the chosen month; only its year and month matter to the request.
     */
    private Date selectDate;
    String inComeIndex = "";

    /**
     * The extra key "TASK" carries the kind name, one of CALL, GIFT or TASK.
     */
    public static void start(Context context, String incomeIndex) {
        Intent intent = new Intent(context, EstimatedIncomeActivity.class);
        intent.putExtra("TASK", incomeIndex);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_estimated_income;
    }

    @Override
    public void initData(Bundle savedState) {
        Calendar calendar = Calendar.getInstance();
        selectDate = calendar.getTime();
        // For a current year Y, the picker starts at 1 January of Y minus 10.
        startDate.set(calendar.get(Calendar.YEAR) - 10, Calendar.JANUARY, 1);

        String time = TimeUtils.date2String(selectDate, YM);
        binding.estiTvDate.setText(time);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        inComeIndex = intent.getStringExtra("TASK");
        // A null or empty extra falls back to TASK; a non-empty value other than the three kinds
        // matches no branch in loadData, so nothing is fetched.
        if (TextUtils.isEmpty(inComeIndex)) {
            inComeIndex = "TASK";
        }
        binding.estiSrl.setOnRefreshListener((refreshLayout) -> refresh());
        // Only plays the refresh indicator; the fetch itself is started from loadData through
        // switchIncome.
        binding.estiSrl.autoRefreshAnimationOnly();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.estiRv.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(ColorUtils.getColor(R.color.background)));
        binding.estiRv.addItemDecoration(itemDecoration);
        mAdapter = new EstimatedAdapter();
        // Load-more calls getIncomeDetail with the current page, which the last successful reply
        // advanced.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getIncomeDetail);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A first page that does not fill the screen will not trigger load-more on its own.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        binding.estiRv.setAdapter(mAdapter);
        binding.estiTvDate.setOnClickListener(this);
        binding.estiLlCall.setOnClickListener(this);
        binding.estiLlGift.setOnClickListener(this);
        binding.estiLlTask.setOnClickListener(this);

    }

    @Override
    public void loadData() {
        if (inComeIndex.equals("CALL")) {
            switchIncome("CALL");
        } else if (inComeIndex.equals("GIFT")) {
            switchIncome("GIFT");
        } else if (inComeIndex.equals("TASK")) {
            switchIncome("TASK");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.esti_ll_call) {
            switchIncome("CALL");
        } else if (id == R.id.esti_ll_gift) {
            switchIncome("GIFT");
        } else if (id == R.id.esti_ll_task) {
            switchIncome("TASK");
        } else if (id == R.id.esti_tv_date) {
            showTimePickerView();
        }
    }

    private void switchIncome(String type) {
        boolean call = TextUtils.equals(type, "CALL");
        boolean gift = TextUtils.equals(type, "GIFT");
        boolean task = TextUtils.equals(type, "TASK");

        // The active tab is both selected and disabled, so tapping it again does not refetch; the
        // other two are re-enabled.
        binding.estiLlCall.setSelected(call);
        binding.estiLlCall.setEnabled(!call);

        binding.estiLlGift.setSelected(gift);
        binding.estiLlGift.setEnabled(!gift);

        binding.estiLlTask.setSelected(task);
        binding.estiLlTask.setEnabled(!task);

        // Column headers follow the kind: duration for CALL, task for TASK, gift and quantity for
        // GIFT.
        binding.estiTvDuration.setVisibility(call ? View.VISIBLE : View.GONE);
        binding.estiTvTask.setVisibility(task ? View.VISIBLE : View.GONE);
        binding.estiTvGift.setVisibility(gift ? View.VISIBLE : View.GONE);
        binding.estiTvQuantity.setVisibility(gift ? View.VISIBLE : View.GONE);

        incomeType = type;
        refresh();
    }

    private void refresh() {
        page = 1;
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Clearing at once keeps rows of the previous kind or month from showing while the new
        // page loads.
        mAdapter.setList(null);
        getIncomeDetail();
    }

    private void getIncomeDetail() {
        // Runs for every page, load-more included, and both callbacks hide it.
        showLoading();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectDate);
        // Example: for a selectDate of 15 March, startTime is 1 March; adding a month gives 1
        // April, and day 0 then gives 31 March as endTime.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String startTime = TimeUtils.date2String(calendar.getTime(), YMD);

        // day 0 of the next month is the last day of the selected month
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        String endTime = TimeUtils.date2String(calendar.getTime(), YMD);

        HashMap<String, Object> params = new HashMap<>(5);
        params.put("currentPage", page);
        params.put("pageSize", pageSize);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("incomeType", incomeType);

        HttpHelper.getIncomeDetail(params).compose(bindToLifecycle()).subscribe(new RxObserver<EstimatedListEntity>() {
            @Override
            protected void onSuccess(EstimatedListEntity data) {
                hideLoading();
                binding.estiSrl.finishRefresh(true);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                List<EstimatedEntity> incomeVos = data.getIncomeVos();
                // Totals come only from the page-1 reply; later pages change just the rows.
                if (page == 1) {
                    showTotalIncome(data);
                    if (incomeVos.isEmpty()) {
                        // Set before setList so the empty layout shows when the first page has no
                        // entries.
                        mAdapter.setEmptyView(R.layout.layout_empty_view);
                    }
                    mAdapter.setList(incomeVos);
                } else {
                    mAdapter.addData(incomeVos);
                }
                // With pageSize 20, a reply of 20 entries allows another load-more, while 12 ends
                // it.
                if (incomeVos.size() < pageSize) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Not advanced on failure, so a retry asks for the same page again.
                page++;
            }

            @Override
            protected void onFail(String code, String errMsg) {
                hideLoading();
                // The refresh is marked failed and load-more re-enabled in a failed state, so the
                // footer can retry the same page.
                binding.estiSrl.finishRefresh(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mAdapter.getLoadMoreModule().loadMoreFail();
                showToast(errMsg);
            }
        });
    }

    /**
     * Fills the totals of all three kinds whatever tab is active; the total duration is turned
     * into text by seconds2HMSString.
     */
    private void showTotalIncome(EstimatedListEntity data) {
        binding.estiTvCallIncome.setText(data.getTotalCallIncome());
        binding.estiTvCallDuration.setText(KtxKt.seconds2HMSString(data.getTotalDuration()));
        binding.estiTvGiftIncome.setText(data.getTotalGiftIncome());
        binding.estiTvGiftNum.setText(String.valueOf(data.getTotalGiftNum()));
        binding.estiTvTaskIncome.setText(data.getTotalTaskIncome());
        binding.estiTvTaskNum.setText(String.valueOf(data.getTotalTaskNum()));
    }

    private void showTimePickerView() {
        // Built once on first use; later taps reuse the same picker.
        if (timePickerView == null) {
            initTimePickerView();
        }
        timePickerView.show();
    }

    private void initTimePickerView() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(selectDate);
        int color = ColorUtils.getColor(R.color.color_763AFF);
        // Shows only year and month wheels, limited to startDate through endDate, with empty unit
        // labels.
        timePickerView = new TimePickerBuilder(this, this)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setSubmitText(getString(R.string.confirm))
                .setSubmitColor(color)
                .setCancelText(getString(R.string.cancel))
                .setCancelColor(color)
                .setSubCalSize(16)
                .setRangDate(startDate, endDate)
                .setLineSpacingMultiplier(2f)
                .setLabel("", "", "", "", "", "")
                .build();
        // Starts on the month of selectDate at the time the picker is first built.
        timePickerView.setDate(selectedDate);
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The month changes but the kind stays, so refresh reloads the current incomeType for the
        // new range.
        selectDate = date;
        String time = TimeUtils.date2String(date, YM);
        binding.estiTvDate.setText(time);
        refresh();
    }
}
