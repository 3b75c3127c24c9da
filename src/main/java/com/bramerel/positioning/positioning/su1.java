package com.bramerel.positioning.positioning;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.core.worker.MovieWorker;

/**
 * The old seating plan preview's presenter: c() loads the session (of the current mall); d() goes
 * on to the ticket selection with it, once it is loaded.
 */
public class su1 {
    public DisposableManager disposableManager;
    public tu1 outputPort;
    public MovieWorker worker;
    public MovieSession movieSession;

    public su1(DisposableManager disposableManager, tu1 outputPort) {
        this.disposableManager = disposableManager;
        this.outputPort = outputPort;
        this.worker = new MovieWorker(new ServerSource());
    }

    public void c(int sessionId) {
        worker.getMovieSessionById(disposableManager, sessionId, MySharedPreferences.getCurrentMallCode(), new MovieWorker.MovieSessionCallback() {
            @Override
            public void onSuccess(MovieSession session) {
                movieSession = session;
                outputPort.a(session);
            }

            @Override
            public void onFail(Error error) {
                outputPort.c(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                outputPort.e(appUpdate);
            }
        });
    }

    public void d() {
        if (movieSession != null) {
            outputPort.b(movieSession);
        }
    }
}
