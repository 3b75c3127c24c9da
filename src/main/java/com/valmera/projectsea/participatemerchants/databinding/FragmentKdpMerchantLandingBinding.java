/*
 * Holds typed references to the ten views of the merchant landing layout and four bindable
 * variables that feed it: an action bar model and theme, a loading model, and the screen's view
 * model. The constructor stores the view references once and the protected fields store the
 * variables. The setters are abstract and are implemented by the concrete subclass, which marks
 * the matching part of the screen for rebinding. Each static `inflate` and `bind` overload falls
 * through to one that passes `R.layout.fragment_kdp_merchant_landing` to the `ViewDataBinding`
 * inflate or bind machinery, so every binding they return is tied to that single layout.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.participatemerchants.R;
import com.valmera.projectsea.participatemerchants.kdp.landing.viewmodel.KDPMerchantLandingViewModel;

/**
 * Callers can reach the views directly through the public final fields and can hand data to the
 * layout only through the four setters.
 */
public abstract class FragmentKdpMerchantLandingBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final MaterialButton btnViewAll;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvFeatureMerchant;

  @NonNull
  public final RecyclerView rvPartner;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvFeatureMerchantTitle;

  @NonNull
  public final TextView tvPartnerTitle;

  @NonNull
  public final TextView tvPartnerViewAll;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * The getters read these fields, and the subclass's `executeBindings` reads them when it pushes
   * values into the views.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * `mVm` supplies both observed `LiveData` sources, the loading flag and the landing item, that
   * drive visibility in `executeBindings`.
   */
  @Bindable
  protected KDPMerchantLandingViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * `_localFieldCount` is the number of observable slots the binding can register. The subclass
   * passes 2, one for the loading state and one for the landing data.
   */
  public FragmentKdpMerchantLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, MaterialButton btnViewAll,
      RecyclerView rvCategory, RecyclerView rvFeatureMerchant, RecyclerView rvPartner,
      TextView tvCategoryTitle, TextView tvFeatureMerchantTitle, TextView tvPartnerTitle,
      TextView tvPartnerViewAll, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnViewAll = btnViewAll;
    this.rvCategory = rvCategory;
    this.rvFeatureMerchant = rvFeatureMerchant;
    this.rvPartner = rvPartner;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvFeatureMerchantTitle = tvFeatureMerchantTitle;
    this.tvPartnerTitle = tvPartnerTitle;
    this.tvPartnerViewAll = tvPartnerViewAll;
    this.vLoading = vLoading;
  }

  /**
   * Each setter implementation stores the value, sets a dirty bit and requests a rebind, so the
   * view changes after the next binding pass and not at the time of the call.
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

  public abstract void setVm(@Nullable KDPMerchantLandingViewModel vm);

  @Nullable
  public KDPMerchantLandingViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * Uses the default binding component, with no parent and no attach step.
   */
  @NonNull
  public static FragmentKdpMerchantLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With `attachToRoot` false, `root` only supplies layout params and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentKdpMerchantLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKdpMerchantLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpMerchantLandingBinding>inflateInternal(inflater, R.layout.fragment_kdp_merchant_landing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKdpMerchantLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and `false`, so the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentKdpMerchantLandingBinding>inflateInternal(inflater, R.layout.fragment_kdp_merchant_landing, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast in the
   * two-argument overload assumes the view came from `fragment_kdp_merchant_landing`.
   */
  public static FragmentKdpMerchantLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpMerchantLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKdpMerchantLandingBinding)bind(component, view, R.layout.fragment_kdp_merchant_landing);
  }
}
