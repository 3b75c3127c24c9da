/*
 * Typed binding for the contact-us button layout, with the static entry points that create it.
 * Each inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component. It then delegates to the deprecated overload that takes one, which inflates or binds
 * R.layout.view_contact_us_button.
 */
package com.valmera.projectsea.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;

public abstract class ViewContactUsButtonBinding extends ViewDataBinding {
    @NonNull
    public static ViewContactUsButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewContactUsButtonBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<ViewContactUsButtonBinding>inflateInternal(inflater, R.layout.view_contact_us_button,
            null, false, component);
    }

    @NonNull
    public static ViewContactUsButtonBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewContactUsButtonBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ViewContactUsButtonBinding>inflateInternal(inflater, R.layout.view_contact_us_button, root, attachToRoot, component);
    }

    public static ViewContactUsButtonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewContactUsButtonBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from the contact-us layout.
        return (ViewContactUsButtonBinding)bind(component, view, R.layout.view_contact_us_button);
    }

    /**
     * Passes the local field count straight to ViewDataBinding; this class itself holds no view or
     * variable fields.
     */
    public ViewContactUsButtonBinding(Object _bindingComponent, android.view.View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
