/*
 * Typed handle for the view_membership_banner_item_al layout. It exposes the banner
 * ShapeableImageView and two variables: the banner image and a MemberShipThemeModel. The setters
 * are abstract and implemented by a subclass, and the getters return the stored fields. The
 * inflate overloads inflate that layout resource, bind attaches to an existing view, and the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel;

public abstract class ViewMembershipBannerItemAlBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBanner;

  /**
   * Image meant for ivBanner; the setter contract allows null.
   */
  @Bindable
  protected AssetFile.Image mItem;

  /**
   * Theme data; the implementing binding reads the banner placeholder image from it.
   */
  @Bindable
  protected MemberShipThemeModel mThemeModel;

  /**
   * ivBanner must be the ShapeableImageView already found in the inflated hierarchy.
   */
  public ViewMembershipBannerItemAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  public abstract void setItem(@Nullable AssetFile.Image item);

  @Nullable
  public AssetFile.Image getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable MemberShipThemeModel themeModel);

  @Nullable
  public MemberShipThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewMembershipBannerItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMembershipBannerItemAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMembershipBannerItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, which then must be non-null.
    return ViewDataBinding.<ViewMembershipBannerItemAlBinding>inflateInternal(inflater, R.layout.view_membership_banner_item_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMembershipBannerItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMembershipBannerItemAlBinding>inflateInternal(inflater, R.layout.view_membership_banner_item_al, null, false, component);
  }

  public static ViewMembershipBannerItemAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMembershipBannerItemAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a view_membership_banner_item_al hierarchy.
    return (ViewMembershipBannerItemAlBinding)bind(component, view, R.layout.view_membership_banner_item_al);
  }
}
