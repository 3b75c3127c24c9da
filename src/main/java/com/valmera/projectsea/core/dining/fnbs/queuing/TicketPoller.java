/*
 * Bundles the activity and handler that PollRunnable reads, and creates that runnable bound to
 * them for startTicketCountdown to post.
 */
package com.valmera.projectsea.core.dining.fnbs.queuing;

import android.os.Handler;

public class TicketPoller {

	public final DiningTableQueuingActivity activity;
	public final Handler handler;
	public final Runnable pollRunnable;

	public TicketPoller(DiningTableQueuingActivity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
		this.pollRunnable = new PollRunnable(this);
	}
}
