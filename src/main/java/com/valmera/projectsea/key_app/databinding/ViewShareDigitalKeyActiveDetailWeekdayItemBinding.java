/*
 * Declares the typed binding for the view_share_digital_key_active_detail_weekday_item layout. It
 * holds the bound WeekdayItem but exposes no view fields, and setItem is left to a subclass. Every
 * static inflate and bind overload routes to ViewDataBinding.inflateInternal or bind with this
 * layout id, and the shorter overloads use DataBindingUtil's default component.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter.WeekdayItem;

public abstract class ViewShareDigitalKeyActiveDetailWeekdayItemBinding extends ViewDataBinding {
  @Bindable
  protected WeekdayItem mItem;

  /**
   * Takes no views, since this class declares none; the subclass locates and keeps its own.
   */
  public ViewShareDigitalKeyActiveDetailWeekdayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable WeekdayItem item);

  @Nullable
  public WeekdayItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewShareDigitalKeyActiveDetailWeekdayItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShareDigitalKeyActiveDetailWeekdayItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShareDigitalKeyActiveDetailWeekdayItemBinding>inflateInternal(inflater, R.layout.view_share_digital_key_active_detail_weekday_item, root, attachToRoot, component);
  }

  public static ViewShareDigitalKeyActiveDetailWeekdayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareDigitalKeyActiveDetailWeekdayItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ViewShareDigitalKeyActiveDetailWeekdayItemBinding)bind(component, view, R.layout.view_share_digital_key_active_detail_weekday_item);
  }

  @NonNull
  public static ViewShareDigitalKeyActiveDetailWeekdayItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShareDigitalKeyActiveDetailWeekdayItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<ViewShareDigitalKeyActiveDetailWeekdayItemBinding>inflateInternal(inflater, R.layout.view_share_digital_key_active_detail_weekday_item, null, false, component);
  }
}
