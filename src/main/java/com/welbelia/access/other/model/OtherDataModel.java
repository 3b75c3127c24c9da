/*
 * Builds RxJava observables for three server requests that take the same argument type and all
 * decode the JSON response into AccessSettingsInfoBean with Gson. Each method wraps its request
 * object in a ModelSource along with the module's context and a background server option. It then
 * sets a non-null validity check, the shared error-code pre-handler, full logging and tolerance of
 * network failures before asking for the observable. The two settings calls fix mode 1, while the
 * QR code call takes its mode from the caller. The context comes from the OtherModule singleton,
 * which holds it only after init has run.
 */
package com.welbelia.access.other.model;

import com.welbelia.utils.serverrequest.HttpRequestable;
import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.access.other.OtherModule;
import com.welbelia.access.other.model.bean.AccessSettingsInfoBean;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;

import rx.Observable;
import rx.functions.Func1;

public class OtherDataModel  {
    @NonNull
    private static Context getContext() {
        return OtherModule.getInstance().getContext();
    }

    @NonNull
    private static ServerOption getServerOption() {
        OtherModule.getInstance();
        // The server option is built anew for each request from the stored build type, independent
        // of the option passed to OtherModule.init.
        return OtherModule.getGoShopBackgroundServerOption();
    }

    private static final String TAG = "OtherDataModel";


    @NonNull
    public static Observable<AccessSettingsInfoBean> GetAccessSettingsInfoObservable(OtherServerInterface.GetAccessSettingsInfoArg getAccessSettingsInfoArg) {
        // The request object carries the caller's argument; ModelSource sends it and hands the raw
        // response string to the parser below.
        OtherServerInterface.GetAccessSettingsInfo GetAccessSettingsInfo = new OtherServerInterface.GetAccessSettingsInfo(getAccessSettingsInfoArg);
        ModelSource<AccessSettingsInfoBean, HttpRequestable> source =
                new ModelSource<>(getContext(), getServerOption(), GetAccessSettingsInfo, new Func1<String, AccessSettingsInfoBean>() {
                    @Override
                    public AccessSettingsInfoBean call(String s) {
                        // A fresh Gson instance is created for each response string that is
                        // decoded.
                        Gson gson = new Gson();
                        return gson.fromJson(s, AccessSettingsInfoBean.class);
                    }
                });
        // Any non-null decoded bean counts as valid data, and server error codes go through the
        // shared pre-handler before reaching subscribers.
        return (Observable<AccessSettingsInfoBean>) source
                .setIsDataValidFun((obj)-> obj != null)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setIfIgnoreNetworkFail(true)
                .setMode(1)
                .Observable();
    }
    /**
     * Same pipeline as GetAccessSettingsInfoObservable, but it sends the VJ request class with the
     * same argument.
     */
    @NonNull
    public static Observable<AccessSettingsInfoBean> GetAccessSettingsInfoVJObservable(OtherServerInterface.GetAccessSettingsInfoArg getAccessSettingsInfoArg) {
        OtherServerInterface.GetAccessSettingsInfoVJ GetAccessSettingsInfoVJ = new OtherServerInterface.GetAccessSettingsInfoVJ(getAccessSettingsInfoArg);
        ModelSource<AccessSettingsInfoBean, HttpRequestable> source =
                new ModelSource<>(getContext(), getServerOption(), GetAccessSettingsInfoVJ, new Func1<String, AccessSettingsInfoBean>() {
                    @Override
                    public AccessSettingsInfoBean call(String s) {
                        Gson gson = new Gson();
                        return gson.fromJson(s, AccessSettingsInfoBean.class);
                    }
                });
        return (Observable<AccessSettingsInfoBean>) source
                .setIsDataValidFun((obj)-> obj != null)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setIfIgnoreNetworkFail(true)
                .setMode(1)
                .Observable();
    }

    /**
     * Sends the QR code request with the settings argument and decodes the reply into the same
     * settings bean; the caller picks the ModelSource mode.
     */
    @NonNull
    public static Observable<AccessSettingsInfoBean> AccessGetAccessQRCodeObservable(OtherServerInterface.GetAccessSettingsInfoArg getAccessSettingsInfoArg, int mode) {
        OtherServerInterface.AccessGetAccessQRCode AccessGetAccessQRCode = new OtherServerInterface.AccessGetAccessQRCode(getAccessSettingsInfoArg);
        ModelSource<AccessSettingsInfoBean, HttpRequestable> source =
                new ModelSource<>(getContext(), getServerOption(), AccessGetAccessQRCode, new Func1<String, AccessSettingsInfoBean>() {
                    @Override
                    public AccessSettingsInfoBean call(String s) {
                        Gson gson = new Gson();
                        return gson.fromJson(s, AccessSettingsInfoBean.class);
                    }
                });
        // Network failures are ignored here through ignoreNetworkFail() rather than the boolean
        // setter used by the other two methods.
        return (Observable<AccessSettingsInfoBean>) source
                .setIsDataValidFun((obj)-> obj != null)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(mode)
                .ignoreNetworkFail()
                .Observable();
    }
}
