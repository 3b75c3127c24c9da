/*
 * Defines the abstract binding for the merchant landing category skeleton item. It exposes a
 * ShimmerFrameLayout and two ImageFilterView children from
 * R.layout.view_merchant_landing_category_skeleton_item and declares no bindable variables.
 * Instances come from inflate, which creates the view tree, or from bind, which wraps an existing
 * root. Each overload without a component argument forwards to its component variant with
 * DataBindingUtil's default component.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import nwg.kdp.merchant.R;

@SuppressWarnings("unchecked")
public abstract class ViewMerchantLandingCategorySkeletonItemBinding extends ViewDataBinding {
  /**
   * The shimmer container found in the skeleton layout; callers control any shimmer animation
   * through this reference.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * The two placeholder image views, kept as separate fields so that each can be reached directly
   * by callers.
   */
  @NonNull
  public final ImageFilterView shimmer1;

  @NonNull
  public final ImageFilterView shimmer2;

  /**
   * This constructor only stores the three views, which the subclass passes in already cast from
   * its mapped-bindings array; the base constructor tracks _localFieldCount observable fields.
   */
  public ViewMerchantLandingCategorySkeletonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmer, ImageFilterView shimmer1,
      ImageFilterView shimmer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmer = shimmer;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
  }

  @NonNull
  public static ViewMerchantLandingCategorySkeletonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMerchantLandingCategorySkeletonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the skeleton layout resource and returns the binding that the framework attaches to
    // the new root.
    return ViewDataBinding.<ViewMerchantLandingCategorySkeletonItemBinding>inflateInternal(inflater, R.layout.view_merchant_landing_category_skeleton_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMerchantLandingCategorySkeletonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMerchantLandingCategorySkeletonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and its layout params
    // are not resolved against a parent.
    return ViewDataBinding.<ViewMerchantLandingCategorySkeletonItemBinding>inflateInternal(inflater, R.layout.view_merchant_landing_category_skeleton_item, null, false, component);
  }

  public static ViewMerchantLandingCategorySkeletonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMerchantLandingCategorySkeletonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of view_merchant_landing_category_skeleton_item,
    // because the lookup is keyed by that layout id.
    return (ViewMerchantLandingCategorySkeletonItemBinding)bind(component, view, R.layout.view_merchant_landing_category_skeleton_item);
  }
}
