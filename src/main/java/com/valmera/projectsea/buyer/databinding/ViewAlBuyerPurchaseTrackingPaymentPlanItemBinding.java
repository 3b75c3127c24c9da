/*
 * Binds one payment-plan row layout to an item that supplies a plan name and label text, keeping
 * the arrow image and the two text views as final fields. Every static factory passes this
 * layout's resource id to either ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass implements
 * setItem and the view updates, while getItem only returns the inherited mItem field.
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

/**
 * The class is abstract so a concrete subclass can supply setItem and the rebinding logic; the
 * three views are fixed once in the constructor.
 */
public abstract class ViewAlBuyerPurchaseTrackingPaymentPlanItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Holds whatever was last passed to setItem, and is null until then; only a subclass assigns it,
   * so getItem reflects that subclass's setter.
   */
  @Bindable
  protected com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressPaymentPlanItem mItem;

  /**
   * The subclass resolves the views and passes them in; _localFieldCount goes to the superclass
   * and counts the observable fields the binding tracks.
   */
  public ViewAlBuyerPurchaseTrackingPaymentPlanItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, android.widget.ImageView ivArrow,
      android.widget.TextView tvLabel, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(
      @Nullable com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressPaymentPlanItem item);

  @Nullable
  public com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressPaymentPlanItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlBuyerPurchaseTrackingPaymentPlanItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so the result matches the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlBuyerPurchaseTrackingPaymentPlanItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerPurchaseTrackingPaymentPlanItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only if this layout's registered binding class is this type or a subclass of
    // it; otherwise it throws ClassCastException.
    return (ViewAlBuyerPurchaseTrackingPaymentPlanItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_al_buyer_purchase_tracking_payment_plan_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerPurchaseTrackingPaymentPlanItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewAlBuyerPurchaseTrackingPaymentPlanItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_al_buyer_purchase_tracking_payment_plan_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, which must be the root of this row layout, instead of
   * inflating a new one.
   */
  public static ViewAlBuyerPurchaseTrackingPaymentPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlBuyerPurchaseTrackingPaymentPlanItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlBuyerPurchaseTrackingPaymentPlanItemBinding)bind(component, view, R.layout.view_al_buyer_purchase_tracking_payment_plan_item);
  }
}
