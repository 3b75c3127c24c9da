/*
 * Declares the binding contract for the empty-state row of the redemption history list. It holds
 * the row's image and title views and a bindable Empty item, and leaves setItem to a subclass that
 * turns the item into view updates. The static inflate and bind methods build an instance from the
 * view_k11_parking_redemption_history_empty layout, either by inflating it or by wrapping a view
 * that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.valmera.projectsea.parking.databinding;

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

import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.redemptionhistory.adapter.K11ParkingRedemptionHistoryListItem;

public abstract class ViewK11ParkingRedemptionHistoryEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTitle;
    /**
     * Returned by getItem and written by the implementation's setItem, so it stays null until an
     * item has been set.
     */
    @Bindable
    protected K11ParkingRedemptionHistoryListItem.Empty mItem;

    public ViewK11ParkingRedemptionHistoryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind; a null item clears
     * the image and the text on the next binding pass.
     */
    public abstract void setItem(@Nullable K11ParkingRedemptionHistoryListItem.Empty item);

    @Nullable
    public K11ParkingRedemptionHistoryListItem.Empty getItem() {
        return mItem;
    }

    @NonNull
    public static ViewK11ParkingRedemptionHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewK11ParkingRedemptionHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout params and, when attachToRoot is true, also becomes the parent
        // of the inflated view.
        return (ViewK11ParkingRedemptionHistoryEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_k11_parking_redemption_history_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ViewK11ParkingRedemptionHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewK11ParkingRedemptionHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and takes its layout params
        // only when a container adds it.
        return (ViewK11ParkingRedemptionHistoryEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_k11_parking_redemption_history_empty, null, false, component);
    }

    public static ViewK11ParkingRedemptionHistoryEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewK11ParkingRedemptionHistoryEmptyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view; the cast assumes the view was inflated from
        // view_k11_parking_redemption_history_empty.
        return (ViewK11ParkingRedemptionHistoryEmptyBinding)ViewDataBinding.bind(component, view, R.layout.view_k11_parking_redemption_history_empty);
    }
}
