/*
 * Builds the ticket screen's rows and price labels from the ticket list after each change, working
 * out every sum again rather than keeping running totals. showTickets is the one place where the
 * total quantity, the service charge and the total are derived. setView must come before any other
 * call, and once the screen has been collected every call does nothing. showMovieInfo, showTickets
 * and showExceedMaxQuantityReminder leave the loading state as it is; every other method hides it.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.common.model.MovieTicket;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.movie.seatingplan.selectticket.MovieInfoViewModel;
import com.valmera.projectsea.core.movie.seatingplan.selectticket.TicketInfoViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Hands the ticket selection presenter's state to the ticket screen (given through setView(), held
 * weakly): one row per ticket type with its price and chosen quantity, the service charge (per
 * ticket) and total, and the next button, enabled once any ticket is chosen.
 */
public class MovieSelectTicketOutputPort {
    public WeakReference<MovieSelectTicketView> view;

    public void setView(MovieSelectTicketView view) {
        this.view = new WeakReference<>(view);
    }

    public void showMovieInfo(MovieSession session) {
        if (view.get() == null) return;
        MovieInfoViewModel info = new MovieInfoViewModel();
        info.setTitle(session.getName());
        info.setShowtime(MovieDetailPresenter.format("dd/MM/yyyy HH:mm", session.getShowTime()));
        info.setHouse(session.getScreen());
        view.get().setMovieInfo(info);
    }

    /**
     * For two types priced 80 and 100 with quantities 2 and 1 and a service charge of 10,
     * totalQuantity is 3, ticketTotal is 260 and serviceCharge is 30. The total label then shows
     * 290 and the button is enabled. When every quantity is 0, both the charge and the total are 0
     * and the button is disabled.
     */
    public void showTickets(MovieSession session, ArrayList<MovieTicket> tickets) {
        if (view.get() == null) return;
        ArrayList<TicketInfoViewModel> rows = new ArrayList<>();
        int totalQuantity = 0;
        float ticketTotal = 0;
        for (MovieTicket ticket : tickets) {
            TicketInfoViewModel row = new TicketInfoViewModel();
            row.setId(ticket.getId());
            row.setType(ticket.getName());
            row.setPrice(String.format(ResUtil.getString("movie_ticket_lbl_ticket_price"), DataUtil.formatNumber(ticket.getPrice(), 2)));
            row.setQuantity(ObjectUtil.convertObjToStr(ticket.getCurrentQuantity()));
            // A row's selected flag follows its quantity alone: it is true whenever the quantity
            // is above zero.
            row.setSelected(ticket.getCurrentQuantity() > 0);
            rows.add(row);
            totalQuantity += ticket.getCurrentQuantity();
            ticketTotal += ticket.getPrice() * ticket.getCurrentQuantity();
        }
        // The charge scales with the summed ticket count, not with the number of ticket types.
        float serviceCharge = session.getServiceCharge() * totalQuantity;
        view.get().setTicketInfo(rows);
        view.get().setPrices(
                String.format(ResUtil.getString("movie_ticket_lbl_service_charge_price"), DataUtil.formatNumber(serviceCharge, 2)),
                String.format(ResUtil.getString("movie_ticket_lbl_total_price"), DataUtil.formatNumber(ticketTotal + serviceCharge, 2)));
        view.get().enableNextButton(totalQuantity > 0);
    }

    public void showExceedMaxQuantityReminder(int maxQuantity) {
        if (view.get() == null) return;
        view.get().showExceedMaxQuantityReminder(ObjectUtil.convertObjToStr(maxQuantity));
    }

    public void showReminderToLogin() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().showReminderToLogin();
    }

    public void onAddTicketSuccess(int movieSessionId, String userSessionId, int totalQuantity) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAddTicketSuccess(movieSessionId, userSessionId, totalQuantity);
    }

    /**
     * Needed after a successful ticket load, where no other screen call hides the loading state.
     */
    public void hideLoading() {
        if (view.get() == null) return;
        view.get().hideLoading();
    }

    public void onFail(com.valmera.projectsea.base.model.Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }

    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }
}
