/*
 * Holds the single name TextView of the view_product_variants_list_label_item layout and one
 * bindable VariantOption. The static factories inflate the layout or attach to an existing view,
 * and the overloads without a component delegate with DataBindingUtil's default one. The concrete
 * subclass turns setItem into a scheduled rebind of the text.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.model.VariantOption;

public abstract class ViewProductVariantsListLabelItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    /**
     * Item last given to setItem; it is null until one is set.
     */
    @Bindable
    protected VariantOption mItem;

    /**
     * tvName arrives already resolved by the subclass from the inflated layout.
     */
    public ViewProductVariantsListLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * The subclass stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable VariantOption item);

    @Nullable
    public VariantOption getItem() {
        return mItem;
    }

    @NonNull
    public static ViewProductVariantsListLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view is only measured against root's layout params and is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProductVariantsListLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProductVariantsListLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root is detached.
        return ViewDataBinding.<ViewProductVariantsListLabelItemBinding>inflateInternal(inflater, R.layout.view_product_variants_list_label_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewProductVariantsListLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewProductVariantsListLabelItemBinding>inflateInternal(inflater, R.layout.view_product_variants_list_label_item, root, attachToRoot, component);
    }

    public static ViewProductVariantsListLabelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProductVariantsListLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout; the result is cast to this binding type.
        return (ViewProductVariantsListLabelItemBinding)bind(component, view, R.layout.view_product_variants_list_label_item);
    }
}
