package com.dorvarix.android.up.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the article detail screen, one fragment per article. The list is shared with the
 * screen, which appends to it and then calls notifyDataSetChanged.
 */
public class ArticleAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    /**
     * @param resumeOnlyCurrent true: only the page on screen is resumed, its neighbours stay
     *                          started; false: every created page is resumed and told its
     *                          visibility through setUserVisibleHint.
     */
    public ArticleAdapter(FragmentManager fragmentManager, List<Fragment> fragments, boolean resumeOnlyCurrent) {
        super(fragmentManager, resumeOnlyCurrent ? BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT : BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
