/*
 * Holds typed references to the calendar icon, image and name views of the
 * view_all_residence_facilities_al_item layout, along with the ResidenceFacilitiesALItem bound to
 * them. It also offers static factories that inflate the layout or attach to a view that already
 * exists. Each overload without a component falls back to DataBindingUtil's default component, and
 * each one ends in ViewDataBinding.inflateInternal or bind with this layout id. The concrete
 * subclass implements setItem and decides what the three views show.
 */
package com.valmera.projectsea.facilities.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesALItem;

public abstract class ViewAllResidenceFacilitiesAlItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ShapeableImageView ivImageBg;

  @NonNull
  public final TextView tvName;

  /**
   * Backing field for the item variable. The subclass setter writes it and also marks the views
   * stale, whereas getItem only reads it.
   */
  @Bindable
  protected ResidenceFacilitiesALItem mItem;

  public ViewAllResidenceFacilitiesAlItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCalendar, ShapeableImageView ivImageBg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCalendar = ivCalendar;
    this.ivImageBg = ivImageBg;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable ResidenceFacilitiesALItem item);

  @Nullable
  public ResidenceFacilitiesALItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAllResidenceFacilitiesAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case no parent layout params are applied and attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAllResidenceFacilitiesAlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAllResidenceFacilitiesAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the view to a container
    // itself.
    return ViewDataBinding.<ViewAllResidenceFacilitiesAlItemBinding>inflateInternal(inflater, R.layout.view_all_residence_facilities_al_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewAllResidenceFacilitiesAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAllResidenceFacilitiesAlItemBinding>inflateInternal(inflater, R.layout.view_all_residence_facilities_al_item, root, attachToRoot, component);
  }

  public static ViewAllResidenceFacilitiesAlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllResidenceFacilitiesAlItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the framework match an existing view to this binding type before the
    // cast.
    return (ViewAllResidenceFacilitiesAlItemBinding)bind(component, view, R.layout.view_all_residence_facilities_al_item);
  }
}
