package unnamed;

import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Event;
import com.valmera.projectsea.common.util.ResUtil;

import java.util.ArrayList;

/**
 * Turns the event filter's state into the filter screen: a category section (filter 1) with an
 * option per category id and a tag section (filter 2) with an option per tag name, and the count
 * of the events the selection keeps.
 */
public class FilterPresenterBuilder {

    public FilterView view;

    public void setView(FilterView view) {
        this.view = view;
    }

    public void onFilterChanged(ArrayList<Event> filteredEvents, ArrayList<Category> categories, ArrayList<Category> tags,
                                ArrayList<Integer> selectedCategoryIds, ArrayList<String> selectedTags) {
        ArrayList<FilterSection> sections = new ArrayList<>();

        FilterSection categorySection = new FilterSection();
        categorySection.setId(1);
        categorySection.setName(ResUtil.getString("common_category"));
        for (Category category : categories) {
            FilterSectionItem item = new FilterSectionItem();
            item.setId(String.valueOf(category.getId()));
            item.setName(category.getName());
            item.setSelected(selectedCategoryIds.contains(category.getId()));
            categorySection.getOptions().add(item);
        }
        sections.add(categorySection);

        FilterSection tagSection = new FilterSection();
        tagSection.setId(2);
        tagSection.setName(ResUtil.getString("common_tag"));
        for (Category tag : tags) {
            FilterSectionItem item = new FilterSectionItem();
            item.setId(tag.getName());
            item.setName(tag.getName());
            item.setSelected(selectedTags.contains(tag.getName()));
            tagSection.getOptions().add(item);
        }
        sections.add(tagSection);

        view.displayFilters(sections);
        view.displayResultCount(String.valueOf(filteredEvents.size()));
    }
}
