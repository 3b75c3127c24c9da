/*
 * Declares typed view references and bindable model slots for the redeemable-detail layout,
 * together with the static entry points that inflate or bind that layout. A subclass supplies the
 * setters, which store into the protected m-fields that the getters here return. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_redeemable_detail_al and return the result as this type.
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
import com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailALViewModel;

public abstract class FragmentRedeemableDetailAlBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from views the subclass has already
   * located and cast.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnSelect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView svList;

  @NonNull
  public final TextView tvDescName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final WebView wvDesc;

  /**
   * The model fields are protected so the subclass setters can write them directly; each getter
   * returns the last value set, or null if none has been set.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected RedeemableDetailALViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * _localFieldCount sizes the observer slots in the base class; the implementation of this layout
   * passes 3, one slot for each LiveData it watches.
   */
  public FragmentRedeemableDetailAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, OneAppButton btnSelect, ImageView ivImage, NestedScrollView svList,
      TextView tvDescName, TextView tvTitle, OneAppLoadingView vLoading, WebView wvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnSelect = btnSelect;
    this.ivImage = ivImage;
    this.svList = svList;
    this.tvDescName = tvDescName;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
    this.wvDesc = wvDesc;
  }

  /**
   * Each implementation stores its argument, marks one dirty bit and schedules a rebind, so the
   * views change on the next binding pass and not during the call.
   */
  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  public abstract void setVm(@Nullable RedeemableDetailALViewModel vm);

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @Nullable
  public RedeemableDetailALViewModel getVm() {
    return mVm;
  }

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @NonNull
  public static FragmentRedeemableDetailAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemableDetailAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached, and the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<FragmentRedeemableDetailAlBinding>inflateInternal(inflater, R.layout.fragment_redeemable_detail_al, null, false, component);
  }

  @NonNull
  public static FragmentRedeemableDetailAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but it supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemableDetailAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemableDetailAlBinding>inflateInternal(inflater, R.layout.fragment_redeemable_detail_al, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentRedeemableDetailAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemableDetailAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id, and the result is
    // cast to this type.
    return (FragmentRedeemableDetailAlBinding)bind(component, view, R.layout.fragment_redeemable_detail_al);
  }
}
