/*
 * Fragment builder for repair screens that places every fragment into the container resource id
 * published as a static field on RepairContainerView.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairContainerView;
import com.welbelia.utils.fragment.FragmentBuilder;

public abstract class RepairFragmentBuilder<T extends Fragment> extends FragmentBuilder<T> {

    public RepairFragmentBuilder() {
        super();
    }

    public RepairFragmentBuilder(Context context) {
        super(context);
    }

    @Override
    public int getContainerResID() {
        return RepairContainerView.mContainerResID;
    }
}
