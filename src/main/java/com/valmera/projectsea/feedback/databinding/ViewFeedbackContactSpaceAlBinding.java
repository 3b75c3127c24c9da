/*
 * Binds the contact-space layout, which declares no variables and exposes no child views. The
 * inflate overloads and the bind methods resolve the layout resource, and they supply the default
 * binding component when none is given.
 */
package com.valmera.projectsea.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.feedback.R;

public abstract class ViewFeedbackContactSpaceAlBinding extends ViewDataBinding {
  /**
   * Passes the local field count through to the base class; the subclass passes zero because
   * nothing here is observed.
   */
  public ViewFeedbackContactSpaceAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFeedbackContactSpaceAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFeedbackContactSpaceAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedbackContactSpaceAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewFeedbackContactSpaceAlBinding>inflateInternal(inflater, R.layout.view_feedback_contact_space_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFeedbackContactSpaceAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must place the returned view in a
    // container itself.
    return ViewDataBinding.<ViewFeedbackContactSpaceAlBinding>inflateInternal(inflater, R.layout.view_feedback_contact_space_al, null, false, component);
  }

  public static ViewFeedbackContactSpaceAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedbackContactSpaceAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the contact-space layout.
    return (ViewFeedbackContactSpaceAlBinding)bind(component, view, R.layout.view_feedback_contact_space_al);
  }
}
