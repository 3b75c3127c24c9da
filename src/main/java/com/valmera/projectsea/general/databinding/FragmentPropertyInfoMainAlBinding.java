/*
 * Declares the view fields and bindable variables for the property info screen's layout, plus
 * static inflate and bind entry points that return a binding for fragment_property_info_main_al.
 * The setters are abstract, so a subclass such as FragmentPropertyInfoMainAlBindingImpl stores
 * each value and decides which views refresh. Each getter returns the last value stored, or null
 * if none has been stored.
 */
package com.valmera.projectsea.general.databinding;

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
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.propertyinfo.main.ALPropertyInfoMainViewModel;
import com.valmera.projectsea.general.al.propertyinfo.main.model.ALPropertyInfoThemeModel;

public abstract class FragmentPropertyInfoMainAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final RecyclerView rvPropertyInfoList;

  /**
   * These protected fields hold the current variables: subclasses write them in the setters, and
   * the getters below read them without locking.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALPropertyInfoThemeModel mTheme;

  @Bindable
  protected ALPropertyInfoMainViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * _localFieldCount tells the parent class how many observable slots the subclass registers. The
   * two views come from the already-mapped layout and are fixed for the binding's lifetime.
   */
  public FragmentPropertyInfoMainAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, RecyclerView rvPropertyInfoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvPropertyInfoList = rvPropertyInfoList;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * In FragmentPropertyInfoMainAlBindingImpl this setter only stores the value and updates no
   * view.
   */
  public abstract void setTheme(@Nullable ALPropertyInfoThemeModel theme);

  @Nullable
  public ALPropertyInfoThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setVm(@Nullable ALPropertyInfoMainViewModel vm);

  @Nullable
  public ALPropertyInfoMainViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @NonNull
  public static FragmentPropertyInfoMainAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, the root only supplies
    // layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyInfoMainAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyInfoMainAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyInfoMainAlBinding>inflateInternal(inflater, R.layout.fragment_property_info_main_al, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyInfoMainAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyInfoMainAlBinding>inflateInternal(inflater, R.layout.fragment_property_info_main_al, root, attachToRoot, component);
  }

  public static FragmentPropertyInfoMainAlBinding bind(@NonNull View view) {
    // The view must be the root of fragment_property_info_main_al; the binding found for it is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyInfoMainAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPropertyInfoMainAlBinding)bind(component, view, R.layout.fragment_property_info_main_al);
  }
}
