/*
 * Binds the layout fragment_admin_nework_home_al, exposing its action bar and its RecyclerView. It
 * holds five bindable variables: action bar display and theme models, a loading model, a theme and
 * a view model. The inflate and bind overloads without a component supply DataBindingUtil's
 * default one and delegate to overloads that pass the layout id to ViewDataBinding. Getters read
 * the protected fields directly, while the setters are abstract. The concrete subclass uses its
 * setters to record which variable changed and schedule a rebind, so values should go through the
 * setters rather than into the fields.
 */
package com.valmera.projectsea.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.admin.R;
import com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeThemeModel;
import com.valmera.projectsea.admin.al.nework.home.ALNeworkAdminHomeViewModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;

public abstract class FragmentAdminNeworkHomeAlBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setActionbarModel; getActionbarModel returns it unchanged.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * Written by setTheme and read back by getTheme.
   */
  @Bindable
  protected ALNeworkAdminHomeThemeModel mTheme;

  @Bindable
  protected ALNeworkAdminHomeViewModel mVm;

  /**
   * View references are assigned once in the constructor; the subclass takes them from the mapped
   * bindings array.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final RecyclerView rvPropertyInfoList;

  public FragmentAdminNeworkHomeAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, RecyclerView rvPropertyInfoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvPropertyInfoList = rvPropertyInfoList;
  }

  @NonNull
  public static FragmentAdminNeworkHomeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdminNeworkHomeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentAdminNeworkHomeAlBinding>inflateInternal(inflater, R.layout.fragment_admin_nework_home_al, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdminNeworkHomeAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdminNeworkHomeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root view is detached.
    return ViewDataBinding.<FragmentAdminNeworkHomeAlBinding>inflateInternal(inflater, R.layout.fragment_admin_nework_home_al, null, false, component);
  }

  public static FragmentAdminNeworkHomeAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminNeworkHomeAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_admin_nework_home_al.
    return (FragmentAdminNeworkHomeAlBinding)bind(component, view, R.layout.fragment_admin_nework_home_al);
  }

  /**
   * Gets the loading model.
   */
  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    // Returns whatever was last stored, which is null until a value is set.
    return mLoadingModel;
  }

  /**
   * Gets the actionbarModel.
   */
  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * FragmentAdminNeworkHomeAlBindingImpl stores the model, marks its dirty bit and requests a
   * rebind, so the loading view picks it up on the next binding pass.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  /**
   * Sets the theme.
   */
  public abstract void setTheme(@Nullable ALNeworkAdminHomeThemeModel theme);

  /**
   * Sets the vm.
   */
  public abstract void setVm(@Nullable ALNeworkAdminHomeViewModel vm);

  /**
   * In FragmentAdminNeworkHomeAlBindingImpl this marks the action bar model dirty, and the next
   * pass calls actionBar.setModel with it.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  /**
   * In FragmentAdminNeworkHomeAlBindingImpl this marks the theme bit, and the next pass calls
   * actionBar.setThemeModel with the value.
   */
  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  /**
   * Gets the actionbarThemeModel.
   */
  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * Gets the theme.
   */
  @Nullable
  public ALNeworkAdminHomeThemeModel getTheme() {
    return mTheme;
  }

  /**
   * Gets the vm.
   */
  @Nullable
  public ALNeworkAdminHomeViewModel getVm() {
    return mVm;
  }
}
