/*
 * Declares the typed handle for the delivery-method title layout, exposing its one view with an
 * id, titleText, and no bindable variables. The inflate overloads resolve to inflateInternal with
 * R.layout.view_delivery_method_title, and bind wraps an existing view of that layout. The forms
 * without a component use DataBindingUtil's default one.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;

public abstract class ViewDeliveryMethodTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  public ViewDeliveryMethodTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ViewDeliveryMethodTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDeliveryMethodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; attachToRoot true adds the
    // new root to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeliveryMethodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDeliveryMethodTitleBinding>inflateInternal(inflater, R.layout.view_delivery_method_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDeliveryMethodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDeliveryMethodTitleBinding>inflateInternal(inflater, R.layout.view_delivery_method_title, null, false, component);
  }

  public static ViewDeliveryMethodTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeliveryMethodTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDeliveryMethodTitleBinding)bind(component, view, R.layout.view_delivery_method_title);
  }
}
