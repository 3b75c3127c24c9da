/*
 * Binds PaymentListActivity's annotated fields to views looked up by id, and wires the pay button
 * to clickPayNow through a debounced listener. unbind nulls those fields and removes the listener,
 * and it may only be called once.
 */
package com.valmera.projectsea.core.payment.list;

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

public class PaymentListActivity_ViewBinding implements Unbinder {
    public PaymentListActivity target;

    public View payNowView;

    @UiThread
    public PaymentListActivity_ViewBinding(PaymentListActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentListActivity_ViewBinding(final PaymentListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the quoted text names the field in
        // that error.
        target.contentView = Utils.findRequiredView(source, R.id.sv_payment_list, "field 'contentView'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_payment_list_title, "field 'titleView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_payment_list_description, "field 'descriptionView'", TextView.class);
        target.paymentMethodLayout = Utils.findRequiredViewAsType(source, R.id.lo_payment_list_methods, "field 'paymentMethodLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_payment_list_pay_now, "field 'payNowButton' and method 'clickPayNow'");
        target.payNowButton = Utils.castView(view, R.id.btn_payment_list_pay_now, "field 'payNowButton'", Button.class);
        payNowView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly after one already
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickPayNow();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentListActivity target = this.target;
        // A second unbind call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentView = null;
        target.titleView = null;
        target.descriptionView = null;
        target.paymentMethodLayout = null;
        target.payNowButton = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // into the activity.
        payNowView.setOnClickListener(null);
        payNowView = null;
    }
}
