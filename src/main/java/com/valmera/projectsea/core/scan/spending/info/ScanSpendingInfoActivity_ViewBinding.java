package com.valmera.projectsea.core.scan.spending.info;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

/**
 * Connects a ScanSpendingInfoActivity to its layout by looking up its required views and storing
 * them in the activity's fields. It also wires the next button to clickNext, and unbind clears
 * those fields and detaches the listener. The binding keeps the next button's view itself so the
 * listener can be removed after the activity's field is nulled. A second unbind throws.
 */
public class ScanSpendingInfoActivity_ViewBinding implements Unbinder {
  public ScanSpendingInfoActivity target;

  /**
   * Kept only so unbind can remove the next button's listener.
   */
  public View nextButtonView;

  @UiThread
  public ScanSpendingInfoActivity_ViewBinding(ScanSpendingInfoActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanSpendingInfoActivity_ViewBinding(final ScanSpendingInfoActivity target, View source) {
    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.btn_scan_spending_info_back, "field 'backButton'", ImageView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_info_header, "field 'headerView'", TextView.class);
    target.contentView = Utils.findRequiredView(source, R.id.lo_scan_spending_info_content, "field 'contentView'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_scan_spending_info, "field 'webView'", WebView.class);
    target.nextOverlayView = Utils.findRequiredView(source, R.id.iv_scan_spending_info_next_overlay, "field 'nextOverlayView'");
    View view;
    // A missing id or a view that is not a Button throws, and the message names both the field and
    // clickNext.
    view = Utils.findRequiredView(source, R.id.btn_scan_spending_info_next, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.btn_scan_spending_info_next, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // Rapid repeat taps are debounced, so a double tap does not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanSpendingInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the null check.
    this.target = null;

    target.backButton = null;
    target.headerView = null;
    target.contentView = null;
    target.webView = null;
    target.nextOverlayView = null;
    target.nextButton = null;

    // The listener is detached through the binding's own reference, since target.nextButton is
    // already null.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
