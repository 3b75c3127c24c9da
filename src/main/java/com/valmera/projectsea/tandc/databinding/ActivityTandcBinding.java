/*
 * Wraps the activity_tandc layout in a binding object whose one exposed view is the fragment
 * container fcContainer. The static bind and inflate helpers that take no component pass
 * DataBindingUtil's default component on to the deprecated overloads, and those call the
 * ViewDataBinding base with the layout id R.layout.activity_tandc.
 */
package com.valmera.projectsea.tandc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.tandc.R;

public abstract class ActivityTandcBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  public ActivityTandcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  public static ActivityTandcBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast in the two-argument overload expects a view
    // from activity_tandc.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTandcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTandcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTandcBinding)bind(component, view, R.layout.activity_tandc);
  }

  @Deprecated
  @NonNull
  public static ActivityTandcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTandcBinding)inflateInternal(inflater, R.layout.activity_tandc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTandcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTandcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return (ActivityTandcBinding)inflateInternal(inflater, R.layout.activity_tandc, null, false, component);
  }
}
