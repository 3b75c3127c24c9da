/*
 * Declares the typed binding for the shopping-bag unavailable header layout: it holds the bound
 * header item and offers static factories that either inflate that layout or attach to a view that
 * was already inflated. Every inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_shopping_bag_unavailable_header, so the data binding
 * library picks the concrete subclass that is returned. Callers then pass the item to setItem,
 * which each concrete subclass must implement.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.shoppingbag.adapter.CartAdapterItem;

public abstract class ViewShoppingBagUnavailableHeaderBinding extends ViewDataBinding {

    @Bindable
    protected CartAdapterItem.UnavailableHeader mItem;

    /**
     * _localFieldCount is passed through unchanged; the header implementation supplies 0 because
     * it observes no fields.
     */
    public ViewShoppingBagUnavailableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable CartAdapterItem.UnavailableHeader item);

    @Nullable
    public CartAdapterItem.UnavailableHeader getItem() {
        return mItem;
    }

    @NonNull
    public static ViewShoppingBagUnavailableHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Falls back to the process-wide default binding component, so callers do not have to
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShoppingBagUnavailableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShoppingBagUnavailableHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // A null root with attachToRoot false gives a detached hierarchy, which the caller must
        // add to a parent itself.
        return ViewDataBinding.<ViewShoppingBagUnavailableHeaderBinding>inflateInternal(
                inflater,
                R.layout.view_shopping_bag_unavailable_header,
                null,
                false,
                component
        );
    }

    @Deprecated
    @NonNull
    public static ViewShoppingBagUnavailableHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return ViewDataBinding.<ViewShoppingBagUnavailableHeaderBinding>inflateInternal(
                inflater,
                R.layout.view_shopping_bag_unavailable_header,
                root,
                attachToRoot,
                component
        );
    }

    @NonNull
    public static ViewShoppingBagUnavailableHeaderBinding bind(@NonNull View view) {
        // Uses the same default-component fallback as inflate, for a view that was inflated
        // elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingBagUnavailableHeaderBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        return (ViewShoppingBagUnavailableHeaderBinding) ViewDataBinding.<ViewShoppingBagUnavailableHeaderBinding>bind(
                component,
                view,
                R.layout.view_shopping_bag_unavailable_header
        );
    }
}
