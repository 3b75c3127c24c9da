/*
 * Connects a ScanSpendingReceiptCameraActivity to its layout: the constructor looks up each
 * required view by id under a source view, stores it in the activity's fields, and wires the
 * shutter and album buttons to the activity's clickTakePhoto and clickAlbum. unbind reverses this
 * by clearing every view field on the activity and detaching both click listeners. The binding
 * keeps its own references to the two clickable views so it can still detach them after the
 * activity's fields are nulled. unbind works only once; a second call finds the target already
 * cleared and throws.
 */
package com.valmera.projectsea.core.scan.spending.camera;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

import io.fotoapparat.view.CameraView;

public class ScanSpendingReceiptCameraActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings have been
   * cleared.
   */
  public ScanSpendingReceiptCameraActivity target;

  /**
   * Kept only so unbind can remove the shutter button's listener.
   */
  public View takePictureView;

  /**
   * Kept only so unbind can remove the album button's listener.
   */
  public View albumView;

  @UiThread
  public ScanSpendingReceiptCameraActivity_ViewBinding(ScanSpendingReceiptCameraActivity target) {
    // Uses the window's decor view as the search root so any view in the activity's layout can be
    // found; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanSpendingReceiptCameraActivity_ViewBinding(final ScanSpendingReceiptCameraActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.btn_scan_spending_camera_back, "field 'backButton'", ImageView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_camera_header, "field 'headerView'", TextView.class);
    target.infoButton = Utils.findRequiredViewAsType(source, R.id.btn_scan_spending_camera_info, "field 'infoButton'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.lo_scan_spending_camera, "field 'rootView'", FrameLayout.class);
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cv_scan_spending_camera, "field 'cameraView'", CameraView.class);
    // The overlay and focus views are bound as plain View, so no type is checked for them.
    target.receiptOverlayView = Utils.findRequiredView(source, R.id.v_scan_spending_camera_receipt_overlay, "field 'receiptOverlayView'");
    target.bankSlipOverlayView = Utils.findRequiredView(source, R.id.v_scan_spending_camera_bank_slip_overlay, "field 'bankSlipOverlayView'");
    target.focusOuterView = Utils.findRequiredView(source, R.id.v_scan_spending_camera_bank_slip_focus_outer, "field 'focusOuterView'");
    target.focusInnerView = Utils.findRequiredView(source, R.id.v_scan_spending_camera_bank_slip_focus_inner, "field 'focusInnerView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_camera_title, "field 'titleView'", TextView.class);
    target.description1View = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_camera_description1, "field 'description1View'", TextView.class);
    target.description2View = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_camera_description2, "field 'description2View'", TextView.class);
    // One lookup feeds both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.ib_scan_spending_camera_take_picture, "field 'cameraButton' and method 'clickTakePhoto'");
    target.cameraButton = Utils.castView(view, R.id.ib_scan_spending_camera_take_picture, "field 'cameraButton'", ImageView.class);
    takePictureView = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap does not call
    // clickTakePhoto twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTakePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_scan_spending_camera_album, "field 'albumButton' and method 'clickAlbum'");
    target.albumButton = Utils.castView(view, R.id.ib_scan_spending_camera_album, "field 'albumButton'", ImageView.class);
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAlbum();
      }
    });
    target.loadingView = Utils.findRequiredView(source, R.id.lo_scan_spending_camera_loading, "field 'loadingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared before the activity is touched, so any later call hits the
    // null check and throws.
    ScanSpendingReceiptCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.headerView = null;
    target.infoButton = null;
    target.rootView = null;
    target.cameraView = null;
    target.receiptOverlayView = null;
    target.bankSlipOverlayView = null;
    target.focusOuterView = null;
    target.focusInnerView = null;
    target.titleView = null;
    target.description1View = null;
    target.description2View = null;
    target.cameraButton = null;
    target.albumButton = null;
    target.loadingView = null;

    // The listeners are detached through the binding's own references, because cameraButton and
    // albumButton on the activity are already null.
    takePictureView.setOnClickListener(null);
    takePictureView = null;
    albumView.setOnClickListener(null);
    albumView = null;
  }
}
