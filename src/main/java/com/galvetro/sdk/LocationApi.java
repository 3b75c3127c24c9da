package com.galvetro.sdk;

import com.galvetro.sdk.data.model.MappingConfigResponse;

import java.util.Map;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/**
 * The positioning data server (DataApi's location calls): the venue's area-to-map mappings, the
 * fingerprint map's version and the fingerprint data file. The paths are readings of the calls.
 */
public interface LocationApi {

    @GET("api/venues/{venueCode}/location_mapping")
    Single<MappingConfigResponse> getLocationMapping(@Path("venueCode") String venueCode);

    @GET("api/venues/{venueCode}/fingerprint_map")
    Single<Map<String, Object>> getFingerprintMap(@Path("venueCode") String venueCode);

    @Streaming
    @GET("api/venues/{venueCode}/fingerprint_data")
    Single<ResponseBody> getFingerprintData(@Path("venueCode") String venueCode);
}
