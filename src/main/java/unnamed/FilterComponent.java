package unnamed;

import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Video;
import com.valmera.projectsea.common.util.ResUtil;

import java.util.ArrayList;

/**
 * Turns VideoFilter's state into the filter screen: one category section (filter 1) with an
 * option per category, and the count of the videos the selection keeps.
 */
public class FilterComponent {

    public FilterView view;

    public void setView(FilterView view) {
        this.view = view;
    }

    public void onFilterChanged(ArrayList<Video> videos, ArrayList<Category> categories, ArrayList<Integer> selectedCategoryIds) {
        FilterSection section = new FilterSection();
        section.setId(1);
        section.setName(ResUtil.getString("common_category"));
        for (Category category : categories) {
            FilterOption option = new FilterOption();
            option.setId(String.valueOf(category.getId()));
            option.setName(category.getName());
            option.setSelected(selectedCategoryIds.contains(category.getId()));
            section.getOptions().add(option);
        }
        ArrayList<FilterSection> sections = new ArrayList<>();
        sections.add(section);
        view.displayFilters(sections);
        view.displayResultCount(String.valueOf(videos.size()));
    }
}
