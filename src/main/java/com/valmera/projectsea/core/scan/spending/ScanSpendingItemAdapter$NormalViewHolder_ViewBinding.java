/*
 * Binds the fifteen views of a spending entry row to the fields of its holder and nulls them again
 * on unbind. Each lookup is required, and most are typed, so the row layout must carry every id
 * with a matching view class or creating the holder fails. The holder constructor depends on these
 * fields being set, since it resizes and styles them right after binding. Unbind may run once per
 * binding object: the reference is cleared first, so a second call throws.
 */
package com.valmera.projectsea.core.scan.spending;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ScanSpendingItemAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  public ScanSpendingItemAdapter.NormalViewHolder target;

  @UiThread
  public ScanSpendingItemAdapter$NormalViewHolder_ViewBinding(
      ScanSpendingItemAdapter.NormalViewHolder target, View source) {
    // The target is stored before the lookups so that unbind can later clear the same holder.
    this.target = target;

    // The quoted text only names the field in the error raised when a lookup fails; it has no
    // effect on which view is found.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_list_item_title, "field 'titleView'", TextView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.iv_scan_spending_list_item_delete, "field 'deleteButton'", ImageView.class);
    target.receiptLayout = Utils.findRequiredViewAsType(source, R.id.lo_scan_spending_list_item_receipt, "field 'receiptLayout'", FrameLayout.class);
    target.receiptView = Utils.findRequiredViewAsType(source, R.id.iv_scan_spending_list_item_receipt, "field 'receiptView'", ImageView.class);
    target.receiptActionView = Utils.findRequiredViewAsType(source, R.id.iv_scan_spending_list_item_receipt_action, "field 'receiptActionView'", ImageView.class);
    target.bankSlipLayout = Utils.findRequiredViewAsType(source, R.id.lo_scan_spending_list_item_bank_slip, "field 'bankSlipLayout'", FrameLayout.class);
    target.bankSlipView = Utils.findRequiredViewAsType(source, R.id.iv_scan_spending_list_item_bank_slip, "field 'bankSlipView'", ImageView.class);
    target.bankSlipActionView = Utils.findRequiredViewAsType(source, R.id.iv_scan_spending_list_item_bank_slip_action, "field 'bankSlipActionView'", ImageView.class);
    // descriptionView and mallView are looked up untyped, so any view class fits; the adapter only
    // changes their visibility.
    target.descriptionView = Utils.findRequiredView(source, R.id.lo_scan_spending_list_item_description, "field 'descriptionView'");
    target.totalAmountTitleView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_list_item_total_amount_title, "field 'totalAmountTitleView'", TextView.class);
    target.totalAmountView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_list_item_total_amount, "field 'totalAmountView'", TextView.class);
    target.mallView = Utils.findRequiredView(source, R.id.lo_scan_spending_list_item_mall, "field 'mallView'");
    target.mallPinView = Utils.findRequiredViewAsType(source, R.id.iv_scan_spending_list_item_mall_pin, "field 'mallPinView'", ImageView.class);
    target.mallNameView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_list_item_mall_name, "field 'mallNameView'", TextView.class);
    target.shopNameView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_list_item_shop_name, "field 'shopNameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanSpendingItemAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields lets the null check above catch any later call.
    this.target = null;

    target.titleView = null;
    target.deleteButton = null;
    target.receiptLayout = null;
    target.receiptView = null;
    target.receiptActionView = null;
    target.bankSlipLayout = null;
    target.bankSlipView = null;
    target.bankSlipActionView = null;
    target.descriptionView = null;
    target.totalAmountTitleView = null;
    target.totalAmountView = null;
    target.mallView = null;
    target.mallPinView = null;
    target.mallNameView = null;
    target.shopNameView = null;
  }
}
