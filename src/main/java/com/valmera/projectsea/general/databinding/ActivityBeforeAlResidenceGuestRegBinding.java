/*
 * Wraps R.layout.activity_before_al_residence_guest_reg. It exposes no child view, so the binding
 * gives access only to its root. All inflate overloads reach ViewDataBinding.inflateInternal with
 * that layout id, while the bind overloads wrap an existing tree. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.R;

/**
 * Binding for activity_before_al_residence_guest_reg. It declares no variables and exposes only the views its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityBeforeAlResidenceGuestRegBinding extends ViewDataBinding {
  /**
   * With no child views to receive, the constructor only hands the component, root and
   * observed-slot count to the superclass.
   */
  public ActivityBeforeAlResidenceGuestRegBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with no parent and no attach, via the two-argument overload.
   */
  @NonNull
  public static ActivityBeforeAlResidenceGuestRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the inflated view its layout params. With attachToRoot true, root also becomes its
   * parent.
   */
  @NonNull
  public static ActivityBeforeAlResidenceGuestRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeforeAlResidenceGuestRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeforeAlResidenceGuestRegBinding>inflateInternal(inflater, R.layout.activity_before_al_residence_guest_reg, root, attachToRoot, component);
  }

  /**
   * Same result as the four-argument overload called with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityBeforeAlResidenceGuestRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBeforeAlResidenceGuestRegBinding>inflateInternal(inflater, R.layout.activity_before_al_residence_guest_reg, null, false, component);
  }

  /**
   * For a view already inflated from activity_before_al_residence_guest_reg.
   */
  public static ActivityBeforeAlResidenceGuestRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeforeAlResidenceGuestRegBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding for that layout id, hence the cast.
    return (ActivityBeforeAlResidenceGuestRegBinding)bind(component, view, R.layout.activity_before_al_residence_guest_reg);
  }
}
