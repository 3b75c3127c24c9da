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
 * The old ticket selection's presenter for one session. i() shows the session, g() loads its
 * ticket types; h() adds one of a type (up to the quantity it has available, else the reminder),
 * f() takes one off. e() goes on: a guest is asked to log in or register first; a member's chosen
 * tickets are added to the booking, which gives the booking's session id for the seat selection.
 */
public class av1 {
    public DisposableManager disposableManager;
    public bv1 outputPort;
    public MovieSession movieSession;
    public MovieWorker worker;
    public ArrayList<MovieTicket> tickets = new ArrayList<>();

    public av1(DisposableManager disposableManager, bv1 outputPort, MovieSession movieSession) {
        this.disposableManager = disposableManager;
        this.outputPort = outputPort;
        this.movieSession = movieSession;
        this.worker = new MovieWorker(new ServerSource());
    }

    public void i() {
        outputPort.a(movieSession);
    }

    public void g() {
        worker.getMovieTicketInfoById(disposableManager, movieSession.getId(), MySharedPreferences.getCurrentMallCode(), new MovieWorker.MovieTicketCallback() {
            @Override
            public void onSuccess(ArrayList<MovieTicket> movieTickets) {
                tickets = movieTickets != null ? movieTickets : new ArrayList<>();
                outputPort.g();
                outputPort.b(movieSession, tickets);
            }

            @Override
            public void onFail(Error error) {
                outputPort.h(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                outputPort.i(appUpdate);
            }
        });
    }

    public void h(int ticketId) {
        MovieTicket ticket = find(ticketId);
        if (ticket == null) return;
        if (ticket.getCurrentQuantity() >= ticket.getMaxQuantity()) {
            outputPort.c(ticket.getMaxQuantity());
            return;
        }
        ticket.setCurrentQuantity(ticket.getCurrentQuantity() + 1);
        outputPort.b(movieSession, tickets);
    }

    public void f(int ticketId) {
        MovieTicket ticket = find(ticketId);
        if (ticket == null || ticket.getCurrentQuantity() <= 0) return;
        ticket.setCurrentQuantity(ticket.getCurrentQuantity() - 1);
        outputPort.b(movieSession, tickets);
    }

    public void e() {
        if (!K11UserManager.INSTANCE.isLogin()) {
            outputPort.d();
            return;
        }
        ArrayList<MovieTicket> chosen = new ArrayList<>();
        int totalQuantity = 0;
        for (MovieTicket ticket : tickets) {
            if (ticket.getCurrentQuantity() > 0) {
                chosen.add(ticket);
                totalQuantity += ticket.getCurrentQuantity();
            }
        }
        final int quantity = totalQuantity;
        worker.addMovieTickets(disposableManager, movieSession.getId(), MySharedPreferences.getCurrentMallCode(), chosen, new MovieWorker.MovieAddTicketCallback() {
            @Override
            public void onSuccess(String userSessionId) {
                outputPort.e(movieSession.getId(), userSessionId, quantity);
            }

            @Override
            public void onFail(Error error) {
                outputPort.h(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                outputPort.i(appUpdate);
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
