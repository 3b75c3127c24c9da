/*
 * Turns the two handover server calls into RxJava Observables. Each factory wraps a request object
 * from OtherServerInterface in a ModelSource together with the module's context and server option.
 * The reply string is parsed with a fresh Gson into a result bean, and any non-null bean counts as
 * valid. The shared error-code pre-handler, log mode and setMode(2) are set before the Observable
 * is built.
 */
package com.welbelia.fun.handover.other.model;

import com.welbelia.utils.serverrequest.HttpRequestable;
import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.fun.handover.other.OtherModule;
import com.welbelia.fun.handover.other.model.bean.GetMalfunctionBookSettingResultBean;
import com.welbelia.fun.handover.other.model.bean.ResultBean;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;

import rx.Observable;
import rx.functions.Func1;

public class OtherDataModel {
    private static final String TAG = "OtherDataModel";

    //获取操作功能按钮是否可点击
    @NonNull
    public static Observable<ResultBean> GetAddBtnStatusObservable(OtherServerInterface.GetAddBtnStatusArg arg) {
        // The request sent is GetAddBtnStatus, whose server method is GetCurrentUserInfo; the arg
        // must already have its user set, because the serializer reads the user's token and id.
        return new ModelSource<ResultBean, HttpRequestable>(
                getContext(),
                getServerOption(),
                new OtherServerInterface.GetAddBtnStatus(arg),
                new Func1<String, ResultBean>() {
                    @Override
                    public ResultBean call(String s) {
                        Gson gson = new Gson();
                        return gson.fromJson(s, ResultBean.class);
                    }
                }
        ).setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            @Override
            public Boolean call(ResultBean plateInfoBean) {
                // Only a null parse result is rejected here, as Gson gives for an empty reply; the
                // bean's field values are not checked.
                return plateInfoBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    //获取报修设置数据
    @NonNull
    public static Observable<GetMalfunctionBookSettingResultBean> GetMalfunctionBookSettingObservable(OtherServerInterface.GetMalfunctionBookSettingArg arg) {
        return new ModelSource<GetMalfunctionBookSettingResultBean, HttpRequestable>(
                getContext(),
                getServerOption(),
                new OtherServerInterface.GetMalfunctionBookSetting(arg),
                new Func1<String, GetMalfunctionBookSettingResultBean>() {
                    @Override
                    public GetMalfunctionBookSettingResultBean call(String s) {
                        Gson gson = new Gson();
                        return gson.fromJson(s, GetMalfunctionBookSettingResultBean.class);
                    }
                }
        ).setIsDataValidFun(new Func1<GetMalfunctionBookSettingResultBean, Boolean>() {
            @Override
            public Boolean call(GetMalfunctionBookSettingResultBean plateInfoBean) {
                return plateInfoBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    @NonNull
    private static Context getContext() {
        // Both values are read from the OtherModule singleton at each call, so OtherModule.init
        // must have run before either factory is called.
        return OtherModule.getInstance().getContext();
    }

    @NonNull
    private static ServerOption getServerOption() {
        return OtherModule.getInstance().getBgServerOption();
    }
}
