package unnamed;

import java.util.ArrayList;

/**
 * The video filter screen: its sections of options and the count of videos the choice gives.
 */
public interface FilterView {

    void displayResultCount(String videoCount);

    void displayFilters(ArrayList<FilterSection> sections);
}
