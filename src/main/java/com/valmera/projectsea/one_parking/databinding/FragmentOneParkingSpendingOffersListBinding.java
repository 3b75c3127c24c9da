/*
 * Declares the typed view fields and bindable variables for the spending-offers list layout. It
 * also offers static factories that inflate that layout or attach to an already inflated view. A
 * subclass supplies the views through the constructor and implements the two setters. The getters
 * here return whatever those setters last stored. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the component-taking versions, which hand this layout's
 * resource id to ViewDataBinding.
 */
package com.valmera.projectsea.one_parking.databinding;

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

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redeem_free_parking_offer_list.model.OneParkingExtraFreeParkingSpendingOfferBundle;

public abstract class FragmentOneParkingSpendingOffersListBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnOK;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ConstraintLayout lyOK;

  @NonNull
  public final RecyclerView rvOfferLists;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vShadow;

  /**
   * This is written only through setBtnThemeModel and applied to btnOK during a rebind.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * The offer bundle whose spendingOfferPageTitle() the subclass shows in tvTitle.
   */
  @Bindable
  protected OneParkingExtraFreeParkingSpendingOfferBundle mModel;

  /**
   * _localFieldCount is the number of observable fields the binding can listen to. Each view
   * argument comes from the subclass's mapped bindings array.
   */
  public FragmentOneParkingSpendingOffersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnOK, ImageView ivIndicator, ConstraintLayout lyOK,
      RecyclerView rvOfferLists, TextView tvTitle, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.ivIndicator = ivIndicator;
    this.lyOK = lyOK;
    this.rvOfferLists = rvOfferLists;
    this.tvTitle = tvTitle;
    this.vShadow = vShadow;
  }

  /**
   * The subclass stores the theme, marks it dirty and requests a rebind rather than styling the
   * button at once.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setModel(@Nullable OneParkingExtraFreeParkingSpendingOfferBundle model);

  @Nullable
  public OneParkingExtraFreeParkingSpendingOfferBundle getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentOneParkingSpendingOffersListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneParkingSpendingOffersListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this for a view already inflated from fragment_one_parking_spending_offers_list, not to
   * inflate a new one.
   */
  public static FragmentOneParkingSpendingOffersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingSpendingOffersListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneParkingSpendingOffersListBinding>inflateInternal(inflater, R.layout.fragment_one_parking_spending_offers_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingSpendingOffersListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneParkingSpendingOffersListBinding>inflateInternal(inflater, R.layout.fragment_one_parking_spending_offers_list, null, false, component);
  }

  @Deprecated
  public static FragmentOneParkingSpendingOffersListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. Binding a different layout yields
    // another binding type.
    return (FragmentOneParkingSpendingOffersListBinding)bind(component, view, R.layout.fragment_one_parking_spending_offers_list);
  }
}
