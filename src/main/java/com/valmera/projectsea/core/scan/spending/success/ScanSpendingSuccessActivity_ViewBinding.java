/*
 * Connects the success activity's fields to views under a root view and attaches debounced click
 * listeners that forward to the activity's handlers; unbind undoes both. The constructor looks up
 * each field by id and fails if a view is missing or of the wrong type. The three clickable views
 * are kept here so unbind can remove their listeners, and unbind may run only once per instance.
 */
package com.valmera.projectsea.core.scan.spending.success;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.R;

public class ScanSpendingSuccessActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which marks the instance as already
     * unbound.
     */
    public ScanSpendingSuccessActivity target;

    /**
     * Kept only so unbind can detach the listener set on this view.
     */
    public View viewMyHistoryPrimaryView;
    public View viewMyHistorySecondaryView;
    public View linkWithVisaCardView;

    @UiThread
    public ScanSpendingSuccessActivity_ViewBinding(ScanSpendingSuccessActivity target) {
        // Uses the window's decor view as the root, so it must run after setContentView has filled
        // the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanSpendingSuccessActivity_ViewBinding(final ScanSpendingSuccessActivity target, View source) {
        this.target = target;

        // Throws if the id is not in the layout or the view has another type; the quoted text
        // names the field in that error.
        target.headerView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_success_header, "field 'headerView'", TextView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.btn_scan_spending_success_back, "field 'backButton'", ImageView.class);
        target.iconView = Utils.findRequiredViewAsType(source, R.id.iv_scan_spending_success_icon, "field 'iconView'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_success_title, "field 'titleView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_scan_spending_success_description, "field 'descriptionView'", TextView.class);
        View view;
        // view keeps the raw found view so its listener can be set and the reference stored, while
        // castView checks that it is a Button before it is assigned to the field.
        target.viewMyHistoryPrimaryButton = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_scan_spending_view_my_history_primary, "field 'viewMyHistoryPrimaryButton' and method 'clickViewMyHistory'"), R.id.btn_scan_spending_view_my_history_primary, "field 'viewMyHistoryPrimaryButton'", Button.class);
        this.viewMyHistoryPrimaryView = view;
        // The debouncing listener ignores clicks that come in rapid succession, so a fast double
        // tap opens history once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickViewMyHistory();
            }
        });
        // The shadow is bound as a plain View, with no cast and no listener.
        target.viewMyHistoryPrimaryButtonShadow = Utils.findRequiredView(source, R.id.btn_scan_spending_view_my_history_primary_shadow, "field 'viewMyHistoryPrimaryButtonShadow'");
        // The secondary button forwards to the same clickViewMyHistory handler as the primary one.
        target.viewMyHistorySecondaryButton = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_scan_spending_view_my_history_secondary, "field 'viewMyHistorySecondaryButton' and method 'clickViewMyHistory'"), R.id.btn_scan_spending_view_my_history_secondary, "field 'viewMyHistorySecondaryButton'", Button.class);
        this.viewMyHistorySecondaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickViewMyHistory();
            }
        });
        target.linkWithVisaCardButton = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_link_with_visa_card, "field 'linkWithVisaCardButton' and method 'clickLinkWithVisaCard'"), R.id.btn_link_with_visa_card, "field 'linkWithVisaCardButton'", Button.class);
        this.linkWithVisaCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLinkWithVisaCard();
            }
        });
        target.imageViewRegisterSpendingCardBindBanner = Utils.findRequiredViewAsType(source, R.id.iv_register_spending_card_binding_banner, "field 'imageViewRegisterSpendingCardBindBanner'", ShapeableImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ScanSpendingSuccessActivity target = this.target;
        // A second call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of the bound fields in the activity throws a NullPointerException.
        target.headerView = null;
        target.backButton = null;
        target.iconView = null;
        target.titleView = null;
        target.descriptionView = null;
        target.viewMyHistoryPrimaryButton = null;
        target.viewMyHistoryPrimaryButtonShadow = null;
        target.viewMyHistorySecondaryButton = null;
        target.linkWithVisaCardButton = null;
        target.imageViewRegisterSpendingCardBindBanner = null;

        // Only the three listeners set in the constructor are removed; listeners that the activity
        // set itself, on the back button and the banner, stay on their views.
        this.viewMyHistoryPrimaryView.setOnClickListener(null);
        this.viewMyHistoryPrimaryView = null;
        this.viewMyHistorySecondaryView.setOnClickListener(null);
        this.viewMyHistorySecondaryView = null;
        this.linkWithVisaCardView.setOnClickListener(null);
        this.linkWithVisaCardView = null;
    }
}
