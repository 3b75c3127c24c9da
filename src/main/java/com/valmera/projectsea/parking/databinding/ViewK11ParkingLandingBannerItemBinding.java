/*
 * Declares the view fields and bindable variables for the landing banner item layout, along with
 * static factories that inflate or bind it. Subclasses supply setItem and setThemeModel, and the
 * getters return whatever was last stored. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.view_k11_parking_landing_banner_item. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBannerItem;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBannerThemeModel;

public abstract class ViewK11ParkingLandingBannerItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivRegNow;
    @NonNull
    public final ConstraintLayout lyRegisterNow;
    @NonNull
    public final TextView tvRegNow;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Bindable
    protected K11ParkingLandingBannerItem.Item mItem;

    /**
     * Written only through the subclass setter; it holds null until a theme model is set.
     */
    @Bindable
    protected K11ParkingLandingBannerThemeModel mThemeModel;

    /**
     * The subclass constructor supplies the views already cast. _localFieldCount is the number of
     * observable fields the subclass tracks, and it goes straight to ViewDataBinding.
     */
    public ViewK11ParkingLandingBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBanner
        , ImageView ivRegNow
        , ConstraintLayout lyRegisterNow
        , TextView tvRegNow
        , TextView tvSubTitle
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.ivRegNow = ivRegNow;
        this.lyRegisterNow = lyRegisterNow;
        this.tvRegNow = tvRegNow;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable K11ParkingLandingBannerItem.Item item);

    public abstract void setThemeModel(@Nullable K11ParkingLandingBannerThemeModel themeModel);

    /**
     * Returns the last item given to setItem, or null if none has been set.
     */
    public @Nullable K11ParkingLandingBannerItem.Item getItem() {
        return mItem;
    }

    public @Nullable K11ParkingLandingBannerThemeModel getThemeModel() {
        return mThemeModel;
    }

    @NonNull
    public static ViewK11ParkingLandingBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewK11ParkingLandingBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewK11ParkingLandingBannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewK11ParkingLandingBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast to this type, and that cast depends on the layout
        // id passed here.
        return (ViewK11ParkingLandingBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_k11_parking_landing_banner_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewK11ParkingLandingBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with no parent and no attachment.
        return (ViewK11ParkingLandingBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_k11_parking_landing_banner_item, null, false, component);
    }
    @Deprecated
    public static ViewK11ParkingLandingBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding goes through the same layout id, so the view passed in must come from this
        // layout for the cast to hold.
        return (ViewK11ParkingLandingBannerItemBinding) ViewDataBinding.bind(component, view, R.layout.view_k11_parking_landing_banner_item);
    }
}
