/*
 * Holds the FrameLayout root of the view_gold_dot layout, which exposes no child views; inflate
 * builds the view and bind wraps an existing one.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmera.projectsea.one_login.R;

public final class ViewGoldDotBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public static ViewGoldDotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGoldDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view by hand when attachToParent is true, so the
        // returned root is always the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.view_gold_dot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGoldDotBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails at this cast.
        return new ViewGoldDotBinding((FrameLayout) rootView);
    }

    public ViewGoldDotBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
