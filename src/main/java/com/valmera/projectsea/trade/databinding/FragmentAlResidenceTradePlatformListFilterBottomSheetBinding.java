/*
 * Declares the base binding for the filter bottom sheet layout. It holds final references to the
 * layout's views and the two bindable variables, and leaves the setters to a subclass that marks
 * them dirty. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with this layout's id. They use the default binding component unless the caller passes one.
 */
package com.valmera.projectsea.trade.databinding;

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
import com.valmera.projectsea.trade.R;
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.viewmodel.ALResidenceTradePlatformFilterViewModel;

public abstract class FragmentAlResidenceTradePlatformListFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnFilterSeeResult;

  @NonNull
  public final ConstraintLayout filterActionBar;

  @NonNull
  public final ImageView ivActionBarClose;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final TextView tvActionBarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewCloseArea;

  /**
   * Written only by the subclass's setBtnThemeModel and read during its binding pass.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * Same pattern as mBtnThemeModel, for the filter view model.
   */
  @Bindable
  protected ALResidenceTradePlatformFilterViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass registers. The views arrive already
   * cast from its bindings array.
   */
  public FragmentAlResidenceTradePlatformListFilterBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, OneAppButton btnFilterSeeResult,
      ConstraintLayout filterActionBar, ImageView ivActionBarClose, ImageView ivIndicator,
      RecyclerView rvFilterList, TextView tvActionBarTitle, TextView tvRight, View viewCloseArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterSeeResult = btnFilterSeeResult;
    this.filterActionBar = filterActionBar;
    this.ivActionBarClose = ivActionBarClose;
    this.ivIndicator = ivIndicator;
    this.rvFilterList = rvFilterList;
    this.tvActionBarTitle = tvActionBarTitle;
    this.tvRight = tvRight;
    this.viewCloseArea = viewCloseArea;
  }

  /**
   * Abstract so the subclass can store the value, raise its dirty bit and request a rebind in one
   * call.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setVm(@Nullable ALResidenceTradePlatformFilterViewModel vm);

  @Nullable
  public ALResidenceTradePlatformFilterViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAlResidenceTradePlatformListFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentAlResidenceTradePlatformListFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceTradePlatformListFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlResidenceTradePlatformListFilterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_al_residence_trade_platform_list_filter_bottom_sheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceTradePlatformListFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlResidenceTradePlatformListFilterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_al_residence_trade_platform_list_filter_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static FragmentAlResidenceTradePlatformListFilterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlResidenceTradePlatformListFilterBottomSheetBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (FragmentAlResidenceTradePlatformListFilterBottomSheetBinding)bind(component, view, R.layout.fragment_al_residence_trade_platform_list_filter_bottom_sheet);
  }
}
