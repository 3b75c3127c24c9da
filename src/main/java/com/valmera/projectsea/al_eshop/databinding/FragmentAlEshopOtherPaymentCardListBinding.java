/*
 * Declares the binding for the other-payment card list layout. It exposes twelve of the layout's
 * views as final fields, including a RecyclerView, two loading views, a pay button and an action
 * bar. It holds two bindable variables, a card-list view model and a loading display model, whose
 * setters are abstract. Static factories inflate
 * R.layout.fragment_al_eshop_other_payment_card_list or bind an existing view, and each overload
 * without a component delegates with DataBindingUtil's default component.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.checkout.otherpayment.ALEshopOtherPaymentCardListViewModel;
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;

public abstract class FragmentAlEshopOtherPaymentCardListBinding extends ViewDataBinding {
  @NonNull
  public final ALEshopActionBar actionBar;

  @NonNull
  public final OneAppButton btnPay;

  @NonNull
  public final MaterialCardView cardBottom;

  @NonNull
  public final ConstraintLayout clAddNewCard;

  @NonNull
  public final ImageView ivAddNewCard;

  /**
   * Final reference to the list view; what fills it is not set here.
   */
  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final TextView tvAddNewCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Two separate loading views, vFullLoading and vLoading; which one the loading model drives is
   * not decided in this class.
   */
  @NonNull
  public final OneAppLoadingView vFullLoading;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Returned unchanged by getVm and null until setVm is called on the concrete binding.
   */
  @Bindable
  protected ALEshopOtherPaymentCardListViewModel mVm;

  /**
   * Returned unchanged by getLoadingModel and null until setLoadingModel is called.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * Views arrive already looked up. _localFieldCount is forwarded to ViewDataBinding to size its
   * observable registrations.
   */
  public FragmentAlEshopOtherPaymentCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ALEshopActionBar actionBar, OneAppButton btnPay,
      MaterialCardView cardBottom, ConstraintLayout clAddNewCard, ImageView ivAddNewCard,
      RecyclerView rvCardList, TextView tvAddNewCard, TextView tvTitle, TextView tvTotal,
      TextView tvTotalPrice, OneAppLoadingView vFullLoading, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnPay = btnPay;
    this.cardBottom = cardBottom;
    this.clAddNewCard = clAddNewCard;
    this.ivAddNewCard = ivAddNewCard;
    this.rvCardList = rvCardList;
    this.tvAddNewCard = tvAddNewCard;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.vFullLoading = vFullLoading;
    this.vLoading = vLoading;
  }

  /**
   * Abstract, so a subclass decides how setting the view model updates the views.
   */
  public abstract void setVm(@Nullable ALEshopOtherPaymentCardListViewModel vm);

  @Nullable
  public ALEshopOtherPaymentCardListViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm; its effect on the two loading views depends on the subclass.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentAlEshopOtherPaymentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopOtherPaymentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root
    // view.
    return ViewDataBinding.<FragmentAlEshopOtherPaymentCardListBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_other_payment_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlEshopOtherPaymentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlEshopOtherPaymentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view has no parent and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentAlEshopOtherPaymentCardListBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_other_payment_card_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static FragmentAlEshopOtherPaymentCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopOtherPaymentCardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast to this type.
    return (FragmentAlEshopOtherPaymentCardListBinding)bind(component, view, R.layout.fragment_al_eshop_other_payment_card_list);
  }
}
