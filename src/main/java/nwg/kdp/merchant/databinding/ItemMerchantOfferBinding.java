/*
 * Binds the item_merchant_offer layout to one MerchantOfferUIWrapper and exposes 23 of its views
 * as final fields. The static inflate and bind overloads hand the layout id to ViewDataBinding,
 * which creates the concrete subclass. That subclass implements setItem and, on each rebind,
 * writes the wrapper's model text, image and visibility into some views along with fixed icons,
 * fonts and labels. Other fields, such as the progress indicator, the current and target spend
 * values and the shimmer, are never written by the binding. Whatever they show comes from the
 * layout or from code that holds the binding.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import nwg.kdp.base.view.BorderImageView;
import nwg.kdp.merchant.R;
import nwg.kdp.offer.detail.model.MerchantOfferUIWrapper;

public abstract class ItemMerchantOfferBinding extends ViewDataBinding {
  /**
   * Layout helper view. The binding only hands it out and never changes it.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Gets a fixed icon on a full refresh. The binding attaches no click handling to it.
   */
  @NonNull
  public final ImageFilterView btnProgressRetry;

  /**
   * The progress container and its group get no binding expressions, so any change to their
   * visibility happens outside this binding.
   */
  @NonNull
  public final ConstraintLayout clOfferProgress;

  @NonNull
  public final Group groupProgressSuccess;

  @NonNull
  public final ImageView ivKDollarIcon;

  /**
   * Loaded from the model's image URL each time the item changes.
   */
  @NonNull
  public final BorderImageView ivMerchantOfferIcon;

  @NonNull
  public final ImageView ivOfferLinkBtn;

  @NonNull
  public final ImageFilterView ivOfferSpendingIcon;

  @NonNull
  public final LinearLayout llMerchantOfferLink;

  /**
   * The binding never sets its progress value, so it keeps whatever value it was last given
   * elsewhere.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final View separator;

  /**
   * The binding never starts or stops the shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Description, subtitle and remarks are hidden with GONE when their text is null or empty, and
   * shown otherwise.
   */
  @NonNull
  public final TextView tvMerchantOfferDesc;

  @NonNull
  public final TextView tvMerchantOfferLinkBtn;

  @NonNull
  public final TextView tvMerchantOfferRemark;

  @NonNull
  public final TextView tvMerchantOfferSubtitle;

  /**
   * The title gets text but no visibility rule from the binding.
   */
  @NonNull
  public final TextView tvMerchantOfferTitle;

  /**
   * The spend value views get no text from the binding. Only their label views receive fixed
   * strings.
   */
  @NonNull
  public final TextView tvOfferCurrentSpend;

  @NonNull
  public final TextView tvOfferCurrentSpendLabel;

  @NonNull
  public final TextView tvOfferSpendingPoint;

  @NonNull
  public final TextView tvOfferTargetSpend;

  @NonNull
  public final TextView tvOfferTargetSpendLabel;

  @NonNull
  public final TextView tvSpendingPoint;

  /**
   * Wrapper whose model supplies title, subtitle, description, remarks and image URL. It may be
   * null, which leaves those values null on the next pass.
   */
  @Bindable
  protected MerchantOfferUIWrapper mItem;

  /**
   * Parameter order must match the casts in the concrete constructor, which takes each view from a
   * fixed slot of the mapped bindings array. Reordering only one side would cast the wrong view.
   */
  public ItemMerchantOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageFilterView btnProgressRetry, ConstraintLayout clOfferProgress,
      Group groupProgressSuccess, ImageView ivKDollarIcon, BorderImageView ivMerchantOfferIcon,
      ImageView ivOfferLinkBtn, ImageFilterView ivOfferSpendingIcon,
      LinearLayout llMerchantOfferLink, LinearProgressIndicator progress, View separator,
      ShimmerFrameLayout shimmer, TextView tvMerchantOfferDesc, TextView tvMerchantOfferLinkBtn,
      TextView tvMerchantOfferRemark, TextView tvMerchantOfferSubtitle,
      TextView tvMerchantOfferTitle, TextView tvOfferCurrentSpend, TextView tvOfferCurrentSpendLabel,
      TextView tvOfferSpendingPoint, TextView tvOfferTargetSpend, TextView tvOfferTargetSpendLabel,
      TextView tvSpendingPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnProgressRetry = btnProgressRetry;
    this.clOfferProgress = clOfferProgress;
    this.groupProgressSuccess = groupProgressSuccess;
    this.ivKDollarIcon = ivKDollarIcon;
    this.ivMerchantOfferIcon = ivMerchantOfferIcon;
    this.ivOfferLinkBtn = ivOfferLinkBtn;
    this.ivOfferSpendingIcon = ivOfferSpendingIcon;
    this.llMerchantOfferLink = llMerchantOfferLink;
    this.progress = progress;
    this.separator = separator;
    this.shimmer = shimmer;
    this.tvMerchantOfferDesc = tvMerchantOfferDesc;
    this.tvMerchantOfferLinkBtn = tvMerchantOfferLinkBtn;
    this.tvMerchantOfferRemark = tvMerchantOfferRemark;
    this.tvMerchantOfferSubtitle = tvMerchantOfferSubtitle;
    this.tvMerchantOfferTitle = tvMerchantOfferTitle;
    this.tvOfferCurrentSpend = tvOfferCurrentSpend;
    this.tvOfferCurrentSpendLabel = tvOfferCurrentSpendLabel;
    this.tvOfferSpendingPoint = tvOfferSpendingPoint;
    this.tvOfferTargetSpend = tvOfferTargetSpend;
    this.tvOfferTargetSpendLabel = tvOfferTargetSpendLabel;
    this.tvSpendingPoint = tvSpendingPoint;
  }

  /**
   * Stores the wrapper and schedules a rebind. The views change when that rebind runs.
   */
  public abstract void setItem(@Nullable MerchantOfferUIWrapper item);

  @Nullable
  public MerchantOfferUIWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMerchantOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, so all of them use the same layout
    // id.
    return ViewDataBinding.<ItemMerchantOfferBinding>inflateInternal(inflater, R.layout.item_merchant_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMerchantOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root to a container later.
    return ViewDataBinding.<ItemMerchantOfferBinding>inflateInternal(inflater, R.layout.item_merchant_offer, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_merchant_offer instead of inflating a new one.
   */
  public static ItemMerchantOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMerchantOfferBinding)bind(component, view, R.layout.item_merchant_offer);
  }
}
