/*
 * Declares the typed view holder for a placeholder layout made of three ConstraintLayouts, three
 * ShimmerFrameLayouts, six ImageFilterViews and a title TextView. Unlike the other row bindings
 * here, it has no model variable, so there is no setItem or getItem. The subclass fills views only
 * when a full rebind runs. The inflate overloads reach ViewDataBinding.inflateInternal, and the
 * bind overloads reach ViewDataBinding.bind, both with the
 * view_merchant_landing_brand_skeleton_item layout, and they return the concrete subclass typed as
 * this class.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import nwg.kdp.merchant.R;

public abstract class ViewMerchantLandingBrandSkeletonItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSkeleton1;

  @NonNull
  public final ConstraintLayout clSkeleton2;

  @NonNull
  public final ConstraintLayout clSkeleton3;

  @NonNull
  public final ImageFilterView icon;

  @NonNull
  public final ImageFilterView icon2;

  @NonNull
  public final ImageFilterView icon3;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ImageFilterView shimmer1;

  @NonNull
  public final ShimmerFrameLayout shimmer2;

  @NonNull
  public final ImageFilterView shimmer21;

  @NonNull
  public final ShimmerFrameLayout shimmer3;

  @NonNull
  public final ImageFilterView shimmer31;

  @NonNull
  public final TextView tvTitle;

  public ViewMerchantLandingBrandSkeletonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSkeleton1, ConstraintLayout clSkeleton2,
      ConstraintLayout clSkeleton3, ImageFilterView icon, ImageFilterView icon2,
      ImageFilterView icon3, ShimmerFrameLayout shimmer, ImageFilterView shimmer1,
      ShimmerFrameLayout shimmer2, ImageFilterView shimmer21, ShimmerFrameLayout shimmer3,
      ImageFilterView shimmer31, TextView tvTitle) {
    // Every view argument is stored as is. The subclass must pass them in this exact order when it
    // casts entries of its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSkeleton1 = clSkeleton1;
    this.clSkeleton2 = clSkeleton2;
    this.clSkeleton3 = clSkeleton3;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.shimmer = shimmer;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer21 = shimmer21;
    this.shimmer3 = shimmer3;
    this.shimmer31 = shimmer31;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewMerchantLandingBrandSkeletonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves to the deprecated overload with the default component, giving no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMerchantLandingBrandSkeletonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMerchantLandingBrandSkeletonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMerchantLandingBrandSkeletonItemBinding>inflateInternal(inflater, R.layout.view_merchant_landing_brand_skeleton_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMerchantLandingBrandSkeletonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ViewMerchantLandingBrandSkeletonItemBinding>inflateInternal(inflater, R.layout.view_merchant_landing_brand_skeleton_item, null, false, component);
  }

  public static ViewMerchantLandingBrandSkeletonItemBinding bind(@NonNull View view) {
    // Uses the default component. The view passed in must be the root of the skeleton layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMerchantLandingBrandSkeletonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMerchantLandingBrandSkeletonItemBinding)bind(component, view, R.layout.view_merchant_landing_brand_skeleton_item);
  }
}
