/*
 * Binds the view_home_bottom_key_icon layout, a card with a title, to one bottom-bar key icon and
 * the bottom navigation theme model. The static factories inflate or wrap this layout through
 * ViewDataBinding. The concrete subclass supplies the view references and implements the two
 * setters, which flag changes and schedule a rebind.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomKeyIcon;
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavThemeModel;

/**
 * LayoutBinding bound to view_home_bottom_key_icon.xml
 */
public abstract class ViewHomeBottomKeyIconBinding extends ViewDataBinding {
  /**
   * These references are assigned once from the constructor. Other views of this layout are held
   * only by the concrete subclass.
   */
  @NonNull
  public final CardView mainAccessKeyButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * These are null until set, and the getters return them as stored.
   */
  @Bindable
  protected HomeBottomKeyIcon mItem;

  @Bindable
  protected HomeBottomNavThemeModel mThemeModel;

  /**
   * The views must be passed in the order the fields are assigned.
   */
  public ViewHomeBottomKeyIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mainAccessKeyButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainAccessKeyButton = mainAccessKeyButton;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public HomeBottomKeyIcon getItem() {
    return mItem;
  }

  @Nullable
  public HomeBottomNavThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * This is implemented by the subclass, which also flags the change and requests a rebind.
   */
  public abstract void setItem(@Nullable HomeBottomKeyIcon item);

  public abstract void setThemeModel(@Nullable HomeBottomNavThemeModel themeModel);

  /**
   * With attachToRoot true the inflated view is added to root. With false, a given root only
   * supplies layout parameters.
   */
  @NonNull
  public static ViewHomeBottomKeyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This passes a null parent and false, so the view comes back detached.
   */
  @NonNull
  public static ViewHomeBottomKeyIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeBottomKeyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeBottomKeyIconBinding>inflateInternal(inflater, R.layout.view_home_bottom_key_icon, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomeBottomKeyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeBottomKeyIconBinding>inflateInternal(inflater, R.layout.view_home_bottom_key_icon, root, attachToRoot, component);
  }

  /**
   * This binds an existing view inflated from view_home_bottom_key_icon, using the default
   * component.
   */
  public static ViewHomeBottomKeyIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeBottomKeyIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeBottomKeyIconBinding)bind(component, view, R.layout.view_home_bottom_key_icon);
  }
}
