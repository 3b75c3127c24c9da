/*
 * Declares the typed binding for the eligible coupon block layout. It exposes eleven view
 * references from that layout and a bindable UseParkingCouponBlockViewModel, and leaves setVm
 * abstract for a subclass. The bind and inflate overloads all route to ViewDataBinding.bind or
 * inflateInternal with the eligible coupon layout and cast the result to this type. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The constructor only forwards
 * the component, root and count to ViewDataBinding and stores each view, so every field is final
 * and set once.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel.UseParkingCouponBlockViewModel;

public abstract class ViewOneParkingRedeemFreeParkingEligibleCouponBinding extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once, in the constructor, from the argument in the
     * matching position.
     */
    @NonNull
    public final MaterialCardView cvCouponItem;

    @NonNull
    public final ConstraintLayout cyCouponItemList;

    @NonNull
    public final ImageView ivAddIcon;

    @NonNull
    public final ImageView ivIconCar;

    @NonNull
    public final ConstraintLayout lyAddIcon;

    @NonNull
    public final ConstraintLayout lyCouponItemDetail;

    @NonNull
    public final LinearLayout lyCouponList;

    @NonNull
    public final TextView tvCouponDetailDesc;

    @NonNull
    public final TextView tvCouponDetailTitle;

    /**
     * This field and vDivider are typed as plain View, so only View methods are available without
     * a cast.
     */
    @NonNull
    public final View vCouponItemListLine;

    @NonNull
    public final View vDivider;

    /**
     * Last view model given to setVm. getVm returns it, and it is null before the first set.
     */
    @Bindable
    protected UseParkingCouponBlockViewModel mVm;

    @Nullable
    public UseParkingCouponBlockViewModel getVm() {
        return mVm;
    }

    /**
     * The view must have been inflated from this layout, or the cast to this type will not hold.
     */
    public static ViewOneParkingRedeemFreeParkingEligibleCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ViewOneParkingRedeemFreeParkingEligibleCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOneParkingRedeemFreeParkingEligibleCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewOneParkingRedeemFreeParkingEligibleCouponBinding) bind(
                component, view, R.layout.view_one_parking_redeem_free_parking_eligible_coupon
        );
    }

    @Deprecated
    @NonNull
    public static ViewOneParkingRedeemFreeParkingEligibleCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewOneParkingRedeemFreeParkingEligibleCouponBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.view_one_parking_redeem_free_parking_eligible_coupon, root, attachToRoot, component
        );
    }

    /**
     * Inflates detached and with no parent, so the caller adds the returned root.
     */
    @NonNull
    public static ViewOneParkingRedeemFreeParkingEligibleCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOneParkingRedeemFreeParkingEligibleCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewOneParkingRedeemFreeParkingEligibleCouponBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.view_one_parking_redeem_free_parking_eligible_coupon, null, false, component
        );
    }

    /**
     * The eleven views must be passed in parameter order, since each is stored in the field at the
     * same position. mUiController goes to ViewDataBinding unchanged.
     */
    public ViewOneParkingRedeemFreeParkingEligibleCouponBinding(
            Object component,
            View view,
            int mUiController,
            MaterialCardView cvCouponItem,
            ConstraintLayout cyCouponItemList,
            ImageView ivAddIcon,
            ImageView ivIconCar,
            ConstraintLayout lyAddIcon,
            ConstraintLayout lyCouponItemDetail,
            LinearLayout lyCouponList,
            TextView tvCouponDetailDesc,
            TextView tvCouponDetailTitle,
            View vCouponItemListLine,
            View vDivider
    ) {
        super(component, view, mUiController);

        this.cvCouponItem = cvCouponItem;
        this.cyCouponItemList = cyCouponItemList;
        this.ivAddIcon = ivAddIcon;
        this.ivIconCar = ivIconCar;
        this.lyAddIcon = lyAddIcon;
        this.lyCouponItemDetail = lyCouponItemDetail;
        this.lyCouponList = lyCouponList;
        this.tvCouponDetailDesc = tvCouponDetailDesc;
        this.tvCouponDetailTitle = tvCouponDetailTitle;
        this.vCouponItemListLine = vCouponItemListLine;
        this.vDivider = vDivider;
    }

    /**
     * A subclass implements this to store the view model and schedule the views to refresh.
     */
    public abstract void setVm(@Nullable UseParkingCouponBlockViewModel vm);
}
