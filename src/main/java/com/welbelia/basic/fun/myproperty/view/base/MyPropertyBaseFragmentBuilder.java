/*
 * Abstract base for builders that create property fragments; it adds nothing to FragmentBuilder
 * beyond its two constructors.
 */
package com.welbelia.basic.fun.myproperty.view.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.utils.fragment.FragmentBuilder;

public abstract class MyPropertyBaseFragmentBuilder<T extends Fragment> extends FragmentBuilder<T> {

    public MyPropertyBaseFragmentBuilder() {

    }

    public MyPropertyBaseFragmentBuilder(Context context) {
        super(context);
    }
}
