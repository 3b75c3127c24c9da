/*
 * Gives typed access to the views of the item_merchant_filter_instant_earn layout (a
 * ConstraintLayout button holding an ImageView and a TextView) and to the
 * MerchantFilterInstantEarnUIModel bound to it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads instead wrap a view
 * already inflated from that layout, and forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The model is written only through the abstract setItem,
 * so the concrete class can mark itself dirty and schedule a rebind; getItem just returns the
 * stored field.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.R;
import nwg.kdp.merchant.search.model.MerchantFilterInstantEarnUIModel;

public abstract class ItemMerchantFilterInstantEarnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnInstantEarn;

  @NonNull
  public final ImageView ivInstantEarn;

  /**
   * Read by getItem; assigning it directly instead of through setItem requests no rebind, so the
   * views keep showing the old model.
   */
  @Bindable
  protected MerchantFilterInstantEarnUIModel mItem;

  @NonNull
  public final TextView tvInstantEarn;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three views arrive already resolved,
   * which is why they can be final and non-null.
   */
  public ItemMerchantFilterInstantEarnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnInstantEarn, ImageView ivInstantEarn,
      TextView tvInstantEarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInstantEarn = btnInstantEarn;
    this.ivInstantEarn = ivInstantEarn;
    this.tvInstantEarn = tvInstantEarn;
  }

  public abstract void setItem(@Nullable MerchantFilterInstantEarnUIModel item);

  @Nullable
  public MerchantFilterInstantEarnUIModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMerchantFilterInstantEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantFilterInstantEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout parameters until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantFilterInstantEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantFilterInstantEarnBinding>inflateInternal(inflater, R.layout.item_merchant_filter_instant_earn, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMerchantFilterInstantEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantFilterInstantEarnBinding>inflateInternal(inflater, R.layout.item_merchant_filter_instant_earn, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new hierarchy.
   */
  public static ItemMerchantFilterInstantEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantFilterInstantEarnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from item_merchant_filter_instant_earn, since the
    // base bind picks the binding class by that layout id.
    return (ItemMerchantFilterInstantEarnBinding)bind(component, view, R.layout.item_merchant_filter_instant_earn);
  }
}
