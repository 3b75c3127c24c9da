/*
 * One step of the ticket poller: while the activity lives, the timer is non-negative and
 * ticketStatus is "requesting", it fetches the status and reposts itself one second later.
 */
package com.valmera.projectsea.core.dining.fnbs.queuing;

import android.app.Activity;

public class PollRunnable implements Runnable {

	public final TicketPoller ticketPoller;

	public PollRunnable(TicketPoller ticketPoller) {
		this.ticketPoller = ticketPoller;
	}

	@Override
	public void run() {
		if (!((Activity) ticketPoller.activity.activityContext).isDestroyed()) {
			if (ticketPoller.activity.timerValue < 0 || !ticketPoller.activity.ticketStatus.equals("requesting")) {
				return;
			}
			ticketPoller.activity.fetchTicketStatus();
			ticketPoller.handler.postDelayed(this, 1000);
		}
	}
}
