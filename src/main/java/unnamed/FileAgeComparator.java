/*
 * Sorts File objects by modification time through a raw Comparator, so any argument that is not a
 * File fails with a ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by modification time.
 */
public final class FileAgeComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        File file1 = (File) o1;
        File file2 = (File) o2;

        // The arguments are swapped so a later time sorts first; lastModified gives 0 for a
        // missing file, so such files sort last.
        return Long.compare(file2.lastModified(), file1.lastModified());
    }
}
