/*
 * Declares the typed holder for the parking vacancy info row that shows only the space count. It
 * keeps final references to the row's gate label, two images, the barrier, three text views and a
 * middle spacer, plus the bound item. Callers get an instance from an inflate method, or from bind
 * on a root that is already inflated. They then pass the item through setItem, which a subclass
 * implements to schedule the view update. Every inflate and bind variant goes through the data
 * binding library with the same fixed layout resource.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem;

public abstract class ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding extends ViewDataBinding {
  @NonNull
  public final TextView gateName;

  @NonNull
  public final ImageView ivIconParkingSpace;

  @NonNull
  public final ImageView ivTitleParkingSpace;

  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final TextView tvAvailableParkingSpace;

  @NonNull
  public final TextView tvTitleAvailableParkingSpace;

  @NonNull
  public final TextView tvTitleParkingSpace;

  @NonNull
  public final View vMiddle;

  /**
   * Holds the current item for this row. getItem returns it unchanged, and only a subclass's
   * setItem changes it, so it may be null before the first call or after a null item is set.
   */
  @Bindable
  protected OneParkingLandingParkingInfoItem mItem;

  /**
   * Takes the views already resolved from the inflated layout, so each field is set once here and
   * never reassigned. The first three arguments go straight to the library base class.
   */
  public ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView gateName, ImageView ivIconParkingSpace,
      ImageView ivTitleParkingSpace, Barrier rightBarrier, TextView tvAvailableParkingSpace,
      TextView tvTitleAvailableParkingSpace, TextView tvTitleParkingSpace, View vMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gateName = gateName;
    this.ivIconParkingSpace = ivIconParkingSpace;
    this.ivTitleParkingSpace = ivTitleParkingSpace;
    this.rightBarrier = rightBarrier;
    this.tvAvailableParkingSpace = tvAvailableParkingSpace;
    this.tvTitleAvailableParkingSpace = tvTitleAvailableParkingSpace;
    this.tvTitleParkingSpace = tvTitleParkingSpace;
    this.vMiddle = vMiddle;
  }

  /**
   * Implementations store the item and request a rebind instead of updating the views at once.
   */
  public abstract void setItem(@Nullable OneParkingLandingParkingInfoItem item);

  @Nullable
  public OneParkingLandingParkingInfoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given binding component instead of the default one. When attachToRoot is true the
   * inflated layout is added to root; otherwise root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding)ViewDataBinding.<ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_vacancy_item_info_space_only, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no container layout parameters until it
    // is added somewhere.
    return (ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding)ViewDataBinding.<ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_vacancy_item_info_space_only, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from the same resource, and the result is cast to
   * this binding type.
   */
  public static ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding)ViewDataBinding.<ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding>bind(component, view, R.layout.view_one_parking_landing_vacancy_item_info_space_only);
  }
}
