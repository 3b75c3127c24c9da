/*
 * Gives typed access to the my-events list content: an empty-state image, the event RecyclerView
 * and an empty-state message. Instances come from the inflate overloads, which build the views
 * from this layout resource, or from bind on a view already inflated from it. Every path hands the
 * same layout id to ViewDataBinding. No bindable variable is declared here, so the class only
 * exposes views.
 */
package com.valmera.projectsea.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.events.R;

public abstract class FragmentAlNeworkEventsContentMyEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyList;

  @NonNull
  public final RecyclerView rvALNeworkEventList;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * Keeps the three views the subclass looked up in final fields.
   */
  public FragmentAlNeworkEventsContentMyEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmptyList, RecyclerView rvALNeworkEventList,
      TextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyList = ivEmptyList;
    this.rvALNeworkEventList = rvALNeworkEventList;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  /**
   * Uses DataBindingUtil's default component and forwards; attachToRoot decides whether the new
   * tree joins root.
   */
  @NonNull
  public static FragmentAlNeworkEventsContentMyEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attaches the result to nothing.
   */
  @NonNull
  public static FragmentAlNeworkEventsContentMyEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate paths finish here or in the next overload, and both pass this layout's id to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentAlNeworkEventsContentMyEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlNeworkEventsContentMyEventBinding>inflateInternal(inflater, R.layout.fragment_al_nework_events_content_my_event, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlNeworkEventsContentMyEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlNeworkEventsContentMyEventBinding>inflateInternal(inflater, R.layout.fragment_al_nework_events_content_my_event, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static FragmentAlNeworkEventsContentMyEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlNeworkEventsContentMyEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (FragmentAlNeworkEventsContentMyEventBinding)bind(component, view, R.layout.fragment_al_nework_events_content_my_event);
  }
}
