/*
 * Gives typed access to one inflated layout whose image and text views are filled from a nullable
 * K11ParkingLandingParkingInfoItem. The static inflate and bind methods all resolve to the same
 * layout resource, and they use the default binding component unless a caller passes one. The
 * constructor only receives views that were already found in the tree and keeps a reference to
 * each. Data goes in through setItem, whose body is in the subclass, while getItem just returns
 * the stored reference.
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

public abstract class ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIconEVCharge;

    @NonNull
    public final ImageView ivTitleEVCharge;

    @NonNull
    public final TextView tvAvailableEVCharge;

    @NonNull
    public final TextView tvTitleAvailableEVCharge;

    @NonNull
    public final TextView tvTitleEVCharge;

    @NonNull
    public final View vMiddle;

    @Bindable
    protected K11ParkingLandingParkingInfoItem mItem;

    /**
     * The views arrive already located by the subclass. _localFieldCount is the number of
     * observable fields the binding tracks, and the subclass passes 0.
     */
    public ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding(
        Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIconEVCharge, ImageView ivTitleEVCharge, TextView tvAvailableEVCharge,
        TextView tvTitleAvailableEVCharge, TextView tvTitleEVCharge, View vMiddle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconEVCharge = ivIconEVCharge;
        this.ivTitleEVCharge = ivTitleEVCharge;
        this.tvAvailableEVCharge = tvAvailableEVCharge;
        this.tvTitleAvailableEVCharge = tvTitleAvailableEVCharge;
        this.tvTitleEVCharge = tvTitleEVCharge;
        this.vMiddle = vMiddle;
    }

    @Nullable
  public K11ParkingLandingParkingInfoItem getItem() {
    return mItem;
  }

  /**
   * The implementation stores the item and schedules a rebind, so the views change on the next
   * executeBindings and not during this call.
   */
  public abstract void setItem(@Nullable K11ParkingLandingParkingInfoItem item);

  @NonNull
  public static ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), so callers that have no component of
    // their own get the app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in this binding. When attachToRoot is true
    // the view is added to root; otherwise root, if non-null, only supplies layout params.
    return ViewDataBinding.<ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding>inflateInternal(inflater, R.layout.view_k11_parking_landing_parkinginfo_item_info_evchargers_only, root, attachToRoot, component);
  }

  @NonNull
  public static ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding>inflateInternal(inflater, R.layout.view_k11_parking_landing_parkinginfo_item_info_evchargers_only, null, false, component);
  }

  public static ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps a view that is already inflated instead of creating one. The cast only holds if the
    // view came from this same layout.
    return (ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBinding)bind(component, view, R.layout.view_k11_parking_landing_parkinginfo_item_info_evchargers_only);
  }
}
