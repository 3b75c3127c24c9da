/*
 * Feeds a view pager with one ImageViewFragment per image URL. addImageUrl grows the shared URL
 * list, and getItem hands each page its own URL plus the whole list as arguments.
 */
package com.welbelia.mainland.publibs.imagemodule.image_viewpager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class ImageViewPageAdapter extends FragmentPagerAdapter {

    private ArrayList<String> imageUrls = new ArrayList<>();

    public ImageViewPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public ImageViewPageAdapter(FragmentManager fm, ArrayList<String> imageUrls) {
        super(fm);
        // The caller's list is kept by reference, so later addImageUrl calls also append to it.
        this.imageUrls = imageUrls;
    }

    public void addImageUrl(String imageUrls){
        // The text "null" counts as missing. Input "a.jpg,b.jpg" adds two pages, and observers are
        // notified even when nothing is added.
        if (imageUrls != null && !imageUrls.equals("null")){
            String[] data = imageUrls.split(",");

            this.imageUrls.addAll(Arrays.asList(data));
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new ImageViewFragment();

        if (getCount() > 0){
            Bundle args = new Bundle();
            args.putString("fragment.image_url", imageUrls.get(position));
            args.putStringArrayList("fragment.image_urls", imageUrls);

            fragment.setArguments(args);
        }

        return fragment;
    }

}
