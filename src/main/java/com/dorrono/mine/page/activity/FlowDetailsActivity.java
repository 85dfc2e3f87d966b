/*
 * Shows a flow record screen: a three-segment tab (Daily, Last week, Last month) kept in step with
 * a ViewPager2 of FlowDetailsAdapter pages, plus a single-day date picker. The activity loads no
 * records itself. It posts FlowQueryTemp objects on "MSG_REFRESH_FLOW_DETAILS" and shows the total
 * it receives on "MSG_UPDATE_FLOW_DETAILS". Changing page sends that page index with no date,
 * while picking a date jumps to page 0 and sends that day as both start and end. The icon beside
 * the date text switches between an arrow and a calendar to match the kind of query sent last.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.TabHost;

import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.entity.AreaEntity;
import com.dorrono.common.utils.ViewFindUtils;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityFlowDetailsBinding;
import com.dorrono.mine.page.adapter.FlowDetailsAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * description : 流水记录界面
 */

public class FlowDetailsActivity extends BaseActivity<ActivityFlowDetailsBinding> implements OnTabSelectListener, TabHost.OnTabChangeListener, OnTimeSelectListener {

    /**
     * Intent extra keys written by start and read back in initView.
     */
    private static String QUERY_TYPE = "QUERY_TYPE";
    private static String TITLE_NAME = "TITLE_NAME";

    public static void start(Context context, String queryType, String title) {
        Intent intent = new Intent(context, FlowDetailsActivity.class);
        intent.putExtra(QUERY_TYPE, queryType);
        intent.putExtra(TITLE_NAME, title);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_flow_details;
    }

    private static final String YMD = "yyyy-MM-dd";

    private View mDecorView;
    /**
     * Static, so one value is shared by every instance; it holds the type read by the most recent
     * initView.
     */
    private static String mQueryType = "";
    private String[] mTitles = new String[]{"Daily", "Last week", "Last month"};
    private String mTitleName = "Total Coins";
    private SegmentTabLayout flowDetailsTab;
    private TimePickerView timePickerView;
    private Date selectDate;

    private static final String pattern = "yyyy-MM-dd";
    /**
     * Set to the current moment when the activity is constructed and used as the picker's upper
     * bound; startDate is moved back in initTimePickerView.
     */
    private final Calendar startDate = Calendar.getInstance();
    private final Calendar endDate = Calendar.getInstance();

