/*
 * Turns the interactor's movies into one MovieListItemViewModel each and hands them, or a failure
 * or app update, to the list screen. setView() must come first, and each call does nothing once
 * the screen has been collected. Every path that reaches the screen hides loading before it
 * delivers its result.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Movie;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Hands the movie list interactor's results to the list screen (given through setView(), held
 * weakly): one cell per movie.
 */
public class MovieListOutputPort {
    public WeakReference<MovieListView> view;

    public void setView(MovieListView view) {
        this.view = new WeakReference<>(view);
    }

    public void showMovies(ArrayList<Movie> movies) {
        if (view.get() == null) return;
        ArrayList<MovieListItemViewModel> items = new ArrayList<>();
        // A null list gives an empty list of cells rather than an error.
        if (movies != null) {
            for (Movie movie : movies) {
                items.add(new MovieListItemViewModel(movie));
            }
        }
        view.get().hideLoading();
        view.get().onComplete(items);
    }

    public void onFail(com.valmera.projectsea.base.model.Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }

    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }
}
