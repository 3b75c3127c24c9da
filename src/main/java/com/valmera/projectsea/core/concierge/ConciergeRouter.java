/*
 * Starts each concierge screen from a stored Context, and applies a transition animation after
 * each start. Every method casts the context to Activity, so only an Activity context works.
 * openSmsDialog starts the dialog for a result under a request code from Constants, so the result
 * is delivered back to that activity.
 */
package com.valmera.projectsea.core.concierge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;

public class ConciergeRouter {
    /**
     * Used both to build intents and, cast to Activity, to start them and set transitions.
     */
    public Context context;

    public ConciergeRouter(Context _context) {
        this.context = _context;
    }

    public void openRecordList() {
        this.context.startActivity(new Intent(this.context, ConciergeQueuingRecordListActivity.class));
        ((Activity) this.context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openSmsDialog() {
        // The request code lets the calling activity recognise this dialog's RESULT_OK or
        // RESULT_CANCELED among its other results.
        Intent _intent = new Intent(this.context, ConciergeQueuingSmsDialog.class);
        ((Activity) this.context).startActivityForResult(_intent, Constants.REMINDER_CONCIERGE_QUEUING_SMS);
        ((Activity) this.context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void openQueuing(int restaurantId) {
        Intent _intent = new Intent(this.context, ConciergeQueuingActivity.class);
        // The "restaurant_id" key must match the one the queuing screen reads.
        _intent.putExtra("restaurant_id", restaurantId);
        this.context.startActivity(_intent);
        ((Activity) this.context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openRecordDetail(int ticketId) {
        Intent _intent = new Intent(this.context, ConciergeQueuingRecordDetailActivity.class);
        // Passes the ticket under "ticket_id" for the detail screen.
        _intent.putExtra("ticket_id", ticketId);
        this.context.startActivity(_intent);
        ((Activity) this.context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
