/*
 * Declares the binding for the shared-access list item: one TextView reference, tvTopic, and two
 * bindable variables, item and themeModel, whose setters a concrete subclass implements. Every
 * static inflate and bind method targets the layout view_access_key_page_item_shared_access_al;
 * the overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ViewAccessKeyPageItemSharedAccessAlBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps out of the layout.
   */
  @NonNull
  public final TextView tvTopic;

  /**
   * getItem reads this field back; only the subclass's setItem writes it.
   */
  @Bindable
  protected AccessKeyPageItem.ALSharedAccess mItem;

  @Bindable
  protected AccessKeyThemeModel mThemeModel;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  public ViewAccessKeyPageItemSharedAccessAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopic = tvTopic;
  }

  public abstract void setItem(@Nullable AccessKeyPageItem.ALSharedAccess item);

  @Nullable
  public AccessKeyPageItem.ALSharedAccess getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable AccessKeyThemeModel themeModel);

  @Nullable
  public AccessKeyThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewAccessKeyPageItemSharedAccessAlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessKeyPageItemSharedAccessAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached view with no layout params from a
    // parent.
    return ViewDataBinding.<ViewAccessKeyPageItemSharedAccessAlBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_shared_access_al, null, false, bindingComponent);
  }

  @NonNull
  public static ViewAccessKeyPageItemSharedAccessAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAccessKeyPageItemSharedAccessAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewAccessKeyPageItemSharedAccessAlBinding>inflateInternal(inflater, R.layout.view_access_key_page_item_shared_access_al, root, attachToRoot, bindingComponent);
  }

  public static ViewAccessKeyPageItemSharedAccessAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccessKeyPageItemSharedAccessAlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (ViewAccessKeyPageItemSharedAccessAlBinding)bind(bindingComponent, view, R.layout.view_access_key_page_item_shared_access_al);
  }
}
