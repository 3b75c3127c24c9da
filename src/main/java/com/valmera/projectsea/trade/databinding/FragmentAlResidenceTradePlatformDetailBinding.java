/*
 * Holds typed references to the detail layout's views, including a looping image banner with a
 * pager indicator, a status card, grouped date and contact rows, several text fields and an action
 * button. It adds two bindable variables, a button theme model and the detail view model.
 * Subclasses pass the views in the constructor's fixed order and implement setVm and
 * setBtnThemeModel, which write the protected fields the getters return. The static inflate and
 * bind overloads create or attach a binding for the detail layout, and those without a component
 * use DataBindingUtil's default.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.trade.R;
import com.valmera.projectsea.trade.al.residence.tradeplatform.detail.viewmodel.ALResidenceTradePlatformDetailViewModel;

/**
 * Every view field is final and is assigned once in the constructor, so a binding always refers to
 * the views of the layout it was created with.
 */
public abstract class FragmentAlResidenceTradePlatformDetailBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton actionButton;

  @NonNull
  public final ConstraintLayout bannerRatioContainer;

  @NonNull
  public final CardView cvStatusTag;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so the
   * contact row's views change together.
   */
  @NonNull
  public final Group groupContact;

  /**
   * Same as the contact group, for the date row.
   */
  @NonNull
  public final Group groupDate;

  @NonNull
  public final ImageView ivContactIcon;

  @NonNull
  public final ImageView ivDateIcon;

  @NonNull
  public final TextView tvContactText;

  @NonNull
  public final TextView tvDateText;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvTradeItemName;

  @NonNull
  public final CustomShapePagerIndicator vpBannerImageIndicator;

  @NonNull
  public final LoopingViewPager vpImageBanner;

  /**
   * Bindable so property-change notifications can name it; only setBtnThemeModel in a subclass
   * writes it.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * Bindable like the theme model; only setVm in a subclass writes it.
   */
  @Bindable
  protected ALResidenceTradePlatformDetailViewModel mVm;

  /**
   * Many parameters share a type, such as the six TextViews, so a subclass that passes them in the
   * wrong order would compile and silently fill the wrong fields.
   */
  public FragmentAlResidenceTradePlatformDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton actionButton, ConstraintLayout bannerRatioContainer,
      CardView cvStatusTag, Group groupContact, Group groupDate, ImageView ivContactIcon,
      ImageView ivDateIcon, TextView tvContactText, TextView tvDateText, TextView tvDesc,
      TextView tvDescLabel, TextView tvRejectReason, TextView tvTradeItemName,
      CustomShapePagerIndicator vpBannerImageIndicator, LoopingViewPager vpImageBanner) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bannerRatioContainer = bannerRatioContainer;
    this.cvStatusTag = cvStatusTag;
    this.groupContact = groupContact;
    this.groupDate = groupDate;
    this.ivContactIcon = ivContactIcon;
    this.ivDateIcon = ivDateIcon;
    this.tvContactText = tvContactText;
    this.tvDateText = tvDateText;
    this.tvDesc = tvDesc;
    this.tvDescLabel = tvDescLabel;
    this.tvRejectReason = tvRejectReason;
    this.tvTradeItemName = tvTradeItemName;
    this.vpBannerImageIndicator = vpBannerImageIndicator;
    this.vpImageBanner = vpImageBanner;
  }

  /**
   * Subclasses store the model and decide which flags to mark and whether to request a rebind.
   */
  public abstract void setVm(@Nullable ALResidenceTradePlatformDetailViewModel vm);

  @Nullable
  public ALResidenceTradePlatformDetailViewModel getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    // Null until setBtnThemeModel has been called.
    return mBtnThemeModel;
  }

  @NonNull
  public static FragmentAlResidenceTradePlatformDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlResidenceTradePlatformDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlResidenceTradePlatformDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentAlResidenceTradePlatformDetailBinding>inflateInternal(inflater, R.layout.fragment_al_residence_trade_platform_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlResidenceTradePlatformDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A null root requires attachToRoot to be false, since there is no parent to attach to.
    return ViewDataBinding.<FragmentAlResidenceTradePlatformDetailBinding>inflateInternal(inflater, R.layout.fragment_al_residence_trade_platform_detail, root, attachToRoot, component);
  }

  public static FragmentAlResidenceTradePlatformDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlResidenceTradePlatformDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the base bind returning a
    // binding of this type.
    return (FragmentAlResidenceTradePlatformDetailBinding)bind(component, view, R.layout.fragment_al_residence_trade_platform_detail);
  }
}
