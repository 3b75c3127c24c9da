/*
 * Abstract binding type for the activity_deep_link_process layout: it holds the typed loadingView
 * reference and the bindable loading model, and leaves setLoadingModel to the concrete subclass.
 * The static inflate and bind factories all pass the layout resource id to
 * ViewDataBinding.inflateInternal or to the inherited bind, and the registered mapper then builds
 * the concrete binding from the tagged root.
 */
package com.valmera.projectsea.deeplink.databinding;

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
import com.valmera.projectsea.deeplink.R;

public abstract class ActivityDeepLinkProcessBinding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView loadingView;

  /**
   * Only the subclass setter writes this field, and getLoadingModel just returns it, so it stays
   * null until a model is set.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  public ActivityDeepLinkProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * The overloads without a component parameter pass DataBindingUtil.getDefaultComponent() to the
   * overloads that take one.
   */
  @NonNull
  public static ActivityDeepLinkProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeepLinkProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeepLinkProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeepLinkProcessBinding>inflateInternal(inflater, R.layout.activity_deep_link_process, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeepLinkProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached anywhere, so
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityDeepLinkProcessBinding>inflateInternal(inflater, R.layout.activity_deep_link_process, null, false, component);
  }

  public static ActivityDeepLinkProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeepLinkProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns this type for the layout id; with a wrong tag on
    // the view, the mapper throws IllegalArgumentException before this point.
    return (ActivityDeepLinkProcessBinding)bind(component, view, R.layout.activity_deep_link_process);
  }
}
