/*
 * Binds the two header text views of a header row to its holder and clears them on unbind. A
 * required lookup fails with an exception when the id is missing or the view is not a TextView, so
 * a broken layout surfaces when the holder is created.
 */
package com.valmera.projectsea.core.scan.spending;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ScanSpendingItemAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public ScanSpendingItemAdapter.HeaderViewHolder target;

  @UiThread
  public ScanSpendingItemAdapter$HeaderViewHolder_ViewBinding(
      ScanSpendingItemAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.header1View = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_list_header1, "field 'header1View'", TextView.class);
    target.header2View = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_list_header2, "field 'header2View'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanSpendingItemAdapter.HeaderViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header1View = null;
    target.header2View = null;
  }
}
