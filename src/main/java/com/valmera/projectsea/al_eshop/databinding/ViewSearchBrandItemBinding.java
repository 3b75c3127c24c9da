/*
 * Holds a single GenericBrandItemView that forms the root of the view_search_brand_item layout. It
 * has no bindable variable, so callers configure that view directly. The static factories inflate
 * the layout or attach to an existing view, and the overloads without a component delegate with
 * DataBindingUtil's default one.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.common.view.GenericBrandItemView;

public abstract class ViewSearchBrandItemBinding extends ViewDataBinding {
    @NonNull
    public final GenericBrandItemView itemView;

    /**
     * The subclass passes the view resolved from binding slot 0.
     */
    public ViewSearchBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount, GenericBrandItemView itemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
    }

    @NonNull
    public static ViewSearchBrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout params but the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSearchBrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root is detached.
        return ViewDataBinding.<ViewSearchBrandItemBinding>inflateInternal(inflater, R.layout.view_search_brand_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewSearchBrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSearchBrandItemBinding>inflateInternal(inflater, R.layout.view_search_brand_item, root, attachToRoot, component);
    }

    public static ViewSearchBrandItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSearchBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout; the base result is cast to this binding
        // type.
        return (ViewSearchBrandItemBinding)bind(component, view, R.layout.view_search_brand_item);
    }
}
