/*
 * Holds the button and message views of the empty-state layout plus the Empty item shown in it,
 * and supplies static factories that inflate that layout or bind a view already inflated from it.
 * The short overloads pass DataBindingUtil's default component to deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with layout view_al_artislock_manage_content_empty and
 * cast the result. Storing an item and triggering a rebind is left to the subclass's setItem.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAlArtislockManageContentEmptyBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnLockPair;
    @NonNull
    public final android.widget.TextView tvMsg;
    /**
     * Written only through setItem in the subclass; getItem returns it as stored, possibly null.
     */
    @Bindable
    protected com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageContentItem.Empty mItem;

    public ViewAlArtislockManageContentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnLockPair
        , android.widget.TextView tvMsg
    ) {
        // _localFieldCount goes straight to ViewDataBinding; the views must come from the inflated
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLockPair = btnLockPair;
        this.tvMsg = tvMsg;
    }
    public abstract void setItem(@Nullable com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageContentItem.Empty Item);
    @Nullable
    public com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageContentItem.Empty getItem() {
        return mItem;
    }
    @NonNull
    public static ViewAlArtislockManageContentEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; when false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAlArtislockManageContentEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewAlArtislockManageContentEmptyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlArtislockManageContentEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ViewAlArtislockManageContentEmptyBinding) ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.view_al_artislock_manage_content_empty, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewAlArtislockManageContentEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ViewAlArtislockManageContentEmptyBinding) ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.view_al_artislock_manage_content_empty, null, false, bindingComponent);
    }
    @Deprecated
    public static ViewAlArtislockManageContentEmptyBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        // Resolves to ViewDataBinding's three-argument static bind, keyed by this layout id; the
        // result is cast to this type.
        return (ViewAlArtislockManageContentEmptyBinding)bind(bindingComponent, view, com.valmera.projectsea.key_app.R.layout.view_al_artislock_manage_content_empty);
    }
}
