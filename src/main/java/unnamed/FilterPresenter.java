package unnamed;

import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Event;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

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
                ArrayList<Integer> categoryIds = new ArrayList<>();
                for (Category category : categories) {
                    categoryIds.add(category.getId());
                }
                updateSelection(selectedCategoryIds, categoryIds, isSelectAll, isClearAll, ObjectUtil.convertStrToInt(filterValue));
                break;
            case 2:
                ArrayList<String> tagNames = new ArrayList<>();
                for (Category tag : tags) {
                    tagNames.add(tag.getName());
                }
                updateSelection(selectedTags, tagNames, isSelectAll, isClearAll, filterValue);
                break;
        }
        refresh();
    }

    /**
     * A section's select-all (every option of all) or clear button, or one option's tap toggling
     * value in selected. The shop filter's sections go through it too.
     */
    public static <T> void updateSelection(List<T> selected, List<T> all, boolean isSelectAll, boolean isClearAll, T value) {
        if (isSelectAll) {
            selected.clear();
            selected.addAll(all);
        } else if (isClearAll) {
            selected.clear();
        } else if (selected.contains(value)) {
            selected.remove(value);
        } else {
            selected.add(value);
        }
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
