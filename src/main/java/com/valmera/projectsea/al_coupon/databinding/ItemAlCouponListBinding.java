/*
 * Declares the view fields and the item variable for a coupon list row, plus static factories that
 * create bindings for it. The inflate methods inflate R.layout.item_al_coupon_list, and the bind
 * methods attach to a view that already exists. The forms without a component pass
 * DataBindingUtil's default component on to the deprecated forms, which call inflateInternal or
 * ViewDataBinding.bind. Storing the item and updating views is left to a subclass through setItem.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_coupon.R;

/**
 * Abstract because setItem is abstract; instances come from inflateInternal or bind.
 */
public abstract class ItemAlCouponListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.valmera.projectsea.al_coupon.view.CouponLinearLayout backgroundCll;
    @NonNull
    public final com.google.android.material.card.MaterialCardView backgroundStacked1;
    @NonNull
    public final com.google.android.material.card.MaterialCardView backgroundStacked2;
    @NonNull
    public final nwg.kdp.base.view.BorderImageView ivImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llBody;
    @NonNull
    public final android.widget.TextView tvExpiring;
    @NonNull
    public final android.widget.TextView tvIssuer;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNameCenterVertical;
    // variables
    @Bindable
    protected com.valmera.projectsea.al_coupon.list.CouponListUiModel mItem;

    /**
     * Subclasses pass the views found in the inflated row. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    public ItemAlCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmera.projectsea.al_coupon.view.CouponLinearLayout backgroundCll
        , com.google.android.material.card.MaterialCardView backgroundStacked1
        , com.google.android.material.card.MaterialCardView backgroundStacked2
        , nwg.kdp.base.view.BorderImageView ivImage
        , androidx.constraintlayout.widget.ConstraintLayout llBody
        , android.widget.TextView tvExpiring
        , android.widget.TextView tvIssuer
        , android.widget.TextView tvName
        , android.widget.TextView tvNameCenterVertical
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundCll = backgroundCll;
        this.backgroundStacked1 = backgroundStacked1;
        this.backgroundStacked2 = backgroundStacked2;
        this.ivImage = ivImage;
        this.llBody = llBody;
        this.tvExpiring = tvExpiring;
        this.tvIssuer = tvIssuer;
        this.tvName = tvName;
        this.tvNameCenterVertical = tvNameCenterVertical;
    }
    /**
     * Takes the row's CouponListUiModel; null is permitted by the annotation.
     */
    public abstract void setItem(@Nullable com.valmera.projectsea.al_coupon.list.CouponListUiModel Item);
    @Nullable
    public com.valmera.projectsea.al_coupon.list.CouponListUiModel getItem() {
        // Returns whatever mItem currently holds, which is null if nothing has been stored.
        return mItem;
        }


    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated row is added to root.
     */
    @NonNull
    public static ItemAlCouponListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching it, so the caller must add the root view.
     */
    @NonNull
    public static ItemAlCouponListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view that was already inflated from item_al_coupon_list.
     */
    public static ItemAlCouponListBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version of the method is deprecated in favor of the one which doesn't take a bindingComponent
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemAlCouponListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_al_coupon_list, root, attachToRoot, bindingComponent);
    }

    /**
    * This version of the method is deprecated in favor of the one which doesn't take a bindingComponent
    * @deprecated use {@link #inflate(LayoutInflater)}
    */
    @Deprecated
    @NonNull
    public static ItemAlCouponListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_al_coupon_list, null, false, bindingComponent);
    }

    /**
    * This version of the method is deprecated in favor of the one which doesn't take a bindingComponent
    * @deprecated use {@link #bind(View)}
    */
    @Deprecated
    public static ItemAlCouponListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_al_coupon_list.
        return (ItemAlCouponListBinding)bind(bindingComponent, view, R.layout.item_al_coupon_list);
    }
}
