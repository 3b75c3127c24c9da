/*
 * Binds the views of a ScanSpendingBankSlipCameraActivity layout to that activity's fields and
 * wires its take-photo and album buttons to the activity's click methods. The one-argument
 * constructor passes the window's decor view as the root to the two-argument one. That constructor
 * looks up each id under the root, casts where a concrete type is needed, and keeps the two
 * clickable views in its own fields. unbind may run only once: it clears the activity's fields,
 * detaches both click listeners and drops its own references, so a second call throws.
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

public class ScanSpendingBankSlipCameraActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled here; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public ScanSpendingBankSlipCameraActivity activity;

    /**
     * Kept so unbind can remove the click listener after the activity's cameraButton field has
     * already been nulled; albumView plays the same role for the album button.
     */
    public View takePhotoView;

    public View albumView;

    @UiThread
    public ScanSpendingBankSlipCameraActivity_ViewBinding(ScanSpendingBankSlipCameraActivity activity) {
        // Using the decor view as the root means the ids are searched across the whole window
        // content, not one sub-tree.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ScanSpendingBankSlipCameraActivity_ViewBinding(
        ScanSpendingBankSlipCameraActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        activity.backButton =
            Utils.findRequiredViewAsType(view, R.id.btn_scan_spending_camera_back, "field 'backButton'", ImageView.class);
        activity.headerView =
            Utils.findRequiredViewAsType(view, R.id.tv_scan_spending_camera_header, "field 'headerView'", TextView.class);
        activity.infoButton =
            Utils.findRequiredViewAsType(view, R.id.btn_scan_spending_camera_info, "field 'infoButton'", ImageView.class);
        activity.rootView =
            Utils.findRequiredViewAsType(view, R.id.lo_scan_spending_camera, "field 'rootView'", FrameLayout.class);
        activity.cameraView =
            Utils.findRequiredViewAsType(view, R.id.cv_scan_spending_camera, "field 'cameraView'", CameraView.class);
        // The overlay and focus views are bound as plain View, so only their presence is checked,
        // not their type.
        activity.receiptOverlayView =
            Utils.findRequiredView(view, R.id.v_scan_spending_camera_receipt_overlay, "field 'receiptOverlayView'");
        activity.bankSlipOverlayView =
            Utils.findRequiredView(view, R.id.v_scan_spending_camera_bank_slip_overlay, "field 'bankSlipOverlayView'");
        activity.focusOuterView =
            Utils.findRequiredView(view, R.id.v_scan_spending_camera_bank_slip_focus_outer, "field 'focusOuterView'");
        activity.focusInnerView =
            Utils.findRequiredView(view, R.id.v_scan_spending_camera_bank_slip_focus_inner, "field 'focusInnerView'");
        activity.titleView =
            Utils.findRequiredViewAsType(view, R.id.tv_scan_spending_camera_title, "field 'titleView'", TextView.class);
        activity.description1View =
            Utils.findRequiredViewAsType(view, R.id.tv_scan_spending_camera_description1, "field 'description1View'", TextView.class);
        activity.description2View =
            Utils.findRequiredViewAsType(view, R.id.tv_scan_spending_camera_description2, "field 'description2View'", TextView.class);
        // One lookup serves both the field and the click binding, which is why its error text
        // names both the field and the method.
        View viewTakePhoto =
            Utils.findRequiredView(view, R.id.ib_scan_spending_camera_take_picture, "field 'cameraButton' and method 'clickTakePhoto'");
        activity.cameraButton =
            Utils.castView(viewTakePhoto, R.id.ib_scan_spending_camera_take_picture, "field 'cameraButton'", ImageView.class);
        takePhotoView = viewTakePhoto;
        // DebouncingOnClickListener drops rapid repeated taps, so a double tap calls
        // clickTakePhoto once.
        viewTakePhoto.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.clickTakePhoto();
            }
        });
        // Same pattern as the take-photo button: one lookup, a cast for the field, a saved
        // reference and a debounced listener calling clickAlbum.
        View viewAlbum =
            Utils.findRequiredView(view, R.id.ib_scan_spending_camera_album, "field 'albumButton' and method 'clickAlbum'");
        activity.albumButton =
            Utils.castView(viewAlbum, R.id.ib_scan_spending_camera_album, "field 'albumButton'", ImageView.class);
        albumView = viewAlbum;
        viewAlbum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.clickAlbum();
            }
        });
        activity.loadingView =
            Utils.findRequiredView(view, R.id.lo_scan_spending_camera_loading, "field 'loadingView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read and nulled before anything else, so a later call hits the null check
        // and throws instead of clearing twice.
        ScanSpendingBankSlipCameraActivity temp = activity;
        if (temp == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        temp.backButton = null;
        temp.headerView = null;
        temp.infoButton = null;
        temp.rootView = null;
        temp.cameraView = null;
        temp.receiptOverlayView = null;
        temp.bankSlipOverlayView = null;
        temp.focusOuterView = null;
        temp.focusInnerView = null;
        temp.titleView = null;
        temp.description1View = null;
        temp.description2View = null;
        temp.cameraButton = null;
        temp.albumButton = null;
        temp.loadingView = null;
        // Listeners are removed through the views saved here, since the activity's own button
        // fields were just set to null.
        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
        albumView.setOnClickListener(null);
        albumView = null;
    }
}
