/*
 * Declares the binding for a layout with a single named RecyclerView, rvSchedule, and offers
 * static inflate and bind entry points. All of them point at the schedule layout resource. The
 * forms without a component substitute DataBindingUtil's default one and defer to the deprecated
 * forms, which inflate through inflateInternal or bind an existing view.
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

public abstract class FragmentAlShareDigitalKeyLandingContentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSchedule;

  /**
   * Receives the observed-field count and the list view already located by the implementing
   * binding. It keeps the list as a final field.
   */
  public FragmentAlShareDigitalKeyLandingContentScheduleBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rvSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSchedule = rvSchedule;
  }

  @NonNull
  public static FragmentAlShareDigitalKeyLandingContentScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates into root, attaching only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlShareDigitalKeyLandingContentScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlShareDigitalKeyLandingContentScheduleBinding>inflateInternal(inflater, R.layout.fragment_al_share_digital_key_landing_content_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlShareDigitalKeyLandingContentScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlShareDigitalKeyLandingContentScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root.
    return ViewDataBinding.<FragmentAlShareDigitalKeyLandingContentScheduleBinding>inflateInternal(inflater, R.layout.fragment_al_share_digital_key_landing_content_schedule, null, false, component);
  }

  public static FragmentAlShareDigitalKeyLandingContentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlShareDigitalKeyLandingContentScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view must be the root of the schedule layout.
    return (FragmentAlShareDigitalKeyLandingContentScheduleBinding)bind(component, view, R.layout.fragment_al_share_digital_key_landing_content_schedule);
  }
}
