/*
 * Declares the typed view handles and the item slot for the full parking info layout, plus static
 * factories that inflate or bind that layout. A concrete subclass passes in a gate name text,
 * parallel views for the EV charging and parking space sections, and one plain View named vMiddle,
 * all kept as final fields. The item sits in a protected field that is written only through the
 * subclass's setItem. The plain inflate and bind overloads add the default binding component and
 * call the deprecated overloads, which work by layout resource id.
 */
package com.valmera.projectsea.one_parking.databinding;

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

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem;

public abstract class ViewOneParkingLandingVacancyItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView gateName;

  /**
   * The EV charging and parking space sections have matching fields: an icon image, a title image,
   * a title text, an availability title text and an availability text.
   */
  @NonNull
  public final ImageView ivIconEVCharge;

  @NonNull
  public final ImageView ivIconParkingSpace;

  @NonNull
  public final ImageView ivTitleEVCharge;

  @NonNull
  public final ImageView ivTitleParkingSpace;

  @NonNull
  public final TextView tvAvailableEVCharge;

  @NonNull
  public final TextView tvAvailableParkingSpace;

  @NonNull
  public final TextView tvTitleAvailableEVCharge;

  @NonNull
  public final TextView tvTitleAvailableParkingSpace;

  @NonNull
  public final TextView tvTitleEVCharge;

  @NonNull
  public final TextView tvTitleParkingSpace;

  @NonNull
  public final View vMiddle;

  /**
   * The parent vacancy binding sets this, passing the same item that it gives to both variant
   * layouts.
   */
  @Bindable
  protected OneParkingLandingParkingInfoItem mItem;

  /**
   * Views are assigned by parameter position, so swapping two views of the same type still
   * compiles but binds each one to the wrong field.
   */
  public ViewOneParkingLandingVacancyItemInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gateName, ImageView ivIconEVCharge,
      ImageView ivIconParkingSpace, ImageView ivTitleEVCharge, ImageView ivTitleParkingSpace,
      TextView tvAvailableEVCharge, TextView tvAvailableParkingSpace,
      TextView tvTitleAvailableEVCharge, TextView tvTitleAvailableParkingSpace,
      TextView tvTitleEVCharge, TextView tvTitleParkingSpace, View vMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gateName = gateName;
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

  /**
   * Declared here so that a caller holding only this type, such as the parent vacancy binding, can
   * set the item.
   */
  public abstract void setItem(@Nullable OneParkingLandingParkingInfoItem item);

  @Nullable
  public OneParkingLandingParkingInfoItem getItem() {
    return this.mItem;
  }

  @NonNull
  public static ViewOneParkingLandingVacancyItemInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingLandingVacancyItemInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingLandingVacancyItemInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attaching means the root is inflated without parent layout params.
    return ViewDataBinding.<ViewOneParkingLandingVacancyItemInfoBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_vacancy_item_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingLandingVacancyItemInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneParkingLandingVacancyItemInfoBinding>inflateInternal(inflater, R.layout.view_one_parking_landing_vacancy_item_info, root, attachToRoot, component);
  }

  /**
   * Looks up or creates the binding for an already inflated view of this layout, using the default
   * component.
   */
  public static ViewOneParkingLandingVacancyItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneParkingLandingVacancyItemInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOneParkingLandingVacancyItemInfoBinding)bind(component, view, R.layout.view_one_parking_landing_vacancy_item_info);
  }
}
