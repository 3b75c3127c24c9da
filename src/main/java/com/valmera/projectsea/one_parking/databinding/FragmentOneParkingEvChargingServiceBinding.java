/*
 * Typed view holder for the fragment_one_parking_ev_charging_service layout, exposing seven views
 * and four bindable variables: an action-bar theme model, an action-bar display model, a loading
 * display model and the EV charging service view model. The static inflate and bind overloads
 * follow the same pattern as the activity binding: they default to DataBindingUtil's component and
 * delegate to inflateInternal or bind with this layout id. Setters are abstract so the generated
 * implementation can record each change in its dirty flags and schedule a rebind. Getters return
 * the protected fields, which stay null until a setter runs.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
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
import com.valmera.projectsea.one_parking.evcharging_service.viewmodel.OneParkingEVChargingServiceViewModel;

public abstract class FragmentOneParkingEvChargingServiceBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final RecyclerView rvVacancySection;

  @NonNull
  public final TextView tvEVChargeFee;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Kept as a reference for layout constraints; the implementation's binding pass never updates
   * it.
   */
  @NonNull
  public final Barrier vacancyBarrier;

  @NonNull
  public final WebView wv;

  /**
   * Assign only through the setter overrides; writing the field directly skips the dirty-bit
   * marking, so the views would not refresh.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneParkingEVChargingServiceViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * Receives views already cast from the implementation's binding array; _localFieldCount is the
   * number of observable fields the subclass registers.
   */
  public FragmentOneParkingEvChargingServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, RecyclerView rvVacancySection,
      TextView tvEVChargeFee, TextView tvTitle, OneAppLoadingView vLoading, Barrier vacancyBarrier,
      WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvVacancySection = rvVacancySection;
    this.tvEVChargeFee = tvEVChargeFee;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
    this.vacancyBarrier = vacancyBarrier;
    this.wv = wv;
  }

  /**
   * Implemented to store the value, mark its dirty bit and request a rebind; null is accepted.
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

  public abstract void setVm(@Nullable OneParkingEVChargingServiceViewModel vm);

  @Nullable
  public OneParkingEVChargingServiceViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller attaches the view.
   */
  @NonNull
  public static FragmentOneParkingEvChargingServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneParkingEvChargingServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingEvChargingServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneParkingEvChargingServiceBinding>inflateInternal(inflater, R.layout.fragment_one_parking_ev_charging_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingEvChargingServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentOneParkingEvChargingServiceBinding>inflateInternal(inflater, R.layout.fragment_one_parking_ev_charging_service, null, false, component);
  }

  public static FragmentOneParkingEvChargingServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneParkingEvChargingServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes the binding the framework
    // returns is of this type.
    return (FragmentOneParkingEvChargingServiceBinding)bind(component, view, R.layout.fragment_one_parking_ev_charging_service);
  }
}
