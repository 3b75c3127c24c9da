/*
 * Declares the typed binding for the AL other-properties layout. The layout has two text views,
 * tvTopic and tvDesc, and the binding has two bindable inputs, an ALOtherProperties item and the
 * theme model. Each inflate overload ends in inflateInternal with
 * view_access_key_page_item_other_property_al, and bind wraps a view already inflated from that
 * layout. setItem and setThemeModel are abstract, so applying the values to the views is left to a
 * concrete subclass.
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

public abstract class ViewAccessKeyPageItemOtherPropertyAlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTopic;

  /**
   * Backing field returned by getItem; it may be null and is written through the subclass's
   * setItem.
   */
  @Bindable
  protected AccessKeyPageItem.ALOtherProperties mItem;

  @Bindable
  protected AccessKeyThemeModel mThemeModel;

  /**
   * Both text views arrive already resolved from the inflated layout and are kept in final fields.
   */
  public ViewAccessKeyPageItemOtherPropertyAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTopic = tvTopic;
  }

  public abstract void setItem(@Nullable AccessKeyPageItem.ALOtherProperties item);

  @Nullable
  public AccessKeyPageItem.ALOtherProperties getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable AccessKeyThemeModel themeModel);

  @Nullable
  public AccessKeyThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewAccessKeyPageItemOtherPropertyAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessKeyPageItemOtherPropertyAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAccessKeyPageItemOtherPropertyAlBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_other_property_al, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccessKeyPageItemOtherPropertyAlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessKeyPageItemOtherPropertyAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached to any
    // container.
    return ViewDataBinding.<ViewAccessKeyPageItemOtherPropertyAlBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_other_property_al, null, false, component);
  }

  public static ViewAccessKeyPageItemOtherPropertyAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccessKeyPageItemOtherPropertyAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of view_access_key_page_item_other_property_al.
    return (ViewAccessKeyPageItemOtherPropertyAlBinding)bind(component, view, R.layout.view_access_key_page_item_other_property_al);
  }
}
