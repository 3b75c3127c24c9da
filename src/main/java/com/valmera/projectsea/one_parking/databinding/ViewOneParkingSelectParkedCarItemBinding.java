/*
 * Declares the typed binding for the parked-car selection row. It holds final references to the
 * row container, a radio button image, the estimated-hour group, a bottom border and four text
 * views. There are no bindable variables, so callers fill the texts and selection state through
 * these fields directly. The inflate overloads inflate view_one_parking_select_parked_car_item and
 * bind wraps an existing view; the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;

public abstract class ViewOneParkingSelectParkedCarItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBorder;

  /**
   * In the concrete binding this is slot 0, the root of the layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout estimatedHourGroup;

  /**
   * An ImageView rather than a CompoundButton, so it carries no checked state of its own.
   */
  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvEstinmatedHour;

  @NonNull
  public final TextView tvEstinmatedHourTitle;

  @NonNull
  public final TextView tvParkedTime;

  /**
   * Receives views the subclass has already found; the concrete binding passes 0 as the local
   * field count.
   */
  public ViewOneParkingSelectParkedCarItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomBorder, ConstraintLayout container,
      LinearLayout estimatedHourGroup, ImageView radioButton, TextView tvCarPlate,
      TextView tvEstinmatedHour, TextView tvEstinmatedHourTitle, TextView tvParkedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBorder = bottomBorder;
    this.container = container;
    this.estimatedHourGroup = estimatedHourGroup;
    this.radioButton = radioButton;
    this.tvCarPlate = tvCarPlate;
    this.tvEstinmatedHour = tvEstinmatedHour;
    this.tvEstinmatedHourTitle = tvEstinmatedHourTitle;
    this.tvParkedTime = tvParkedTime;
  }

  @NonNull
  public static ViewOneParkingSelectParkedCarItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingSelectParkedCarItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingSelectParkedCarItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view with no parent layout params.
    return ViewDataBinding.<ViewOneParkingSelectParkedCarItemBinding>inflateInternal(inflater, R.layout.view_one_parking_select_parked_car_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingSelectParkedCarItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a root and attachToRoot true, the view is added to root as part of inflation.
    return ViewDataBinding.<ViewOneParkingSelectParkedCarItemBinding>inflateInternal(inflater, R.layout.view_one_parking_select_parked_car_item, root, attachToRoot, component);
  }

  public static ViewOneParkingSelectParkedCarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneParkingSelectParkedCarItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_one_parking_select_parked_car_item.
    return (ViewOneParkingSelectParkedCarItemBinding)bind(component, view, R.layout.view_one_parking_select_parked_car_item);
  }
}
