/*
 * Declares the typed view holder for the birthday coupon layout: six non-null view fields filled
 * by the constructor, a bindable CouponDetailModel, and static inflate and bind factories. A
 * concrete subclass supplies setData. Callers get an instance through inflate or bind, which
 * resolve layout_al_coupon_birthday and cast the result to this type.
 */
package com.valmera.projectsea.al_coupon.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel;

import nwg.kdp.base.view.BorderImageView;

public abstract class LayoutAlCouponBirthdayBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnBirthdayCouponClaim;
    @NonNull
    public final ImageView imgBirthdayCouponKDollarLogo;
    @NonNull
    public final BorderImageView imgBirthdayCouponLogo;
    @NonNull
    public final TextView txvBirthdayCouponExtraKDollars;
    @NonNull
    public final TextView txvBirthdayCouponKDollarAmount;
    @NonNull
    public final TextView txvBirthdayCouponPointAmount;
    /**
     * Written only through the subclass's setData and read back by getData; it is null until set.
     */
    @Bindable
    protected CouponDetailModel mData;
    /**
     * _localFieldCount is how many observable slots the subclass tracks; the birthday
     * implementation passes 0.
     */
    public LayoutAlCouponBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnBirthdayCouponClaim, ImageView imgBirthdayCouponKDollarLogo, BorderImageView imgBirthdayCouponLogo, TextView txvBirthdayCouponExtraKDollars, TextView txvBirthdayCouponKDollarAmount, TextView txvBirthdayCouponPointAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBirthdayCouponClaim = btnBirthdayCouponClaim;
        this.imgBirthdayCouponKDollarLogo = imgBirthdayCouponKDollarLogo;
        this.imgBirthdayCouponLogo = imgBirthdayCouponLogo;
        this.txvBirthdayCouponExtraKDollars = txvBirthdayCouponExtraKDollars;
        this.txvBirthdayCouponKDollarAmount = txvBirthdayCouponKDollarAmount;
        this.txvBirthdayCouponPointAmount = txvBirthdayCouponPointAmount;
    }
    public abstract void setData(@Nullable CouponDetailModel Data);

    @Nullable
    public CouponDetailModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutAlCouponBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The short overloads forward with DataBindingUtil's default component, so every inflate
        // path ends in inflateInternal with layout_al_coupon_birthday.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAlCouponBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAlCouponBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutAlCouponBirthdayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_al_coupon_birthday, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LayoutAlCouponBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (LayoutAlCouponBirthdayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_al_coupon_birthday, parent, attachToParent, component);
    }
    /**
     * The view must have been inflated from layout_al_coupon_birthday; the cast relies on the base
     * bind returning a binding for that layout id.
     */
    public static LayoutAlCouponBirthdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAlCouponBirthdayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutAlCouponBirthdayBinding)bind(bindingComponent, view, R.layout.layout_al_coupon_birthday);
    }
}
