package com.bramerel.positioning.positioning;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.MovieResult;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.common.util.JsonUtil;
import com.valmera.projectsea.core.worker.MovieWorker;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The old seat selection's presenter for the booking's session. f() loads the session and its
 * seat plan; the plan hands over each tapped seat (h(): chosen, or unchosen when chosen already;
 * a seat is its row, column and area, the fields the seat call sends) and g() when it is cleared.
 * The next button is enabled when as many seats as tickets are chosen; e() adds them to the
 * booking, which gives the order for the review.
 */
public class wu1 {
    public DisposableManager disposableManager;
    public xu1 outputPort;
    public String userSessionId;
    public int totalQuantity;
    public MovieWorker worker;
    public MovieSession movieSession;
    public ArrayList<JSONObject> selectedSeats = new ArrayList<>();

    public wu1(DisposableManager disposableManager, xu1 outputPort, String userSessionId, int totalQuantity) {
        this.disposableManager = disposableManager;
        this.outputPort = outputPort;
        this.userSessionId = userSessionId;
        this.totalQuantity = totalQuantity;
        this.worker = new MovieWorker(new ServerSource());
    }

    public void f(int sessionId) {
        worker.getMovieSessionById(disposableManager, sessionId, MySharedPreferences.getCurrentMallCode(), new MovieWorker.MovieSessionCallback() {
            @Override
            public void onSuccess(MovieSession session) {
                movieSession = session;
                outputPort.a(session);
            }

            @Override
            public void onFail(Error error) {
                outputPort.d(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                outputPort.f(appUpdate);
            }
        });
    }

    public void h(JSONObject seat) {
        JSONObject chosen = null;
        for (JSONObject selected : selectedSeats) {
            if (key(selected).equals(key(seat))) chosen = selected;
        }
        if (chosen != null) {
            selectedSeats.remove(chosen);
        } else if (selectedSeats.size() < totalQuantity) {
            selectedSeats.add(seat);
        }
        outputPort.b(selectedSeats.size(), totalQuantity);
    }

    public void g() {
        selectedSeats.clear();
        outputPort.b(0, totalQuantity);
    }

    public void e() {
        if (movieSession == null) return;
        worker.addMovieSeats(disposableManager, movieSession.getId(), MySharedPreferences.getCurrentMallCode(), userSessionId, selectedSeats, new MovieWorker.MovieAddSeatCallback() {
            @Override
            public void onSuccess(MovieResult movieResult) {
                outputPort.c(movieSession, movieResult != null ? movieResult.getOrder() : null, userSessionId);
            }

            @Override
            public void onFail(Error error) {
                outputPort.d(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                outputPort.f(appUpdate);
            }
        });
    }

    public static String key(JSONObject seat) {
        return JsonUtil.getString(seat, "AreaNumber") + "/" + JsonUtil.getString(seat, "RowIndex") + "/" + JsonUtil.getString(seat, "ColumnIndex");
    }
}
