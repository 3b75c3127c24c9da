/*
 * Declares the typed binding for the redemption history row layout. It holds final references to
 * the layout's barrier, two constraint containers, six text views and a divider, plus the last
 * item and position handed to it. The static inflate overloads inflate
 * view_one_parking_redemption_history_item, and bind wraps a view that is already inflated; the
 * overloads without a component use DataBindingUtil's default component. The setters are abstract,
 * so the concrete binding decides how a new value reaches the views, while the getters return the
 * last stored value.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redemption_history.model.OneParkingRedemptionHistoryItem;

public abstract class ViewOneParkingRedemptionHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEVCharge;

  @NonNull
  public final TextView tvNormalHours;

  @NonNull
  public final TextView tvNormalParking;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @Bindable
  protected OneParkingRedemptionHistoryItem.Item mItem;

  /**
   * Boxed so "not yet set" stays distinct as null; the concrete binding unboxes null to 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receives views the subclass has already found in the inflated tree; _localFieldCount is how
   * many observable fields the binding watches.
   */
  public ViewOneParkingRedemptionHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout clContent, ConstraintLayout clImage,
      TextView tvDesc, TextView tvEVCharge, TextView tvNormalHours, TextView tvNormalParking,
      TextView tvTime, TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clContent = clContent;
    this.clImage = clImage;
    this.tvDesc = tvDesc;
    this.tvEVCharge = tvEVCharge;
    this.tvNormalHours = tvNormalHours;
    this.tvNormalParking = tvNormalParking;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  /**
   * In the concrete binding this only stores the value and schedules a pass, so the text views
   * change on the next executeBindings and not inside this call.
   */
  public abstract void setItem(@Nullable OneParkingRedemptionHistoryItem.Item item);

  @Nullable
  public OneParkingRedemptionHistoryItem.Item getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the default component; equal to inflate(inflater, null, false) with no parent.
   */
  @NonNull
  public static ViewOneParkingRedemptionHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingRedemptionHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingRedemptionHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose layout params are not
    // taken from any parent.
    return ViewDataBinding.<ViewOneParkingRedemptionHistoryItemBinding>inflateInternal(inflater, R.layout.view_one_parking_redemption_history_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingRedemptionHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a root and attachToRoot true, the view is added to root as part of inflation.
    return ViewDataBinding.<ViewOneParkingRedemptionHistoryItemBinding>inflateInternal(inflater, R.layout.view_one_parking_redemption_history_item, root, attachToRoot, component);
  }

  public static ViewOneParkingRedemptionHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneParkingRedemptionHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_one_parking_redemption_history_item.
    return (ViewOneParkingRedemptionHistoryItemBinding)bind(component, view, R.layout.view_one_parking_redemption_history_item);
  }
}
