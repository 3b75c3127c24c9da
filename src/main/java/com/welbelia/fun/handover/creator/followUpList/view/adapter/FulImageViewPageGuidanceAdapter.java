/*
 * Supplies the pages of a swipeable guide: one FulGuidanceImageFragment per guide image, with the
 * drawable chosen by the module's current language mode. The pager asks getCount for the number of
 * pages and then getItem for each position, and each new fragment gets the position and drawable
 * id through its arguments.
 */
package com.welbelia.fun.handover.creator.followUpList.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welbelia.fun.handover.creator.followUpList.view.page.FulGuidanceImageFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.FulModule;
import com.welbelia.utils.resource.LanguageHelper;
import com.newworld.R;

public class FulImageViewPageGuidanceAdapter extends FragmentPagerAdapter {
    /**
     * Drawables passed in the first two language slots below; their length alone sets the page
     * count.
     */
    public static int[] mImgResIds = {
            R.drawable.cn_1_guide_page_new_items,
            R.drawable.cn_2_guide_page_new_items,
            R.drawable.cn_3_guide_page_new_items,
    };

    /**
     * Passed in the last two language slots, and indexed by the same position, so it needs at
     * least as many entries as mImgResIds.
     */
    public static int[] mImgResIdsEn = {
            R.drawable.en_1_guide_page_new_items,
            R.drawable.en_2_guide_page_new_items,
            R.drawable.en_3_guide_page_new_items,
    };

    public FulImageViewPageGuidanceAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mImgResIds.length;
    }

    @Override
    public Fragment getItem(int position) {
        FulGuidanceImageFragment fragment = new FulGuidanceImageFragment();
        if (getCount() > 0) {
            Bundle args = new Bundle();
            args.putInt(FulGuidanceImageFragment.ARGS_IMAGE_POSITION, position);
            // The helper gets the mode and four arrays (mImgResIds twice, then mImgResIdsEn twice)
            // and returns one as an Object, which is cast back to int[] and indexed. For example,
            // position 2 in an English mode gives mImgResIdsEn[2], the third drawable.
            args.putInt(FulGuidanceImageFragment.ARGS_IMAGE_RES_ID,
                    ((int[]) LanguageHelper.chooseContentAccordingToLanguageMode(FulModule.getInstance().getLanguageMode(), mImgResIds, mImgResIds, mImgResIdsEn, mImgResIdsEn))[position]);
            fragment.setArguments(args);
        }

        return fragment;
    }

}
