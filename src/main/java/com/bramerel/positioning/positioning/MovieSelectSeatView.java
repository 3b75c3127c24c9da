package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.model.MovieOrder;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.core.base.LoadDataView;
import com.valmera.projectsea.core.movie.seatingplan.selectseat.MovieInfoViewModel;

import java.util.HashMap;

/**
 * The old seat selection screen: the session, its seat plan, the chosen seats' count with the next
 * button, and the way on to the order review.
 */
public interface MovieSelectSeatView extends LoadDataView {

    void setMovieInfo(MovieInfoViewModel data);

    void setSeatingPlan(HashMap data);

    void onAddSeats(MovieSession movieSession, MovieOrder movieOrder, String userSessionId);

    void onSelectSeat(String selectedSeats, boolean isEnabled);
}
