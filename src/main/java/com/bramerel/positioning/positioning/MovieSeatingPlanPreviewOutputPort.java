/*
 * Turns a loaded movie session into calls on the preview screen, and forwards each other presenter
 * event to it. showMovieSession hides loading and passes the seat plan map on unchanged. It then
 * builds an InfoViewModel and shows the session's warning only if there is one. setView must come
 * before any other call, because every method dereferences view directly, and once the screen has
 * been collected every call does nothing. Every method except openSelectTicketPage hides the
 * loading state before it passes its result on.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.movie.seatingplan.preview.InfoViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Hands the seating plan preview presenter's results to the preview screen (given through
 * setView(), held weakly): the plan, the movie information (name, format and language tags, show
 * time, ticket price) and the session's warning when it has one.
 */
public class MovieSeatingPlanPreviewOutputPort {
    public WeakReference<MovieSeatingPlanPreviewView> view;

    public void setView(MovieSeatingPlanPreviewView view) {
        this.view = new WeakReference<>(view);
    }

    public void showMovieSession(MovieSession session) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().setSeatingPlan(session.getSeatingPlan());
        InfoViewModel info = new InfoViewModel();
        info.setName(session.getName());
        // The tag list holds zero, one or two entries, with the format before the language; a
        // session with neither gets an empty list rather than null.
        ArrayList<String> types = new ArrayList<>();
        if (!ObjectUtil.isNull(session.getFormat())) types.add(session.getFormat());
        if (!ObjectUtil.isNull(session.getLanguage())) types.add(session.getLanguage());
        info.setTypes(types);
        info.setShowTime(MovieDetailPresenter.format("dd/MM/yyyy HH:mm", session.getShowTime()));
        // The label resource is a format string with one slot, which is filled by the ticket price
        // passed through DataUtil.formatNumber with 2.
        info.setTicketPrice(String.format(ResUtil.getString("movie_session_preview_lbl_ticket_price"), DataUtil.formatNumber(session.getTicketPrice(), 2)));
        view.get().setMovieInfo(info);
        if (!ObjectUtil.isNull(session.getWarningMessage())) {
            view.get().showReminder(session.getWarningMessage());
        }
    }

    public void openSelectTicketPage(MovieSession session) {
        if (view.get() == null) return;
        view.get().openSelectTicketPage(session);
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
