package com.bramerel.positioning.positioning;

import com.bramerel.positioning.positioning.model.dto.LogRequestBody;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The positioning server's calls that RemoteLogger makes.
 */
public interface PositioningApi {

    /**
     * Posts one log line. The path is not shown by the tree; it is named after the call.
     */
    @POST("api/v1/log")
    Call<ResponseBody> postLog(@Body LogRequestBody body);
}
