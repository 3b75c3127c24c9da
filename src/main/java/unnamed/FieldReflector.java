/*
 * Reads a field's value by reflection; a null field throws NullPointerException, and an access
 * failure is rethrown as IllegalArgumentException.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Objects;

public final class FieldReflector {

    public static Object getFieldValue(Field field, Object obj) {
        try {
            Objects.requireNonNull(field, "field");
            return field.get(obj);
        }
        catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
