/*
 * Keeps the session's ticket types as mutable MovieTicket objects. A quantity change edits
 * currentQuantity on the object itself, then redraws the whole list through the output port.
 * loadTickets replaces the list, so quantities chosen before it are dropped and the server's
 * current quantities take their place. addTickets reads those same objects, so the request carries
 * the quantities the screen last showed. find scans the list in order and returns the first ticket
 * with the given id.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.common.model.MovieTicket;
import com.valmera.projectsea.core.worker.MovieWorker;

import java.util.ArrayList;

/**
 * The old ticket selection's presenter for one session. showMovieInfo() shows the session,
 * loadTickets() loads its ticket types; increaseTicketQuantity() adds one of a type (up to the
 * quantity it has available, else the reminder), decreaseTicketQuantity() takes one off.
 * addTickets() goes on: a guest is asked to log in or register first; a member's chosen tickets are
 * added to the booking, which gives the booking's session id for the seat selection.
 */
public class MovieSelectTicketPresenter {
    public DisposableManager disposableManager;
    public MovieSelectTicketOutputPort outputPort;
    public MovieSession movieSession;
    public MovieWorker worker;
    public ArrayList<MovieTicket> tickets = new ArrayList<>();

    public MovieSelectTicketPresenter(DisposableManager disposableManager, MovieSelectTicketOutputPort outputPort, MovieSession movieSession) {
        this.disposableManager = disposableManager;
        this.outputPort = outputPort;
        this.movieSession = movieSession;
        this.worker = new MovieWorker(new ServerSource());
    }

    public void showMovieInfo() {
        outputPort.showMovieInfo(movieSession);
    }

    public void loadTickets() {
        worker.getMovieTicketInfoById(disposableManager, movieSession.getId(), MySharedPreferences.getCurrentMallCode(), new MovieWorker.MovieTicketCallback() {
            @Override
            public void onSuccess(ArrayList<MovieTicket> movieTickets) {
                // A null reply becomes an empty list, so the later scans in find and addTickets
                // never meet null.
                tickets = movieTickets != null ? movieTickets : new ArrayList<>();
                // Loading is hidden here explicitly because showTickets does not hide it.
                outputPort.hideLoading();
                outputPort.showTickets(movieSession, tickets);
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

    public void increaseTicketQuantity(int ticketId) {
        MovieTicket ticket = find(ticketId);
        if (ticket == null) return;
        // The cap is each type's own getMaxQuantity. At 4 of 4 the reminder shows 4 and nothing
        // changes or redraws; at 3 of 4 the quantity becomes 4 and the list is redrawn.
        if (ticket.getCurrentQuantity() >= ticket.getMaxQuantity()) {
            outputPort.showExceedMaxQuantityReminder(ticket.getMaxQuantity());
            return;
        }
        ticket.setCurrentQuantity(ticket.getCurrentQuantity() + 1);
        outputPort.showTickets(movieSession, tickets);
    }

    public void decreaseTicketQuantity(int ticketId) {
        MovieTicket ticket = find(ticketId);
        // An unknown id, or a quantity already at 0, returns without redrawing, so quantities
        // never go below zero.
        if (ticket == null || ticket.getCurrentQuantity() <= 0) return;
        ticket.setCurrentQuantity(ticket.getCurrentQuantity() - 1);
        outputPort.showTickets(movieSession, tickets);
    }

    public void addTickets() {
        // The login check comes first, so a guest never reaches the request and the chosen
        // quantities stay as they are.
        if (!K11UserManager.INSTANCE.isLogin()) {
            outputPort.showReminderToLogin();
            return;
        }
        ArrayList<MovieTicket> chosen = new ArrayList<>();
        int totalQuantity = 0;
        // Only types with a quantity above zero are sent; for example, quantities 2, 0 and 1 send
        // two tickets with a total of 3.
        for (MovieTicket ticket : tickets) {
            if (ticket.getCurrentQuantity() > 0) {
                chosen.add(ticket);
                totalQuantity += ticket.getCurrentQuantity();
            }
        }
        // An anonymous class can only capture effectively final locals, and totalQuantity is
        // reassigned in the loop, so it is copied here.
        final int quantity = totalQuantity;
        worker.addMovieTickets(disposableManager, movieSession.getId(), MySharedPreferences.getCurrentMallCode(), chosen, new MovieWorker.MovieAddTicketCallback() {
            @Override
            public void onSuccess(String userSessionId) {
                // The quantity passed on is the count summed before the request, not one read
                // again from the tickets.
                outputPort.onAddTicketSuccess(movieSession.getId(), userSessionId, quantity);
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

    public MovieTicket find(int ticketId) {
        for (MovieTicket ticket : tickets) {
            if (ticket.getId() == ticketId) return ticket;
        }
        return null;
    }
}
