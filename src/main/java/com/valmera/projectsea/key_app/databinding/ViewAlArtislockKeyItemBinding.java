/*
 * Declares the binding for one key card in the managed key list: a card view, an icon and two text
 * views for building and key name, plus the bindable Item that a concrete subclass writes into
 * them through setItem. Static inflate overloads build the view from layout
 * view_al_artislock_key_item, and bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default one to the deprecated variants, which do the
 * work.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ViewAlArtislockKeyItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardKeyRoot;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvBuilding;
    @NonNull
    public final android.widget.TextView tvKeyName;
    @Bindable
    protected com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem.Item mItem;

    public ViewAlArtislockKeyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardKeyRoot
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvBuilding
        , android.widget.TextView tvKeyName
    ) {
        // The base class tracks _localFieldCount observable fields for this binding. The four
        // views are then kept in final fields for direct access.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardKeyRoot = cardKeyRoot;
        this.ivIcon = ivIcon;
        this.tvBuilding = tvBuilding;
        this.tvKeyName = tvKeyName;
    }
    public abstract void setItem(@Nullable com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem.Item Item);

    @Nullable
    public com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem.Item getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlArtislockKeyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAlArtislockKeyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is inflated into root, and it is attached only when attachToRoot is true. The
        // binding is cast to this type.
        return (ViewAlArtislockKeyItemBinding)inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.view_al_artislock_key_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewAlArtislockKeyItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAlArtislockKeyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the view comes back detached, and the caller
        // must add it to a parent.
        return (ViewAlArtislockKeyItemBinding)inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.view_al_artislock_key_item, null, false, bindingComponent);
    }
    public static ViewAlArtislockKeyItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAlArtislockKeyItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding is created for the given view, and the result is cast
        // to this type.
        return (ViewAlArtislockKeyItemBinding)bind(bindingComponent, view, com.valmera.projectsea.key_app.R.layout.view_al_artislock_key_item);
    }

}
