/*
 * Connects a RedeemFreeParkingActivity to its layout. The constructor looks up each required view
 * by id under a root view and stores it in the activity's fields. It also attaches debounced click
 * listeners to three buttons, which call the activity's clickScanReceipt, clickUseKDollar and
 * clickNext. unbind reverses this by clearing every field it set and removing those listeners;
 * calling it a second time throws. The three button views are also kept here so their listeners
 * can still be removed after the activity's fields are nulled.
 */
package com.valmera.projectsea.core.carpark.redeemfreeparking;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class RedeemFreeParkingActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, and that is how a repeated unbind is
     * detected.
     */
    public RedeemFreeParkingActivity target;

    /**
     * Kept apart from target.scanReceiptButton so unbind can detach the listener after nulling the
     * activity field; the two fields below serve the same purpose for their buttons.
     */
    public View scanReceiptButtonView;

    public View useKDollarButtonView;

    public View nextButtonView;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set;
     * otherwise the first required lookup fails.
     */
    @UiThread
    public RedeemFreeParkingActivity_ViewBinding(RedeemFreeParkingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedeemFreeParkingActivity_ViewBinding(final RedeemFreeParkingActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws IllegalStateException naming the quoted field if the id
        // is absent under source. The AsType variants also throw when the view is not of the given
        // class, so a layout mismatch fails here rather than later as a null field.
        target.contentView = Utils.findRequiredView(source, R.id.lo_carpark_redeem_free_parking_content, "field 'contentView'");
        target.carPlateView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_car_plate, "field 'carPlateView'", TextView.class);
        target.parkingTimeTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_parking_time_title, "field 'parkingTimeTitleView'", TextView.class);
        target.parkingTimeView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_parking_time, "field 'parkingTimeView'", TextView.class);
        target.freeHourAppliedTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_free_hour_applied_title, "field 'freeHourAppliedTitleView'", TextView.class);
        target.freeHourAppliedLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_redeem_free_parking_free_hour_applied, "field 'freeHourAppliedLayout'", LinearLayout.class);
        target.redeemHourTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_redeem_hour_title, "field 'redeemHourTitleView'", TextView.class);
        target.scanReceiptView = Utils.findRequiredView(source, R.id.lo_carpark_redeem_free_parking_scan_receipt, "field 'scanReceiptView'");
        target.scanReceiptTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_scan_receipt_title, "field 'scanReceiptTitleView'", TextView.class);
        target.scanReceiptDescriptionView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_scan_receipt_description, "field 'scanReceiptDescriptionView'", TextView.class);
        // The view is looked up once, then cast for the field and given the listener; the
        // description names both uses, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.btn_carpark_redeem_free_parking_scan_receipt, "field 'scanReceiptButton' and method 'clickScanReceipt'");
        target.scanReceiptButton = Utils.castView(view, R.id.btn_carpark_redeem_free_parking_scan_receipt, "field 'scanReceiptButton'", Button.class);
        scanReceiptButtonView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a fast double tap calls clickScanReceipt only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickScanReceipt();
            }
        });
        target.scanReceiptSeparatorView = Utils.findRequiredView(source, R.id.v_carpark_redeem_free_parking_scan_receipt_separator, "field 'scanReceiptSeparatorView'");
        target.useKDollarView = Utils.findRequiredView(source, R.id.lo_carpark_redeem_free_parking_use_k_dollar, "field 'useKDollarView'");
        target.useKDollarTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_title, "field 'useKDollarTitleView'", TextView.class);
        target.useKDollarDescriptionView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_use_k_dollar_description, "field 'useKDollarDescriptionView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_carpark_redeem_free_parking_use_k_dollar, "field 'useKDollarButton' and method 'clickUseKDollar'");
        target.useKDollarButton = Utils.castView(view, R.id.btn_carpark_redeem_free_parking_use_k_dollar, "field 'useKDollarButton'", Button.class);
        useKDollarButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickUseKDollar();
            }
        });
        target.pendingSubmissionView = Utils.findRequiredView(source, R.id.lo_carpark_redeem_free_parking_pending_submission_header, "field 'pendingSubmissionView'");
        target.pendingSubmissionTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_pending_submission_title, "field 'pendingSubmissionTitleView'", TextView.class);
        target.pendingSubmissionNoticeView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_pending_submission_notice, "field 'pendingSubmissionNoticeView'", TextView.class);
        target.pendingSubmissionLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_redeem_free_parking_pending_submission, "field 'pendingSubmissionLayout'", LinearLayout.class);
        target.pendingSubmissionRemarkView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_pending_submission_remark, "field 'pendingSubmissionRemarkView'", TextView.class);
        target.totalFreeParkingHourTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_total_free_parking_hour_title, "field 'totalFreeParkingHourTitleView'", TextView.class);
        target.totalFreeParkingHourView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_total_free_parking_hour, "field 'totalFreeParkingHourView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_carpark_redeem_free_parking_next, "field 'nextButton' and method 'clickNext'");
        target.nextButton = Utils.castView(view, R.id.btn_carpark_redeem_free_parking_next, "field 'nextButton'", Button.class);
        nextButtonView = view;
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
        RedeemFreeParkingActivity target = this.target;
        // A second unbind ends here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object lives on; any
        // code that touches them afterwards gets a NullPointerException.
        target.contentView = null;
        target.carPlateView = null;
        target.parkingTimeTitleView = null;
        target.parkingTimeView = null;
        target.freeHourAppliedTitleView = null;
        target.freeHourAppliedLayout = null;
        target.redeemHourTitleView = null;
        target.scanReceiptView = null;
        target.scanReceiptTitleView = null;
        target.scanReceiptDescriptionView = null;
        target.scanReceiptButton = null;
        target.scanReceiptSeparatorView = null;
        target.useKDollarView = null;
        target.useKDollarTitleView = null;
        target.useKDollarDescriptionView = null;
        target.useKDollarButton = null;
        target.pendingSubmissionView = null;
        target.pendingSubmissionTitleView = null;
        target.pendingSubmissionNoticeView = null;
        target.pendingSubmissionLayout = null;
        target.pendingSubmissionRemarkView = null;
        target.totalFreeParkingHourTitleView = null;
        target.totalFreeParkingHourView = null;
        target.nextButton = null;

        // Each listener captured the activity, so removing it cuts the reference from the button
        // view back to the activity.
        scanReceiptButtonView.setOnClickListener(null);
        scanReceiptButtonView = null;
        useKDollarButtonView.setOnClickListener(null);
        useKDollarButtonView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
