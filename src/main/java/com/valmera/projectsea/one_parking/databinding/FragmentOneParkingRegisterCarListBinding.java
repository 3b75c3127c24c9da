/*
 * Binds the registered-car list layout: ten view references from that layout, four bindable model
 * variables, and static factories that inflate or bind the layout resource. Callers get an
 * instance from inflate or bind, then hand it the view model, loading model and action bar models
 * through the setters. The getters return whatever the last setter stored. Storing a value and
 * refreshing the views is left to the concrete subclass.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.register_car.list.viewmodel.OneParkingRegisterCarListViewModel;

/**
 * Each view field is final and set once in the constructor, so a binding refers to the same views
 * for its whole life.
 */
public abstract class FragmentOneParkingRegisterCarListBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final Barrier barrierRegisterNewCarTop;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout lyEmpty;

  @NonNull
  public final RecyclerView rvMyRegisterCars;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRegisterNewCar;

  @NonNull
  public final TextView tvRegisterNewCarDesc;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * The four bindable fields stay null until their setters run; only the subclass setters write
   * them.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneParkingRegisterCarListViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable streams the subclass will watch; the subclass passes 4.
   */
  public FragmentOneParkingRegisterCarListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, Barrier barrierRegisterNewCarTop,
      ImageView ivEmptyIcon, ImageView ivIcon, ConstraintLayout lyEmpty,
      RecyclerView rvMyRegisterCars, TextView tvEmpty, TextView tvRegisterNewCar,
      TextView tvRegisterNewCarDesc, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.barrierRegisterNewCarTop = barrierRegisterNewCarTop;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivIcon = ivIcon;
    this.lyEmpty = lyEmpty;
    this.rvMyRegisterCars = rvMyRegisterCars;
    this.tvEmpty = tvEmpty;
    this.tvRegisterNewCar = tvRegisterNewCar;
    this.tvRegisterNewCarDesc = tvRegisterNewCarDesc;
    this.vLoading = vLoading;
  }

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * Abstract so the implementation can do more than store the value: it also flags the views that
   * depend on it and requests a binding pass.
   */
  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneParkingRegisterCarListViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable OneParkingRegisterCarListViewModel vm);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @NonNull
  public static FragmentOneParkingRegisterCarListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; the inflated root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneParkingRegisterCarListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies layout parameters, and it also receives the inflated view when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingRegisterCarListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fragment_one_parking_register_car_list and returns the binding
    // already typed as this class.
    return ViewDataBinding.<FragmentOneParkingRegisterCarListBinding>inflateInternal(inflater, R.layout.fragment_one_parking_register_car_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingRegisterCarListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root view is returned unattached, and its XML layout parameters have no
    // parent to resolve against.
    return ViewDataBinding.<FragmentOneParkingRegisterCarListBinding>inflateInternal(inflater, R.layout.fragment_one_parking_register_car_list, null, false, component);
  }

  public static FragmentOneParkingRegisterCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneParkingRegisterCarListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of this layout; bind resolves the binding for the
    // view against that layout id.
    return (FragmentOneParkingRegisterCarListBinding)bind(component, view, R.layout.fragment_one_parking_register_car_list);
  }
}
