/*
 * Fragment builder for the handover booking screens. Its container resource id is the one declared
 * on PreDefectContainerView, and both constructors pass straight through to FragmentBuilder.
 */
package com.welbelia.fun.handoverv2.defect.view.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectContainerView;
import com.welbelia.utils.fragment.FragmentBuilder;

/**
 * 创建fragment的Builder
 */
public abstract class PreDefectFragmentBuilder<T extends Fragment> extends FragmentBuilder<T> {
    public PreDefectFragmentBuilder() {
        super();
    }

    public PreDefectFragmentBuilder(Context context) {
        super(context);
    }

    @Override
    public int getContainerResID() {
        return PreDefectContainerView.mContainerResID;
    }
}
