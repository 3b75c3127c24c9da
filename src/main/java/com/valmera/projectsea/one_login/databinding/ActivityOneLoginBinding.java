/*
 * Holds typed references to the fragment container and root layout of the login activity screen,
 * plus two bindable action-bar models, and offers static factories that create or attach the
 * binding. The inflate overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those call inflateInternal with
 * R.layout.activity_one_login, and bind follows the same path for a view that is already inflated.
 * The abstract setters leave to a subclass what happens when a model is assigned, while the
 * getters here return the stored field.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.one_login.R;

public abstract class ActivityOneLoginBinding extends ViewDataBinding {
  /**
   * Host view for fragments; final and set once in the constructor, so it cannot be replaced after
   * the binding exists.
   */
  @NonNull
  public final FragmentContainerView fcContainer;

  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Backing field for getActionbarModel; null until a subclass setter stores a value.
   */
  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  /**
   * The view arguments must already be resolved from the inflated tree; the local field count is
   * handed to ViewDataBinding unchanged.
   */
  public ActivityOneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer, ConstraintLayout vRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
    this.vRoot = vRoot;
  }

  public abstract void setActionbarModel(@Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  @NonNull
  public static ActivityOneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot false, root
    // only provides layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneLoginBinding>inflateInternal(inflater, R.layout.activity_one_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityOneLoginBinding>inflateInternal(inflater, R.layout.activity_one_login, null, false, component);
  }

  public static ActivityOneLoginBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOneLoginBinding)bind(component, view, R.layout.activity_one_login);
  }
}
