/*
 * Holds direct references to the views of the management fee landing layout, plus three bindable
 * variables: a landing view model, a loading display model and an edit-text theme model. Callers
 * get an instance through inflate, which builds the view tree from the layout resource, or through
 * bind, which wraps a view that already exists. Both paths end in ViewDataBinding helpers, and
 * because this class is abstract, what they return is always a subclass that fills these fields.
 * The header area is held as a nested ViewAlManagementFeePropertyHeaderBinding rather than as
 * plain views, so its variables are set through that object.
 */
package com.valmera.projectsea.managementfee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.managementfee.al.landing.viewmodel.ALManagementFeeLandingViewModel;

public abstract class FragmentAlManagementFeeLandingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeeHistory;

  @NonNull
  public final ConstraintLayout clUseBtn;

  @NonNull
  public final ImageView ivDollarUse;

  @NonNull
  public final ImageView ivKdollar1;

  @NonNull
  public final ImageView ivKdollar2;

  @NonNull
  public final ImageView ivKdollar3;

  /**
   * Nested binding for the included header layout. Its estate name, address, image URL and
   * multi-flat flag are set on this object, since the landing binding has no setters for them.
   */
  @NonNull
  public final ViewAlManagementFeePropertyHeaderBinding layoutPropertyHeader;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final OneAppEditText tvFeeHistory1;

  @NonNull
  public final OneAppEditText tvFeeHistory2;

  @NonNull
  public final OneAppEditText tvFeeHistory3;

  @NonNull
  public final TextView tvKdollar1;

  @NonNull
  public final TextView tvKdollar2;

  @NonNull
  public final TextView tvKdollar3;

  @NonNull
  public final OneAppEditText tvNetBalance;

  @NonNull
  public final TextView tvSettle1;

  @NonNull
  public final TextView tvSettle2;

  @NonNull
  public final TextView tvSettle3;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vSpace1;

  @NonNull
  public final View vSpace2;

  @NonNull
  public final View vSpace3;

  /**
   * Backing field for getModel, which stays null until setModel is called.
   */
  @Bindable
  protected ALManagementFeeLandingViewModel mModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppEditTextThemeModel mEdittextThemeModel;

  public FragmentAlManagementFeeLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFeeHistory, ConstraintLayout clUseBtn,
      ImageView ivDollarUse, ImageView ivKdollar1, ImageView ivKdollar2, ImageView ivKdollar3,
      ViewAlManagementFeePropertyHeaderBinding layoutPropertyHeader, NestedScrollView nsv,
      TextView tvDesc, OneAppEditText tvFeeHistory1, OneAppEditText tvFeeHistory2,
      OneAppEditText tvFeeHistory3, TextView tvKdollar1, TextView tvKdollar2, TextView tvKdollar3,
      OneAppEditText tvNetBalance, TextView tvSettle1, TextView tvSettle2, TextView tvSettle3,
      TextView tvUse, View vDivider1, View vDivider2, View vDivider3, OneAppLoadingView vLoading,
      View vSpace1, View vSpace2, View vSpace3) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeeHistory = clFeeHistory;
    this.clUseBtn = clUseBtn;
    this.ivDollarUse = ivDollarUse;
    this.ivKdollar1 = ivKdollar1;
    this.ivKdollar2 = ivKdollar2;
    this.ivKdollar3 = ivKdollar3;
    this.layoutPropertyHeader = layoutPropertyHeader;
    this.nsv = nsv;
    this.tvDesc = tvDesc;
    this.tvFeeHistory1 = tvFeeHistory1;
    this.tvFeeHistory2 = tvFeeHistory2;
    this.tvFeeHistory3 = tvFeeHistory3;
    this.tvKdollar1 = tvKdollar1;
    this.tvKdollar2 = tvKdollar2;
    this.tvKdollar3 = tvKdollar3;
    this.tvNetBalance = tvNetBalance;
    this.tvSettle1 = tvSettle1;
    this.tvSettle2 = tvSettle2;
    this.tvSettle3 = tvSettle3;
    this.tvUse = tvUse;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vLoading = vLoading;
    this.vSpace1 = vSpace1;
    this.vSpace2 = vSpace2;
    this.vSpace3 = vSpace3;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model reaches the views. getModel only
   * returns whatever was last stored in mModel.
   */
  public abstract void setModel(@Nullable ALManagementFeeLandingViewModel model);

  @Nullable
  public ALManagementFeeLandingViewModel getModel() {
    return mModel;
  }

  public abstract void setLoadingModel(@Nullable
      OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setEdittextThemeModel(@Nullable
      OneAppEditTextThemeModel edittextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEdittextThemeModel() {
    return mEdittextThemeModel;
  }

  /**
   * Inflates the layout with no parent and without attaching it, using the default binding
   * component. The caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static FragmentAlManagementFeeLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass a specific binding component. It reaches
   * inflateInternal with the same layout id as the other overloads.
   */
  @NonNull
  @Deprecated
  public static FragmentAlManagementFeeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlManagementFeeLandingBinding>inflateInternal(inflater, com.valmera.projectsea.managementfee.R.layout.fragment_al_management_fee_landing, null, false, component);
  }

  /**
   * root supplies the layout parameters. When attachToRoot is true, root also receives the new
   * view as a child.
   */
  @NonNull
  public static FragmentAlManagementFeeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlManagementFeeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlManagementFeeLandingBinding>inflateInternal(inflater, com.valmera.projectsea.managementfee.R.layout.fragment_al_management_fee_landing, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentAlManagementFeeLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlManagementFeeLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast. The layout id tells
    // the binder which binding class to build.
    return (FragmentAlManagementFeeLandingBinding)bind(component, view, com.valmera.projectsea.managementfee.R.layout.fragment_al_management_fee_landing);
  }
}
