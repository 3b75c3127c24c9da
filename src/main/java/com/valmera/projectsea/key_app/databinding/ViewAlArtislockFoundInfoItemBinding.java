/*
 * Declares the binding for the found-lock info row: an image and two text views held as final
 * fields, plus the bindable InfoItem that a concrete subclass pushes into them through setItem.
 * Static inflate overloads build the view from layout view_al_artislock_found_info_item and return
 * it as this type. bind wraps a view that is already inflated. The overloads without a component
 * argument delegate to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ViewAlArtislockFoundInfoItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivArtisLockFound;
    @NonNull
    public final android.widget.TextView tvArtisLockFoundMessage;
    @NonNull
    public final android.widget.TextView tvArtisLockFoundTitle;
    @Bindable
    protected com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.InfoItem mItem;

    public ViewAlArtislockFoundInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArtisLockFound
        , android.widget.TextView tvArtisLockFoundMessage
        , android.widget.TextView tvArtisLockFoundTitle
    ) {
        // _localFieldCount tells the base class how many observable fields to track; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArtisLockFound = ivArtisLockFound;
        this.tvArtisLockFoundMessage = tvArtisLockFoundMessage;
        this.tvArtisLockFoundTitle = tvArtisLockFoundTitle;
    }
    public abstract void setItem(@Nullable com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.InfoItem Item);

    @Nullable
    public com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.InfoItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlArtislockFoundInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAlArtislockFoundInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewAlArtislockFoundInfoItemBinding)inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.view_al_artislock_found_info_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewAlArtislockFoundInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAlArtislockFoundInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view is inflated detached (root null, attachToRoot false), so the
        // caller must add it to a container itself.
        return (ViewAlArtislockFoundInfoItemBinding)inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.view_al_artislock_found_info_item, null, false, bindingComponent);
    }
    public static ViewAlArtislockFoundInfoItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAlArtislockFoundInfoItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding is created for the view, and the result is cast to
        // this type.
        return (ViewAlArtislockFoundInfoItemBinding)bind(bindingComponent, view, com.valmera.projectsea.key_app.R.layout.view_al_artislock_found_info_item);
    }

}
