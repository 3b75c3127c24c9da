/*
 * Holds typed references to the views of the view_product_variants_list_item layout and one
 * bindable VariantOption. Its static factories either inflate that layout or attach to a view that
 * is already inflated. The shorter inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to the overloads that take a component, which ask ViewDataBinding to
 * build the concrete subclass. Callers pass the item through setItem, and the subclass decides
 * which views refresh.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.model.VariantOption;

public abstract class ViewProductVariantsListItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvProductBrief;
    @NonNull
    public final ShapeableImageView ivImage;
    @NonNull
    public final ConstraintLayout layout_2;
    @NonNull
    public final ConstraintLayout productImage;
    @NonNull
    public final TextView productStatusTag;
    @NonNull
    public final TextView tvName;
    /**
     * Last item given to setItem and returned by getItem; it stays null until an item is set.
     */
    @Bindable
    protected VariantOption mItem;

    /**
     * The subclass passes views already resolved from the inflated layout; _localFieldCount tells
     * the base class how many observable fields it tracks.
     */
    public ViewProductVariantsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvProductBrief, ShapeableImageView ivImage, ConstraintLayout layout_2, ConstraintLayout productImage, TextView productStatusTag, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvProductBrief = cvProductBrief;
        this.ivImage = ivImage;
        this.layout_2 = layout_2;
        this.productImage = productImage;
        this.productStatusTag = productStatusTag;
        this.tvName = tvName;
    }

    /**
     * The subclass stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable VariantOption item);

    @Nullable
    public VariantOption getItem() {
        return mItem;
    }

    @NonNull
    public static ViewProductVariantsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, LayoutInflater uses the parent to build
        // layout params but does not add the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProductVariantsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProductVariantsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is left detached and gets no parent layout
        // params.
        return ViewDataBinding.<ViewProductVariantsListItemBinding>inflateInternal(inflater, R.layout.view_product_variants_list_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewProductVariantsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewProductVariantsListItemBinding>inflateInternal(inflater, R.layout.view_product_variants_list_item, root, attachToRoot, component);
    }

    public static ViewProductVariantsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProductVariantsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout; the base result is cast to this binding
        // type.
        return (ViewProductVariantsListItemBinding)bind(component, view, R.layout.view_product_variants_list_item);
    }
}
