/*
 * Exposes the mandatory-form pre-loading layout's loading view and the loading display model bound
 * to it, together with the static entry points that create or attach the binding. The short
 * inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * overloads that take one explicitly. Those overloads hand this layout's resource id to
 * ViewDataBinding, which builds the concrete binding. setLoadingModel is abstract, so the subclass
 * decides how a new model reaches vLoading; getLoadingModel only returns the stored field.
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

public abstract class FragmentOneLoginMandatoryFormPreLoadingBinding extends ViewDataBinding {
  /**
   * Loading view taken from the mapped layout and passed in by the subclass constructor; final, so
   * the binding keeps the same view for its whole life.
   */
  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Last model given to setLoadingModel; it may be null, and getLoadingModel returns it as it is.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  public FragmentOneLoginMandatoryFormPreLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    // The local field count tells the base class how many observable fields it must be ready to
    // track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentOneLoginMandatoryFormPreLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated view to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginMandatoryFormPreLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOneLoginMandatoryFormPreLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginMandatoryFormPreLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginMandatoryFormPreLoadingBinding>inflateInternal(inflater, R.layout.fragment_one_login_mandatory_form_pre_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginMandatoryFormPreLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned binding's root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentOneLoginMandatoryFormPreLoadingBinding>inflateInternal(inflater, R.layout.fragment_one_login_mandatory_form_pre_loading, null, false, component);
  }

  @Deprecated
  public static FragmentOneLoginMandatoryFormPreLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because ViewDataBinding
    // picks the binding class from the layout id given here.
    return (FragmentOneLoginMandatoryFormPreLoadingBinding)bind(component, view, R.layout.fragment_one_login_mandatory_form_pre_loading);
  }
}
