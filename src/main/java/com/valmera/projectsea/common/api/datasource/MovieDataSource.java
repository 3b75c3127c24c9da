/*
 * Declares movie calls: listing and detail lookups for movies, sessions and tickets, adding seats
 * or tickets to a session, and confirming an order. All take a DisposableManager first and a
 * ServerCallback last; member ids are Strings, while movie, session and ticket ids are ints.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.model.MovieTicket;

import java.util.ArrayList;

import org.json.JSONObject;

public interface MovieDataSource {
    /**
     * Seats arrive as raw JSONObjects, while addMovieTickets takes typed MovieTicket objects,
     * although both parameters are named fnbsWebTicketPrices.
     */
    void addMovieSeats(DisposableManager call, int movieSessionId, String akMemberId, String code, ArrayList<JSONObject> fnbsWebTicketPrices, ServerCallback callback);
    void addMovieTickets(DisposableManager call, int movieSessionId, String akMemberId, ArrayList<MovieTicket> fnbsWebTicketPrices, ServerCallback callback);
    /**
     * Besides the order id, it takes an int concurrentIterationCount, a card token, and the
     * member's token and email, all positional Strings apart from the count.
     */
    void confirmMovieOrder(DisposableManager call, String akMemberId, String movieOrderId, int concurrentIterationCount, String cardToken, String akMemberToken, String akMemberEmail, ServerCallback callback);
    void getMovieById(DisposableManager call, int movieId, String akMemberId, ServerCallback callback);
    /**
     * includeSeats is a String, not a boolean.
     */
    void getMovieSessionById(DisposableManager call, int movieSessionId, String includeSeats, ServerCallback callback);
    void getMovieTicketInfoById(DisposableManager call, int movieTicketId, String reservationSeats, ServerCallback callback);
    void getMovies(DisposableManager call, String akMemberId, ServerCallback callback);
}
