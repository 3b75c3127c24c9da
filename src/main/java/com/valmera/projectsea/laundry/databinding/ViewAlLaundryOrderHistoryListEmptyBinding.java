/*
 * Declares the binding for the empty-state row of the order history list. It holds an image view,
 * a title text view and the bound ALLaundryOrderHistoryListItem.Empty item. Callers get an
 * instance from inflate or bind, which tie it to the view_al_laundry_order_history_list_empty
 * layout, and then call setItem; the concrete subclass moves the item's data into the views.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.laundry.R;
import com.valmera.projectsea.laundry.al.orderhistory.list.adapter.ALLaundryOrderHistoryListItem;

public abstract class ViewAlLaundryOrderHistoryListEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTitle;
    /**
     * This field is protected so that the subclass's setItem can write it. getItem returns null
     * until an item has been set.
     */
    @Bindable
    protected ALLaundryOrderHistoryListItem.Empty mItem;

    public ViewAlLaundryOrderHistoryListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the item and schedule a rebind, so the views change on the next
     * binding pass rather than immediately.
     */
    public abstract void setItem(@Nullable ALLaundryOrderHistoryListItem.Empty Item);

    @Nullable
    public ALLaundryOrderHistoryListItem.Empty getItem() {
        return mItem;
    }

    @NonNull
    public static ViewAlLaundryOrderHistoryListEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component, so every shorthand overload ends up in
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlLaundryOrderHistoryListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAlLaundryOrderHistoryListEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding. When attachToRoot is
        // false, the parent only supplies layout params and the row is not added to it, which is
        // how list rows are created.
        return ViewDataBinding.<ViewAlLaundryOrderHistoryListEmptyBinding>inflateInternal(inflater, R.layout.view_al_laundry_order_history_list_empty, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewAlLaundryOrderHistoryListEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root element's layout params have nothing to be resolved against,
        // and the view is returned unattached.
        return ViewDataBinding.<ViewAlLaundryOrderHistoryListEmptyBinding>inflateInternal(inflater, R.layout.view_al_laundry_order_history_list_empty, null, false, component);
    }

    public static ViewAlLaundryOrderHistoryListEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAlLaundryOrderHistoryListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // This attaches a binding to a view that is already inflated. The cast assumes the view
        // came from this same layout.
        return (ViewAlLaundryOrderHistoryListEmptyBinding)bind(component, view, R.layout.view_al_laundry_order_history_list_empty);
    }
}
