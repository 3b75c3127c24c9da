/*
 * Exposes the earn section layout as a typed binding, with public final fields for its list and
 * title. The constructor sets these fields once from the views the subclass maps. The static
 * inflate and bind overloads all resolve to ViewDataBinding helpers with
 * R.layout.item_merchant_detail_earn. When no component is given, they pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * The merchant detail earn row: a title and the list of earn items, filled by MerchantDetailEarnViewHolder.
 */
public abstract class ItemMerchantDetailEarnBinding extends ViewDataBinding {
  /**
   * The bind pass never touches this list, so its adapter and items must come from the caller.
   */
  @NonNull
  public final RecyclerView rvEarn;

  /**
   * The subclass's bind pass writes a fixed string key's text into this view.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * ItemMerchantDetailEarnBindingImpl passes the list from array slot 2 and the title from slot 1,
   * with a local field count of 0.
   */
  protected ItemMerchantDetailEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEarn,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEarn = rvEarn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMerchantDetailEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the view joins root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantDetailEarnBinding>inflateInternal(inflater, R.layout.item_merchant_detail_earn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMerchantDetailEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantDetailEarnBinding>inflateInternal(inflater, R.layout.item_merchant_detail_earn, null, false, component);
  }

  public static ItemMerchantDetailEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantDetailEarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the earn layout.
    return (ItemMerchantDetailEarnBinding)bind(component, view, R.layout.item_merchant_detail_earn);
  }
}
