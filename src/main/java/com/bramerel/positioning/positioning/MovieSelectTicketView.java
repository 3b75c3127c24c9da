package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;
import com.valmera.projectsea.core.movie.seatingplan.selectticket.MovieInfoViewModel;
import com.valmera.projectsea.core.movie.seatingplan.selectticket.TicketInfoViewModel;

import java.util.ArrayList;

/**
 * The old ticket selection screen: the session, its ticket types with their quantities, the
 * prices, and the ways on (the seats, or the login reminder for a guest).
 */
public interface MovieSelectTicketView extends LoadDataView {

    void enableNextButton(boolean enable);

    void setMovieInfo(MovieInfoViewModel movieInfo);

    void setTicketInfo(ArrayList<TicketInfoViewModel> ticketInfoList);

    void setPrices(String serviceChargePrice, String totalPrice);

    void onAddTicketSuccess(int movieSessionId, String userSessionId, int totalQuantity);

    void showExceedMaxQuantityReminder(String maxQuantity);

    void showReminderToLogin();
}
