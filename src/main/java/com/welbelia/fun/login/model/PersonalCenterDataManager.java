/*
 * Builds Rx Observables for user-profile and login requests, each wrapping a request object in a
 * ModelSource configured with the shared server option from LoginModule. Every method reads that
 * option from the singleton, so init must have run first, and the V3 call also needs an estate.
 * The four methods differ in the request object, the result mapper, whether a null-response check
 * or a caller-supplied error-code handler is used, and the mode number.
 */
package com.welbelia.fun.login.model;

import android.content.Context;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.login.LoginModule;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class PersonalCenterDataManager {

    // 获取当前用户信息
    public static Observable<String> GetCurrentUserInfo(Context context, UserInterface user) {
        // Language and client type come from LoginModule; clientType stays 0 unless setClientType
        // was called, and the int language code widens to long.
        ServerOption serverOption = LoginModule.getInstance().getBgServerOption();
        long langType = LoginModule.getInstance().getLanguageType();
        long clientType = LoginModule.getInstance().getClientType();
        // The mapper passes the raw response through unchanged, so subscribers get the whole
        // server string.
        return new ModelSource<>(context,
                serverOption,
                new PersonalCenterInterface.GetCurrentUserInfo(user.getUserId(), user.getUserToken(), clientType, langType),
                new Func1<String, String>() {
                    @Override
                    public String call(String result) {
                        return result;
                    }
                })
                // 数据是否符合基本要求
                .setIsDataValidFun(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String response) {
                        // Only a null response is rejected; an empty string still counts as valid.
                        if (response == null)
                            return false;
                        else
                            return true;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(4)
                .Observable();
    }

    /**
     * 获取当前用户信息v3
     */
    public static Observable<String> GetCurrentUserInfoV3(Context context, UserInterface user) {
        ServerOption serverOption = LoginModule.getInstance().getBgServerOption();
        // Unlike the older call, V3 sends the master secret, estate id and locale rather than
        // client and language codes.
        String masterKey = serverOption.getMasterSecret();
        // getEstate returns null until init or setEstate supplied one, in which case this line
        // throws NullPointerException.
        String estateId = LoginModule.getInstance().getEstate().getAppEstateId();
        Locale local = LoginModule.getInstance().getLanguageMode();
        return new ModelSource<>(context,
                serverOption,
                new PersonalCenterInterface.GetCurrentUserInfoV3(masterKey,estateId,local,user.getUserId(),user.getUserToken() ),
                new Func1<String, String>() {
                    @Override
                    public String call(String result) {
                        return result;
                    }
                })
                // 数据是否符合基本要求
                .setIsDataValidFun(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String response) {
                        if (response == null)
                            return false;
                        else
                            return true;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(4)
                .Observable();
    }

    /**
     * 获取用户登录信息（Salt）
     */
    public static Observable<String> GetUserLoginInfo(Context context, HttpRequestable server,Func1<String,Observable<String>> preHandleFunc) {
        // Callers supply both the request and the error-code handler, so the shared default
        // pre-handler is not applied here.
        ServerOption serverOption = LoginModule.getInstance().getBgServerOption();
        return new ModelSource<>(context,
                serverOption,
                server,
                new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        // Only the Salt field is extracted; for example a reply {"Salt":"x"} maps
                        // to x.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            return jsonObject.getString("Salt");
                        } catch (JSONException je) {

                        }
                        // Reached when the reply is not JSON or has no Salt key; the mapper then
                        // yields null rather than throwing, and no validity check is set to catch
                        // it.
                        return null;
                    }
                })
                .setPreHandleErrorcodeFunc(preHandleFunc)
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    /**
     * Sends the caller-built login request and emits the raw reply; unlike the profile calls it
     * sets no null check and uses the caller's error handler.
     */
    public static Observable<String> UserLogin(Context context, PersonalCenterInterface.UserLoginHttpRequestable server,Func1<String,Observable<String>> preHandleFunc) {
        ServerOption serverOption = LoginModule.getInstance().getBgServerOption();
        return new ModelSource<>(context,
                serverOption,
                server,
                new Func1<String, String>() {
                    @Override
                    public String call(String result) {
                        return result;
                    }
                })
                .setPreHandleErrorcodeFunc(preHandleFunc)
                .setLogMode(true, true)
                .setMode(4)
                .Observable();
    }
}
