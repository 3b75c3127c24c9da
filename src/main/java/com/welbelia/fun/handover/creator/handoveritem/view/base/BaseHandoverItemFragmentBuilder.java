/*
 * Base builder for handover item fragments that keeps the FragmentBuilder behaviour and changes
 * one thing: the container resource id is fixed to the one HandoverV2ItemContainerView exposes, so
 * every subclass places its fragment in that shared container.
 */
package com.welbelia.fun.handover.creator.handoveritem.view.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.HandoverV2ItemContainerView;
import com.welbelia.utils.fragment.FragmentBuilder;

public abstract class BaseHandoverItemFragmentBuilder<T extends Fragment> extends FragmentBuilder<T> {
    public BaseHandoverItemFragmentBuilder(Context context) {
        super(context);
    }

    public BaseHandoverItemFragmentBuilder() {
        super();
    }

    @Override
    public int getContainerResID() {
        return HandoverV2ItemContainerView.mContainerResID;
    }
}
