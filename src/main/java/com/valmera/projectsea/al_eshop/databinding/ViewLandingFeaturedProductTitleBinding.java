/*
 * Declares the binding for view_landing_featured_product_title, exposing a seeAllText and a
 * titleText TextView with no bindable variables. Every static inflate and bind overload passes
 * this layout's id to the base ViewDataBinding and returns the concrete subclass.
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

public abstract class ViewLandingFeaturedProductTitleBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once by the constructor from views the subclass maps out of
   * the tree.
   */
  @NonNull
  public final TextView seeAllText;

  @NonNull
  public final TextView titleText;

  /**
   * The Impl passes mapped slot 2 as seeAllText and slot 1 as titleText, so the order of these
   * parameters matters.
   */
  public ViewLandingFeaturedProductTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView seeAllText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeAllText = seeAllText;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewLandingFeaturedProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLandingFeaturedProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandingFeaturedProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both explicit-component overloads end in inflateInternal. The next one passes a null parent
    // and false, leaving its view detached.
    return ViewDataBinding.<ViewLandingFeaturedProductTitleBinding>inflateInternal(inflater, R.layout.view_landing_featured_product_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLandingFeaturedProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLandingFeaturedProductTitleBinding>inflateInternal(inflater, R.layout.view_landing_featured_product_title, null, false, component);
  }

  public static ViewLandingFeaturedProductTitleBinding bind(@NonNull View view) {
    // Default-component shortcut for bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLandingFeaturedProductTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view's tree was inflated from view_landing_featured_product_title, the
    // layout id passed to the base bind.
    return (ViewLandingFeaturedProductTitleBinding)bind(component, view, R.layout.view_landing_featured_product_title);
  }
}
