/*
 * Gives typed access to the activity_kdp_instant_earn layout, whose one exposed view is a
 * FragmentContainerView. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those deprecated overloads are
 * the only ones that name the layout resource and call into ViewDataBinding.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.kdpinstantearn.R;

public abstract class ActivityKdpInstantEarnBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor and annotated non-null, so callers can use it without a null
   * check once they hold a binding.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  public ActivityKdpInstantEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityKdpInstantEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKdpInstantEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKdpInstantEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKdpInstantEarnBinding>inflateInternal(inflater, R.layout.activity_kdp_instant_earn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityKdpInstantEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<ActivityKdpInstantEarnBinding>inflateInternal(inflater, R.layout.activity_kdp_instant_earn, null, false, component);
  }

  public static ActivityKdpInstantEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKdpInstantEarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind choosing the binding class from the layout id, so
    // the view must come from activity_kdp_instant_earn.
    return (ActivityKdpInstantEarnBinding)bind(component, view, R.layout.activity_kdp_instant_earn);
  }
}
