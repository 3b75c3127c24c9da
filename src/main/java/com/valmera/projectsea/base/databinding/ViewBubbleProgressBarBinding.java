/*
 * Gives typed access to the bubble progress bar layout, whose only bound view is its root
 * LinearLayout, llRoot. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * view_bubble_progress_bar. The bind overloads wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;

public abstract class ViewBubbleProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  public ViewBubbleProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned, so llRoot always refers to the view found when the
    // binding was created.
    this.llRoot = llRoot;
  }

  @NonNull
  public static ViewBubbleProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBubbleProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBubbleProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBubbleProgressBarBinding>inflateInternal(inflater, R.layout.view_bubble_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBubbleProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBubbleProgressBarBinding>inflateInternal(inflater, R.layout.view_bubble_progress_bar, null, false, component);
  }

  public static ViewBubbleProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBubbleProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the layout by id to build the matching binding; the cast assumes the view came
    // from view_bubble_progress_bar.
    return (ViewBubbleProgressBarBinding)bind(component, view, R.layout.view_bubble_progress_bar);
  }
}
