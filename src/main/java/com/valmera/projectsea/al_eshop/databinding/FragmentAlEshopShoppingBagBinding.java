/*
 * Declares the abstract binding for the shopping bag layout. It holds the view references that the
 * layout provides, three bindable variables (button theme, loading model and view model), and
 * static factories. Every factory passes the same layout id to ViewDataBinding.inflateInternal or
 * bind, and the concrete subclass returned there implements the setters. The getters only return
 * the stored fields, so each one yields null until its setter has run.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.shoppingbag.ALEshopShoppingBagViewModel;
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

public abstract class FragmentAlEshopShoppingBagBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor from the views the subclass
   * extracted. The parameters arrive in the same order as the fields.
   */
  @NonNull
  public final ALEshopActionBar actionBar;

  @NonNull
  public final ConstraintLayout cartListContainer;

  @NonNull
  public final RecyclerView cartListRecyclerView;

  @NonNull
  public final OneAppButton checkoutBtn;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout containerCheckoutButton;

  @NonNull
  public final LinearLayout detailsButton;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final OneAppButton emptyEtaButton;

  @NonNull
  public final ConstraintLayout emptyListContainer;

  @NonNull
  public final RecyclerView emptyRv;

  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final LinearLayout llToast;

  @NonNull
  public final TextView tvToastMessage;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * The bindable fields are protected so that the subclass's setters can assign them.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALEshopShoppingBagViewModel mVm;

  public FragmentAlEshopShoppingBagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ALEshopActionBar actionBar, ConstraintLayout cartListContainer,
      RecyclerView cartListRecyclerView, OneAppButton checkoutBtn, ConstraintLayout clRoot,
      LinearLayout containerCheckoutButton, LinearLayout detailsButton,
      LinearLayout detailsContainer, OneAppButton emptyEtaButton,
      ConstraintLayout emptyListContainer, RecyclerView emptyRv, ImageView ivToastIcon,
      LinearLayout llToast, TextView tvToastMessage, OneAppLoadingView vLoading) {
    // _localFieldCount is forwarded so the base class can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cartListContainer = cartListContainer;
    this.cartListRecyclerView = cartListRecyclerView;
    this.checkoutBtn = checkoutBtn;
    this.clRoot = clRoot;
    this.containerCheckoutButton = containerCheckoutButton;
    this.detailsButton = detailsButton;
    this.detailsContainer = detailsContainer;
    this.emptyEtaButton = emptyEtaButton;
    this.emptyListContainer = emptyListContainer;
    this.emptyRv = emptyRv;
    this.ivToastIcon = ivToastIcon;
    this.llToast = llToast;
    this.tvToastMessage = tvToastMessage;
    this.vLoading = vLoading;
  }

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * Left abstract. The returned subclass decides what storing a new theme model triggers.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public ALEshopShoppingBagViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ALEshopShoppingBagViewModel vm);

  /**
   * Uses the default binding component. Callers that need another component must use the overload
   * that takes one.
   */
  @NonNull
  public static FragmentAlEshopShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so they behave as they do in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentAlEshopShoppingBagBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_shopping_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlEshopShoppingBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentAlEshopShoppingBagBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_shopping_bag, null, false, component);
  }

  /**
   * view must be the root of a view inflated from the shopping bag layout, because bind resolves
   * it by that layout id.
   */
  public static FragmentAlEshopShoppingBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopShoppingBagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, and the cast holds as long as the view came from this
    // layout.
    return (FragmentAlEshopShoppingBagBinding)bind(component, view, R.layout.fragment_al_eshop_shopping_bag);
  }
}
