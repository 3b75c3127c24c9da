/*
 * Declares the binding for the fragment_kdp_point_conversion_promotion_details layout, holding
 * typed references to its three views and the four variables the layout binds. Fields and getters
 * live here, while the setters are abstract and are filled in by a subclass that updates the
 * views. Each static inflate and bind factory resolves to ViewDataBinding.inflateInternal or the
 * base bind call with this layout's id. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.kdp_pointconversion_citi.R;
import com.valmera.projectsea.kdp_pointconversion_citi.promotion.viewmodel.KDPPointConversionPromotionDetailsViewModel;

public abstract class FragmentKdpPointConversionPromotionDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from views the subclass found in the inflated
   * tree and is never reassigned.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final WebView wv;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected KDPPointConversionPromotionDetailsViewModel mVm;

  /**
   * _localFieldCount is how many observable values the layout watches, as passed by the subclass.
   */
  public FragmentKdpPointConversionPromotionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppLoadingView vLoading, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.vLoading = vLoading;
    this.wv = wv;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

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

  public abstract void setVm(@Nullable KDPPointConversionPromotionDetailsViewModel vm);

  @Nullable
  public KDPPointConversionPromotionDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentKdpPointConversionPromotionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpPointConversionPromotionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpPointConversionPromotionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent.
    return ViewDataBinding.<FragmentKdpPointConversionPromotionDetailsBinding>inflateInternal(inflater, R.layout.fragment_kdp_point_conversion_promotion_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKdpPointConversionPromotionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpPointConversionPromotionDetailsBinding>inflateInternal(inflater, R.layout.fragment_kdp_point_conversion_promotion_details, root, attachToRoot, component);
  }

  public static FragmentKdpPointConversionPromotionDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpPointConversionPromotionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_kdp_point_conversion_promotion_details.
    return (FragmentKdpPointConversionPromotionDetailsBinding)bind(component, view, R.layout.fragment_kdp_point_conversion_promotion_details);
  }
}
