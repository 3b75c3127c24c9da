package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.core.movie.seatingplan.selectticket.MovieSelectTicketActivity;

/**
 * The seating plan preview's way on: openSelectTicket() the ticket selection for the session. The
 * context must be an Activity.
 */
public class MovieSeatingPlanPreviewRouter {
    public Context context;

    public MovieSeatingPlanPreviewRouter(Context context) {
        this.context = context;
    }

    public void openSelectTicket(MovieSession movieSession) {
        Intent intent = new Intent(context, MovieSelectTicketActivity.class);
        // The ticket screen reads this key.
        intent.putExtra("movie_session", movieSession);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
