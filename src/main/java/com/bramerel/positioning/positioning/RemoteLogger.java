/*
 * Sends log lines to a remote endpoint through a Retrofit PositioningApi built on OkHttp with two
 * header interceptors. getInstance supplies a single shared instance. sendLog does nothing until
 * setEnabled(true) is called. After that, each message is prefixed with a running counter and
 * posted asynchronously, and both responses and failures are ignored.
 */
package com.bramerel.positioning.positioning;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bramerel.map.auth.InjectAuthorizationTokenInterceptor;
import com.bramerel.map.auth.InjectVersionInterceptor;
import com.bramerel.positioning.R;
import com.bramerel.positioning.positioning.model.dto.LogRequestBody;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This class is responsible for logging messages to remote server.
 */
public class RemoteLogger {

    /**
     * A singleton instance of {@link RemoteLogger}
     */
    public volatile static RemoteLogger instance;

    /**
     * Whether remote logging is enabled
     */
    public boolean enabled = false;

    /**
     * Request counter, prefixed to each log message
     */
    public final AtomicInteger requestCounter = new AtomicInteger(0);

    /**
     * {@link PositioningApi} instance
     */
    public final PositioningApi api;

    /**
     * Each phase of a request, and the whole call, is limited to 7 seconds. The base URL comes
     * from a string resource, so the given context must be able to resolve it.
     */
    public RemoteLogger(Context context) {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient().newBuilder();
        okHttpBuilder.addNetworkInterceptor(new InjectAuthorizationTokenInterceptor())
                .addNetworkInterceptor(new InjectVersionInterceptor())
                .callTimeout(7, TimeUnit.SECONDS)
                .connectTimeout(7, TimeUnit.SECONDS)
                .readTimeout(7, TimeUnit.SECONDS)
                .writeTimeout(7, TimeUnit.SECONDS);

        api = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(context.getString(R.string.bts_base_url))
                .client(okHttpBuilder.build())
                .build()
                .create(PositioningApi.class);
    }

    public void resetCounter() {
        requestCounter.set(0);
    }

    /**
     * The first caller's context builds the instance; contexts passed in later calls are ignored.
     */
    public static RemoteLogger getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (RemoteLogger.class) {
                if (instance == null) {
                    instance = new RemoteLogger(context);
                }
            }
        }
        return instance;
    }

    /**
     * Log a message to remote server
     *
     * @param message log message
     */
    public void sendLog(String message) {
        // getAndIncrement hands each call the next number atomically. When the number handed out
        // is Integer.MAX_VALUE, the counter is reset, so that message goes out as 2147483647 and
        // the next one as 0 instead of a negative value.
        if (enabled) {
            int counter = requestCounter.getAndIncrement();
            if (counter == Integer.MAX_VALUE) {
                // prevent overflow
                requestCounter.set(0);
            }

            LogRequestBody logRequestBody = new LogRequestBody();
            logRequestBody.setMessage(counter + "," + message);
            // enqueue runs the request on OkHttp's dispatcher threads, so sendLog returns at once.
            // Both callbacks are empty, so a failed post is neither retried nor reported.
            api.postLog(logRequestBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // Do nothing
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    // Do nothing
                }
            });
        }
    }

    /**
     * Whether remote logging is enabled, default false
     *
     * @param enabled true for enabling remote logging
     * @return Always true
     */
    public boolean setEnabled(boolean enabled) {
        this.enabled = enabled;
        return true;
    }
}
