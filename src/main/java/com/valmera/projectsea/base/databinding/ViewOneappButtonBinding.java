/*
 * Declares the binding for the view_oneapp_button layout. It exposes the MaterialButton, its
 * ConstraintLayout container and a OneAppLoadingView, and it holds three bindable variables: a
 * click listener, a display model and a theme model. Getters return the stored fields, while the
 * setters are abstract, so the concrete subclass decides how each value reaches the views. Static
 * inflate and bind factories create or attach the binding using the layout id, and the short
 * overloads supply DataBindingUtil's default component.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

public abstract class ViewOneappButtonBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setListener; it stays null until a listener is set.
   */
  @Bindable
  protected OneAppButtonDisplayModel.OneAppButtonClickListener mListener;

  /**
   * Display model for the button; the getter returns null until setModel is called.
   */
  @Bindable
  protected OneAppButtonDisplayModel mModel;

  /**
   * Theme model for the button's appearance; stays null until setThemeModel is called.
   */
  @Bindable
  protected OneAppButtonThemeModel mThemeModel;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The loading view sits beside the button in the same container, so both can be shown or hidden
   * independently.
   */
  @NonNull
  public final OneAppLoadingView vLoading;

  public ViewOneappButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btn, ConstraintLayout clRoot, OneAppLoadingView vLoading) {
    // The field count passed here tells the base class how many observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.clRoot = clRoot;
    this.vLoading = vLoading;
  }

  /**
   * The three setters are abstract; each subclass stores the value in its field and schedules a
   * rebind, so the views update only when bindings execute.
   */
  public abstract void setListener(
      @Nullable OneAppButtonDisplayModel.OneAppButtonClickListener listener);

  @Nullable
  public OneAppButtonDisplayModel.OneAppButtonClickListener getListener() {
    return mListener;
  }

  /**
   * Passing null is allowed by the annotation.
   */
  public abstract void setModel(@Nullable OneAppButtonDisplayModel model);

  @Nullable
  public OneAppButtonDisplayModel getModel() {
    return mModel;
  }

  public abstract void setThemeModel(@Nullable OneAppButtonThemeModel themeModel);

  @Nullable
  public OneAppButtonThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewOneappButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneappButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneappButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated button layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_oneapp_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneappButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<ViewOneappButtonBinding>inflateInternal(inflater, R.layout.view_oneapp_button, null, false, component);
  }

  public static ViewOneappButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneappButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an inflated view by layout id and casts it to this type.
    return (ViewOneappButtonBinding)bind(component, view, R.layout.view_oneapp_button);
  }
}
