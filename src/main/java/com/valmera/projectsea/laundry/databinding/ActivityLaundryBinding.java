/*
 * Abstract data-binding class for the activity_laundry layout that holds its fragment container
 * view and offers static factories to inflate that layout or bind to a view already inflated from
 * it. Each non-deprecated factory fetches DataBindingUtil's default component and passes it to the
 * matching deprecated overload. That overload hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and a concrete subclass fills the final
 * view field through the constructor.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.laundry.R;

public abstract class ActivityLaundryBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  public ActivityLaundryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the subclass passes the view it found in binding slot 1.
    this.fcContainer = fcContainer;
  }

  @NonNull
  public static ActivityLaundryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaundryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards parent and attach flag unchanged, so with attachToRoot true the root is added to
    // root during inflation.
    return ViewDataBinding.<ActivityLaundryBinding>inflateInternal(inflater, R.layout.activity_laundry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaundryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaundryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityLaundryBinding>inflateInternal(inflater, R.layout.activity_laundry, null, false, component);
  }

  public static ActivityLaundryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaundryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.activity_laundry being this type.
    return (ActivityLaundryBinding)ViewDataBinding.bind(component, view, R.layout.activity_laundry);
  }
}
