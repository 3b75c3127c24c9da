/*
 * Loads one movie through MovieWorker and turns its sessions into date and session view models for
 * the detail screen. The loaded movie and the selected date are shared state: loadMovie() fills
 * both, and selectDate(), showSessions() and playTrailer() read them, so they show nothing useful
 * before a load has succeeded. Show times are seconds turned into text by format(). Dates are
 * compared as yyyy-MM-dd strings, so grouping follows the device's default time zone. Results and
 * failures leave through MovieDetailOutputPort.
 */
package com.bramerel.positioning.positioning;

import android.net.Uri;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.Movie;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.movie.detail.DateViewModel;
import com.valmera.projectsea.core.movie.detail.InfoViewModel;
import com.valmera.projectsea.core.movie.detail.SessionViewModel;
import com.valmera.projectsea.core.worker.MovieWorker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * The old movie detail's presenter. loadMovie() loads the movie (of the current mall); its sessions
 * are grouped by show date (the first date is chosen) and, for the chosen date, by format;
 * selectDate() chooses another date. playTrailer() plays the trailer: a YouTube link in the player,
 * any other link in the browser. A session with no seat left shows as full; the dot is green while
 * at least half of the seats are free, amber below.
 */
public class MovieDetailPresenter {
    public DisposableManager disposableManager;
    public MovieDetailOutputPort outputPort;
    public MovieWorker worker;
    public Movie movie;
    /**
     * A yyyy-MM-dd string, or null when the movie has no sessions; showSessions() lists only the
     * sessions whose formatted show time equals it.
     */
    public String selectedDate;

    public MovieDetailPresenter(DisposableManager disposableManager, MovieDetailOutputPort outputPort) {
        this.disposableManager = disposableManager;
        this.outputPort = outputPort;
        this.worker = new MovieWorker(new ServerSource());
    }

    public void loadMovie(int movieId) {
        worker.getMovieById(disposableManager, movieId, MySharedPreferences.getCurrentMallCode(), new MovieWorker.MovieDetailCallback() {
            @Override
            public void onSuccess(Movie result) {
                // The movie must be stored before dates() runs, because dates() reads this field
                // and not the callback's argument.
                movie = result;
                outputPort.showMovieInfo(buildInfo(result));
                ArrayList<String> dates = dates();
                // With no sessions the date is null, so the date list and the session map both
                // come out empty.
                selectedDate = dates.isEmpty() ? null : dates.get(0);
                showSessions();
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

    /**
     * The date is not checked against dates(). A string that matches no session gives an empty
     * session map, and no date is marked selected.
     */
    public void selectDate(String date) {
        selectedDate = date;
        showSessions();
    }

    public void playTrailer() {
        if (movie == null || ObjectUtil.isNull(movie.getTrailerUrl())) return;
        String url = movie.getTrailerUrl();
        Uri uri = Uri.parse(url);
        // A link with no host gives a null host. The empty string makes both contains() checks
        // fail, so such a link opens in the browser.
        String host = uri.getHost() == null ? "" : uri.getHost();
        // A youtube.com link with query parameter v=abc plays abc. A youtu.be link whose last path
        // segment is abc also plays abc. A youtube.com link without v falls through to the
        // browser.
        if (host.contains("youtube.com") && !ObjectUtil.isNull(uri.getQueryParameter("v"))) {
            outputPort.playTrailer(uri.getQueryParameter("v"));
        } else if (host.contains("youtu.be") && uri.getLastPathSegment() != null) {
            outputPort.playTrailer(uri.getLastPathSegment());
        } else {
            outputPort.openExternalBrowser(url);
        }
    }

    public InfoViewModel buildInfo(Movie movie) {
        InfoViewModel info = new InfoViewModel();
        info.setImageUrl(movie.getImageUrl());
        info.setName(movie.getName());
        info.setOpeningDate(format("dd/MM/yyyy", movie.getOpeningDate()));
        info.setDisplayTrailerButton(!ObjectUtil.isNull(movie.getTrailerUrl()));
        info.setTrailerUrl(movie.getTrailerUrl());
        info.setDescription(movie.getDescription());
        info.setGenre(movie.getGenre());
        info.setRating(movie.getRating());
        info.setLanguage(movie.getLanguage());
        info.setDuration(String.format(ResUtil.getString("movie_detail_lbl_duration"), ObjectUtil.convertObjToStr(movie.getDuration())));
        info.setDirector(movie.getDirector());
        info.setActor(movie.getActor());
        return info;
    }

    /**
     * The show dates of the movie's sessions, in session order, each once.
     */
    public ArrayList<String> dates() {
        ArrayList<String> dates = new ArrayList<>();
        if (movie != null && movie.getSessions() != null) {
            for (MovieSession session : movie.getSessions()) {
                String date = format("yyyy-MM-dd", session.getShowTime());
                if (!dates.contains(date)) dates.add(date);
            }
        }
        return dates;
    }

    /**
     * Both lists are rebuilt on every call, so choosing a date redraws the whole date strip with
     * the new selection flag.
     */
    public void showSessions() {
        ArrayList<DateViewModel> dateViews = new ArrayList<>();
        for (String date : dates()) {
            DateViewModel dateView = new DateViewModel();
            dateView.setDate(date);
            // Every date from dates() comes from some session, so this lookup always finds one.
            // The weekday and day of the month come from its show time.
            MovieSession first = firstSessionOn(date);
            dateView.setWeekName(format("EEE", first.getShowTime()));
            dateView.setDay(format("d", first.getShowTime()));
            dateView.setSelected(date.equals(selectedDate));
            dateViews.add(dateView);
        }
        LinkedHashMap<String, ArrayList<SessionViewModel>> sessions = new LinkedHashMap<>();
        if (movie != null && movie.getSessions() != null) {
            for (MovieSession session : movie.getSessions()) {
                if (!format("yyyy-MM-dd", session.getShowTime()).equals(selectedDate)) continue;
                // Sessions without a format are grouped under the empty key. The LinkedHashMap
                // keeps formats in the order of their first session on that date.
                String type = ObjectUtil.isNull(session.getFormat()) ? "" : session.getFormat();
                if (!sessions.containsKey(type)) sessions.put(type, new ArrayList<>());
                SessionViewModel sessionView = new SessionViewModel();
                sessionView.setId(session.getId());
                sessionView.setShowTime(format("HH:mm", session.getShowTime()));
                // Availability is read as a fraction. At 0 or below the session is full; 0.3 is
                // not full and takes the second colour, and 0.6 takes the first.
                sessionView.setSeatFull(session.getSeatAvailability() <= 0);
                sessionView.setSeatAvailabilityColor(session.getSeatAvailability() >= 0.5f ? "#4CAF50" : "#FFC107");
                sessions.get(type).add(sessionView);
            }
        }
        outputPort.showMovieSessions(dateViews, sessions);
    }

    public MovieSession firstSessionOn(String date) {
        for (MovieSession session : movie.getSessions()) {
            if (format("yyyy-MM-dd", session.getShowTime()).equals(date)) return session;
        }
        return null;
    }

    /**
     * The movie calls give their times in seconds.
     */
    public static String format(String pattern, int seconds) {
        // The 1000L makes the product a long, so large second counts do not overflow int
        // arithmetic.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(seconds * 1000L));
    }
}
