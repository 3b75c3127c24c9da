/*
 * Connects CardlessEntrySuccessActivity's annotated view fields and click methods to the views in
 * its layout, and unbind undoes it. The constructor looks each required view up by id, casting it
 * where the field has a type, and attaches debouncing click listeners that call clickNext,
 * clickGate and clickEditEmail. The three clickable views are held in fields so that unbind can
 * detach their listeners.
 */
package com.valmera.projectsea.core.carpark.cardlessentry.success;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class CardlessEntrySuccessActivity_ViewBinding implements Unbinder {
    public CardlessEntrySuccessActivity target;

    public View nextButtonView;
    public View gateClickView;
    public View editEmailView;

    @UiThread
    public CardlessEntrySuccessActivity_ViewBinding(CardlessEntrySuccessActivity target) {
        // With no explicit root, lookups search the window's decor view, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardlessEntrySuccessActivity_ViewBinding(CardlessEntrySuccessActivity target, View source) {
        this.target = target;

        // Each required lookup throws with the field's name if the id is missing or the view is of
        // another type, so no field is left silently null.
        target.stepView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_success_step, "field 'stepView'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_success_title, "field 'titleView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_success_description, "field 'descriptionView'", TextView.class);
        target.gateTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_success_gate_title, "field 'gateTitleView'", TextView.class);
        target.gateView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_success_gate, "field 'gateView'", TextView.class);
        target.invoiceTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_success_invoice_title, "field 'invoiceTitleView'", TextView.class);
        target.emailView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_cardless_entry_success_edit_email, "field 'emailView'", TextView.class);

        // The Done button is both a field and a click source, so it is found once, then cast and
        // stored.
        View view = Utils.findRequiredView(source, R.id.btn_carpark_cardless_entry_success_next, "field 'nextButton' and method 'clickNext'");
        target.nextButton = Utils.castView(view, R.id.btn_carpark_cardless_entry_success_next, "field 'nextButton'", Button.class);
        nextButtonView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap runs clickNext only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNext();
            }
        });
        // The gate layout and the edit-email button only route clicks; no field on the activity
        // holds them.
        view = Utils.findRequiredView(source, R.id.lo_carpark_cardless_entry_success_gate, "method 'clickGate'");
        gateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickGate();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_carpark_cardless_entry_success_edit_email, "method 'clickEditEmail'");
        editEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEditEmail();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CardlessEntrySuccessActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stepView = null;
        target.titleView = null;
        target.descriptionView = null;
        target.gateTitleView = null;
        target.gateView = null;
        target.invoiceTitleView = null;
        target.emailView = null;
        target.nextButton = null;

        // Listeners are removed so the views no longer reference this binding or the activity.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        gateClickView.setOnClickListener(null);
        gateClickView = null;
        editEmailView.setOnClickListener(null);
        editEmailView = null;
    }
}
