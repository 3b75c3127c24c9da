/*
 * Declares the binding type for an estate name list item, holding one TextView and one bindable
 * Estate. Static inflate and bind methods build an instance for the
 * view_property_estate_name_list_item layout, and the shorter overloads supply the default binding
 * component. setItem is left to a subclass; getItem returns the last value set, or null before any
 * set.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.model.al.Estate;

public abstract class ViewPropertyEstateNameListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvPropertyName;

    @Bindable
    protected Estate mItem;

    public ViewPropertyEstateNameListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvPropertyName
    ) {
        // _localFieldCount is the number of observable fields the concrete binding registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPropertyName = tvPropertyName;
    }

    public abstract void setItem(@Nullable Estate item);
    @Nullable
    public Estate getItem() {
        return mItem;
    }

    @NonNull
    public static ViewPropertyEstateNameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPropertyEstateNameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding; attachToRoot decides whether the new view is
        // added to root.
        return ViewDataBinding.<ViewPropertyEstateNameListItemBinding>inflateInternal(inflater, com.valmera.projectsea.loginregister.R.layout.view_property_estate_name_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPropertyEstateNameListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPropertyEstateNameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the view stands alone until the caller adds it
        // somewhere.
        return ViewDataBinding.<ViewPropertyEstateNameListItemBinding>inflateInternal(inflater, com.valmera.projectsea.loginregister.R.layout.view_property_estate_name_list_item, null, false, component);
    }
    public static ViewPropertyEstateNameListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPropertyEstateNameListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on an already inflated view; the cast holds only when it came from
        // view_property_estate_name_list_item.
        return (ViewPropertyEstateNameListItemBinding)bind(component, view, com.valmera.projectsea.loginregister.R.layout.view_property_estate_name_list_item);
    }
}
