/*
 * HTTP client returning rx Observables. dataRequest sends raw bytes with string headers and yields
 * HttpResponse. request sends an optional JSONObject and yields JsonHttpResponse. Each has a
 * thread-prefixed variant with the same parameters, and get, delete and post are shorthand
 * overloads with or without flags.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;

interface NetworkService {

  int DEFAULT_REQUEST_TIMEOUT = 60;


  @NonNull
  Observable<HttpResponse> dataRequest(@NonNull URI requestUri, @NonNull String method, @Nullable byte[] data, @Nullable Map<String, String> headers);

  @NonNull
  Observable<HttpResponse> threadDataRequest(@NonNull URI requestUri, @NonNull String method, @Nullable byte[] data, @Nullable Map<String, String> headers);

  @NonNull
  Observable<JsonHttpResponse> request(@NonNull URI requestUri, @NonNull String method, @Nullable JSONObject data, int flags);

  @NonNull
  Observable<JsonHttpResponse> threadRequest(@NonNull URI requestUri, @NonNull String method, @Nullable JSONObject data, int flags);

  @NonNull
  Observable<JsonHttpResponse> get(@NonNull URI requestUrl);

  @NonNull
  Observable<JsonHttpResponse> get(@NonNull URI requestUrl, int flags);

  @NonNull
  Observable<JsonHttpResponse> delete(@NonNull URI requestUrl);

  @NonNull
  Observable<JsonHttpResponse> delete(@NonNull URI requestUrl, int flags);

  @NonNull
  Observable<JsonHttpResponse> post(@NonNull URI requestUrl, @Nullable JSONObject body);

  @NonNull
  Observable<JsonHttpResponse> post(@NonNull URI requestUrl, @Nullable JSONObject body, int flags);

  /**
   * Values for the int flags parameters: 256 is the single bit 1 << 8, so REQUEST_SENSITIVE can be
   * OR-ed with other bit flags, while REQUEST_DEFAULT sets none.
   */
  int REQUEST_DEFAULT = 0;
  int REQUEST_SENSITIVE = 256;

}
