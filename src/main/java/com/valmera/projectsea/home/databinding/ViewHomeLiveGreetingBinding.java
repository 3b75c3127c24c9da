/*
 * Connects the live greeting layout to code: it holds the layout's RecyclerView and a model
 * reference, and offers static factories that either inflate the layout or attach to a view that
 * already exists. Each factory without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload names the layout resource
 * and lets ViewDataBinding build the concrete binding. The model setter is abstract, so the
 * subclass decides what assigning a model does.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingDisplayModel;

public abstract class ViewHomeLiveGreetingBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view array and never reassigned.
   */
  @NonNull
  public final RecyclerView rvGreetingLiveStory;

  /**
   * Written only by the subclass's setModel and read back by getModel.
   */
  @Bindable
  protected HomeLiveGreetingDisplayModel mModel;

  public ViewHomeLiveGreetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvGreetingLiveStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGreetingLiveStory = rvGreetingLiveStory;
  }

  public abstract void setModel(@Nullable HomeLiveGreetingDisplayModel model);

  @Nullable
  public HomeLiveGreetingDisplayModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewHomeLiveGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeLiveGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeLiveGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeLiveGreetingBinding>inflateInternal(inflater, R.layout.view_home_live_greeting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeLiveGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeLiveGreetingBinding>inflateInternal(inflater, R.layout.view_home_live_greeting, null, false, component);
  }

  public static ViewHomeLiveGreetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeLiveGreetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for this layout resource, and the cast narrows it to
    // this type.
    return (ViewHomeLiveGreetingBinding)bind(component, view, R.layout.view_home_live_greeting);
  }
}
