/*
 * Declares the typed handle for the offer detail layout: a final field for each view the layout
 * exposes, plus the bindable view model mVm. The constructor only stores the views it is handed
 * and passes the component, root and observed-field count to ViewDataBinding. setVm is abstract,
 * so instances come from the static inflate overloads, which inflate
 * R.layout.fragment_offer_detail, or from the bind overloads, which attach to an already inflated
 * view. The overloads without a component fall back to DataBindingUtil's default component.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.gradientview.GradientView;

import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.base.view.InfoView;
import nwg.kdp.base.view.KDPAppBar;
import nwg.kdp.merchant.R;
import nwg.kdp.offer.detail.view.OfferDetailAuctionItemView;
import nwg.kdp.offer.detail.viewmodel.OfferDetailViewModel;

/**
 * Abstract because setVm has no body here. Callers should obtain instances through inflate or bind
 * rather than construct them.
 */
public abstract class FragmentOfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvErrorDesc;

  @NonNull
  public final KDPAppBar appBar;

  @NonNull
  public final GradientView bottomGradient;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnNext2;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final MaterialButton btnViewAllAuction;

  @NonNull
  public final ConstraintLayout clOfferProgress;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ConstraintLayout errorLayout;

  /**
   * Changing this Group's visibility applies to every view it references inside the
   * ConstraintLayout.
   */
  @NonNull
  public final Group groupMerchantOffer;

  @NonNull
  public final InfoView infoViewMerchant;

  @NonNull
  public final InfoView infoViewPromotionPeriod;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llTermsNCondition;

  @NonNull
  public final BaseLoadingView loadingView;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvMerchantOffer;

  @NonNull
  public final GradientView topGradient;

  @NonNull
  public final TextView tvAuction;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvMerchantOfferTitle;

  @NonNull
  public final TextView tvOfferDetailTitle;

  @NonNull
  public final TextView tvOfferProgressTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final OfferDetailAuctionItemView vOfferDetailAuction;

  @NonNull
  public final WebView wvDesc;

  @NonNull
  public final WebView wvOfferProgress;

  @Bindable
  protected OfferDetailViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the implementation will watch. The views
   * are annotated non-null, but the constructor stores them without checking.
   */
  public FragmentOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvErrorDesc, KDPAppBar appBar, GradientView bottomGradient, MaterialButton btnNext,
      MaterialButton btnNext2, MaterialButton btnRetry, MaterialButton btnViewAllAuction,
      ConstraintLayout clOfferProgress, ConstraintLayout content, ConstraintLayout contentRoot,
      ConstraintLayout errorLayout, Group groupMerchantOffer, InfoView infoViewMerchant,
      InfoView infoViewPromotionPeriod, ImageView ivBanner, ImageView ivError,
      LinearLayout llTermsNCondition, BaseLoadingView loadingView, NestedScrollView nsv,
      RecyclerView rvMerchantOffer, GradientView topGradient, TextView tvAuction,
      TextView tvErrorTitle, TextView tvMerchantOfferTitle, TextView tvOfferDetailTitle,
      TextView tvOfferProgressTitle, TextView tvTag, OfferDetailAuctionItemView vOfferDetailAuction,
      WebView wvDesc, WebView wvOfferProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvErrorDesc = TvErrorDesc;
    this.appBar = appBar;
    this.bottomGradient = bottomGradient;
    this.btnNext = btnNext;
    this.btnNext2 = btnNext2;
    this.btnRetry = btnRetry;
    this.btnViewAllAuction = btnViewAllAuction;
    this.clOfferProgress = clOfferProgress;
    this.content = content;
    this.contentRoot = contentRoot;
    this.errorLayout = errorLayout;
    this.groupMerchantOffer = groupMerchantOffer;
    this.infoViewMerchant = infoViewMerchant;
    this.infoViewPromotionPeriod = infoViewPromotionPeriod;
    this.ivBanner = ivBanner;
    this.ivError = ivError;
    this.llTermsNCondition = llTermsNCondition;
    this.loadingView = loadingView;
    this.nsv = nsv;
    this.rvMerchantOffer = rvMerchantOffer;
    this.topGradient = topGradient;
    this.tvAuction = tvAuction;
    this.tvErrorTitle = tvErrorTitle;
    this.tvMerchantOfferTitle = tvMerchantOfferTitle;
    this.tvOfferDetailTitle = tvOfferDetailTitle;
    this.tvOfferProgressTitle = tvOfferProgressTitle;
    this.tvTag = tvTag;
    this.vOfferDetailAuction = vOfferDetailAuction;
    this.wvDesc = wvDesc;
    this.wvOfferProgress = wvOfferProgress;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind so the views reflect it.
   */
  public abstract void setVm(@Nullable OfferDetailViewModel vm);

  @Nullable
  public OfferDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated root. When attachToParent is true, the inflated
   * view is also added to root.
   */
  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding the given component produces for
   * it.
   */
  @NonNull
  @Deprecated
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_offer_detail, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOfferDetailBinding>inflateInternal(inflater, R.layout.fragment_offer_detail, root, attachToParent, bindingComponent);
  }

  /**
   * The view must be the root of fragment_offer_detail, because that layout id selects which
   * binding is created.
   */
  public static FragmentOfferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (FragmentOfferDetailBinding)bind(bindingComponent, view, R.layout.fragment_offer_detail);
  }
}
