/*
 * Builds the movie order review from the session and order it is given, keeps the member's e-mail
 * and confirms the booking through MovieWorker. The e-mail field is shared state: loadUserEmail()
 * or updateEmail() sets it, and editEmail() and confirmOrder() read it, so it stays null until one
 * of the first two has run. Amounts arrive in cents and are divided by 100 both for display and
 * for payment. All results go out through MovieOrderReviewOutputPort.
 */
package com.bramerel.positioning.positioning;

import android.text.TextUtils;

import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.base.content.user.model.K11User;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.MovieOrder;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.common.model.MovieTicket;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.worker.MovieWorker;

import java.util.ArrayList;

/**
 * The old movie order review's presenter. showOrderReview() shows the order (the order's amounts
 * are in cents); loadUserEmail() the member's e-mail, which editEmail() offers for editing and
 * updateEmail() replaces. openPaymentList() goes to the payment list for the order's total;
 * confirmOrder() confirms the booking with the chosen card (no K Dollar), and the confirmed booking
 * is named by its booking session id.
 */
public class MovieOrderReviewPresenter {
    public DisposableManager disposableManager;
    public MovieOrderReviewOutputPort outputPort;
    public MovieSession movieSession;
    public MovieOrder movieOrder;
    /**
     * Names the booking in the confirmation call, and is also what onConfirmOrder() reports back.
     */
    public String userSessionId;
    public String email;
    public MovieWorker worker;

    public MovieOrderReviewPresenter(DisposableManager disposableManager, MovieOrderReviewOutputPort outputPort, MovieSession movieSession, MovieOrder movieOrder, String userSessionId) {
        this.disposableManager = disposableManager;
        this.outputPort = outputPort;
        this.movieSession = movieSession;
        this.movieOrder = movieOrder;
        this.userSessionId = userSessionId;
        this.worker = new MovieWorker(new ServerSource());
    }

    public void showOrderReview() {
        MovieOrderReviewViewModel review = new MovieOrderReviewViewModel();
        // Title, date and house come from the chosen session; the order only supplies seats and
        // ticket types.
        review.title = movieSession.getName();
        review.date = MovieDetailPresenter.format("dd/MM/yyyy HH:mm", movieSession.getShowTime());
        review.house = movieSession.getScreen();
        ArrayList<String> seats = new ArrayList<>();
        ArrayList<String> types = new ArrayList<>();
        // Seats and ticket names are gathered across all of the order's sessions and joined with
        // commas, skipping entries that ObjectUtil.isNull rejects. Two tickets on seats A1 and A2
        // give "A1, A2".
        if (movieOrder != null && movieOrder.getSessions() != null) {
            for (MovieSession session : movieOrder.getSessions()) {
                if (session.getTickets() == null) continue;
                for (MovieTicket ticket : session.getTickets()) {
                    if (!ObjectUtil.isNull(ticket.getSeat())) seats.add(ticket.getSeat());
                    if (!ObjectUtil.isNull(ticket.getName())) types.add(ticket.getName());
                }
            }
        }
        review.seats = TextUtils.join(", ", seats);
        review.ticketTypes = TextUtils.join(", ", types);
        // With no order every amount is zero. A total of 12000 cents with a 1000-cent service
        // charge shows a total of 120.00, a service charge of 10.00 and a subtotal of 110.00, each
        // to two decimals.
        float total = movieOrder != null ? movieOrder.getTotalPrice() / 100f : 0;
        float serviceCharge = movieOrder != null ? movieOrder.getTotalServiceCharge() / 100f : 0;
        review.serviceCharge = String.format(ResUtil.getString("movie_ticket_lbl_service_charge_price"), DataUtil.formatNumber(serviceCharge, 2));
        // The subtotal is total minus service charge, not a value read from the order, and it
        // reuses the total price label.
        review.subtotal = String.format(ResUtil.getString("movie_ticket_lbl_total_price"), DataUtil.formatNumber(total - serviceCharge, 2));
        review.total = String.format(ResUtil.getString("movie_ticket_lbl_total_price"), DataUtil.formatNumber(total, 2));
        outputPort.showOrderReview(review);
    }

    public void loadUserEmail() {
        K11User user = K11UserManager.INSTANCE.getUserData();
        // With no logged-in user or no e-mail, the empty string is still sent to the screen.
        email = user != null && user.getEmail() != null ? user.getEmail() : "";
        outputPort.showEmail(email);
    }

    public void editEmail() {
        outputPort.openEditEmailDialog(email);
    }

    /**
     * Only the presenter's copy changes here; confirmOrder() sends this value to the server.
     */
    public void updateEmail(String email) {
        this.email = email;
        outputPort.showEmail(email);
    }

    public void openPaymentList() {
        // Uses the same cents-to-units conversion as the review's total, so the payment list gets
        // the amount shown on screen.
        outputPort.openPaymentListPage(movieOrder != null ? movieOrder.getTotalPrice() / 100f : 0);
    }

    public void confirmOrder(String paymentMethod, String stripeToken) {
        // The e-mail sent is the presenter's current one, so an edit made through updateEmail()
        // goes with the booking for the current mall code.
        worker.confirmMovieOrder(disposableManager, userSessionId, email, -1, paymentMethod, stripeToken, MySharedPreferences.getCurrentMallCode(), new Worker.GeneralCallback() {
            @Override
            public void onSuccess() {
                // The success callback carries no data, so the screen gets the booking session id
                // as the order number.
                outputPort.onConfirmOrder(userSessionId);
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
}
