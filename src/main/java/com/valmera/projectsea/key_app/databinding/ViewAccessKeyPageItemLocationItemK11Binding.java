/*
 * Declares the typed binding for the K11 location item row layout: one title TextView and two
 * bindable inputs, the row item and the theme model. Callers get an instance from inflate, which
 * builds view_access_key_page_item_location_item_k11, or from bind on a view already inflated from
 * that layout. The concrete subclass supplies both setters and applies their values to tvText.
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

public abstract class ViewAccessKeyPageItemLocationItemK11Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * Holds the last value passed to setItem and may be null; getItem returns it as is.
   */
  @Bindable
  protected AccessKeyPageItem.K11LocationItem mItem;

  @Bindable
  protected AccessKeyThemeModel mThemeModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and tvText arrives already
   * cast from the subclass's mapped bindings array.
   */
  public ViewAccessKeyPageItemLocationItemK11Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setItem(@Nullable AccessKeyPageItem.K11LocationItem item);

  @Nullable
  public AccessKeyPageItem.K11LocationItem getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable AccessKeyThemeModel themeModel);

  @Nullable
  public AccessKeyThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewAccessKeyPageItemLocationItemK11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default binding component from DataBindingUtil and hands everything to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessKeyPageItemLocationItemK11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAccessKeyPageItemLocationItemK11Binding>inflateInternal(inflater, R.layout.view_access_key_page_item_location_item_k11, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccessKeyPageItemLocationItemK11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessKeyPageItemLocationItemK11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the new root is neither added to a container
    // nor given layout params from one.
    return ViewDataBinding.<ViewAccessKeyPageItemLocationItemK11Binding>inflateInternal(inflater, R.layout.view_access_key_page_item_location_item_k11, null, false, component);
  }

  public static ViewAccessKeyPageItemLocationItemK11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccessKeyPageItemLocationItemK11Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of view_access_key_page_item_location_item_k11.
    return (ViewAccessKeyPageItemLocationItemK11Binding)bind(component, view, R.layout.view_access_key_page_item_location_item_k11);
  }
}
