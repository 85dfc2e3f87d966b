/*
 * Shows a ranking screen whose three pages (day, week, month) are NewRankListFragment instances in
 * a ViewPager2, with two text buttons switching between a charm list and an honor list. The
 * segment tabs and the pager are kept in step: a tab tap moves the pager, and the page callback
 * sets the date type, stores the page index in POSITION_FLAG and asks that page's fragment to
 * filter by a combined type string such as "ANCHOR_WEEK". When a NewRankEntity arrives on the
 * "MSG_UPDATE_INVITE_NUM" bus message, the activity copies it and fills the top-three podium, the
 * own-rank row and the time labels from that copy. The pager's height is re-measured from the
 * current page's view after layout passes and on page selection.
 */
package com.dorrono.livehot.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.base.BaseFragmentAdapter;
import com.dorrono.common.entity.NewRankEntity;
import com.dorrono.common.entity.UserEntity;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.ktx.KtxKt;
import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.common.utils.ThinkingPonitEventKey;
import com.dorrono.common.utils.ViewFindUtils;
import com.dorrono.hily.R;
import com.dorrono.hily.databinding.ActivityNewRankListBinding;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.interf.Callback;
import com.dorrono.library.interf.CallbackWrapper;
import com.dorrono.library.route.BaseRoute;
import com.dorrono.library.utils.ClickMoreUtils;
import com.dorrono.library.utils.ImageLoader;
import com.dorrono.livehot.entity.RankTran;
import com.dorrono.livehot.helper.CallCheckHelper;
import com.dorrono.livehot.helper.CallMatchHelper;
import com.dorrono.livehot.helper.CloneUtil;
import com.dorrono.livehot.page.fragment.NewRankListFragment;
import com.netease.yunxin.kit.alog.ALog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NewRankListActivity extends BaseActivity<ActivityNewRankListBinding> implements OnTabSelectListener, TabHost.OnTabChangeListener {

    /**
     * Passed as whereFrom to start(Context, String); initView compares against it and hides the
     * honor button when it matches.
     */
    public static String WHEREFROM_AUDITSTATUSMAINACTIVITY = "AuditStatusMainActivity";

    /**
     * Starts the screen with an empty whereFrom, so the honor button stays visible.
     */
    public static void start(Context context) {
        start(context, "");
    }

    public static void start(Context context, String whereFrom) {
        Intent intent = new Intent(context, NewRankListActivity.class);
        intent.putExtra("whereFrom", whereFrom);
        context.startActivity(intent);
    }

    private SegmentTabLayout recommendedTab;

    private View mDecorView;
    /**
     * Titles are in the same order as the fragments list and the position-to-date-type mapping in
     * pageChangecallback: index 0 is day, 1 is week, 2 is month.
     */
    private String[] mTitles_3 = {"Day", "Week", "Month"};
    /**
     * The big type and date type are concatenated into the type strings sent to fragments, e.g.
     * "USER_" + "MON" gives "USER_MON".
     */
    private String mChooseBigType = BIG_TYPE_ANCHOR_OR_CHARM;
    private String mChooseDataType = DATE_TYPE_DAY;

    /**
     * Index in this list equals pager position; notifyRefresh and the layout listener look
     * fragments up by that position.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_new_rank_list;
    }

    @Override
    public void loadData() {

    }

    /**
     * Holds the copy of the latest ranking message and stays null until the first message arrives.
     */
    private NewRankEntity mNewRankEntity = null;

    @Override
    protected void initView() {
        mDecorView = getWindow().getDecorView();
        String whereFrom = getIntent().getStringExtra("whereFrom");
        if (TextUtils.equals(whereFrom, WHEREFROM_AUDITSTATUSMAINACTIVITY)) {
            binding.tvTypeHonor.setVisibility(View.GONE);
        }
        recommendedTab = (SegmentTabLayout) ViewFindUtils.find(mDecorView, R.id.recommended_tab);
        recommendedTab.setTabData(mTitles_3);
        recommendedTab.setOnTabSelectListener(this);
        binding.invideViewPager.setUserInputEnabled(true);
        // The three fragments are built with the initial big type, so they start as "ANCHOR_DAY",
        // "ANCHOR_WEEK" and "ANCHOR_MON".
        fragments.add(NewRankListFragment.newInstance(0, mChooseBigType + DATE_TYPE_DAY));
        fragments.add(NewRankListFragment.newInstance(1, mChooseBigType + DATE_TYPE_WEEK));
        fragments.add(NewRankListFragment.newInstance(2, mChooseBigType + DATE_TYPE_MONTH));
        // A limit equal to the fragment count (3) keeps every page alive, so each fragment's view
        // stays available for height measuring.
        binding.invideViewPager.setOffscreenPageLimit(fragments.size());
        binding.invideViewPager.setAdapter(new BaseFragmentAdapter(this, fragments));

        // Award rows stay hidden until showNo1_3Common decides they apply to the current charm
        // weekly list.
        binding.llAwardGold.setVisibility(View.GONE);
        binding.llAwardSilver.setVisibility(View.GONE);
        binding.llAwardCopper.setVisibility(View.GONE);

        binding.rankIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        isCharmLight(true);
        binding.tvTypeCharm.setOnClickListener(view -> {
            mChooseBigType = BIG_TYPE_ANCHOR_OR_CHARM;
            isCharmLight(true);
            // Only the page at POSITION_FLAG is refreshed here; other pages pick up the new big
            // type when onPageSelected refreshes them.
            notifyRefresh(POSITION_FLAG);

        });
        binding.tvTypeHonor.setOnClickListener(view -> {
            mChooseBigType = BIG_TYPE_HONER;
            isCharmLight(false);
            notifyRefresh(POSITION_FLAG);
            // 荣耀时打点
            if (!TypeHonorShowed) {
                ThinkingPonitEvent.hRankView(ThinkingPonitEventKey.H_RANK_VIEW_PATH, "diamond", "honor");
            }
            // Set after the first honor tap so the event above fires once per activity instance.
            TypeHonorShowed = true;
        });

        binding.rankIvRefresh.setOnClickListener(view -> {
            showToast("Refresh");
            notifyRefresh(POSITION_FLAG);
        });


        LiveEventBusHelper.observe("MSG_UPDATE_INVITE_NUM", NewRankEntity.class, this, entity -> {
            // Messages without a member list are ignored, so the podium keeps what it showed
            // before.
            if (entity != null && entity.getRankingMembers() != null) {
                mNewRankEntity = null;
                try {
                    // Later code writes into this copy (a null reward is set to 0 in
                    // showNo1_3Common), so the object posted on the bus is left unchanged.
                    mNewRankEntity = CloneUtil.clone(entity);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

                // showTime reads mNewRankEntity for the server time, so it runs after the copy is
                // stored.
                showTime();
                showMine(mNewRankEntity);
                fillGoldSilverCopper();
            }
        });

        // Fires after every layout pass; re-measuring the current page keeps the pager as tall as
        // that page's content.
        binding.invideViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (fragments.size() > 0) {
                    Fragment fragment = fragments.get(binding.invideViewPager.getCurrentItem());
                    // A fragment whose view is not yet created is skipped until a later layout
                    // pass.
                    if (fragment.getView() != null) updatePagerHeightForChild(fragment.getView(), binding.invideViewPager);
                }
            }
        });

        binding.invideViewPager.registerOnPageChangeCallback(pageChangecallback);

        // Start time for the stay duration reported in onDestroy.
        enterTime = System.currentTimeMillis();

        ThinkingPonitEvent.hRankView(ThinkingPonitEventKey.H_RANK_VIEW_PATH, "diamond", "charm");
    }

    /**
     * Fills the gold, silver and copper slots from the first three members; with two members, gold
     * and silver are shown while the copper slot is cleared and its award row hidden. An empty
     * list changes nothing, so earlier values remain.
     */
    private void fillGoldSilverCopper() {
        List<NewRankEntity.RankingMembersDTO> rankingMembers = mNewRankEntity.getRankingMembers();
        if (rankingMembers.size() > 0) {
            int size = rankingMembers.size();
            if (size >= 1) {
                showNo1_3Common(0,
                        binding.ivGoldAvatar,
                        binding.tvGoldName,
                        binding.tvGoldIncome,
                        binding.tvGoldStatus,
                        binding.ivGoldCall,
                        rankingMembers, binding.llAwardGold, binding.tvAwardGold);
            } else {
                hideNo1_3Common(
                        binding.ivGoldAvatar,
                        binding.tvGoldName,
                        binding.tvGoldIncome,
                        binding.tvGoldStatus);
            }
            if (size >= 2) {
                showNo1_3Common(1,
                        binding.ivSilverAvatar,
                        binding.tvSilverName,
                        binding.tvSilverIncome,
                        binding.tvSilverStatus,
                        binding.ivSilverCall,
                        rankingMembers, binding.llAwardSilver, binding.tvAwardSilver);
            } else {
                binding.llAwardSilver.setVisibility(View.GONE);
                hideNo1_3Common(
                        binding.ivSilverAvatar,
                        binding.tvSilverName,
                        binding.tvSilverIncome,
                        binding.tvSilverStatus);
            }
            if (size >= 3) {
                showNo1_3Common(2,
                        binding.ivCopperAvatar,
                        binding.tvCopperName,
                        binding.tvCopperIncome,
                        binding.tvCopperStatus,
                        binding.ivCopperCall,
                        rankingMembers, binding.llAwardCopper, binding.tvAwardCopper);
            } else {
                binding.llAwardCopper.setVisibility(View.GONE);
                hideNo1_3Common(
                        binding.ivCopperAvatar,
                        binding.tvCopperName,
                        binding.tvCopperIncome,
                        binding.tvCopperStatus);
            }
        }
    }

    /**
     * Resets one podium slot to the default avatar and blank texts; INVISIBLE keeps the status
     * view's space so the podium layout does not shift.
     */
    private void hideNo1_3Common(ImageView ava, AppCompatTextView tv_name, AppCompatTextView tv_coins, AppCompatTextView tv_status) {
        ImageLoader.loadAvatar(ava, getDrawable(R.drawable.ic_default_avatar));
        tv_name.setText("");
        tv_coins.setText("");
        tv_status.setVisibility(View.INVISIBLE);
    }

    /**
     * Fills one podium slot from rankingMembers.get(index); callers only pass an index below the
     * list size.
     */
    private void showNo1_3Common(int index, ImageView ava, AppCompatTextView tv_name, AppCompatTextView tv_coins, AppCompatTextView tv_status, AppCompatImageView callIv, List<NewRankEntity.RankingMembersDTO> rankingMembers, LinearLayout llAward, AppCompatTextView tvAward) {
        NewRankEntity.RankingMembersDTO entity = rankingMembers.get(index);
        ImageLoader.loadAvatar(ava, entity.getIcon());
        tv_name.setText(entity.getNickname());
        // The count is cut to an int before formatting.
        tv_coins.setText(KtxKt.formatNumber(entity.getNum().intValue()));
        // Tapping the avatar opens that member's user card through the "/app/AppRouteImpl" route;
        // any exception from routing is printed and the tap does nothing.
        ava.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ((BaseRoute) ARouter.getInstance()
                            .build("/app/AppRouteImpl")
                            .navigation())
                            .toUserInfoCardDia(getSupportFragmentManager(), entity.getUserId().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The call icon is INVISIBLE in both branches; only the honor branch also attaches a call
        // handler.
        if (mChooseBigType.contains(BIG_TYPE_HONER)) {
            callIv.setVisibility(View.INVISIBLE);

            callIv.setOnClickListener(view -> {
                // A call needs a user ID, an accid and a non-zero status; otherwise the user is
                // asked to wait.
                if (entity.getUserId() == null || entity.getYxAccid() == null || entity.getStatus() == null || entity.getStatus().intValue() == 0) {
                    showToast("Just a moment, please");
                } else {
                    UserEntity callee = new UserEntity();
                    callee.setUserId(entity.getUserId().intValue());
                    callee.setYxAccid(entity.getYxAccid());
                    // Status is converted through its string form into the int that UserEntity
                    // takes.
                    callee.setStatus(Integer.parseInt(entity.getStatus() + ""));
                    videoCall(NewRankListActivity.this, callee);
                }
            });
        } else {
            callIv.setVisibility(View.INVISIBLE);
        }

        // Awards appear only for the charm weekly ranking, i.e. when the combined type is
        // "ANCHOR_WEEK".
        if ((mChooseBigType + mChooseDataType).equals(BIG_TYPE_ANCHOR_OR_CHARM + DATE_TYPE_WEEK)) {
            llAward.setVisibility(View.VISIBLE);
            tvAward.setVisibility(View.VISIBLE);
            if (entity.getRankingReward() == null) {
                // A missing reward is written as 0 into the copied entity, so it shows as "0"
                // rather than "null".
                entity.setRankingReward(0);
            }
            tvAward.setText(entity.getRankingReward() + "");
        } else {
            llAward.setVisibility(View.GONE);
            tvAward.setVisibility(View.GONE);
        }
    }

    /**
     * Shows loading while CallCheckHelper runs its check; the success callback hides it and hands
     * the callee to CallMatchHelper.avchat, and the failure callback hides it and toasts the error
     * message.
     */
    private void videoCall(FragmentActivity activity, UserEntity userEntity) {
        showLoading();
        CallCheckHelper.getInstance().check(activity, userEntity, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                hideLoading();
                CallMatchHelper.getInstance().avchat(activity, -1, userEntity);
            }

            @Override
            public void onFailure(Throwable throwable) {
                hideLoading();
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * true makes charm white and honor 50% white; false swaps them, marking which big type is
     * selected.
     */
    private void isCharmLight(boolean b) {
        if (b) {
            binding.tvTypeCharm.setTextColor(ColorUtils.getColor(R.color.white));
            binding.tvTypeHonor.setTextColor(ColorUtils.getColor(R.color.white_alpha_50));
        } else {
            binding.tvTypeCharm.setTextColor(ColorUtils.getColor(R.color.white_alpha_50));
            binding.tvTypeHonor.setTextColor(ColorUtils.getColor(R.color.white));
        }
    }

    /**
     * @param position SegmentTabLayout点击监听,0-day 1-week 2-month
     */
    @Override
    public void onTabSelect(int position) {
        ALog.e("--->", "onTabSelect:" + position);
        // Moving the pager without animation triggers onPageSelected, which updates the date type
        // and refreshes that page.
        binding.invideViewPager.setCurrentItem(position, false);
        binding.recommendedTab.setCurrentTab(position);
    }

    private void changeNameAndRefresh(int position) {
        notifyRefresh(position);
    }

    long enterTime;

    /**
     * Builds the filter request for one page from the current state; with charm selected on the
     * week page it sends type "ANCHOR_WEEK" with positionFlag 1 and shows the award tip.
     */
    private void notifyRefresh(int position) {
        RankTran rankTran = new RankTran();
        rankTran.type = mChooseBigType + mChooseDataType;
        rankTran.positionFlag = position;

        if (rankTran.type.equals(BIG_TYPE_ANCHOR_OR_CHARM + DATE_TYPE_WEEK)) {
            binding.tvAwardTips.setVisibility(View.VISIBLE);
        } else {
            binding.tvAwardTips.setVisibility(View.GONE);
        }

        // The cast relies on every entry in fragments being a NewRankListFragment and position
        // being 0 to 2.
        NewRankListFragment rankListFragment = (NewRankListFragment) fragments.get(position);
        rankListFragment.filter(rankTran);
    }

    @Override
    public void onTabReselect(int position) {
        // Reselecting the current tab only logs; it does not refresh.
        ALog.e("--->", "onTabReselect:" + position);
    }

    /**
     * Static, so the last selected page index outlives this activity instance within the process.
     */
    private static int POSITION_FLAG = 0;
    ViewPager2.OnPageChangeCallback pageChangecallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            ALog.d("------->", "onPageSelected:" + position);
            recommendedTab.setCurrentTab(position);
            // Maps page index to date type; any other index leaves mChooseDataType as it was.
            if (position == 0) {
                mChooseDataType = DATE_TYPE_DAY;
            } else if (position == 1) {
                mChooseDataType = DATE_TYPE_WEEK;
            } else if (position == 2) {
                mChooseDataType = DATE_TYPE_MONTH;
            }

            POSITION_FLAG = position;

            // The refresh runs after mChooseDataType is updated, so the fragment gets the new
            // page's type string.
            changeNameAndRefresh(POSITION_FLAG);

            Fragment fragment = fragments.get(position);
            updatePagerHeightForChild(fragment.getView(), binding.invideViewPager);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the page callback registered in initView.
        binding.invideViewPager.unregisterOnPageChangeCallback(pageChangecallback);

        // Reports the stay length in milliseconds, measured from enterTime set in initView.
        ThinkingPonitEvent.hRankLeave("diamond", System.currentTimeMillis() - enterTime);
    }

    // constant
    public static String BIG_TYPE_ANCHOR_OR_CHARM = "ANCHOR_";
    /**
     * Suffixes and prefixes joined into fragment type strings; month uses "MON", so the month type
     * strings are "ANCHOR_MON" and "USER_MON".
     */
    public static String BIG_TYPE_HONER = "USER_";
    public static String DATE_TYPE_DAY = "DAY";
    public static String DATE_TYPE_WEEK = "WEEK";
    public static String DATE_TYPE_MONTH = "MON";

    /* 这个荣耀的打点只打一次 */
    private boolean TypeHonorShowed = false;

    @Override
    public void onTabChanged(String tabId) {
        // Only logs the tab id.
        ALog.e("--->", "onTabChanged:" + tabId);
    }

    private void showTime() {
        // Chooses the statistic period label from the date type; anything other than day or week
        // falls to the month label.
        if (mChooseDataType.contains(DATE_TYPE_DAY)) {
            binding.tvStatisticTime.setText("Daily 00:00:00 - 23:59:59");
        } else if (mChooseDataType.contains(DATE_TYPE_WEEK)) {
            binding.tvStatisticTime.setText("Monday 00:00:00 - Sunday 23:59:59");
        } else {
            binding.tvStatisticTime.setText("1st 00:00:00 - End of Month 23:59:59");
        }
        // The server time is appended only when the copied entity carries one; otherwise the label
        // alone is shown.
        if (mNewRankEntity != null && mNewRankEntity.getCurrentTime() != null) {
            binding.tvServerTime.setText(getString(R.string.Server_time) + ": " + (mNewRankEntity != null ? mNewRankEntity.getCurrentTime() : ""));
        } else {
            binding.tvServerTime.setText(getString(R.string.Server_time));
        }
    }

    /**
     * Fills the own-rank row for the charm list only; the honor list hides it.
     */
    private void showMine(NewRankEntity entity) {
        NewRankEntity.RankingMineVoDTO rankingMineVo = entity.getRankingMineVo();
        if (mChooseBigType.contains(BIG_TYPE_HONER)) {
            binding.llSelfRank.setVisibility(View.GONE);
        } else {
            binding.llSelfRank.setVisibility(View.VISIBLE);
            // Users outside the ranking see "99+" instead of a number.
            binding.tvSelfRank.setText(rankingMineVo.getOnRank() ? rankingMineVo.getRank().toString() : "99+");
            ImageLoader.loadAvatar(binding.ivSelfAvatar, rankingMineVo.getIcon());
            binding.ivSelfAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The profile card opens only when ClickMoreUtils.isFastClick() returns true.
                    if (ClickMoreUtils.isFastClick()) {
                        try {
                            ((BaseRoute) ARouter.getInstance()
                                    .build("/app/AppRouteImpl")
                                    .navigation())
                                    .toUserInfoCardDia(getSupportFragmentManager(), "" + LoginHelper.get().getLoginEntity().getUserId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            binding.tvSelfName.setText(rankingMineVo.getNickname());
            binding.tvSelfIncome.setText(KtxKt.formatNumber(rankingMineVo.getNum().intValue()) != null ? KtxKt.formatNumber(rankingMineVo.getNum().intValue()) : "");
        }
    }

    /**
     * @param view 动态更新ViewPage的高度 子fragment高度不一样需要重新布局动态高度
     * @param pager
     */
    private void updatePagerHeightForChild(View view, ViewPager2 pager) {
        // Posting defers measuring until the view is laid out, so getWidth() is its real width
        // rather than 0.
        view.post(() -> {
            int wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
            // An UNSPECIFIED height lets the child report its full content height instead of the
            // pager's current height.
            int hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(wMeasureSpec, hMeasureSpec);
            // Layout params change only when the height differs; setting them starts another
            // layout pass that fires the global layout listener again, and this check ends that
            // cycle.
            if (pager.getLayoutParams().height != view.getMeasuredHeight()) {
                ViewGroup.LayoutParams para = pager.getLayoutParams();
                para.height = view.getMeasuredHeight();
                pager.setLayoutParams(para);
            }
        });
    }

    /**
     * Forwards a changed list of accounts to "MSG_UPDATE_ONLINE_STATE_FOR_RANK" and only logs
     * failures after the wrapper's own handling.
     */
    private final Callback<List<String>> onlineStateCallback = new CallbackWrapper<List<String>>() {
        @Override
        public void onSuccess(List<String> accounts) {
            ALog.e("--->", "在线状态变化：" + accounts.toString());
            LiveEventBusHelper.post("MSG_UPDATE_ONLINE_STATE_FOR_RANK", accounts);
        }

        @Override
        public void onFailure(Throwable throwable) {
            super.onFailure(throwable);
            ALog.e("--->", "LineStateCallback onFailure:" + throwable.getMessage());
        }
    };
}
