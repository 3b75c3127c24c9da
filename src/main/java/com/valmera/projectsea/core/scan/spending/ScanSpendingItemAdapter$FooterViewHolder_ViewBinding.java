/*
 * Binds a footer holder's fields to the views with matching ids inside its row and clears them on
 * unbind. The constructor fills the fields once. Unbind drops this object's reference before
 * nulling the fields, so a second unbind throws instead of running twice.
 */
package com.valmera.projectsea.core.scan.spending;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ScanSpendingItemAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  public ScanSpendingItemAdapter.FooterViewHolder target;

  @UiThread
  public ScanSpendingItemAdapter$FooterViewHolder_ViewBinding(
      ScanSpendingItemAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // This sets the holder's own itemView field, which hides RecyclerView's final itemView, so the
    // footer's alpha and clicks act on this bound add view.
    target.itemView = Utils.findRequiredView(source, R.id.lo_scan_spending_list_footer_add, "field 'itemView'");
    target.addIconView = Utils.findRequiredViewAsType(source, R.id.iv_scan_spending_list_footer_add, "field 'addIconView'", ImageView.class);
    target.addTextView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_list_footer_add, "field 'addTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanSpendingItemAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.addIconView = null;
    target.addTextView = null;
  }
}
