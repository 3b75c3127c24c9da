package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.movie.detail.MovieDetailActivity;

/**
 * The old movie list's way out: openMovieDetail() opens a movie's detail page. The context must be
 * an Activity.
 */
public class MovieListRouter {
    public Context context;

    public MovieListRouter(Context context) {
        this.context = context;
    }

    public void openMovieDetail(int movieId) {
        Intent intent = new Intent(context, MovieDetailActivity.class);
        // The detail screen reads this key.
        intent.putExtra("movie_id", movieId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
