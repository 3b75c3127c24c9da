/*
 * Declares the progress-item row binding, with nine layout views and two bindable variables: the
 * Boolean mIsAgreeTnC and a progress item. Both setters are abstract, so a concrete subclass
 * decides how each variable updates the views; the getters only return the protected fields. The
 * static inflate and bind overloads pass this layout's resource id to
 * ViewDataBinding.inflateInternal or bind, and when no component is given they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.R;

public abstract class ViewAlBuyerPurchaseTrackingProgressItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierTitleEnd;

  /**
   * A FrameLayout, so code can add child views to it at runtime.
   */
  @NonNull
  public final android.widget.FrameLayout flActionButtonContainer;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivProgressIcon;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  @NonNull
  public final android.widget.TextView tvContact1;

  @NonNull
  public final android.widget.TextView tvContact2;

  @NonNull
  public final android.widget.TextView tvDeadline;

  @NonNull
  public final android.widget.TextView tvProgressTitle;

  /**
   * A boxed Boolean, so null (never set) is distinct from false; the subclass must handle all
   * three states.
   */
  @Bindable
  protected java.lang.Boolean mIsAgreeTnC;

  /**
   * Holds whatever was last passed to setItem, and is null until then.
   */
  @Bindable
  protected com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressItem mItem;

  /**
   * Views arrive by position. Swapping two TextView arguments still compiles, but each field would
   * then point at the wrong view.
   */
  public ViewAlBuyerPurchaseTrackingProgressItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Barrier barrierTitleEnd,
      android.widget.FrameLayout flActionButtonContainer, android.widget.ImageView ivArrow,
      android.widget.ImageView ivProgressIcon, android.widget.TextView tvCompanyName,
      android.widget.TextView tvContact1, android.widget.TextView tvContact2,
      android.widget.TextView tvDeadline, android.widget.TextView tvProgressTitle) {
    // Views are assigned after super returns, so the superclass constructor cannot see these
    // fields set.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTitleEnd = barrierTitleEnd;
    this.flActionButtonContainer = flActionButtonContainer;
    this.ivArrow = ivArrow;
    this.ivProgressIcon = ivProgressIcon;
    this.tvCompanyName = tvCompanyName;
    this.tvContact1 = tvContact1;
    this.tvContact2 = tvContact2;
    this.tvDeadline = tvDeadline;
    this.tvProgressTitle = tvProgressTitle;
  }

  /**
   * The subclass implementation is expected to store the value in mIsAgreeTnC, since getIsAgreeTnC
   * only reads that field.
   */
  public abstract void setIsAgreeTnC(@Nullable java.lang.Boolean isAgreeTnC);

  @Nullable
  public java.lang.Boolean getIsAgreeTnC() {
    return mIsAgreeTnC;
  }

  public abstract void setItem(
      @Nullable com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressItem item);

  @Nullable
  public com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressItem getItem(
      ) {
    return mItem;
  }

  @NonNull
  public static ViewAlBuyerPurchaseTrackingProgressItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the four-argument overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlBuyerPurchaseTrackingProgressItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerPurchaseTrackingProgressItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast succeeds only when this layout's registered binding is this type or a subclass;
    // otherwise it throws ClassCastException.
    return (ViewAlBuyerPurchaseTrackingProgressItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_al_buyer_purchase_tracking_progress_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerPurchaseTrackingProgressItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewAlBuyerPurchaseTrackingProgressItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_al_buyer_purchase_tracking_progress_item, null, false, component);
  }

  /**
   * The given view must be the root of the progress-item layout.
   */
  public static ViewAlBuyerPurchaseTrackingProgressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlBuyerPurchaseTrackingProgressItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlBuyerPurchaseTrackingProgressItemBinding)bind(component, view, R.layout.view_al_buyer_purchase_tracking_progress_item);
  }
}
