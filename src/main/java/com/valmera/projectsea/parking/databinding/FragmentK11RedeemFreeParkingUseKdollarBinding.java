/*
 * Declares an abstract data-binding holder for the K-dollar free-parking redemption screen's
 * layout. A concrete subclass is created through the static factories, which pass the layout
 * resource id to ViewDataBinding, either inflating new views or binding to an existing tree. Each
 * view reference is fixed at construction and never reassigned. Five model slots (the screen's
 * view model, the action bar's display and theme models, the loading model and the button theme
 * model) are read through getters here and written through abstract setters left to that subclass.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.K11RedeemFreeParkingUseKDollarViewModel;

/**
 * Cannot be constructed directly; callers obtain an instance through inflate or bind below.
 */
public abstract class FragmentK11RedeemFreeParkingUseKdollarBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final MaterialCardView cardRedeem;

  @NonNull
  public final ConstraintLayout clAddMinusPanel;

  @NonNull
  public final ConstraintLayout clAddRoot;

  @NonNull
  public final ConstraintLayout clMinusRoot;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageFilterView ivAddBg;

  @NonNull
  public final ImageView ivKDollarBalance;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageFilterView ivMinusBg;

  @NonNull
  public final ImageView ivSpendKDollar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvInsufficientError;

  @NonNull
  public final TextView tvKDollarBalance;

  @NonNull
  public final TextView tvMaxHour;

  @NonNull
  public final TextView tvRedeemDesc;

  @NonNull
  public final TextView tvRedeemTitle;

  @NonNull
  public final TextView tvSpend;

  @NonNull
  public final TextView tvSpendKDollar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vShadow;

  @Bindable
  protected K11RedeemFreeParkingUseKDollarViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppButtonThemeModel mButtonThemeModel;

  public FragmentK11RedeemFreeParkingUseKdollarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnConfirm,
      MaterialCardView cardRedeem, ConstraintLayout clAddMinusPanel, ConstraintLayout clAddRoot,
      ConstraintLayout clMinusRoot, EditText edtNumber, ImageView ivAdd, ImageFilterView ivAddBg,
      ImageView ivKDollarBalance, ImageView ivMinus, ImageFilterView ivMinusBg,
      ImageView ivSpendKDollar, TextView tvDesc, TextView tvHour, TextView tvInsufficientError,
      TextView tvKDollarBalance, TextView tvMaxHour, TextView tvRedeemDesc, TextView tvRedeemTitle,
      TextView tvSpend, TextView tvSpendKDollar, TextView tvTitle, View vLine,
      OneAppLoadingView vLoading, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnConfirm = btnConfirm;
    this.cardRedeem = cardRedeem;
    this.clAddMinusPanel = clAddMinusPanel;
    this.clAddRoot = clAddRoot;
    this.clMinusRoot = clMinusRoot;
    this.edtNumber = edtNumber;
    this.ivAdd = ivAdd;
    this.ivAddBg = ivAddBg;
    this.ivKDollarBalance = ivKDollarBalance;
    this.ivMinus = ivMinus;
    this.ivMinusBg = ivMinusBg;
    this.ivSpendKDollar = ivSpendKDollar;
    this.tvDesc = tvDesc;
    this.tvHour = tvHour;
    this.tvInsufficientError = tvInsufficientError;
    this.tvKDollarBalance = tvKDollarBalance;
    this.tvMaxHour = tvMaxHour;
    this.tvRedeemDesc = tvRedeemDesc;
    this.tvRedeemTitle = tvRedeemTitle;
    this.tvSpend = tvSpend;
    this.tvSpendKDollar = tvSpendKDollar;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLoading = vLoading;
    this.vShadow = vShadow;
  }

  /**
   * The getter returns whatever value was last stored in mVm, so it is null until a setter has
   * run. The same holds for each getter/setter pair below.
   */
  public abstract void setVm(@Nullable K11RedeemFreeParkingUseKDollarViewModel vm);

  @Nullable
  public K11RedeemFreeParkingUseKDollarViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setButtonThemeModel(@Nullable OneAppButtonThemeModel buttonThemeModel);

  @Nullable
  public OneAppButtonThemeModel getButtonThemeModel() {
    return mButtonThemeModel;
  }

  /**
   * Delegates with the default binding component. The two-argument overload it reaches passes a
   * null root and false for attachToRoot, so the inflated root gets no parent layout params.
   */
  @NonNull
  public static FragmentK11RedeemFreeParkingUseKdollarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form inside Fragment.onCreateView with attachToRoot false, so the parent's layout
   * params apply without the view being added twice.
   */
  @NonNull
  public static FragmentK11RedeemFreeParkingUseKdollarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the overload below, where inflateInternal receives the
   * screen's layout id. When attachToRoot is true, the inflated views are added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentK11RedeemFreeParkingUseKdollarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentK11RedeemFreeParkingUseKdollarBinding>inflateInternal(inflater, R.layout.fragment_k11_redeem_free_parking_use_kdollar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentK11RedeemFreeParkingUseKdollarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentK11RedeemFreeParkingUseKdollarBinding>inflateInternal(inflater, R.layout.fragment_k11_redeem_free_parking_use_kdollar, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_k11_redeem_free_parking_use_kdollar. Uses the
   * default binding component.
   */
  public static FragmentK11RedeemFreeParkingUseKdollarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentK11RedeemFreeParkingUseKdollarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the layout id passed along. The returned binding is the concrete subclass
    // tied to that layout.
    return (FragmentK11RedeemFreeParkingUseKdollarBinding)bind(component, view, R.layout.fragment_k11_redeem_free_parking_use_kdollar);
  }
}
