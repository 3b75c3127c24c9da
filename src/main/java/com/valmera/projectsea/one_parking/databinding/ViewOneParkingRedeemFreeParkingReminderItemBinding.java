/*
 * Declares the abstract binding for the free-parking reminder item layout. It holds its card, icon
 * and two text views, along with the bindable reminder item. Static factories either inflate the
 * layout or attach it to an existing view, and all of them go through ViewDataBinding. The
 * subclass supplies setItemReminder, which stores the item and schedules the bind.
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

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redeem_free_parking_reminder.model.OneParkingRedeemFreeParkingReminderItem;

/**
 * Fields are final and set once in the constructor, so the view references never change for the
 * life of the binding.
 */
public abstract class ViewOneParkingRedeemFreeParkingReminderItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvReminderItem;

  @NonNull
  public final ImageView ivReminderItemIcon;

  @NonNull
  public final TextView tvReminderItemDesc;

  @NonNull
  public final TextView tvReminderItemTitle;

  /**
   * Written only by the subclass setter; the getter returns it as stored.
   */
  @Bindable
  protected OneParkingRedeemFreeParkingReminderItem mItemReminder;

  /**
   * The subclass passes views in this order after looking them up from its mapped array.
   */
  public ViewOneParkingRedeemFreeParkingReminderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvReminderItem, ImageView ivReminderItemIcon,
      TextView tvReminderItemDesc, TextView tvReminderItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReminderItem = cvReminderItem;
    this.ivReminderItemIcon = ivReminderItemIcon;
    this.tvReminderItemDesc = tvReminderItemDesc;
    this.tvReminderItemTitle = tvReminderItemTitle;
  }

  /**
   * Implemented by the subclass, which stores the item and requests a rebind; null is allowed.
   */
  public abstract void setItemReminder(
      @Nullable OneParkingRedeemFreeParkingReminderItem itemReminder);

  @Nullable
  public OneParkingRedeemFreeParkingReminderItem getItemReminder() {
    return mItemReminder;
  }

  @NonNull
  public static ViewOneParkingRedeemFreeParkingReminderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingRedeemFreeParkingReminderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static ViewOneParkingRedeemFreeParkingReminderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOneParkingRedeemFreeParkingReminderItemBinding>inflateInternal(
        inflater, R.layout.view_one_parking_redeem_free_parking_reminder_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewOneParkingRedeemFreeParkingReminderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<ViewOneParkingRedeemFreeParkingReminderItemBinding>inflateInternal(
        inflater, R.layout.view_one_parking_redeem_free_parking_reminder_item, root, attachToRoot, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static ViewOneParkingRedeemFreeParkingReminderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneParkingRedeemFreeParkingReminderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this type, so it relies on the view coming from
    // this layout.
    return (ViewOneParkingRedeemFreeParkingReminderItemBinding)bind(component, view, R.layout.view_one_parking_redeem_free_parking_reminder_item);
  }
}
