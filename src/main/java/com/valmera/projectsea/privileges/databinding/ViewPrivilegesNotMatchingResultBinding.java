/*
 * Declares the typed binding for the privileges not-matching-result layout, exposing its image and
 * title views and two bound variables: the landing theme and an Empty content item. The factories
 * inflate or bind that fixed layout and return this type. setThemeModel and setItem are abstract
 * and left to a subclass, while the getters return the last values stored in the fields.
 */
package com.valmera.projectsea.privileges.databinding;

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

import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.landing.model.ALPrivilegesLandingContentItem;
import com.valmera.projectsea.privileges.al.landing.theme.ALPrivilegesLandingTheme;

public abstract class ViewPrivilegesNotMatchingResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ALPrivilegesLandingTheme mThemeModel;

  /**
   * Typed as the Empty content item, whereas the landing item binding takes Item.
   */
  @Bindable
  protected ALPrivilegesLandingContentItem.Empty mItem;

  /**
   * The image and title views must be found in the layout before construction; both are final and
   * marked non-null.
   */
  public ViewPrivilegesNotMatchingResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  public abstract void setThemeModel(@Nullable ALPrivilegesLandingTheme themeModel);

  @Nullable
  public ALPrivilegesLandingTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setItem(@Nullable ALPrivilegesLandingContentItem.Empty item);

  @Nullable
  public ALPrivilegesLandingContentItem.Empty getItem() {
    return mItem;
  }

  @NonNull
  public static ViewPrivilegesNotMatchingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrivilegesNotMatchingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or at the null-parent variant; the layout id is
    // fixed, so the returned binding always matches view_privileges_not_matching_result.
    return ViewDataBinding.<ViewPrivilegesNotMatchingResultBinding>inflateInternal(inflater, R.layout.view_privileges_not_matching_result, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPrivilegesNotMatchingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrivilegesNotMatchingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPrivilegesNotMatchingResultBinding>inflateInternal(inflater, R.layout.view_privileges_not_matching_result, null, false, component);
  }

  public static ViewPrivilegesNotMatchingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrivilegesNotMatchingResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds if the view was inflated from this layout.
    return (ViewPrivilegesNotMatchingResultBinding)bind(component, view, R.layout.view_privileges_not_matching_result);
  }
}
