/*
 * Abstract binding for the district and area item layout. It exposes two nested
 * ViewRegisterAddressOptionItemBinding instances, one for the area row and one for the district
 * row, plus a bindable item whose setter a subclass supplies. Every inflate and bind overload goes
 * to ViewDataBinding with the view_viva_diamond_address_district_area_item layout. The default
 * component is filled in when none is given, and the result is cast to this type.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.model.VivaDiamondAddressItem;

/**
 * Base class for binding layouts.
 */
public abstract class ViewVivaDiamondAddressDistrictAreaItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds a nested binding rather than a plain view, so the row's own views and variables are
     * reached through it.
     */
    @NonNull
    public final ViewRegisterAddressOptionItemBinding viewRegisterAddressAreaItem;
    @NonNull
    public final ViewRegisterAddressOptionItemBinding viewRegisterAddressDistrictItem;
    // variables
    @Bindable
    protected VivaDiamondAddressItem.AddressDistrictAreaItem mItem;

    /**
     * Both nested bindings arrive already created. The area binding precedes the district binding
     * in the argument list, so swapping the arguments would store each row in the other field.
     */
    public ViewVivaDiamondAddressDistrictAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                            ViewRegisterAddressOptionItemBinding viewRegisterAddressAreaItem, ViewRegisterAddressOptionItemBinding viewRegisterAddressDistrictItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewRegisterAddressAreaItem = viewRegisterAddressAreaItem;
        this.viewRegisterAddressDistrictItem = viewRegisterAddressDistrictItem;
    }

    /**
     * Abstract so the implementation can mark the item dirty and request a rebind while storing
     * it.
     */
    public abstract void setItem(@Nullable VivaDiamondAddressItem.AddressDistrictAreaItem item);

    /**
     * Returns the stored field as is, which is null until an item is set.
     */
    @Nullable
    public VivaDiamondAddressItem.AddressDistrictAreaItem getItem() {
        return mItem;
    }

    /**
     * Supplies the default component and forwards root and attachToRoot to the four-argument
     * overload.
     */
    @NonNull
    public static ViewVivaDiamondAddressDistrictAreaItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVivaDiamondAddressDistrictAreaItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewVivaDiamondAddressDistrictAreaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_viva_diamond_address_district_area_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, passing null and false, so the returned root is unattached.
     */
    @NonNull
    public static ViewVivaDiamondAddressDistrictAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVivaDiamondAddressDistrictAreaItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object component) {
        return (ViewVivaDiamondAddressDistrictAreaItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_viva_diamond_address_district_area_item,
                null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ViewVivaDiamondAddressDistrictAreaItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVivaDiamondAddressDistrictAreaItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewVivaDiamondAddressDistrictAreaItemBinding)bind(component, view, R.layout.view_viva_diamond_address_district_area_item);
    }
}
