package unnamed;

/**
 * One option of a filter section. The id is the value VideoFilter.toggleCategory takes (a
 * category id as text).
 */
public class FilterOption {
    public String id;
    public String name;
    public boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
