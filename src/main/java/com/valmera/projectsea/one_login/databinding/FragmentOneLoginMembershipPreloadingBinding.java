/*
 * Gives access to the membership pre-loading layout's loading view and the loading display model
 * bound to it, and offers static ways to inflate that layout or bind an existing view. Overloads
 * without a component fill in DataBindingUtil's default component and forward to the overloads
 * that take one. Those overloads pass this layout's resource id to ViewDataBinding, which creates
 * the concrete binding. setLoadingModel is left abstract for the subclass; getLoadingModel only
 * returns the stored field.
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

public abstract class FragmentOneLoginMembershipPreloadingBinding extends ViewDataBinding {
  /**
   * Loading view found in the layout and passed in by the subclass constructor; final, so it never
   * changes after construction.
   */
  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Holds whatever setLoadingModel last stored, which may be null.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  public FragmentOneLoginMembershipPreloadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentOneLoginMembershipPreloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginMembershipPreloadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOneLoginMembershipPreloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginMembershipPreloadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginMembershipPreloadingBinding>inflateInternal(inflater, R.layout.fragment_one_login_membership_preloading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginMembershipPreloadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentOneLoginMembershipPreloadingBinding>inflateInternal(inflater, R.layout.fragment_one_login_membership_preloading, null, false, component);
  }

  @Deprecated
  public static FragmentOneLoginMembershipPreloadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from this layout, since ViewDataBinding chooses
    // the binding class by the layout id passed here.
    return (FragmentOneLoginMembershipPreloadingBinding)bind(component, view, R.layout.fragment_one_login_membership_preloading);
  }
}
