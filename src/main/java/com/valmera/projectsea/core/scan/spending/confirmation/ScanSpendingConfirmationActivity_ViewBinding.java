/*
 * Connects ScanSpendingConfirmationActivity to its layout. The constructor looks up each annotated
 * view, writes it into the activity's public fields, and wires the rescan and confirm buttons to
 * clickRescan and clickConfirm through debouncing listeners. unbind undoes all of this once: it
 * nulls the fields and detaches the listeners, and a second call throws.
 */
package com.valmera.projectsea.core.scan.spending.confirmation;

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

public class ScanSpendingConfirmationActivity_ViewBinding implements Unbinder {

    public ScanSpendingConfirmationActivity target;

    public View rescanClickView;
    public View confirmClickView;

    @UiThread
    public ScanSpendingConfirmationActivity_ViewBinding(ScanSpendingConfirmationActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanSpendingConfirmationActivity_ViewBinding(final ScanSpendingConfirmationActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted text names the field in that error.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_scan_spending_confirmation_image, "field 'imageView'", ImageView.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_confirmation_error, "field 'errorView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_confirmation_description, "field 'descriptionView'", TextView.class);
        View view;
        // The button is first found as a plain View, so one lookup serves both the field and the
        // click binding before castView checks its type.
        view = Utils.findRequiredView(source, R.id.btn_scan_spending_confirmation_rescan, "field 'rescanButton' and method 'clickRescan'");
        target.rescanButton = Utils.castView(view, R.id.btn_scan_spending_confirmation_rescan, "field 'rescanButton'", Button.class);
        // Kept apart from the target's field so unbind can still remove the listener after the
        // target's fields are nulled.
        rescanClickView = view;
        // The debouncing listener drops a second click that arrives in quick succession, so a
        // double tap does not trigger the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRescan();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_scan_spending_confirmation_confirm, "field 'confirmButton' and method 'clickConfirm'");
        target.confirmButton = Utils.castView(view, R.id.btn_scan_spending_confirmation_confirm, "field 'confirmButton'", Button.class);
        confirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickConfirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanSpendingConfirmationActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later call fails the check above.
        this.target = null;
        target.imageView = null;
        target.errorView = null;
        target.descriptionView = null;
        target.rescanButton = null;
        target.confirmButton = null;
        rescanClickView.setOnClickListener(null);
        rescanClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
    }
}
