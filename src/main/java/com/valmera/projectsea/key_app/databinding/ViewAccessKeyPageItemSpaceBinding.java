/*
 * Declares the typed binding for the spacer row layout. Static factories inflate or bind that
 * layout and return this type, and two bindable fields hold the item and the theme model that an
 * implementing subclass applies to the views. The short inflate and bind overloads fill in the
 * default binding component and pass through to the deprecated overloads that take it.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.R;

public abstract class ViewAccessKeyPageItemSpaceBinding extends ViewDataBinding {
    @NonNull
    public static ViewAccessKeyPageItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAccessKeyPageItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAccessKeyPageItemSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAccessKeyPageItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates the same spacer layout resource; the attachToRoot flag and the optional
        // parent are passed through unchanged.
        return ViewDataBinding.<ViewAccessKeyPageItemSpaceBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_space, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewAccessKeyPageItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewAccessKeyPageItemSpaceBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_space, null, false, component);
    }
    @Deprecated
    public static ViewAccessKeyPageItemSpaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this same layout, whose id is passed
        // so the matching binding class is chosen.
        return (ViewAccessKeyPageItemSpaceBinding)bind(component, view, R.layout.view_access_key_page_item_space);
    }
    public ViewAccessKeyPageItemSpaceBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.Space Item);

    @Nullable
    public com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.Space getItem() {
        return mItem;
    }

    public abstract void setThemeModel(@Nullable com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel ThemeModel);

    @Nullable
    public com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel getThemeModel() {
        return mThemeModel;
    }

    /**
     * Protected so the implementing subclass can read it during binding; the getter above only
     * returns it.
     */
    @Bindable
    protected com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem.Space mItem;

    @Bindable
    protected com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel mThemeModel;

}
