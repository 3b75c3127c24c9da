/*
 * Typed handle for the view_member_club_tab_item layout. It exposes the layout's single ImageView
 * and two image variables, icon and placeholder. The setters for those variables are abstract and
 * are filled in by a subclass, while the getters return the stored fields. Callers get an instance
 * either from an inflate overload, which inflates that layout resource, or from bind on an
 * existing view. The overloads without a component argument forward to the ones that take
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.home.R;

public abstract class ViewMemberClubTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Image meant for ivIcon; a subclass writes it through setIcon, and getIcon reads it back.
   */
  @Bindable
  protected AssetFile.Image mIcon;

  /**
   * Second image handed to the rendering step together with mIcon; it may be null.
   */
  @Bindable
  protected AssetFile.Image mPlaceholder;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; ivIcon must be the
   * view already located in the inflated hierarchy.
   */
  public ViewMemberClubTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setIcon(@Nullable AssetFile.Image icon);

  @Nullable
  public AssetFile.Image getIcon() {
    return mIcon;
  }

  public abstract void setPlaceholder(@Nullable AssetFile.Image placeholder);

  @Nullable
  public AssetFile.Image getPlaceholder() {
    return mPlaceholder;
  }

  @NonNull
  public static ViewMemberClubTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMemberClubTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root, so root can be null only when
   * attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static ViewMemberClubTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMemberClubTabItemBinding>inflateInternal(inflater, R.layout.view_member_club_tab_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMemberClubTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMemberClubTabItemBinding>inflateInternal(inflater, R.layout.view_member_club_tab_item, null, false, component);
  }

  /**
   * The view must be the root of a view_member_club_tab_item hierarchy, because the result is cast
   * to this type.
   */
  public static ViewMemberClubTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMemberClubTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMemberClubTabItemBinding)bind(component, view, R.layout.view_member_club_tab_item);
  }
}
