/*
 * Gathers the movie-related keys into one class: a single movie, a movie list, a session, ticket
 * infos, results and a user session id. Each field is filled only when its key appears in the
 * reply and otherwise stays null. Callers read only the getters whose keys the reply they handle
 * actually sends.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.Movie;
import com.valmera.projectsea.common.model.MovieResult;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.common.model.MovieTicket;

import java.util.ArrayList;

public class MovieResponse extends BaseResponse {

    @SerializedName("movie")
    private Movie movie;

    @SerializedName("results")
    private MovieResult movieResult;

    @SerializedName("session")
    private MovieSession movieSession;

    @SerializedName("ticket_infos")
    private ArrayList<MovieTicket> movieTickets;

    /**
     * movie holds a single object and movies holds an array. The two keys are separate, so a reply
     * may fill either one or both.
     */
    @SerializedName("movies")
    private ArrayList<Movie> movies;

    @SerializedName("user_session_id")
    private String userSessionId;

    public Movie getMovie() {
        return movie;
    }

    public MovieResult getMovieResult() {
        return movieResult;
    }

    public MovieSession getMovieSession() {
        return movieSession;
    }

    public ArrayList<MovieTicket> getMovieTickets() {
        return movieTickets;
    }

    public ArrayList<Movie> getMovies() {
        return movies;
    }

    public String getUserSessionId() {
        return userSessionId;
    }

}
