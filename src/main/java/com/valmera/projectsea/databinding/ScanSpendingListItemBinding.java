/*
 * Holds typed references to fifteen views inside the R.layout.scan_spending_list_item layout,
 * whose root is a LinearLayout: six image views, two frame layouts, two nested linear layouts and
 * five text views. Inflation goes through inflate, which builds the view tree and passes its root
 * to bind. bind resolves each child by id in a fixed order and calls the constructor only after
 * all fifteen are found. If any id is absent, the whole bind fails, so no binding can exist with a
 * view missing. Fields are final and set once, which ties each instance to the single tree it was
 * built from.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class ScanSpendingListItemBinding implements ViewBinding {
  /**
   * The root view that is returned from ViewBinding.getRoot(). For convenience, binding
   * classes implement {@link ViewBinding ViewBinding}.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Like every view field here, it is looked up once in bind under the root and never reassigned,
   * so it always points into the same inflated tree as rootView.
   */
  @NonNull
  public final ImageView ivScanSpendingListItemBankSlip;

  @NonNull
  public final ImageView ivScanSpendingListItemBankSlipAction;

  @NonNull
  public final ImageView ivScanSpendingListItemDelete;

  @NonNull
  public final ImageView ivScanSpendingListItemMallPin;

  @NonNull
  public final ImageView ivScanSpendingListItemReceipt;

  @NonNull
  public final ImageView ivScanSpendingListItemReceiptAction;

  /**
   * The declared FrameLayout type is what bind assigns the lookup to. If the view under this id is
   * of an unrelated class, bind throws a ClassCastException at that assignment instead of
   * reporting a missing view.
   */
  @NonNull
  public final FrameLayout loScanSpendingListItemBankSlip;

  @NonNull
  public final LinearLayout loScanSpendingListItemDescription;

  @NonNull
  public final LinearLayout loScanSpendingListItemMall;

  @NonNull
  public final FrameLayout loScanSpendingListItemReceipt;

  @NonNull
  public final TextView tvScanSpendingListItemMallName;

  @NonNull
  public final TextView tvScanSpendingListItemShopName;

  @NonNull
  public final TextView tvScanSpendingListItemTitle;

  @NonNull
  public final TextView tvScanSpendingListItemTotalAmount;

  @NonNull
  public final TextView tvScanSpendingListItemTotalAmountTitle;

  @NonNull
  public static ScanSpendingListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container. The root is left detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ScanSpendingListItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the layout's LinearLayout root rather than the parent,
    // which the cast in bind relies on. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.scan_spending_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; attaching happens before bind, so a
      // failed bind still leaves the view added to parent.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Populates a new {@link ScanSpendingListItemBinding} with given views
   * @see{@link ScanSpendingListItemBinding}
   */
  public ScanSpendingListItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView ivScanSpendingListItemBankSlip,
      @NonNull ImageView ivScanSpendingListItemBankSlipAction,
      @NonNull ImageView ivScanSpendingListItemDelete,
      @NonNull ImageView ivScanSpendingListItemMallPin,
      @NonNull ImageView ivScanSpendingListItemReceipt,
      @NonNull ImageView ivScanSpendingListItemReceiptAction,
      @NonNull FrameLayout loScanSpendingListItemBankSlip,
      @NonNull LinearLayout loScanSpendingListItemDescription,
      @NonNull LinearLayout loScanSpendingListItemMall,
      @NonNull FrameLayout loScanSpendingListItemReceipt,
      @NonNull TextView tvScanSpendingListItemMallName,
      @NonNull TextView tvScanSpendingListItemShopName,
      @NonNull TextView tvScanSpendingListItemTitle,
      @NonNull TextView tvScanSpendingListItemTotalAmount,
      @NonNull TextView tvScanSpendingListItemTotalAmountTitle
      )
  {
    // Stores the arguments as given and does no lookups or checks of its own. A caller other than
    // bind must therefore pass views that all belong to the same inflated tree as rootView.
    this.rootView = rootView;
    this.ivScanSpendingListItemBankSlip = ivScanSpendingListItemBankSlip;
    this.ivScanSpendingListItemBankSlipAction = ivScanSpendingListItemBankSlipAction;
    this.ivScanSpendingListItemDelete = ivScanSpendingListItemDelete;
    this.ivScanSpendingListItemMallPin = ivScanSpendingListItemMallPin;
    this.ivScanSpendingListItemReceipt = ivScanSpendingListItemReceipt;
    this.ivScanSpendingListItemReceiptAction = ivScanSpendingListItemReceiptAction;
    this.loScanSpendingListItemBankSlip = loScanSpendingListItemBankSlip;
    this.loScanSpendingListItemDescription = loScanSpendingListItemDescription;
    this.loScanSpendingListItemMall = loScanSpendingListItemMall;
    this.loScanSpendingListItemReceipt = loScanSpendingListItemReceipt;
    this.tvScanSpendingListItemMallName = tvScanSpendingListItemMallName;
    this.tvScanSpendingListItemShopName = tvScanSpendingListItemShopName;
    this.tvScanSpendingListItemTitle = tvScanSpendingListItemTitle;
    this.tvScanSpendingListItemTotalAmount = tvScanSpendingListItemTotalAmount;
    this.tvScanSpendingListItemTotalAmountTitle = tvScanSpendingListItemTotalAmountTitle;
  }

  @NonNull
  public static ScanSpendingListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order written and stop at the first null. For example, if the layout had
    // no delete image, the two bank slip lookups succeed, id is set to
    // R.id.iv_scan_spending_list_item_delete, that lookup returns null, and the break jumps to the
    // throw. The remaining twelve lookups never run, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_scan_spending_list_item_bank_slip;
      ImageView ivScanSpendingListItemBankSlip = ViewBindings.findChildViewById(rootView, id);
      if (ivScanSpendingListItemBankSlip == null) {
        break missingId;
      }

      id = R.id.iv_scan_spending_list_item_bank_slip_action;
      ImageView ivScanSpendingListItemBankSlipAction = ViewBindings.findChildViewById(rootView, id);
      if (ivScanSpendingListItemBankSlipAction == null) {
        break missingId;
      }

      id = R.id.iv_scan_spending_list_item_delete;
      ImageView ivScanSpendingListItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivScanSpendingListItemDelete == null) {
        break missingId;
      }

      id = R.id.iv_scan_spending_list_item_mall_pin;
      ImageView ivScanSpendingListItemMallPin = ViewBindings.findChildViewById(rootView, id);
      if (ivScanSpendingListItemMallPin == null) {
        break missingId;
      }

      id = R.id.iv_scan_spending_list_item_receipt;
      ImageView ivScanSpendingListItemReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivScanSpendingListItemReceipt == null) {
        break missingId;
      }

      id = R.id.iv_scan_spending_list_item_receipt_action;
      ImageView ivScanSpendingListItemReceiptAction = ViewBindings.findChildViewById(rootView, id);
      if (ivScanSpendingListItemReceiptAction == null) {
        break missingId;
      }

      // From here the lookups move from image views to container layouts. The type on the left of
      // each assignment decides the cast, so a wrong view class fails with a ClassCastException
      // rather than breaking out.
      id = R.id.lo_scan_spending_list_item_bank_slip;
      FrameLayout loScanSpendingListItemBankSlip = ViewBindings.findChildViewById(rootView, id);
      if (loScanSpendingListItemBankSlip == null) {
        break missingId;
      }

      id = R.id.lo_scan_spending_list_item_description;
      LinearLayout loScanSpendingListItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (loScanSpendingListItemDescription == null) {
        break missingId;
      }

      id = R.id.lo_scan_spending_list_item_mall;
      LinearLayout loScanSpendingListItemMall = ViewBindings.findChildViewById(rootView, id);
      if (loScanSpendingListItemMall == null) {
        break missingId;
      }

      id = R.id.lo_scan_spending_list_item_receipt;
      FrameLayout loScanSpendingListItemReceipt = ViewBindings.findChildViewById(rootView, id);
      if (loScanSpendingListItemReceipt == null) {
        break missingId;
      }

      id = R.id.tv_scan_spending_list_item_mall_name;
      TextView tvScanSpendingListItemMallName = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSpendingListItemMallName == null) {
        break missingId;
      }

      id = R.id.tv_scan_spending_list_item_shop_name;
      TextView tvScanSpendingListItemShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSpendingListItemShopName == null) {
        break missingId;
      }

      id = R.id.tv_scan_spending_list_item_title;
      TextView tvScanSpendingListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSpendingListItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_spending_list_item_total_amount;
      TextView tvScanSpendingListItemTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSpendingListItemTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_scan_spending_list_item_total_amount_title;
      TextView tvScanSpendingListItemTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSpendingListItemTotalAmountTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Neighbouring parameters
      // share a type, so a swapped pair would still compile while silently binding one view to the
      // other's field.
      return new ScanSpendingListItemBinding(((LinearLayout) rootView),
          ivScanSpendingListItemBankSlip, ivScanSpendingListItemBankSlipAction,
          ivScanSpendingListItemDelete, ivScanSpendingListItemMallPin,
          ivScanSpendingListItemReceipt, ivScanSpendingListItemReceiptAction,
          loScanSpendingListItemBankSlip, loScanSpendingListItemDescription,
          loScanSpendingListItemMall, loScanSpendingListItemReceipt, tvScanSpendingListItemMallName,
          tvScanSpendingListItemShopName, tvScanSpendingListItemTitle,
          tvScanSpendingListItemTotalAmount, tvScanSpendingListItemTotalAmountTitle);
    }
    // Reached only through a break. id names the first lookup that returned null, and the message
    // carries its "package:id/entry" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
