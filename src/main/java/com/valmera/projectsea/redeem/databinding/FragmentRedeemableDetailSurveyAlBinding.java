/*
 * Holds typed references to the views of the fragment_redeemable_detail_survey_al layout and five
 * bindable model slots that the layout reads, with static entry points that either inflate that
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * forwards to its deprecated twin using the default binding component, and only the twin calls
 * into ViewDataBinding. The setters are abstract, so the subclass decides how a new value reaches
 * the views. The getters only return whatever value was last stored, which is null until the
 * matching setter runs.
 */
package com.valmera.projectsea.redeem.databinding;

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

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel;
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.redeem.R;
import com.valmera.projectsea.redeem.al.redeemable.detailsurvey.RedeemableDetailSurveyALViewModel;

public abstract class FragmentRedeemableDetailSurveyAlBinding extends ViewDataBinding {
  /**
   * Action bar view, configured from both mActionbarModel and mActionbarThemeModel.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView tvBackToMyGift;

  @NonNull
  public final TextView tvGiftRedeem;

  @NonNull
  public final View vLine;

  /**
   * Loading overlay; its visibility and its display model come from different variables (mVm and
   * mLoadingModel).
   */
  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Web view that shows the survey page described by mWebPageModelSurvey.
   */
  @NonNull
  public final OneAppInAppWebView wvSurvey;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * View model whose loading LiveData drives the loading overlay's visibility.
   */
  @Bindable
  protected RedeemableDetailSurveyALViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppInAppWebPageModel mWebPageModelSurvey;

  /**
   * The subclass resolves the views before calling this. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  public FragmentRedeemableDetailSurveyAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, ImageView ivTick,
      ConstraintLayout layoutHeader, TextView tvBackToMyGift, TextView tvGiftRedeem, View vLine,
      OneAppLoadingView vLoading, OneAppInAppWebView wvSurvey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivTick = ivTick;
    this.layoutHeader = layoutHeader;
    this.tvBackToMyGift = tvBackToMyGift;
    this.tvGiftRedeem = tvGiftRedeem;
    this.vLine = vLine;
    this.vLoading = vLoading;
    this.wvSurvey = wvSurvey;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind rather than touch the
   * action bar directly.
   */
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

  public abstract void setVm(@Nullable RedeemableDetailSurveyALViewModel vm);

  @Nullable
  public RedeemableDetailSurveyALViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setWebPageModelSurvey(
      @Nullable OneAppInAppWebPageModel webPageModelSurvey);

  @Nullable
  public OneAppInAppWebPageModel getWebPageModelSurvey() {
    return mWebPageModelSurvey;
  }

  @NonNull
  public static FragmentRedeemableDetailSurveyAlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, so custom binding adapters installed with
    // DataBindingUtil.setDefaultComponent still apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemableDetailSurveyAlBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot leave the inflated view detached. LayoutInflater then
    // ignores the layout params on the layout's root element.
    return ViewDataBinding.<FragmentRedeemableDetailSurveyAlBinding>inflateInternal(inflater, R.layout.fragment_redeemable_detail_survey_al, null, false, component);
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentRedeemableDetailSurveyAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemableDetailSurveyAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemableDetailSurveyAlBinding>inflateInternal(inflater, R.layout.fragment_redeemable_detail_survey_al, root, attachToRoot, component);
  }

  /**
   * Attaches to an existing view hierarchy inflated from this layout instead of inflating a new
   * one.
   */
  public static FragmentRedeemableDetailSurveyAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemableDetailSurveyAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding creates for this layout id being of this
    // type.
    return (FragmentRedeemableDetailSurveyAlBinding)bind(component, view, R.layout.fragment_redeemable_detail_survey_al);
  }
}
