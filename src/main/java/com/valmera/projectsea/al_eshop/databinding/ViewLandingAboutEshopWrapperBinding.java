/*
 * Typed handle for view_landing_about_eshop_wrapper. It exposes the rvList RecyclerView so callers
 * can attach an adapter and layout manager; the binding itself declares no variables. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones. Those
 * call ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.al_eshop.R;

public abstract class ViewLandingAboutEshopWrapperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  public ViewLandingAboutEshopWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once at construction. Callers reach the list through this field rather than looking
    // it up by id.
    this.rvList = rvList;
  }

  @NonNull
  public static ViewLandingAboutEshopWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLandingAboutEshopWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLandingAboutEshopWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLandingAboutEshopWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLandingAboutEshopWrapperBinding>inflateInternal(inflater, R.layout.view_landing_about_eshop_wrapper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLandingAboutEshopWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<ViewLandingAboutEshopWrapperBinding>inflateInternal(inflater, R.layout.view_landing_about_eshop_wrapper, null, false, component);
  }

  @Deprecated
  public static ViewLandingAboutEshopWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the wrapper binding for a view already inflated from this layout.
    return (ViewLandingAboutEshopWrapperBinding)bind(component, view, R.layout.view_landing_about_eshop_wrapper);
  }
}
