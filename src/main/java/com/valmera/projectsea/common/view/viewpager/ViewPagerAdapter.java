/*
 * A fragment pager adapter backed by a caller-supplied list: the count and each page come straight
 * from that list, and each page spans the full width. Every notifyDataSetChanged makes the pager
 * recreate its pages, because getItemPosition always reports POSITION_NONE.
 */
package com.valmera.projectsea.common.view.viewpager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    public Context context;

    public ArrayList<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            // An IllegalStateException raised while removing the page's fragment is printed and
            // swallowed, so paging continues.
            super.destroyItem(container, position, object);
        }catch(IllegalStateException e) {
            e.printStackTrace();
        }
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
        return POSITION_NONE;
    }
}
