/*
 * Connects MallSelectionDialog's title and option views and routes the two option buttons to
 * clickMusea and clickKr. The button views are kept in fields so unbind can detach their
 * listeners. Text views are set directly on the dialog's fields, and unbind nulls them again.
 */
package com.valmera.projectsea.core.accesskey.list.mall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class MallSelectionDialog_ViewBinding implements Unbinder {
  public MallSelectionDialog target;

  /**
   * Stored only so unbind() can remove the click listeners it attached.
   */
  public View option1View;
  public View option2View;

  @UiThread
  public MallSelectionDialog_ViewBinding(MallSelectionDialog target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_common_bottom_sheet_dialog_title, "field 'titleView'", TextView.class);
    target.museaTextView = Utils.findRequiredViewAsType(source, R.id.tv_common_bottom_sheet_dialog_option1, "field 'museaTextView'", TextView.class);
    target.krTextView = Utils.findRequiredViewAsType(source, R.id.tv_common_bottom_sheet_dialog_option2, "field 'krTextView'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.btn_common_bottom_sheet_dialog_option1, "method 'clickMusea'");
    option1View = view;
    // A debouncing listener drops a repeat click that arrives before it re-enables, so a fast
    // double tap sends only one broadcast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMusea();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_common_bottom_sheet_dialog_option2, "method 'clickKr'");
    option2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickKr();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSelectionDialog target = this.target;
    // Throws on a second unbind() because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.museaTextView = null;
    target.krTextView = null;

    // Removing the listeners stops the buttons from keeping a reference to the dialog after its
    // view is destroyed.
    option1View.setOnClickListener(null);
    option1View = null;
    option2View.setOnClickListener(null);
    option2View = null;
  }
}
