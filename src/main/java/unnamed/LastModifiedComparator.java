/*
 * Compares File objects by last-modified time, for use in sorting.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

// Orders files newest first.
public final class LastModifiedComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        // Only the sign of the difference is used, so it is never narrowed to an int. For example,
        // 5000 - 2000 > 0 gives -1. A missing file reports 0 and sorts last.
        long lastModified = file.lastModified() - file2.lastModified();
        if (lastModified > 0) {
            return -1;
        }
        return lastModified == 0 ? 0 : 1;
    }

    public LastModifiedComparator() {
    }
}
