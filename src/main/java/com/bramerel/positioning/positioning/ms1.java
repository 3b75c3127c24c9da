package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.dining.fnbs.record.MyTableQueuingTicketDetailActivity;

/**
 * The home ticket card's router; context must be an Activity. j opens the table queuing ticket
 * of that id, as FeedContentListRouter.openMyTableQueuingTicketDetailPage does.
 */
public class ms1 {
    public final Context context;

    public ms1(Context context) {
        this.context = context;
    }

    public void j(int ticketId) {
        Intent intent = new Intent(context, MyTableQueuingTicketDetailActivity.class);
        intent.putExtra("ticket_id", ticketId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
