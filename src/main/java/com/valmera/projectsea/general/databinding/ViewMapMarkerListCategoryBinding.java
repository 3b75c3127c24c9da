/*
 * Declares the binding type for layout view_map_marker_list_category, which exposes one image
 * view, ivMarkerItemIcon, and a bindable ALResidenceMarkerCategoryItem. The item is stored through
 * the abstract setItem and read back through getItem. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass the layout id to ViewDataBinding.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerCategoryItem;

public abstract class ViewMapMarkerListCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarkerItemIcon;

  /**
   * Set by the subclass's setItem and returned as is by getItem; it is null until an item is set.
   */
  @Bindable
  protected ALResidenceMarkerCategoryItem mItem;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the icon view arrives
   * already cast.
   */
  public ViewMapMarkerListCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMarkerItemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarkerItemIcon = ivMarkerItemIcon;
  }

  /**
   * Implementations store the category item and refresh the icon from it on a later binding pass.
   */
  public abstract void setItem(@Nullable ALResidenceMarkerCategoryItem item);

  @Nullable
  public ALResidenceMarkerCategoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewMapMarkerListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMapMarkerListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMapMarkerListCategoryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMapMarkerListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_map_marker_list_category and, when attachToRoot is true, adds
    // it to root.
    return ViewDataBinding.<ViewMapMarkerListCategoryBinding>inflateInternal(inflater, R.layout.view_map_marker_list_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMapMarkerListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMapMarkerListCategoryBinding>inflateInternal(inflater, R.layout.view_map_marker_list_category, null, false, component);
  }

  @Deprecated
  public static ViewMapMarkerListCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_map_marker_list_category.
    return (ViewMapMarkerListCategoryBinding)bind(component, view, R.layout.view_map_marker_list_category);
  }
}
