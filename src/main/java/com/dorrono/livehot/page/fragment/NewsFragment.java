/*
 * Shows the news screen: a row of four tabs (messages, call records, following, followers) drives
 * a ViewPager2 that holds one child fragment per tab, and a badge on the followers tab shows a
 * count of new followers. initView wires the tab adapter and the pager together, so a tab tap
 * moves the pager and the pager's page callback moves the tab highlight back. The new-follower
 * count is read from AppCache under the logged-in user's id at start, updated from the "be_follow"
 * event, and reset to zero when the followers tab is tapped. The tab adapter gets tabList in
 * initView, so initData is expected to have filled it first.
 */
package com.dorrono.livehot.page.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.dorrono.common.base.BaseFragmentAdapter;
import com.dorrono.common.helper.LoginHelper;
import com.dorrono.common.page.dialog.ConfirmDialog;
import com.dorrono.common.utils.GuideSingleton;
import com.dorrono.common.utils.ThinkingPonitEvent;
import com.dorrono.hily.R;
import com.dorrono.hily.databinding.FragmentNewsBinding;
import com.dorrono.library.base.LazyFragment;
import com.dorrono.library.helper.LiveEventBusHelper;
import com.dorrono.library.utils.AppCache;
import com.dorrono.livehot.page.activity.MainActivity;
import com.dorrono.livehot.page.adapter.NewsTabAdapter;
import com.netease.yunxin.kit.alog.ALog;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends LazyFragment<FragmentNewsBinding> {

    /**
     * Tab titles in the same order as mFragments; a tab's position is used directly as the pager
     * index.
     */
    private final ArrayList<String> tabList = new ArrayList<>();
    List<Fragment> mFragments = new ArrayList<>();
    ContactsFragment contactsFragment;
    FollowFragment followingFragment;
    /**
     * Kept as fields so the follower badge logic and the clear button can reach these pages
     * directly; position 3 in mFragments is followersFragment.
     */
    FollowFragment followersFragment;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_news;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabList.add(getString(R.string.news_tab_message));
        tabList.add(getString(R.string.Records));
        tabList.add(getString(R.string.following));
        tabList.add(getString(R.string.followers));
    }

    @Override
    protected void initView(View view) {
        binding.newsViewPager.setUserInputEnabled(true);
        NewsTabAdapter newsTabAdapter = new NewsTabAdapter();
        // A tab tap selects the page, which fires onPageSelected below to move the highlight, and
        // clears the follower badge when the followers tab (position 3) is tapped. The callback
        // type requires a return value, so null is returned.
        newsTabAdapter.setOnClickListen(position -> {
            binding.newsViewPager.setCurrentItem(position);
            clearFollwerCount(position);
            return null;
        });
        binding.rvTab.setAdapter(newsTabAdapter);
        newsTabAdapter.setList(tabList);


        contactsFragment = ContactsFragment.newInstance();
        mFragments.add(contactsFragment);
        mFragments.add(new AllCallRecordFragment());
        followingFragment = FollowFragment.newInstance(3);
        mFragments.add(followingFragment);
        followersFragment = FollowFragment.newInstance(2);
        mFragments.add(followersFragment);
        // Overrides the earlier setUserInputEnabled(true): swiping is off, so pages change only
        // through tab taps.
        binding.newsViewPager.setUserInputEnabled(false);
        // The limit equals the page count (4), so every page stays created and keeps its state
        // while off screen.
        binding.newsViewPager.setOffscreenPageLimit(mFragments.size());
        binding.newsViewPager.setAdapter(new BaseFragmentAdapter(this, mFragments));

        binding.newsViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                newsTabAdapter.setClickPosition(position);
                newsTabAdapter.notifyDataSetChanged();
                // The clear-all button applies only to conversations, so it is shown on the
                // contacts page and made invisible, with its space kept, on the others.
                binding.ivClear.setVisibility(mFragments.get(position) instanceof ContactsFragment ? View.VISIBLE : View.INVISIBLE);
            }
        });
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMsg();
            }
        });

        // Each "be_follow" event carries the new-follower count; the badge is updated, and the
        // followers list reloads only if it is the page on screen and has already been
        // initialized.
        LiveEventBusHelper.observe("be_follow", Integer.class, this, (e) -> {
            showNewFollwerCount(e);
            int currentItem = binding.newsViewPager.getCurrentItem();
            if (mFragments != null) {
                Fragment fragment = mFragments.get(currentItem);
                if (fragment == followersFragment && followersFragment.isInitialized()) {
                    followersFragment.refresh();
                }
            }
        });

        // The count is stored per user id, so a count saved earlier is shown on the badge as soon
        // as the view is built.
        int newFollowCount = AppCache.getInstance().getNewFollowCount(LoginHelper.get().getLoginEntity().getUserId()+"");
        showNewFollwerCount(newFollowCount);
    }

    /**
     * Index 3 is the followers page in mFragments. A visible badge means unseen followers, so the
     * page is reloaded if it has been initialized; either way the stored count is reset to 0 and
     * the badge hidden.
     */
    private void clearFollwerCount(int position) {
        if (position == 3) {//点击 关注我的 清除数字
            if (binding.tvFollowNum.getVisibility() == View.VISIBLE) {//关注我的已初始化,刷新
                if (followersFragment.isInitialized()){
                    followersFragment.refresh();
                }
            }
            AppCache.getInstance().setNewFollowCount(LoginHelper.get().getLoginEntity().getUserId()+"",0);
            showNewFollwerCount(0);
        }
    }

    /**
     * Caps the text at "99+": 5 shows "5", 150 shows "99+"; 0 or a negative count sets "0" and
     * removes the badge from layout with GONE.
     */
    private void showNewFollwerCount(int newFollwerCount){
        if (newFollwerCount>0) {
            binding.tvFollowNum.setVisibility(View.VISIBLE);
            if (newFollwerCount > 99) {
                binding.tvFollowNum.setText("99"+"+");
            }else{
                binding.tvFollowNum.setText(newFollwerCount+ "");
            }
        }else{
            binding.tvFollowNum.setText("0");
            binding.tvFollowNum.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a one-page newbie guide labelled "newsGuide" that circles the MainActivity
     * send-message button, cannot be dismissed by tapping anywhere, and uses the shared enter and
     * exit animations from GuideSingleton. When the guide is removed, the button is hidden and
     * "GUIDE_NORIFY_STATION" is posted with true.
     */
    private void newsFragmentGuide(MainActivity mainActivity) {
        Builder builder = NewbieGuide.with(this);
        builder.setLabel("newsGuide")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        ALog.e(GuideSingleton.TAG, "NewbieGuide onShowed: ");
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        ALog.e(GuideSingleton.TAG, "NewbieGuide  onRemoved: ");
                        mainActivity.findViewById(R.id.ivSendMsg).setVisibility(View.GONE);
                        LiveEventBusHelper.post("GUIDE_NORIFY_STATION",true);
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                    }
                })
                .alwaysShow(false)
                .build();
        builder.addGuidePage(GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .addHighLight(mainActivity.findViewById(R.id.ivSendMsg), HighLight.Shape.CIRCLE)
                .setLayoutRes(R.layout.view_guide_news_mass, R.id.iv_next)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                    }
                })
                .setEnterAnimation(GuideSingleton.getInstance().getEnterAnimation())
                .setExitAnimation(GuideSingleton.getInstance().getExitAnimation())
        );
        builder.show();

    }


    /**
     * Asks for confirmation and, only on OK, tells the contacts page to delete its conversations
     * through deleteContactWithoutSys; nothing happens if the contacts page was not created.
     */
    private void clearMsg() {
        String title = "Clear all conversations?";
        ConfirmDialog.newInstance(title)
                .setOnDialogButtonClickListener(isOk -> {
                    if (isOk) {
                        if (contactsFragment != null) {
                            contactsFragment.deleteContactWithoutSys();
                        }
                    }
                }).show(getChildFragmentManager(), "");
    }


    /**
     * Reports the newsView tracking event on every resume, not only the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        ThinkingPonitEvent.newsView();
    }
}
