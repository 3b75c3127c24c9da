/*
 * Serves a Gson adapter for the String type only. create returns a StringNullAdapter when the
 * requested raw type is exactly String, and null for any other type, which tells Gson to go on to
 * its other factories.
 */
package com.velnevia.lib.common.http.gsonFactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class NullStringToEmptyAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public TypeAdapter create(Gson gson, TypeToken token) {
        Class<String> rawType = (Class<String>) token.getRawType();
        if (rawType != String.class) {
            return null;
        }

        return new StringNullAdapter();
    }
}
