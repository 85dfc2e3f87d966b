/*
 * Hosts three tabs, Today, Week and Month, over a ViewPager2 with one InviteFragment per tab,
 * created with arguments 0, 1 and 2. A tab listener and a page callback keep the tab strip and the
 * pager on the same position in both directions. updateWeekText replaces the second tab's title
 * after the tabs are set up.
 */
package com.dorrono.mine.page.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dorrono.common.base.BaseActivity;
import com.dorrono.common.base.BaseFragmentAdapter;
import com.dorrono.common.model.LiveTabEntity;
import com.dorrono.mine.R;
import com.dorrono.mine.databinding.ActivityInviteListBinding;
import com.dorrono.mine.page.fragment.InviteFragment;

import java.util.ArrayList;

public class InviteListActivity extends BaseActivity<ActivityInviteListBinding> {

    /**
     * This list and mFragments are parallel, so tab i and fragment i must stay at the same index
     * when either is edited.
     */
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, InviteListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_invite_list;
    }

    @Override
    protected void initView() {
        tabEntities.add(new LiveTabEntity(getString(R.string.Today)));
        tabEntities.add(new LiveTabEntity(getString(R.string.Week)));
        tabEntities.add(new LiveTabEntity(getString(R.string.Month)));
        mFragments.add(InviteFragment.newInstance(0));
        mFragments.add(InviteFragment.newInstance(1));
        mFragments.add(InviteFragment.newInstance(2));
        binding.tabs.setTabData(tabEntities);
        binding.tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab moves the pager. The page callback below then sets the same
                // position back on the tabs, which keeps swipes and taps in sync.
                binding.vp2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // BaseFragmentAdapter is given the same fragment list, so the pager's page count follows
        // the three fragments added above.
        binding.vp2.setAdapter(new BaseFragmentAdapter(this, mFragments));
        binding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabs.setCurrentTab(position);
            }
        });
    }

    @Override
    public void loadData() {

    }

    /**
     * Index 1 is the Week tab added second in initView. The tab data must already be set, or there
     * is no title view at that index.
     */
    public void updateWeekText(String text) {
        binding.tabs.getTitleView(1).setText(text);
    }
}