    @Override
    protected void initView() {
        mDecorView = getWindow().getDecorView();
        // Both values come from start(); a missing extra gives null.
        mQueryType = getIntent().getStringExtra(QUERY_TYPE);
        mTitleName = getIntent().getStringExtra(TITLE_NAME);
        binding.mTvTitle.setText(mTitleName);
        flowDetailsTab = ViewFindUtils.find(mDecorView, R.id.flow_details_tab);
        flowDetailsTab.setTabData(mTitles);
        flowDetailsTab.setOnTabSelectListener(this);

        binding.flowDetailsViewPager.setUserInputEnabled(true);
        binding.flowDetailsViewPager.setAdapter(new FlowDetailsAdapter(this));
        // This callback only keeps the tab highlight on the selected page; pageChangecallback,
        // registered below, posts the refresh.
        binding.flowDetailsViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                flowDetailsTab.setCurrentTab(position);
            }
        });
        binding.rankIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.flowDetailsViewPager.registerOnPageChangeCallback(pageChangecallback);
        // The label starts at today's date even though no dated query has been posted yet.
        binding.tvDateChoose.setText(getToday());
        binding.tvDateChoose.setOnClickListener(v -> {
            // The picker is built on the first tap and reused afterwards.
            if (timePickerView == null) {
                initTimePickerView();
            }
            timePickerView.show();
        });
        LiveEventBusHelper.observe("MSG_UPDATE_FLOW_DETAILS"
                , AreaEntity.FlowDetailsEntity.class, this, bean -> {
                    // A null event or null total leaves the previous text in place.
                    if (bean != null && bean.getTotal() != null) {
                        binding.tvAllTotal.setText("" + bean.getTotal());
                    }
                });
    }

    /**
     * 日期控件
     */
    private void initTimePickerView() {
        Calendar instance = Calendar.getInstance();
        selectDate = instance.getTime();
        // The range starts on January 1 of the year ten years back: a picker opened in year Y
        // allows dates from January 1 of Y − 10 up to endDate.
        startDate.set(instance.get(Calendar.YEAR) - 10, 0, 1);
        TimeUtils.date2String(selectDate, YMD);
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(selectDate);
        int color = ColorUtils.getColor(R.color.color_763AFF);
        // The flags show only the year, month and day wheels, and the empty labels drop unit
        // suffixes; this activity receives the selection through onTimeSelect.
        timePickerView = new TimePickerBuilder(this, this)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText(getString(R.string.confirm)).setSubmitColor(color)
                .setCancelText(getString(R.string.cancel)).setCancelColor(color)
                .setSubCalSize(16)
                .setRangDate(startDate, endDate)
                .setLineSpacingMultiplier(2f)
                .setLabel("", "", "", ""
                        , "", "")
                .build();
        // Preselects the current date when the picker first opens.
        timePickerView.setDate(selectedDate);
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        selectDate = date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YMD);
        String dateStr = simpleDateFormat.format(selectDate);
        binding.tvDateChoose.setText(dateStr);

        // Clearing the time fields does not change the yyyy-MM-dd strings, so start and end are
        // always the same day: picking a date gives the pair (that day, that day).
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(Calendar.MILLISECOND, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.HOUR_OF_DAY, 0);

        String startDate = TimeUtils.date2String(instance.getTime(), YMD);
        String endDate = TimeUtils.date2String(instance.getTime(), YMD);
        Pair<String, String> qDatePair = new Pair<>(startDate, endDate);
        FlowQueryTemp temp = new FlowQueryTemp();
        temp.qPosition = 0;
        temp.qQueryType = mQueryType;
        temp.qDatePair = qDatePair;
        // A dated query is always tagged position 0, so the tab and the pager are moved to the
        // first page to match it.
        binding.flowDetailsTab.setCurrentTab(0);
        binding.flowDetailsViewPager.setCurrentItem(0);
        // The calendar icon marks that the last query sent carries a date.
        setCalDateIcon(R.drawable.icon_date_calendar_white);
        LiveEventBusHelper.post("MSG_REFRESH_FLOW_DETAILS", temp);
    }

    private void setCalDateIcon(int resid) {
        Drawable endDrawable = getResources().getDrawable(resid);
        /// 这一步必须要做,否则不会显示.
        endDrawable.setBounds(0, 0, endDrawable.getMinimumWidth(), endDrawable.getMinimumHeight());
        // setCompoundDrawables draws with the drawable's own bounds, which is why they are set
        // just above.
        binding.tvDateChoose.setCompoundDrawables(null, null, endDrawable, null);
    }

    @Override
    public void onTabSelect(int position) {
        Log.e("--->", "onTabSelect:" + position);
        // Switching without smooth scroll still fires pageChangecallback, which posts the refresh
        // for the new page.
        binding.flowDetailsViewPager.setCurrentItem(position,false);
        binding.flowDetailsTab.setCurrentTab(position);
    }

    private void changeNameAndRefresh(int position) {
        // A tab-driven query carries no date pair, and the arrow icon replaces the calendar one.
        FlowQueryTemp temp = new FlowQueryTemp();
        temp.qPosition = position;
        temp.qQueryType = mQueryType;
        temp.qDatePair = null;
        setCalDateIcon(R.drawable.icon_arrow_down_bottom);
        LiveEventBusHelper.post("MSG_REFRESH_FLOW_DETAILS", temp);
    }

    @Override
    public void onTabReselect(int position) {
        Log.e("--->", "onTabReselect:" + position);
    }

    /**
     * Posts a refresh on every page selection, whether from a swipe or from onTabSelect.
     */
    ViewPager2.OnPageChangeCallback pageChangecallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            Log.d("------->", "onPageSelected:" + position);
            changeNameAndRefresh(position);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only this callback is unregistered here; the tab-sync callback from initView is not.
        binding.flowDetailsViewPager.unregisterOnPageChangeCallback(pageChangecallback);
    }

    @Override
    public void onTabChanged(String tabId) {
        Log.e("--->", "onTabChanged:" + tabId);

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Payload of "MSG_REFRESH_FLOW_DETAILS": the page index, the query type and an optional
     * (start, end) date pair, which is null for page changes.
     */
    public static class FlowQueryTemp {
        public int qPosition = 0;
        public String qQueryType = "";
        public Pair<String, String> qDatePair;
    }

    private String getToday() {
        Calendar instance = Calendar.getInstance();
        // The time fields are zeroed, but the output has only the date part, for example the
        // current day as yyyy-MM-dd.
        instance.set(Calendar.MILLISECOND, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        return TimeUtils.date2String(instance.getTime(), YMD);
    }
}
