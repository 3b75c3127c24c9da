package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.core.base.LoadDataView;
import com.valmera.projectsea.core.movie.seatingplan.preview.InfoViewModel;

import java.util.HashMap;

/**
 * The old seating plan preview screen: the session's seat plan (read only), its movie information,
 * the session's warning, and the way on to the ticket selection.
 */
public interface MovieSeatingPlanPreviewView extends LoadDataView {

    void setSeatingPlan(HashMap data);

    void setMovieInfo(InfoViewModel viewModel);

    void openSelectTicketPage(MovieSession movieSession);

    void showReminder(String message);
}
