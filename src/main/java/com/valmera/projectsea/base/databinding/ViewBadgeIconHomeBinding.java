/*
 * Declares the typed binding for the view_badge_icon_home layout. It gives access to the icon
 * image view and the vDot view and holds a display model and a theme model as bindable variables.
 * The static inflate and bind factories route through ViewDataBinding and return the concrete
 * subclass, whose setters decide how assigning a variable leads to a rebind; the getters here only
 * return the stored fields.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel;
import com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel;

public abstract class ViewBadgeIconHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View; the subclass applies no theme values to it.
   */
  @NonNull
  public final View vDot;

  @Bindable
  protected BadgeIconDisplayModel mModel;

  /**
   * Read by the subclass when it loads the icon; null is allowed, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected BadgeIconThemeModel mThemeModel;

  public ViewBadgeIconHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View vDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.vDot = vDot;
  }

  public abstract void setModel(@Nullable BadgeIconDisplayModel model);

  @Nullable
  public BadgeIconDisplayModel getModel() {
    return mModel;
  }

  public abstract void setThemeModel(@Nullable BadgeIconThemeModel themeModel);

  @Nullable
  public BadgeIconThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewBadgeIconHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeIconHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the root is not added to the parent, but the parent still
    // provides layout params.
    return ViewDataBinding.<ViewBadgeIconHomeBinding>inflateInternal(inflater, R.layout.view_badge_icon_home, parent, attachToParent, component);
  }

  @NonNull
  public static ViewBadgeIconHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeIconHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached, and the caller must place it in a hierarchy.
    return ViewDataBinding.<ViewBadgeIconHomeBinding>inflateInternal(inflater, R.layout.view_badge_icon_home, null, false, component);
  }

  public static ViewBadgeIconHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBadgeIconHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of view_badge_icon_home for the cast to this type to
    // hold.
    return (ViewBadgeIconHomeBinding)bind(component, view, R.layout.view_badge_icon_home);
  }
}
