/*
 * Declares the typed binding for the redemption-history fragment layout. It holds final references
 * to the action bar, content list and loading view, plus three bindable display models that a
 * concrete subclass pushes into those views. Callers get an instance from one of the static
 * inflate or bind factories, which all resolve to the same layout resource. They then assign
 * models through the abstract setters, and the getters only hand back the stored protected fields.
 */
package com.valmera.projectsea.parking.databinding;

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
import com.valmera.projectsea.parking.R;

public abstract class FragmentK11ParkingRedemptionHistoryBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor and never reassigned, so callers may hold them for
   * the binding's lifetime.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Protected so the concrete setter can write it directly; the getter returns null until a model
   * is assigned.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy, and _localFieldCount
   * tells the base class how many observable fields to track.
   */
  public FragmentK11ParkingRedemptionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, RecyclerView rvContentList,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvContentList = rvContentList;
    this.vLoading = vLoading;
  }

  /**
   * Abstract so the concrete binding can record which model changed and schedule a rebind.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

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
   * Uses the default binding component; attachToRoot keeps the usual LayoutInflater meaning and
   * adds the inflated root to root when true.
   */
  @NonNull
  public static FragmentK11ParkingRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentK11ParkingRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentK11ParkingRedemptionHistoryBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_redemption_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentK11ParkingRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentK11ParkingRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentK11ParkingRedemptionHistoryBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_redemption_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and casts the result to this type.
   */
  public static FragmentK11ParkingRedemptionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentK11ParkingRedemptionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentK11ParkingRedemptionHistoryBinding)bind(component, view, R.layout.fragment_k11_parking_redemption_history);
  }
}
