/*
 * Fragment builder for this flow whose only change is reporting FoaContainerView.mContainerResID
 * as the container resource id. Every builder that extends it therefore reports the same host
 * container.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaContainerView;
import com.welbelia.utils.fragment.FragmentBuilder;

public abstract class FoaFragmentBuilder<T extends Fragment> extends FragmentBuilder<T> {

    public FoaFragmentBuilder() {
        super();
    }

    public FoaFragmentBuilder(final Context context) {
        super(context);
    }

    @Override
    public int getContainerResID() {
        return FoaContainerView.mContainerResID;
    }

}
