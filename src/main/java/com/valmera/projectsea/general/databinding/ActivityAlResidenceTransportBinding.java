/*
 * Exposes the residence-transport layout's action bar and fragment container as final fields. It
 * also holds a display model and a theme model for the action bar as bindable variables. The
 * getters read the protected fields, while the abstract setters leave storage and dirty marking to
 * the concrete binding. Static inflate and bind overloads supply the default component and end in
 * ViewDataBinding.inflateInternal or bind with layout activity_al_residence_transport.
 */
package com.valmera.projectsea.general.databinding;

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
import com.valmera.projectsea.general.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAlResidenceTransportBinding extends ViewDataBinding {
  /**
   * The action bar view that the display and theme models are pushed into.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  /**
   * Hosts this screen's fragments. It is set once in the constructor.
   */
  @NonNull
  public final FragmentContainerView fcContainer;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * Stays null until a theme model is set. A null model is still pushed on a full rebind.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  /**
   * Both views come from the subclass's mapping of the layout and are stored as final fields.
   */
  public ActivityAlResidenceTransportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.fcContainer = fcContainer;
  }

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * An implementation stores the model and marks it dirty, so the next bind pass applies it to
   * actionBar.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  /**
   * Works like setActionbarModel, but for the theme model with a separate dirty bit.
   */
  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @NonNull
  public static ActivityAlResidenceTransportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlResidenceTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlResidenceTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_al_residence_transport, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAlResidenceTransportBinding>inflateInternal(inflater, R.layout.activity_al_residence_transport, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAlResidenceTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it.
    return ViewDataBinding.<ActivityAlResidenceTransportBinding>inflateInternal(inflater, R.layout.activity_al_residence_transport, null, false, component);
  }

  public static ActivityAlResidenceTransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlResidenceTransportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from activity_al_residence_transport.
    return (ActivityAlResidenceTransportBinding)bind(component, view, R.layout.activity_al_residence_transport);
  }
}
