package unnamed;

/**
 * One option of the parking reservation form: a date (value = "yyyy-MM-dd" key of the time slots)
 * or a time slot (value = the slot as the server sends it). label is the text shown; an option
 * with an empty value is a blank row of the time picker.
 */
public class DateOption {
    public String label;
    public String value;
    public boolean selected;

    public DateOption(String label, String value, boolean selected) {
        this.label = label;
        this.value = value;
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
