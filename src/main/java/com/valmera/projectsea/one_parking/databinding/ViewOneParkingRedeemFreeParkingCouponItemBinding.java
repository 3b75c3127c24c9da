/*
 * Declares the typed binding for a coupon item row. It exposes the row's hours and name text views
 * and a bindable ParkingCouponItemViewModel, which a subclass applies through the abstract setVm.
 * Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with the coupon
 * item layout and casts the result to this type. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel.ParkingCouponItemViewModel;

public abstract class ViewOneParkingRedeemFreeParkingCouponItemBinding extends ViewDataBinding {

    /**
     * View model last passed to setVm. getVm returns it, and it is null until the first set.
     */
    @Bindable
    protected ParkingCouponItemViewModel mVm;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final TextView tvName;

    /**
     * The view must be the root of this layout for the cast to hold.
     */
    public static ViewOneParkingRedeemFreeParkingCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated row is added to root. Otherwise root only provides
     * layout parameters.
     */
    @NonNull
    public static ViewOneParkingRedeemFreeParkingCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOneParkingRedeemFreeParkingCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewOneParkingRedeemFreeParkingCouponItemBinding) bind(component, view, R.layout.view_one_parking_redeem_free_parking_coupon_item);
    }

    @Deprecated
    @NonNull
    public static ViewOneParkingRedeemFreeParkingCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewOneParkingRedeemFreeParkingCouponItemBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.view_one_parking_redeem_free_parking_coupon_item, root, attachToRoot, component
        );
    }

    /**
     * Inflates detached and with no parent, leaving attachment to the caller.
     */
    @NonNull
    public static ViewOneParkingRedeemFreeParkingCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOneParkingRedeemFreeParkingCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewOneParkingRedeemFreeParkingCouponItemBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.view_one_parking_redeem_free_parking_coupon_item, null, false, component
        );
    }

    /**
     * mUiController is passed as the third ViewDataBinding constructor argument. The two text
     * views are stored as given.
     */
    public ViewOneParkingRedeemFreeParkingCouponItemBinding(
            Object component,
            View view,
            int mUiController,
            TextView tvHours,
            TextView tvName
    ) {
        super(component, view, mUiController);

        this.tvHours = tvHours;
        this.tvName = tvName;
    }

    @Nullable
    public ParkingCouponItemViewModel getVm() {
        return mVm;
    }

    // binding setter

    public abstract void setVm(@Nullable ParkingCouponItemViewModel vm);
}
