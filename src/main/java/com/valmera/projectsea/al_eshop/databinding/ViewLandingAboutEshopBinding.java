/*
 * Typed handle for the view_landing_about_eshop layout. It exposes the linkText view and the
 * AboutEshopAdapterItem.Item the layout shows, and the concrete subclass supplies setItem. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.landing.adapter.AboutEshopAdapterItem;

public abstract class ViewLandingAboutEshopBinding extends ViewDataBinding {
  @NonNull
  public final TextView linkText;

  @Bindable
  protected AboutEshopAdapterItem.Item mItem;

  public ViewLandingAboutEshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkText = linkText;
  }

  public abstract void setItem(@Nullable AboutEshopAdapterItem.Item item);

  @Nullable
  public AboutEshopAdapterItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ViewLandingAboutEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLandingAboutEshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLandingAboutEshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLandingAboutEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLandingAboutEshopBinding>inflateInternal(inflater, R.layout.view_landing_about_eshop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLandingAboutEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view detached and without parent layout parameters.
    return ViewDataBinding.<ViewLandingAboutEshopBinding>inflateInternal(inflater, R.layout.view_landing_about_eshop, null, false, component);
  }

  @Deprecated
  public static ViewLandingAboutEshopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from this layout, using
    // the given component.
    return (ViewLandingAboutEshopBinding)bind(component, view, R.layout.view_landing_about_eshop);
  }
}
