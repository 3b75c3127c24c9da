package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.dining.fnbs.record.MyTableQueuingTicketDetailActivity;

/**
 * The home ticket card's router; context must be an Activity. openMyTableQueuingTicketDetailPage
 * opens the table queuing ticket of that id, as FeedContentListRouter's method of that name does.
 */
public class HomeTicketRouter {
    public final Context context;

    public HomeTicketRouter(Context context) {
        this.context = context;
    }

    public void openMyTableQueuingTicketDetailPage(int ticketId) {
        Intent intent = new Intent(context, MyTableQueuingTicketDetailActivity.class);
        intent.putExtra("ticket_id", ticketId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
