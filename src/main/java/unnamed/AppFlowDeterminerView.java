package unnamed;

import com.valmera.projectsea.common.model.HomeLiveStory;
import com.valmera.projectsea.core.base.LoadDataView;

import java.util.List;

/**
 * The loading screen that resolves a destination: one open method per page it can lead to, and
 * close when there is none.
 */
public interface AppFlowDeterminerView extends LoadDataView {

    void openFeedLiveStoryDetailPage(List<HomeLiveStory> homeLiveStories, String homeLiveStoryId);

    void openGentryClubPrivilegePage();

    void openGentryClubFacilityPage();

    void openKLSPrivilegeIntroPage();

    void openKLSPrivilegePage(String klsId);

    void openAtelierPrivilegeIntroPage();

    void openAtelierPrivilegePage(String astId);

    void close();
}
