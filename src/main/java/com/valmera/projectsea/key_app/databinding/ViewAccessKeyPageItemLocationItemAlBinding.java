/*
 * Declares the single text-view handle and the two bindable variables for one location entry
 * inside the access-key page, plus the static ways to get a binding for it. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with the same layout resource, using DataBindingUtil's
 * default component when none is passed. bind wraps an existing view. A concrete subclass
 * implements the abstract setters and turns the item and theme into title text, font and colour.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.accesskey.AccessKeyPageItem;
import com.valmera.projectsea.key_app.accesskey.AccessKeyThemeModel;

public abstract class ViewAccessKeyPageItemLocationItemAlBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped views, so it always refers to this row's title
   * view.
   */
  @NonNull
  public final TextView tvText;

  /**
   * Provides the entry's title and whether it is the primary one, which picks the title colour.
   */
  @Bindable
  protected AccessKeyPageItem.ALLocationItem mItem;

  /**
   * Provides the title font, size and the enable and disable colours.
   */
  @Bindable
  protected AccessKeyThemeModel mThemeModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * the mapped title view as tvText.
   */
  public ViewAccessKeyPageItemLocationItemAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind instead of updating the
   * view at once.
   */
  public abstract void setItem(@Nullable AccessKeyPageItem.ALLocationItem item);

  @Nullable
  public AccessKeyPageItem.ALLocationItem getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable AccessKeyThemeModel themeModel);

  @Nullable
  public AccessKeyThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * With attachToRoot true, the row is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewAccessKeyPageItemLocationItemAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAccessKeyPageItemLocationItemAlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared target of the non-deprecated overloads. A null component means no custom binding
   * component.
   */
  @NonNull
  @Deprecated
  public static ViewAccessKeyPageItemLocationItemAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAccessKeyPageItemLocationItemAlBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_location_item_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAccessKeyPageItemLocationItemAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAccessKeyPageItemLocationItemAlBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_location_item_al, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ViewAccessKeyPageItemLocationItemAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccessKeyPageItemLocationItemAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAccessKeyPageItemLocationItemAlBinding)bind(component, view, R.layout.view_access_key_page_item_location_item_al);
  }
}
