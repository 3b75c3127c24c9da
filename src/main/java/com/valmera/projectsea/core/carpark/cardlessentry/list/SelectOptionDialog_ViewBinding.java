/*
 * Binds the views of SelectOptionDialog, a layout with a title and two option rows, to the
 * dialog's fields and routes taps on the two option buttons to clickUpdatePaymentMethod and
 * clickDelete. The constructor must run on the UI thread once the layout exists. unbind then
 * clears the dialog's view fields and detaches both click listeners, and it may run only once.
 */
package com.valmera.projectsea.core.carpark.cardlessentry.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class SelectOptionDialog_ViewBinding implements Unbinder {
  public SelectOptionDialog target;

  public View updatePaymentMethodButton;

  public View deleteButton;

  @UiThread
  public SelectOptionDialog_ViewBinding(final SelectOptionDialog target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_common_bottom_sheet_dialog_title, "field 'titleView'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.btn_common_bottom_sheet_dialog_option1, "field 'updatePaymentMethodView' and method 'clickUpdatePaymentMethod'");
    target.updatePaymentMethodView = view;
    // Kept here as well as on the dialog so that unbind can still detach the listener after it has
    // nulled the dialog's fields.
    updatePaymentMethodButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpdatePaymentMethod();
      }
    });
    target.updatePaymentMethodTextView = Utils.findRequiredViewAsType(source, R.id.tv_common_bottom_sheet_dialog_option1, "field 'updatePaymentMethodTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_common_bottom_sheet_dialog_option2, "field 'deleteView' and method 'clickDelete'");
    target.deleteView = view;
    deleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelete();
      }
    });
    target.deleteTextView = Utils.findRequiredViewAsType(source, R.id.tv_common_bottom_sheet_dialog_option2, "field 'deleteTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOptionDialog target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.updatePaymentMethodView = null;
    target.updatePaymentMethodTextView = null;
    target.deleteView = null;
    target.deleteTextView = null;

    updatePaymentMethodButton.setOnClickListener(null);
    updatePaymentMethodButton = null;
    deleteButton.setOnClickListener(null);
    deleteButton = null;
  }
}
