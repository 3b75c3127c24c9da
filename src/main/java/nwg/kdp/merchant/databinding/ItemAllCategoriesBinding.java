/*
 * Holds typed references to the divider, arrow image and title of the item_all_categories layout,
 * and provides static inflate and bind factories for it. Overloads without a component pass
 * DataBindingUtil's default one. All of them end in ViewDataBinding's inflateInternal or bind with
 * that layout id, and the concrete binding they return is cast to this type.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAllCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already located in the inflated item and passes the local field count straight
   * to ViewDataBinding.
   */
  public ItemAllCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTop, ImageView imgArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.imgArrow = imgArrow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent; otherwise parent only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAllCategoriesBinding>inflateInternal(inflater, nwg.kdp.merchant.R.layout.item_all_categories, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ItemAllCategoriesBinding>inflateInternal(inflater, nwg.kdp.merchant.R.layout.item_all_categories, null, false, component);
  }

  public static ItemAllCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one; the returned binding is cast
    // to this type.
    return (ItemAllCategoriesBinding)bind(component, view, nwg.kdp.merchant.R.layout.item_all_categories);
  }
}
