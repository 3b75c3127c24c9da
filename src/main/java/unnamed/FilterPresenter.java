package unnamed;

import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Event;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.util.ArrayList;

/**
 * The event filter: the selected category ids (filter 1) and tag names (filter 2). An event is
 * kept when it is in one of the selected categories (or none is selected) and carries one of the
 * selected tags (or none is selected). Lists the caller did not give count as empty.
 */
public class FilterPresenter {

    public FilterPresenterBuilder listener;
    public ArrayList<Event> events;
    public ArrayList<Category> categories;
    public ArrayList<Category> tags;
    public ArrayList<Integer> selectedCategoryIds;
    public ArrayList<String> selectedTags;

    public FilterPresenter(FilterPresenterBuilder listener, ArrayList<Event> events, ArrayList<Category> categories,
                           ArrayList<Category> tags, ArrayList<Integer> selectedCategoryIds, ArrayList<String> selectedTags) {
        this.listener = listener;
        this.events = events != null ? events : new ArrayList<>();
        this.categories = categories != null ? categories : new ArrayList<>();
        this.tags = tags != null ? tags : new ArrayList<>();
        this.selectedCategoryIds = selectedCategoryIds != null ? selectedCategoryIds : new ArrayList<>();
        this.selectedTags = selectedTags != null ? selectedTags : new ArrayList<>();
    }

    public void load() {
        refresh();
    }

    /**
     * The section's select-all or clear button, or one option's tap (its id: a category id as
     * text, or a tag name) toggling it.
     */
    public void updateFilter(int filter, boolean isSelectAll, boolean isClearAll, String filterValue) {
        switch (filter) {
            case 1:
                if (isSelectAll) {
                    selectedCategoryIds.clear();
                    for (Category category : categories) {
                        selectedCategoryIds.add(category.getId());
                    }
                } else if (isClearAll) {
                    selectedCategoryIds.clear();
                } else {
                    Integer categoryId = ObjectUtil.convertStrToInt(filterValue);
                    if (selectedCategoryIds.contains(categoryId)) {
                        selectedCategoryIds.remove(categoryId);
                    } else {
                        selectedCategoryIds.add(categoryId);
                    }
                }
                break;
            case 2:
                if (isSelectAll) {
                    selectedTags.clear();
                    for (Category tag : tags) {
                        selectedTags.add(tag.getName());
                    }
                } else if (isClearAll) {
                    selectedTags.clear();
                } else if (selectedTags.contains(filterValue)) {
                    selectedTags.remove(filterValue);
                } else {
                    selectedTags.add(filterValue);
                }
                break;
        }
        refresh();
    }

    public void refresh() {
        listener.onFilterChanged(getFilteredEvents(), categories, tags, selectedCategoryIds, selectedTags);
    }

    public ArrayList<Event> getFilteredEvents() {
        ArrayList<Event> filtered = new ArrayList<>();
        for (Event event : events) {
            boolean inCategory = selectedCategoryIds.isEmpty() || selectedCategoryIds.contains(event.getCategoryId());
            boolean hasTag = selectedTags.isEmpty();
            if (!hasTag && event.getTags() != null) {
                for (String tag : event.getTags()) {
                    if (selectedTags.contains(tag)) {
                        hasTag = true;
                        break;
                    }
                }
            }
            if (inCategory && hasTag) {
                filtered.add(event);
            }
        }
        return filtered;
    }

    public ArrayList<Integer> getSelectedCategoryIds() {
        return selectedCategoryIds;
    }

    public ArrayList<String> getSelectedTags() {
        return selectedTags;
    }
}
