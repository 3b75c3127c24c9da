/*
 * Declares the abstract binding for the car info item layout. It offers static inflate and bind
 * entry points and public fields for the car image and car text views. It also holds the bindable
 * car info item, which subclasses store through the abstract setItem and getItem returns.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarInfo;

public abstract class ViewOneParkingLandingCarInfoItemBinding extends ViewDataBinding {
    @NonNull
    public static ViewOneParkingLandingCarInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the deprecated overload with the default binding component. When
        // attachToRoot is false, root supplies only layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewOneParkingLandingCarInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated view has no parent and is not attached, so the caller must place it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOneParkingLandingCarInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, matching the single-argument overload.
        return ViewDataBinding.<ViewOneParkingLandingCarInfoItemBinding>inflateInternal(inflater, com.valmera.projectsea.one_parking.R.layout.view_one_parking_landing_car_info_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ViewOneParkingLandingCarInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOneParkingLandingCarInfoItemBinding>inflateInternal(inflater, com.valmera.projectsea.one_parking.R.layout.view_one_parking_landing_car_info_item, root, attachToRoot, component);
    }

    public static ViewOneParkingLandingCarInfoItemBinding bind(@NonNull View view) {
        // Binds an existing view, which must have been inflated from the car info layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOneParkingLandingCarInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id maps to this binding class.
        return (ViewOneParkingLandingCarInfoItemBinding)bind(component, view, com.valmera.projectsea.one_parking.R.layout.view_one_parking_landing_car_info_item);
    }

    @NonNull
    public final android.widget.ImageView ivCar;
    @NonNull
    public final android.widget.TextView tvCar;

    @Bindable
    protected OneParkingLandingCarInfo mItem;

    /**
     * The two views arrive already resolved from the subclass's binding array and are stored once,
     * so the final fields are never null after construction.
     */
    public ViewOneParkingLandingCarInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCar, android.widget.TextView tvCar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCar = ivCar;
        this.tvCar = tvCar;
    }

    public abstract void setItem(@Nullable OneParkingLandingCarInfo item);

    @Nullable
    public OneParkingLandingCarInfo getItem() {
        return mItem;
    }
}
