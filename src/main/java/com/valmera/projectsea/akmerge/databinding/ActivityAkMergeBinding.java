/*
 * Declares the typed view holder for the activity_ak_merge layout, exposing its fragment container
 * as a final field. Every static bind and inflate helper ends in ViewDataBinding's bind or
 * inflateInternal with that layout id. Each casts the result to this type. Helpers without a
 * component argument pass DataBindingUtil's default component.
 */
package com.valmera.projectsea.akmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.akmerge.R;

public abstract class ActivityAkMergeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * Called by the concrete subclass once the view tree has been scanned. The container is fixed
   * here and cannot be reassigned.
   */
  public ActivityAkMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  public static ActivityAkMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAkMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAkMergeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAkMergeBinding)bind(component, view, R.layout.activity_ak_merge);
  }

  @Deprecated
  @NonNull
  public static ActivityAkMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAkMergeBinding)inflateInternal(inflater, R.layout.activity_ak_merge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAkMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAkMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, so the caller must
    // attach it itself, for example through setContentView.
    return (ActivityAkMergeBinding)inflateInternal(inflater, R.layout.activity_ak_merge, null, false, component);
  }
}
