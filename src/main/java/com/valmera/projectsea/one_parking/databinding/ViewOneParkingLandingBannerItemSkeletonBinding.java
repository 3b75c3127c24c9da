/*
 * Declares the abstract binding for the banner skeleton layout. The static inflate and bind
 * methods create an instance for that layout. The two bindable fields hold the skeleton item and
 * the theme model, which subclasses store through the abstract setters. The getters return
 * whatever was last stored, or null before any set.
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

import com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerItem;
import com.valmera.projectsea.one_parking.landing.model.banner.OneParkingLandingBannerThemeModel;

public abstract class ViewOneParkingLandingBannerItemSkeletonBinding extends ViewDataBinding {
    @NonNull
    public static ViewOneParkingLandingBannerItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewOneParkingLandingBannerItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOneParkingLandingBannerItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, which matches the single-argument overload.
        return ViewDataBinding.<ViewOneParkingLandingBannerItemSkeletonBinding>inflateInternal(inflater, com.valmera.projectsea.one_parking.R.layout.view_one_parking_landing_banner_item_skeleton, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ViewOneParkingLandingBannerItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOneParkingLandingBannerItemSkeletonBinding>inflateInternal(inflater, com.valmera.projectsea.one_parking.R.layout.view_one_parking_landing_banner_item_skeleton, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from the skeleton layout instead of inflating a new one.
     */
    public static ViewOneParkingLandingBannerItemSkeletonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOneParkingLandingBannerItemSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from the skeleton layout, since that layout id
        // decides which binding class is built.
        return (ViewOneParkingLandingBannerItemSkeletonBinding)bind(component, view, com.valmera.projectsea.one_parking.R.layout.view_one_parking_landing_banner_item_skeleton);
    }

    /**
     * Written only through the subclass setters, and stays null until one of them is called.
     */
    @Bindable
    protected OneParkingLandingBannerItem.Skeleton mItem;
    @Bindable
    protected OneParkingLandingBannerThemeModel mThemeModel;

    /**
     * Takes no view arguments, unlike the other item bindings, so a subclass must keep any view
     * references itself.
     */
    public ViewOneParkingLandingBannerItemSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable OneParkingLandingBannerItem.Skeleton item);

    public abstract void setThemeModel(@Nullable OneParkingLandingBannerThemeModel themeModel);

    @Nullable
    public OneParkingLandingBannerItem.Skeleton getItem() {
        return mItem;
    }

    @Nullable
    public OneParkingLandingBannerThemeModel getThemeModel() {
        return mThemeModel;
    }
}
