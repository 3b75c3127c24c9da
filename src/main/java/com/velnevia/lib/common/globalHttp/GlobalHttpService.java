/*
 * Retrofit interface with one form-encoded POST to "All?" relative to the base URL, where each map
 * entry becomes a form field.
 */
package com.velnevia.lib.common.globalHttp;

import com.velnevia.lib.common.globalHttp.response.Os50CmdResponse;
import com.velnevia.lib.common.http.base.BaseApiResultData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GlobalHttpService {
    @FormUrlEncoded
    @POST("All?")
    Observable<BaseApiResultData<Os50CmdResponse>> getOs50Response(@FieldMap Map<String, String> items);
}
