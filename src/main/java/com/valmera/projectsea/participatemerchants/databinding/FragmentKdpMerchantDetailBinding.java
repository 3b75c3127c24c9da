/*
 * Declares typed references to the views of the KDP merchant detail layout, plus four bindable
 * variables: an action bar display model, its theme model, a loading model and the screen's view
 * model. The constructor receives views already located by a subclass and stores them in final
 * fields. The variable setters are abstract, so the subclass decides how each new value reaches
 * the views, while the getters here just return the protected fields. Static factories inflate
 * fragment_kdp_merchant_detail or bind an existing view, and fall back to DataBindingUtil's
 * default component when none is given.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.participatemerchants.R;
import com.valmera.projectsea.participatemerchants.kdp.detail.viewmodel.KDPMerchantDetailViewModel;

public abstract class FragmentKdpMerchantDetailBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnViewAll;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clOpeningHours;

  @NonNull
  public final ConstraintLayout clPartner;

  @NonNull
  public final ConstraintLayout clTel;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivKdpTag;

  @NonNull
  public final ShapeableImageView ivMerchantLogo;

  @NonNull
  public final ShapeableImageView ivPartnerIcon;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTel;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvExplore;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvExploreMore;

  @NonNull
  public final TextView tvOpeningtime;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final WebView wvDesc;

  /**
   * Written by the subclass setter; it stays null until a display model is set, and
   * getActionbarModel returns it unchanged.
   */
  @Nullable
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Nullable
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Nullable
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * Null until setVm stores a value; getVm returns whatever was last stored here, including null.
   */
  @Nullable
  @Bindable
  protected KDPMerchantDetailViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields. The view arguments are assigned by position, so a subclass must pass them in exactly
   * this order; arguments of the same type, such as the ConstraintLayouts, could be swapped
   * without a compile error.
   */
  public FragmentKdpMerchantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, OneAppButton btnViewAll, ConstraintLayout clAddress,
      ConstraintLayout clCategory, ConstraintLayout clDetails, ConstraintLayout clOpeningHours,
      ConstraintLayout clPartner, ConstraintLayout clTel, ConstraintLayout clTitle, ImageView ivAddress,
      ImageView ivClock, ImageView ivKdpTag, ShapeableImageView ivMerchantLogo,
      ShapeableImageView ivPartnerIcon, ImageView ivPhoto, ImageView ivTel, NestedScrollView nsv,
      RecyclerView rvExplore, TextView tvAddress, TextView tvCategoryName, TextView tvDetailsTitle,
      TextView tvExploreMore, TextView tvOpeningtime, TextView tvPartner, TextView tvTel,
      OneAppLoadingView vLoading, WebView wvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnViewAll = btnViewAll;
    this.clAddress = clAddress;
    this.clCategory = clCategory;
    this.clDetails = clDetails;
    this.clOpeningHours = clOpeningHours;
    this.clPartner = clPartner;
    this.clTel = clTel;
    this.clTitle = clTitle;
    this.ivAddress = ivAddress;
    this.ivClock = ivClock;
    this.ivKdpTag = ivKdpTag;
    this.ivMerchantLogo = ivMerchantLogo;
    this.ivPartnerIcon = ivPartnerIcon;
    this.ivPhoto = ivPhoto;
    this.ivTel = ivTel;
    this.nsv = nsv;
    this.rvExplore = rvExplore;
    this.tvAddress = tvAddress;
    this.tvCategoryName = tvCategoryName;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvExploreMore = tvExploreMore;
    this.tvOpeningtime = tvOpeningtime;
    this.tvPartner = tvPartner;
    this.tvTel = tvTel;
    this.vLoading = vLoading;
    this.wvDesc = wvDesc;
  }

  /**
   * Implemented by the subclass; getActionbarModel below only reads mActionbarModel, so it
   * reflects this setter only if the implementation writes that field.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Same contract as the other setters: getVm reads mVm, which stays null until an implementation
   * stores a value there.
   */
  public abstract void setVm(@Nullable KDPMerchantDetailViewModel vm);

  @Nullable
  public KDPMerchantDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentKdpMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and ends in the deprecated overload that passes a null
    // parent and false, so the inflated root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentKdpMerchantDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpMerchantDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of fragment_kdp_merchant_detail, since the result is
    // cast to this type.
    return (FragmentKdpMerchantDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_kdp_merchant_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentKdpMerchantDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflation path that takes a parent ends here; the component, which may be null, is
    // handed to the binding for resolving binding adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kdp_merchant_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKdpMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is inflated without a parent, so the layout params
    // from its XML are not resolved until it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kdp_merchant_detail, null, false, component);
  }
}
