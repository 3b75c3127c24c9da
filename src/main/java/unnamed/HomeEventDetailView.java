package unnamed;

import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The event detail screen: the loaded detail, the login reminder before the action, and the
 * action's website.
 */
public interface HomeEventDetailView extends LoadDataView {

    void onComplete(HomeEventDetailModel model);

    void showReminderToLogin();

    void openWebsite(String url);
}
