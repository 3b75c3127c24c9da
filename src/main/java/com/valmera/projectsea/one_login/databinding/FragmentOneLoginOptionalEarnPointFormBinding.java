/*
 * Gives typed access to the views of the optional earn-point form layout and to five bindable
 * variables that a concrete subclass pushes into those views. Instances come from the static
 * inflate methods, which inflate R.layout.fragment_one_login_optional_earn_point_form, or from
 * bind, which wraps a view already inflated from that layout. Every view field is final and set
 * once in the constructor. The variables change only through the abstract setters, whose
 * implementations store them in the protected fields that the getters read back.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.OneLoginOptionalEarnPointFormViewModel;
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormTheme;

/**
 * Abstract because the setters and the rebinding work that ViewDataBinding drives are left to a
 * subclass, while this type fixes the public view fields and the factory methods.
 */
public abstract class FragmentOneLoginOptionalEarnPointFormBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnSave;

  @NonNull
  public final ConstraintLayout lyEarnKDollarBar;

  /**
   * Included sections of the form are exposed as their own binding objects rather than as Views,
   * so their inner views and variables are reached through those bindings.
   */
  @NonNull
  public final ViewOneLoginOptionalEarnPointFormEmailBinding lyEmail;

  @NonNull
  public final ViewOneLoginOptionalEarnPointFormLivingBinding lyLiving;

  @NonNull
  public final ViewOneLoginOptionalEarnPointFormPersonalBinding lyPersonInfo;

  @NonNull
  public final ViewOneLoginOptionalEarnPointFormWorkingBinding lyWorking;

  @NonNull
  public final RecyclerView rvEarnKDollarBar;

  @NonNull
  public final NestedScrollView svForm;

  @NonNull
  public final TextView tvEarnPointMessage;

  @NonNull
  public final TextView tvEarnPointValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final OneAppActionBar vActionBar;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final View vBackgroundBottomEarnPoint;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vShadowSaveBtn;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpaceEarnBar;

  @Bindable
  protected OneAppActionBarDisplayModel mActionBarDisplayModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionBarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneLoginOptionalEarnPointFormViewModel mModel;

  @Bindable
  protected OneLoginOptionalEarnPointFormTheme mTheme;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it to size its tracking of
   * observable local fields; the view arguments arrive already resolved from the inflated layout
   * and are stored as given.
   */
  public FragmentOneLoginOptionalEarnPointFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnSave, ConstraintLayout lyEarnKDollarBar,
      ViewOneLoginOptionalEarnPointFormEmailBinding lyEmail,
      ViewOneLoginOptionalEarnPointFormLivingBinding lyLiving,
      ViewOneLoginOptionalEarnPointFormPersonalBinding lyPersonInfo,
      ViewOneLoginOptionalEarnPointFormWorkingBinding lyWorking, RecyclerView rvEarnKDollarBar,
      NestedScrollView svForm, TextView tvEarnPointMessage, TextView tvEarnPointValue,
      TextView tvTitle, OneAppActionBar vActionBar, View vBackgroundBottom,
      View vBackgroundBottomEarnPoint, OneAppLoadingView vLoading, View vShadowSaveBtn,
      View vSpace, View vSpaceEarnBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.lyEarnKDollarBar = lyEarnKDollarBar;
    this.lyEmail = lyEmail;
    this.lyLiving = lyLiving;
    this.lyPersonInfo = lyPersonInfo;
    this.lyWorking = lyWorking;
    this.rvEarnKDollarBar = rvEarnKDollarBar;
    this.svForm = svForm;
    this.tvEarnPointMessage = tvEarnPointMessage;
    this.tvEarnPointValue = tvEarnPointValue;
    this.tvTitle = tvTitle;
    this.vActionBar = vActionBar;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vBackgroundBottomEarnPoint = vBackgroundBottomEarnPoint;
    this.vLoading = vLoading;
    this.vShadowSaveBtn = vShadowSaveBtn;
    this.vSpace = vSpace;
    this.vSpaceEarnBar = vSpaceEarnBar;
  }

  /**
   * Returns whatever the last setActionBarDisplayModel call stored, or null before any call; the
   * other getters below follow the same rule for their own fields.
   */
  @Nullable
  public OneAppActionBarDisplayModel getActionBarDisplayModel() {
    return mActionBarDisplayModel;
  }

  public abstract void setActionBarDisplayModel(
      @Nullable OneAppActionBarDisplayModel actionBarDisplayModel);

  @Nullable
  public OneAppActionBarThemeModel getActionBarThemeModel() {
    return mActionBarThemeModel;
  }

  public abstract void setActionBarThemeModel(
      @Nullable OneAppActionBarThemeModel actionBarThemeModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneLoginOptionalEarnPointFormViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable OneLoginOptionalEarnPointFormViewModel model);

  @Nullable
  public OneLoginOptionalEarnPointFormTheme getTheme() {
    return mTheme;
  }

  public abstract void setTheme(@Nullable OneLoginOptionalEarnPointFormTheme theme);

  /**
   * Shortest form: it goes through the (inflater, component) overload with the default component,
   * so the view is inflated without a parent and is not attached to one.
   */
  @NonNull
  public static FragmentOneLoginOptionalEarnPointFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view; with
   * true, the view is also added to root.
   */
  @NonNull
  public static FragmentOneLoginOptionalEarnPointFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginOptionalEarnPointFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both deprecated overloads end in inflateInternal with this layout id, and the component
    // argument takes the place of the default DataBindingComponent.
    return ViewDataBinding.<FragmentOneLoginOptionalEarnPointFormBinding>inflateInternal(inflater, R.layout.fragment_one_login_optional_earn_point_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginOptionalEarnPointFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginOptionalEarnPointFormBinding>inflateInternal(inflater, R.layout.fragment_one_login_optional_earn_point_form, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the result of ViewDataBinding.bind is cast to
   * this type, so the view must come from this layout.
   */
  public static FragmentOneLoginOptionalEarnPointFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginOptionalEarnPointFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOneLoginOptionalEarnPointFormBinding)bind(component, view, R.layout.fragment_one_login_optional_earn_point_form);
  }
}
