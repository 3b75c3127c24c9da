/*
 * Binds the activity_facilities layout to a typed object whose only view reference is a fragment
 * container. Every static factory funnels into the inherited bind or inflateInternal with that
 * layout id, substituting DataBindingUtil's default component when none is given, and casts the
 * result to this type. The concrete subclass supplies the view through the constructor.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.facilities.R;

public abstract class ActivityFacilitiesBinding extends ViewDataBinding {
  /**
   * Fragment host view, handed in by the subclass from its mapped view array; final, so it never
   * changes after construction.
   */
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * _localFieldCount is how many observable sources the binding can track; the subclass passes 0
   * here.
   */
  public ActivityFacilitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  public static ActivityFacilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacilitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id, so the
    // view should come from that layout.
    return (ActivityFacilitiesBinding)bind(component, view, R.layout.activity_facilities);
  }

  @NonNull
  public static ActivityFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFacilitiesBinding)inflateInternal(inflater, R.layout.activity_facilities, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached for the
    // caller to place.
    return (ActivityFacilitiesBinding)inflateInternal(inflater, R.layout.activity_facilities, null, false, component);
  }
}
