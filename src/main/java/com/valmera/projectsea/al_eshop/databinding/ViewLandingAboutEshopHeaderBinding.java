/*
 * Typed handle for view_landing_about_eshop_header. Like the footer, it exposes no views and no
 * variables, only ways to inflate or bind the layout. The plain overloads pass DataBindingUtil's
 * default component to the deprecated ones. The deprecated overloads then call ViewDataBinding's
 * inflateInternal or bind with this layout id.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;

public abstract class ViewLandingAboutEshopHeaderBinding extends ViewDataBinding {
  public ViewLandingAboutEshopHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The header passes a count of 0 observable fields, so there is nothing to observe for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewLandingAboutEshopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLandingAboutEshopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLandingAboutEshopHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLandingAboutEshopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLandingAboutEshopHeaderBinding>inflateInternal(inflater, R.layout.view_landing_about_eshop_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLandingAboutEshopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view starts detached and without parent layout parameters.
    return ViewDataBinding.<ViewLandingAboutEshopHeaderBinding>inflateInternal(inflater, R.layout.view_landing_about_eshop_header, null, false, component);
  }

  @Deprecated
  public static ViewLandingAboutEshopHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the header binding for a view already inflated from this layout, creating one if
    // needed.
    return (ViewLandingAboutEshopHeaderBinding)bind(component, view, R.layout.view_landing_about_eshop_header);
  }
}
