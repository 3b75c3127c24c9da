/*
 * Sends access-key requests to the inherited serverSource and turns its generic responses into
 * typed results for callers. Each public method starts one request, passing the caller's
 * DisposableManager through untouched, and wraps the caller's callback in an anonymous
 * ServerCallback. That wrapper forwards app-update notices and failures unchanged. On success it
 * casts the payload to AccessKeyResponse and hands on either the info list or the QR code string;
 * recovery and selfie upload report bare success. The class declares no fields of its own, so
 * nothing here fixes an order for the calls.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.AccessKeyInfo;
import com.valmera.projectsea.common.response.AccessKeyResponse;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;

public class AccessKeyWorker extends Worker {
    public AccessKeyWorker(ServerSource serverSource) {
        super(serverSource);
    }

    /**
     * Asks for information on every token in tokens and delivers the list from the
     * AccessKeyResponse exactly as the response holds it, with no filtering or null check here.
     */
    public void getAccessKeyInfos(DisposableManager manager,
                                  ArrayList<String> tokens,
                                  AccessKeyInfoCallback callback) {
        serverSource.getAccessKeyInfos(manager, tokens, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                // The cast assumes the server source answers this request with an
                // AccessKeyResponse; any other subtype would throw ClassCastException inside this
                // callback instead of reaching onFail.
                AccessKeyResponse response = (AccessKeyResponse) data;
                callback.onSuccess(response.getAccessKeyInfos());
            }
        });
    }

    /**
     * Same flow as getAccessKeyInfos but for a single token, and only the QR code string is taken
     * from the response.
     */
    public void getAccessKeyQrCode(DisposableManager manager,
                                   String token,
                                   AccessKeyQrCodeCallback callback) {
        serverSource.getAccessKeyQrCode(manager, token, new ServerCallback(){

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                AccessKeyResponse response = (AccessKeyResponse) data;
                callback.onSuccess(response.getQrCode());
            }
        });
    }

    public void recoverAccessKeys(DisposableManager manager, String nonce, GeneralCallback callback) {
        serverSource.recoverAccessKeys(manager, nonce, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                // The response body is ignored; success alone is reported through the no-argument
                // GeneralCallback.
                callback.onSuccess();
            }
        });
    }

    public void uploadAccessKeyFaceId(DisposableManager manager,
                                      String nonce,
                                      String selfie,
                                      GeneralCallback callback) {
        // nonce and selfie are forwarded in this order, and the selfie string is passed on as
        // given, with no encoding done in this method.
        serverSource.uploadAccessKeyFaceId(manager, nonce, selfie, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Mirrors the three ServerCallback outcomes, with the generic BaseResponse replaced by the
     * extracted info list.
     */
    public interface AccessKeyInfoCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(ArrayList<AccessKeyInfo> accessKeyInfos);
    }

    public interface AccessKeyQrCodeCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(String qrCode);
    }
}
