/*
 * Shows a paged bill list filtered by one day and one bill type, each chosen from a bottom picker.
 * Picking a date or a type stores it in selectDate or selectType, updates the matching label and
 * calls refresh, which resets page to 1 and requests the first page. Scrolling to the end calls
 * getBillingList for the next page with the same filters. Only getBillingList's callbacks advance
 * page and re-enable load-more. Both pickers are built on first use and reused afterwards, and
 * tapping a row opens BillingDetailsActivity when the row's type allows details.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dorrono.common.app.CommonApp;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.library.widget.LoadMoreView;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityBillingBinding;
import com.dorrono.mine.entity.BillEntity;
import com.dorrono.mine.http.HttpHelper;
import com.dorrono.mine.ktx.BillingKtxKt;
import com.dorrono.mine.model.BillingModel;
import com.dorrono.mine.page.adapter.BillingAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BillingActivity extends BaseActivity<ActivityBillingBinding> implements OnTimeSelectListener {

    /**
     * Format of queryDate sent to the server, so a picked day goes out as year-month-day with no
     * time part.
     */
    private static final String pattern = "yyyy-MM-dd";

    private TimePickerView timePickerView;
    private OptionsPickerView<BillingModel> optionsPickerView;
    private BillingAdapter mAdapter;

    /**
     * Bounds of the selectable date range. initData moves startDate back, while endDate stays at
     * the moment this activity was created, so future days can't be picked.
     */
    private final Calendar startDate = Calendar.getInstance();
    private final Calendar endDate = Calendar.getInstance();
    private final List<BillingModel> billingModels = new ArrayList<>();

    /**
     * Current filters sent with every list request. initData sets them to today and to the first
     * type, ALL.
     */
    private Date selectDate;
    private String selectType;

    private final int pageSize = 20;
    /**
     * Next page to request, counted from 1. refresh resets it, and it grows only after a
     * successful response, so a failed page is requested again next time.
     */
    private int page = 1;

    public static void start(Context context) {
        Intent starter = new Intent(context, BillingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_billing;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        //选中日期初始化为当前日期。
        selectDate = calendar.getTime();

        //起始时间初始化为十年以前
        int year = calendar.get(Calendar.YEAR);
        // Month 0 is January, so for current year Y the earliest day that can be picked is January
        // 1 of Y - 10, with the time of day left at now.
        startDate.set(year - 10, 0, 1);

        String selDate = TimeUtils.date2String(selectDate, "yyyy-MM-dd");
        binding.billingTvDate.setText(selDate);

        initModelLists();
        //默认全部
        binding.billingTvType.setText(billingModels.get(0).getTypeName());
        selectType = billingModels.get(0).getTypeId();
    }

    @Override
    protected void initView() {
        binding.billingSrl.setOnRefreshListener(refreshLayout -> refresh());
        //一进界面就刷新
        binding.billingSrl.autoRefreshAnimationOnly();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.billingRv.setLayoutManager(mLayoutManager);
        mAdapter = new BillingAdapter();
        // Reaching the end of the list requests the next page with the current filters and page
        // counter.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getBillingList);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A first page shorter than the screen does not start load-more by itself.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        binding.billingRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BillEntity billEntity = mAdapter.getData().get(position);
            // Rows whose type canViewDetails rejects don't open the details screen.
            if (BillingKtxKt.canViewDetails(billEntity.getType())) {
                BillingDetailsActivity.start(BillingActivity.this, billEntity);
            }
        });

        binding.billingTvDate.setOnClickListener(view -> showTimePickerView());
        binding.billingTvType.setOnClickListener(view -> showOptionsPickerView());
    }

    @Override
    public void loadData() {
        refresh();
    }

    /**
     * mAdapter is used here, so refresh must not run before initView has created the adapter.
     * Load-more stays off until the response arrives, so a scroll can't request page 2 while page
     * 1 is being replaced.
     */
    private void refresh() {
        page = 1;
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        getBillingList();
    }

    private void getBillingList() {
        String queryDate = TimeUtils.date2String(selectDate, pattern);
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("currentPage", page);
        params.put("pageSize", pageSize);
        params.put("queryDate", queryDate);
        params.put("type", selectType);
        HttpHelper.requestBillList(params).compose(bindToLifecycle()).subscribe(new RxObserver<ArrayList<BillEntity>>() {
            @Override
            protected void onSuccess(ArrayList<BillEntity> billEntities) {
                binding.billingSrl.finishRefresh(true);

                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // The first page replaces the list, and the empty view is set before setList so an
                // empty result shows it. Later pages are appended.
                if (page == 1) {
                    if (billEntities.isEmpty()) {
                        mAdapter.setEmptyView(R.layout.layout_empty_view);
                    }
                    mAdapter.setList(billEntities);
                } else {
                    mAdapter.addData(billEntities);
                }
                // A page shorter than pageSize means there is no more data. With 20 rows
                // loadMoreComplete runs and page becomes 2. With 7 rows loadMoreEnd stops further
                // load-more.
                if (billEntities.size() < pageSize) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                page++;

            }

            @Override
            protected void onFail(String code, String msg) {
                binding.billingSrl.finishRefresh(false);
                // page is left unchanged, so the next load-more asks for the same page again.
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mAdapter.getLoadMoreModule().loadMoreFail();
                showToast(msg);
            }
        });
    }

    private void showTimePickerView() {
        // The picker is built on the first tap and reused after that.
        if (timePickerView == null) {
            initTimePickerView();
        }
        timePickerView.show();
    }

    private void initTimePickerView() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(selectDate);
        int primaryColor = ColorUtils.getColor(R.color.color_763AFF);
        // The activity is the select listener, so confirming calls onTimeSelect. Only the year,
        // month and day wheels are shown, the empty labels drop the unit text, and the range runs
        // from startDate to endDate.
        timePickerView = new TimePickerBuilder(this, this)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText(getString(R.string.confirm))
                .setSubmitColor(primaryColor)
                .setCancelText(getString(R.string.cancel))
                .setCancelColor(primaryColor)
                .setSubCalSize(16)
                .setRangDate(startDate, endDate)
                .setLineSpacingMultiplier(2.f)
                .setLabel("", "", "", "", "", "")
                .build();
        // Opens on the currently selected day. This runs only when the picker is built.
        timePickerView.setDate(selectedDate);
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        selectDate = date;
        String selDate = TimeUtils.date2String(date, "yyyy-MM-dd");
        binding.billingTvDate.setText(selDate);
        refresh();
    }

    private void showOptionsPickerView() {
        if (optionsPickerView == null) {
            initOptionsPickerView();
        }
        optionsPickerView.show();
    }

    private void initOptionsPickerView() {
        // options1 indexes billingModels, the same list passed to setPicker below, so the index
        // maps straight back to a type id.
        optionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            selectType = billingModels.get(options1).getTypeId();
            String typeName = billingModels.get(options1).getTypeName();
            binding.billingTvType.setText(typeName);
            refresh();
        })
                .setLayoutRes(R.layout.layout_picker_billing_type, view -> {
                    TextView tv_confirm = view.findViewById(R.id.tv_confirm);
                    TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                    // The custom layout replaces the default buttons, so confirm must call
                    // returnData itself to fire the select listener before dismissing.
                    tv_confirm.setOnClickListener(v -> {
                        optionsPickerView.returnData();
                        optionsPickerView.dismiss();
                    });
                    tv_cancel.setOnClickListener(v -> optionsPickerView.dismiss());
                })
                .setLineSpacingMultiplier(2.f)
                .setOutSideCancelable(true)
                .build();
        optionsPickerView.setPicker(billingModels);
    }

    private void initModelLists() {
        // Builds the type list shown in the picker. Entries are only appended, so this must run
        // once. Anchors get TASK; other users get MSG, CHARGE and REWARD. CALL and MSG are left
        // out while CommonApp.isReview is set. For example, an anchor with isReview unset gets
        // ALL, GIFT, CALL and TASK.
        boolean isAnchor = KtxKt.isAnchor(LoginHelper.get().getLoginEntity());
        billingModels.add(new BillingModel(getString(R.string.bill_all), "ALL"));
        billingModels.add(new BillingModel(getString(R.string.bill_gift), "GIFT"));
        if (!CommonApp.isReview) {
            billingModels.add(new BillingModel(getString(R.string.bill_video_call), "CALL"));
        }
        if (isAnchor) {
            billingModels.add(new BillingModel(getString(R.string.bill_task), "TASK"));
        } else {
            if (!CommonApp.isReview) {
                billingModels.add(new BillingModel(getString(R.string.bill_msg), "MSG"));
            }
            billingModels.add(new BillingModel(getString(R.string.bill_recharge), "CHARGE"));
            billingModels.add(new BillingModel(getString(R.string.bill_vip_reward), "REWARD"));
        }
    }
}
