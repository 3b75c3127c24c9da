/*
 * Gives typed access to the item_global_search_loading layout, exposing only its loading view and
 * declaring no bindable variable. Each static inflate or bind overload passes this layout's id to
 * ViewDataBinding and casts the result to this type. The short overloads fill in DataBindingUtil's
 * default component.
 */
package nwg.kdp.global_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.global_search.R;

public abstract class ItemGlobalSearchLoadingBinding extends ViewDataBinding {
  @NonNull
  public final BaseLoadingView loading;

  /**
   * The loading view comes from the subclass, which finds it in the inflated tree.
   */
  public ItemGlobalSearchLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLoadingView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }

  @NonNull
  public static ItemGlobalSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGlobalSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view without container layout params.
    return (ItemGlobalSearchLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_global_search_loading, null, false, component);
  }

  @NonNull
  public static ItemGlobalSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form inside an adapter or parent so that the parent's layout params apply to the
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGlobalSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGlobalSearchLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_global_search_loading, root, attachToRoot, component);
  }

  /**
   * Reuses a view that was already inflated from this layout.
   */
  public static ItemGlobalSearchLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGlobalSearchLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from item_global_search_loading.
    return (ItemGlobalSearchLoadingBinding)bind(component, view, R.layout.item_global_search_loading);
  }
}
