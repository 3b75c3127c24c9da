/*
 * Gives typed access to the layout activity_al_residence_guest_reg, exposing only its fragment
 * container view as a final field. Static factories either inflate that layout or bind a view tree
 * that is already inflated. The short overloads supply DataBindingUtil's default component and
 * pass the call on, ending in inflateInternal or the library bind call with this layout id.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.general.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAlResidenceGuestRegBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. This is the view fragments are placed in for the guest
   * registration screen.
   */
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * The subclass finds the container and passes it here, together with the number of observable
   * fields the base class tracks.
   */
  public ActivityAlResidenceGuestRegBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  @NonNull
  public static ActivityAlResidenceGuestRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlResidenceGuestRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlResidenceGuestRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAlResidenceGuestRegBinding>inflateInternal(inflater, R.layout.activity_al_residence_guest_reg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAlResidenceGuestRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attaching.
    return ViewDataBinding.<ActivityAlResidenceGuestRegBinding>inflateInternal(inflater, R.layout.activity_al_residence_guest_reg, null, false, component);
  }

  public static ActivityAlResidenceGuestRegBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlResidenceGuestRegBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by layout id, so the view must come from
    // activity_al_residence_guest_reg for the cast to hold.
    return (ActivityAlResidenceGuestRegBinding)bind(component, view, R.layout.activity_al_residence_guest_reg);
  }
}
