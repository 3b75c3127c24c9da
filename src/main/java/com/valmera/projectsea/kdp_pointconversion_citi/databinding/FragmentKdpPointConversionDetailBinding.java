/*
 * Declares the views and bindable variables of the point conversion detail layout, along with
 * static helpers that inflate or bind that layout. A concrete subclass supplies the five variable
 * setters and the code that copies values into views. The constructor only stores views that its
 * caller has already resolved. Each inflate and bind overload ends in a ViewDataBinding call for
 * R.layout.fragment_kdp_point_conversion_detail, with the default component used when none is
 * given.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.kdp_pointconversion_citi.R;
import com.valmera.projectsea.kdp_pointconversion_citi.detail.viewmodel.KDPPointConversionDetailViewModel;

/**
 * Abstract, so instances come from inflate or bind, which return a concrete subclass of this type.
 */
public abstract class FragmentKdpPointConversionDetailBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final OneAppButton btnContinue;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final Group groupMaxConversion;

  @NonNull
  public final Group groupMinConversion;

  @NonNull
  public final ImageView imgPromotion;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivKDollarMax;

  @NonNull
  public final ImageView ivKDollarMinimum;

  @NonNull
  public final ConstraintLayout layoutConvertNow;

  @NonNull
  public final RecyclerView rvCreditCard;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvConversionBonusTitle;

  @NonNull
  public final TextView tvConvertCitiPointTitle;

  @NonNull
  public final TextView tvConvertTnC;

  @NonNull
  public final TextView tvDailyMax;

  @NonNull
  public final TextView tvDailyMaxTitle;

  @NonNull
  public final TextView tvMinimumConversion;

  @NonNull
  public final TextView tvMinimumConversionTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final WebView wv;

  /**
   * The getters below return these protected fields directly, so each getter reflects whatever the
   * subclass's setter last stored.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mButtonThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected KDPPointConversionDetailViewModel mVm;

  /**
   * Arguments are assigned to fields one by one, so the caller must pass views in this exact
   * parameter order. _localFieldCount is handed to ViewDataBinding as the number of observables
   * the subclass tracks.
   */
  public FragmentKdpPointConversionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, View bottomGradient, OneAppButton btnContinue,
      ConstraintLayout contentRoot, Group groupMaxConversion, Group groupMinConversion,
      ImageView imgPromotion, ImageView ivBanner, ImageView ivKDollarMax,
      ImageView ivKDollarMinimum, ConstraintLayout layoutConvertNow, RecyclerView rvCreditCard,
      View separator, TextView tvConversionBonusTitle, TextView tvConvertCitiPointTitle,
      TextView tvConvertTnC, TextView tvDailyMax, TextView tvDailyMaxTitle,
      TextView tvMinimumConversion, TextView tvMinimumConversionTitle,
      OneAppLoadingView vLoading, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bottomGradient = bottomGradient;
    this.btnContinue = btnContinue;
    this.contentRoot = contentRoot;
    this.groupMaxConversion = groupMaxConversion;
    this.groupMinConversion = groupMinConversion;
    this.imgPromotion = imgPromotion;
    this.ivBanner = ivBanner;
    this.ivKDollarMax = ivKDollarMax;
    this.ivKDollarMinimum = ivKDollarMinimum;
    this.layoutConvertNow = layoutConvertNow;
    this.rvCreditCard = rvCreditCard;
    this.separator = separator;
    this.tvConversionBonusTitle = tvConversionBonusTitle;
    this.tvConvertCitiPointTitle = tvConvertCitiPointTitle;
    this.tvConvertTnC = tvConvertTnC;
    this.tvDailyMax = tvDailyMax;
    this.tvDailyMaxTitle = tvDailyMaxTitle;
    this.tvMinimumConversion = tvMinimumConversion;
    this.tvMinimumConversionTitle = tvMinimumConversionTitle;
    this.vLoading = vLoading;
    this.wv = wv;
  }

  /**
   * Abstract: the subclass decides how the new value is stored in mActionbarModel and how a rebind
   * is scheduled.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setButtonThemeModel(@Nullable OneAppButtonThemeModel buttonThemeModel);

  @Nullable
  public OneAppButtonThemeModel getButtonThemeModel() {
    return mButtonThemeModel;
  }

  /**
   * As with the other setters, getLoadingModel returns only what this method stored.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Receives the detail screen's view model. The subclass decides which views depend on it.
   */
  public abstract void setVm(@Nullable KDPPointConversionDetailViewModel vm);

  @Nullable
  public KDPPointConversionDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates without a parent, so the returned root view is not attached to any ViewGroup.
   */
  @NonNull
  public static FragmentKdpPointConversionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: with attachToRoot true, the inflated view
   * is added to root.
   */
  @NonNull
  public static FragmentKdpPointConversionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is passed to inflateInternal, which inflates the layout and creates the
   * matching binding.
   */
  @Deprecated
  @NonNull
  public static FragmentKdpPointConversionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpPointConversionDetailBinding>inflateInternal(inflater, R.layout.fragment_kdp_point_conversion_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKdpPointConversionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<FragmentKdpPointConversionDetailBinding>inflateInternal(inflater, R.layout.fragment_kdp_point_conversion_detail, null, false, component);
  }

  /**
   * Creates a binding over a view that is already inflated, using the default component.
   */
  public static FragmentKdpPointConversionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpPointConversionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general bind result to this type for the given layout id.
    return (FragmentKdpPointConversionDetailBinding)bind(component, view, R.layout.fragment_kdp_point_conversion_detail);
  }
}
