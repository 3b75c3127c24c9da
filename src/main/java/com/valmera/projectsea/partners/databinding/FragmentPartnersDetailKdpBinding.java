/*
 * Gives typed access to the views of the fragment_partners_detail_kdp layout and holds five
 * bindable variables: a partners theme, a loading display model, action bar display and theme
 * models, and a detail view model. The constructor fixes every view reference, the getters read
 * the protected fields, and the setters are left to a subclass that stores each value and applies
 * it to the views. Static inflate and bind overloads resolve through ViewDataBinding with the
 * layout id, defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.partners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.partners.R;
import com.valmera.projectsea.partners.kdp.detail.PartnersDetailKDPViewModel;
import com.valmera.projectsea.partners.ui.theme.PartnersTheme;

/**
 * Abstract because the variable setters and the work of applying values to the views belong to a
 * subclass.
 */
public abstract class FragmentPartnersDetailKdpBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppButton btnViewAll;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clMerchants;

  @NonNull
  public final ConstraintLayout clMoreDetails;

  @NonNull
  public final ConstraintLayout clPromotions;

  @NonNull
  public final ConstraintLayout clTel;

  @NonNull
  public final ShapeableImageView ivBgBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMerchants;

  @NonNull
  public final ImageView ivPartnerBg;

  @NonNull
  public final ShapeableImageView ivPartnerIcon;

  @NonNull
  public final ImageView ivPromotions;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTel;

  @NonNull
  public final ConstraintLayout layoutTag;

  @NonNull
  public final LinearLayout llPartnerBg;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlDefaultBackBtn;

  @NonNull
  public final RecyclerView rvExplore;

  @NonNull
  public final TextView tvExploreMore;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMerchants;

  @NonNull
  public final TextView tvMoreDetailsTitle;

  @NonNull
  public final TextView tvMoreDetailsUrl;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvPromotions;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTel;

  /**
   * Loading view; its display model is held separately in mLoadingModel.
   */
  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * WebView for the description, exposed only as a view reference; this class loads nothing into
   * it.
   */
  @NonNull
  public final WebView wvDesc;

  @Bindable
  protected PartnersTheme mThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected PartnersDetailKDPViewModel mVm;

  /**
   * Views are passed positionally, so this parameter order must match the call in the concrete
   * subclass; _localFieldCount tells ViewDataBinding how many observable fields the subclass
   * tracks.
   */
  public FragmentPartnersDetailKdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, OneAppButton btnViewAll,
      ConstraintLayout clLocation, ConstraintLayout clMerchants, ConstraintLayout clMoreDetails,
      ConstraintLayout clPromotions, ConstraintLayout clTel, ShapeableImageView ivBgBack,
      ImageView ivLocation, ImageView ivMerchants, ImageView ivPartnerBg,
      ShapeableImageView ivPartnerIcon, ImageView ivPromotions, ImageView ivTag, ImageView ivTel,
      ConstraintLayout layoutTag, LinearLayout llPartnerBg, NestedScrollView nsv,
      RelativeLayout rlDefaultBackBtn, RecyclerView rvExplore, TextView tvExploreMore,
      TextView tvLocation, TextView tvMerchants, TextView tvMoreDetailsTitle,
      TextView tvMoreDetailsUrl, TextView tvPartnerName, TextView tvPromotions, TextView tvTag,
      TextView tvTel, OneAppLoadingView vLoading, WebView wvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnViewAll = btnViewAll;
    this.clLocation = clLocation;
    this.clMerchants = clMerchants;
    this.clMoreDetails = clMoreDetails;
    this.clPromotions = clPromotions;
    this.clTel = clTel;
    this.ivBgBack = ivBgBack;
    this.ivLocation = ivLocation;
    this.ivMerchants = ivMerchants;
    this.ivPartnerBg = ivPartnerBg;
    this.ivPartnerIcon = ivPartnerIcon;
    this.ivPromotions = ivPromotions;
    this.ivTag = ivTag;
    this.ivTel = ivTel;
    this.layoutTag = layoutTag;
    this.llPartnerBg = llPartnerBg;
    this.nsv = nsv;
    this.rlDefaultBackBtn = rlDefaultBackBtn;
    this.rvExplore = rvExplore;
    this.tvExploreMore = tvExploreMore;
    this.tvLocation = tvLocation;
    this.tvMerchants = tvMerchants;
    this.tvMoreDetailsTitle = tvMoreDetailsTitle;
    this.tvMoreDetailsUrl = tvMoreDetailsUrl;
    this.tvPartnerName = tvPartnerName;
    this.tvPromotions = tvPromotions;
    this.tvTag = tvTag;
    this.tvTel = tvTel;
    this.vLoading = vLoading;
    this.wvDesc = wvDesc;
  }

  /**
   * Returns whatever the subclass last stored in mThemeModel, or null before any setThemeModel
   * call; the other four getters behave the same way.
   */
  @Nullable
  public PartnersTheme getThemeModel() {
    return mThemeModel;
  }

  /**
   * Implemented by the subclass, which decides how a new theme reaches the views.
   */
  public abstract void setThemeModel(@Nullable PartnersTheme themeModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public PartnersDetailKDPViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the subclass like the other setters; getVm only sees the value once the
   * subclass has stored it in mVm.
   */
  public abstract void setVm(@Nullable PartnersDetailKDPViewModel vm);

  @NonNull
  public static FragmentPartnersDetailKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then the deprecated four-argument overload inflates
    // fragment_partners_detail_kdp.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPartnersDetailKdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartnersDetailKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters, as in LayoutInflater.
    return ViewDataBinding.<FragmentPartnersDetailKdpBinding>inflateInternal(inflater, R.layout.fragment_partners_detail_kdp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPartnersDetailKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches getRoot() itself and the layout parameters of the
    // root element are not applied.
    return ViewDataBinding.<FragmentPartnersDetailKdpBinding>inflateInternal(inflater, R.layout.fragment_partners_detail_kdp, null, false, component);
  }

  public static FragmentPartnersDetailKdpBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnersDetailKdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from fragment_partners_detail_kdp, because the
    // layout id picks the binding type.
    return (FragmentPartnersDetailKdpBinding)bind(component, view, R.layout.fragment_partners_detail_kdp);
  }
}
