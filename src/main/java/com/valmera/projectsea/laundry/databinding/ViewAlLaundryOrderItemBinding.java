/*
 * Declares the binding for one line of an order's detail list. It holds a tvItem and a tvSession
 * text view and the bound ALLaundryOrderItem. Callers create an instance through inflate or bind,
 * which tie it to the view_al_laundry_order_item layout, and then pass the item through setItem,
 * which a concrete subclass implements.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.laundry.R;
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderItem;

public abstract class ViewAlLaundryOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItem;
    @NonNull
    public final TextView tvSession;
    /**
     * This field is protected so that the subclass's setItem can write it. getItem returns null
     * until an item has been set.
     */
    @Bindable
    protected ALLaundryOrderItem mItem;

    /**
     * The two text views arrive by position, tvItem first, and the subclass supplies them from its
     * bindings array in that same order.
     */
    public ViewAlLaundryOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvItem, TextView tvSession) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem = tvItem;
        this.tvSession = tvSession;
    }

    public abstract void setItem(@Nullable ALLaundryOrderItem Item);

    @Nullable
    public ALLaundryOrderItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlLaundryOrderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component, so every shorthand overload ends up in
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlLaundryOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAlLaundryOrderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding. When attachToRoot is
        // false, the parent only supplies layout params.
        return ViewDataBinding.<ViewAlLaundryOrderItemBinding>inflateInternal(inflater, R.layout.view_al_laundry_order_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewAlLaundryOrderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view is inflated without a parent and is returned unattached.
        return ViewDataBinding.<ViewAlLaundryOrderItemBinding>inflateInternal(inflater, R.layout.view_al_laundry_order_item, null, false, component);
    }

    public static ViewAlLaundryOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlLaundryOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // This attaches a binding to a view that is already inflated. The cast assumes the view
        // came from this same layout.
        return (ViewAlLaundryOrderItemBinding)bind(component, view, R.layout.view_al_laundry_order_item);
    }
}
