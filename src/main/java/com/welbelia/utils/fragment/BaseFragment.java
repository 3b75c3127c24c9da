package com.welbelia.utils.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The SDK's base page.
 */
public abstract class BaseFragment extends Fragment {
    /** The host activity's fragment manager, which the SDK's pages set when they attach. */
    protected FragmentManager mFragmentManager;


    /** @return true when the page handled the back press itself */
    public boolean onBackPressed() {
        return false;
    }
}
