/*
 * Requests the movies of the mall code currently stored in MySharedPreferences and forwards the
 * answer to MovieListOutputPort unchanged. Each of the worker's three outcomes maps to one output
 * port call, and the port turns the movies into cells and hides loading. The mall code is read on
 * each loadMovies() call, so a reload after a mall switch asks for the new mall.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.Movie;
import com.valmera.projectsea.core.worker.MovieWorker;

import java.util.ArrayList;

/**
 * The old movie list's interactor: loadMovies() loads the current mall's movies (the movie calls
 * take the mall code) and hands them to the output port.
 */
public class MovieListInteractor {
    public DisposableManager disposableManager;
    public MovieListOutputPort outputPort;
    public MovieWorker worker;

    public MovieListInteractor(DisposableManager disposableManager, MovieListOutputPort outputPort) {
        this.disposableManager = disposableManager;
        this.outputPort = outputPort;
        this.worker = new MovieWorker(new ServerSource());
    }

    public void loadMovies() {
        worker.getMovies(disposableManager, MySharedPreferences.getCurrentMallCode(), new MovieWorker.MovieListCallback() {
            @Override
            public void onSuccess(ArrayList<Movie> movies) {
                // The list may be null; the output port then shows an empty list.
                outputPort.showMovies(movies);
            }

            @Override
            public void onFail(Error error) {
                outputPort.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                outputPort.onAppUpdate(appUpdate);
            }
        });
    }
}
