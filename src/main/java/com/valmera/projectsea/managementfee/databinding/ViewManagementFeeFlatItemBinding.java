/*
 * Gives access to a tick image and a reason text view from the flat item layout, plus one bindable
 * string, the display text. Instances come from inflate, which builds the layout, or from bind,
 * which wraps an already inflated view. setDisplayText is abstract, and getDisplayText only
 * returns the last stored value, which is null until set.
 */
package com.valmera.projectsea.managementfee.databinding;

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

public abstract class ViewManagementFeeFlatItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvReason;

  /**
   * Backing field for getDisplayText, written through the abstract setter.
   */
  @Bindable
  protected String mDisplayText;

  public ViewManagementFeeFlatItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTick, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTick = ivTick;
    this.tvReason = tvReason;
  }

  public abstract void setDisplayText(@Nullable String displayText);

  @Nullable
  public String getDisplayText() {
    return mDisplayText;
  }

  /**
   * Inflates detached with the default component, so the caller must add the root view to a
   * parent.
   */
  @NonNull
  public static ViewManagementFeeFlatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewManagementFeeFlatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewManagementFeeFlatItemBinding>inflateInternal(inflater, com.valmera.projectsea.managementfee.R.layout.view_management_fee_flat_item, null, false, component);
  }

  /**
   * root supplies the layout parameters. When attachToRoot is true, root also receives the new
   * view as a child.
   */
  @NonNull
  public static ViewManagementFeeFlatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewManagementFeeFlatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewManagementFeeFlatItemBinding>inflateInternal(inflater, com.valmera.projectsea.managementfee.R.layout.view_management_fee_flat_item, root, attachToRoot, component);
  }

  public static ViewManagementFeeFlatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewManagementFeeFlatItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class to build, and the result is cast to this type.
    return (ViewManagementFeeFlatItemBinding)bind(component, view, com.valmera.projectsea.managementfee.R.layout.view_management_fee_flat_item);
  }
}
