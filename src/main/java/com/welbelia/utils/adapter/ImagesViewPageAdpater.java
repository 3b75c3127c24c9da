/*
 * Each page is a fresh ImageView, built in instantiateItem and removed in destroyItem, whose image
 * comes from ImageBuilder. The view itself is the key object the pager holds, so isViewFromObject
 * is an identity check. Clicks go to the optional listener, with the position the page was built
 * for.
 */
package com.welbelia.utils.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welbelia.utils.imageUtils.ImageBuilder;

import java.util.ArrayList;

/**
 * Pages of images loaded from their URLs, for ImageCarouselViewPager. A tap on a page reports the
 * image view and its position.
 */
public class ImagesViewPageAdpater extends PagerAdapter {

    public interface OnImageClickListener {
        void onItemClick(ImageView imageView, int position);
    }

    private final ArrayList<String> mImgUrls;
    private final OnImageClickListener mOnImageClickListener;
    private final ImageView.ScaleType mScaleType;

    public ImagesViewPageAdpater(ArrayList<String> imgUrls, OnImageClickListener onImageClickListener, ImageView.ScaleType scaleType) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        mImgUrls = imgUrls != null ? imgUrls : new ArrayList<String>();
        mOnImageClickListener = onImageClickListener;
        mScaleType = scaleType;
    }

    @Override
    public int getCount() {
        return mImgUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches because instantiateItem returns the very view it adds to the container.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Views are not recycled: each instantiation creates and loads a new image view.
        final ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(mScaleType);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new ImageBuilder().display(imageView, mImgUrls.get(position));
        // The captured position is the one at build time; if the list changes, the listener still
        // gets the old index.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener a tap does nothing.
                if (mOnImageClickListener != null) {
                    mOnImageClickListener.onItemClick(imageView, position);
                }
            }
        });
        // The view must be in the container before it is returned, or the pager has nothing to
        // show for the page.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView returned by instantiateItem, so this cast holds.
        container.removeView((View) object);
    }
}
