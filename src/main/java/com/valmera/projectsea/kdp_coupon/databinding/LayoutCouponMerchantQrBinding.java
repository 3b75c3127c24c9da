/*
 * Gives typed access to the views of layout_coupon_merchant_qr and holds one bindable
 * CouponDetailModel. Callers get an instance in one of two ways: an inflate overload inflates the
 * layout, and bind wraps a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using either a
 * component passed in or DataBindingUtil's default one. A subclass implements setData and pushes
 * values into the views when bindings run.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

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
import com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel;
import com.valmera.projectsea.kdp_coupon.R;

public abstract class LayoutCouponMerchantQrBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from the views the subclass hands
     * in.
     */
    @NonNull
    public final MaterialButton btnMarkUse;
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
     * Holds whatever the subclass setData last stored; it is null until then, and getData reads it
     * back as is.
     */
    @Bindable
    protected CouponDetailModel mData;

    /**
     * The subclass supplies the views already cast, in this parameter order; _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    public LayoutCouponMerchantQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            MaterialButton btnMarkUse, Guideline guideQrLogoEnd, Guideline guideQrLogoStart,
                                            ImageView imgQrCode, ImageView imgQrCouponLogo, TextView txvQrHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMarkUse = btnMarkUse;
        this.guideQrLogoEnd = guideQrLogoEnd;
        this.guideQrLogoStart = guideQrLogoStart;
        this.imgQrCode = imgQrCode;
        this.imgQrCouponLogo = imgQrCouponLogo;
        this.txvQrHint = txvQrHint;
    }

    /**
     * The subclass stores the value in mData.
     */
    public abstract void setData(@Nullable CouponDetailModel data);

    @Nullable
    public CouponDetailModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutCouponMerchantQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCouponMerchantQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCouponMerchantQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutCouponMerchantQrBinding>inflateInternal(inflater, R.layout.layout_coupon_merchant_qr, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutCouponMerchantQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path with a parent ends here; inflateInternal inflates
        // R.layout.layout_coupon_merchant_qr and returns its binding.
        return ViewDataBinding.<LayoutCouponMerchantQrBinding>inflateInternal(inflater, R.layout.layout_coupon_merchant_qr, root, attachToRoot, component);
    }

    public static LayoutCouponMerchantQrBinding bind(@NonNull View view) {
        // Meant for a view already inflated from layout_coupon_merchant_qr; it uses the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCouponMerchantQrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for this layout id, and the cast holds only if
        // the view came from that layout.
        return (LayoutCouponMerchantQrBinding)bind(bindingComponent, view, R.layout.layout_coupon_merchant_qr);
    }
}
