/*
 * Lazily creates one shared client for the lock command endpoint and sends command requests
 * through it. RestClient's constructor builds the Retrofit proxy and hands it back through
 * initService, so service is set before getInstance returns. A request's signature parameters
 * become the form body, and the Observable is subscribed through the shared scheduling and error
 * handling.
 */
package com.velnevia.lib.common.globalHttp;

import com.velnevia.lib.common.globalHttp.request.Os50CmdRequest;
import com.velnevia.lib.common.globalHttp.response.Os50CmdResponse;
import com.velnevia.lib.common.http.HttpConstants;
import com.velnevia.lib.common.http.IApiSubscriberCallBack;
import com.velnevia.lib.common.http.RestClient;
import com.velnevia.lib.common.http.base.BaseApiResultData;

import io.reactivex.Observable;

public class GlobalHttpApi extends RestClient {
    /**
     * It has no initializer on purpose: it is assigned inside the superclass constructor, and an
     * initializer would run afterwards and overwrite it.
     */
    public GlobalHttpService service;
    public volatile static GlobalHttpApi instance;

    public GlobalHttpApi() {
        super(GlobalHttpService.class, HttpConstants.getServerUrl());
    }

    /**
     * Double-checked locking on the volatile field ensures only one instance is built even under
     * concurrent first calls.
     */
    public static GlobalHttpApi getInstance() {
        if (instance == null) {
            synchronized (GlobalHttpApi.class) {
                if (instance == null) {
                    instance = new GlobalHttpApi();
                }
            }
        }
        return instance;
    }

    @Override
    public void initService(Object object) {
        this.service = (GlobalHttpService) object;
    }

    public void getOs50CmdResponse(Os50CmdRequest request, IApiSubscriberCallBack<BaseApiResultData<Os50CmdResponse>> callBack) {
        Observable<BaseApiResultData<Os50CmdResponse>> api = service.getOs50Response(request.getSignatureParameters());

        baseObservableSetting(api, callBack);
    }
}
