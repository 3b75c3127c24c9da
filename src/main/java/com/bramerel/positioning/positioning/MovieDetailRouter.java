package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.movie.detail.YoutubePlayerActivity;
import com.valmera.projectsea.core.movie.seatingplan.preview.MovieSeatingPlanPreviewActivity;

/**
 * The old movie detail's ways out: openSeatingPlanPreview() a session's seating plan preview (the
 * first step of the booking), openTrailer() the trailer in the YouTube player. The context must be
 * an Activity.
 */
public class MovieDetailRouter {
    public Context context;

    public MovieDetailRouter(Context context) {
        this.context = context;
    }

    public void openSeatingPlanPreview(int sessionId) {
        Intent intent = new Intent(context, MovieSeatingPlanPreviewActivity.class);
        // The preview screen reads this key.
        intent.putExtra("session_id", sessionId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openTrailer(String videoId) {
        Intent intent = new Intent(context, YoutubePlayerActivity.class);
        // The player reads this key.
        intent.putExtra("video_id", videoId);
        context.startActivity(intent);
    }
}
