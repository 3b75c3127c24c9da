/*
 * Declares the binding for one row of the order history list. It holds public fields for the row's
 * views and the bound ALLaundryOrderHistoryListItem.Item. The subclass fills those fields through
 * the constructor, in a fixed parameter order, from its bindings array. inflate and bind tie an
 * instance to the view_al_laundry_order_history_list_item layout, and callers then supply an Item
 * through setItem.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.laundry.R;
import com.valmera.projectsea.laundry.al.orderhistory.list.adapter.ALLaundryOrderHistoryListItem;

public abstract class ViewAlLaundryOrderHistoryListItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTotal;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCollectionTime;
    @NonNull
    public final TextView tvCollectionTimeTitle;
    @NonNull
    public final TextView tvOrderno;
    @NonNull
    public final TextView tvPayByCash;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final View vDivider;
    /**
     * This field is protected so that the subclass's setItem can write it. getItem returns null
     * until an item has been set.
     */
    @Bindable
    protected ALLaundryOrderHistoryListItem.Item mItem;

    /**
     * The subclass passes the views by position. Most of them are TextViews, so reordering these
     * parameters without changing the caller would put the wrong view in a field without any cast
     * failing.
     */
    public ViewAlLaundryOrderHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTotal, TextView tvAmount, TextView tvCollectionTime, TextView tvCollectionTimeTitle,
        TextView tvOrderno, TextView tvPayByCash, TextView tvTotal, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTotal = clTotal;
        this.tvAmount = tvAmount;
        this.tvCollectionTime = tvCollectionTime;
        this.tvCollectionTimeTitle = tvCollectionTimeTitle;
        this.tvOrderno = tvOrderno;
        this.tvPayByCash = tvPayByCash;
        this.tvTotal = tvTotal;
        this.vDivider = vDivider;
    }

    /**
     * Implementations store the item and schedule a rebind, so the text views change on the next
     * binding pass.
     */
    public abstract void setItem(@Nullable ALLaundryOrderHistoryListItem.Item Item);

    @Nullable
    public ALLaundryOrderHistoryListItem.Item getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlLaundryOrderHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component, so every shorthand overload ends up in
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlLaundryOrderHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAlLaundryOrderHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params. This is the usual setup
        // for list rows whose parent adds them itself.
        return ViewDataBinding.<ViewAlLaundryOrderHistoryListItemBinding>inflateInternal(inflater, R.layout.view_al_laundry_order_history_list_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewAlLaundryOrderHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The row is inflated without a parent, so it stays unattached and its root layout params
        // have nothing to be resolved against.
        return ViewDataBinding.<ViewAlLaundryOrderHistoryListItemBinding>inflateInternal(inflater, R.layout.view_al_laundry_order_history_list_item, null, false, component);
    }

    public static ViewAlLaundryOrderHistoryListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlLaundryOrderHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // This attaches a binding to a view that is already inflated. The cast assumes the view
        // came from this same layout.
        return (ViewAlLaundryOrderHistoryListItemBinding)bind(component, view, R.layout.view_al_laundry_order_history_list_item);
    }
}
