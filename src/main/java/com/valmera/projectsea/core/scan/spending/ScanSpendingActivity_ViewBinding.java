/*
 * Connects ScanSpendingActivity's view fields to the views in its layout and clears them again.
 * The constructor looks up each id in the source view, checks that it exists and has the expected
 * type, and stores it on the activity. It also sets a debounced click listener on the submit
 * button that calls clickSubmitSpending. unbind nulls every field it set and removes that
 * listener. It may be called only once per binding.
 */
package com.valmera.projectsea.core.scan.spending;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ScanSpendingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the binding has already
     * been undone.
     */
    public ScanSpendingActivity target;

    /**
     * Kept so unbind can remove the click listener it attached.
     */
    public View submitButtonView;

    @UiThread
    public ScanSpendingActivity_ViewBinding(ScanSpendingActivity target) {
        // With no source given, lookups search the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanSpendingActivity_ViewBinding(final ScanSpendingActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is not found. The description string names the field
        // in that error message.
        target.topView = Utils.findRequiredView(source, R.id.lo_scan_spending_top, "field 'topView'");
        target.headerView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_header, "field 'headerView'", TextView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.btn_scan_spending_back, "field 'backButton'", ImageView.class);
        target.spendingListView = Utils.findRequiredViewAsType(source, R.id.rv_scan_spending, "field 'spendingListView'", RecyclerView.class);
        target.bottomView = Utils.findRequiredView(source, R.id.lo_scan_spending_bottom, "field 'bottomView'");
        target.totalSpendingView = Utils.findRequiredView(source, R.id.lo_scan_spending_total_spending, "field 'totalSpendingView'");
        target.totalSpendingTitleView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_total_spending_title, "field 'totalSpendingTitleView'", TextView.class);
        target.totalSpendingAmountView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_total_spending_amount, "field 'totalSpendingAmountView'", TextView.class);


        // The submit button is looked up once and serves both as the field value and as the click
        // target; its description names both.
        submitButtonView = Utils.findRequiredView(source, R.id.btn_scan_spending_submit, "field 'submitButton' and method 'clickSubmitSpending'");
        target.submitButton = Utils.castView(submitButtonView, R.id.btn_scan_spending_submit, "field 'submitButton'", Button.class);
        // DebouncingOnClickListener filters rapid repeated taps, so a double tap does not submit
        // twice.
        submitButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.clickSubmitSpending();
            }
        });

        target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'backgroundImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields are, so a second unbind call reaches the
        // IllegalStateException above.
        ScanSpendingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topView = null;
        target.headerView = null;
        target.backButton = null;
        target.spendingListView = null;
        target.bottomView = null;
        target.totalSpendingView = null;
        target.totalSpendingTitleView = null;
        target.totalSpendingAmountView = null;
        target.submitButton = null;
        target.backgroundImageView = null;

        // Removing the listener stops the button from calling back into an activity that has been
        // unbound.
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;

    }
}
