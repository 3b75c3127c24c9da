/*
 * Declares the binding for the empty-state row of the key list: a guideline, an image and a
 * message text held as final fields, plus the bindable Empty item that a concrete subclass pushes
 * into them through setItem. Static inflate overloads build the view from layout
 * view_al_artislock_key_empty, and bind wraps a view that is already inflated. The overloads
 * without a component use DataBindingUtil's default one.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ViewAlArtislockKeyEmptyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView ivEmpty;
    @NonNull
    public final android.widget.TextView tvMsg;
    @Bindable
    protected com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem.Empty mItem;

    public ViewAlArtislockKeyEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView ivEmpty
        , android.widget.TextView tvMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.ivEmpty = ivEmpty;
        this.tvMsg = tvMsg;
    }
    public abstract void setItem(@Nullable com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem.Empty Item);

    @Nullable
    public com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem.Empty getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlArtislockKeyEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAlArtislockKeyEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is inflated into root and attached only when attachToRoot is true; the returned
        // binding is cast to this type.
        return (ViewAlArtislockKeyEmptyBinding)inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.view_al_artislock_key_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewAlArtislockKeyEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAlArtislockKeyEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the view comes back detached, and the caller
        // places it.
        return (ViewAlArtislockKeyEmptyBinding)inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.view_al_artislock_key_empty, null, false, bindingComponent);
    }
    public static ViewAlArtislockKeyEmptyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAlArtislockKeyEmptyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding is created for the view, and the result is cast to
        // this type.
        return (ViewAlArtislockKeyEmptyBinding)bind(bindingComponent, view, com.valmera.projectsea.key_app.R.layout.view_al_artislock_key_empty);
    }

}
