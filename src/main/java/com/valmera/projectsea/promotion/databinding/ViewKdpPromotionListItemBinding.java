/*
 * Declares the binding for a promotion list item layout, with three bound views (a thumbnail and
 * two text views) and two bindable values, an item and an isList flag. Every inflate and bind
 * overload ends in a variant that names R.layout.view_kdp_promotion_list_item. The setters are
 * abstract, and the getters only return the stored fields, which stay null until a setter runs.
 */
package com.valmera.projectsea.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.promotion.R;
import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion;

public abstract class ViewKdpPromotionListItemBinding extends ViewDataBinding {

    @Bindable
    protected Boolean mIsList;
    @Bindable
    protected KDPPromotion mItem;

    @NonNull
    public final ImageFilterView ivPromotionThumbnail;
    @NonNull
    public final TextView tvPromotionDesc;
    @NonNull
    public final TextView tvPromotionTitle;

    /**
     * The views arrive already resolved by the subclass, and _localFieldCount is passed straight
     * through to ViewDataBinding.
     */
    public ViewKdpPromotionListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageFilterView ivPromotionThumbnail,
        TextView tvPromotionDesc, TextView tvPromotionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPromotionThumbnail = ivPromotionThumbnail;
        this.tvPromotionDesc = tvPromotionDesc;
        this.tvPromotionTitle = tvPromotionTitle;
    }

    /**
     * The concrete binding stores the value, raises its dirty bit and requests a rebind.
     */
    public abstract void setIsList(@Nullable Boolean isList);

    @Nullable
    public Boolean getIsList() {
        return mIsList;
    }

    public abstract void setItem(@Nullable KDPPromotion item);

    @Nullable
    public KDPPromotion getItem() {
        return mItem;
    }

    @NonNull
    public static ViewKdpPromotionListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewKdpPromotionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewKdpPromotionListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewKdpPromotionListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Passing root with attachToRoot false still lets the root view take its layout params
        // from that parent.
        return ViewDataBinding.<ViewKdpPromotionListItemBinding>inflateInternal(inflater, R.layout.view_kdp_promotion_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewKdpPromotionListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewKdpPromotionListItemBinding>inflateInternal(inflater, R.layout.view_kdp_promotion_list_item, null, false,component);
    }

    @Deprecated
    public static ViewKdpPromotionListItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from this layout, because the binding returned
        // for any other layout has a different type.
        return (ViewKdpPromotionListItemBinding)bind(component, view, R.layout.view_kdp_promotion_list_item);
    }
}
