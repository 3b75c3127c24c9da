/*
 * Declares the typed binding for the activity_before_login_onelogin layout, exposing the loading
 * view and a bindable loading model. The static factories either inflate that layout or bind an
 * existing view, and they return the concrete subclass the binding library creates. The subclass
 * implements the setter and refreshes vLoading, while the getter only returns the protected field.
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

public abstract class ActivityBeforeLoginOneloginBinding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  public ActivityBeforeLoginOneloginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    // vLoading arrives already cast from the subclass's bindings array, and this constructor just
    // stores it.
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Uses the default component from DataBindingUtil and forwards to the four-argument overload
   * below.
   */
  @NonNull
  public static ActivityBeforeLoginOneloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBeforeLoginOneloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBeforeLoginOneloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeforeLoginOneloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_before_login_onelogin. When attachToRoot is false, root only provides
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityBeforeLoginOneloginBinding>inflateInternal(inflater, R.layout.activity_before_login_onelogin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBeforeLoginOneloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view has no layout parameters from a container.
    return ViewDataBinding.<ActivityBeforeLoginOneloginBinding>inflateInternal(inflater, R.layout.activity_before_login_onelogin, null, false, component);
  }

  @Deprecated
  public static ActivityBeforeLoginOneloginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds as this type only when the view came from activity_before_login_onelogin, since the
    // layout id selects which binding class is built.
    return (ActivityBeforeLoginOneloginBinding)bind(component, view, R.layout.activity_before_login_onelogin);
  }
}
