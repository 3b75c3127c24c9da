/*
 * Loads one movie session by id for the current mall and keeps it, so the preview can later hand
 * that same object to the ticket selection without another request. Every worker callback reply
 * goes straight to the output port, which takes care of hiding the loading state.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.core.worker.MovieWorker;

/**
 * The old seating plan preview's presenter: loadMovieSession() loads the session (of the current
 * mall); openSelectTicketPage() goes on to the ticket selection with it, once it is loaded.
 */
public class MovieSeatingPlanPreviewPresenter {
    public DisposableManager disposableManager;
    public MovieSeatingPlanPreviewOutputPort outputPort;
    public MovieWorker worker;
    /**
     * Null until the first successful load; a failed load leaves any earlier session in place.
     */
    public MovieSession movieSession;

    public MovieSeatingPlanPreviewPresenter(DisposableManager disposableManager, MovieSeatingPlanPreviewOutputPort outputPort) {
        this.disposableManager = disposableManager;
        this.outputPort = outputPort;
        this.worker = new MovieWorker(new ServerSource());
    }

    public void loadMovieSession(int sessionId) {
        // The mall code is read on each call, so a mall change between two loads changes which
        // mall is asked.
        worker.getMovieSessionById(disposableManager, sessionId, MySharedPreferences.getCurrentMallCode(), new MovieWorker.MovieSessionCallback() {
            @Override
            public void onSuccess(MovieSession session) {
                movieSession = session;
                outputPort.showMovieSession(session);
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

    public void openSelectTicketPage() {
        // Before any load has succeeded this does nothing and sends no message to the screen.
        if (movieSession != null) {
            outputPort.openSelectTicketPage(movieSession);
        }
    }
}
