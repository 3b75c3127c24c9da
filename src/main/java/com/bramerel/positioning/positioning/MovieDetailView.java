package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;
import com.valmera.projectsea.core.movie.detail.DateViewModel;
import com.valmera.projectsea.core.movie.detail.InfoViewModel;
import com.valmera.projectsea.core.movie.detail.SessionViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The old movie detail screen: the movie's information, its show dates with the sessions of the
 * chosen date by format, and the trailer (in the player, or in the browser).
 */
public interface MovieDetailView extends LoadDataView {

    void setMovieInfo(InfoViewModel info);

    void playTrailer(String videoId);

    void setMovieSessions(ArrayList<DateViewModel> dates, LinkedHashMap<String, ArrayList<SessionViewModel>> sessions);

    void openExternalBrowser(String url);
}
