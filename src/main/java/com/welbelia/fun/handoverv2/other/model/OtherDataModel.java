/*
 * Builds RxJava observables for handover server data on top of ModelSource. Each one wraps its
 * argument in an HttpRequestable, parses the response string with Gson, accepts any non-null
 * result, and routes server error codes through the shared pre-handler before asking ModelSource
 * for the observable. The location-class request also keeps an in-memory copy, reused only while
 * the request's first argument value equals the stored key. Two lookup methods read the JSON that
 * ModelSource stored in MMKV under its disk key and search it by location class id. Context and
 * server option come from OtherModule, so its init must run before any request is built.
 */
package com.welbelia.fun.handoverv2.other.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.fun.handoverv2.other.OtherModule;
import com.welbelia.fun.handoverv2.other.model.bean.GetMalfunctionBookSettingResultBean;
import com.welbelia.fun.handoverv2.other.model.bean.GetMalfunctionLocationClassResultBean;
import com.welbelia.fun.handoverv2.other.model.bean.ResultBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class OtherDataModel {

    private final static String TAG = "OtherDataModel";


    /**
     * In-memory location-class list; null until the memory store action or the setter first fills
     * it.
     */
    public static List<GetMalfunctionLocationClassResultBean> getMalfunctionLocationClassResultBeans() {
        return sGetMalfunctionLocationClassResultBeans;
    }

    /**
     * Returns its argument for chaining. It leaves the key untouched, so a list set here is served
     * to whichever request matches the existing key.
     */
    public static List<GetMalfunctionLocationClassResultBean> setMalfunctionLocationClassResultBeans(List<GetMalfunctionLocationClassResultBean> getMalfunctionLocationClassResultBeans) {
        OtherDataModel.sGetMalfunctionLocationClassResultBeans = getMalfunctionLocationClassResultBeans;
        return getMalfunctionLocationClassResultBeans;
    }

    /**
     * Returns whatever OtherModule.init stored; these helpers add no fallback.
     */
    @NonNull
    private static Context getContext() {
        return OtherModule.getInstance().getContext();
    }

    @NonNull
    private static ServerOption getServerOption() {
        return OtherModule.getInstance().getBgServerOption();
    }

    /**
     * The response string is parsed into a ResultBean. The validity check rejects only a null
     * parse, such as a JSON null body, so a bean with missing fields passes through.
     */
    @NonNull
    public static Observable<ResultBean> GetAddBtnStatusObservable(OtherServerInterface.GetAddBtnStatusArg getAccountTreasuresArg) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();

        HttpRequestable httpRequestable = new OtherServerInterface.GetAddBtnStatus(getAccountTreasuresArg);

        Func1<String, ResultBean> serverRequestFun = new Func1<String, ResultBean>() {
            @Override
            public ResultBean call(String resultBeanGson) {
                // Gson throws JsonSyntaxException on malformed text, and it escapes this function
                // into ModelSource.
                ResultBean resultBean = new Gson().fromJson(resultBeanGson, ResultBean.class);
                return resultBean;
            }
        };
        ModelSource<ResultBean, HttpRequestable> modelSource = new ModelSource<>(context, serverOption, httpRequestable, serverRequestFun);
        return modelSource
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean s) {
                        return s != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())

                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }


    @NonNull
    public static Observable<GetMalfunctionBookSettingResultBean> GetMalfunctionBookSettingObservable(OtherServerInterface.GetMalfunctionBookSettingArg getAccountTreasuresArg) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();

        HttpRequestable httpRequestable = new OtherServerInterface.GetMalfunctionBookSetting(getAccountTreasuresArg);

        Func1<String, GetMalfunctionBookSettingResultBean> serverRequestFun = new Func1<String, GetMalfunctionBookSettingResultBean>() {
            @Override
            public GetMalfunctionBookSettingResultBean call(String resultBeanGson) {
                GetMalfunctionBookSettingResultBean resultBean = new Gson().fromJson(resultBeanGson, GetMalfunctionBookSettingResultBean.class);
                return resultBean;
            }
        };
        ModelSource<GetMalfunctionBookSettingResultBean, HttpRequestable> modelSource = new ModelSource<>(context, serverOption, httpRequestable, serverRequestFun);
        return modelSource
                .setIsDataValidFun(new Func1<GetMalfunctionBookSettingResultBean, Boolean>() {
                    @Override
                    public Boolean call(GetMalfunctionBookSettingResultBean s) {
                        return s != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())

                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }


    /**
     * Shared by all callers of GetMalfunctionLocationClassObservable; the store action updates it
     * together with the key below.
     */
    private static List<GetMalfunctionLocationClassResultBean> sGetMalfunctionLocationClassResultBeans;

    // Request body (user, estate, language) whose result is held in the in-memory copy. The disk
    // key cannot serve here: this request's toString is fixed, so it is the same for every user.
    private static Object sGetMalfunctionLocationClassKey;

    @NonNull
    public static Observable<List<GetMalfunctionLocationClassResultBean>> GetMalfunctionLocationClassObservable(OtherServerInterface.GetMalfunctionLocationClassArg getAccountTreasuresArg, int mode) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();

        // Final so the store action can read the request's arguments after the response arrives.
        final HttpRequestable httpRequestable = new OtherServerInterface.GetMalfunctionLocationClass(getAccountTreasuresArg);

        Func1<String, List<GetMalfunctionLocationClassResultBean>> serverRequestFun = new Func1<String, List<GetMalfunctionLocationClassResultBean>>() {
            @Override
            public List<GetMalfunctionLocationClassResultBean> call(String resultBeanGson) {
                // A TypeToken keeps the element type that erasure would drop from ArrayList.class,
                // so Gson builds GetMalfunctionLocationClassResultBean objects rather than maps.
                List<GetMalfunctionLocationClassResultBean> resultBeans = new Gson().fromJson(resultBeanGson, new TypeToken<ArrayList<GetMalfunctionLocationClassResultBean>>() {
                }.getType());
                return resultBeans;
            }
        };
        ModelSource<List<GetMalfunctionLocationClassResultBean>, HttpRequestable> modelSource = new ModelSource<>(context, serverOption, httpRequestable, serverRequestFun);
        return modelSource
                .setIsDataValidFun(new Func1<List<GetMalfunctionLocationClassResultBean>, Boolean>() {
                    @Override
                    public Boolean call(List<GetMalfunctionLocationClassResultBean> s) {
                        return s != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())

                .setLogMode(true, false)
                .setMode(mode)
                .setMemoryFun(new Func1<HttpRequestable, List<GetMalfunctionLocationClassResultBean>>() {
                    @Override
                    public List<GetMalfunctionLocationClassResultBean> call(HttpRequestable httpRequestable) {
                        // A hit needs an equal non-null key. A request whose first argument value
                        // equals the stored key gets the cached list; any other value, or null,
                        // returns null, meaning no memory copy. For example, after user A's body
                        // is stored, user B's body differs and gets null.
                        Object key = httpRequestable.getHttpRequestArgs()[0].getValue();
                        return key != null && key.equals(sGetMalfunctionLocationClassKey) ? getMalfunctionLocationClassResultBeans() : null;
                    }
                }, new Action1<List<GetMalfunctionLocationClassResultBean>>() {
                    @Override
                    public void call(List<GetMalfunctionLocationClassResultBean> tList) {
                        // Key and list are written from the same request, so the next lookup with
                        // an equal body finds exactly this list.
                        sGetMalfunctionLocationClassKey = httpRequestable.getHttpRequestArgs()[0].getValue();
                        setMalfunctionLocationClassResultBeans(tList);
                    }
                })

                .ignoreNetworkFail()
                .Observable();
    }


    /**
     * Builds a request of the same type, with only the user set, to derive the ModelSource disk
     * key. It then returns the detail list of the cached class whose id matches, or an empty list
     * when nothing is cached or no id matches.
     */
    public static List<WorkTrayBean> getMalfunctionClassDetailsFromCache(String locationClassId) {
        UserBean userBean = MMKVHelper.getUserBean(UserBean.class);
        OtherServerInterface.GetMalfunctionLocationClassArg getMalfunctionLocationClassArg = new OtherServerInterface.GetMalfunctionLocationClassArg();
        getMalfunctionLocationClassArg.setUser(userBean);
        OtherServerInterface.GetMalfunctionLocationClass getMalfunctionLocationClass = new OtherServerInterface.GetMalfunctionLocationClass(getMalfunctionLocationClassArg);
        TypeToken<ArrayList<GetMalfunctionLocationClassResultBean>> typeToken = new TypeToken<ArrayList<GetMalfunctionLocationClassResultBean>>() {
        };
        Type type = typeToken.getType();
        List<GetMalfunctionLocationClassResultBean> resultBeans = getResultBeansFromModelSourceCache(getMalfunctionLocationClass, type);
        if (resultBeans == null) {
            return new ArrayList<>();
        }
        for (GetMalfunctionLocationClassResultBean bean : resultBeans) {
            // The id is turned into text by concatenation, so an id of 12 matches "12" but not
            // "012". A null locationClassId throws a NullPointerException here once the cached
            // list has entries.
            if (locationClassId.equals(bean.getLocationMalfunctionClassId() + "")) {
                return bean.getGetMalfunctionClassDetails();
            }
        }
        return new ArrayList<>();
    }
    /**
     * Null or "0" returns null before the cache is read. Otherwise this is the same disk lookup as
     * above, returning the matching class bean or null.
     */
    public static GetMalfunctionLocationClassResultBean getMalfunctionClassFromCache(String locationClassId) {
        if (locationClassId == null || "0".equals(locationClassId)) {
            return null;
        }
        UserBean userBean = MMKVHelper.getUserBean(UserBean.class);
        OtherServerInterface.GetMalfunctionLocationClassArg getMalfunctionLocationClassArg = new OtherServerInterface.GetMalfunctionLocationClassArg();
        getMalfunctionLocationClassArg.setUser(userBean);
        OtherServerInterface.GetMalfunctionLocationClass getMalfunctionLocationClass = new OtherServerInterface.GetMalfunctionLocationClass(getMalfunctionLocationClassArg);
        TypeToken<ArrayList<GetMalfunctionLocationClassResultBean>> typeToken = new TypeToken<ArrayList<GetMalfunctionLocationClassResultBean>>() {
        };
        Type type = typeToken.getType();
        List<GetMalfunctionLocationClassResultBean> resultBeans = getResultBeansFromModelSourceCache(getMalfunctionLocationClass, type);
        if (resultBeans == null) {
            return null;
        }
        for (GetMalfunctionLocationClassResultBean bean : resultBeans) {
            if (locationClassId.equals(bean.getLocationMalfunctionClassId() + "")) {
                return bean;
            }
        }
        return null;
    }
    /**
     * Reads the JSON string stored under ModelSource.getDiskKey in the "MMAPID_ModelSource" MMKV
     * store and parses it with the given type. The cast to T is unchecked, so a caller whose T
     * disagrees with type gets a ClassCastException at its own assignment.
     */
    public static <T> T getResultBeansFromModelSourceCache(HttpRequestable httpRequestable, Type type) {
        String str = MMKVHelper.getObj8KeyWithoutGson("MMAPID_ModelSource", ModelSource.getDiskKey(httpRequestable), "");
        T resultBean = (T) new Gson().fromJson(str, type);
        return resultBean;
    }


}
