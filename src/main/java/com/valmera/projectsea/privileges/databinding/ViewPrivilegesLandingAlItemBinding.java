/*
 * Declares the typed binding for the privileges landing list item layout. It holds the banner,
 * star and title views and two bound variables: a landing theme and a content item. Callers get an
 * instance through one of the inflate or bind factories, then push data with setThemeModel and
 * setItem. Those setters are abstract and left to a subclass, while the getters return whatever
 * the protected fields last held.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.landing.model.ALPrivilegesLandingContentItem;
import com.valmera.projectsea.privileges.al.landing.theme.ALPrivilegesLandingTheme;

public abstract class ViewPrivilegesLandingAlItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imvBanner;

  @NonNull
  public final ShapeableImageView imvStar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both bindable fields start null and are written by the subclass setters; the getters hand them
   * back unchanged.
   */
  @Bindable
  protected ALPrivilegesLandingTheme mThemeModel;

  @Bindable
  protected ALPrivilegesLandingContentItem.Item mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three views must already be found in
   * the inflated layout, since the fields are final and marked non-null.
   */
  public ViewPrivilegesLandingAlItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imvBanner, ShapeableImageView imvStar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBanner = imvBanner;
    this.imvStar = imvStar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores the value, sets a dirty bit and requests a rebind,
   * so views change on the next binding pass rather than inside this call.
   */
  public abstract void setThemeModel(@Nullable ALPrivilegesLandingTheme themeModel);

  @Nullable
  public ALPrivilegesLandingTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setItem(
      @Nullable com.valmera.projectsea.privileges.al.landing.model.ALPrivilegesLandingContentItem.Item item);

  @Nullable
  public com.valmera.projectsea.privileges.al.landing.model.ALPrivilegesLandingContentItem.Item getItem(
      ) {
    return mItem;
  }

  @NonNull
  public static ViewPrivilegesLandingAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent is not given this
    // view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrivilegesLandingAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPrivilegesLandingAlItemBinding>inflateInternal(inflater, R.layout.view_privileges_landing_al_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPrivilegesLandingAlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrivilegesLandingAlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<ViewPrivilegesLandingAlItemBinding>inflateInternal(inflater, R.layout.view_privileges_landing_al_item, null, false, component);
  }

  public static ViewPrivilegesLandingAlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrivilegesLandingAlItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the result is cast to this type, so the view must
    // come from view_privileges_landing_al_item.
    return (ViewPrivilegesLandingAlItemBinding)bind(component, view, R.layout.view_privileges_landing_al_item);
  }
}
