/*
 * Connects the view_offer_landing_skeleton layout to typed view fields and a nullable showSkeleton
 * flag. The static inflate and bind overloads all pass through to ViewDataBinding's
 * inflateInternal or bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setShowSkeleton is abstract, so the subclass stores the
 * value and schedules a rebind. getShowSkeleton returns whatever was last stored, which is null
 * until the first set.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import nwg.kdp.merchant.R;

public abstract class ViewOfferLandingSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ShapeableImageView iv1;

  @NonNull
  public final ShapeableImageView iv2;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final ShimmerFrameLayout shimmer1;

  @Bindable
  protected Boolean mShowSkeleton;

  /**
   * Takes views that the subclass has already pulled out of the layout's binding array.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  public ViewOfferLandingSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView iv, ShapeableImageView iv1, ShapeableImageView iv2,
      LinearLayoutCompat ll1, LinearLayoutCompat ll2, ShimmerFrameLayout shimmer1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.shimmer1 = shimmer1;
  }

  public abstract void setShowSkeleton(@Nullable Boolean showSkeleton);

  @Nullable
  public Boolean getShowSkeleton() {
    return mShowSkeleton;
  }

  @NonNull
  public static ViewOfferLandingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOfferLandingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOfferLandingSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferLandingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOfferLandingSkeletonBinding>inflateInternal(inflater, R.layout.view_offer_landing_skeleton, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOfferLandingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ViewOfferLandingSkeletonBinding>inflateInternal(inflater, R.layout.view_offer_landing_skeleton, null, false, component);
  }

  @Deprecated
  public static ViewOfferLandingSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an already inflated view of this layout; the cast assumes the base class returns a
    // binding for this layout.
    return (ViewOfferLandingSkeletonBinding)bind(component, view, R.layout.view_offer_landing_skeleton);
  }
}
