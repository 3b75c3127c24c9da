/*
 * Binds the view_search_product_empty layout to a typed object that exposes its messageText view.
 * The inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads end in ViewDataBinding.bind. The short forms pass DataBindingUtil's default component.
 * ViewSearchProductEmptyBindingImpl finds the views and applies the message font.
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

public abstract class ViewSearchProductEmptyBinding extends ViewDataBinding {
  /**
   * This is bindings[1] in ViewSearchProductEmptyBindingImpl, under the root ConstraintLayout.
   */
  @NonNull
  public final TextView messageText;

  /**
   * ViewSearchProductEmptyBindingImpl passes the located TextView here. The component, root and
   * field count go on to ViewDataBinding.
   */
  public ViewSearchProductEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  @NonNull
  public static ViewSearchProductEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil. The layout is attached to root only
    // if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchProductEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchProductEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, whatever the parent.
    return ViewDataBinding.<ViewSearchProductEmptyBinding>inflateInternal(inflater, R.layout.view_search_product_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSearchProductEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root stays detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewSearchProductEmptyBinding>inflateInternal(inflater, R.layout.view_search_product_empty, null, false, component);
  }

  public static ViewSearchProductEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchProductEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_search_product_empty.
    return (ViewSearchProductEmptyBinding)bind(component, view, R.layout.view_search_product_empty);
  }
}
