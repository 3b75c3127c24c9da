package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Movie;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Hands the movie list interactor's results to the list screen (given through c(), held weakly):
 * one cell per movie.
 */
public class ju1 {
    public WeakReference<lu1> view;

    public void c(lu1 view) {
        this.view = new WeakReference<>(view);
    }

    public void a(ArrayList<Movie> movies) {
        if (view.get() == null) return;
        ArrayList<mu1> items = new ArrayList<>();
        if (movies != null) {
            for (Movie movie : movies) {
                items.add(new mu1(movie));
            }
        }
        view.get().hideLoading();
        view.get().onComplete(items);
    }

    public void b(com.valmera.projectsea.base.model.Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }

    public void d(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }
}
