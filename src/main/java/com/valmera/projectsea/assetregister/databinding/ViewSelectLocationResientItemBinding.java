/*
 * Declares the views and bindable state of a location row with a tick icon and a text, plus static
 * helpers that inflate or bind that row's layout. mDisplayText and mSelected are only stored here
 * and read back by the getters. The abstract setters are implemented by the subclass, which also
 * schedules the view updates, and every helper casts the base class result to this type.
 */
package com.valmera.projectsea.assetregister.databinding;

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

import com.valmera.projectsea.assetregister.R;

public abstract class ViewSelectLocationResientItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected String mDisplayText;

  @Bindable
  protected Boolean mSelected;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * come from the slots mapped at inflation.
   */
  public ViewSelectLocationResientItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTick, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.tvText = tvText;
  }

  @Nullable
  public String getDisplayText() {
    return mDisplayText;
  }

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the change
   * reaches the views on a later pass.
   */
  public abstract void setDisplayText(@Nullable String DisplayText);

  public abstract void setSelected(@Nullable Boolean Selected);

  @NonNull
  public static ViewSelectLocationResientItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectLocationResientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Accepts a caller's own binding component; the layout is inflated without a parent.
    return ((ViewSelectLocationResientItemBinding)inflateInternal(inflater, R.layout.view_select_location_resient_item, null, false, component));
  }

  @NonNull
  public static ViewSelectLocationResientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectLocationResientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewSelectLocationResientItemBinding)inflateInternal(inflater, R.layout.view_select_location_resient_item, root, attachToRoot, component));
  }

  public static ViewSelectLocationResientItemBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere from the same layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectLocationResientItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSelectLocationResientItemBinding)bind(component, view, R.layout.view_select_location_resient_item);
  }
}
