/*
 * Backs a tabbed pager. The pager reads the number of tabs from getCount, the fragment for each
 * tab from getItem and its tab label from getPageTitle, and all three use the same position in the
 * two lists.
 */
package com.dorvarix.android.up.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tabs of the notification centre: one page per fragment, titled by the title at the same index.
 */
public class NotificationCentreTabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;
    private final List<String> titleList;

    public NotificationCentreTabAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList, List<String> titleList) {
        // Only the selected tab reaches resumed; the pages the pager keeps beside it stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titleList must be at least as long as fragmentList, since any tab without a title here
        // throws IndexOutOfBoundsException.
        return titleList.get(position);
    }
}
