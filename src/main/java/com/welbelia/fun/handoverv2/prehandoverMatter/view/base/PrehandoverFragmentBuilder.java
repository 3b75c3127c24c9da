/*
 * Fragment builder base whose only override pins the container resource id to
 * PreDefectContainerView.mContainerResID, so each pre-handover fragment it builds targets that
 * same container view.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PreDefectContainerView;
import com.welbelia.utils.fragment.FragmentBuilder;

public abstract class PrehandoverFragmentBuilder<T extends Fragment>
        extends FragmentBuilder<T> {
    public PrehandoverFragmentBuilder(Context context) {
        super(context);
    }

    public PrehandoverFragmentBuilder() {
        super();
    }

    @Override
    public int getContainerResID() {
        return PreDefectContainerView.mContainerResID;
    }
}
