/*
 * Serves as a FragmentBuilder base for malfunction fragments that places them into one container
 * view id, held in a public static field. Every subclass reads that shared field through
 * getContainerResID, so assigning it changes the target container for all these builders.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.utils.fragment.FragmentBuilder;
import com.newworld.R;

/**
 * 构造 MalfunctionFragment
 *
 * @param <T> Fragment
 */

public abstract class MalfunctionFragmentBuilder<T extends Fragment> extends FragmentBuilder<T> {
    /**
     * Static and not final: a new value affects every builder instance, including ones already
     * created.
     */
    public static int mContainerResID = R.id.container_fl_malfunction_activity_main;

    public MalfunctionFragmentBuilder(Context context) {
        super(context);
    }

    public MalfunctionFragmentBuilder() {
    }

    @Override
    public int getContainerResID() {
        // Reads the static field on each call rather than a value stored at construction.
        return mContainerResID;
    }
}
