/*
 * Finds the ten views of the express-ticket reminder dialog in its window and assigns them to the
 * dialog's package-visible fields, including the background and content layouts that the dialog
 * animates. The dialog relies on these fields being set before it configures texts and buttons.
 * unbind nulls all ten fields and detaches the dialog, and it may be called only once.
 */
package com.valmera.projectsea.core.dining.fnbs.queuing;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class TakeExpressTicketSuccessReminderDialog_ViewBinding implements Unbinder {
    /**
     * Bound dialog; stays set until unbind, then null to mark the bindings as cleared.
     */
    public TakeExpressTicketSuccessReminderDialog target;

    @UiThread
    public TakeExpressTicketSuccessReminderDialog_ViewBinding(TakeExpressTicketSuccessReminderDialog target) {
        // Searches from the decor view, so views anywhere in the dialog's window hierarchy are
        // reachable by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TakeExpressTicketSuccessReminderDialog_ViewBinding(TakeExpressTicketSuccessReminderDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view's class differs from the one given.
        // The quoted field name labels that error, so a layout change that drops or retypes a view
        // fails here rather than later.
        target.backgroundLayout = Utils.findRequiredViewAsType(source, R.id.lo_reminder_dialog_background, "field 'backgroundLayout'", FrameLayout.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.lo_reminder_dialog_content, "field 'contentLayout'", LinearLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_reminder_dialog_title, "field 'titleView'", TextView.class);
        target.messageView = Utils.findRequiredViewAsType(source, R.id.tv_reminder_dialog_message, "field 'messageView'", TextView.class);
        target.expressTicketTitleView = Utils.findRequiredViewAsType(source, R.id.tv_reminder_dialog_express_ticket_title, "field 'expressTicketTitleView'", TextView.class);
        target.expressTicketView = Utils.findRequiredViewAsType(source, R.id.tv_reminder_dialog_express_ticket, "field 'expressTicketView'", TextView.class);
        target.myTicketTitleView = Utils.findRequiredViewAsType(source, R.id.tv_reminder_dialog_my_ticket_title, "field 'myTicketTitleView'", TextView.class);
        target.myTicketView = Utils.findRequiredViewAsType(source, R.id.tv_reminder_dialog_my_ticket, "field 'myTicketView'", TextView.class);
        target.primaryButton = Utils.findRequiredViewAsType(source, R.id.btn_reminder_dialog_primary_action, "field 'primaryButton'", Button.class);
        target.negativeButton = Utils.findRequiredViewAsType(source, R.id.btn_reminder_dialog_negative_action, "field 'negativeButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeExpressTicketSuccessReminderDialog target = this.target;
        // Calling unbind twice throws instead of passing without effect.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared, so the dialog no longer references its
        // views after unbind.
        target.backgroundLayout = null;
        target.contentLayout = null;
        target.titleView = null;
        target.messageView = null;
        target.expressTicketTitleView = null;
        target.expressTicketView = null;
        target.myTicketTitleView = null;
        target.myTicketView = null;
        target.primaryButton = null;
        target.negativeButton = null;
    }
}
