/*
 * Declares the binding for the view_al_nework_my_event_item layout: it holds that layout's
 * ImageFilterView and four TextViews plus the bound ALNeworkMyEventItem, while a subclass supplies
 * setItem and the binding logic. The static inflate and bind overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those
 * counterparts hand the layout id to the ViewDataBinding helpers, which build the object returned.
 * The view fields are final, so they are fixed at construction.
 */
package com.valmera.projectsea.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.events.R;
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkMyEventItem;

public abstract class ViewAlNeworkMyEventItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivALNeworkEventItem;

  @NonNull
  public final TextView tvALNeworkEventItemDate;

  @NonNull
  public final TextView tvALNeworkEventItemLocation;

  @NonNull
  public final TextView tvALNeworkEventItemTime;

  @NonNull
  public final TextView tvALNeworkEventItemTitle;

  @Bindable
  protected ALNeworkMyEventItem mItem;

  public ViewAlNeworkMyEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivALNeworkEventItem, TextView tvALNeworkEventItemDate,
      TextView tvALNeworkEventItemLocation, TextView tvALNeworkEventItemTime,
      TextView tvALNeworkEventItemTitle) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding;
    // the view references arrive already resolved by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivALNeworkEventItem = ivALNeworkEventItem;
    this.tvALNeworkEventItemDate = tvALNeworkEventItemDate;
    this.tvALNeworkEventItemLocation = tvALNeworkEventItemLocation;
    this.tvALNeworkEventItemTime = tvALNeworkEventItemTime;
    this.tvALNeworkEventItemTitle = tvALNeworkEventItemTitle;
  }

  public abstract void setItem(@Nullable ALNeworkMyEventItem item);

  @Nullable
  public ALNeworkMyEventItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlNeworkMyEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewAlNeworkMyEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<ViewAlNeworkMyEventItemBinding>inflateInternal(inflater, R.layout.view_al_nework_my_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlNeworkMyEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewAlNeworkMyEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view gets no LayoutParams from a container and is
    // not attached; the caller must add it to a parent.
    return ViewDataBinding.<ViewAlNeworkMyEventItemBinding>inflateInternal(inflater, R.layout.view_al_nework_my_event_item, null, false, component);
  }

  public static ViewAlNeworkMyEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @Deprecated
  public static ViewAlNeworkMyEventItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from view_al_nework_my_event_item; the
    // layout id tells the helper which binding class to build.
    return (ViewAlNeworkMyEventItemBinding)bind(component, view, R.layout.view_al_nework_my_event_item);
  }
}
