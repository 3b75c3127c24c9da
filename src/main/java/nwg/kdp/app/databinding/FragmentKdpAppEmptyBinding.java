/*
 * Binds the fragment_kdp_app_empty layout, which exposes no views or variables. Each overload
 * without a component fetches DataBindingUtil's default component and passes it to the matching
 * deprecated overload, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id.
 */
package nwg.kdp.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.app.R;

public abstract class FragmentKdpAppEmptyBinding extends ViewDataBinding {
  public FragmentKdpAppEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentKdpAppEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpAppEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpAppEmptyBinding>inflateInternal(inflater, R.layout.fragment_kdp_app_empty, null, false, component);
  }

  @NonNull
  public static FragmentKdpAppEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpAppEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root, as
    // LayoutInflater does.
    return ViewDataBinding.<FragmentKdpAppEmptyBinding>inflateInternal(inflater, R.layout.fragment_kdp_app_empty, root, attachToRoot, component);
  }

  public static FragmentKdpAppEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpAppEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_kdp_app_empty.
    return (FragmentKdpAppEmptyBinding)bind(component, view, R.layout.fragment_kdp_app_empty);
  }
}
