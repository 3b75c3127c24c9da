/*
 * Declares the typed view holder for the point-conversion layout: one final, non-null field for
 * each view with an id, plus two bindable variables, a button theme model and the conversion view
 * model. The static inflate and bind factories pass the layout resource to ViewDataBinding, which
 * creates the concrete subclass and hands each found view to the constructor in a fixed order.
 * Both variables are read through plain getters, but writing goes through abstract setters, so the
 * subclass can mark the views that depend on each one and schedule a rebind.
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
import com.valmera.projectsea.base.ui.edittext.CustomEditText;
import com.valmera.projectsea.kdp_pointconversion_citi.R;
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.seekbar.CitiPointConversionSeekBarLayout;
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.viewmodel.CitiPointPointConversionKDPViewModel;

/**
 * Abstract so that a subclass supplies both variable setters and the binding logic; the view
 * fields are final and assigned once, in the constructor.
 */
public abstract class FragmentCitiPointPointConversionKdpBinding extends ViewDataBinding {
  /**
   * Typed as the project's OneAppButton rather than a plain View, so callers can reach its own
   * methods without a cast.
   */
  @NonNull
  public final OneAppButton btnConvertNow;

  /**
   * Held as the project's CustomEditText, so its extra methods are available directly.
   */
  @NonNull
  public final CustomEditText etInputPoint;

  /**
   * The two Guideline fields are ConstraintLayout positioning helpers that draw nothing; they are
   * exposed only as references.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivInputArrow;

  @NonNull
  public final ImageView ivKDollar;

  @NonNull
  public final ConstraintLayout layoutConvertNow;

  @NonNull
  public final ConstraintLayout layoutInputPoint;

  @NonNull
  public final ConstraintLayout layoutInputPointConversion;

  @NonNull
  public final ConstraintLayout layoutKDollar;

  @NonNull
  public final ConstraintLayout layoutKDollarRemark;

  @NonNull
  public final ConstraintLayout layoutMax;

  @NonNull
  public final ConstraintLayout layoutMin;

  /**
   * Typed as the custom seek-bar layout class, so callers get its own methods without a cast;
   * layoutSeekBarParent below is the plain ConstraintLayout field.
   */
  @NonNull
  public final CitiPointConversionSeekBarLayout layoutSeekBar;

  @NonNull
  public final ConstraintLayout layoutSeekBarParent;

  @NonNull
  public final TextView tvAvailPoint;

  @NonNull
  public final TextView tvAvailPointTitle;

  @NonNull
  public final TextView tvConvertTnC;

  @NonNull
  public final TextView tvInputTitleCitiPoint;

  @NonNull
  public final TextView tvInputTitleKDollar;

  @NonNull
  public final TextView tvKDollar;

  @NonNull
  public final TextView tvKDollarRemark;

  @NonNull
  public final TextView tvMaxPoint;

  @NonNull
  public final TextView tvMaxPointUnit;

  @NonNull
  public final TextView tvMinPoint;

  @NonNull
  public final TextView tvMinPointUnit;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvTitleMax;

  @NonNull
  public final TextView tvTitleMin;

  /**
   * mButtonThemeModel and mVm are independent bindable slots. Either may be null until its setter
   * runs, and each getter returns whatever was last set.
   */
  @Bindable
  protected OneAppButtonThemeModel mButtonThemeModel;

  @Bindable
  protected CitiPointPointConversionKDPViewModel mVm;

