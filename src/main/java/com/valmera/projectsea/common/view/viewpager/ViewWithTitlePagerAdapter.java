/*
 * A fragment pager adapter like the untitled one, with a parallel title list that getPageTitle
 * reads at the same index; titles needs at least as many entries as fragments, or a title lookup
 * throws IndexOutOfBoundsException.
 */
package com.valmera.projectsea.common.view.viewpager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ViewWithTitlePagerAdapter extends FragmentStatePagerAdapter {

    public Context context;

    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;


    public ViewWithTitlePagerAdapter (FragmentManager fm, Context context, ArrayList<Fragment> fragments, ArrayList<String> titles){
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public float getPageWidth(int position) {
        return 1f;
    }

    public float getPageHeight(int position) {
        return 1f;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that each existing page is stale whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * The body is empty, so the base class's fragment removal for this page is not run.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
