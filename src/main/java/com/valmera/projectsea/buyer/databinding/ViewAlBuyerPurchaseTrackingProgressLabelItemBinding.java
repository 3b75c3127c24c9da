/*
 * Declares the binding contract for the progress label row layout: one bindable
 * ALBuyerPurchaseProgressLabelItem, with an abstract setter that a concrete subclass implements.
 * The static inflate and bind methods either inflate
 * view_al_buyer_purchase_tracking_progress_label_item or attach to an existing view of it. The
 * overloads without a component argument forward the default DataBindingUtil component to the
 * overloads that take one.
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
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem;

public abstract class ViewAlBuyerPurchaseTrackingProgressLabelItemBinding extends ViewDataBinding {
  /**
   * Bindable label item, written by the subclass setter and returned by getItem; it stays null
   * until set.
   */
  @Bindable
  protected ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressLabelItem mItem;

  public ViewAlBuyerPurchaseTrackingProgressLabelItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    // The local field count is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind.
   */
  public abstract void setItem(
      @Nullable ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressLabelItem Item);

  @Nullable
  public ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressLabelItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlBuyerPurchaseTrackingProgressLabelItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlBuyerPurchaseTrackingProgressLabelItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerPurchaseTrackingProgressLabelItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ViewAlBuyerPurchaseTrackingProgressLabelItemBinding>inflateInternal(inflater, R.layout.view_al_buyer_purchase_tracking_progress_label_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlBuyerPurchaseTrackingProgressLabelItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout id into the given parent; attachToRoot decides whether the view is
    // added to it immediately.
    return ViewDataBinding.<ViewAlBuyerPurchaseTrackingProgressLabelItemBinding>inflateInternal(inflater, R.layout.view_al_buyer_purchase_tracking_progress_label_item, root, attachToRoot, component);
  }

  public static ViewAlBuyerPurchaseTrackingProgressLabelItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlBuyerPurchaseTrackingProgressLabelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view and casts it; the layout id tells
    // ViewDataBinding which binding class to use.
    return (ViewAlBuyerPurchaseTrackingProgressLabelItemBinding)bind(component, view, R.layout.view_al_buyer_purchase_tracking_progress_label_item);
  }
}
