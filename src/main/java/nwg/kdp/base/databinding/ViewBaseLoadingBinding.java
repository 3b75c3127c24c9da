/*
 * Declares the loading view's image and root FrameLayout and the inflate and bind entry points for
 * view_base_loading. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate. The deprecated ones call inflateInternal or the base bind with the layout id.
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;

/**
 * Both fields are final, and a subclass supplies the two views through the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ViewBaseLoadingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final FrameLayout loadingRootView;

  public ViewBaseLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingImageView,
      FrameLayout loadingRootView) {
    // The base is initialised before the two view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImageView = loadingImageView;
    this.loadingRootView = loadingRootView;
  }

  @NonNull
  public static ViewBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root, and the binding is returned either
    // way.
    return ViewDataBinding.<ViewBaseLoadingBinding>inflateInternal(inflater, R.layout.view_base_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBaseLoadingBinding>inflateInternal(inflater, R.layout.view_base_loading, null, false, component);
  }

  public static ViewBaseLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBaseLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build, and the result is cast to this type.
    return (ViewBaseLoadingBinding)bind(component, view, R.layout.view_base_loading);
  }
}
