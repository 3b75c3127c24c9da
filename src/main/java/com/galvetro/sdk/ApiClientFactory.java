/*
 * Builds a new Retrofit client on each call for a venue host, and every request from it passes
 * through a token interceptor. Two OkHttp clients share the same timeouts: the plain one only
 * sends the token request, and the derived one adds the interceptor. The interceptor fetches a
 * token on the first request, reuses it for later ones, and forgets it after a 401.
 */
package com.galvetro.sdk;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the venue servers' Retrofit clients. The SDK's server credential (user name, password,
 * client id and secret) are an OAuth 2 password grant: a token is taken from the host's token
 * endpoint (path a reading) before the first call and sent as a bearer token.
 */
public class ApiClientFactory {

    public static Retrofit createRetrofit(Context context, String baseHostUrl,
                                          String clientId, String clientSecret,
                                          String username, String password,
                                          int connectTimeoutSec, int readTimeoutSec, int writeTimeoutSec) {
        String baseUrl = baseHostUrl.endsWith("/") ? baseHostUrl : baseHostUrl + "/";
        // This client has no interceptor, so the token request that fetchToken sends through it
        // does not pass through TokenInterceptor again and needs no bearer token.
        OkHttpClient tokenClient = new OkHttpClient.Builder()
                .connectTimeout(connectTimeoutSec, TimeUnit.SECONDS)
                .readTimeout(readTimeoutSec, TimeUnit.SECONDS)
                .writeTimeout(writeTimeoutSec, TimeUnit.SECONDS)
                .build();
        // newBuilder keeps the timeouts and shares the connection pool with tokenClient; only this
        // copy carries the interceptor.
        OkHttpClient client = tokenClient.newBuilder()
                .addInterceptor(new TokenInterceptor(tokenClient, baseUrl + "oauth/token",
                        clientId, clientSecret, username, password))
                .build();
        // Gson parses the bodies, and the RxJava 2 adapter lets the API interfaces return Single.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Adds the bearer token, taking one first when none is held; a 401 drops it so the next call
     * takes a new one.
     */
    static class TokenInterceptor implements Interceptor {
        private final OkHttpClient tokenClient;
        private final String tokenUrl;
        private final String clientId;
        private final String clientSecret;
        private final String username;
        private final String password;
        /**
         * Null until the first request and again after a 401; volatile, so a token stored by one
         * OkHttp thread is seen by the others.
         */
        private volatile String accessToken;

        TokenInterceptor(OkHttpClient tokenClient, String tokenUrl, String clientId, String clientSecret,
                         String username, String password) {
            this.tokenClient = tokenClient;
            this.tokenUrl = tokenUrl;
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.username = username;
            this.password = password;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Read once into a local, so the header uses the value just checked even if another
            // thread clears the field meanwhile.
            String token = accessToken;
            if (token == null) {
                // If fetchToken throws, the IOException leaves intercept and the call fails
                // without being sent; the field stays null, so the next call tries again.
                token = fetchToken();
                accessToken = token;
            }
            Response response = chain.proceed(chain.request().newBuilder()
                    .header("Authorization", "Bearer " + token)
                    .build());
            // The 401 response is still handed back and not retried; only later calls get a fresh
            // token.
            if (response.code() == 401) {
                accessToken = null;
            }
            return response;
        }

        private String fetchToken() throws IOException {
            Request request = new Request.Builder()
                    .url(tokenUrl)
                    .post(new FormBody.Builder()
                            .add("grant_type", "password")
                            .add("username", username)
                            .add("password", password)
                            .add("client_id", clientId)
                            .add("client_secret", clientSecret)
                            .build())
                    .build();
            // try-with-resources closes the token response on every path; a non-2xx status or an
            // absent body fails with an IOException that carries the status code.
            try (Response response = tokenClient.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("token request failed: " + response.code());
                }
                JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
                return body.get("access_token").getAsString();
            }
        }
    }
}
