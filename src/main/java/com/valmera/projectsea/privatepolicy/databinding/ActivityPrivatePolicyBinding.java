/*
 * Typed data-binding class for the activity_private_policy layout. It holds the action bar and the
 * fragment container found in that layout, plus two bindable action-bar models. Callers get an
 * instance through inflate or bind, then pass models through the abstract setters. The concrete
 * subclass implements those setters to mark the binding dirty and later apply the models to the
 * action bar. Each getter returns only the last value given to its setter, so it can return null
 * before any setter has run.
 */
package com.valmera.projectsea.privatepolicy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.privatepolicy.R;

public abstract class ActivityPrivatePolicyBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * Written only by the subclass setter; during a binding pass it is passed to the action bar's
   * setModel.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  /**
   * The subclass locates the views before calling this, so here they are only stored; the concrete
   * subclass passes zero as the count of observable fields it tracks.
   */
  public ActivityPrivatePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.fcContainer = fcContainer;
  }

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @NonNull
  public static ActivityPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps the result in the binding class registered for
    // it; with attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ActivityPrivatePolicyBinding>inflateInternal(inflater, R.layout.activity_private_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated views come back detached and the caller must attach the
    // root itself.
    return ViewDataBinding.<ActivityPrivatePolicyBinding>inflateInternal(inflater, R.layout.activity_private_policy, null, false, component);
  }

  public static ActivityPrivatePolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivatePolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if the view came from
    // activity_private_policy.
    return (ActivityPrivatePolicyBinding)bind(component, view, R.layout.activity_private_policy);
  }
}
