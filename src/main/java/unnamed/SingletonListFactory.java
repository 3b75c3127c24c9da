/*
 * Wraps one value in a one-element array and returns it as a list through CollectionsCompat.
 */
package unnamed;

import java.util.List;

public final class SingletonListFactory {
    public static List asList(Object value) {
        Object[] arr = new Object[1];
        arr[0] = value;
        return CollectionsCompat.asList(arr);
    }
}
