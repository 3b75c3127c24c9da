/*
 * Binds the contact-item layout to a contact item and a theme model, and exposes its email, name
 * and telephone text views as fields. Callers get an instance from one of the inflate overloads,
 * which inflate the layout resource, or from bind on a view already inflated from it. Any overload
 * without a component argument uses the default binding component. The item and theme model live
 * in protected fields that the concrete subclass fills through the abstract setters. The getters
 * return whatever was last set, which may be null.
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
import com.valmera.projectsea.feedback.al.item.ALFeedbackContactItem;

public abstract class ViewFeedbackContactItemAlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  /**
   * Holds the last value given to setItem; the subclass reads it on each binding pass to fill the
   * three text views.
   */
  @Bindable
  protected ALFeedbackContactItem.Item mItem;

  @Bindable
  protected ALFeedbackThemeModel mThemeModel;

  /**
   * Takes the text views in the order email, name, telephone; a subclass must pass the views from
   * its bindings array in this same order.
   */
  public ViewFeedbackContactItemAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmail, TextView tvName, TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  /**
   * The implementation stores the item in mItem, marks it dirty and requests a rebind, so the
   * views update on the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable ALFeedbackContactItem.Item item);

  @Nullable
  public ALFeedbackContactItem.Item getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable ALFeedbackThemeModel themeModel);

  @Nullable
  public ALFeedbackThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewFeedbackContactItemAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFeedbackContactItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedbackContactItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the contact-item layout resource; with attachToRoot true the new view is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ViewFeedbackContactItemAlBinding>inflateInternal(inflater, R.layout.view_feedback_contact_item_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFeedbackContactItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ViewFeedbackContactItemAlBinding>inflateInternal(inflater, R.layout.view_feedback_contact_item_al, null, false, component);
  }

  public static ViewFeedbackContactItemAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedbackContactItemAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the contact-item layout.
    return (ViewFeedbackContactItemAlBinding)bind(component, view, R.layout.view_feedback_contact_item_al);
  }
}
