/*
 * Gives typed access to the views of the upload-spending reminder layout and holds the reminder
 * item bound to it. The static inflate and bind methods inflate that layout, or wrap a view
 * already inflated from it, and cast the result to this type. Each overload without a component
 * passes the default component from DataBindingUtil to its deprecated counterpart. A subclass
 * supplies the view references through the constructor and implements setItem.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingItem;

public abstract class ViewUploadSpendingOneParkingUploadSpendingListReminderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierMarginBottom;

  @NonNull
  public final ImageView ivAddMySpending;

  @NonNull
  public final ConstraintLayout lyAddMySpending;

  @NonNull
  public final ConstraintLayout lyBottomSection;

  @NonNull
  public final TextView tvMaxUpload;

  @NonNull
  public final TextView tvReminderDesc;

  @NonNull
  public final ImageView tvReminderInfo;

  @NonNull
  public final TextView tvReminderTitle;

  @NonNull
  public final TextView tvTitleReceipt1;

  @NonNull
  public final View vSpaceWithList;

  @NonNull
  public final View vSpaceWithNonList;

  /**
   * Holds the reminder passed to setItem, and getItem reads it. It is null until an item is set.
   */
  @Bindable
  protected UploadSpendingOneParkingUploadSpendingItem.Reminder mItem;

  /**
   * Only stores the view references the subclass passes in. _localFieldCount goes to the base
   * class for sizing its tracking of observable fields.
   */
  public ViewUploadSpendingOneParkingUploadSpendingListReminderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Barrier barrierMarginBottom, ImageView ivAddMySpending,
      ConstraintLayout lyAddMySpending, ConstraintLayout lyBottomSection, TextView tvMaxUpload,
      TextView tvReminderDesc, ImageView tvReminderInfo, TextView tvReminderTitle,
      TextView tvTitleReceipt1, View vSpaceWithList, View vSpaceWithNonList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierMarginBottom = barrierMarginBottom;
    this.ivAddMySpending = ivAddMySpending;
    this.lyAddMySpending = lyAddMySpending;
    this.lyBottomSection = lyBottomSection;
    this.tvMaxUpload = tvMaxUpload;
    this.tvReminderDesc = tvReminderDesc;
    this.tvReminderInfo = tvReminderInfo;
    this.tvReminderTitle = tvReminderTitle;
    this.tvTitleReceipt1 = tvTitleReceipt1;
    this.vSpaceWithList = vSpaceWithList;
    this.vSpaceWithNonList = vSpaceWithNonList;
  }

  /**
   * Implemented by the subclass, which stores the reminder and applies it to the views on a later
   * binding pass.
   */
  public abstract void setItem(@Nullable UploadSpendingOneParkingUploadSpendingItem.Reminder item);

  @Nullable
  public UploadSpendingOneParkingUploadSpendingItem.Reminder getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout is added to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static ViewUploadSpendingOneParkingUploadSpendingListReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent container, so the new view is not attached anywhere.
   */
  @NonNull
  public static ViewUploadSpendingOneParkingUploadSpendingListReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from the reminder layout instead of creating new views.
   */
  public static ViewUploadSpendingOneParkingUploadSpendingListReminderBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed reminder layout resource and casts the binding built for it to this type.
   */
  @NonNull
  @Deprecated
  public static ViewUploadSpendingOneParkingUploadSpendingListReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ((ViewUploadSpendingOneParkingUploadSpendingListReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_upload_spending_one_parking_upload_spending_list_reminder, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ViewUploadSpendingOneParkingUploadSpendingListReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((ViewUploadSpendingOneParkingUploadSpendingListReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_upload_spending_one_parking_upload_spending_list_reminder, null, false, component));
  }

  /**
   * Binds an existing view against the fixed reminder layout with an explicit component, and casts
   * the result.
   */
  @Deprecated
  public static ViewUploadSpendingOneParkingUploadSpendingListReminderBinding bind(
      @NonNull View view, @Nullable Object component) {
    return ((ViewUploadSpendingOneParkingUploadSpendingListReminderBinding)bind(component, view, R.layout.view_upload_spending_one_parking_upload_spending_list_reminder));
  }
}
