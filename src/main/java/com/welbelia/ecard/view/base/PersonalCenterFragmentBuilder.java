/*
 * Base for personal-center page builders that fixes the target container to the id held statically
 * by PersonalCenterActivity, so subclasses supply only creation and a tag.
 */
package com.welbelia.ecard.view.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welbelia.ecard.PersonalCenterActivity;
import com.welbelia.utils.fragment.FragmentBuilder;

public abstract class PersonalCenterFragmentBuilder<T extends Fragment> extends FragmentBuilder<T> {
    public PersonalCenterFragmentBuilder(Context context) {
        super(context);
    }

    @Override
    public int getContainerResID() {
        return PersonalCenterActivity.mContainerResID;
    }
}
