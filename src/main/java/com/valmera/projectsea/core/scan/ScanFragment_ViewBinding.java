/*
 * Binds ScanFragment's views and click handlers from the inflated layout and later releases them.
 * The constructor looks up each required view and fails if an id is absent. It assigns the
 * fragment's six view fields and attaches debouncing listeners that call the fragment's four click
 * methods. It keeps its own references to the four clicked views so unbind can detach their
 * listeners. unbind clears the fragment's fields and those listeners, and may run only once per
 * binding.
 */
package com.valmera.projectsea.core.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ScanFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public ScanFragment target;

    public View backgroundClickView;

    public View redeemFreeParkingClickView;

    public View registerSpendingClickView;

    public View scanQrCodeClickView;

    @UiThread
    public ScanFragment_ViewBinding(final ScanFragment target, View source) {
        this.target = target;

        View view;
        // The backdrop is both a bound field and a click target, so one lookup serves both. The
        // description string ends up in the exception message if the id is missing from source.
        view = Utils.findRequiredView(source, R.id.v_scan_bg, "field 'backgroundView' and method 'clickBackground'");
        target.backgroundView = view;
        backgroundClickView = view;
        // DebouncingOnClickListener ignores clicks until a re-enable step it posts to the main
        // thread has run. That state is shared by all such listeners, so a rapid double tap, or
        // taps on two rows in quick succession, reaches the fragment only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBackground();
            }
        });
        target.bottomSheetView = Utils.findRequiredView(source, R.id.lo_scan_bottom_sheet, "field 'bottomSheetView'");
        target.redeemFreeParkingIconView = Utils.findRequiredViewAsType(source, R.id.iv_scan_redeem_free_parking_icon, "field 'redeemFreeParkingIconView'", ImageView.class);
        target.redeemFreeParkingTextView = Utils.findRequiredViewAsType(source, R.id.tv_scan_redeem_free_parking, "field 'redeemFreeParkingTextView'", TextView.class);
        target.registerSpendingTextView = Utils.findRequiredViewAsType(source, R.id.tv_scan_register_spending, "field 'registerSpendingTextView'", TextView.class);
        target.scanQrCodeTextView = Utils.findRequiredViewAsType(source, R.id.tv_scan_qr_code, "field 'scanQrCodeTextView'", TextView.class);
        // The three action rows are only click targets, so the fragment has no field for them; the
        // click-view fields keep them for unbind.
        view = Utils.findRequiredView(source, R.id.lo_scan_redeem_free_parking, "method 'clickRedeemFreeParking'");
        redeemFreeParkingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRedeemFreeParking();
            }
        });
        view = Utils.findRequiredView(source, R.id.lo_scan_register_spending, "method 'clickRegisterSpending'");
        registerSpendingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRegisterSpending();
            }
        });
        view = Utils.findRequiredView(source, R.id.lo_scan_qr_code, "method 'clickScanQrCode'");
        scanQrCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickScanQrCode();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first makes any later call throw
        // IllegalStateException, even if a step below fails.
        ScanFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backgroundView = null;
        target.bottomSheetView = null;
        target.redeemFreeParkingIconView = null;
        target.redeemFreeParkingTextView = null;
        target.registerSpendingTextView = null;
        target.scanQrCodeTextView = null;

        // Removing the listeners drops the views' references to the fragment held inside the
        // anonymous listeners.
        backgroundClickView.setOnClickListener(null);
        backgroundClickView = null;
        redeemFreeParkingClickView.setOnClickListener(null);
        redeemFreeParkingClickView = null;
        registerSpendingClickView.setOnClickListener(null);
        registerSpendingClickView = null;
        scanQrCodeClickView.setOnClickListener(null);
        scanQrCodeClickView = null;
    }
}
