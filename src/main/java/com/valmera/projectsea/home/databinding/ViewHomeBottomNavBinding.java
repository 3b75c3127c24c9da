/*
 * Binds the view_home_bottom_nav layout to three variables: a display model, a UI model and the
 * bottom navigation theme model. The static inflate and bind factories create or wrap the layout
 * through ViewDataBinding with this layout's resource id. The concrete subclass passes in the six
 * view references and implements the three setters. Each variable, and its getter, is null until
 * its setter is called.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavDisplayModel;
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavThemeModel;
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomUIModel;

/**
 * LayoutBinding bound to view_home_bottom_nav.xml
 */
public abstract class ViewHomeBottomNavBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout Group, which applies visibility to the views it references as a
   * unit.
   */
  @NonNull
  public final Group groupKeyIcon;

  /**
   * Nothing here attaches an adapter or layout manager to either RecyclerView.
   */
  @NonNull
  public final RecyclerView keyIconList;

  @NonNull
  public final CardView mainAccessKeyButton;

  @NonNull
  public final CardView mainTabView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View vBlock;

  /**
   * These are three independent variables. The concrete setters decide which views each one
   * refreshes.
   */
  @Bindable
  protected HomeBottomNavDisplayModel mModel;

  @Bindable
  protected HomeBottomUIModel mModelUI;

  @Bindable
  protected HomeBottomNavThemeModel mThemeModel;

  /**
   * The argument order matches the field order, so the subclass must pass the views in exactly
   * this sequence.
   */
  public ViewHomeBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupKeyIcon, RecyclerView keyIconList, CardView mainAccessKeyButton,
      CardView mainTabView, RecyclerView rvList, View vBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupKeyIcon = groupKeyIcon;
    this.keyIconList = keyIconList;
    this.mainAccessKeyButton = mainAccessKeyButton;
    this.mainTabView = mainTabView;
    this.rvList = rvList;
    this.vBlock = vBlock;
  }

  @Nullable
  public HomeBottomNavDisplayModel getModel() {
    return mModel;
  }

  @Nullable
  public HomeBottomUIModel getModelUI() {
    return mModelUI;
  }

  @Nullable
  public HomeBottomNavThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * This is implemented by the concrete binding and accepts null.
   */
  public abstract void setModel(@Nullable HomeBottomNavDisplayModel model);

  public abstract void setModelUI(@Nullable HomeBottomUIModel modelUI);

  public abstract void setThemeModel(@Nullable HomeBottomNavThemeModel themeModel);

  /**
   * With attachToRoot true the inflated tree is added to root. Otherwise a given root only
   * supplies layout parameters.
   */
  @NonNull
  public static ViewHomeBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit binding component and call inflateInternal with
   * this layout's resource id.
   */
  @Deprecated
  @NonNull
  public static ViewHomeBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeBottomNavBinding>inflateInternal(inflater, R.layout.view_home_bottom_nav, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomeBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeBottomNavBinding>inflateInternal(inflater, R.layout.view_home_bottom_nav, root, attachToRoot, component);
  }

  /**
   * This attaches a binding to a view already inflated from this layout, using the default
   * component.
   */
  public static ViewHomeBottomNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeBottomNavBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeBottomNavBinding)bind(component, view, R.layout.view_home_bottom_nav);
  }
}
