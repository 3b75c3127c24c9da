/*
 * Fragment builder base for this feature that places every built fragment into the container
 * layout id declared on MalfunctionToDoBookContainerView; subclasses supply the rest.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookContainerView;
import com.welbelia.utils.fragment.FragmentBuilder;

public abstract class MalfunctionToDoBookFragmentBuilder<T extends Fragment> extends FragmentBuilder<T> {
    public MalfunctionToDoBookFragmentBuilder(Context context) {
        super(context);
    }

    /**
     * No-argument form that relies on FragmentBuilder's default constructor for the context.
     */
    public MalfunctionToDoBookFragmentBuilder() {

    }


    @Override
    public int getContainerResID() {
        return MalfunctionToDoBookContainerView.mContainerResID;
    }
}
