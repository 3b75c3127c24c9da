/*
 * FragmentBuilder base for this page group. Every subclass places its fragment in the shared
 * VaContainerView.mContainerResID container, and subclasses such as SampleFragment.Builder supply
 * create().
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaContainerView;
import com.welbelia.utils.fragment.FragmentBuilder;

public abstract class VaFragmentBuilder<T extends Fragment> extends FragmentBuilder<T> {

    /**
     * Leaves the base builder without a Context, unlike the other constructor.
     */
    public VaFragmentBuilder() {
    }

    public VaFragmentBuilder(final Context context) {
        super(context);
    }

    @Override
    public int getContainerResID() {
        return VaContainerView.mContainerResID;
    }

}
