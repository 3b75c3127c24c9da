/*
 * Declares the typed binding for the view_badge_icon_home_eshop layout. It holds a badge text
 * view, an icon image view, and two bindable variables, a display model and a theme model.
 * Instances come from the static inflate and bind factories, which delegate to ViewDataBinding
 * using this layout's id. Setting either variable goes through abstract setters implemented by the
 * concrete subclass, while the getters return the last stored value.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel;
import com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel;

public abstract class ViewBadgeIconHomeEshopBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView icon;

  /**
   * Stored for getModel; the subclass setter assigns it.
   */
  @Bindable
  protected BadgeIconDisplayModel mModel;

  /**
   * Supplies the dot-text font, text colour, icon and placeholder that the subclass applies, and
   * may be null.
   */
  @Bindable
  protected BadgeIconThemeModel mThemeModel;

  public ViewBadgeIconHomeEshopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView badge, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.icon = icon;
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
  public static ViewBadgeIconHomeEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so callers need only the inflater, parent and
    // attach flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeIconHomeEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the parent only contributes layout params and the root is
    // returned unattached.
    return ViewDataBinding.<ViewBadgeIconHomeEshopBinding>inflateInternal(inflater, R.layout.view_badge_icon_home_eshop, parent, attachToParent, component);
  }

  @NonNull
  public static ViewBadgeIconHomeEshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeIconHomeEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated on its own and the caller adds it
    // somewhere.
    return ViewDataBinding.<ViewBadgeIconHomeEshopBinding>inflateInternal(inflater, R.layout.view_badge_icon_home_eshop, null, false, component);
  }

  public static ViewBadgeIconHomeEshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBadgeIconHomeEshopBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for the view is looked up against view_badge_icon_home_eshop, so the view must
    // be that layout's root for the cast to succeed.
    return (ViewBadgeIconHomeEshopBinding)bind(component, view, R.layout.view_badge_icon_home_eshop);
  }
}
