/*
 * Wraps one item in a single-element list through ListFactory.ofArray.
 */
package unnamed;

import java.util.List;

public final class ListUtil2 {
    public static List listOf(Object item) {
        return ListFactory.ofArray(new Object[]{item});
    }
}
