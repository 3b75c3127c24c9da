/*
 * Declares the typed handle for the owner residence layout. It exposes the top menu view and the
 * residence list, holds the bindable view model and theme, and offers inflate and bind factories
 * that resolve to the layout resource through the data binding runtime. Subclasses supply setModel
 * and setTheme, which decide when the views refresh.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.residence.owner.ResidenceOwnerALThemeModel;
import com.valmera.projectsea.home.al.residence.owner.ResidenceOwnerALViewModel;
import com.valmera.projectsea.home.ui.home.HomeTopMenuView;

public abstract class FragmentResidenceOwnerAlBinding extends ViewDataBinding {
  @NonNull
  public final HomeTopMenuView flTopMenuContainer;

  @NonNull
  public final RecyclerView rvResidenceConcatList;

  /**
   * Protected so the implementing subclass can read the model and theme during binding; the
   * getters below return them as they are, even when null.
   */
  @Bindable
  protected ResidenceOwnerALViewModel mModel;

  @Bindable
  protected ResidenceOwnerALThemeModel mTheme;

  /**
   * The view arguments arrive already resolved by the subclass from its bindings array. The local
   * field count tells the base class how many observables it may track.
   */
  public FragmentResidenceOwnerAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeTopMenuView flTopMenuContainer, RecyclerView rvResidenceConcatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTopMenuContainer = flTopMenuContainer;
    this.rvResidenceConcatList = rvResidenceConcatList;
  }

  public abstract void setModel(@Nullable ResidenceOwnerALViewModel model);

  @Nullable
  public ResidenceOwnerALViewModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable ResidenceOwnerALThemeModel theme);

  @Nullable
  public ResidenceOwnerALThemeModel getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentResidenceOwnerAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component set through DataBindingUtil, if there is one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResidenceOwnerAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResidenceOwnerAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResidenceOwnerAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_residence_owner_al and returns the binding created for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentResidenceOwnerAlBinding>inflateInternal(inflater, R.layout.fragment_residence_owner_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResidenceOwnerAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResidenceOwnerAlBinding>inflateInternal(inflater, R.layout.fragment_residence_owner_al, null, false, component);
  }

  @Deprecated
  public static FragmentResidenceOwnerAlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout ID tells the runtime which binding class to
    // create.
    return (FragmentResidenceOwnerAlBinding)bind(component, view, R.layout.fragment_residence_owner_al);
  }
}
