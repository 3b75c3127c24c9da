/*
 * Wraps the activity_partners layout in a typed binding that exposes its fragment container view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.partners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.partners.R;

/**
 * Abstract; ActivityPartnersBindingImpl below supplies the dirty tracking and binding execution.
 */
public abstract class ActivityPartnersBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  public ActivityPartnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final field, so the container reference is fixed for the binding's lifetime.
    this.fcContainer = fcContainer;
  }

  @NonNull
  public static ActivityPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnersBinding>inflateInternal(inflater, R.layout.activity_partners, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityPartnersBinding>inflateInternal(inflater, R.layout.activity_partners, null, false, component);
  }

  public static ActivityPartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_partners, because the layout id
    // decides which binding type is built.
    return (ActivityPartnersBinding)bind(component, view, R.layout.activity_partners);
  }
}
