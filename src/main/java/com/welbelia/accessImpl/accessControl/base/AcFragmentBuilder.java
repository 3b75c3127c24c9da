package com.welbelia.accessImpl.accessControl.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.access.fun.accessControl.view.inter.AcContainerView;
import com.welbelia.utils.fragment.FragmentBuilder;

/**
 * Builds the pages of the access control module into the container's fragment frame.
 */
public abstract class AcFragmentBuilder<T extends Fragment> extends FragmentBuilder<T> {

    public AcFragmentBuilder() {
        super();
    }

    public AcFragmentBuilder(final Context context) {
        super(context);
    }

    @Override
    public int getContainerResID() {
        return AcContainerView.mContainerResID;
    }

}
