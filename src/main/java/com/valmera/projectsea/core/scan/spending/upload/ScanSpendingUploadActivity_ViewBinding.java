/*
 * Attaches messageView from the layout to a ScanSpendingUploadActivity and detaches it again. The
 * one-argument constructor searches the activity's window decor view. unbind clears the field and
 * rejects a second call.
 */
package com.valmera.projectsea.core.scan.spending.upload;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ScanSpendingUploadActivity_ViewBinding implements Unbinder {
  public ScanSpendingUploadActivity target;

  @UiThread
  public ScanSpendingUploadActivity_ViewBinding(ScanSpendingUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanSpendingUploadActivity_ViewBinding(ScanSpendingUploadActivity target, View source) {
    this.target = target;

    // This fails at bind time when the id is missing or is not a TextView.
    target.messageView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_upload_message, "field 'messageView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanSpendingUploadActivity target = this.target;
    // Clearing target first makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
  }
}
