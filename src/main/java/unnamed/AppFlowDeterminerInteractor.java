/*
 * Each open method and close hands its arguments straight to the view. Only onAppUpdate and onFail
 * check whether the screen is still there, and they hide the loading indicator before passing the
 * update or error on.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.HomeLiveStory;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Passes the decisions of AppFlowDeterminerPresenter to the loading screen. The view is held
 * weakly; setView must run before any other method, since each one calls view.get().
 */
public class AppFlowDeterminerInteractor implements LoadDataPresenter {

    /**
     * Null until setView; each setView call replaces it, so only the latest screen receives calls.
     */
    public WeakReference<AppFlowDeterminerView> view;

    public void setView(AppFlowDeterminerView appFlowDeterminerView) {
        this.view = new WeakReference<>(appFlowDeterminerView);
    }

    public void openFeedLiveStoryDetailPage(List<HomeLiveStory> homeLiveStories, String homeLiveStoryId) {
        // The story list and the id of the story to show first go to the view unchanged.
        view.get().openFeedLiveStoryDetailPage(homeLiveStories, homeLiveStoryId);
    }

    public void openGentryClubPrivilegePage() {
        view.get().openGentryClubPrivilegePage();
    }

    public void openGentryClubFacilityPage() {
        view.get().openGentryClubFacilityPage();
    }

    public void openKLSPrivilegeIntroPage() {
        view.get().openKLSPrivilegeIntroPage();
    }

    public void openKLSPrivilegePage(String klsId) {
        view.get().openKLSPrivilegePage(klsId);
    }

    public void openAtelierPrivilegeIntroPage() {
        view.get().openAtelierPrivilegeIntroPage();
    }

    public void openAtelierPrivilegePage(String astId) {
        view.get().openAtelierPrivilegePage(astId);
    }

    public void close() {
        view.get().close();
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        // A collected screen turns the callback into a no-op, so a response that arrives after the
        // screen has gone is dropped.
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }
}
