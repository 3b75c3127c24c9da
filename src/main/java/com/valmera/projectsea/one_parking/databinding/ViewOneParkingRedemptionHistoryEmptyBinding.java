/*
 * Declares the typed binding for the empty redemption-history row, exposing its image view and
 * title text view as final fields and holding the Empty item in a bindable field. Its static
 * inflate and bind overloads all reach the base class's inflateInternal or bind with this row's
 * layout id, using the default binding component unless one is supplied. The subclass implements
 * setItem, which must store the item and schedule the image and title refresh.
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
import com.valmera.projectsea.one_parking.redemption_history.model.OneParkingRedemptionHistoryItem;

public abstract class ViewOneParkingRedemptionHistoryEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned only through setItem in the subclass; null means no item has been given, and getItem
   * hands it back unchanged.
   */
  @Bindable
  protected OneParkingRedemptionHistoryItem.Empty mItem;

  /**
   * Keeps views the caller already found; the local field count goes to the base class for
   * observable-field tracking.
   */
  public ViewOneParkingRedemptionHistoryEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable OneParkingRedemptionHistoryItem.Empty item);

  @Nullable
  public OneParkingRedemptionHistoryItem.Empty getItem() {
    return mItem;
  }

  @NonNull
  public static ViewOneParkingRedemptionHistoryEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component so the layout id lives in
    // one spot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingRedemptionHistoryEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false; the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingRedemptionHistoryEmptyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, relying on the delegate's cast being valid
    // for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingRedemptionHistoryEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneParkingRedemptionHistoryEmptyBinding>inflateInternal(inflater, R.layout.view_one_parking_redemption_history_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingRedemptionHistoryEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOneParkingRedemptionHistoryEmptyBinding>inflateInternal(inflater, R.layout.view_one_parking_redemption_history_empty, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingRedemptionHistoryEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOneParkingRedemptionHistoryEmptyBinding)bind(component, view, R.layout.view_one_parking_redemption_history_empty);
  }
}
