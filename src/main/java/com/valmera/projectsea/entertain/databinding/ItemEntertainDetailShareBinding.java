/*
 * Declares the typed handle for the item_entertain_detail_share layout, exposing its root
 * LinearLayout as llShareButton, with no bindable variables. Every inflate overload routes to
 * ViewDataBinding.inflateInternal with this layout, and bind wraps an existing view through
 * ViewDataBinding's bind, using the default component unless one is passed.
 */
package com.valmera.projectsea.entertain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.entertain.R;

public abstract class ItemEntertainDetailShareBinding extends ViewDataBinding {

    // Widgets
    @NonNull
    public final LinearLayout llShareButton;

    public ItemEntertainDetailShareBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llShareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llShareButton = llShareButton;
    }

    /**
     * Delegates with the default component. When attachToRoot is true the inflated view is added
     * to root during inflation.
     */
    @NonNull
    public static ItemEntertainDetailShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEntertainDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEntertainDetailShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_entertain_detail_share, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemEntertainDetailShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no container layout params yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_entertain_detail_share, null, false, component);
    }

    /**
     * Wraps an existing root view of item_entertain_detail_share instead of inflating a new one.
     */
    public static ItemEntertainDetailShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEntertainDetailShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEntertainDetailShareBinding)ViewDataBinding.bind(component, view, R.layout.item_entertain_detail_share);
    }
}
