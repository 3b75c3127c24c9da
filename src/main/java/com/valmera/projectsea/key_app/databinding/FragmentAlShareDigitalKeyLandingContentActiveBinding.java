/*
 * Declares the binding for a layout whose only named view is the RecyclerView rvActive, and offers
 * static inflate and bind entry points. Each entry point resolves to the same layout resource. The
 * shorter inflate and bind forms fill in the default binding component and call the deprecated
 * forms, which hand that component to inflateInternal or to the base bind.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.key_app.R;

public abstract class FragmentAlShareDigitalKeyLandingContentActiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvActive;

  /**
   * Subclasses pass in the observed-field count for ViewDataBinding and the list view they found
   * in the layout. The list reference is fixed once set.
   */
  public FragmentAlShareDigitalKeyLandingContentActiveBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rvActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvActive = rvActive;
  }

  @NonNull
  public static FragmentAlShareDigitalKeyLandingContentActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers don't need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlShareDigitalKeyLandingContentActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root right away.
    return ViewDataBinding.<FragmentAlShareDigitalKeyLandingContentActiveBinding>inflateInternal(inflater, R.layout.fragment_al_share_digital_key_landing_content_active, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlShareDigitalKeyLandingContentActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlShareDigitalKeyLandingContentActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller has to add the returned root view
    // itself.
    return ViewDataBinding.<FragmentAlShareDigitalKeyLandingContentActiveBinding>inflateInternal(inflater, R.layout.fragment_al_share_digital_key_landing_content_active, null, false, component);
  }

  public static FragmentAlShareDigitalKeyLandingContentActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlShareDigitalKeyLandingContentActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, because the result is cast to this
    // binding type.
    return (FragmentAlShareDigitalKeyLandingContentActiveBinding)bind(component, view, R.layout.fragment_al_share_digital_key_landing_content_active);
  }
}