  /**
   * Every view argument must arrive in exactly this order from the subclass. Many of them share
   * the ConstraintLayout or TextView type, so a swapped pair would still compile but would wire
   * the wrong view to a field.
   */
  public FragmentCitiPointPointConversionKdpBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, OneAppButton btnConvertNow,
                                                       CustomEditText etInputPoint, Guideline glLeft,
                                                       Guideline glRight, ImageView ivInputArrow,
                                                       ImageView ivKDollar, ConstraintLayout layoutConvertNow,
                                                       ConstraintLayout layoutInputPoint,
                                                       ConstraintLayout layoutInputPointConversion,
                                                       ConstraintLayout layoutKDollar,
                                                       ConstraintLayout layoutKDollarRemark,
                                                       ConstraintLayout layoutMax, ConstraintLayout layoutMin,
                                                       CitiPointConversionSeekBarLayout layoutSeekBar,
                                                       ConstraintLayout layoutSeekBarParent,
                                                       TextView tvAvailPoint, TextView tvAvailPointTitle,
                                                       TextView tvConvertTnC, TextView tvInputTitleCitiPoint,
                                                       TextView tvInputTitleKDollar, TextView tvKDollar,
                                                       TextView tvKDollarRemark, TextView tvMaxPoint,
                                                       TextView tvMaxPointUnit, TextView tvMinPoint,
                                                       TextView tvMinPointUnit, TextView tvPointTitle,
                                                       TextView tvTitleMax, TextView tvTitleMin) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
    // subclass's registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConvertNow = btnConvertNow;
    this.etInputPoint = etInputPoint;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivInputArrow = ivInputArrow;
    this.ivKDollar = ivKDollar;
    this.layoutConvertNow = layoutConvertNow;
    this.layoutInputPoint = layoutInputPoint;
    this.layoutInputPointConversion = layoutInputPointConversion;
    this.layoutKDollar = layoutKDollar;
    this.layoutKDollarRemark = layoutKDollarRemark;
    this.layoutMax = layoutMax;
    this.layoutMin = layoutMin;
    this.layoutSeekBar = layoutSeekBar;
    this.layoutSeekBarParent = layoutSeekBarParent;
    this.tvAvailPoint = tvAvailPoint;
    this.tvAvailPointTitle = tvAvailPointTitle;
    this.tvConvertTnC = tvConvertTnC;
    this.tvInputTitleCitiPoint = tvInputTitleCitiPoint;
    this.tvInputTitleKDollar = tvInputTitleKDollar;
    this.tvKDollar = tvKDollar;
    this.tvKDollarRemark = tvKDollarRemark;
    this.tvMaxPoint = tvMaxPoint;
    this.tvMaxPointUnit = tvMaxPointUnit;
    this.tvMinPoint = tvMinPoint;
    this.tvMinPointUnit = tvMinPointUnit;
    this.tvPointTitle = tvPointTitle;
    this.tvTitleMax = tvTitleMax;
    this.tvTitleMin = tvTitleMin;
  }

  /**
   * Implemented by the subclass, which stores the value in mButtonThemeModel and arranges the
   * rebind; setting null is allowed.
   */
  public abstract void setButtonThemeModel(@Nullable OneAppButtonThemeModel buttonThemeModel);

  @Nullable
  public OneAppButtonThemeModel getButtonThemeModel() {
    return mButtonThemeModel;
  }

  /**
   * Implemented by the subclass in the same way for mVm; setting null is allowed.
   */
  public abstract void setVm(@Nullable CitiPointPointConversionKDPViewModel vm);

  @Nullable
  public CitiPointPointConversionKDPViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCitiPointPointConversionKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been registered, and
    // delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCitiPointPointConversionKdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated unattached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCitiPointPointConversionKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds the matching binding subclass, which is
    // returned under the base type.
    return ViewDataBinding.<FragmentCitiPointPointConversionKdpBinding>inflateInternal(inflater, R.layout.fragment_citi_point_point_conversion_kdp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCitiPointPointConversionKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentCitiPointPointConversionKdpBinding>inflateInternal(inflater, R.layout.fragment_citi_point_point_conversion_kdp, null, false, component);
  }

  public static FragmentCitiPointPointConversionKdpBinding bind(@NonNull View view) {
    // The view must be one inflated from this layout, not a child of it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCitiPointPointConversionKdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind call matches the view against this layout's resource id and returns a
    // general ViewDataBinding, which the cast narrows to this type.
    return (FragmentCitiPointPointConversionKdpBinding)bind(component, view, R.layout.fragment_citi_point_point_conversion_kdp);
  }
}
