/*
 * Declares a category chip's icon and name views and its single bindable value, a CategoryItem,
 * along with the factory methods. Those methods inflate item_merchant_detail_category_item or bind
 * a root that already exists. The subclass for the layout must supply setCategory; getCategory
 * only returns the stored field. The overloads that take no component pass the library's default
 * component on to the deprecated twins.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail.Category.CategoryItem;
import nwg.kdp.merchant.R;

/**
 * One category chip of the merchant detail: the category variable gives its icon and name.
 */
public abstract class ItemMerchantDetailCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected CategoryItem mCategory;

  /**
   * The watched-field count and both views come from the subclass, which casts them out of its
   * mapped view array.
   */
  protected ItemMerchantDetailCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * Abstract, so each binding for this layout defines how a new category, or null, updates the
   * icon and name.
   */
  public abstract void setCategory(@Nullable CategoryItem category);

  @Nullable
  public CategoryItem getCategory() {
    // Returns whatever the subclass last stored, without reading back from the views.
    return mCategory;
  }

  @NonNull
  public static ItemMerchantDetailCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantDetailCategoryItemBinding>inflateInternal(inflater, R.layout.item_merchant_detail_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMerchantDetailCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchantDetailCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the chip to its list row and the
    // parent's layout parameters apply only then.
    return ViewDataBinding.<ItemMerchantDetailCategoryItemBinding>inflateInternal(inflater, R.layout.item_merchant_detail_category_item, null, false, component);
  }

  public static ItemMerchantDetailCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantDetailCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, so the view must be the root of this
    // layout for the cast to hold.
    return (ItemMerchantDetailCategoryItemBinding)bind(component, view, R.layout.item_merchant_detail_category_item);
  }
}
