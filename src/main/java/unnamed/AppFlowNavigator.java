package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.base.bundle.kls.KLS83StaticPageEndPoint;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.HomeLiveStory;
import com.valmera.projectsea.core.atelier.privilege.intro.AtelierPrivilegeIntroActivity;
import com.valmera.projectsea.core.feed.livestory.detail.FeedLiveStoryDetailActivity;
import com.valmera.projectsea.core.gentryclub.facility.list.GentryClubFacilityListActivity;
import com.valmera.projectsea.core.kls.staticpage.KLS83StaticPageActivity;
import com.valmera.projectsea.core.privilege.PrivilegeActivity;

import java.util.ArrayList;
import java.util.List;

import nwg.kdp.app.R;

/**
 * Opens the pages AppFlowDeterminerActivity resolves. The context must be that Activity: the
 * privilege pages report back to it under request 1000 (it then closes), the intro pages under
 * request 1071 (it then opens the membership page).
 */
public class AppFlowNavigator {
    public Context context;

    public AppFlowNavigator(Context context) {
        this.context = context;
    }

    /**
     * The story with the given id is the one shown first.
     */
    public void openFeedLiveStoryDetailPage(String homeLiveStoryId, List<HomeLiveStory> homeLiveStories) {
        Intent intent = new Intent(context, FeedLiveStoryDetailActivity.class);
        intent.putParcelableArrayListExtra(FeedLiveStoryDetailActivity.LIVE_STORIES_EXTRA_KEY, new ArrayList<>(homeLiveStories));
        intent.putExtra(FeedLiveStoryDetailActivity.LIVE_STORY_DATA_ID, homeLiveStoryId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openGentryClubPrivilegePage() {
        openPrivilegePage(Constants.PAGE_CODE_GENTRY_CLUB_PRIVILEGE_LIST);
    }

    public void openGentryClubFacilityPage() {
        Intent intent = new Intent(context, GentryClubFacilityListActivity.class);
        ((Activity) context).startActivityForResult(intent, 1000);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openKLSPrivilegeIntroPage() {
        Intent intent = KLS83StaticPageActivity.Companion.getIntent(context, new KLS83StaticPageEndPoint.PrivilegeGuest());
        ((Activity) context).startActivityForResult(intent, 1071);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * The id is the KLS privilege page code PrivilegeActivity opens on.
     */
    public void openKLSPrivilegePage(String klsId) {
        openPrivilegePage(klsId);
    }

    public void openAtelierPrivilegeIntroPage() {
        Intent intent = new Intent(context, AtelierPrivilegeIntroActivity.class);
        ((Activity) context).startActivityForResult(intent, 1071);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * The id is the atelier privilege page code (tenant, art mall tenant or other privileges)
     * PrivilegeActivity opens on.
     */
    public void openAtelierPrivilegePage(String astId) {
        openPrivilegePage(astId);
    }

    private void openPrivilegePage(String destinationId) {
        Intent intent = new Intent(context, PrivilegeActivity.class);
        intent.putExtra("destination_id", destinationId);
        ((Activity) context).startActivityForResult(intent, 1000);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
