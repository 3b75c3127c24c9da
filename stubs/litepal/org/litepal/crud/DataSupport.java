/*
 * Stand-in for LitePal's org.litepal.crud.DataSupport (LitePal is not served by Maven Central).
 * Only the calls the code makes: save, delete, findFirst, findAll, deleteAll. Rows are kept in a
 * process-wide table per class, in insertion order; a saved object is stored once.
 */
package org.litepal.crud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSupport {

    private static final Map<Class<?>, List<DataSupport>> TABLES = new HashMap<>();

    private static List<DataSupport> table(Class<?> modelClass) {
        List<DataSupport> rows = TABLES.get(modelClass);
        if (rows == null) {
            rows = new ArrayList<>();
            TABLES.put(modelClass, rows);
        }
        return rows;
    }

    public boolean save() {
        synchronized (DataSupport.class) {
        List<DataSupport> rows = table(getClass());
        if (!rows.contains(this)) {
            rows.add(this);
        }
        return true;
        }
    }

    public int delete() {
        synchronized (DataSupport.class) {
        return table(getClass()).remove(this) ? 1 : 0;
        }
    }

    public boolean isSaved() {
        synchronized (DataSupport.class) {
            return table(getClass()).contains(this);
        }
    }

    public static synchronized <T> T findFirst(Class<T> modelClass) {
        List<DataSupport> rows = table(modelClass);
        return rows.isEmpty() ? null : modelClass.cast(rows.get(0));
    }

    public static synchronized <T> List<T> findAll(Class<T> modelClass, long... ids) {
        List<T> result = new ArrayList<>();
        for (DataSupport row : table(modelClass)) {
            result.add(modelClass.cast(row));
        }
        return result;
    }

    /** Deletes every stored row of the class; conditions are not supported by this stand-in. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        List<DataSupport> rows = table(modelClass);
        int n = rows.size();
        rows.clear();
        return n;
    }
}
