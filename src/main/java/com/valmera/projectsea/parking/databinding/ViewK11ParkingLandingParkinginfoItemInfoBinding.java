/*
 * Gives typed access to the views of the parking-info item layout. The layout shows two parallel
 * groups, parking spaces and EV chargers, and each group has a title icon, title text,
 * availability text, state text and an optional icon; there is also a view named vMiddle. It holds
 * the item being shown and creates instances by inflating or binding that layout. The short
 * inflate and bind overloads supply DataBindingUtil's default component to the component-taking
 * overloads, which call into ViewDataBinding with the fixed layout id. The subclass implements
 * setItem and moves the item's fields into the views.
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

public abstract class ViewK11ParkingLandingParkinginfoItemInfoBinding extends ViewDataBinding {

    /**
     * Shown only when the item supplies an EV charger icon; the subclass sets it to gone
     * otherwise.
     */
    @NonNull
    public final ImageView ivIconEVCharge;

    @NonNull
    public final ImageView ivIconParkingSpace;

    /**
     * Loaded with a fixed asset on each full rebind, independent of the item.
     */
    @NonNull
    public final ImageView ivTitleEVCharge;

    @NonNull
    public final ImageView ivTitleParkingSpace;

    /**
     * Receives the item's EV charger availability text.
     */
    @NonNull
    public final TextView tvAvailableEVCharge;

    @NonNull
    public final TextView tvAvailableParkingSpace;

    /**
     * Receives the item's EV charger state text, with its colour and font also taken from the
     * item.
     */
    @NonNull
    public final TextView tvTitleAvailableEVCharge;

    @NonNull
    public final TextView tvTitleAvailableParkingSpace;

    @NonNull
    public final TextView tvTitleEVCharge;

    @NonNull
    public final TextView tvTitleParkingSpace;

    /**
     * Located only by id; the subclass never writes to it.
     */
    @NonNull
    public final View vMiddle;

    /**
     * The subclass's setItem writes this field, marks the item dirty and requests a rebind.
     */
    @Bindable
    protected com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingParkingInfoItem mItem;

    /**
     * The parameter order must match the slot indices the subclass passes from its bindings array,
     * which are not in layout order. Swapping two arguments of the same type would still compile
     * but would bind the wrong views.
     */
    public ViewK11ParkingLandingParkinginfoItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIconEVCharge, ImageView ivIconParkingSpace, ImageView ivTitleEVCharge, ImageView ivTitleParkingSpace, TextView tvAvailableEVCharge, TextView tvAvailableParkingSpace, TextView tvTitleAvailableEVCharge, TextView tvTitleAvailableParkingSpace, TextView tvTitleEVCharge, TextView tvTitleParkingSpace, View vMiddle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconEVCharge = ivIconEVCharge;
        this.ivIconParkingSpace = ivIconParkingSpace;
        this.ivTitleEVCharge = ivTitleEVCharge;
        this.ivTitleParkingSpace = ivTitleParkingSpace;
        this.tvAvailableEVCharge = tvAvailableEVCharge;
        this.tvAvailableParkingSpace = tvAvailableParkingSpace;
        this.tvTitleAvailableEVCharge = tvTitleAvailableEVCharge;
        this.tvTitleAvailableParkingSpace = tvTitleAvailableParkingSpace;
        this.tvTitleEVCharge = tvTitleEVCharge;
        this.tvTitleParkingSpace = tvTitleParkingSpace;
        this.vMiddle = vMiddle;
    }

    public abstract void setItem(@Nullable com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingParkingInfoItem item);

    @Nullable
    public com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingParkingInfoItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewK11ParkingLandingParkinginfoItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewK11ParkingLandingParkinginfoItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewK11ParkingLandingParkinginfoItemInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewK11ParkingLandingParkinginfoItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewK11ParkingLandingParkinginfoItemInfoBinding>inflateInternal(inflater, R.layout.view_k11_parking_landing_parkinginfo_item_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewK11ParkingLandingParkinginfoItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewK11ParkingLandingParkinginfoItemInfoBinding>inflateInternal(inflater, R.layout.view_k11_parking_landing_parkinginfo_item_info, null, false, component);
    }

    @Deprecated
    public static ViewK11ParkingLandingParkinginfoItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewK11ParkingLandingParkinginfoItemInfoBinding)bind(component, view, R.layout.view_k11_parking_landing_parkinginfo_item_info);
    }
}
