package com.bramerel.map.mapxusmap;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field read from a per-language object of the reply: "name::en" is the "en" entry of the
 * "name" object. FlattenTypeAdapterFactory does the reading.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LocalizedKey {
    String value();
}
