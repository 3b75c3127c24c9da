/*
 * Holds typed references to the image and name views of the view_all_facilities_al_item layout,
 * along with the FacilitiesALItem bound to them. It also supplies static factories that either
 * inflate that layout or attach to a view that is already inflated. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id, and uses
 * DataBindingUtil's default component when none is passed. The object returned is the concrete
 * subclass, which implements setItem and pushes the item's data into the views.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesALItem;

public abstract class ViewAllFacilitiesAlItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImageBg;

  @NonNull
  public final TextView tvName;

  /**
   * Backing field for the item variable. Only the subclass setter writes it, and getItem just
   * reads it back without asking for a rebind.
   */
  @Bindable
  protected FacilitiesALItem mItem;

  public ViewAllFacilitiesAlItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImageBg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageBg = ivImageBg;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable FacilitiesALItem item);

  @Nullable
  public FacilitiesALItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAllFacilitiesAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case LayoutInflater cannot take layout params from a parent, and
    // attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAllFacilitiesAlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAllFacilitiesAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the view is left unattached.
    return ViewDataBinding.<ViewAllFacilitiesAlItemBinding>inflateInternal(inflater, R.layout.view_all_facilities_al_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewAllFacilitiesAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAllFacilitiesAlItemBinding>inflateInternal(inflater, R.layout.view_all_facilities_al_item, root, attachToRoot, component);
  }

  public static ViewAllFacilitiesAlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllFacilitiesAlItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework match an existing, already inflated view to this binding
    // type before the cast.
    return (ViewAllFacilitiesAlItemBinding)bind(component, view, R.layout.view_all_facilities_al_item);
  }
}
