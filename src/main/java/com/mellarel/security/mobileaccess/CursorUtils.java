package com.mellarel.security.mobileaccess;

import android.database.Cursor;

import java.util.ArrayList;

class CursorUtils {
    public CursorUtils() {
    }

    /**
     * Generates an array list, and then closes the cursor.
     * @param cursor Database cursor to generate list from.
     * @param mapping Mapping to take the cursor results into an object.
     * @return Array List of mapped objects.
     */
    public static <T> ArrayList<T> arrayList(Cursor cursor, Mapping<Cursor, T> mapping) {
        ArrayList<T> results = new ArrayList<>();

        // Reads from the cursor's current position, so a fresh cursor yields every row. An empty
        // cursor yields an empty list.
        while (cursor.moveToNext()) {
            results.add(mapping.map(cursor));
        }

        // The cursor is closed here, so callers must not use it afterwards.
        cursor.close();
        return results;
    }
}
