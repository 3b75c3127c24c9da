/*
 * Declares the public view fields and the two bindable action-bar models for the offline-key
 * flat-list layout, and leaves the setters to a concrete subclass. Every static inflate and bind
 * method resolves to the fragment_offline_key_multi_flat layout. The short forms fill in
 * DataBindingUtil's default component and then call the deprecated overloads that take a component
 * explicitly.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.key_app.R;

/**
 * The getters return the stored fields directly and do not trigger a rebind or wait for one.
 */
public abstract class FragmentOfflineKeyMultiFlatBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final RecyclerView rvFlatList;

  /**
   * The subclass setter stores this field; it may be null.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the two views are
   * stored exactly as given, with no null check.
   */
  public FragmentOfflineKeyMultiFlatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, RecyclerView rvFlatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvFlatList = rvFlatList;
  }

  /**
   * Abstract: storing the value and requesting a rebind are left to the subclass.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable
      OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  @NonNull
  public static FragmentOfflineKeyMultiFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component from DataBindingUtil, which the four-argument overload forwards
    // unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineKeyMultiFlatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentOfflineKeyMultiFlatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineKeyMultiFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, passing on the parent,
    // the attach flag and the component.
    return ViewDataBinding.<FragmentOfflineKeyMultiFlatBinding>inflateInternal(inflater, R.layout.fragment_offline_key_multi_flat, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineKeyMultiFlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached to any view group.
    return ViewDataBinding.<FragmentOfflineKeyMultiFlatBinding>inflateInternal(inflater, R.layout.fragment_offline_key_multi_flat, null, false, component);
  }

  @Deprecated
  public static FragmentOfflineKeyMultiFlatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (FragmentOfflineKeyMultiFlatBinding)bind(component, view, R.layout.fragment_offline_key_multi_flat);
  }
}
