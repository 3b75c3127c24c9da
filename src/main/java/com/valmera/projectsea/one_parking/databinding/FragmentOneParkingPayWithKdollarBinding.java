/*
 * Holds the inflated pay-with-K-dollar layout: typed references to its action bar, confirm button,
 * plus and minus controls, balance, hour and spend text views, loading view and shadow. It also
 * holds five bindable variables, a view model and display or theme models for the action bar,
 * button and loading view. Setters for the variables are abstract, so a subclass stores and
 * applies each one, while the getters here only read the protected fields. Creation goes through
 * inflate, which inflates the layout resource, or bind, which wraps a view tree already built from
 * it; forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.pay_with_k_dollar.viewmodel.OneParkingPayWithKDollarViewModel;

/**
 * Callers work with this abstract type; the view fields are final, so none can be swapped after
 * creation.
 */
public abstract class FragmentOneParkingPayWithKdollarBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and is set once by the constructor.
   */
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final ConstraintLayout clEstimatedHourSection;

  @NonNull
  public final ImageView ivIconAdd;

  @NonNull
  public final ImageView ivIconBalance;

  @NonNull
  public final ImageView ivIconKDollar;

  @NonNull
  public final ImageView ivIconMinus;

  @NonNull
  public final ConstraintLayout lyAddMinus;

  @NonNull
  public final ConstraintLayout lyConfirmButton;

  @NonNull
  public final FrameLayout lyIconAdd;

  @NonNull
  public final FrameLayout lyIconMinus;

  @NonNull
  public final ConstraintLayout lyMiddleContent;

  @NonNull
  public final ConstraintLayout lyRemarkContent;

  @NonNull
  public final ConstraintLayout lyTopContent;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceDesc;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvErrorNotEnoughKDollar;

  @NonNull
  public final TextView tvEstimatedHour;

  @NonNull
  public final TextView tvEstimatedHourTitle;

  @NonNull
  public final TextView tvEstimatedHourUnit;

  @NonNull
  public final TextView tvMaxHour;

  @NonNull
  public final TextView tvParkingHour;

  @NonNull
  public final TextView tvParkingHourUnit;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSpendValue;

  @NonNull
  public final TextView tvToPayTitle;

  @NonNull
  public final TextView tvWillSpendTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vShadow;

  @Bindable
  protected OneParkingPayWithKDollarViewModel mVm;

  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * Only assigns each view reference in turn. The argument order must match the order in which a
   * subclass passes the views: many share a type, so a swap would still compile but point fields
   * at the wrong views.
   */
  public FragmentOneParkingPayWithKdollarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, OneAppButton btnConfirm,
      ConstraintLayout clEstimatedHourSection, ImageView ivIconAdd, ImageView ivIconBalance,
      ImageView ivIconKDollar, ImageView ivIconMinus, ConstraintLayout lyAddMinus,
      ConstraintLayout lyConfirmButton, FrameLayout lyIconAdd, FrameLayout lyIconMinus,
      ConstraintLayout lyMiddleContent, ConstraintLayout lyRemarkContent,
      ConstraintLayout lyTopContent, TextView tvBalance, TextView tvBalanceDesc,
      TextView tvBalanceTitle, TextView tvErrorNotEnoughKDollar, TextView tvEstimatedHour,
      TextView tvEstimatedHourTitle, TextView tvEstimatedHourUnit, TextView tvMaxHour,
      TextView tvParkingHour, TextView tvParkingHourUnit, TextView tvRemark, TextView tvRemarkTitle,
      TextView tvSpendValue, TextView tvToPayTitle, TextView tvWillSpendTitle,
      OneAppLoadingView vLoading, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.clEstimatedHourSection = clEstimatedHourSection;
    this.ivIconAdd = ivIconAdd;
    this.ivIconBalance = ivIconBalance;
    this.ivIconKDollar = ivIconKDollar;
    this.ivIconMinus = ivIconMinus;
    this.lyAddMinus = lyAddMinus;
    this.lyConfirmButton = lyConfirmButton;
    this.lyIconAdd = lyIconAdd;
    this.lyIconMinus = lyIconMinus;
    this.lyMiddleContent = lyMiddleContent;
    this.lyRemarkContent = lyRemarkContent;
    this.lyTopContent = lyTopContent;
    this.tvBalance = tvBalance;
    this.tvBalanceDesc = tvBalanceDesc;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvErrorNotEnoughKDollar = tvErrorNotEnoughKDollar;
    this.tvEstimatedHour = tvEstimatedHour;
    this.tvEstimatedHourTitle = tvEstimatedHourTitle;
    this.tvEstimatedHourUnit = tvEstimatedHourUnit;
    this.tvMaxHour = tvMaxHour;
    this.tvParkingHour = tvParkingHour;
    this.tvParkingHourUnit = tvParkingHourUnit;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSpendValue = tvSpendValue;
    this.tvToPayTitle = tvToPayTitle;
    this.tvWillSpendTitle = tvWillSpendTitle;
    this.vLoading = vLoading;
    this.vShadow = vShadow;
  }

  /**
   * Declared abstract, so storing the view model and applying it to the views is left to the
   * subclass.
   */
  public abstract void setVm(@Nullable OneParkingPayWithKDollarViewModel vm);

  @Nullable
  public OneParkingPayWithKDollarViewModel getVm() {
    // Returns what the subclass last stored, or null before any set.
    return mVm;
  }

  /**
   * Follows the same pattern as setVm, for the action bar display model.
   */
  public abstract void setActionbarModel(@Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentOneParkingPayWithKdollarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOneParkingPayWithKdollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentOneParkingPayWithKdollarBinding>inflateInternal(inflater, R.layout.fragment_one_parking_pay_with_kdollar, null, false, component);
  }

  @NonNull
  public static FragmentOneParkingPayWithKdollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the caller's parent and attach choice, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentOneParkingPayWithKdollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentOneParkingPayWithKdollarBinding>inflateInternal(inflater, R.layout.fragment_one_parking_pay_with_kdollar, root, attachToRoot, component);
  }

  public static FragmentOneParkingPayWithKdollarBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOneParkingPayWithKdollarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the helper producing a binding for this layout resource.
    return (FragmentOneParkingPayWithKdollarBinding)bind(component, view, R.layout.fragment_one_parking_pay_with_kdollar);
  }
}
