package com.co.evrabex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, with one tab title per fragment at the same index.
 * It keeps the single-argument constructor (BEHAVIOR_SET_USER_VISIBLE_HINT), because the
 * fragments start their lazy loading from setUserVisibleHint.
 */
public class TabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    /**
     * Both lists are kept as passed, not copied. titles needs an entry for every index of
     * fragments, because getPageTitle reads it by the same position.
     */
    public TabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter asks once per position and keeps that fragment, so later edits to
        // the list don't reach pages already created.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return titles.get(i);
    }
}
