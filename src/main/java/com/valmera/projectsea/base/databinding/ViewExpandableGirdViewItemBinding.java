/*
 * Exposes the icon and text views of one expandable grid cell, plus two bindable values: the item
 * shown and the theme applied to it. The setters are abstract, so the concrete subclass decides
 * how a new value marks the binding dirty and schedules a refresh. The getters only return the
 * stored fields. Static inflate and bind overloads load or attach view_expandable_gird_view_item
 * and cast the result to this type.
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
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridItem;
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel;

public abstract class ViewExpandableGirdViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  /**
   * Last item passed to setItem, or null before any call. Binding reads its name and icon URL.
   */
  @Bindable
  protected OneAppExpandableGridItem mItem;

  /**
   * Last theme passed to setThemeModel. It supplies the placeholder image, background, text color
   * and font.
   */
  @Bindable
  protected OneAppExpandableGridViewThemeModel mThemeModel;

  public ViewExpandableGirdViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  /**
   * The subclass stores the value and requests a rebind. The views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setItem(@Nullable OneAppExpandableGridItem item);

  @Nullable
  public OneAppExpandableGridItem getItem() {
    return mItem;
  }

  /**
   * Same deferred behaviour as setItem: only the theme-driven views are refreshed on the next
   * pass.
   */
  public abstract void setThemeModel(@Nullable OneAppExpandableGridViewThemeModel themeModel);

  @Nullable
  public OneAppExpandableGridViewThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewExpandableGirdViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpandableGirdViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached and carries no
    // parent layout params.
    return (ViewExpandableGirdViewItemBinding)ViewDataBinding.<ViewExpandableGirdViewItemBinding>inflateInternal(inflater, R.layout.view_expandable_gird_view_item, null, false, component);
  }

  @NonNull
  public static ViewExpandableGirdViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpandableGirdViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return (ViewExpandableGirdViewItemBinding)ViewDataBinding.<ViewExpandableGirdViewItemBinding>inflateInternal(inflater, R.layout.view_expandable_gird_view_item, root, attachToRoot, component);
  }

  public static ViewExpandableGirdViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpandableGirdViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout. The base class looks the binding up by layout
    // id.
    return (ViewExpandableGirdViewItemBinding)bind(component, view, R.layout.view_expandable_gird_view_item);
  }
}
