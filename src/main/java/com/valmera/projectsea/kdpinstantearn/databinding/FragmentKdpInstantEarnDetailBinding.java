/*
 * Holds typed references to the views of the fragment_kdp_instant_earn_detail layout and the
 * bindable models that drive it, on top of the AndroidX ViewDataBinding base. Callers get an
 * instance through one of the static inflate methods, which inflate that layout resource, or
 * through bind, which attaches to a view already inflated from it; both paths end in
 * ViewDataBinding helpers keyed by the same layout id. The screen state is then pushed in through
 * the setters for the loading, action bar, theme, button and view models, and each getter only
 * reads back its protected field.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.kdpinstantearn.R;
import com.valmera.projectsea.kdpinstantearn.detail.viewmodel.KdpInstantEarnDetailViewModel;

/**
 * Abstract because every model setter is left abstract; the view fields are final and fixed once
 * the constructor runs, while the models can be swapped at any time.
 */
public abstract class FragmentKdpInstantEarnDetailBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final OneAppButton button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView ivBgIconCard;

  @NonNull
  public final ShapeableImageView ivBgIconOctopusCard;

  @NonNull
  public final ImageView ivIconCard;

  @NonNull
  public final ImageView ivIconOctopusCard;

  @NonNull
  public final LinearLayout lyCreditCardNumber;

  @NonNull
  public final LinearLayout lyOctopusCardNumber;

  @NonNull
  public final CardView octopusCardView;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvMaskCardNumber;

  @NonNull
  public final TextView tvOctopusCardNumber;

  @NonNull
  public final TextView tvOctopusCardTitle;

  @NonNull
  public final WebView wvOfferDesc;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonModel mButtonModel;

  @Bindable
  protected KdpInstantEarnDetailViewModel mVm;

  public FragmentKdpInstantEarnDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, ImageView brandImage, OneAppButton button,
      CardView cardView, ShapeableImageView ivBgIconCard, ShapeableImageView ivBgIconOctopusCard,
      ImageView ivIconCard, ImageView ivIconOctopusCard, LinearLayout lyCreditCardNumber,
      LinearLayout lyOctopusCardNumber, CardView octopusCardView, TextView tvCardTitle,
      TextView tvMaskCardNumber, TextView tvOctopusCardNumber, TextView tvOctopusCardTitle,
      WebView wvOfferDesc) {
    // The binding component, root view and local field count go to the base class before any view
    // reference is stored here; the count is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.brandImage = brandImage;
    this.button = button;
    this.cardView = cardView;
    this.ivBgIconCard = ivBgIconCard;
    this.ivBgIconOctopusCard = ivBgIconOctopusCard;
    this.ivIconCard = ivIconCard;
    this.ivIconOctopusCard = ivIconOctopusCard;
    this.lyCreditCardNumber = lyCreditCardNumber;
    this.lyOctopusCardNumber = lyOctopusCardNumber;
    this.octopusCardView = octopusCardView;
    this.tvCardTitle = tvCardTitle;
    this.tvMaskCardNumber = tvMaskCardNumber;
    this.tvOctopusCardNumber = tvOctopusCardNumber;
    this.tvOctopusCardTitle = tvOctopusCardTitle;
    this.wvOfferDesc = wvOfferDesc;
  }

  @NonNull
  public static FragmentKdpInstantEarnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
    // root is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpInstantEarnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three-argument and the four-argument overloads end here, so the layout id used for
    // inflating stays the same one that bind looks up.
    return ViewDataBinding.<FragmentKdpInstantEarnDetailBinding>inflateInternal(inflater, R.layout.fragment_kdp_instant_earn_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKdpInstantEarnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpInstantEarnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is not attached anywhere and
    // gets no layout params from a parent; the caller must add it to a view hierarchy itself.
    return ViewDataBinding.<FragmentKdpInstantEarnDetailBinding>inflateInternal(inflater, R.layout.fragment_kdp_instant_earn_detail, null, false, component);
  }

  public static FragmentKdpInstantEarnDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpInstantEarnDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up through the ViewDataBinding helper by this layout id and casts the
    // result, so the view is expected to come from fragment_kdp_instant_earn_detail.
    return (FragmentKdpInstantEarnDetailBinding)bind(component, view, R.layout.fragment_kdp_instant_earn_detail);
  }

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(
      @Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarModel(
      @Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppButtonModel getButtonModel() {
    return mButtonModel;
  }

  public abstract void setButtonModel(@Nullable OneAppButtonModel buttonModel);

  @Nullable
  public KdpInstantEarnDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Like the other four model setters, this one has no body here, so the subclass decides how a
   * new view model is stored and how the bound views are refreshed.
   */
  public abstract void setVm(@Nullable KdpInstantEarnDetailViewModel vm);
}
