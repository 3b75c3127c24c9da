/*
 * Gives typed access to the alert-message layout, exposing its icon view, its text view and two
 * bindable variables: the message content and its theme. Every static inflate and bind overload
 * ends in the data binding library with R.layout.view_alert_message, and the overloads without a
 * component pass the default one. The setters are abstract so that the concrete class can record
 * its own change bits and schedule a rebind. The getters return the protected fields that those
 * setters fill.
 */
package com.valmera.projectsea.home.databinding;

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

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.AlertMessageDisplayModel;
import com.valmera.projectsea.home.ui.home.AlertMessageThemeModel;

public abstract class ViewAlertMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertMessageIconView;

  @NonNull
  public final TextView alertMessageTextView;

  /**
   * Content for the text view, read by the concrete class only when its model bit is set; it may
   * be null.
   */
  @Bindable
  protected AlertMessageDisplayModel mModel;

  /**
   * Icon, colors and font for the alert, kept apart from the content so that a styling change does
   * not reread the message.
   */
  @Bindable
  protected AlertMessageThemeModel mThemeModel;

  /**
   * The concrete class passes 0 as _localFieldCount because it observes no fields, and supplies
   * the views it mapped at indices 1 and 2.
   */
  public ViewAlertMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertMessageIconView, TextView alertMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertMessageIconView = alertMessageIconView;
    this.alertMessageTextView = alertMessageTextView;
  }

  public abstract void setModel(@Nullable AlertMessageDisplayModel model);

  @Nullable
  public AlertMessageDisplayModel getModel() {
    return mModel;
  }

  public abstract void setThemeModel(@Nullable AlertMessageThemeModel themeModel);

  @Nullable
  public AlertMessageThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlertMessageBinding>inflateInternal(inflater, R.layout.view_alert_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and gets no parent layout params.
    return ViewDataBinding.<ViewAlertMessageBinding>inflateInternal(inflater, R.layout.view_alert_message, null, false, component);
  }

  public static ViewAlertMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlertMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return (ViewAlertMessageBinding)bind(component, view, R.layout.view_alert_message);
  }
}
