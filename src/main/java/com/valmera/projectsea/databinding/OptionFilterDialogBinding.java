/*
 * Abstract data-binding class for the filter option dialog layout, exposing its action button,
 * option list and title as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the option_filter_dialog layout. Both bind overloads go
 * through ViewDataBinding.bind. DataBindingUtil's default component is used unless the deprecated
 * overloads are given one. OptionFilterDialogBindingImpl extends this class and supplies the views
 * and the binding logic.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.R;

public abstract class OptionFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOptionDialogAction;

  @NonNull
  public final ListView lvDialogOptions;

  @NonNull
  public final TextView tvTitleView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * OptionFilterDialogBindingImpl passes 0.
   */
  public OptionFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOptionDialogAction, ListView lvDialogOptions, TextView tvTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOptionDialogAction = btnOptionDialogAction;
    this.lvDialogOptions = lvDialogOptions;
    this.tvTitleView = tvTitleView;
  }

  @NonNull
  public static OptionFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every non-deprecated inflate path ends here or in the overload below, always with the
    // option_filter_dialog layout id.
    return ViewDataBinding.<OptionFilterDialogBinding>inflateInternal(inflater, R.layout.option_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OptionFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OptionFilterDialogBinding>inflateInternal(inflater, R.layout.option_filter_dialog, null, false, component);
  }

  public static OptionFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the cast
    // narrows the result to this type.
    return (OptionFilterDialogBinding)bind(component, view, R.layout.option_filter_dialog);
  }
}
