/*
 * Holds the icon and content text views of a content item layout and the
 * ALArtisLockManageContentItem.Item shown in it. Static factories inflate
 * view_al_artislock_manage_content_item or bind a view that is already inflated. Each short
 * overload substitutes DataBindingUtil's default component and delegates to a deprecated overload
 * that takes an explicit component, works through ViewDataBinding and casts the result. The
 * subclass implements setItem, which stores mItem and schedules a rebind.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAlArtislockManageContentItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvContent;
    /**
     * Null until setItem is called; the subclass then shows a blank name and only the placeholder
     * icon.
     */
    @Bindable
    protected com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageContentItem.Item mItem;

    public ViewAlArtislockManageContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvContent
    ) {
        // Both view fields are final and set once here, in the order the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }
    public abstract void setItem(@Nullable com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageContentItem.Item Item);
    @Nullable
    public com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageContentItem.Item getItem() {
        return mItem;
    }
    @NonNull
    public static ViewAlArtislockManageContentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The root and attachToRoot arguments go unchanged to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAlArtislockManageContentItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewAlArtislockManageContentItemBinding bind(@NonNull View view) {
        // Calls the two-argument static bind of this class, not the inherited one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAlArtislockManageContentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ViewAlArtislockManageContentItemBinding) ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.view_al_artislock_manage_content_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewAlArtislockManageContentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return (ViewAlArtislockManageContentItemBinding) ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.key_app.R.layout.view_al_artislock_manage_content_item, null, false, bindingComponent);
    }
    @Deprecated
    public static ViewAlArtislockManageContentItemBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        return (ViewAlArtislockManageContentItemBinding)bind(bindingComponent, view, com.valmera.projectsea.key_app.R.layout.view_al_artislock_manage_content_item);
    }
}
