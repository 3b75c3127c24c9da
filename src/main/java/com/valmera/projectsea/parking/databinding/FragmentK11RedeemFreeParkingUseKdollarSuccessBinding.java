/*
 * Provides the data-binding contract for the K-dollar free-parking redemption success screen,
 * inflated from layout fragment_k11_redeem_free_parking_use_kdollar_success. It holds the views
 * with ids as public final fields and the six bindable variables as protected fields. The setters
 * are abstract, so a subclass such as the Impl must mark the binding dirty and schedule a rebind.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.K11RedeemFreeParkingSuccessBundle;
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.viewmodel.K11RedeemFreeParkingUseKDollarSuccessViewModel;

public abstract class FragmentK11RedeemFreeParkingUseKdollarSuccessBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnOK;

  @NonNull
  public final MaterialCardView cardDuration;

  @NonNull
  public final ConstraintLayout clCarBg;

  @NonNull
  public final ConstraintLayout clGate;

  @NonNull
  public final RecyclerView rvFreeHoursApplied;

  @NonNull
  public final TextView tvCarplate;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final TextView tvFreeHoursAppliedTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Each variable below is written only by the subclass setter and read back by its getter, so a
   * getter returns null until the matching setter has run.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected K11RedeemFreeParkingUseKDollarSuccessViewModel mVm;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected K11RedeemFreeParkingSuccessBundle mBundle;

  /**
   * Views arrive already located by the subclass, which maps the layout's views into an array and
   * passes them here. _localFieldCount sizes the base class's table of observed fields and must
   * match the highest slot the subclass registers plus one.
   */
  public FragmentK11RedeemFreeParkingUseKdollarSuccessBinding(Object _bindingComponent,
      View _root, int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnOK,
      MaterialCardView cardDuration, ConstraintLayout clCarBg, ConstraintLayout clGate,
      RecyclerView rvFreeHoursApplied, TextView tvCarplate, TextView tvDurationTime,
      TextView tvFreeHoursAppliedTitle, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnOK = btnOK;
    this.cardDuration = cardDuration;
    this.clCarBg = clCarBg;
    this.clGate = clGate;
    this.rvFreeHoursApplied = rvFreeHoursApplied;
    this.tvCarplate = tvCarplate;
    this.tvDurationTime = tvDurationTime;
    this.tvFreeHoursAppliedTitle = tvFreeHoursAppliedTitle;
    this.vLoading = vLoading;
  }

  /**
   * The Impl stores the value, sets dirty bit 0x10 and requests a rebind, so the action bar theme
   * is applied on the next executeBindings, not at once.
   */
  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Setting the view model is what makes the binding start observing its LiveData, because the
   * observers are registered while bindings execute.
   */
  public abstract void setVm(@Nullable K11RedeemFreeParkingUseKDollarSuccessViewModel vm);

  @Nullable
  public K11RedeemFreeParkingUseKDollarSuccessViewModel getVm() {
    return mVm;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setBundle(@Nullable K11RedeemFreeParkingSuccessBundle bundle);

  @Nullable
  public K11RedeemFreeParkingSuccessBundle getBundle() {
    return mBundle;
  }

  /**
   * Inflates a standalone view with no parent and does not attach it, using the default binding
   * component.
   */
  @NonNull
  public static FragmentK11RedeemFreeParkingUseKdollarSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root null and attachToRoot false, so the returned binding's root has no parent until
   * the caller adds it.
   */
  @Deprecated
  @NonNull
  public static FragmentK11RedeemFreeParkingUseKdollarSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentK11RedeemFreeParkingUseKdollarSuccessBinding>inflateInternal(inflater, R.layout.fragment_k11_redeem_free_parking_use_kdollar_success, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root as part of inflation.
   */
  @NonNull
  public static FragmentK11RedeemFreeParkingUseKdollarSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentK11RedeemFreeParkingUseKdollarSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentK11RedeemFreeParkingUseKdollarSuccessBinding>inflateInternal(inflater, R.layout.fragment_k11_redeem_free_parking_use_kdollar_success, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout; the base bind looks up the binding by the layout id.
   */
  public static FragmentK11RedeemFreeParkingUseKdollarSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentK11RedeemFreeParkingUseKdollarSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is this class or a subclass of
    // it.
    return (FragmentK11RedeemFreeParkingUseKdollarSuccessBinding)bind(component, view, R.layout.fragment_k11_redeem_free_parking_use_kdollar_success);
  }
}
