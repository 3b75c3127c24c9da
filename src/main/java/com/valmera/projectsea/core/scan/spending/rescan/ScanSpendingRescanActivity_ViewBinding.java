/*
 * Links the rescan screen's five views to the activity's fields, and sends clicks on the image and
 * the two buttons to clickImage, clickCancel and clickRescan. The constructor keeps each clickable
 * view so that unbind can remove its listener later. unbind sets the fields and stored views to
 * null and can run only once.
 */
package com.valmera.projectsea.core.scan.spending.rescan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ScanSpendingRescanActivity_ViewBinding implements Unbinder {
  public ScanSpendingRescanActivity target;

  /**
   * Each clickable view is kept only so that unbind can detach the listener set on it.
   */
  public View imageViewClickView;
  public View cancelButtonClickView;
  public View rescanButtonClickView;

  @UiThread
  public ScanSpendingRescanActivity_ViewBinding(ScanSpendingRescanActivity target) {
    // The decor view is the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanSpendingRescanActivity_ViewBinding(final ScanSpendingRescanActivity target, View source) {
    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.btn_scan_spending_rescan_back, "field 'backButton'", ImageView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_rescan_header, "field 'headerView'", TextView.class);
    View view;
    // The lookup and the type check are split because the same view also needs a click listener.
    view = Utils.findRequiredView(source, R.id.iv_scan_spending_rescan_image, "field 'imageView' and method 'clickImage'");
    target.imageView = Utils.castView(view, R.id.iv_scan_spending_rescan_image, "field 'imageView'", ImageView.class);
    imageViewClickView = view;
    // ButterKnife's debouncing listener ignores further taps until the current one has been
    // handled, so a quick double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan_spending_rescan_cancel, "field 'cancelButton' and method 'clickCancel'");
    target.cancelButton = Utils.castView(view, R.id.btn_scan_spending_rescan_cancel, "field 'cancelButton'", Button.class);
    cancelButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan_spending_rescan_rescan, "field 'rescanButton' and method 'clickRescan'");
    target.rescanButton = Utils.castView(view, R.id.btn_scan_spending_rescan_rescan, "field 'rescanButton'", Button.class);
    rescanButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRescan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanSpendingRescanActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.headerView = null;
    target.imageView = null;
    target.cancelButton = null;
    target.rescanButton = null;

    // Removing the listeners drops their reference to the activity, which each anonymous listener
    // holds through target.
    imageViewClickView.setOnClickListener(null);
    imageViewClickView = null;
    cancelButtonClickView.setOnClickListener(null);
    cancelButtonClickView = null;
    rescanButtonClickView.setOnClickListener(null);
    rescanButtonClickView = null;
  }
}
