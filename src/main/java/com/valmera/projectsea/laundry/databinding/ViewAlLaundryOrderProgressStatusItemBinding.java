/*
 * Abstract binding for a single order-progress status row. It holds the seven views from the
 * view_al_laundry_order_progress_status_item layout and the bindable status item. Every static
 * inflate and bind factory resolves to ViewDataBinding with that layout id. The overloads without
 * a component argument pass DataBindingUtil's default component. Subclasses implement setItem,
 * which is responsible for storing the item and scheduling a rebind.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.laundry.R;

public abstract class ViewAlLaundryOrderProgressStatusItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStatus;
    @NonNull
    public final android.widget.ImageView ivImageStatus;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivStatus;
    @NonNull
    public final android.widget.TextView tvStatusTime;
    @NonNull
    public final android.widget.TextView tvStatusTitle;
    @NonNull
    public final android.view.View vDividerBot;
    @NonNull
    public final android.view.View vDividerTop;
    // bindable
    @Bindable
    protected com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderProgressStatusItem mItem;

    /**
     * The subclass passes the views it pulled from its mapBindings array, in the slot order that
     * its own constructor casts.
     */
    public ViewAlLaundryOrderProgressStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clStatus
        , android.widget.ImageView ivImageStatus
        , androidx.constraintlayout.utils.widget.ImageFilterView ivStatus
        , android.widget.TextView tvStatusTime
        , android.widget.TextView tvStatusTitle
        , android.view.View vDividerBot
        , android.view.View vDividerTop
    ) {
        // _localFieldCount is the number of observable fields the subclass watches, and the
        // subclass in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clStatus = clStatus;
        this.ivImageStatus = ivImageStatus;
        this.ivStatus = ivStatus;
        this.tvStatusTime = tvStatusTime;
        this.tvStatusTitle = tvStatusTitle;
        this.vDividerBot = vDividerBot;
        this.vDividerTop = vDividerTop;
    }
    /**
     * The implementation stores the item, marks it dirty and requests a rebind; it does not bind
     * the item immediately.
     */
    public abstract void setItem(@Nullable com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderProgressStatusItem Item);
    @Nullable
    public com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderProgressStatusItem getItem() {
        // Returns the last item given to setItem, or null if setItem has never been called.
        return mItem;
    }
    @NonNull
    public static ViewAlLaundryOrderProgressStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAlLaundryOrderProgressStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding created for it, and the
        // cast narrows that binding to this type.
        return (ViewAlLaundryOrderProgressStatusItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_al_laundry_order_progress_status_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewAlLaundryOrderProgressStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the view is inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAlLaundryOrderProgressStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached, and
        // no layout params from a parent are applied.
        return (ViewAlLaundryOrderProgressStatusItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_al_laundry_order_progress_status_item, null, false, component);
    }
    public static ViewAlLaundryOrderProgressStatusItemBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAlLaundryOrderProgressStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id on the given view, and the cast
        // narrows it to this type.
        return (ViewAlLaundryOrderProgressStatusItemBinding)bind(component, view, R.layout.view_al_laundry_order_progress_status_item);
    }
}
