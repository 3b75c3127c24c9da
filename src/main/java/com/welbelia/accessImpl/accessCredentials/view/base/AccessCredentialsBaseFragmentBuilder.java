/*
 * Abstract FragmentBuilder for access-credential pages that fixes the target container to the
 * resource id declared on AccessCredentialsContainerView, so a subclass only supplies create and
 * its page tag.
 */
package com.welbelia.accessImpl.accessCredentials.view.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsContainerView;
import com.welbelia.utils.fragment.FragmentBuilder;

/**
 * <p>Description  : FragmentBuilder基类.</p>
 */
public abstract class AccessCredentialsBaseFragmentBuilder<T extends Fragment> extends FragmentBuilder<T> {

    public AccessCredentialsBaseFragmentBuilder(Context context) {
        super(context);
    }

    /**
     * The no-arg constructor lets Parcelable subclasses rebuild a builder from a Parcel without
     * any Context.
     */
    public AccessCredentialsBaseFragmentBuilder() {

    }

    @Override
    public int getContainerResID() {
        return AccessCredentialsContainerView.mContainerResID;
    }
}
