/*
 * Declares the typed view holder for the merchant QR coupon layout: a mark-use button, two
 * guidelines, the QR code and logo images, a hint text, a bindable CouponDetailModel, and static
 * inflate and bind factories. A concrete subclass must implement setData. The factories resolve
 * layout_al_coupon_merchant_qr and cast the result to this type.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel;

public abstract class LayoutAlCouponMerchantQrBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnMarkUse;
    /**
     * The guidelines are views with ids in the layout, so they get fields like the other views
     * even though they draw nothing.
     */
    @NonNull
    public final Guideline guideQrLogoEnd;
    @NonNull
    public final Guideline guideQrLogoStart;
    @NonNull
    public final ImageView imgQrCode;
    @NonNull
    public final ImageView imgQrCouponLogo;
    @NonNull
    public final TextView txvQrHint;
    /**
     * Written only through the subclass's setData and returned as is by getData; it is null until
     * set.
     */
    @Bindable
    protected CouponDetailModel mData;
    /**
     * _localFieldCount is the number of observable slots the concrete subclass will track.
     */
    public LayoutAlCouponMerchantQrBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnMarkUse, Guideline guideQrLogoEnd, Guideline guideQrLogoStart, ImageView imgQrCode, ImageView imgQrCouponLogo, TextView txvQrHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMarkUse = btnMarkUse;
        this.guideQrLogoEnd = guideQrLogoEnd;
        this.guideQrLogoStart = guideQrLogoStart;
        this.imgQrCode = imgQrCode;
        this.imgQrCouponLogo = imgQrCouponLogo;
        this.txvQrHint = txvQrHint;
    }
    public abstract void setData(@Nullable CouponDetailModel Data);

    @Nullable
    public CouponDetailModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutAlCouponMerchantQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards with DataBindingUtil's default component, so every inflate path ends in
        // inflateInternal with layout_al_coupon_merchant_qr.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAlCouponMerchantQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAlCouponMerchantQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so no parent layout params are
        // applied.
        return (LayoutAlCouponMerchantQrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_al_coupon_merchant_qr, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LayoutAlCouponMerchantQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (LayoutAlCouponMerchantQrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_al_coupon_merchant_qr, parent, attachToParent, component);
    }
    /**
     * The view must come from layout_al_coupon_merchant_qr, or the cast of the base bind's result
     * fails.
     */
    public static LayoutAlCouponMerchantQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAlCouponMerchantQrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutAlCouponMerchantQrBinding)bind(bindingComponent, view, R.layout.layout_al_coupon_merchant_qr);
    }
}
