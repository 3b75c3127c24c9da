package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.HomeLiveStory;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.worker.HomeWorker;

import java.util.List;

/**
 * Decides where a destination id leads. A live story is loaded by the data id first; the KLS and
 * atelier privileges open for members and their intro for everyone else. An id it does not know
 * closes the screen.
 */
public class AppFlowDeterminerPresenter {
    public DisposableManager disposableManager;
    public AppFlowDeterminerInteractor interactor;
    public String destinationId;
    public String dataId;

    public HomeWorker homeWorker;

    public AppFlowDeterminerPresenter(DisposableManager disposableManager, AppFlowDeterminerInteractor interactor, String destinationId, String dataId) {
        this.disposableManager = disposableManager;
        this.interactor = interactor;
        this.destinationId = destinationId;
        this.dataId = dataId;
        this.homeWorker = new HomeWorker(new ServerSource());
    }

    public void determineFlow() {
        // Matched ignoring case, as AppFlowController matches the codes it sends here.
        String code = ObjectUtil.isNull(destinationId) ? "" : destinationId;
        User user = UserController.getInstance().getUser();

        if (Constants.PAGE_CODE_LIVE_STORY_DETAIL.equalsIgnoreCase(code)) {
            loadLiveStory();
        } else if (Constants.PAGE_CODE_GENTRY_CLUB_PRIVILEGE_LIST.equalsIgnoreCase(code)) {
            interactor.openGentryClubPrivilegePage();
        } else if (Constants.PAGE_CODE_GENTRY_CLUB_FACILITY_LIST.equalsIgnoreCase(code)) {
            interactor.openGentryClubFacilityPage();
        } else if (Constants.PAGE_CODE_KLS_PRIVILEGE_LIST.equalsIgnoreCase(code)) {
            if (user != null && user.isKLSMember()) {
                interactor.openKLSPrivilegePage(code.toUpperCase());
            } else {
                interactor.openKLSPrivilegeIntroPage();
            }
        } else if (Constants.PAGE_CODE_ATELIER_PRIVILEGE_TENANT_LIST.equalsIgnoreCase(code)
                || Constants.PAGE_CODE_ATELIER_PRIVILEGE_TENANT_ARTMALL_LIST.equalsIgnoreCase(code)
                || Constants.PAGE_CODE_ATELIER_PRIVILEGE_OTHER_LIST.equalsIgnoreCase(code)) {
            // The atelier code picks the privilege page; it goes on as the page's destination id.
            if (user != null && user.isAtelierMember()) {
                interactor.openAtelierPrivilegePage(code.toUpperCase());
            } else {
                interactor.openAtelierPrivilegeIntroPage();
            }
        } else {
            interactor.close();
        }
    }

    /**
     * The data id is the story's id. A story that cannot be found closes the screen.
     */
    public void loadLiveStory() {
        homeWorker.getHomeLiveStory(disposableManager, ObjectUtil.convertStrToInt(dataId), LocaleManager.getCurrentLanguageCode(), "android", new HomeWorker.GetHomeLiveStoriesCallback() {
            @Override
            public void onSuccess(List<HomeLiveStory> homeLiveStories) {
                if (homeLiveStories == null || homeLiveStories.isEmpty()) {
                    interactor.close();
                } else {
                    interactor.openFeedLiveStoryDetailPage(homeLiveStories, dataId);
                }
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                interactor.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                interactor.onAppUpdate(appUpdate);
            }
        });
    }
}
