/*
 * Feeds a pager with one guidance-image fragment per page. Each fragment gets its page index and a
 * drawable id taken from either the cn_ or the en_ image array, chosen through LanguageHelper from
 * the handover module's current language mode.
 */
package com.welbelia.fun.handover.creator.defectceator.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welbelia.fun.handover.creator.defectceator.view.page.HandoverCreatorGuidanceImageFragment;
import com.welbelia.fun.handoverv2.HandoverV2Module;
import com.welbelia.utils.resource.LanguageHelper;
import com.newworld.R;

public class HandoverCreatorImageViewPageGuidanceAdapter extends FragmentPagerAdapter {
    //图片资源列表
    public static int[] mImgResIds =
            {R.drawable.cn_1_guide_page_new_items,
            R.drawable.cn_2_guide_page_new_items,
            R.drawable.cn_3_guide_page_new_items};

    public static int[] mImgResIdsEn =
            {R.drawable.en_1_guide_page_new_items,
                    R.drawable.en_2_guide_page_new_items,
                    R.drawable.en_3_guide_page_new_items};

    public HandoverCreatorImageViewPageGuidanceAdapter(FragmentManager fm) {
        super(fm);
    }

    //fragment页数
    @Override
    public int getCount() {
        return mImgResIds.length;
    }


    @Override
    public Fragment getItem(int position) {
        HandoverCreatorGuidanceImageFragment fragment =
                new HandoverCreatorGuidanceImageFragment();

        // Guards an empty array: with zero pages the fragment gets no arguments, and
        // HandoverCreatorGuidanceImageFragment then returns before loading an image.
        if (getCount() > 0) {
            Bundle args = new Bundle();
            args.putInt(HandoverCreatorGuidanceImageFragment.ARGS_IMAGE_POSITION, position);
            // The cn_ array is passed twice and the en_ array twice; the returned Object is cast
            // to int[] and indexed by position, so a position past the chosen array's end throws.
            int[] content = (int[]) LanguageHelper.chooseContentAccordingToLanguageMode(HandoverV2Module.getInstance().getLanguageMode(), mImgResIds, mImgResIds, mImgResIdsEn, mImgResIdsEn);
            args.putInt(HandoverCreatorGuidanceImageFragment.ARGS_IMAGE_RES_ID, content[position]);
            fragment.setArguments(args);
        }
        return fragment;
    }
}
