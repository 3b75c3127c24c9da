/*
 * Declares the typed view fields and the data variable for the PIN coupon layout, and leaves the
 * binding logic to a subclass that fills these fields through the constructor. The static inflate
 * methods create layout_al_coupon_pin through ViewDataBinding.inflateInternal, and the bind
 * methods wrap a view already inflated from it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). getData returns whatever setData last stored in mData.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import nwg.kdp.base.view.OTPInputField;

public abstract class LayoutAlCouponPinBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnRedeemCoupon;
    @NonNull
    public final BorderImageView imgCouponLogo;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutPinCoupon;
    @NonNull
    public final OTPInputField redemptionCodeField;
    @NonNull
    public final TextView txvRedemptionFailed;
    @Bindable
    protected CouponDetailModel mData;

    /**
     * Views arrive already resolved from the inflated tree. _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public LayoutAlCouponPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnRedeemCoupon
        , BorderImageView imgCouponLogo
        , androidx.appcompat.widget.LinearLayoutCompat layoutPinCoupon
        , OTPInputField redemptionCodeField
        , TextView txvRedemptionFailed
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRedeemCoupon = btnRedeemCoupon;
        this.imgCouponLogo = imgCouponLogo;
        this.layoutPinCoupon = layoutPinCoupon;
        this.redemptionCodeField = redemptionCodeField;
        this.txvRedemptionFailed = txvRedemptionFailed;
    }

    /**
     * Each subclass decides whether storing the model also marks bindings dirty and schedules a
     * rebind.
     */
    public abstract void setData(@Nullable CouponDetailModel Data);

    @Nullable
    public CouponDetailModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutAlCouponPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAlCouponPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutAlCouponPinBinding) ViewDataBinding.<LayoutAlCouponPinBinding>inflateInternal(inflater, R.layout.layout_al_coupon_pin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAlCouponPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAlCouponPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is created detached and without
        // layout parameters from any parent.
        return (LayoutAlCouponPinBinding) ViewDataBinding.<LayoutAlCouponPinBinding>inflateInternal(inflater, R.layout.layout_al_coupon_pin, null, false, bindingComponent);
    }
    public static LayoutAlCouponPinBinding bind(@NonNull View view) {
        // The single-argument form uses the default binding component, like the non-deprecated
        // inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAlCouponPinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which layout the view belongs to; the cast assumes
        // the result is a binding for layout_al_coupon_pin.
        return (LayoutAlCouponPinBinding)bind(bindingComponent, view, R.layout.layout_al_coupon_pin);
    }
}
