/*
 * Binds the view_home_top_tab_item layout, one top-tab entry made of an icon (ivIcon) and a label
 * (tvTitle). It carries two bindable inputs: a HomeTopTabItem for the entry's data and a
 * HomeTopTabThemeModel for its styling. Each input has an abstract setter that the subclass
 * implements so a change can schedule a rebind. The plain inflate and bind forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which hand
 * R.layout.view_home_top_tab_item to ViewDataBinding.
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
import com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabItem;
import com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabThemeModel;

public abstract class ViewHomeTopTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Entry data; the subclass reads its name, icon asset key and click action from it.
   */
  @Bindable
  protected HomeTopTabItem mModel;

  /**
   * Styling source for the icon placeholder, text colour and font. It is kept apart from mModel so
   * the theme and the item can change independently.
   */
  @Bindable
  protected HomeTopTabThemeModel mThemeModel;

  public ViewHomeTopTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable HomeTopTabItem model);

  @Nullable
  public HomeTopTabItem getModel() {
    return mModel;
  }

  public abstract void setThemeModel(@Nullable HomeTopTabThemeModel themeModel);

  @Nullable
  public HomeTopTabThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewHomeTopTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTopTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ViewHomeTopTabItemBinding>inflateInternal(inflater, R.layout.view_home_top_tab_item, null, false, component);
  }

  @NonNull
  public static ViewHomeTopTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTopTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent given as root supplies layout params, and it also receives the view when
    // attachToRoot is true.
    return ViewDataBinding.<ViewHomeTopTabItemBinding>inflateInternal(inflater, R.layout.view_home_top_tab_item, root, attachToRoot, component);
  }

  public static ViewHomeTopTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTopTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by this layout's id and casts it to this
    // type.
    return (ViewHomeTopTabItemBinding)bind(component, view, R.layout.view_home_top_tab_item);
  }
}
