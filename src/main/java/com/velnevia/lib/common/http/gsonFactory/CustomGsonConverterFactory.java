/*
 * Supplies Retrofit with Gson-based converters for request and response bodies. The no-argument
 * create builds a Gson that writes null fields, registers NullStringToEmptyAdapterFactory for
 * String values and sets a fixed date pattern, then passes it to create(Gson). For each body type
 * Retrofit asks about, the factory looks up Gson's TypeAdapter for that type and pairs it with the
 * shared Gson in a GsonRequestBodyConverter or a GsonResponseBodyConverter.
 */
package com.velnevia.lib.common.http.gsonFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import unnamed.GsonRequestBodyConverter;
import unnamed.GsonResponseBodyConverter;

public final class CustomGsonConverterFactory extends Converter.Factory {




    /**
     * Create an instance with a Gson that serializes nulls and reads null strings as empty.
     */
    public static CustomGsonConverterFactory create() {
        return create(new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create());
    }


    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }

    public final Gson gson;

    public CustomGsonConverterFactory(Gson gson) {
        // Rejecting null here makes a missing Gson fail at construction rather than at the first
        // conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
