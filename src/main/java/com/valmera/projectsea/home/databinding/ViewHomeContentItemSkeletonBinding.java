/*
 * Declares the binding for a skeleton item in the home content feed, built from layout
 * view_home_content_item_skeleton. It exposes no view fields, only one bindable theme model whose
 * setter the concrete subclass supplies. The static inflate overloads create the views and bind
 * wraps existing ones; each ends in the library's lookup for that layout.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ViewHomeContentItemSkeletonBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemThemeModel mThemeModel;

    /**
     * The constructor takes no view arguments, so the subclass holds every view reference itself.
     */
    public ViewHomeContentItemSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass implements this by storing the value, marking it dirty and requesting a rebind.
     */
    public abstract void setThemeModel(@Nullable com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemThemeModel ThemeModel);
    @Nullable
    public com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemThemeModel getThemeModel() {
        return mThemeModel;
    }
    @NonNull
    public static ViewHomeContentItemSkeletonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component. The parent supplies layout parameters and
        // is attached to only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeContentItemSkeletonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewHomeContentItemSkeletonBinding>inflateInternal(inflater, com.valmera.projectsea.home.R.layout.view_home_content_item_skeleton, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeContentItemSkeletonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeContentItemSkeletonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is never attached.
        return androidx.databinding.ViewDataBinding.<ViewHomeContentItemSkeletonBinding>inflateInternal(inflater, com.valmera.projectsea.home.R.layout.view_home_content_item_skeleton, null, false, component);
    }
    @NonNull
    public static ViewHomeContentItemSkeletonBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeContentItemSkeletonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ViewHomeContentItemSkeletonBinding)bind(component, view, com.valmera.projectsea.home.R.layout.view_home_content_item_skeleton);
    }
}
