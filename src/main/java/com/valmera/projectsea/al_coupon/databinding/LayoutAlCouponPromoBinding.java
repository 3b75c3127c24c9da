/*
 * Declares the typed view fields and the data variable for the promotion coupon layout: fifteen
 * views, including barriers, two bubble containers, an image, a button and four text views. A
 * subclass fills them through the constructor and supplies the binding logic. The static inflate
 * methods create layout_al_coupon_promo through ViewDataBinding.inflateInternal, and the bind
 * methods wrap a view already inflated from it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). getData returns the model last stored in mData.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel;

import nwg.kdp.base.view.BorderImageView;

public abstract class LayoutAlCouponPromoBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierPromoBody;
    @NonNull
    public final Barrier barrierPromoCode;
    @NonNull
    public final MaterialButton btnMarkUse;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBubble;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout copiedBubble;
    @NonNull
    public final Barrier copiedBubbleBarrier;
    /**
     * The field named guideline is typed as a Barrier, like the three barrier fields above it.
     */
    @NonNull
    public final Barrier guideline;
    @NonNull
    public final BorderImageView imgCouponLogo;
    @NonNull
    public final ImageView imgPromoCodeBg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPromo;
    /**
     * tvArrow is held as a plain View, so only View methods are available on it without a cast.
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
    @Bindable
    protected CouponDetailModel mData;

    /**
     * The parameter order must match the order the subclass passes views. Swapping two arguments
     * of the same type, such as two TextViews or two Barriers, would still compile but would bind
     * the wrong view to a field.
     */
    public LayoutAlCouponPromoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierPromoBody
        , Barrier barrierPromoCode
        , MaterialButton btnMarkUse
        , androidx.constraintlayout.widget.ConstraintLayout clBubble
        , androidx.constraintlayout.widget.ConstraintLayout copiedBubble
        , Barrier copiedBubbleBarrier
        , Barrier guideline
        , BorderImageView imgCouponLogo
        , ImageView imgPromoCodeBg
        , androidx.constraintlayout.widget.ConstraintLayout layoutPromo
        , View tvArrow
        , TextView tvCopy
        , TextView txvPromoCode
        , TextView txvPromoUrl
        , TextView txvSubtitle
        ) {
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
     * The implementation in LayoutAlCouponPromoBindingImpl also sets dirty bit 0x1, notifies
     * observers and requests a rebind.
     */
    public abstract void setData(@Nullable CouponDetailModel Data);

    @Nullable
    public CouponDetailModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutAlCouponPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAlCouponPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutAlCouponPromoBinding) ViewDataBinding.<LayoutAlCouponPromoBinding>inflateInternal(inflater, R.layout.layout_al_coupon_promo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAlCouponPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAlCouponPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false create a detached view without parent layout
        // parameters.
        return (LayoutAlCouponPromoBinding) ViewDataBinding.<LayoutAlCouponPromoBinding>inflateInternal(inflater, R.layout.layout_al_coupon_promo, null, false, bindingComponent);
    }
    public static LayoutAlCouponPromoBinding bind(@NonNull View view) {
        // Uses the default binding component, like the non-deprecated inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAlCouponPromoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which layout the view belongs to; the cast assumes
        // the result is a binding for layout_al_coupon_promo.
        return (LayoutAlCouponPromoBinding)bind(bindingComponent, view, R.layout.layout_al_coupon_promo);
    }
}
