/*
 * Declares the binding contract for the FAQ landing layout: the action bar and loading views it
 * exposes, and five bindable inputs held in protected fields. Subclasses write those fields
 * through the abstract setters, and the getters only read them back. The static inflate and bind
 * methods build an instance from fragment_redeemable_landing_faq_al, either by inflating the
 * layout or by wrapping a view already inflated. The overloads without a component use the default
 * component from DataBindingUtil.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.redeem.R;
import com.valmera.projectsea.redeem.al.redeemable.landingfaq.RedeemableLandingFAQALViewModel;

public abstract class FragmentRedeemableLandingFaqAlBinding extends ViewDataBinding {
  /**
   * These are set once in the constructor from views the subclass takes out of the bindings array.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected RedeemableLandingFAQALViewModel mVm;

  @Bindable
  protected OneAppInAppWebPageModel mWebPageModelFAQ;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. actionBar and
   * vLoading arrive already cast.
   */
  public FragmentRedeemableLandingFaqAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.vLoading = vLoading;
  }

  public abstract void setActionbarModel(
      @Nullable OneAppActionBarDisplayModel actionbarModel);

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

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable RedeemableLandingFAQALViewModel vm);

  @Nullable
  public RedeemableLandingFAQALViewModel getVm() {
    return mVm;
  }

  public abstract void setWebPageModelFAQ(@Nullable OneAppInAppWebPageModel webPageModelFAQ);

  @Nullable
  public OneAppInAppWebPageModel getWebPageModelFAQ() {
    return mWebPageModelFAQ;
  }

  /**
   * This delegates to the four-argument form with the default component, passing root and
   * attachToRoot unchanged.
   */
  @NonNull
  public static FragmentRedeemableLandingFaqAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemableLandingFaqAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass is chosen from the layout id during inflation.
    return ViewDataBinding.<FragmentRedeemableLandingFaqAlBinding>inflateInternal(inflater, R.layout.fragment_redeemable_landing_faq_al, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload.
   */
  @NonNull
  public static FragmentRedeemableLandingFaqAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemableLandingFaqAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemableLandingFaqAlBinding>inflateInternal(inflater, R.layout.fragment_redeemable_landing_faq_al, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component instead of inflating a new
   * one.
   */
  public static FragmentRedeemableLandingFaqAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemableLandingFaqAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRedeemableLandingFaqAlBinding)bind(component, view, R.layout.fragment_redeemable_landing_faq_al);
  }
}
