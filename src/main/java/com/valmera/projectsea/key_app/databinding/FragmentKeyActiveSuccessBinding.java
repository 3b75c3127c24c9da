/*
 * Abstract holder for the six views of the fragment_key_active_success layout, with static helpers
 * that inflate or bind that layout and return this type. Each overload without a component
 * argument passes DataBindingUtil's default component to a deprecated overload, and that overload
 * does the real work through ViewDataBinding. The constructor only stores views that a subclass
 * resolves and forwards the local field count.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentKeyActiveSuccessBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton btnContinue;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vGradient;

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static FragmentKeyActiveSuccessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKeyActiveSuccessBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Casts the result of the base bind for this layout id to this type.
        return (FragmentKeyActiveSuccessBinding)bind(bindingComponent, view, com.valmera.projectsea.key_app.R.layout.fragment_key_active_success);
    }

    @NonNull
    public static FragmentKeyActiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyActiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied
        // and the view is returned detached.
        return (FragmentKeyActiveSuccessBinding)ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.fragment_key_active_success, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentKeyActiveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKeyActiveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentKeyActiveSuccessBinding)ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.fragment_key_active_success, root, attachToRoot, bindingComponent);
    }
    /**
     * The subclass passes the views in its own slot order. _localFieldCount tells the base class
     * how many observable fields to track.
     */
    public FragmentKeyActiveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnContinue
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView ivImage
        , android.widget.TextView tvDesc
        , android.widget.TextView tvTitle
        , android.view.View vGradient
    ) {
        // The base constructor must run first; the final view fields are then assigned exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.guideline = guideline;
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.vGradient = vGradient;
    }
}
