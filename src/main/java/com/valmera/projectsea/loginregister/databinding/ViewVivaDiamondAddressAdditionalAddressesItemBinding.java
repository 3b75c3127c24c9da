/*
 * Abstract binding for the additional-addresses item layout. It holds the add icon view and one
 * bindable item, whose setter a subclass implements. Every inflate and bind overload goes to
 * ViewDataBinding with the view_viva_diamond_address_additional_addresses_item layout. The default
 * component is filled in when none is given, and the result is cast to this type.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem;

/**
 * Base class for binding layouts.
 */
public abstract class ViewVivaDiamondAddressAdditionalAddressesItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Icon view from the layout, assigned once in the constructor. The title text view is not
     * exposed at this level.
     */
    @NonNull
    public final ImageView ivAddIcon;
    // variables
    @Bindable
    protected VivaDiamondAddressItem.AdditionalAddresses mItem;

    /**
     * Hands the component, root and field count to ViewDataBinding and keeps the already-resolved
     * icon view.
     */
    public ViewVivaDiamondAddressAdditionalAddressesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                                   ImageView ivAddIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddIcon = ivAddIcon;
    }

    /**
     * Left abstract so the implementation can flag the change and request a rebind. getItem only
     * returns the stored field.
     */
    public abstract void setItem(@Nullable VivaDiamondAddressItem.AdditionalAddresses item);

    @Nullable
    public VivaDiamondAddressItem.AdditionalAddresses getItem() {
        return mItem;
    }

    /**
     * Uses the default component and forwards root and attachToRoot unchanged to the four-argument
     * overload.
     */
    @NonNull
    public static ViewVivaDiamondAddressAdditionalAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVivaDiamondAddressAdditionalAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewVivaDiamondAddressAdditionalAddressesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_viva_diamond_address_additional_addresses_item, root, attachToRoot, component);
    }

    /**
     * Inflates detached: the four-argument path is skipped and null and false are passed directly.
     */
    @NonNull
    public static ViewVivaDiamondAddressAdditionalAddressesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVivaDiamondAddressAdditionalAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable Object component) {
        return (ViewVivaDiamondAddressAdditionalAddressesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_viva_diamond_address_additional_addresses_item,
                null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static ViewVivaDiamondAddressAdditionalAddressesItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVivaDiamondAddressAdditionalAddressesItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewVivaDiamondAddressAdditionalAddressesItemBinding)bind(component, view, R.layout.view_viva_diamond_address_additional_addresses_item);
    }
}
