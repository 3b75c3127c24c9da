/*
 * Typed holder for the fragment_kdp_promotion_detail layout. It covers a banner image, a title and
 * label texts, a promotion list, a loading view, an expandable terms web view and a plain offer
 * WebView, each in a final field set once by the constructor. Four @Bindable slots carry the data
 * the layout reads: a loading display model, the KDPPromotionDetailViewModel, and a display model
 * and a theme model for the expandable web view. Callers get an instance from a static inflate or
 * bind method, then supply data through the abstract setters. The getters return the protected
 * fields directly.
 */
package com.valmera.projectsea.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebView;
import com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebViewDisplayModel;
import com.valmera.projectsea.base.ui.webview.OneAppBasicExpandableWebViewThemeModel;
import com.valmera.projectsea.promotion.R;
import com.valmera.projectsea.promotion.kdp.detail.viewmodel.KDPPromotionDetailViewModel;

public abstract class FragmentKdpPromotionDetailBinding extends ViewDataBinding {
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected KDPPromotionDetailViewModel mVm;

  @Bindable
  protected OneAppBasicExpandableWebViewDisplayModel mWebViewDisplayModel;

  @Bindable
  protected OneAppBasicExpandableWebViewThemeModel mWebViewThemeModel;

  @NonNull
  public final ImageView ivPromotionDetailBanner;

  @NonNull
  public final RecyclerView rvPromotionList;

  @NonNull
  public final TextView tvPromotionDetailMorePromotionLabel;

  @NonNull
  public final TextView tvPromotionDetailOfferLabel;

  @NonNull
  public final TextView tvPromotionDetailPeriodLabel;

  @NonNull
  public final TextView tvPromotionDetailPeriodText;

  @NonNull
  public final TextView tvPromotionDetailTermsLabel;

  @NonNull
  public final TextView tvPromotionDetailTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final OneAppBasicExpandableWebView webViewPromotionDetailTerms;

  @NonNull
  public final WebView wvPromotionDetailOffer;

  /**
   * Views are taken by position, and seven of the parameters are TextViews. Swapping two of those
   * arguments still compiles but wires the wrong field to the wrong on-screen text.
   */
  public FragmentKdpPromotionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPromotionDetailBanner, RecyclerView rvPromotionList,
      TextView tvPromotionDetailMorePromotionLabel, TextView tvPromotionDetailOfferLabel,
      TextView tvPromotionDetailPeriodLabel, TextView tvPromotionDetailPeriodText,
      TextView tvPromotionDetailTermsLabel, TextView tvPromotionDetailTitle,
      OneAppLoadingView vLoading, OneAppBasicExpandableWebView webViewPromotionDetailTerms,
      WebView wvPromotionDetailOffer) {
    // The superclass must be initialised first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPromotionDetailBanner = ivPromotionDetailBanner;
    this.rvPromotionList = rvPromotionList;
    this.tvPromotionDetailMorePromotionLabel = tvPromotionDetailMorePromotionLabel;
    this.tvPromotionDetailOfferLabel = tvPromotionDetailOfferLabel;
    this.tvPromotionDetailPeriodLabel = tvPromotionDetailPeriodLabel;
    this.tvPromotionDetailPeriodText = tvPromotionDetailPeriodText;
    this.tvPromotionDetailTermsLabel = tvPromotionDetailTermsLabel;
    this.tvPromotionDetailTitle = tvPromotionDetailTitle;
    this.vLoading = vLoading;
    this.webViewPromotionDetailTerms = webViewPromotionDetailTerms;
    this.wvPromotionDetailOffer = wvPromotionDetailOffer;
  }

  /**
   * The concrete subclass implements this setter. getLoadingModel returns mLoadingModel exactly as
   * stored, or null if nothing has been stored.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * getVm reads mVm directly, with no copy, so callers share the same KDPPromotionDetailViewModel
   * instance the binding holds.
   */
  public abstract void setVm(@Nullable KDPPromotionDetailViewModel vm);

  @Nullable
  public KDPPromotionDetailViewModel getVm() {
    return mVm;
  }

  /**
   * The display model and the theme model for webViewPromotionDetailTerms are separate variables,
   * each with its own setter and field, so one can be replaced without touching the other.
   */
  public abstract void setWebViewDisplayModel(
      @Nullable OneAppBasicExpandableWebViewDisplayModel webViewDisplayModel);

  @Nullable
  public OneAppBasicExpandableWebViewDisplayModel getWebViewDisplayModel() {
    return mWebViewDisplayModel;
  }

  /**
   * getWebViewThemeModel returns mWebViewThemeModel as stored, or null until a subclass setter
   * assigns it.
   */
  public abstract void setWebViewThemeModel(
      @Nullable OneAppBasicExpandableWebViewThemeModel webViewThemeModel);

  @Nullable
  public OneAppBasicExpandableWebViewThemeModel getWebViewThemeModel() {
    return mWebViewThemeModel;
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload and then
   * inflateInternal with null and false. The variables stay null until the setters are called.
   */
  @NonNull
  public static FragmentKdpPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToParent is true, the inflated root is added to parent. If it is false, parent only
   * supplies layout params.
   */
  @NonNull
  public static FragmentKdpPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static FragmentKdpPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which binding class the runtime builds, so the returned object matches
    // this abstract type only for fragment_kdp_promotion_detail.
    return ViewDataBinding.<FragmentKdpPromotionDetailBinding>inflateInternal(inflater, R.layout.fragment_kdp_promotion_detail, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static FragmentKdpPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpPromotionDetailBinding>inflateInternal(inflater, R.layout.fragment_kdp_promotion_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_kdp_promotion_detail layout, because the
   * cast in the two-argument overload relies on the binding produced for that layout id.
   */
  public static FragmentKdpPromotionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static FragmentKdpPromotionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKdpPromotionDetailBinding)bind(component, view, R.layout.fragment_kdp_promotion_detail);
  }
}
