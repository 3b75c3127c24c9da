/*
 * An interface that splits a CharSequence using a zzmn argument and returns the pieces as an
 * Iterator of strings.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.zzmn;

import java.util.Iterator;

public interface StringSplitter {
    Iterator<String> split(zzmn searchPattern, CharSequence inputString);
}
