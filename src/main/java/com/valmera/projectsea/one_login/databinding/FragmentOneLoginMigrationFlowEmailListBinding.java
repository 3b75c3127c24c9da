/*
 * Declares the binding for the migration email list layout: the loading view it exposes, the view
 * model and loading display model it binds, and static entry points that inflate or bind that
 * layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overload taking an Object. That overload passes
 * R.layout.fragment_one_login_migration_flow_email_list to ViewDataBinding. The setters are
 * abstract: the Impl subclass stores the value, sets a dirty bit and requests a rebind. The
 * getters return the stored fields as they are.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.migration.migration_flow_2_2_email_list.OneLoginMigrationFlowEmailListViewModel;

public abstract class FragmentOneLoginMigrationFlowEmailListBinding extends ViewDataBinding {
  /**
   * Filled from the view at bindings index 1 in the Impl constructor; executeBindings sets its
   * visibility and model.
   */
  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneLoginMigrationFlowEmailListViewModel mVm;

  /**
   * _localFieldCount sizes the observable slots; the Impl passes 1, for vm.loading.
   */
  public FragmentOneLoginMigrationFlowEmailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable OneLoginMigrationFlowEmailListViewModel Vm);

  @Nullable
  public OneLoginMigrationFlowEmailListViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is not added to any view
   * group.
   */
  @NonNull
  public static FragmentOneLoginMigrationFlowEmailListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentOneLoginMigrationFlowEmailListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginMigrationFlowEmailListBinding>inflateInternal(inflater, R.layout.fragment_one_login_migration_flow_email_list, null, false, component);
  }

  /**
   * When root is given it supplies layout params; attachToRoot decides whether the view is also
   * added to it.
   */
  @NonNull
  public static FragmentOneLoginMigrationFlowEmailListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentOneLoginMigrationFlowEmailListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginMigrationFlowEmailListBinding>inflateInternal(inflater, R.layout.fragment_one_login_migration_flow_email_list, root, attachToRoot, component);
  }

  public static FragmentOneLoginMigrationFlowEmailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentOneLoginMigrationFlowEmailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts it to this
    // type.
    return (FragmentOneLoginMigrationFlowEmailListBinding)bind(component, view, R.layout.fragment_one_login_migration_flow_email_list);
  }
}
