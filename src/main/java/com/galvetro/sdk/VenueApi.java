/*
 * Declares Retrofit endpoints resolved against the client's base URL, each returning an RxJava
 * Single that emits one result or an error. Typed results are parsed with Gson, while the streamed
 * ones hand back the raw body for the caller to read.
 */
package com.galvetro.sdk;

import com.galvetro.sdk.data.db.realm.Info;
import com.galvetro.sdk.data.model.Analytics;
import com.galvetro.sdk.data.model.Categories;
import com.galvetro.sdk.data.model.Levels;
import com.galvetro.sdk.data.model.Pois;
import com.galvetro.sdk.data.model.SyncResponse;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The venue data server (DataApi's venue calls): the venue's latest data versions, its map
 * (GeoJSON), levels, POIs, sections, notifications, path data and categories, each changed since
 * the given time, the icons they name, and the usage report. The paths and query names are
 * readings of the calls' arguments.
 */
public interface VenueApi {

    /**
     * A non-2xx reply makes the Single fail with an HttpException instead of emitting a value.
     */
    @GET("api/venues/{venueCode}/info")
    Single<Info> getLatestInfo(@Path("venueCode") String venueCode);

    @Streaming
    @GET("api/venues/{venueCode}/geojson")
    Single<ResponseBody> getGeoJson(@Path("venueCode") String venueCode, @Query("coordinates") String coordinates,
                                    @Query("format") String format, @Query("scope") String scope,
                                    @Query("latest_at") long latestAt);

    @GET("api/venues/{venueCode}/levels")
    Single<Levels> getLevels(@Path("venueCode") String venueCode, @Query("scope") String scope,
                             @Query("latest_at") long latestAt);

    /**
     * Retrofit appends scope, latest_at and dataset as query parameters; a null String drops its
     * parameter, while the primitive latest_at is always sent.
     */
    @GET("api/venues/{venueCode}/pois")
    Single<Pois> getPois(@Path("venueCode") String venueCode, @Query("scope") String scope,
                         @Query("latest_at") long latestAt, @Query("dataset") String dataset);

    @Streaming
    @GET("api/venues/{venueCode}/sections")
    Single<ResponseBody> getSections(@Path("venueCode") String venueCode, @Query("scope") String scope,
                                     @Query("latest_at") long latestAt);

    @Streaming
    @GET("api/venues/{venueCode}/notifications")
    Single<ResponseBody> getNotifications(@Path("venueCode") String venueCode, @Query("scope") String scope,
                                          @Query("latest_at") long latestAt);

    @Streaming
    @GET("api/venues/{venueCode}/path_data")
    Single<ResponseBody> getPathData(@Path("venueCode") String venueCode, @Query("scope") String scope,
                                     @Query("latest_at") long latestAt, @Query("dataset") String dataset);

    @GET("api/venues/{venueCode}/categories")
    Single<Categories> getCategories(@Path("venueCode") String venueCode, @Query("scope") String scope,
                                     @Query("latest_at") long latestAt);

    @Streaming
    @GET
    Single<ResponseBody> downloadFile(@Url String url);

    /**
     * Gson serialises the Analytics body as JSON under its SerializedName keys.
     */
    @POST("api/analytics")
    Single<SyncResponse> uploadAnalytics(@Body Analytics analytics);
}
