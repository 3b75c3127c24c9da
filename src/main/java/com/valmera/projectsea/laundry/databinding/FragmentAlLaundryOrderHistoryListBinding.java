/*
 * Binds the order history list layout to three views, an action bar, a recycler view and a loading
 * view, and holds three bindable display models for them. The static inflate and bind methods
 * create an instance for this one layout resource, and the overloads without a component pass
 * DataBindingUtil's default binding component. The setters are abstract, so a subclass decides how
 * a new model is stored and pushed to the views. The getters here only return the stored fields.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.laundry.R;

/**
 * The views are final and supplied once through the constructor. The model fields are protected so
 * that a subclass setter can assign them before refreshing the views.
 */
public abstract class FragmentAlLaundryOrderHistoryListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The three view arguments must already be
   * resolved from the inflated hierarchy, because the fields are final and never reassigned.
   */
  public FragmentAlLaundryOrderHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, RecyclerView rvList,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvList = rvList;
    this.vLoading = vLoading;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    // Returns whatever the last setter stored, which is null before any model has been set.
    return mActionbarModel;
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

  @NonNull
  public static FragmentAlLaundryOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout resource.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlLaundryOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentAlLaundryOrderHistoryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_al_laundry_order_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlLaundryOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlLaundryOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (FragmentAlLaundryOrderHistoryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_al_laundry_order_history_list, null, false, component);
  }

  public static FragmentAlLaundryOrderHistoryListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlLaundryOrderHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout resource to this type.
    return (FragmentAlLaundryOrderHistoryListBinding)bind(component, view, R.layout.fragment_al_laundry_order_history_list);
  }
}
