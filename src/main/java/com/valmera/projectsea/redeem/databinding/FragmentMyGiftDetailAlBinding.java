/*
 * Declares the binding type for the gift-detail layout: thirteen non-null view references plus
 * five bindable variables for the action bar theme and display, the loading view, the button theme
 * and the detail view model. Each variable has an abstract setter that a concrete subclass
 * implements and a getter that returns the protected field as it stands. The static inflate and
 * bind overloads resolve to fragment_my_gift_detail_al through ViewDataBinding, using the default
 * DataBindingComponent when none is given.
 */
package com.valmera.projectsea.redeem.databinding;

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

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.redeem.R;
import com.valmera.projectsea.redeem.al.mygifts.detail.MyGiftsDetailALViewModel;

public abstract class FragmentMyGiftDetailAlBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the references the subclass
   * resolves.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnSelect;

  @NonNull
  public final ConstraintLayout clRedeemed;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView svList;

  @NonNull
  public final TextView tvDescName;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvExpiryTitle;

  @NonNull
  public final TextView tvRedeemed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View vSpace;

  @NonNull
  public final WebView wvDesc;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected MyGiftsDetailALViewModel mVm;

  /**
   * The view arguments are positional, so a subclass must pass them in exactly this order. Two
   * views of the same type, such as the TextViews, would be swapped silently if the order were
   * wrong.
   */
  public FragmentMyGiftDetailAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnSelect,
      ConstraintLayout clRedeemed, ImageView ivImage, NestedScrollView svList, TextView tvDescName,
      TextView tvExpiryDate, TextView tvExpiryTitle, TextView tvRedeemed, TextView tvTitle,
      OneAppLoadingView vLoading, View vSpace, WebView wvDesc) {
    // The component, root and local field count go straight to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnSelect = btnSelect;
    this.clRedeemed = clRedeemed;
    this.ivImage = ivImage;
    this.svList = svList;
    this.tvDescName = tvDescName;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExpiryTitle = tvExpiryTitle;
    this.tvRedeemed = tvRedeemed;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
    this.vSpace = vSpace;
    this.wvDesc = wvDesc;
  }

  /**
   * Abstract, so the concrete binding decides how the theme model is stored and when the views are
   * refreshed.
   */
  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * The view model setter is abstract like the others; getVm returns whatever a subclass last
   * stored in mVm.
   */
  public abstract void setVm(@Nullable MyGiftsDetailALViewModel vm);

  @Nullable
  public MyGiftsDetailALViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyGiftDetailAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, as the other overload without a component does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyGiftDetailAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGiftDetailAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the detail layout into root, attaching it only when attachToRoot is true, and
    // returns the result cast to this type.
    return ViewDataBinding.<FragmentMyGiftDetailAlBinding>inflateInternal(inflater, R.layout.fragment_my_gift_detail_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyGiftDetailAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentMyGiftDetailAlBinding>inflateInternal(inflater, R.layout.fragment_my_gift_detail_al, null, false, component);
  }

  public static FragmentMyGiftDetailAlBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGiftDetailAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_my_gift_detail_al for the cast to hold.
    return (FragmentMyGiftDetailAlBinding)bind(component, view, R.layout.fragment_my_gift_detail_al);
  }
}
