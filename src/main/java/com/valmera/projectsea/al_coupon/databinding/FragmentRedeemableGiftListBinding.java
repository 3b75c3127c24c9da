/*
 * Holds typed references to the views of the fragment_redeemable_gift_list layout and the five
 * values bound into it, plus static factories that inflate that layout or bind an existing view
 * and return this type. Setters are abstract, so a concrete subclass must store each value and
 * schedule the view updates; getters only read the protected fields. The short inflate and bind
 * overloads pass the default binding component on to the deprecated overloads that take one.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_coupon.R;

public abstract class FragmentRedeemableGiftListBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the arguments the subclass
   * supplies.
   */
  @NonNull
  public final com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar;

  @NonNull
  public final com.valmera.projectsea.base.ui.button.OneAppButton btnRedeem;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardSelectQuantity;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.core.widget.NestedScrollView svList;

  @NonNull
  public final android.widget.TextView tvSelectQuantityLabel;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading;

  @Bindable
  protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel.RedeemableGiftListViewModel mVm;

  @Bindable
  protected com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel mBtnThemeModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and goes unchanged to
   * the superclass; the view arguments are stored as given.
   */
  public FragmentRedeemableGiftListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.valmera.projectsea.base.ui.actionbar.OneAppActionBar actionBar,
      com.valmera.projectsea.base.ui.button.OneAppButton btnRedeem,
      com.google.android.material.card.MaterialCardView cardSelectQuantity,
      android.widget.ImageView ivImage, androidx.recyclerview.widget.RecyclerView rvList,
      androidx.core.widget.NestedScrollView svList, android.widget.TextView tvSelectQuantityLabel,
      android.widget.TextView tvSubtitle, android.widget.TextView tvTitle,
      com.valmera.projectsea.base.ui.loading.OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnRedeem = btnRedeem;
    this.cardSelectQuantity = cardSelectQuantity;
    this.ivImage = ivImage;
    this.rvList = rvList;
    this.svList = svList;
    this.tvSelectQuantityLabel = tvSelectQuantityLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
  }

  /**
   * Null is allowed, as the annotation states.
   */
  public abstract void setActionbarThemeModel(
      @Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel getActionbarThemeModel(
      ) {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(
      @Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(
      @Nullable com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel.RedeemableGiftListViewModel vm);

  @Nullable
  public com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel.RedeemableGiftListViewModel getVm(
      ) {
    return mVm;
  }

  public abstract void setActionbarModel(
      @Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setBtnThemeModel(
      @Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * Inflates with the default component; with attachToRoot true the new views are added to root.
   */
  @NonNull
  public static FragmentRedeemableGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentRedeemableGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentRedeemableGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemableGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fixed layout id; the generic parameter types the returned binding.
    return ViewDataBinding.<FragmentRedeemableGiftListBinding>inflateInternal(inflater, R.layout.fragment_redeemable_gift_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemableGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemableGiftListBinding>inflateInternal(inflater, R.layout.fragment_redeemable_gift_list, null, false, component);
  }

  @Deprecated
  public static FragmentRedeemableGiftListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid when the view was inflated from fragment_redeemable_gift_list, the
    // layout id passed along.
    return (FragmentRedeemableGiftListBinding)bind(component, view, R.layout.fragment_redeemable_gift_list);
  }
}
