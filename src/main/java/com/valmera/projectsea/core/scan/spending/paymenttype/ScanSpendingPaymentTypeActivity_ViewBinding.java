/*
 * Puts the payment-type screen's thirteen views from a view tree into the activity's fields, and
 * clears them again later. The constructor finds each id under the source view, checks it against
 * the field's type and keeps a reference to the activity. unbind then sets those same fields to
 * null and drops the reference, so each of the two runs once, in that order.
 */
package com.valmera.projectsea.core.scan.spending.paymenttype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;
import com.nex3z.flowlayout.FlowLayout;

public class ScanSpendingPaymentTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  public ScanSpendingPaymentTypeActivity target;

  @UiThread
  public ScanSpendingPaymentTypeActivity_ViewBinding(ScanSpendingPaymentTypeActivity target) {
    // The window's decor view is the search root, so the layout must already be set, because every
    // id below has to be found in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanSpendingPaymentTypeActivity_ViewBinding(ScanSpendingPaymentTypeActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type; the quoted text is used only in that message.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_payment_type_header, "field 'headerView'", TextView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.btn_scan_spending_payment_type_back, "field 'backButton'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_payment_type_title, "field 'titleView'", TextView.class);
    target.creditCardLinearLayout = Utils.findRequiredViewAsType(source, R.id.lo_scan_spending_payment_type_credit_card, "field 'creditCardLinearLayout'", LinearLayout.class);
    target.creditCardTitleView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_payment_type_credit_card_title, "field 'creditCardTitleView'", TextView.class);
    // Each of the three groups (credit card, e-wallet, others) gets its own container, title and
    // FlowLayout.
    target.creditCardLayout = Utils.findRequiredViewAsType(source, R.id.lo_scan_spending_payment_type_credit_card_type, "field 'creditCardLayout'", FlowLayout.class);
    target.eWalletLinearLayout = Utils.findRequiredViewAsType(source, R.id.lo_scan_spending_payment_type_e_wallet, "field 'eWalletLinearLayout'", LinearLayout.class);
    target.eWalletTitleView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_payment_type_e_wallet_title, "field 'eWalletTitleView'", TextView.class);
    target.eWalletLayout = Utils.findRequiredViewAsType(source, R.id.lo_scan_spending_payment_type_e_wallet_type, "field 'eWalletLayout'", FlowLayout.class);
    target.othersLinearLayout = Utils.findRequiredViewAsType(source, R.id.lo_scan_spending_payment_type_others, "field 'othersLinearLayout'", LinearLayout.class);
    target.othersTitleView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_payment_type_others_title, "field 'othersTitleView'", TextView.class);
    target.othersLayout = Utils.findRequiredViewAsType(source, R.id.lo_scan_spending_payment_type_others_type, "field 'othersLayout'", FlowLayout.class);
    target.loadingMessageView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_payment_type_loading_message, "field 'loadingMessageView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanSpendingPaymentTypeActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later use of the views by the activity fails with a
    // NullPointerException.
    target.headerView = null;
    target.backButton = null;
    target.titleView = null;
    target.creditCardLinearLayout = null;
    target.creditCardTitleView = null;
    target.creditCardLayout = null;
    target.eWalletLinearLayout = null;
    target.eWalletTitleView = null;
    target.eWalletLayout = null;
    target.othersLinearLayout = null;
    target.othersTitleView = null;
    target.othersLayout = null;
    target.loadingMessageView = null;
  }
}
