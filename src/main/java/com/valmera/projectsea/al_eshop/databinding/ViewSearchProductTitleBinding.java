/*
 * Binds the view_search_product_title layout to a typed object that exposes two text views,
 * seeAllText and titleText. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind. The short forms use the
 * component registered through DataBindingUtil, and the deprecated forms take an explicit
 * component. Callers receive the binding object from these factories and reach the views through
 * its fields.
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

public abstract class ViewSearchProductTitleBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView seeAllText;

  /**
   * Like seeAllText, it is fixed when the binding is built.
   */
  @NonNull
  public final TextView titleText;

  public ViewSearchProductTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView seeAllText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeAllText = seeAllText;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewSearchProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil. The layout is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, whatever the parent or component.
    return ViewDataBinding.<ViewSearchProductTitleBinding>inflateInternal(inflater, R.layout.view_search_product_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSearchProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewSearchProductTitleBinding>inflateInternal(inflater, R.layout.view_search_product_title, null, false, component);
  }

  public static ViewSearchProductTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchProductTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_search_product_title, because the library
    // picks the binding class by that layout id.
    return (ViewSearchProductTitleBinding)bind(component, view, R.layout.view_search_product_title);
  }
}
