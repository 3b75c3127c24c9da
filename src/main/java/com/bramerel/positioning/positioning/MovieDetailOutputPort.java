/*
 * Forwards the movie detail presenter's results to the detail screen. setView() must come before
 * any other call, since every method reads the weak reference without checking that it was set.
 * Each method returns quietly once the screen has been collected. Only the info, failure and app
 * update calls hide the loading indicator; the sessions, trailer and browser calls leave it as it
 * is.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.movie.detail.DateViewModel;
import com.valmera.projectsea.core.movie.detail.InfoViewModel;
import com.valmera.projectsea.core.movie.detail.SessionViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Hands the movie detail presenter's results to the detail screen (given through setView(), held
 * weakly).
 */
public class MovieDetailOutputPort {
    public WeakReference<MovieDetailView> view;

    public void setView(MovieDetailView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * The info is the first result loadMovie() delivers, so loading ends here even though the
     * sessions follow right after.
     */
    public void showMovieInfo(InfoViewModel info) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().setMovieInfo(info);
    }

    public void showMovieSessions(ArrayList<DateViewModel> dates, LinkedHashMap<String, ArrayList<SessionViewModel>> sessions) {
        if (view.get() == null) return;
        view.get().setMovieSessions(dates, sessions);
    }

    public void playTrailer(String videoId) {
        if (view.get() == null) return;
        view.get().playTrailer(videoId);
    }

    public void openExternalBrowser(String url) {
        if (view.get() == null) return;
        view.get().openExternalBrowser(url);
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
