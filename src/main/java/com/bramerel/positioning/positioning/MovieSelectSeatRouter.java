package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.model.MovieOrder;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.core.movie.order.review.MovieOrderReviewActivity;

/**
 * The seat selection's way on: openOrderReview() the order review of the booking (its session,
 * order and booking session id, the keys the review reads). The context must be an Activity.
 */
public class MovieSelectSeatRouter {
    public Context context;

    public MovieSelectSeatRouter(Context context) {
        this.context = context;
    }

    public void openOrderReview(MovieSession movieSession, MovieOrder movieOrder, String userSessionId) {
        Intent intent = new Intent(context, MovieOrderReviewActivity.class);
        intent.putExtra("movie_session", movieSession);
        intent.putExtra("movie_order", movieOrder);
        intent.putExtra("user_session_id", userSessionId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
