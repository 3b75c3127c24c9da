/*
 * Declares the typed holder for the detail banner image layout, exposing its single image view and
 * no bindable variables. Static inflate and bind methods either create the layout or wrap an
 * existing view of it. The short overloads supply the default binding component; the deprecated
 * ones take the component explicitly and name the layout resource.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.trade.R;

public abstract class ViewAlResidenceTradePlatformDetailBannerImageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the Impl class's executeBindings never touches it, so its content
   * is left to callers.
   */
  @NonNull
  public final ImageView ivTradeItemImage;

  public ViewAlResidenceTradePlatformDetailBannerImageBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivTradeItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTradeItemImage = ivTradeItemImage;
  }

  /**
   * attachToRoot true adds the banner to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ViewAlResidenceTradePlatformDetailBannerImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and not attached; the caller is responsible for adding the returned root view.
   */
  @NonNull
  public static ViewAlResidenceTradePlatformDetailBannerImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlResidenceTradePlatformDetailBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceTradePlatformDetailBannerImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths with a component end here, with the banner layout resource named
    // explicitly.
    return ViewDataBinding.<ViewAlResidenceTradePlatformDetailBannerImageBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_detail_banner_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceTradePlatformDetailBannerImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceTradePlatformDetailBannerImageBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_detail_banner_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and casts the result to this type.
   */
  @Deprecated
  public static ViewAlResidenceTradePlatformDetailBannerImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlResidenceTradePlatformDetailBannerImageBinding)bind(component, view, R.layout.view_al_residence_trade_platform_detail_banner_image);
  }
}
