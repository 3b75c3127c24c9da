package com.valmera.projectsea.core.concierge;

import android.app.Activity;
import android.content.Intent;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.dining.fnbs.queuing.DiningTableQueuingActivity;
import com.valmera.projectsea.core.worker.DiningWorker;

/**
 * The concierge's queue for one restaurant: the dining table queuing page (same "restaurant_id"
 * extra), except that a ticket is taken with the SMS reminder number the guest gives in
 * ConciergeQueuingSmsDialog, through DiningWorker.takeConciergeQueuingTicket.
 */
public class ConciergeQueuingActivity extends DiningTableQueuingActivity {

    public ConciergeRouter conciergeRouter;

    /**
     * The request waiting for the SMS dialog's answer.
     */
    public int pendingGuestCount;
    public DiningWorker.TakeTableQueuingTicketCallback pendingCallback;

    /**
     * The number given last, reused when the guest confirms replacing a ticket (no second dialog).
     * Both stay null when the dialog is skipped.
     */
    public String telCountryCode;
    public String mobileNumber;

    @Override
    protected void requestTicket(int guestCount, boolean isForce, DiningWorker.TakeTableQueuingTicketCallback callback) {
        if (isForce) {
            sendTicket(guestCount, true, callback);
            return;
        }
        pendingGuestCount = guestCount;
        pendingCallback = callback;
        if (conciergeRouter == null) {
            conciergeRouter = new ConciergeRouter(this);
        }
        conciergeRouter.openSmsDialog();
    }

    public void sendTicket(int guestCount, boolean isForce, DiningWorker.TakeTableQueuingTicketCallback callback) {
        worker.takeConciergeQueuingTicket(disposableManager, restaurantId, guestCount, isForce, telCountryCode, mobileNumber, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constants.REMINDER_CONCIERGE_QUEUING_SMS && pendingCallback != null) {
            DiningWorker.TakeTableQueuingTicketCallback callback = pendingCallback;
            pendingCallback = null;
            if (resultCode == Activity.RESULT_OK) {
                // Submit carries the number; skip finishes OK with no data and takes the ticket
                // without a reminder.
                telCountryCode = (data != null) ? data.getStringExtra(ConciergeQueuingSmsDialog.EXTRA_KEY_TEL_COUNTRY_CODE) : null;
                mobileNumber = (data != null) ? data.getStringExtra(ConciergeQueuingSmsDialog.EXTRA_KEY_MOBILE_NUMBER) : null;
                sendTicket(pendingGuestCount, false, callback);
            } else {
                // Closed without an answer: no ticket is taken.
                loadingController.dismiss();
            }
        }
    }
}
