/*
 * Declares the typed binding for one unavailable line item in the shopping bag: seven public view
 * references and the bound CartAdapterItem.UnavailableItem. The constructor only stores views that
 * a subclass has already located and cast, and it does no lookup itself. The static inflate and
 * bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_shopping_bag_unavailable_item. setItem is left for the concrete subclass, which
 * turns the item into view contents.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.shoppingbag.adapter.CartAdapterItem;

public abstract class ViewShoppingBagUnavailableItemBinding extends ViewDataBinding {

    /**
     * Each public view field is assigned once by the constructor and never replaced for the life
     * of the binding.
     */
    @NonNull
    public final TextView brandNameText;

    @NonNull
    public final LinearLayout checkboxContainer;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout llSelectedCheckbox;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView productNameText;

    @NonNull
    public final ImageView selectedCheckbox;

    /**
     * Read by the concrete subclass during executeBindings; a null item leaves every item-driven
     * value at its null or false default.
     */
    @Bindable
    protected CartAdapterItem.UnavailableItem mItem;

    public ViewShoppingBagUnavailableItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView brandNameText,
            LinearLayout checkboxContainer,
            ImageView ivMore,
            LinearLayout llSelectedCheckbox,
            ImageView productImage,
            TextView productNameText,
            ImageView selectedCheckbox
    ) {
        // The superclass is set up first, then the views are stored in the order in which the
        // subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandNameText = brandNameText;
        this.checkboxContainer = checkboxContainer;
        this.ivMore = ivMore;
        this.llSelectedCheckbox = llSelectedCheckbox;
        this.productImage = productImage;
        this.productNameText = productNameText;
        this.selectedCheckbox = selectedCheckbox;
    }

    /**
     * The implementation in this package stores the item, marks it dirty, notifies observers and
     * requests a rebind.
     */
    public abstract void setItem(@Nullable CartAdapterItem.UnavailableItem item);

    @Nullable
    public CartAdapterItem.UnavailableItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewShoppingBagUnavailableItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Falls back to the process-wide default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShoppingBagUnavailableItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShoppingBagUnavailableItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // A null root with attachToRoot false gives a detached hierarchy, which the caller must
        // add to a parent.
        return ViewDataBinding.<ViewShoppingBagUnavailableItemBinding>inflateInternal(
                inflater,
                R.layout.view_shopping_bag_unavailable_item,
                null,
                false,
                component
        );
    }

    @Deprecated
    @NonNull
    public static ViewShoppingBagUnavailableItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // root and attachToRoot are passed through unchanged, so attaching follows normal
        // LayoutInflater rules.
        return ViewDataBinding.<ViewShoppingBagUnavailableItemBinding>inflateInternal(
                inflater,
                R.layout.view_shopping_bag_unavailable_item,
                root,
                attachToRoot,
                component
        );
    }

    @NonNull
    public static ViewShoppingBagUnavailableItemBinding bind(@NonNull View view) {
        // Same default-component fallback, for a view that was inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewShoppingBagUnavailableItemBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        return (ViewShoppingBagUnavailableItemBinding) ViewDataBinding.<ViewShoppingBagUnavailableItemBinding>bind(
                component,
                view,
                R.layout.view_shopping_bag_unavailable_item
        );
    }
}
