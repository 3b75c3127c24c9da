/*
 * Declares the typed view handles and the item slot for the marker list item layout, plus the
 * static entry points that create or attach such a binding. Every inflate overload ends in
 * inflateInternal with R.layout.view_map_marker_list_item. The bind overloads cast the binding the
 * library returns for an existing view, and the non-deprecated forms supply DataBindingUtil's
 * default component. The subclass implements setItem, which stores the item in mItem and schedules
 * a rebind.
 */
package com.valmera.projectsea.general.databinding;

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
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerItem;

public abstract class ViewMapMarkerListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvMarkerItemContainer;

  @NonNull
  public final ImageView ivMarkerItemIcon;

  @NonNull
  public final TextView tvMarkerItemName;

  @Bindable
  protected ALResidenceMarkerItem mItem;

  /**
   * The three views arrive already located from the inflated layout; the local field count tells
   * the base binding how many observable fields the subclass tracks.
   */
  public ViewMapMarkerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvMarkerItemContainer, ImageView ivMarkerItemIcon, TextView tvMarkerItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMarkerItemContainer = cvMarkerItemContainer;
    this.ivMarkerItemIcon = ivMarkerItemIcon;
    this.tvMarkerItemName = tvMarkerItemName;
  }

  public abstract void setItem(@Nullable ALResidenceMarkerItem Item);

  @Nullable
  public ALResidenceMarkerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewMapMarkerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMapMarkerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMapMarkerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMapMarkerListItemBinding>inflateInternal(inflater, R.layout.view_map_marker_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMapMarkerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMapMarkerListItemBinding>inflateInternal(inflater, R.layout.view_map_marker_list_item, null, false, component);
  }

  public static ViewMapMarkerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMapMarkerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMapMarkerListItemBinding)bind(component, view, R.layout.view_map_marker_list_item);
  }
}
