package unnamed;

import java.util.ArrayList;

/**
 * One section of the filter screen. The id is the filter VideoFilter.toggleCategory takes; a
 * section has a selection when any of its options is selected.
 */
public class FilterSection {
    public int id;
    public String name;
    public ArrayList<FilterOption> options = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<FilterOption> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<FilterOption> options) {
        this.options = options;
    }

    /**
     * The event filter screen's name for the options.
     */
    public ArrayList<FilterOption> getItems() {
        return options;
    }

    public boolean hasSelection() {
        for (FilterOption option : options) {
            if (option.isSelected()) return true;
        }
        return false;
    }
}
