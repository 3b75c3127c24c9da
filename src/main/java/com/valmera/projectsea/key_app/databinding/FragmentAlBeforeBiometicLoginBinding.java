/*
 * Typed holder for the fragment_al_before_biometic_login layout. It exposes one view, the loading
 * view, and one bindable variable, the loading display model. inflate builds the layout and bind
 * wraps an existing view of it. The abstract setLoadingModel is where the concrete binding stores
 * the model and schedules vLoading's update.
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

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.key_app.R;

public abstract class FragmentAlBeforeBiometicLoginBinding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * _localFieldCount goes straight to the base class. The loading view comes from the subclass's
   * mapped bindings.
   */
  public FragmentAlBeforeBiometicLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  /**
   * Returns the last value passed to setLoadingModel, or null if it has not been called.
   */
  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static FragmentAlBeforeBiometicLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlBeforeBiometicLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlBeforeBiometicLoginBinding>inflateInternal(inflater, R.layout.fragment_al_before_biometic_login, null, false, component);
  }

  @NonNull
  public static FragmentAlBeforeBiometicLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlBeforeBiometicLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlBeforeBiometicLoginBinding>inflateInternal(inflater, R.layout.fragment_al_before_biometic_login, root, attachToRoot, component);
  }

  /**
   * Only valid for a view inflated from fragment_al_before_biometic_login, because the result is
   * cast to this type.
   */
  public static FragmentAlBeforeBiometicLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlBeforeBiometicLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlBeforeBiometicLoginBinding)bind(component, view, R.layout.fragment_al_before_biometic_login);
  }
}
