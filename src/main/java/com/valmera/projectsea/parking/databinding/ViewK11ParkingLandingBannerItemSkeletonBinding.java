/*
 * Base binding for the loading-skeleton variant of the landing banner item. It declares the item
 * and theme variables, abstract setters, getters, and static factories over
 * R.layout.view_k11_parking_landing_banner_item_skeleton. It exposes no view fields, so the
 * subclass keeps its own view references. Factories without a component argument use
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBannerItem;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBannerThemeModel;

public abstract class ViewK11ParkingLandingBannerItemSkeletonBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected K11ParkingLandingBannerItem.Skeleton mItem;

    /**
     * Written only through the subclass setter; it holds null until a theme model is set.
     */
    @Bindable
    protected K11ParkingLandingBannerThemeModel mThemeModel;

    /**
     * No views are passed up; only the observable-field count reaches ViewDataBinding.
     */
    public ViewK11ParkingLandingBannerItemSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable K11ParkingLandingBannerItem.Skeleton skeleton);

    public abstract void setThemeModel(@Nullable K11ParkingLandingBannerThemeModel themeModel);

    /**
     * Returns the last skeleton item stored, or null if none has been set.
     */
    public @Nullable K11ParkingLandingBannerItem.Skeleton getItem() {
        return mItem;
    }

    public @Nullable K11ParkingLandingBannerThemeModel getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static ViewK11ParkingLandingBannerItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewK11ParkingLandingBannerItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from the skeleton layout instead of inflating a new one.
     */
    public static ViewK11ParkingLandingBannerItemSkeletonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewK11ParkingLandingBannerItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type depends on the skeleton layout id passed to inflateInternal.
        return (ViewK11ParkingLandingBannerItemSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_k11_parking_landing_banner_item_skeleton, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewK11ParkingLandingBannerItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewK11ParkingLandingBannerItemSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_k11_parking_landing_banner_item_skeleton, null, false, component);
    }
    @Deprecated
    public static ViewK11ParkingLandingBannerItemSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding uses the same layout id, so the view must come from the skeleton layout for the
        // cast to hold.
        return (ViewK11ParkingLandingBannerItemSkeletonBinding) ViewDataBinding.bind(component, view, R.layout.view_k11_parking_landing_banner_item_skeleton);
    }
}
