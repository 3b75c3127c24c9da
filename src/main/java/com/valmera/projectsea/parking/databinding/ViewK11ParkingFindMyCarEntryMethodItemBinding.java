/*
 * Declares the abstract binding type for one row of the find-my-car entry method list: an
 * ImageView and a TextView, plus a K11ParkingFindMyCarEntryMethod item held in the @Bindable field
 * mItem. Subclasses must implement setItem, while getItem simply returns mItem. The inflate and
 * bind factories pass R.layout.view_k11_parking_find_my_car_entry_method_item to the
 * ViewDataBinding helpers and cast the result to this type.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.parking.K11ParkingFindMyCarEntryMethod;
import com.valmera.projectsea.parking.R;

public abstract class ViewK11ParkingFindMyCarEntryMethodItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivEntryMethod;

    @NonNull
    public final TextView tvEntryMethod;

    @Bindable
    protected K11ParkingFindMyCarEntryMethod mItem;

    /**
     * The view arguments must come in declared order: image first, then text.
     */
    public ViewK11ParkingFindMyCarEntryMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEntryMethod, TextView tvEntryMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEntryMethod = ivEntryMethod;
        this.tvEntryMethod = tvEntryMethod;
    }

    /**
     * Each subclass decides how the item is stored and shown; a null item is accepted.
     */
    public abstract void setItem(@Nullable K11ParkingFindMyCarEntryMethod item);

    @Nullable
    public K11ParkingFindMyCarEntryMethod getItem() {
        return mItem;
    }

    @NonNull
    public static ViewK11ParkingFindMyCarEntryMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewK11ParkingFindMyCarEntryMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewK11ParkingFindMyCarEntryMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent, the row's layout parameters are not resolved against a list container.
        return ViewDataBinding.<ViewK11ParkingFindMyCarEntryMethodItemBinding>inflateInternal(inflater, R.layout.view_k11_parking_find_my_car_entry_method_item, null, false, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewK11ParkingFindMyCarEntryMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ViewK11ParkingFindMyCarEntryMethodItemBinding>inflateInternal(inflater, R.layout.view_k11_parking_find_my_car_entry_method_item, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static ViewK11ParkingFindMyCarEntryMethodItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from the entry method item layout; a view from
        // another layout yields a different binding type.
        return (ViewK11ParkingFindMyCarEntryMethodItemBinding)bind(_bindingComponent, view, R.layout.view_k11_parking_find_my_car_entry_method_item);
    }

    public static ViewK11ParkingFindMyCarEntryMethodItemBinding bind(@NonNull View view) {
        // Uses the default component, the same one the non-deprecated inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
