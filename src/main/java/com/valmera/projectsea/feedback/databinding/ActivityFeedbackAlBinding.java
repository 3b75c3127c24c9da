/*
 * Base binding for the activity_feedback_al layout, holding only the fragment container view.
 * Every static inflate and bind overload passes that layout id to ViewDataBinding, using
 * DataBindingUtil's default component when the caller gives none. The object returned is the
 * concrete subclass that maps the views.
 */
package com.valmera.projectsea.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.feedback.R;

abstract public class ActivityFeedbackAlBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; fcContainer comes
   * from the subclass's mapped view array.
   */
  public ActivityFeedbackAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  @NonNull
  public static ActivityFeedbackAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as every overload without a component argument
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding tied to the new views.
    return ViewDataBinding.<ActivityFeedbackAlBinding>inflateInternal(inflater, R.layout.activity_feedback_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is left detached.
    return ViewDataBinding.<ActivityFeedbackAlBinding>inflateInternal(inflater, R.layout.activity_feedback_al, null, false, component);
  }

  public static ActivityFeedbackAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackAlBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast expects a view
    // from activity_feedback_al.
    return (ActivityFeedbackAlBinding)bind(component, view, R.layout.activity_feedback_al);
  }
}
