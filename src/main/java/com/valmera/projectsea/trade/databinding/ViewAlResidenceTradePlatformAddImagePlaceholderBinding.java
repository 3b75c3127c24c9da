/*
 * Declares the binding for the placeholder tile of the add-image list, a layout with no bindable
 * variables and no exposed view fields. The inflate overloads inflate that layout resource through
 * inflateInternal, and bind attaches to a view already inflated from it; the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.trade.R;

public abstract class ViewAlResidenceTradePlatformAddImagePlaceholderBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; the subclass keeps its own view references.
   */
  public ViewAlResidenceTradePlatformAddImagePlaceholderBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewAlResidenceTradePlatformAddImagePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null; with true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceTradePlatformAddImagePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceTradePlatformAddImagePlaceholderBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_add_image_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlResidenceTradePlatformAddImagePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceTradePlatformAddImagePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceTradePlatformAddImagePlaceholderBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_add_image_placeholder, null, false, component);
  }

  /**
   * Used when the view already exists, inflated elsewhere from this same layout, so no new
   * inflation happens.
   */
  public static ViewAlResidenceTradePlatformAddImagePlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlResidenceTradePlatformAddImagePlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlResidenceTradePlatformAddImagePlaceholderBinding)bind(component, view, R.layout.view_al_residence_trade_platform_add_image_placeholder);
  }
}
