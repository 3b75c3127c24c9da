package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.movie.detail.YoutubePlayerActivity;
import com.valmera.projectsea.core.movie.seatingplan.preview.MovieSeatingPlanPreviewActivity;

/**
 * The old movie detail's ways out: a() a session's seating plan preview (the first step of the
 * booking), b() the trailer in the YouTube player. The context must be an Activity.
 */
public class fu1 {
    public Context context;

    public fu1(Context context) {
        this.context = context;
    }

    public void a(int sessionId) {
        Intent intent = new Intent(context, MovieSeatingPlanPreviewActivity.class);
        // The preview screen reads this key.
        intent.putExtra("session_id", sessionId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void b(String videoId) {
        Intent intent = new Intent(context, YoutubePlayerActivity.class);
        // The player reads this key.
        intent.putExtra("video_id", videoId);
        context.startActivity(intent);
    }
}
