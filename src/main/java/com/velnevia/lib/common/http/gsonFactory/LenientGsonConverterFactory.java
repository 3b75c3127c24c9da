/*
 * Builds Retrofit converters that read and write JSON through Gson, switching the stream reader
 * and writer to lenient mode on every conversion. The factory methods look up a TypeAdapter for
 * the requested type and wrap it in one of the two inner converter classes. create() starts from a
 * default Gson, so the leniency comes only from the setLenient calls in those converters and not
 * from the Gson configuration.
 */
package com.velnevia.lib.common.http.gsonFactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter} which uses a {@link JsonReader#setLenient(boolean) lenient} Gson instance
 * to convert objects to and from JSON.
 */

@SuppressWarnings( {"NullableProblems"} )
public class LenientGsonConverterFactory extends Converter.Factory {
	/**
	 * Create an <b>LENIENT</b> (supports non-numeric floats and infinities) instance.
	 */
	public static LenientGsonConverterFactory create() {
		return create(new Gson());
	}

	/**
	 * Create an <b>LENIENT</b> (supports non-numeric floats and infinities) instance using {@code gson} for conversion.
	 */
	public static LenientGsonConverterFactory create(Gson gson) {
		return new LenientGsonConverterFactory(gson);
	}

	public final Gson gson;

	public LenientGsonConverterFactory(Gson gson) {
		if (gson == null) throw new NullPointerException("gson == null");
		this.gson = gson;
	}

	@Override
	public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
	                                                      Retrofit retrofit) {
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new LenientGsonRequestBodyConverter<>(gson, adapter);
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new LenientGsonResponseBodyConverter<>(gson, adapter);
	}

	// Declared as a non-static inner class, so each converter instance holds a reference to the
	// factory that created it.
	public class LenientGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
		public final Gson gson;
		public final TypeAdapter<T> adapter;

		public LenientGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
			this.gson = gson;
			this.adapter = adapter;
		}

		@Override
		public T convert(ResponseBody value) throws IOException {
			JsonReader jsonReader = gson.newJsonReader(value.charStream());

			// Leniency must be set on each new reader, because the Gson instance does not set it.
			// It lets the adapter accept input that strict parsing rejects, such as NaN or
			// unquoted names.
			jsonReader.setLenient(true);
			try {
				return adapter.read(jsonReader);
			} finally {
				// The body is closed in finally, so it is released whether the read succeeds or
				// throws.
				value.close();
			}
		}
	}

	public class LenientGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
		public final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
		public final Charset UTF_8 = Charset.forName("UTF-8");

		public final Gson gson;
		public final TypeAdapter<T> adapter;

		public LenientGsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
			this.gson = gson;
			this.adapter = adapter;
		}

		@Override
		public RequestBody convert(T value) throws IOException {
			Buffer buffer = new Buffer();
			// Characters are encoded as UTF-8 into the okio Buffer, which matches the charset
			// declared in MEDIA_TYPE.
			OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
			JsonWriter jsonWriter = gson.newJsonWriter(writer);

			// A lenient writer writes NaN and infinite numbers instead of throwing on them.
			jsonWriter.setLenient(true);
			adapter.write(jsonWriter, value);
			// Closing the JsonWriter flushes the OutputStreamWriter. Without this step, characters
			// still held in the writer would be missing from readByteString and the body could be
			// cut short or empty.
			jsonWriter.close();
			return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
		}
	}
}
