/*
 * Declares the typed view handles and six bindable variables for the free-parking redemption
 * review layout, plus the static entry points that inflate that layout or bind an existing view
 * into this binding type. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload, which hands the layout id to
 * ViewDataBinding's inflateInternal or bind. The getters return the protected m-fields. Writing
 * them is left to the abstract setters, which a concrete subclass implements to record the change
 * and schedule a rebind.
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
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.K11RedeemFreeParkingReviewBundle;
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.viewmodel.K11RedeemFreeParkingUseKDollarReviewViewModel;

/**
 * Subclasses must supply the six setters and the binding logic. The view fields are final and
 * assigned once in the constructor, so they point at the same views for the binding's whole life.
 */
public abstract class FragmentK11RedeemFreeParkingUseKdollarReviewBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnContinue;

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

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected K11RedeemFreeParkingReviewBundle mBundle;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected K11RedeemFreeParkingUseKDollarReviewViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the Impl passes
   * 2. The view arguments arrive already cast from the subclass's mapped bindings array.
   */
  public FragmentK11RedeemFreeParkingUseKdollarReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnContinue,
      MaterialCardView cardDuration, ConstraintLayout clCarBg, ConstraintLayout clGate,
      RecyclerView rvFreeHoursApplied, TextView tvCarplate, TextView tvDurationTime,
      TextView tvFreeHoursAppliedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnContinue = btnContinue;
    this.cardDuration = cardDuration;
    this.clCarBg = clCarBg;
    this.clGate = clGate;
    this.rvFreeHoursApplied = rvFreeHoursApplied;
    this.tvCarplate = tvCarplate;
    this.tvDurationTime = tvDurationTime;
    this.tvFreeHoursAppliedTitle = tvFreeHoursAppliedTitle;
  }

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @Nullable
  public K11RedeemFreeParkingReviewBundle getBundle() {
    return mBundle;
  }

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @Nullable
  public K11RedeemFreeParkingUseKDollarReviewViewModel getVm() {
    return mVm;
  }

  /**
   * The concrete setter may do more than assign. In the Impl, every setter except setLoadingModel
   * also marks a dirty flag and requests a rebind.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  public abstract void setBundle(@Nullable K11RedeemFreeParkingReviewBundle bundle);

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  public abstract void setVm(
      @Nullable K11RedeemFreeParkingUseKDollarReviewViewModel vm);

  @NonNull
  public static FragmentK11RedeemFreeParkingUseKdollarReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true, in which case the
    // inflated root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentK11RedeemFreeParkingUseKdollarReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentK11RedeemFreeParkingUseKdollarReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id. The component is handed to
    // ViewDataBinding, which builds the binding for that layout.
    return ViewDataBinding.<FragmentK11RedeemFreeParkingUseKdollarReviewBinding>inflateInternal(inflater, R.layout.fragment_k11_redeem_free_parking_use_kdollar_review, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentK11RedeemFreeParkingUseKdollarReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, but with parent fixed to null and attachToParent to false.
    return ViewDataBinding.<FragmentK11RedeemFreeParkingUseKdollarReviewBinding>inflateInternal(inflater, R.layout.fragment_k11_redeem_free_parking_use_kdollar_review, null, false, component);
  }

  public static FragmentK11RedeemFreeParkingUseKdollarReviewBinding bind(@NonNull View view) {
    // The view must come from this same layout, because the cast in the overload below assumes the
    // binding built for it is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentK11RedeemFreeParkingUseKdollarReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the result is
    // then cast to this type.
    return (FragmentK11RedeemFreeParkingUseKdollarReviewBinding)bind(component, view, R.layout.fragment_k11_redeem_free_parking_use_kdollar_review);
  }
}
