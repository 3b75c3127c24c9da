/*
 * A serializable name and double pair. Only the value has a setter, though both fields are public.
 */
package unnamed;

import java.io.Serializable;

public class NamedValue implements Serializable {

    private static final long serialVersionUID = 2247518849090889379L;

    public double value;

    public String name;

    public NamedValue(String name, double value) {
        this.name = name;
        this.value = value;
    }

    public double getValue() {
        return this.value;
    }

    public String getName() {
        return this.name;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
