/*
 * Typed binding for fragment_al_management_fee_confirm_payment. It holds the screen's views, the
 * binding of its included property header, and two bindable variables: a confirm-payment view
 * model and a button theme model. Both setters are abstract, so a concrete subclass decides how
 * assigning vm or btnThemeModel updates the views, while the getters only return the stored
 * fields. The static inflate and bind overloads follow the same pattern as the activity binding,
 * with this layout id fixed.
 */
package com.valmera.projectsea.managementfee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.managementfee.R;
import com.valmera.projectsea.managementfee.al.confirm.viewmodel.ALManagementFeeConfirmPaymentViewModel;

public abstract class FragmentAlManagementFeeConfirmPaymentBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton actionButton;

  @NonNull
  public final FrameLayout flEditIconContainer;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final ImageView ivKDPCardFace;

  @NonNull
  public final ImageView ivKDollarIcon;

  /**
   * A nested binding for an included layout rather than a plain view, so the header's views are
   * reached through its own fields.
   */
  @NonNull
  public final ViewAlManagementFeePropertyHeaderBinding layoutPropertyHeader;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvKDPAccountUserName;

  @NonNull
  public final TextView tvKDPAccountUserPhone;

  @NonNull
  public final TextView tvKDollarAmount;

  @NonNull
  public final TextView tvKDollarRating;

  @NonNull
  public final TextView tvManagementFeeKDPAccountLabel;

  @NonNull
  public final TextView tvManagementFeeLabel;

  @NonNull
  public final TextView tvManagementFeeSettledLabel;

  @NonNull
  public final TextView tvManagementFeeValue;

  @NonNull
  public final View viewManagementFeeFieldLine;

  @NonNull
  public final View viewManagementFeeKDPAccountFieldLine;

  @NonNull
  public final View viewManagementFeeSettledFieldLine;

  @Bindable
  protected ALManagementFeeConfirmPaymentViewModel mVm;

  /**
   * Written by the subclass in setBtnThemeModel; the layout reads it to style actionButton.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  public FragmentAlManagementFeeConfirmPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton actionButton, FrameLayout flEditIconContainer,
      ImageView ivEditIcon, ImageView ivKDPCardFace, ImageView ivKDollarIcon,
      ViewAlManagementFeePropertyHeaderBinding layoutPropertyHeader, NestedScrollView nsv,
      TextView tvKDPAccountUserName, TextView tvKDPAccountUserPhone, TextView tvKDollarAmount,
      TextView tvKDollarRating, TextView tvManagementFeeKDPAccountLabel,
      TextView tvManagementFeeLabel, TextView tvManagementFeeSettledLabel,
      TextView tvManagementFeeValue, View viewManagementFeeFieldLine,
      View viewManagementFeeKDPAccountFieldLine, View viewManagementFeeSettledFieldLine) {
    // The subclass supplies _localFieldCount according to how many observable fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.flEditIconContainer = flEditIconContainer;
    this.ivEditIcon = ivEditIcon;
    this.ivKDPCardFace = ivKDPCardFace;
    this.ivKDollarIcon = ivKDollarIcon;
    this.layoutPropertyHeader = layoutPropertyHeader;
    this.nsv = nsv;
    this.tvKDPAccountUserName = tvKDPAccountUserName;
    this.tvKDPAccountUserPhone = tvKDPAccountUserPhone;
    this.tvKDollarAmount = tvKDollarAmount;
    this.tvKDollarRating = tvKDollarRating;
    this.tvManagementFeeKDPAccountLabel = tvManagementFeeKDPAccountLabel;
    this.tvManagementFeeLabel = tvManagementFeeLabel;
    this.tvManagementFeeSettledLabel = tvManagementFeeSettledLabel;
    this.tvManagementFeeValue = tvManagementFeeValue;
    this.viewManagementFeeFieldLine = viewManagementFeeFieldLine;
    this.viewManagementFeeKDPAccountFieldLine = viewManagementFeeKDPAccountFieldLine;
    this.viewManagementFeeSettledFieldLine = viewManagementFeeSettledFieldLine;
  }

  /**
   * The implementation stores the value in mVm and is expected to schedule a rebind so that views
   * bound to it refresh.
   */
  public abstract void setVm(@Nullable ALManagementFeeConfirmPaymentViewModel vm);

  @Nullable
  public ALManagementFeeConfirmPaymentViewModel getVm() {
    return mVm;
  }

  /**
   * Like setVm, this is implemented by the subclass, which writes mBtnThemeModel.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @NonNull
  public static FragmentAlManagementFeeConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment normally passes its container with attachToRoot false and returns getRoot()
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlManagementFeeConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlManagementFeeConfirmPaymentBinding>inflateInternal(inflater, R.layout.fragment_al_management_fee_confirm_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlManagementFeeConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlManagementFeeConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is not attached to anything.
    return ViewDataBinding.<FragmentAlManagementFeeConfirmPaymentBinding>inflateInternal(inflater, R.layout.fragment_al_management_fee_confirm_payment, null, false, component);
  }

  public static FragmentAlManagementFeeConfirmPaymentBinding bind(@NonNull View view) {
    // Uses the default component, matching the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlManagementFeeConfirmPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_al_management_fee_confirm_payment, otherwise the
    // lookup by layout id does not yield this binding type.
    return (FragmentAlManagementFeeConfirmPaymentBinding)bind(component, view, R.layout.fragment_al_management_fee_confirm_payment);
  }
}
