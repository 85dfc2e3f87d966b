/*
 * Hosts three pages in a ViewPager2, kept in step with a tab bar, plus a filter button that sends
 * a chosen country to the visible page. Tab taps move the pager and swipes move the tab bar; both
 * paths update curIndex and hide the filter on the third page, index 2. The filter button requests
 * the country list and shows it in a popup. On selection, the popup finds the current child
 * fragment by the tag "f" plus the adapter's item id, and calls its ITagFragment refresh.
 */
package com.dorrono.livehot.page.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dorrono.common.http.RxObserver;
import com.dorrono.common.model.LiveTabEntity;
import com.dorrono.hily.R;
import com.dorrono.hily.databinding.FragmentHomeBinding;
import com.dorrono.library.base.LazyFragment;
import com.dorrono.livehot.http.HttpHelper;
import com.dorrono.livehot.page.adapter.HomePagerAdapter;
import com.dorrono.livehot.page.dialog.CountryPopup;

import java.util.ArrayList;

public class HomeFragment extends LazyFragment<FragmentHomeBinding> implements OnTabSelectListener, View.OnClickListener {
    /**
     * Filled in initData before initView hands it to the tab bar; insertion order gives tab
     * positions 0 to 2, matching the pager positions.
     */
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>(4);

    private HomePagerAdapter pagerAdapter;
    /**
     * Position of the visible page; the popup callback reads it when a country is chosen.
     */
    private int curIndex = 0;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        tabEntities.add(new LiveTabEntity(getString(R.string.home_tab_discover)));
        tabEntities.add(new LiveTabEntity(getString(R.string.home_tab_popular)));
        tabEntities.add(new LiveTabEntity(getString(R.string.home_tab_following)));
    }

    @Override
    protected void initView(View view) {
        binding.homeTab.setTabData(tabEntities);
        binding.homeTab.setOnTabSelectListener(this);
        binding.homeViewPager.setUserInputEnabled(true);
        pagerAdapter = new HomePagerAdapter(this);
        binding.homeViewPager.setAdapter(pagerAdapter);
        binding.homeViewPager.registerOnPageChangeCallback(onPageChangeCallback);
        binding.homeTvFilter.setOnClickListener(this);
    }

    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            binding.homeTab.setCurrentTab(position);
            // The filter button is shown on every page except index 2.
            binding.homeTvFilter.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
            curIndex = position;
        }
    };

    @Override
    public void onTabSelect(int position) {
        // Moving the pager also fires onPageChangeCallback, which sets the same tab, visibility
        // and index again.
        binding.homeViewPager.setCurrentItem(position);
        binding.homeTvFilter.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
        curIndex = position;
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_tv_filter) {
            getCountryList();
        }
    }

    private void getCountryList() {
        showLoading();
        // bindToLifecycle ties the request to the fragment lifecycle, so it is disposed with the
        // fragment.
        HttpHelper.requestCountryList()
                .compose(bindToLifecycle())
                .subscribe(new RxObserver<ArrayList<String>>() {
                    @Override
                    protected void onSuccess(ArrayList<String> countries) {
                        hideLoading();
                        initCountryPopup(countries);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
    }

    private void initCountryPopup(ArrayList<String> countries) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Prepends an empty string to the list before it is given to the popup.
        countries.add(0, "");
        CountryPopup popup = new CountryPopup(context, countries, result -> {
            // Reads curIndex at selection time, so the refresh goes to whichever page is visible
            // then.
            long itemId = pagerAdapter.getItemId(curIndex);
            ITagFragment fragment = (ITagFragment) getChildFragmentManager().findFragmentByTag("f" + itemId);
            // The lookup returns null if that page's fragment has not been created yet, and then
            // the selection has no effect.
            if (fragment != null) {
                fragment.refresh(result);
            }
        });
        popup.showPopupWindow(binding.homeTab);
    }

}
