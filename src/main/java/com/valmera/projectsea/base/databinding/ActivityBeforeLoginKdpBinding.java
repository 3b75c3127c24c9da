/*
 * Declares the typed binding for the activity_before_login_kdp layout. It holds the loading view
 * and the bindable loading model, and its static factories inflate or bind that layout and return
 * the concrete subclass. The model setter is abstract, so storing the model and refreshing
 * vLoading are left to the subclass, while the getter only reads the protected field.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

public abstract class ActivityBeforeLoginKdpBinding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  public ActivityBeforeLoginKdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppLoadingView vLoading) {
    // The subclass supplies vLoading already cast from its bindings array, so this constructor
    // only keeps the reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * The short overloads pass DataBindingUtil's default component to the deprecated overloads
   * below, which do the actual inflation.
   */
  @NonNull
  public static ActivityBeforeLoginKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBeforeLoginKdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBeforeLoginKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeforeLoginKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and adds it to root only when attachToRoot is
    // true; otherwise root just supplies layout parameters.
    return ViewDataBinding.<ActivityBeforeLoginKdpBinding>inflateInternal(inflater, R.layout.activity_before_login_kdp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBeforeLoginKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBeforeLoginKdpBinding>inflateInternal(inflater, R.layout.activity_before_login_kdp, null, false, component);
  }

  @Deprecated
  public static ActivityBeforeLoginKdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_before_login_kdp, because a view from
    // another layout maps to a different binding type.
    return (ActivityBeforeLoginKdpBinding)bind(component, view, R.layout.activity_before_login_kdp);
  }
}
