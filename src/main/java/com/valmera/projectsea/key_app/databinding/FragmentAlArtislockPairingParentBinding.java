/*
 * Binds the pairing parent layout to two action-bar models. The layout is an action bar above a
 * fragment container. Callers get an instance from one of the inflate overloads or from bind on an
 * existing view. Each of these paths returns the layout's concrete subclass, which fills the two
 * final view fields. The models are supplied through the abstract setters, and the getters return
 * whatever was last set, or null before any set.
 */
package com.valmera.projectsea.key_app.databinding;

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
import com.valmera.projectsea.key_app.R;

/**
 * Declares the views and model slots for the parent layout, while the concrete subclass decides
 * how changes reach the views.
 */
public abstract class FragmentAlArtislockPairingParentBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final FragmentContainerView fcContainer;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  public FragmentAlArtislockPairingParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.fcContainer = fcContainer;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @NonNull
  public static FragmentAlArtislockPairingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and hands the inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlArtislockPairingParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlArtislockPairingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_al_artislock_pairing_parent and wraps it in a binding; with attachToRoot
    // false, root only supplies layout params and the view comes back unattached.
    return ViewDataBinding.<FragmentAlArtislockPairingParentBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_parent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlArtislockPairingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentAlArtislockPairingParentBinding>inflateInternal(inflater, R.layout.fragment_al_artislock_pairing_parent, null, false, component);
  }

  public static FragmentAlArtislockPairingParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlArtislockPairingParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (FragmentAlArtislockPairingParentBinding)bind(component, view, R.layout.fragment_al_artislock_pairing_parent);
  }
}
