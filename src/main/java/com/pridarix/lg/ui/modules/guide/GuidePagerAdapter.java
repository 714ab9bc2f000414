/*
 * Feeds a ViewPager a list of fragments: position n shows the nth fragment passed to addFragment,
 * and getCount is the size of that list.
 */
package com.pridarix.lg.ui.modules.guide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The help pages of GuideActivity, one fragment a page in the order they are added.
 */
public class GuidePagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();

    public GuidePagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    public void addFragment(Fragment fragment) {
        mFragments.add(fragment);
        // Tells the pager that the count changed; without it ViewPager throws when it finds the
        // count changed.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position throws IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
