/*
 * Holds typed references to the views of the layout fragment_one_parking_pay_with_kdollar_confirm
 * and four bindable models: a screen view model, button and action-bar themes, and an action-bar
 * display model. Callers get an instance only through the static inflate or bind methods. Each of
 * those passes a binding component, the default one unless given, to ViewDataBinding together with
 * the layout resource. The view fields are fixed in the constructor. The model setters are
 * abstract, so a subclass decides how a new model reaches the views; the getters here only return
 * the last stored value.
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

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.viewmodel.OneParkingPayWithKDollarConfirmViewModel;

/**
 * Abstract because the four model setters have no body here, so the object callers receive from
 * inflate or bind is a subclass instance created through ViewDataBinding.
 */
public abstract class FragmentOneParkingPayWithKdollarConfirmBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final ImageView ivIconAmountToBeSpent;

  @NonNull
  public final ImageView ivIconKDollarMyKDollarBalance;

  @NonNull
  public final ImageView ivIconMyRemainingBalance;

  @NonNull
  public final ConstraintLayout lyAmountToBeSpent;

  @NonNull
  public final ConstraintLayout lyConfirmButton;

  @NonNull
  public final ConstraintLayout lyKDollarSummary;

  @NonNull
  public final ConstraintLayout lyMyKDollarBalance;

  @NonNull
  public final ConstraintLayout lyMyRemainingBalance;

  @NonNull
  public final ConstraintLayout lyPayParkingFee;

  @NonNull
  public final TextView tvKDollarSummaryTitle;

  @NonNull
  public final TextView tvPayParkingFeeEquivalent;

  @NonNull
  public final TextView tvPayParkingFeeHour;

  @NonNull
  public final TextView tvPayParkingFeeHourUnit;

  @NonNull
  public final TextView tvPayParkingFeeTitle;

  @NonNull
  public final TextView tyAmountToBeSpent;

  @NonNull
  public final TextView tyAmountToBeSpentNagative;

  @NonNull
  public final TextView tyAmountToBeSpentTitle;

  @NonNull
  public final TextView tyMyKDollarBalance;

  @NonNull
  public final TextView tyMyKDollarBalanceTitle;

  @NonNull
  public final TextView tyMyRemainingBalance;

  @NonNull
  public final TextView tyMyRemainingBalanceTitle;

  @NonNull
  public final View vShadow;

  @NonNull
  public final View vwDividerAmountToBeSpent;

  /**
   * The bindable model fields stay null until their setters run, so each getter below can return
   * null before then; they are protected so the implementing subclass can write them.
   */
  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneParkingPayWithKDollarConfirmViewModel mVm;

  public FragmentOneParkingPayWithKdollarConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, OneAppButton btnConfirm,
      ImageView ivIconAmountToBeSpent, ImageView ivIconKDollarMyKDollarBalance,
      ImageView ivIconMyRemainingBalance, ConstraintLayout lyAmountToBeSpent,
      ConstraintLayout lyConfirmButton, ConstraintLayout lyKDollarSummary,
      ConstraintLayout lyMyKDollarBalance, ConstraintLayout lyMyRemainingBalance,
      ConstraintLayout lyPayParkingFee, TextView tvKDollarSummaryTitle,
      TextView tvPayParkingFeeEquivalent, TextView tvPayParkingFeeHour,
      TextView tvPayParkingFeeHourUnit, TextView tvPayParkingFeeTitle, TextView tyAmountToBeSpent,
      TextView tyAmountToBeSpentNagative, TextView tyAmountToBeSpentTitle,
      TextView tyMyKDollarBalance, TextView tyMyKDollarBalanceTitle, TextView tyMyRemainingBalance,
      TextView tyMyRemainingBalanceTitle, View vShadow, View vwDividerAmountToBeSpent) {
    // The base constructor must run first; it receives the binding component, the root view and
    // the count of observed local fields that ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.ivIconAmountToBeSpent = ivIconAmountToBeSpent;
    this.ivIconKDollarMyKDollarBalance = ivIconKDollarMyKDollarBalance;
    this.ivIconMyRemainingBalance = ivIconMyRemainingBalance;
    this.lyAmountToBeSpent = lyAmountToBeSpent;
    this.lyConfirmButton = lyConfirmButton;
    this.lyKDollarSummary = lyKDollarSummary;
    this.lyMyKDollarBalance = lyMyKDollarBalance;
    this.lyMyRemainingBalance = lyMyRemainingBalance;
    this.lyPayParkingFee = lyPayParkingFee;
    this.tvKDollarSummaryTitle = tvKDollarSummaryTitle;
    this.tvPayParkingFeeEquivalent = tvPayParkingFeeEquivalent;
    this.tvPayParkingFeeHour = tvPayParkingFeeHour;
    this.tvPayParkingFeeHourUnit = tvPayParkingFeeHourUnit;
    this.tvPayParkingFeeTitle = tvPayParkingFeeTitle;
    this.tyAmountToBeSpent = tyAmountToBeSpent;
    this.tyAmountToBeSpentNagative = tyAmountToBeSpentNagative;
    this.tyAmountToBeSpentTitle = tyAmountToBeSpentTitle;
    this.tyMyKDollarBalance = tyMyKDollarBalance;
    this.tyMyKDollarBalanceTitle = tyMyKDollarBalanceTitle;
    this.tyMyRemainingBalance = tyMyRemainingBalance;
    this.tyMyRemainingBalanceTitle = tyMyRemainingBalanceTitle;
    this.vShadow = vShadow;
    this.vwDividerAmountToBeSpent = vwDividerAmountToBeSpent;
  }

  @NonNull
  public static FragmentOneParkingPayWithKdollarConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component. That overload inflates with
    // no parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public OneParkingPayWithKDollarConfirmViewModel getVm() {
    // Returns the view model last stored by setVm, or null if none has been set.
    return mVm;
  }

  /**
   * Implemented by the subclass, which stores the model in mVm and is where any view refresh for
   * it happens; null is allowed by the annotation.
   */
  public abstract void setVm(@Nullable OneParkingPayWithKDollarConfirmViewModel vm);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  public static FragmentOneParkingPayWithKdollarConfirmBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new views, using the default
    // binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarModel(
      @Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @NonNull
  public static FragmentOneParkingPayWithKdollarConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; passing a root with
    // attachToRoot false still lets the parent supply layout parameters without adding the view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  /**
   * The deprecated overloads accept an explicit binding component, while the undeprecated ones
   * above supply DataBindingUtil.getDefaultComponent() and forward here.
   */
  @Deprecated
  @NonNull
  public static FragmentOneParkingPayWithKdollarConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false mean LayoutInflater builds the view tree detached and creates no layout
    // parameters from a parent for the root element.
    return ViewDataBinding.<FragmentOneParkingPayWithKdollarConfirmBinding>inflateInternal(inflater, R.layout.fragment_one_parking_pay_with_kdollar_confirm, null, false, component);
  }

  @Deprecated
  public static FragmentOneParkingPayWithKdollarConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and returns the general
    // ViewDataBinding type, so the result is cast. The cast assumes the view was inflated from
    // this same layout.
    return (FragmentOneParkingPayWithKdollarConfirmBinding)bind(component, view, R.layout.fragment_one_parking_pay_with_kdollar_confirm);
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingPayWithKdollarConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass straight to inflation: with attachToRoot true the new views are
    // added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentOneParkingPayWithKdollarConfirmBinding>inflateInternal(inflater, R.layout.fragment_one_parking_pay_with_kdollar_confirm, root, attachToRoot, component);
  }
}
