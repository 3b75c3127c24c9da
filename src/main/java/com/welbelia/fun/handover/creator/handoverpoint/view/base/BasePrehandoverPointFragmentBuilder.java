/*
 * Base builder for the handover point fragments that fixes the container id to
 * PrehandoverPointContainerView.mContainerResID, so every subclass places its fragment in that
 * same container of the hosting activity.
 */
package com.welbelia.fun.handover.creator.handoverpoint.view.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointContainerView;
import com.welbelia.utils.fragment.FragmentBuilder;

public abstract class BasePrehandoverPointFragmentBuilder<T extends Fragment> extends FragmentBuilder<T> {

    public BasePrehandoverPointFragmentBuilder() {
    }

    public BasePrehandoverPointFragmentBuilder(Context context) {
        super(context);
    }

    @Override
    public int getContainerResID() {
        return PrehandoverPointContainerView.mContainerResID;
    }
}
