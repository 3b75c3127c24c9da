/*
 * Declares the product-not-available bottom sheet binding. It holds final fields for the OK
 * button, its container, the indicator, the list and the title. It also holds three bindable
 * variables: a continue-button click listener, a button theme model and the sheet's view model.
 * Setters are abstract, so the concrete subclass decides how a new value reaches the views, while
 * each getter here returns the last value stored in its protected field, or null before any set.
 * Static inflate and bind overloads tie instances to the fragment_product_not_available layout,
 * and the shorter ones fill in DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.ALEshopProductNotAvailableBottomSheetViewModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;

public abstract class FragmentProductNotAvailableBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnOk;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout title;

  @Bindable
  protected OneAppButtonDisplayModel.OneAppButtonClickListener mBtnContinueClickListener;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected ALEshopProductNotAvailableBottomSheetViewModel mVm;

  /**
   * Views arrive already resolved and cast. _localFieldCount is passed on unchanged.
   */
  public FragmentProductNotAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnOk, LinearLayout containerButton, ImageView ivIndicator,
      RecyclerView rvList, LinearLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.containerButton = containerButton;
    this.ivIndicator = ivIndicator;
    this.rvList = rvList;
    this.title = title;
  }

  /**
   * Implemented by the subclass. getBtnContinueClickListener reflects a value only once this
   * setter has stored it in the field.
   */
  public abstract void setBtnContinueClickListener(
      @Nullable OneAppButtonDisplayModel.OneAppButtonClickListener btnContinueClickListener);

  @Nullable
  public OneAppButtonDisplayModel.OneAppButtonClickListener getBtnContinueClickListener() {
    return mBtnContinueClickListener;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * Implemented by the subclass. getVm returns null until a view model has been stored.
   */
  public abstract void setVm(@Nullable ALEshopProductNotAvailableBottomSheetViewModel vm);

  @Nullable
  public ALEshopProductNotAvailableBottomSheetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProductNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class from the layout id passed here.
    return ViewDataBinding.<FragmentProductNotAvailableBinding>inflateInternal(inflater, R.layout.fragment_product_not_available, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached to anything.
    return ViewDataBinding.<FragmentProductNotAvailableBinding>inflateInternal(inflater, R.layout.fragment_product_not_available, null, false, component);
  }

  public static FragmentProductNotAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductNotAvailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentProductNotAvailableBinding)bind(component, view, R.layout.fragment_product_not_available);
  }
}
