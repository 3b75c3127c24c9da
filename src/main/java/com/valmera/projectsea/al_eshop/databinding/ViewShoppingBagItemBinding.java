/*
 * Declares the typed handle for the shopping bag row layout. Public final fields expose the
 * thirteen row views that callers reach directly, and mItem holds the cart row model bound into
 * the layout. Static factories either inflate the layout or bind an already inflated view, using
 * the library's default component when none is given. The concrete subclass supplies setItem and
 * all binding logic.
 */
package com.valmera.projectsea.al_eshop.databinding;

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

import com.valmera.projectsea.al_eshop.shoppingbag.adapter.CartAdapterItem;

public abstract class ViewShoppingBagItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView brandNameText;
    @NonNull
    public final LinearLayout checkboxContainer;
    @NonNull
    public final ConstraintLayout deliveryDropdownContainer;
    @NonNull
    public final ImageView ivDeliveryDropdown;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivQuantityMinus;
    @NonNull
    public final ImageView ivQuantityPlus;
    @NonNull
    public final LinearLayout llSelectedCheckbox;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final ImageView selectedCheckbox;
    @NonNull
    public final TextView tvProductVariant;
    @NonNull
    public final TextView tvQuantity;
    @Bindable
    protected CartAdapterItem.NormalItem mItem;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The subclass casts
     * each view from the mapped binding array before passing it in.
     */
    public ViewShoppingBagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView brandNameText, LinearLayout checkboxContainer, ConstraintLayout deliveryDropdownContainer
        , ImageView ivDeliveryDropdown, ImageView ivMore, ImageView ivQuantityMinus
        , ImageView ivQuantityPlus, LinearLayout llSelectedCheckbox, ImageView productImage
        , TextView productNameText, ImageView selectedCheckbox, TextView tvProductVariant
        , TextView tvQuantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandNameText = brandNameText;
        this.checkboxContainer = checkboxContainer;
        this.deliveryDropdownContainer = deliveryDropdownContainer;
        this.ivDeliveryDropdown = ivDeliveryDropdown;
        this.ivMore = ivMore;
        this.ivQuantityMinus = ivQuantityMinus;
        this.ivQuantityPlus = ivQuantityPlus;
        this.llSelectedCheckbox = llSelectedCheckbox;
        this.productImage = productImage;
        this.productNameText = productNameText;
        this.selectedCheckbox = selectedCheckbox;
        this.tvProductVariant = tvProductVariant;
        this.tvQuantity = tvQuantity;
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind. A null item binds empty
     * values on the next pass.
     */
    public abstract void setItem(@Nullable CartAdapterItem.NormalItem item);

    @Nullable
    public CartAdapterItem.NormalItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewShoppingBagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewShoppingBagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewShoppingBagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewShoppingBagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id explicitly ties the returned binding to view_shopping_bag_item. A
        // null component means no custom binding component is used.
        return ViewDataBinding.<ViewShoppingBagItemBinding>inflateInternal(inflater, com.valmera.projectsea.al_eshop.R.layout.view_shopping_bag_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewShoppingBagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewShoppingBagItemBinding>inflateInternal(inflater, com.valmera.projectsea.al_eshop.R.layout.view_shopping_bag_item, null, false, component);
    }
    @Deprecated
    public static ViewShoppingBagItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is unchecked at compile time. The view must come from this layout for the
        // result to be of this type.
        return (ViewShoppingBagItemBinding)bind(component, view, com.valmera.projectsea.al_eshop.R.layout.view_shopping_bag_item);
    }
}
