/*
 * Binds the alert toast layout view_one_app_alert_toast to two nullable variables, a display model
 * and a theme model, and exposes its five views as final fields. Callers get an instance through
 * inflate or bind, and both resolve to ViewDataBinding's inflateInternal or bind with this layout
 * id. The concrete subclass implements the setters and the rebinding logic, while the getters here
 * only return the stored fields.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.view.OneAppAlertToastDisplayModel;
import com.valmera.projectsea.base.ui.view.OneAppAlertToastThemeModel;

@SuppressWarnings("unchecked")
public abstract class ViewOneAppAlertToastBinding extends ViewDataBinding {

  /**
   * Each view reference is assigned once in the constructor from the mapped layout and does not
   * change for the life of the binding.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final LinearLayout toastContentLayout;

  @NonNull
  public final ImageView toastIconView;

  @NonNull
  public final TextView toastMessageView;

  @NonNull
  public final TextView toastTitleView;

  /**
   * Written by the subclass setters and read back by the getters and the binding pass; null is
   * allowed.
   */
  @Bindable
  protected OneAppAlertToastDisplayModel mModel;

  @Bindable
  protected OneAppAlertToastThemeModel mThemeModel;

  /**
   * _localFieldCount is the number of observable fields this binding tracks, and
   * ViewOneAppAlertToastBindingImpl passes 0.
   */
  public ViewOneAppAlertToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRoot, LinearLayout toastContentLayout, ImageView toastIconView,
      TextView toastMessageView, TextView toastTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.toastContentLayout = toastContentLayout;
    this.toastIconView = toastIconView;
    this.toastMessageView = toastMessageView;
    this.toastTitleView = toastTitleView;
  }

  public abstract void setModel(@Nullable OneAppAlertToastDisplayModel model);

  @Nullable
  public OneAppAlertToastDisplayModel getModel() {
    return mModel;
  }

  public abstract void setThemeModel(@Nullable OneAppAlertToastThemeModel themeModel);

  @Nullable
  public OneAppAlertToastThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * Without an explicit component, the overloads fall back to
   * DataBindingUtil.getDefaultComponent(). The no-parent variant passes a null root and
   * attachToRoot false, so the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ViewOneAppAlertToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneAppAlertToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneAppAlertToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneAppAlertToastBinding>inflateInternal(inflater, R.layout.view_one_app_alert_toast, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewOneAppAlertToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOneAppAlertToastBinding>inflateInternal(inflater, R.layout.view_one_app_alert_toast, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated; the cast assumes the view came from
   * view_one_app_alert_toast.
   */
  public static ViewOneAppAlertToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneAppAlertToastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOneAppAlertToastBinding)bind(component, view, R.layout.view_one_app_alert_toast);
  }
}
