/*
 * Binds the empty-list layout to a theme model, and exposes its image view and title text view.
 * Instances come from the inflate overloads or from bind, and overloads without a component use
 * the default binding component. The theme model is the only variable. The abstract setter lets
 * the subclass store it in mThemeModel and refresh the views, and getThemeModel returns the last
 * value set, which may be null.
 */
package com.valmera.projectsea.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.feedback.R;
import com.valmera.projectsea.feedback.al.ALFeedbackThemeModel;

public abstract class ViewFeedbackEmptyAlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass on each binding pass for the icon, the placeholder and the title style.
   */
  @Bindable
  protected ALFeedbackThemeModel mThemeModel;

  /**
   * The subclass passes the image view and the title view from indexes 1 and 2 of its bindings
   * array.
   */
  public ViewFeedbackEmptyAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvTitle = tvTitle;
  }

  public abstract void setThemeModel(@Nullable ALFeedbackThemeModel themeModel);

  @Nullable
  public ALFeedbackThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewFeedbackEmptyAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFeedbackEmptyAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedbackEmptyAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the empty-list layout resource with the parent and attach choice that the caller
    // gives.
    return ViewDataBinding.<ViewFeedbackEmptyAlBinding>inflateInternal(inflater, R.layout.view_feedback_empty_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFeedbackEmptyAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFeedbackEmptyAlBinding>inflateInternal(inflater, R.layout.view_feedback_empty_al, null, false, component);
  }

  public static ViewFeedbackEmptyAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedbackEmptyAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the empty-list layout.
    return (ViewFeedbackEmptyAlBinding)bind(component, view, R.layout.view_feedback_empty_al);
  }
}
