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
 * The old seat selection's presenter for the booking's session. loadMovieSession() loads the
 * session and its seat plan; the plan hands over each tapped seat (toggleSeat(): chosen, or
 * unchosen when chosen already; a seat is its row, column and area, the fields the seat call sends)
 * and clearSeats() when it is cleared. The next button is enabled when as many seats as tickets are
 * chosen; addSeats() adds them to the booking, which gives the order for the review.
 */
public class MovieSelectSeatPresenter {
    public DisposableManager disposableManager;
    public MovieSelectSeatOutputPort outputPort;
    public String userSessionId;
    public int totalQuantity;
    public MovieWorker worker;
    public MovieSession movieSession;
    public ArrayList<JSONObject> selectedSeats = new ArrayList<>();

    public MovieSelectSeatPresenter(DisposableManager disposableManager, MovieSelectSeatOutputPort outputPort, String userSessionId, int totalQuantity) {
        this.disposableManager = disposableManager;
        this.outputPort = outputPort;
        this.userSessionId = userSessionId;
        this.totalQuantity = totalQuantity;
        this.worker = new MovieWorker(new ServerSource());
    }

    public void loadMovieSession(int sessionId) {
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

    public void toggleSeat(JSONObject seat) {
        JSONObject chosen = null;
        for (JSONObject selected : selectedSeats) {
            if (key(selected).equals(key(seat))) chosen = selected;
        }
        if (chosen != null) {
            selectedSeats.remove(chosen);
        } else if (selectedSeats.size() < totalQuantity) {
            selectedSeats.add(seat);
        }
        outputPort.showSelectedSeats(selectedSeats.size(), totalQuantity);
    }

    public void clearSeats() {
        selectedSeats.clear();
        outputPort.showSelectedSeats(0, totalQuantity);
    }

    public void addSeats() {
        if (movieSession == null) return;
        worker.addMovieSeats(disposableManager, movieSession.getId(), MySharedPreferences.getCurrentMallCode(), userSessionId, selectedSeats, new MovieWorker.MovieAddSeatCallback() {
            @Override
            public void onSuccess(MovieResult movieResult) {
                outputPort.onAddSeats(movieSession, movieResult != null ? movieResult.getOrder() : null, userSessionId);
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

    public static String key(JSONObject seat) {
        return JsonUtil.getString(seat, "AreaNumber") + "/" + JsonUtil.getString(seat, "RowIndex") + "/" + JsonUtil.getString(seat, "ColumnIndex");
    }
}
