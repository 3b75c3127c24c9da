/*
 * Gives typed access to the layout view_nework_parking_my_history_content_list_empty, holding its
 * image view, its title view and one bindable item of type
 * NeworkParkingMyHistoryContentListItem.Empty. Instances come from the inflate overloads, which
 * build a new tree, or from the bind overloads, which wrap an existing one. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. setItem is abstract, so a
 * concrete subclass decides how a new item reaches the two views.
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
import com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryContentListItem;

public abstract class ViewNeworkParkingMyHistoryContentListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NeworkParkingMyHistoryContentListItem.Empty mItem;

  /**
   * Views are stored in parameter order, image first and title second, so callers must pass them
   * in that order.
   */
  public ViewNeworkParkingMyHistoryContentListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewNeworkParkingMyHistoryContentListEmptyBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    // Uses the default component held by DataBindingUtil, so app-wide adapters apply without the
    // caller passing one.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNeworkParkingMyHistoryContentListEmptyBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // With attachToRoot false, viewGroup only supplies layout params, and the root is not added to
    // it.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNeworkParkingMyHistoryContentListEmptyBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNeworkParkingMyHistoryContentListEmptyBinding>inflateInternal(layoutInflater, R.layout.view_nework_parking_my_history_content_list_empty, viewGroup, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNeworkParkingMyHistoryContentListEmptyBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root to a container.
    return ViewDataBinding.<ViewNeworkParkingMyHistoryContentListEmptyBinding>inflateInternal(layoutInflater, R.layout.view_nework_parking_my_history_content_list_empty, null, false, component);
  }

  public static ViewNeworkParkingMyHistoryContentListEmptyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNeworkParkingMyHistoryContentListEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding of this class for this layout id.
    return (ViewNeworkParkingMyHistoryContentListEmptyBinding)bind(component, view, R.layout.view_nework_parking_my_history_content_list_empty);
  }

  @Nullable
  public NeworkParkingMyHistoryContentListItem.Empty getItem() {
    // Returns the last value passed to setItem, or null before the first call.
    return mItem;
  }

  /**
   * Abstract; the concrete subclass stores the item and schedules the view update.
   */
  public abstract void setItem(@Nullable NeworkParkingMyHistoryContentListItem.Empty item);
}
