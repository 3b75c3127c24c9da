/*
 * Declares the typed handle for the item_entertain_detail_terms layout, exposing its WebView as
 * the final field webview, with no bindable variables. The inflate overloads use the default
 * binding component unless one is given and end in ViewDataBinding.inflateInternal with this
 * layout. The bind overloads wrap an already inflated view of the same layout through
 * ViewDataBinding's bind.
 */
package com.valmera.projectsea.entertain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.entertain.R;

public abstract class ItemEntertainDetailTermsBinding extends ViewDataBinding {

    // Widgets
    @NonNull
    public final WebView webview;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the WebView is stored as given.
     */
    public ItemEntertainDetailTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    @NonNull
    public static ItemEntertainDetailTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEntertainDetailTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEntertainDetailTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_entertain_detail_terms, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemEntertainDetailTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_entertain_detail_terms, null, false, component);
    }

    /**
     * Uses the default component. The view is expected to be the root of
     * item_entertain_detail_terms.
     */
    public static ItemEntertainDetailTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEntertainDetailTermsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEntertainDetailTermsBinding)ViewDataBinding.bind(component, view, R.layout.item_entertain_detail_terms);
    }
}
