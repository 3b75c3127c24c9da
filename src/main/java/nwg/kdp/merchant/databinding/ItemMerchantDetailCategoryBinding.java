/*
 * Gives typed access to the category row's RecyclerView, plus the ways to create that binding. The
 * overloads that take no component pass the default component to their deprecated twins. Those
 * twins inflate item_merchant_detail_category through the data binding library, or wrap a root
 * that was inflated elsewhere, and return the binding for it. The layout declares no variables, so
 * the list's adapter and items are set through rv.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import nwg.kdp.merchant.R;

/**
 * The merchant detail row that lists several categories; MerchantDetailCategoryViewHolder gives the list its adapter.
 */
public abstract class ItemMerchantDetailCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected ItemMerchantDetailCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    // rv comes from slot 1 of the mapped views; the subclass casts it before passing it here.
    this.rv = rv;
  }

  @NonNull
  public static ItemMerchantDetailCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantDetailCategoryBinding>inflateInternal(inflater, R.layout.item_merchant_detail_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMerchantDetailCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached and its root
    // layout_* attributes are not applied against any parent.
    return ViewDataBinding.<ItemMerchantDetailCategoryBinding>inflateInternal(inflater, R.layout.item_merchant_detail_category, null, false, component);
  }

  public static ItemMerchantDetailCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantDetailCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for a root of this layout.
    return (ItemMerchantDetailCategoryBinding)bind(component, view, R.layout.item_merchant_detail_category);
  }
}
