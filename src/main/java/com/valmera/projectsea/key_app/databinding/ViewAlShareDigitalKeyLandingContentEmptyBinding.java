/*
 * Declares the view handles and the Empty model slot for an empty-state layout with an icon, a
 * message and a share button, plus static entry points that inflate or bind that layout. Each
 * inflate overload that takes no component forwards to an overload that supplies DataBindingUtil's
 * default component. Those overloads call inflateInternal with the same layout resource, and bind
 * follows the same route for an existing view. The Impl subclass stores the model in mItem and
 * applies it to the views.
 */
package com.valmera.projectsea.key_app.databinding;

import androidx.annotation.Nullable;

public abstract class ViewAlShareDigitalKeyLandingContentEmptyBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnShareKey;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMsg;
    /**
     * Holds the last model passed to setItem and is null until one is set. It is protected so the
     * subclass can write it and read it while binding; getItem returns it as is.
     */
    @androidx.databinding.Bindable
    protected com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem.Empty mItem;
    /**
     * The view references are captured once and stay final, so a binding always points at the
     * views of the tree it was built from.
     */
    public ViewAlShareDigitalKeyLandingContentEmptyBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnShareKey
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShareKey = btnShareKey;
        this.ivIcon = ivIcon;
        this.tvMsg = tvMsg;
    }
    /**
     * Implementations must record the model and request a rebind; a null model is accepted.
     */
    public abstract void setItem(@androidx.annotation.Nullable com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem.Empty Item);

    @androidx.annotation.Nullable
    public com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem.Empty getItem() {
        return mItem;
    }

    @androidx.annotation.NonNull
    public static ViewAlShareDigitalKeyLandingContentEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ViewAlShareDigitalKeyLandingContentEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewAlShareDigitalKeyLandingContentEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the fixed empty-state layout and returns the binding created
        // for it, typed as this class.
        ViewAlShareDigitalKeyLandingContentEmptyBinding obj = androidx.databinding.ViewDataBinding.<ViewAlShareDigitalKeyLandingContentEmptyBinding>inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.view_al_share_digital_key_landing_content_empty, root, attachToRoot, component);
        return obj;
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewAlShareDigitalKeyLandingContentEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        ViewAlShareDigitalKeyLandingContentEmptyBinding obj = androidx.databinding.ViewDataBinding.<ViewAlShareDigitalKeyLandingContentEmptyBinding>inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.view_al_share_digital_key_landing_content_empty, null, false, component);
        return obj;
    }
    public static ViewAlShareDigitalKeyLandingContentEmptyBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAlShareDigitalKeyLandingContentEmptyBinding bind(@androidx.annotation.NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast assumes the view was inflated from the empty-state layout.
        ViewAlShareDigitalKeyLandingContentEmptyBinding obj = (ViewAlShareDigitalKeyLandingContentEmptyBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.valmera.projectsea.key_app.R.layout.view_al_share_digital_key_landing_content_empty);
        return obj;
    }

}
