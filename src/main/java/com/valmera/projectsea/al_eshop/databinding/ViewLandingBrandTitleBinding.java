/*
 * Base binding type for the view_landing_brand_title layout, exposing its two text views,
 * seeAllText and titleText. It declares no bindable variable, so a caller only inflates or binds
 * it and then reads the two views. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.view_landing_brand_title. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewLandingBrandTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView seeAllText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes the two text views already taken from the mapped binding array, see-all
   * first and title second.
   */
  public ViewLandingBrandTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView seeAllText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeAllText = seeAllText;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewLandingBrandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLandingBrandTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLandingBrandTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLandingBrandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged together with the layout id.
    return ViewDataBinding.<ViewLandingBrandTitleBinding>inflateInternal(inflater, R.layout.view_landing_brand_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLandingBrandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLandingBrandTitleBinding>inflateInternal(inflater, R.layout.view_landing_brand_title, null, false, component);
  }

  @Deprecated
  public static ViewLandingBrandTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a view_landing_brand_title layout.
    return (ViewLandingBrandTitleBinding)bind(component, view, R.layout.view_landing_brand_title);
  }
}
