/*
 * Declares the view handles and the two bindable variables of the Citi point success screen, plus
 * static factories that inflate the layout or bind an existing view. The constructor only stores
 * view references passed up by a subclass. setVm and setButtonThemeModel are abstract, and the
 * getters return the protected fields mVm and mButtonThemeModel. Every inflate and bind overload
 * ends in a ViewDataBinding helper with layout fragment_citi_point_success_kdp; the overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.kdp_pointconversion_citi.R;
import com.valmera.projectsea.kdp_pointconversion_citi.step.success.viewmodel.CitiPointSuccessKDPViewModel;

/**
 * Each final view field is annotated NonNull and is assigned once in the constructor.
 */
public abstract class FragmentCitiPointSuccessKdpBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnBackToHome;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivInputArrow;

  @NonNull
  public final ImageView ivKDollar;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ConstraintLayout layoutInputPoint;

  @NonNull
  public final ConstraintLayout layoutInputPointConversion;

  @NonNull
  public final ConstraintLayout layoutKDollar;

  @NonNull
  public final ConstraintLayout layoutKDollarRemark;

  @NonNull
  public final TextView tvInputTitleCitiPoint;

  @NonNull
  public final TextView tvInputTitleKDollar;

  @NonNull
  public final TextView tvKDollar;

  @NonNull
  public final TextView tvKDollarHistory;

  @NonNull
  public final TextView tvKDollarRemark;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointOrder;

  @NonNull
  public final TextView tvSuccessTitle;

  @NonNull
  public final View vShadow;

  /**
   * Bindable makes these variables observable through their generated BR property ids.
   */
  @Bindable
  protected OneAppButtonThemeModel mButtonThemeModel;

  @Bindable
  protected CitiPointSuccessKDPViewModel mVm;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable slots the
   * binding tracks.
   */
  public FragmentCitiPointSuccessKdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnBackToHome, Guideline glLeft, Guideline glRight,
      ImageView ivInputArrow, ImageView ivKDollar, ImageView ivSuccess,
      ConstraintLayout layoutInputPoint, ConstraintLayout layoutInputPointConversion,
      ConstraintLayout layoutKDollar, ConstraintLayout layoutKDollarRemark,
      TextView tvInputTitleCitiPoint, TextView tvInputTitleKDollar, TextView tvKDollar,
      TextView tvKDollarHistory, TextView tvKDollarRemark, TextView tvPoint, TextView tvPointOrder,
      TextView tvSuccessTitle, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToHome = btnBackToHome;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivInputArrow = ivInputArrow;
    this.ivKDollar = ivKDollar;
    this.ivSuccess = ivSuccess;
    this.layoutInputPoint = layoutInputPoint;
    this.layoutInputPointConversion = layoutInputPointConversion;
    this.layoutKDollar = layoutKDollar;
    this.layoutKDollarRemark = layoutKDollarRemark;
    this.tvInputTitleCitiPoint = tvInputTitleCitiPoint;
    this.tvInputTitleKDollar = tvInputTitleKDollar;
    this.tvKDollar = tvKDollar;
    this.tvKDollarHistory = tvKDollarHistory;
    this.tvKDollarRemark = tvKDollarRemark;
    this.tvPoint = tvPoint;
    this.tvPointOrder = tvPointOrder;
    this.tvSuccessTitle = tvSuccessTitle;
    this.vShadow = vShadow;
  }

  /**
   * Left abstract so the implementing class can mark its own dirty bit and schedule a rebind when
   * the view model changes.
   */
  public abstract void setVm(@Nullable CitiPointSuccessKDPViewModel vm);

  @Nullable
  public CitiPointSuccessKDPViewModel getVm() {
    return mVm;
  }

  public abstract void setButtonThemeModel(@Nullable OneAppButtonThemeModel buttonThemeModel);

  @Nullable
  public OneAppButtonThemeModel getButtonThemeModel() {
    return mButtonThemeModel;
  }

  @NonNull
  public static FragmentCitiPointSuccessKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCitiPointSuccessKdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCitiPointSuccessKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means no layout params come from a container.
    return ViewDataBinding.<FragmentCitiPointSuccessKdpBinding>inflateInternal(inflater, R.layout.fragment_citi_point_success_kdp, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCitiPointSuccessKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCitiPointSuccessKdpBinding>inflateInternal(inflater, R.layout.fragment_citi_point_success_kdp, root, attachToRoot, component);
  }

  /**
   * Binds a view whose layout is already inflated, instead of inflating a new one.
   */
  public static FragmentCitiPointSuccessKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCitiPointSuccessKdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper builds the binding for this layout id, and the result is cast to this type.
    return (FragmentCitiPointSuccessKdpBinding)bind(component, view, R.layout.fragment_citi_point_success_kdp);
  }
}
