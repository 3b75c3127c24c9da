/*
 * Turns each offline-matter server call into an RxJava Observable of a parsed bean. Each public
 * method pairs a request object from OtherServerInterface with a Gson parse function, a non-null
 * validity check and the shared error-code pre-handler. It hands them to ModelSource along with
 * the context and server option from the SubmitOfflineMatterOtherModule singleton, and returns the
 * Observable that ModelSource builds. Those two values are read when the method is called, so the
 * module's init must already have run.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model;

import com.welbelia.utils.serverrequest.HttpRequestable;
import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.SubmitOfflineMatterOtherModule;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.OfflineMatterUserBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.OtherInfoBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.ResultBean;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import rx.Observable;
import rx.functions.Func1;

public class OtherDataModel {
    private static final String TAG = "OtherDataModel" ;
    /* 取其他資料 */
    @NonNull
    public static Observable<OtherInfoBean> getOtherInfoObservable(OtherServerInterface.GetOtherInfoArg arg){
        Context context = getContext() ;
        ServerOption serverOption = getServerOption() ;
        // The arguments are only stored in the request object here; they are turned into JSON
        // later, when its getHttpRequestArgs is called.
        OtherServerInterface.GetOtherInfo  ServerInterface = OtherServerInterface.GetOtherInfo.getInstance(arg) ;

        // Parses the raw response text with Gson. A null body gives null, which the validity check
        // below then rejects, while malformed JSON makes Gson throw from inside this function.
        Func1<String, OtherInfoBean> parseFun = new Func1<String, OtherInfoBean>() {
            @Override
            public OtherInfoBean call(String s) {
                Gson gson = new Gson();
                Type type = new TypeToken<OtherInfoBean>() {
                }.getType();
                OtherInfoBean bean = gson.fromJson(s, type);
                return bean;
            }
        };
        // Logging is switched on by both flags. This call passes mode 4 where the other three
        // methods pass mode 2, and what each mode does is decided inside ModelSource.
        return new ModelSource<OtherInfoBean, HttpRequestable>(context , serverOption , ServerInterface , parseFun)
                .setIsDataValidFun(new Func1<OtherInfoBean, Boolean>() {
                    @Override
                    public Boolean call(OtherInfoBean tGson) {
                        // Only a null bean counts as invalid; a bean whose fields were all missing
                        // from the JSON still passes.
                        return tGson != null ;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(4).Observable() ;
    }

    /*獲取用戶信息*/
    @NonNull
    public static Observable<OfflineMatterUserBean> GetUserDetailObservable(){
        Context context = getContext() ;
        ServerOption serverOption = getServerOption() ;
        // Takes no arguments, because the user id and token it sends are read from MMKV when its
        // request args are built.
        OtherServerInterface.GetUserDetail  ServerInterface = new OtherServerInterface.GetUserDetail() ;

        Func1<String, OfflineMatterUserBean> parseFun = new Func1<String, OfflineMatterUserBean>() {
            @Override
            public OfflineMatterUserBean call(String s) {
                Gson gson = new Gson();
                Type type = new TypeToken<OfflineMatterUserBean>() {
                }.getType();
                OfflineMatterUserBean bean = gson.fromJson(s, type);
                return bean;
            }
        };
        return new ModelSource<OfflineMatterUserBean, HttpRequestable>(context , serverOption , ServerInterface , parseFun)
                .setIsDataValidFun(new Func1<OfflineMatterUserBean, Boolean>() {
                    @Override
                    public Boolean call(OfflineMatterUserBean tGson) {
                        return tGson != null ;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2).Observable() ;
    }

    /* 提交執漏事項 */
    @NonNull
    public static Observable<ResultBean> SubmitOfflineMatterObservable(OtherServerInterface.SubmitOfflineMatterArg arg){
        Context context = getContext() ;
        ServerOption serverOption = getServerOption() ;
        // The bean inside arg is filled in place with credentials and base fields when the request
        // args are built, so that step changes the caller's bean.
        OtherServerInterface.SubmitOfflineMatter  ServerInterface = new OtherServerInterface.SubmitOfflineMatter(arg) ;

        Func1<String, ResultBean> parseFun = new Func1<String, ResultBean>() {
            @Override
            public ResultBean call(String s) {
                Gson gson = new Gson();
                Type type = new TypeToken<ResultBean>() {
                }.getType();
                ResultBean bean = gson.fromJson(s, type);
                return bean;
            }
        };
        return new ModelSource<ResultBean, HttpRequestable>(context , serverOption , ServerInterface , parseFun)
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean tGson) {
                        return tGson != null ;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2).Observable() ;
    }

    /* 刪除異常 */
    @NonNull
    public static Observable<ResultBean> DeleteMalfunction(OtherServerInterface.DeleteMalfunctionArg arg){
        Context context = getContext() ;
        ServerOption serverOption = getServerOption() ;
        // The id inside arg stays a string here. It is parsed into a number only when the request
        // JSON is built, and that is where a non-numeric id fails.
        OtherServerInterface.DeleteMalfunction  ServerInterface = new OtherServerInterface.DeleteMalfunction(arg) ;

        Func1<String, ResultBean> parseFun = new Func1<String, ResultBean>() {
            @Override
            public ResultBean call(String s) {
                Gson gson = new Gson();
                Type type = new TypeToken<ResultBean>() {
                }.getType();
                ResultBean bean = gson.fromJson(s, type);
                return bean;
            }
        };
        return new ModelSource<ResultBean, HttpRequestable>(context , serverOption , ServerInterface , parseFun)
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean tGson) {
                        return tGson != null ;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2).Observable() ;
    }

    /**
     * Reads the module singleton at each call and returns the context that init last stored, so
     * init must run before any of the methods above.
     */
    @NonNull
    private static Context getContext() {
        return SubmitOfflineMatterOtherModule.getInstance().getContext();
    }
    /**
     * Comes from the same source as getContext: the server option passed to the module's init.
     */
    @NonNull
    private static ServerOption getServerOption() {
        return SubmitOfflineMatterOtherModule.getInstance().getBgServerOption();
    }
}
