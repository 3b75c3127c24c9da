/*
 * Exposes the view_product_not_available_title layout as a typed binding holding its single title
 * text view, with no bindable variables. Inflate overloads create a new view tree from that
 * layout, and bind overloads wrap an existing one. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the component-taking versions.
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

@SuppressWarnings("unchecked")
public abstract class ViewProductNotAvailableTitleBinding extends ViewDataBinding {
  /**
   * Assigned once from the view array that the subclass resolves.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes the cast title view from its slot array.
   */
  public ViewProductNotAvailableTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * The root supplies layout parameters; when attachToRoot is true the new view is also added to
   * it.
   */
  @NonNull
  public static ViewProductNotAvailableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, with the default component.
   */
  @NonNull
  public static ViewProductNotAvailableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProductNotAvailableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProductNotAvailableTitleBinding>inflateInternal(inflater, R.layout.view_product_not_available_title, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ViewProductNotAvailableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProductNotAvailableTitleBinding>inflateInternal(inflater, R.layout.view_product_not_available_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_product_not_available_title.
   */
  public static ViewProductNotAvailableTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductNotAvailableTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewProductNotAvailableTitleBinding)bind(component, view, R.layout.view_product_not_available_title);
  }
}
