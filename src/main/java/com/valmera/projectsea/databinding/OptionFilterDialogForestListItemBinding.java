/*
 * Provides a typed binding for the option_filter_dialog_forest_list_item layout that exposes its
 * single TextView. Each static factory either inflates that layout or wraps an already inflated
 * view, passing the layout id to a ViewDataBinding helper and casting the result to this type.
 * Factories without a component argument fill in DataBindingUtil's default component and then call
 * the deprecated overload that takes one.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.R;

public abstract class OptionFilterDialogForestListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOptionDialogListItemOption;

  /**
   * The subclass takes the TextView from its mapped bindings array and passes it in here, and the
   * local field count goes to ViewDataBinding unchanged.
   */
  public OptionFilterDialogForestListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOptionDialogListItemOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOptionDialogListItemOption = tvOptionDialogListItemOption;
  }

  @NonNull
  public static OptionFilterDialogForestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers never need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionFilterDialogForestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class by layout id; when attachToRoot is true, the
    // inflated view is also added to root.
    return (OptionFilterDialogForestListItemBinding) ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.R.layout.option_filter_dialog_forest_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OptionFilterDialogForestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionFilterDialogForestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view detached, without parent layout
    // params.
    return (OptionFilterDialogForestListItemBinding) ViewDataBinding.inflateInternal(inflater, com.valmera.projectsea.R.layout.option_filter_dialog_forest_list_item, null, false, component);
  }

  public static OptionFilterDialogForestListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionFilterDialogForestListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This ViewDataBinding helper finds the binding class for the layout id and maps it onto a
    // view that is already inflated instead of inflating a new one.
    return (OptionFilterDialogForestListItemBinding)bind(component, view, com.valmera.projectsea.R.layout.option_filter_dialog_forest_list_item);
  }
}
