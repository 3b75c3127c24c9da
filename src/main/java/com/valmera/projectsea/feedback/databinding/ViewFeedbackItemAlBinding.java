/*
 * Binds the feedback list-item layout to a feedback item and a theme model, and exposes its close,
 * date and title text views. Callers get an instance through the inflate overloads or bind, which
 * resolve the layout resource and supply the default binding component when none is passed. Both
 * variables live in protected fields set through abstract setters, so a concrete subclass decides
 * how they reach the views. The getters return the last values set, which may be null.
 */
package com.valmera.projectsea.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.feedback.R;
import com.valmera.projectsea.feedback.al.ALFeedbackThemeModel;
import com.valmera.projectsea.feedback.al.list.ALFeedbackItem;

public abstract class ViewFeedbackItemAlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last feedback item given to setItem; it is null until one is set.
   */
  @Bindable
  protected ALFeedbackItem.Item mItem;

  /**
   * Holds the last theme model given to setThemeModel, with the same null rule as the item.
   */
  @Bindable
  protected ALFeedbackThemeModel mThemeModel;

  /**
   * Takes the views in the order close, date, title; a subclass must pass them from its bindings
   * array in that order.
   */
  public ViewFeedbackItemAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClose, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ALFeedbackItem.Item item);

  @Nullable
  public ALFeedbackItem.Item getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable ALFeedbackThemeModel themeModel);

  @Nullable
  public ALFeedbackThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewFeedbackItemAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFeedbackItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedbackItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewFeedbackItemAlBinding>inflateInternal(inflater, R.layout.view_feedback_item_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFeedbackItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller adds the returned root view to a container
    // itself.
    return ViewDataBinding.<ViewFeedbackItemAlBinding>inflateInternal(inflater, R.layout.view_feedback_item_al, null, false, component);
  }

  public static ViewFeedbackItemAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedbackItemAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the list-item layout.
    return (ViewFeedbackItemAlBinding)bind(component, view, R.layout.view_feedback_item_al);
  }
}
