/*
 * Wraps R.layout.activity_floor_plan_al and exposes its fragment container. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a
 * tree already inflated. Without a component argument, DataBindingUtil.getDefaultComponent() is
 * used.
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
 * Binding for activity_floor_plan_al. It declares no variables and exposes only the views its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityFloorPlanAlBinding extends ViewDataBinding {
  /**
   * Hosts the screen's fragment. The subclass constructor passes it in already cast, and it is
   * never reassigned.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fcContainer;

  /**
   * _localFieldCount goes to the superclass as the number of observed slots.
   */
  public ActivityFloorPlanAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  /**
   * Delegates with a null parent and attachToRoot false, so the view comes back detached.
   */
  @NonNull
  public static ActivityFloorPlanAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params. With attachToRoot true, root also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static ActivityFloorPlanAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFloorPlanAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFloorPlanAlBinding>inflateInternal(inflater, R.layout.activity_floor_plan_al, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with no root and no attach.
   */
  @NonNull
  @Deprecated
  public static ActivityFloorPlanAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFloorPlanAlBinding>inflateInternal(inflater, R.layout.activity_floor_plan_al, null, false, component);
  }

  /**
   * For a view already inflated from activity_floor_plan_al.
   */
  public static ActivityFloorPlanAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFloorPlanAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding for the layout id, so it is cast here.
    return (ActivityFloorPlanAlBinding)bind(component, view, R.layout.activity_floor_plan_al);
  }
}
