/*
 * Supplies the pages of a tabbed malfunction-report list, choosing the set of tabs from a mode
 * value given at construction. The mode decides the page count, the titles, and how each visible
 * page index is shifted onto the list index passed, together with the mode, to
 * MalfunctionItemListFragment.newInstance. Fragments are cached by that shifted index through weak
 * references, so a page is rebuilt only once its earlier fragment has been collected.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.newworld.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 报修列表的分页适配器
 * 实现Item切换
 *
 */

public class MalfunctionItemListPagerAdapter extends FragmentStatePagerAdapter
{
    private Context mContext;
    /**
     * Mode that selects the tabs and the index shifting; 3 gives four pages and any other value
     * five, and only modes 1, 2 and 3 shift indices.
     */
    private int mPosition;

    /**
     * Maps each shifted list index to the last fragment built for it; weak values let fragments no
     * longer referenced elsewhere be garbage collected.
     */
    private HashMap<Integer, WeakReference<MalfunctionItemListFragment>> mIntegerWeakReferenceHashMap;
    public MalfunctionItemListPagerAdapter(FragmentManager fm, Context c, int position){
        super(fm);
        mContext = c;
        mPosition =  position;
        mIntegerWeakReferenceHashMap = new HashMap<>();
    }


    @Override
    public MalfunctionItemListFragment getItem(int position)
    {
        // Maps the visible page to a list index: mode 1 skips index 2 (pages 0,1,2,3,4 become
        // 0,1,3,4,5), mode 2 adds one (0..4 become 1..5), mode 3 adds two (0..3 become 2..5), and
        // any other mode keeps the page unchanged.
        if (mPosition == 1 && position >= 2)
            position ++;
        if (mPosition == 2 && position >= 0)
            position ++;
        if (mPosition == 3 && position >= 0)
            position += 2;

        WeakReference<MalfunctionItemListFragment> malfunctionItemListFragmentWeakReference = mIntegerWeakReferenceHashMap.get(position);
        // A missing entry and a cleared reference both lead to a new fragment, which replaces the
        // map entry for that index.
        if (malfunctionItemListFragmentWeakReference == null || malfunctionItemListFragmentWeakReference.get() == null) {
            MalfunctionItemListFragment malfunctionItemListFragment = MalfunctionItemListFragment.newInstance(position, mPosition);
            malfunctionItemListFragmentWeakReference = new WeakReference<>(malfunctionItemListFragment);
            mIntegerWeakReferenceHashMap.put(position, malfunctionItemListFragmentWeakReference);
            return malfunctionItemListFragment;
        } else {
            return malfunctionItemListFragmentWeakReference.get();
        }
    }

    @Override
    public int getCount()
    {
        // Mode 3 has four tabs because its list indices start at 2 and end at 5.
        if (mPosition == 3){
            return 4;
        } else {
            return 5;
        }
    }

    @Override
    public CharSequence getPageTitle(int position){

        Resources resources = mContext.getResources();
        // Titles follow the visible page, not the shifted index; mode 2 and any mode other than 1
        // and 3 use the default set, and a page outside the range gets an empty title.
        switch (mPosition){
            case 1:
                switch (position){
                    case 0:
                        return resources.getString(R.string.malfunction_get_post);
                    case 1:
                        return resources.getString(R.string.malfunction_send_post);
                    case 2:
                        return resources.getString(R.string.malfunction_working_post);
                    case 3:
                        return resources.getString(R.string.malfunction_post_feedback);
                    case 4:
                        return resources.getString(R.string.malfunction_finished_post);
                    default:
                        return "";
                }
            case 3:
                switch (position){
                    case 0:
                        return resources.getString(R.string.malfunction_will_do_post);
                    case 1:
                        return resources.getString(R.string.malfunction_working_post);
                    case 2:
                        return resources.getString(R.string.malfunction_post_feedback);
                    case 3:
                        return resources.getString(R.string.malfunction_done_post);
                    default:
                        return "";
                }
            default:
                switch (position){
                    case 0:
                        return resources.getString(R.string.malfunction_havent_sent);
                    case 1:
                        return resources.getString(R.string.malfunction_have_sent);
                    case 2:
                        return resources.getString(R.string.malfunction_working_post);
                    case 3:
                        return resources.getString(R.string.malfunction_post_feedback);
                    case 4:
                        return resources.getString(R.string.malfunction_done_post);
                    default:
                        return "";
                }
        }
    }
}
