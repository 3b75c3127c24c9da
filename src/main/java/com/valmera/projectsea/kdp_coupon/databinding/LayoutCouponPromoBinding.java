/*
 * Gives typed access to the views of layout_coupon_promo and holds one bindable CouponDetailModel.
 * Its fields cover four Barriers, a MaterialButton, three ConstraintLayouts, a BorderImageView, a
 * plain ImageView, a bare View and four TextViews, each stored once by the constructor. Instances
 * come from the inflate overloads, which inflate the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default one. setData is left to a subclass,
 * and getData returns whatever that subclass stored.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel;
import com.valmera.projectsea.kdp_coupon.R;

import nwg.kdp.base.view.BorderImageView;

public abstract class LayoutCouponPromoBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierPromoBody;
    @NonNull
    public final Barrier barrierPromoCode;
    @NonNull
    public final MaterialButton btnMarkUse;
    @NonNull
    public final ConstraintLayout clBubble;
    @NonNull
    public final ConstraintLayout copiedBubble;
    @NonNull
    public final Barrier copiedBubbleBarrier;
    /**
     * Typed as a Barrier, so code that treats this field as a Guideline will not compile.
     */
    @NonNull
    public final Barrier guideline;
    @NonNull
    public final BorderImageView imgCouponLogo;
    @NonNull
    public final android.widget.ImageView imgPromoCodeBg;
    @NonNull
    public final ConstraintLayout layoutPromo;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View tvArrow;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView txvPromoCode;
    @NonNull
    public final TextView txvPromoUrl;
    @NonNull
    public final TextView txvSubtitle;

    /**
     * Null until a subclass setData stores a model.
     */
    @Bindable
    protected CouponDetailModel mData;

    /**
     * Fifteen views are stored in the order given, so a subclass must pass them in this order and
     * with these types.
     */
    public LayoutCouponPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Barrier barrierPromoBody, Barrier barrierPromoCode, MaterialButton btnMarkUse, ConstraintLayout clBubble,
                                       ConstraintLayout copiedBubble, Barrier copiedBubbleBarrier, Barrier guideline, BorderImageView imgCouponLogo,
                                       ImageView imgPromoCodeBg, ConstraintLayout layoutPromo, View tvArrow, TextView tvCopy, TextView txvPromoCode,
                                       TextView txvPromoUrl, TextView txvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierPromoBody = barrierPromoBody;
        this.barrierPromoCode = barrierPromoCode;
        this.btnMarkUse = btnMarkUse;
        this.clBubble = clBubble;
        this.copiedBubble = copiedBubble;
        this.copiedBubbleBarrier = copiedBubbleBarrier;
        this.guideline = guideline;
        this.imgCouponLogo = imgCouponLogo;
        this.imgPromoCodeBg = imgPromoCodeBg;
        this.layoutPromo = layoutPromo;
        this.tvArrow = tvArrow;
        this.tvCopy = tvCopy;
        this.txvPromoCode = txvPromoCode;
        this.txvPromoUrl = txvPromoUrl;
        this.txvSubtitle = txvSubtitle;
    }

    /**
     * A subclass decides what storing the model does to the views.
     */
    public abstract void setData(@Nullable CouponDetailModel data);

    @Nullable
    public CouponDetailModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutCouponPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCouponPromoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCouponPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the returned root view has no parent until the caller
        // adds it.
        return ViewDataBinding.<LayoutCouponPromoBinding>inflateInternal(inflater, R.layout.layout_coupon_promo, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutCouponPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_coupon_promo with the given parent, attach flag and component,
        // and returns its binding.
        return ViewDataBinding.<LayoutCouponPromoBinding>inflateInternal(inflater, R.layout.layout_coupon_promo, root, attachToRoot, component);
    }

    public static LayoutCouponPromoBinding bind(@NonNull View view) {
        // Meant for a view already inflated from layout_coupon_promo; it uses the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCouponPromoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding by this layout id, and the cast holds only if
        // the view came from layout_coupon_promo.
        return (LayoutCouponPromoBinding)bind(bindingComponent, view, R.layout.layout_coupon_promo);
    }
}
