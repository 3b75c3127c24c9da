/*
 * Declares the binding for the terms title row and exposes its divider, arrow image, container and
 * title text as final fields set once by the constructor. The static inflate and bind overloads
 * all end in ViewDataBinding's inflateInternal or bind with the item_merchant_detail_tnc_title
 * layout. When no component is passed, they use DataBindingUtil's default component. No bindable
 * variable is declared, so holders of the binding can only reach its views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMerchantDetailTncTitleBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgArrow;

  /**
   * The subclass maps this field from slot 0, so it is the same object as the layout root.
   */
  @NonNull
  public final ConstraintLayout tncContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already mapped from the layout, and each is assigned once to its final field
   * here.
   */
  public ItemMerchantDetailTncTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView imgArrow, ConstraintLayout tncContainer,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgArrow = imgArrow;
    this.tncContainer = tncContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMerchantDetailTncTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantDetailTncTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the new root is added to parent, which then must be non-null.
    return ViewDataBinding.<ItemMerchantDetailTncTitleBinding>inflateInternal(inflater, nwg.kdp.merchant.R.layout.item_merchant_detail_tnc_title, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMerchantDetailTncTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantDetailTncTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMerchantDetailTncTitleBinding>inflateInternal(inflater, nwg.kdp.merchant.R.layout.item_merchant_detail_tnc_title, null, false, component);
  }

  public static ItemMerchantDetailTncTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantDetailTncTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a layout bound as item_merchant_detail_tnc_title.
    return (ItemMerchantDetailTncTitleBinding)bind(component, view, nwg.kdp.merchant.R.layout.item_merchant_detail_tnc_title);
  }
}
