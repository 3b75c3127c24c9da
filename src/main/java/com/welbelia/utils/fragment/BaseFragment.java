package com.welbelia.utils.fragment;

import androidx.fragment.app.Fragment;

/**
 * The SDK's base page.
 */
public abstract class BaseFragment extends Fragment {

    /** @return true when the page handled the back press itself */
    public boolean onBackPressed() {
        return false;
    }
}
