/*
 * Fragment builder base that makes every follow-up fragment use the container resource ID from
 * FulContainerView, so subclasses such as SampleFragment.Builder add only creation and the page
 * tag.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulContainerView;
import com.welbelia.utils.fragment.FragmentBuilder;

/**
 * dsc FulFragmentBuilder, 保修中Fragment切换使用的构造器
 */

public abstract class FulFragmentBuilder<T extends Fragment> extends FragmentBuilder<T> {

    public FulFragmentBuilder() { super(); }

    public FulFragmentBuilder(Context context) { super(context); }

    @Override
    public int getContainerResID() {
        return FulContainerView.mContainerResID;
    }
}
