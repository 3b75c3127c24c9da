/*
 * Keeps typed handles to the three views of the redemption-history screen (an action bar, a
 * RecyclerView list and a loading view) and four bindable model slots: action bar model, action
 * bar theme, loading model and the screen's view model. The setters are abstract, so a concrete
 * subclass decides how a new value is recorded and applied; the getters only return the last
 * stored value. Both inflate paths end in inflateInternal with the same layout id, and both bind
 * paths pass that id to ViewDataBinding.bind, so that id links this type to its view tree.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.valmera.projectsea.one_parking.redemption_history.viewmodel.OneParkingParkingRedemptionHistoryViewModel;

public abstract class FragmentOneParkingRedemptionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final RecyclerView rvRedemptionHistory;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * The bindable slots start as null and change only through the subclass setters, so each getter
   * returns the last value passed in, which may be null.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneParkingParkingRedemptionHistoryViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is handed to the base class
   * so it can size its table of observed fields.
   */
  public FragmentOneParkingRedemptionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, RecyclerView rvRedemptionHistory,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvRedemptionHistory = rvRedemptionHistory;
    this.vLoading = vLoading;
  }

  /**
   * Callers should go through these setters rather than writing the protected fields directly,
   * because only the setter implementation records the change and schedules a rebind.
   */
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

  public abstract void setVm(
      @Nullable OneParkingParkingRedemptionHistoryViewModel vm);

  @Nullable
  public OneParkingParkingRedemptionHistoryViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentOneParkingRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot true has nothing to attach to, so pass a real parent when
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneParkingRedemptionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingRedemptionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentOneParkingRedemptionHistoryBinding>inflateInternal(inflater, R.layout.fragment_one_parking_redemption_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingRedemptionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentOneParkingRedemptionHistoryBinding>inflateInternal(inflater, R.layout.fragment_one_parking_redemption_history, null, false, component);
  }

  public static FragmentOneParkingRedemptionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneParkingRedemptionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base method builds the binding type registered for it; the
    // cast assumes view comes from that layout.
    return (FragmentOneParkingRedemptionHistoryBinding)bind(component, view, R.layout.fragment_one_parking_redemption_history);
  }
}
