/*
 * Supplies the two pages of a fragment-hosted ViewPager2. Missed calls are at position 0 and
 * called records at position 1, and each page fragment is created on demand.
 */
package com.dorrono.livehot.page.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorrono.livehot.page.fragment.CalledFragment;
import com.dorrono.livehot.page.fragment.MissedFragment;

public class CallsPagerAdapter extends FragmentStateAdapter {

    public CallsPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        return getFragment(position);
    }


    /**
     * Any position outside 0 and 1 yields an empty Fragment.
     */
    private Fragment getFragment(int position) {
        switch (position) {
            case 0:
                return new MissedFragment();
            case 1:
                return new CalledFragment();
            default:
                return new Fragment();
        }
    }


    @Override
    public int getItemCount() {
        // The count must match the number of cases handled in getFragment.
        return 2;
    }

}
