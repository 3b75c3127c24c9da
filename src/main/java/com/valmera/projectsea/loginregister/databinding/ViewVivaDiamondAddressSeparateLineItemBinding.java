/*
 * Declares the binding for the separate-line item layout, which exposes no views or variables. It
 * carries only the inflate and bind factories that create or attach an instance for
 * view_viva_diamond_address_separate_line_item. The shorter overloads fill in the default
 * DataBindingComponent and call the deprecated overload that takes an explicit component.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.R;

public abstract class ViewVivaDiamondAddressSeparateLineItemBinding extends ViewDataBinding {

    /**
     * Only forwards the component, root and local field count to ViewDataBinding; there are no
     * fields to store.
     */
    public ViewVivaDiamondAddressSeparateLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ViewVivaDiamondAddressSeparateLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component is the default from DataBindingUtil, which is null unless one was set
        // there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVivaDiamondAddressSeparateLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewVivaDiamondAddressSeparateLineItemBinding)inflateInternal(inflater, R.layout.view_viva_diamond_address_separate_line_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewVivaDiamondAddressSeparateLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed and attachToRoot is false, so the view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewVivaDiamondAddressSeparateLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewVivaDiamondAddressSeparateLineItemBinding)inflateInternal(inflater, R.layout.view_viva_diamond_address_separate_line_item, null, false, component);
    }

    public static ViewVivaDiamondAddressSeparateLineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVivaDiamondAddressSeparateLineItemBinding bind(@NonNull View view,
                                          @Nullable Object bindingComponent) {
        // Casts the result of ViewDataBinding.bind for this layout id to this type.
        return (ViewVivaDiamondAddressSeparateLineItemBinding)bind(bindingComponent, view, R.layout.view_viva_diamond_address_separate_line_item);
    }
}
