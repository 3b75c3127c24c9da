/*
 * Holds a typed reference to the loading view of the fragment_one_login_preloading layout, plus
 * static factories that produce it. Binding a view that is already inflated and inflating the
 * layout both use R.layout.fragment_one_login_preloading. Overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated ones, which do the work and cast
 * the result to this type.
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.base.R;
import nwg.kdp.base.view.BaseLoadingView;

public abstract class FragmentOneLoginPreloadingBinding extends ViewDataBinding {
  @NonNull
  public final BaseLoadingView loading;

  /**
   * Takes the loading view already located and keeps it in a final field. The remaining arguments
   * go to ViewDataBinding.
   */
  public FragmentOneLoginPreloadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLoadingView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }

  public static FragmentOneLoginPreloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginPreloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginPreloadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_one_login_preloading on the given view and casts
    // it to this type.
    return (FragmentOneLoginPreloadingBinding)bind(component, view, R.layout.fragment_one_login_preloading);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginPreloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide whether the inflated layout is added to a parent at once.
    return (FragmentOneLoginPreloadingBinding)inflateInternal(inflater, R.layout.fragment_one_login_preloading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneLoginPreloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginPreloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the root unattached.
    return (FragmentOneLoginPreloadingBinding)inflateInternal(inflater, R.layout.fragment_one_login_preloading, null, false, component);
  }
}
