/*
 * Wraps the views of R.layout.activity_al_resident_map in one typed object. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. Both bind overloads attach to a
 * view tree that already exists. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_al_resident_map. It declares no variables and exposes only the views its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityAlResidentMapBinding extends ViewDataBinding {
  /**
   * The fragment host from the layout. It arrives already cast from the subclass constructor and
   * is final, so it stays the same view for the binding's life.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fcContainer;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. It goes to the
   * superclass unchanged.
   */
  public ActivityAlResidentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  /**
   * Inflates with a null parent and attachToRoot false, because it delegates to the two-argument
   * overload below.
   */
  @NonNull
  public static ActivityAlResidentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params to the inflated view. When attachToRoot is true, root also becomes
   * its parent.
   */
  @NonNull
  public static ActivityAlResidentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlResidentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlResidentMapBinding>inflateInternal(inflater, R.layout.activity_al_resident_map, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityAlResidentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlResidentMapBinding>inflateInternal(inflater, R.layout.activity_al_resident_map, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_al_resident_map, instead of inflating a new
   * one.
   */
  public static ActivityAlResidentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlResidentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding for the layout id, hence the cast.
    return (ActivityAlResidentMapBinding)bind(component, view, R.layout.activity_al_resident_map);
  }
}
