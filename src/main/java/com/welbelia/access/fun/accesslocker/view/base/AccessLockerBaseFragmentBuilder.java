/*
 * Abstract FragmentBuilder for access locker pages that fixes the container view id, so every
 * subclass places its fragment in the same frame of the access locker activity.
 */
package com.welbelia.access.fun.accesslocker.view.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerContainerView;
import com.welbelia.utils.fragment.FragmentBuilder;

public abstract class AccessLockerBaseFragmentBuilder<T extends Fragment> extends FragmentBuilder<T> {

    public AccessLockerBaseFragmentBuilder() {
    }

    public AccessLockerBaseFragmentBuilder(Context context) {
        super(context);
    }

    @Override
    public int getContainerResID() {
        return AccessLockerContainerView.mContainerResID;
    }
}
