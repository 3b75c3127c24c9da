/*
 * Turns the seat presenter's results into calls on the seat screen. setView must come before any
 * other call, and once the screen has been collected every call does nothing. Results that end a
 * request (session shown, seats added, failure, app update) hide the loading state first.
 * showSelectedSeats does not hide it, because its callers, toggleSeat and clearSeats, make no
 * request.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.MovieOrder;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.movie.seatingplan.selectseat.MovieInfoViewModel;

import java.lang.ref.WeakReference;

/**
 * Hands the seat selection presenter's state to the seat screen (given through setView(), held
 * weakly). onSelectSeat may come from the seat plan's script thread; the screen posts it to the UI.
 */
public class MovieSelectSeatOutputPort {
    public WeakReference<MovieSelectSeatView> view;

    public void setView(MovieSelectSeatView view) {
        this.view = new WeakReference<>(view);
    }

    public void showMovieSession(MovieSession session) {
        if (view.get() == null) return;
        view.get().hideLoading();
        MovieInfoViewModel info = new MovieInfoViewModel();
        info.setTitle(session.getName());
        info.setShowtime(MovieDetailPresenter.format("dd/MM/yyyy HH:mm", session.getShowTime()));
        info.setHouse(session.getScreen());
        view.get().setMovieInfo(info);
        view.get().setSeatingPlan(session.getSeatingPlan());
    }

    /**
     * The label's two slots get both counts as strings, and the button flag is true only on an
     * exact match: 2 of 3 gives false, 3 of 3 gives true, and 0 of 0 also gives true.
     */
    public void showSelectedSeats(int selectedCount, int totalQuantity) {
        if (view.get() == null) return;
        view.get().onSelectSeat(String.format(ResUtil.getString("movie_select_seat_lbl_selected_seats"),
                ObjectUtil.convertObjToStr(selectedCount), ObjectUtil.convertObjToStr(totalQuantity)),
                selectedCount == totalQuantity);
    }

    public void onAddSeats(MovieSession session, MovieOrder order, String userSessionId) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAddSeats(session, order, userSessionId);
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
