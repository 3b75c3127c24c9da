/*
 * Gives typed access to one inflated layout of image and text views that are filled from a
 * nullable K11ParkingLandingParkingInfoItem. Every static inflate and bind overload points at the
 * same layout resource, and each uses the default binding component unless a caller passes one.
 * The constructor only keeps references to views found beforehand, and the item reaches the views
 * through setItem, whose body is in the subclass.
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
import com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingParkingInfoItem;

public abstract class ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIconParkingSpace;

    @NonNull
    public final ImageView ivTitleParkingSpace;

    @NonNull
    public final TextView tvAvailableParkingSpace;

    @NonNull
    public final TextView tvTitleAvailableParkingSpace;

    @NonNull
    public final TextView tvTitleParkingSpace;

    @NonNull
    public final View vMiddle;

    @Bindable
    protected K11ParkingLandingParkingInfoItem mItem;

    /**
     * The views are located by the subclass before this runs. _localFieldCount counts the
     * observable fields being tracked, and the subclass passes 0.
     */
    public ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding(
        Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIconParkingSpace, ImageView ivTitleParkingSpace,
        TextView tvAvailableParkingSpace, TextView tvTitleAvailableParkingSpace,
        TextView tvTitleParkingSpace, View vMiddle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconParkingSpace = ivIconParkingSpace;
        this.ivTitleParkingSpace = ivTitleParkingSpace;
        this.tvAvailableParkingSpace = tvAvailableParkingSpace;
        this.tvTitleAvailableParkingSpace = tvTitleAvailableParkingSpace;
        this.tvTitleParkingSpace = tvTitleParkingSpace;
        this.vMiddle = vMiddle;
    }

    @Nullable
  public K11ParkingLandingParkingInfoItem getItem() {
    return mItem;
  }

  /**
   * The implementation only records the item and marks it dirty. The views pick up the change on
   * the next executeBindings.
   */
  public abstract void setItem(@Nullable K11ParkingLandingParkingInfoItem item);

  @NonNull
  public static ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when the caller supplies no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it. With attachToRoot set to false, a non-null
    // root only provides layout params and the view is not added to it.
    return ViewDataBinding.<ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding>inflateInternal(inflater, R.layout.view_k11_parking_landing_parkinginfo_item_info_space_only, root, attachToRoot, component);
  }

  @NonNull
  public static ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is created detached and without parent layout
    // params.
    return ViewDataBinding.<ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding>inflateInternal(inflater, R.layout.view_k11_parking_landing_parkinginfo_item_info_space_only, null, false, component);
  }

  public static ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view was inflated from this same
    // layout.
    return (ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBinding)bind(component, view, R.layout.view_k11_parking_landing_parkinginfo_item_info_space_only);
  }
}
