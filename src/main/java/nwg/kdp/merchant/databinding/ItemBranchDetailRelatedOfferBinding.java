/*
 * Declares the typed view handles for the related-offer item layout, a RecyclerView and a title
 * TextView, plus the static factories that inflate or bind that layout. Every inflate and bind
 * overload ends in a ViewDataBinding lookup keyed by R.layout.item_branch_detail_related_offer, so
 * the concrete binding returned is chosen from that layout id.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nwg.kdp.merchant.R;

public abstract class ItemBranchDetailRelatedOfferBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments must already be
   * resolved from the inflated tree.
   */
  public ItemBranchDetailRelatedOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBranchDetailRelatedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBranchDetailRelatedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBranchDetailRelatedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ItemBranchDetailRelatedOfferBinding>inflateInternal(inflater, R.layout.item_branch_detail_related_offer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBranchDetailRelatedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout params apply and the view is not attached.
    return ViewDataBinding.<ItemBranchDetailRelatedOfferBinding>inflateInternal(inflater, R.layout.item_branch_detail_related_offer, null, false, component);
  }

  public static ItemBranchDetailRelatedOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBranchDetailRelatedOfferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from it.
    return (ItemBranchDetailRelatedOfferBinding)bind(component, view, R.layout.item_branch_detail_related_offer);
  }
}
