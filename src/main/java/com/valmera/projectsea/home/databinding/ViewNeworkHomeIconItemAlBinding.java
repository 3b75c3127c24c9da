/*
 * Declares the typed binding for the home icon entry layout. It holds the icon image view and the
 * name text view, stores an icon item and a theme model for a subclass to apply, and offers static
 * inflate and bind factories. Callers set both values after inflating. The subclass tracks which
 * one changed and updates only the affected views.
 */
package com.valmera.projectsea.home.databinding;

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

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.nework.owner.NeworkHomeIconItem;
import com.valmera.projectsea.home.al.nework.owner.NeworkHomeIconThemeModel;

public abstract class ViewNeworkHomeIconItemAlBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped view array supplied by the subclass constructor.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Current icon entry and theme model, returned by the getters. The subclass setters store them
   * and flag the binding for a rebind.
   */
  @Bindable
  protected NeworkHomeIconItem.Item mItem;

  @Bindable
  protected NeworkHomeIconThemeModel mThemeModel;

  /**
   * The local field count tells the base class how many observable fields to watch. The two views
   * arrive already located.
   */
  public ViewNeworkHomeIconItemAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable NeworkHomeIconItem.Item item);

  @Nullable
  public NeworkHomeIconItem.Item getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable NeworkHomeIconThemeModel themeModel);

  @Nullable
  public NeworkHomeIconThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * Delegates with the default component set on DataBindingUtil. With attachToRoot false, root
   * only supplies layout params.
   */
  @NonNull
  public static ViewNeworkHomeIconItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNeworkHomeIconItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNeworkHomeIconItemAlBinding>inflateInternal(inflater, R.layout.view_nework_home_icon_item_al, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNeworkHomeIconItemAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view is neither attached nor given container layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ViewNeworkHomeIconItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNeworkHomeIconItemAlBinding>inflateInternal(inflater, R.layout.view_nework_home_icon_item_al, null, false, component);
  }

  public static ViewNeworkHomeIconItemAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from view_nework_home_icon_item_al and casts the base result
   * to this type.
   */
  @Deprecated
  public static ViewNeworkHomeIconItemAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewNeworkHomeIconItemAlBinding)bind(component, view, R.layout.view_nework_home_icon_item_al);
  }
}
