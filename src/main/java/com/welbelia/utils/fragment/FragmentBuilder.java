package com.welbelia.utils.fragment;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Builds a page (fragment) and shows it in the container of the activity it was built for,
 * adding it to the back stack under its page tag.
 */
public abstract class FragmentBuilder<T extends Fragment> {
    protected Context mContext;
    private boolean mClearFragmentStack;
    private boolean mReload;

    public FragmentBuilder(Context context) {
        mContext = context;
    }

    public FragmentBuilder() {
    }

    public abstract T create();

    public abstract String getPageTag();

    /** The view that holds the pages; the whole content area unless a subclass says otherwise. */
    public int getContainerResID() {
        return android.R.id.content;
    }

    /** The pages shown before this one are taken off the back stack first. */
    public FragmentBuilder<T> clearFragmentStack() {
        mClearFragmentStack = true;
        return this;
    }

    public FragmentBuilder<T> setContext(Context context) {
        mContext = context;
        return this;
    }

    /** The page already shown under this tag is taken off the back stack and built anew. */
    public FragmentBuilder<T> reload() {
        mReload = true;
        return this;
    }

    public T display() {
        FragmentActivity activity = (FragmentActivity) mContext;
        FragmentManager fm = activity.getSupportFragmentManager();
        if (mClearFragmentStack) {
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (mReload && fm.findFragmentByTag(getPageTag()) != null) {
            fm.popBackStackImmediate(getPageTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        T fragment = create();
        FragmentTransaction transaction = fm.beginTransaction()
                .replace(getContainerResID(), fragment, getPageTag());
        if (fm.findFragmentById(getContainerResID()) != null && !mClearFragmentStack) {
            transaction.addToBackStack(getPageTag());
        }
        transaction.commit();
        return fragment;
    }

    /** Shows the page in the given view through the given (child) fragment manager, off the back stack. */
    public T add2View(ViewGroup container, FragmentManager fm) {
        T fragment = create();
        fm.beginTransaction().replace(container.getId(), fragment, getPageTag()).commit();
        return fragment;
    }
}
