/*
 * The screen calls initView for the title and loadEvents for the data. A successful load replaces
 * the three shared lists, shows the title again, and passes the events to
 * HomeEventListDataManager. The getters supply what the filter screen is opened with.
 * setFilteredEvents and the two selection setters take back what that screen returns. Every list
 * field is public and is replaced, not changed in place, by these methods.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Event;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.worker.GeneralWorker;

import java.util.ArrayList;

/**
 * Loads one mall's events (of the destination's categories when one is given) with their
 * categories and tags, and keeps the filter's choice. A null mall code falls back to the stored
 * current mall. The filter is offered once the load brought categories or tags.
 */
public class HomeEventListPresenter {
    public DisposableManager disposableManager;
    public HomeEventListDataManager dataManager;
    public String mallCode;
    public String destinationId;
    public GeneralWorker worker;

    /**
     * All lists start empty, not null, so the getters never return null and a title shown before
     * loading offers no filter.
     */
    public ArrayList<Event> events = new ArrayList<>();
    public ArrayList<Category> categories = new ArrayList<>();
    public ArrayList<Category> tags = new ArrayList<>();
    public ArrayList<Integer> selectedCategoryIds = new ArrayList<>();
    public ArrayList<String> selectedTags = new ArrayList<>();

    public HomeEventListPresenter(DisposableManager disposableManager, HomeEventListDataManager dataManager, String mallCode, String destinationId) {
        this.disposableManager = disposableManager;
        this.dataManager = dataManager;
        this.mallCode = mallCode;
        this.destinationId = destinationId;
        // The fallback is read once here, so later changes to the stored mall do not affect this
        // presenter.
        if (ObjectUtil.isNull(this.mallCode)) {
            this.mallCode = MySharedPreferences.getCurrentMallCode();
        }
        worker = new GeneralWorker(new ServerSource());
    }

    public void initView() {
        // Runs before any load, so the title's filter flag is false at first.
        showTitle();
    }

    public void showTitle() {
        String mallName = DataUtil.getMallName(mallCode);
        // The label's placeholder is filled with the mall name. The same name is also passed
        // separately so setData can find it and style it. The flag is true when either categories
        // or tags is non-empty.
        dataManager.setData(String.format(ResUtil.getString("home_lbl_event"), mallName), mallName,
                !categories.isEmpty() || !tags.isEmpty());
    }

    public void loadEvents() {
        worker.getMallEvents(disposableManager, mallCode, destinationId, null, null, new GeneralWorker.MallEventListCallback() {
            @Override
            public void onSuccess(ArrayList<Event> eventList, ArrayList<Category> eventCategories, ArrayList<Category> eventTags) {
                // Each null from the worker becomes an empty list, which keeps the non-null rule
                // for the getters and the filter flag.
                events = eventList != null ? eventList : new ArrayList<>();
                categories = eventCategories != null ? eventCategories : new ArrayList<>();
                tags = eventTags != null ? eventTags : new ArrayList<>();
                // The title is shown again after the lists are replaced, so the filter flag
                // reflects what this load returned.
                showTitle();
                // Categories go along so each cell can show its category name.
                dataManager.onEventsLoaded(events, categories);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                dataManager.onAppUpdate(updateType);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                dataManager.onFail(error);
            }
        });
    }

    /**
     * The filter screen hands back its kept events (Event objects) under "filtered_events"; the
     * list shows them in place of the loaded ones.
     */
    @SuppressWarnings("unchecked")
    public void setFilteredEvents(ArrayList<?> filteredEvents) {
        // A null result leaves the current list on screen unchanged.
        if (filteredEvents == null) {
            return;
        }
        // Category names come from the last successful load.
        dataManager.onEventsLoaded((ArrayList<Event>) filteredEvents, categories);
    }

    public void setSelectedCategoryIds(ArrayList<Integer> selectedCategoryIds) {
        // Null becomes an empty list, as with the loaded lists.
        this.selectedCategoryIds = selectedCategoryIds != null ? selectedCategoryIds : new ArrayList<>();
    }

    public void setSelectedTags(ArrayList<String> selectedTags) {
        this.selectedTags = selectedTags != null ? selectedTags : new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<Event> getEvents() {
        return events;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public ArrayList<Category> getTags() {
        return tags;
    }

    public ArrayList<Integer> getSelectedCategoryIds() {
        return selectedCategoryIds;
    }

    public ArrayList<String> getSelectedTags() {
        return selectedTags;
    }
}
