/*
 * Handles browsing and booking for screenings: listing movies by a time filter, loading a movie, a
 * session and its tickets, adding tickets and seats, and confirming an order. Every reply is cast
 * to the one MovieResponse type, and each method reads only the getter for its own payload. The
 * methods neither call each other nor keep state; a booking's progress travels in the arguments.
 * The user session id that only addMovieTickets returns is what addMovieSeats and
 * getMovieTicketInfoById take, along with screening or session ids and a ticket string. Failures
 * and app-update notices pass to listeners unchanged.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Movie;
import com.valmera.projectsea.common.model.MovieResult;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.common.model.MovieTicket;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.MovieResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;

import org.json.JSONObject;

public class MovieWorker extends Worker {

    public MovieWorker(ServerSource serverSource) {
        super(serverSource);
    }


    /**
     * seats arrive as raw JSONObject items, so their keys are built by the caller and not checked
     * here. The reply is reduced to one MovieResult.
     */
    public void addMovieSeats(DisposableManager disposableManager, int screeningId, String ticket,
                              String userSesionId, ArrayList<JSONObject> seats, MovieAddSeatCallback listener) {
        serverSource.addMovieSeats(disposableManager, screeningId, ticket, userSesionId, seats, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // A reply that is not a MovieResponse throws ClassCastException inside this
                // callback, so the listener receives neither onSuccess nor onFail.
                MovieResult movieResult  = ((MovieResponse) response).getMovieResult();
                listener.onSuccess(movieResult);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Passes the chosen MovieTicket list for one screening. Only the user session id is read back
     * from the reply.
     */
    public void addMovieTickets(DisposableManager disposableManager, int screeningId, String ticket,
                                ArrayList<MovieTicket> movieTickets, MovieAddTicketCallback listener) {
        serverSource.addMovieTickets(disposableManager, screeningId, ticket, movieTickets, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // This user session id is the value addMovieSeats takes as userSesionId and
                // getMovieTicketInfoById takes as userSessionId.
                listener.onSuccess(((MovieResponse) response).getUserSessionId());
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * The user id, ticket, screening id and contact details are forwarded without validation. The
     * reply body is dropped because GeneralCallback.onSuccess is called with no arguments.
     */
    public void confirmMovieOrder(DisposableManager disposableManager, String userId, String ticket,
                                  int screeningId, String email, String mobileNumber, String telCountryCode,
                                  GeneralCallback listener) {
        serverSource.confirmMovieOrder(disposableManager, userId, ticket, screeningId, email, mobileNumber,
                telCountryCode, new ServerCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        listener.onSuccess();
                    }

                    @Override
                    public void onFail(Error error) {
                        listener.onFail(error);
                    }

                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                        listener.onAppUpdate(appUpdate);
                    }
                });
    }

    /**
     * timeFilter is forwarded as given. getMovies takes the same parameter, so a list and a detail
     * request can share one filter value.
     */
    public void getMovieById(DisposableManager disposableManager, int movieId, String timeFilter,
                             MovieDetailCallback listener) {
        serverSource.getMovieById(disposableManager, movieId, timeFilter, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                Movie movie = ((MovieResponse) response).getMovie();
                listener.onSuccess(movie);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Looks up one session by id together with the ticket string. The listener gets only the
     * MovieSession from the reply.
     */
    public void getMovieSessionById(DisposableManager disposableManager, int sessionId, String ticket,
                                    MovieSessionCallback listener) {
        serverSource.getMovieSessionById(disposableManager, sessionId, ticket, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                MovieSession movieSession = ((MovieResponse) response).getMovieSession();
                listener.onSuccess(movieSession);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Takes the session id plus the user session id from addMovieTickets, and returns the
     * MovieTicket list read from the reply.
     */
    public void getMovieTicketInfoById(DisposableManager disposableManager, int sessionId, String userSessionId,
                                       MovieTicketCallback listener) {
        serverSource.getMovieTicketInfoById(disposableManager, sessionId, userSessionId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                ArrayList<MovieTicket> movieTickets = ((MovieResponse) response).getMovieTickets();
                listener.onSuccess(movieTickets);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * The movie list comes straight from MovieResponse.getMovies, so an empty or null list reaches
     * the listener as it is.
     */
    public void getMovies(DisposableManager disposableManager, String timeFilter, MovieListCallback listener) {
        serverSource.getMovies(disposableManager, timeFilter, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                ArrayList<Movie> movies = ((MovieResponse) response).getMovies();
                listener.onSuccess(movies);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Receives the MovieResult read from the add-seats reply.
     */
    public interface MovieAddSeatCallback {

        void onSuccess(MovieResult movieResult);

        void onFail(Error error);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }

    /**
     * onSuccess gets only the user session id string, not the full response.
     */
    public interface MovieAddTicketCallback {

        void onSuccess(String userSessionId);

        void onFail(Error error);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }

    /**
     * Delivers the ticket list that the session's ticket-info request returned.
     */
    public interface MovieTicketCallback {

        void onSuccess(ArrayList<MovieTicket> movieTickets);

        void onFail(Error error);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }

    /**
     * Carries the single MovieSession unwrapped from MovieResponse.
     */
    public interface MovieSessionCallback {

        void onSuccess(MovieSession movieSession);

        void onFail(Error error);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }

    /**
     * Carries the Movie from a detail request made with a time filter.
     */
    public interface MovieDetailCallback {

        void onSuccess(Movie movie);

        void onFail(Error error);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }

    /**
     * List form of the movie callback; the list is passed through without copying.
     */
    public interface MovieListCallback {

        void onSuccess(ArrayList<Movie> movies);

        void onFail(Error error);

        void onAppUpdate(Constants.APP_UPDATE appUpdate);

    }

}
