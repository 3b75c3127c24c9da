/*
 * A lazily created singleton holding one OkHttpClient, with 15-second connect and read timeouts,
 * and one Handler on the main looper. GET and form POST calls build a Request and hand it to
 * enqueue. enqueue reads the whole body on OkHttp's worker thread, then posts the outcome to the
 * main looper. postHttpData and postHttpBleData take the same path.
 */
package com.velnevia.lib.common.http.asyncTask;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain text requests to the lock server. Each call runs in the background and reports once, on
 * the main thread: onSuccess with the body of a 2xx answer, onError with the reason otherwise.
 */
public class HttpAsyncUtils {
    public interface OnHttpUtilsCallback {
        void onSuccess(String result);

        void onError(String str);
    }

    private static volatile HttpAsyncUtils instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Double-checked locking; the volatile field ensures other threads only see a fully built
     * instance.
     */
    public static HttpAsyncUtils getInstance() {
        if (instance == null) {
            synchronized (HttpAsyncUtils.class) {
                if (instance == null) {
                    instance = new HttpAsyncUtils();
                }
            }
        }
        return instance;
    }

    public void getHttpBleData(String url, OnHttpUtilsCallback callback) {
        Request request;
        // An invalid URL makes the builder throw; the error is then reported at once on the
        // calling thread, and nothing is sent.
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            callback.onError(e.getMessage());
            return;
        }
        enqueue(request, callback);
    }

    public void postHttpData(String url, Map<String, String> params, OnHttpUtilsCallback callback) {
        post(url, params, callback);
    }

    public void postHttpBleData(String url, Map<String, String> params, OnHttpUtilsCallback callback) {
        post(url, params, callback);
    }

    private void post(String url, Map<String, String> params, OnHttpUtilsCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Entries with a null key or value are left out of the form.
                if (e.getKey() != null && e.getValue() != null) {
                    form.add(e.getKey(), e.getValue());
                }
            }
        }
        Request request;
        try {
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            callback.onError(e.getMessage());
            return;
        }
        enqueue(request, callback);
    }

    private void enqueue(Request request, final OnHttpUtilsCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures and timeouts arrive here on a worker thread; String.valueOf
                // turns a null message into "null", so onError always gets a string.
                main.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    // The body is read here, off the main thread, because string() blocks while
                    // the body is fetched.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    response.close();
                    main.post(() -> callback.onError(String.valueOf(e.getMessage())));
                    return;
                }
                // Success and code are captured before close, so the posted lambda needs nothing
                // from the closed response; for a 404 the body is dropped and onError gets "HTTP
                // 404".
                final boolean ok = response.isSuccessful();
                final int code = response.code();
                response.close();
                main.post(() -> {
                    if (ok) {
                        callback.onSuccess(body);
                    } else {
                        callback.onError("HTTP " + code);
                    }
                });
            }
        });
    }
}
