/*
 * Open-door-user data layer: overrides of BaseBuzObjDataManager turn generic business-object
 * arguments into this module's request objects from OpenDoorUserServerInterface and parse server
 * JSON into OpenDoorUserBean or ResultBean with Gson. Context, server option and locale are read
 * from the OpenDoorUserModule singleton, so they are set only once its init has run. A paged cache
 * of page size 10 is kept and replaced on destroy; its multi-list argument must be set before its
 * first-page request is built. Two observable builders wrap single requests in ModelSource with a
 * parse step, a non-null validity check and shared error-code pre-handling.
 */
package com.welbelia.access.fun.accessControl.opendooruser.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.access.fun.accessControl.opendooruser.OpenDoorUserModule;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.OpenDoorUserBean;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.ResultBean;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Func1;

/**
 * Each override's cast assumes the base-class argument is this module's subtype; any other subtype
 * throws ClassCastException.
 */
public class OpenDoorUserDataModel extends BaseBuzObjDataManager {

    /**
     * Inner (non-static) class, so createFirstPageRequester can read the enclosing model's locale.
     */
    public class OpenDoorUserMultiPageBuzObjCache extends MultiPageBuzObjDataSet<OpenDoorUserBean> {
        /**
         * Null until setGetBuzObjMultiListArg runs; getBuzObjMultiPageCache sets it on each
         * lookup.
         */
        private OpenDoorUserServerInterface.GetOpenDoorUserMultiListArg mGetBuzObjMultiListArg;

        public OpenDoorUserMultiPageBuzObjCache(int pageSize) {
            super(pageSize);
        }

        /**
         * 创建MultiList请求接口
         */
        @Override
        public MutiPageRequester createFirstPageRequester() {
            // Built from the current arg and locale at request time, so a later
            // setGetBuzObjMultiListArg changes the next first-page request.
            return OpenDoorUserDataModel.createMultiListRequester(OpenDoorUserDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(OpenDoorUserServerInterface.GetOpenDoorUserMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }

    private static final String TAG = "OpenDoorUserDataModel";

    /**
     * Page size 10; both destroy methods reassign this field, so a reference taken from an earlier
     * getter call keeps pointing at the discarded cache.
     */
    public OpenDoorUserMultiPageBuzObjCache mOpenDoorUserMultiPageCache = new OpenDoorUserMultiPageBuzObjCache(10);

    /**
     * 销毁所有异步任务以及缓存
     */
    @Override
    public void destroyAllCache() {
        // Base caches are cleared first, then the paged cache is swapped for an empty one,
        // dropping its stored list arg.
        super.destroyAllCache();
        mOpenDoorUserMultiPageCache = new OpenDoorUserMultiPageBuzObjCache(10);
    }
    /**
     * 销毁多页缓存
     */
    public void destroyBuzObjMultiCache() {
        // Unlike destroyAllCache, base-class caches stay intact.
        mOpenDoorUserMultiPageCache = new OpenDoorUserMultiPageBuzObjCache(10);
    }

    /**
     * 得到当前模块缓存的context
     */
    @Override
    @NonNull
    public Context getContext() {
        // Returns null until OpenDoorUserModule.init has run.
        return OpenDoorUserModule.getInstance().getContext();
    }

    /**
     * 得到当前模块选择的语言环境
     */
    @Override
    @NonNull
    public Locale getLanguageMode() {
        return OpenDoorUserModule.getInstance().getLanguageMode();
    }

    public OpenDoorUserMultiPageBuzObjCache getOpenDoorUserMultiPageCache() {
        return mOpenDoorUserMultiPageCache;
    }

    /**
     * 得到当前模块所用的server地址配置对象
     */
    @Override
    @NonNull
    public ServerOption getServerOption() {
        return OpenDoorUserModule.getInstance().getBgServerOption();
    }


    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale lagMode, DeleteBuzObjArg overBean) {
        return OpenDoorUserServerInterface.DeleteOpenDoorUser.newInstance(lagMode, (OpenDoorUserServerInterface.DeleteOpenDoorUserArg) overBean);
    }

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg getBuzObjDetail4EditingArg) {
        // Returns a fresh empty bean on every call; the argument is not read.
        return createDefaultOpenDoorUser();
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale lagMode, GetBuzObjDetailArg overBean) {
        return OpenDoorUserServerInterface.GetOpenDoorUserDetail.newInstance(lagMode, (OpenDoorUserServerInterface.GetOpenDoorUserDetailArg) overBean);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale lagMode, GetBuzObjListArg getBuzObjListArg) {
        return OpenDoorUserServerInterface.GetOpenDoorUserList.newInstance(lagMode, (OpenDoorUserServerInterface.GetOpenDoorUserListArg) getBuzObjListArg);
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale lagMode, int pageNo, GetBuzObjMultiListArg getBuzObjListArg) {
        // The requester is built from the arg and locale only; pageNo is not passed on.
        return OpenDoorUserServerInterface.GetMultiOpenDoorUserList.getInstance((OpenDoorUserServerInterface.GetOpenDoorUserMultiListArg) getBuzObjListArg, lagMode);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale lagMode, ModifyBuzObjArg buzObjArg) {
        // The locale is not passed on; EditOpenDoorUser is built from the arg alone.
        return createModifyOpenDoorUserRequestable((OpenDoorUserServerInterface.EditOpenDoorUserArg) buzObjArg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale lagMode, UploadBuzObjArg overBean) {
        return OpenDoorUserServerInterface.UploadOpenDoorUser.newAdditionInstance(lagMode, (OpenDoorUserServerInterface.UploadOpenDoorUserArg) overBean);
    }
    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg getBuzObjMultiListArg) {
        OpenDoorUserServerInterface.GetOpenDoorUserMultiListArg getOpenDoorUserMultiListArg = (OpenDoorUserServerInterface.GetOpenDoorUserMultiListArg) getBuzObjMultiListArg;
        // Stores the caller's arg in the shared cache before returning it, so the cache's next
        // first-page requester uses this arg; when two callers share the model, the last one to
        // call wins.
        mOpenDoorUserMultiPageCache.setGetBuzObjMultiListArg(getOpenDoorUserMultiListArg);
        return mOpenDoorUserMultiPageCache;
    }

    public static MutiPageRequester createMultiListRequester(Locale locale, OpenDoorUserServerInterface.GetOpenDoorUserMultiListArg arg) {
        // Static, so the inner cache can call it through the outer class name.
        return OpenDoorUserServerInterface.GetMultiOpenDoorUserList.getInstance(arg, locale);
    }

    private static OpenDoorUserBean createDefaultOpenDoorUser() {
        return new OpenDoorUserBean();
    }

    //modify OpenDoorUser
    private static HttpRequestable createModifyOpenDoorUserRequestable(OpenDoorUserServerInterface.EditOpenDoorUserArg editOpenDoorUserArg) {
        return new OpenDoorUserServerInterface.EditOpenDoorUser(editOpenDoorUserArg);
    }

    private static OpenDoorUserBean parseSingleBuzObjFromResultString(String result) {
        return new Gson().fromJson(result, OpenDoorUserBean.class);
    }

    /**
     * Private static overload taking the typed arg; a call from inside this class with a
     * DeleteOpenDoorUserArg resolves here rather than to the override above.
     */
    private static HttpRequestable createDeleteBuzObjRequestable(Locale lagMode, OpenDoorUserServerInterface.DeleteOpenDoorUserArg overBean) {
        return OpenDoorUserServerInterface.DeleteOpenDoorUser.newInstance(lagMode, overBean);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale lagMode, OpenDoorUserServerInterface.GetOpenDoorUserDetailArg overBean) {
        return OpenDoorUserServerInterface.GetOpenDoorUserDetail.newInstance(lagMode, overBean);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale lagMode, OpenDoorUserServerInterface.GetOpenDoorUserListArg getBuzObjListArg) {
        return OpenDoorUserServerInterface.GetOpenDoorUserList.newInstance(lagMode, getBuzObjListArg);
    }

    /**
     * Typed twin of the override above, returning the same shared cache after storing the arg.
     */
    private MultiPageBuzObjDataSet<OpenDoorUserBean> getBuzObjMultiPageCache(OpenDoorUserServerInterface.GetOpenDoorUserMultiListArg getBuzObjMultiListArg) {
        mOpenDoorUserMultiPageCache.setGetBuzObjMultiListArg(getBuzObjMultiListArg);
        return mOpenDoorUserMultiPageCache;
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale lagMode, OpenDoorUserServerInterface.UploadOpenDoorUserArg overBean) {
        return OpenDoorUserServerInterface.UploadOpenDoorUser.newAdditionInstance(lagMode, overBean);
    }

    /**
     * 把OpenDoorUser对象序列化为string
     */
    private static String serializationBuzObj(OpenDoorUserBean openDoorUserBean) {
        return new Gson().toJson(openDoorUserBean);
    }

    /**
     * 将string解析映射为ResultBean对象
     */
    @NonNull
    private static ResultBean parseResultTypeFromResultString(String result) {
        return new Gson().fromJson(result, ResultBean.class);
    }

    /**
     * 将string解析映射为ResultBean对象
     */
    @Override
    @NonNull
    public BaseBuzObjDataManager.ResultType parseResultTypeFromResult(String result) {
        // Compiles only because ResultBean is a BaseBuzObjDataManager.ResultType.
        return (ResultBean) new Gson().fromJson(result, ResultBean.class);
    }

    /**
     * 将string解析映射为OpenDoorUser对象
     */
    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String result) {
        return (OpenDoorUserBean) new Gson().fromJson(result, OpenDoorUserBean.class);
    }

    /**
     * 将string解析映射为OpenDoorUser列表
     */
    @Override
    @NonNull
    public List<OpenDoorUserBean> parseBuzObjListFromResult(String result) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds OpenDoorUserBean items; for example, "[{},{}]" gives a two-item list of default
        // beans.
        return new Gson().fromJson(result, new TypeToken<ArrayList<OpenDoorUserBean>>() {
        }.getType());
    }

    @Override
    public String serializationBuzObj(PageBuzObj buzObj) {
        // Throws ClassCastException for a PageBuzObj that is not an OpenDoorUserBean.
        OpenDoorUserBean openDoorUserBean = (OpenDoorUserBean) buzObj;
        return new Gson().toJson(openDoorUserBean);
    }

    @NonNull
    public Observable<ResultBean> EditOpenDoorUserObservable(OpenDoorUserServerInterface.EditOpenDoorUserArg arg) {
        // Pipeline: send EditOpenDoorUser, parse the response body into a ResultBean, reject a
        // null parse, pre-handle server error codes with the shared handler, and run with both log
        // flags on and mode 2.
        return new ModelSource<ResultBean, HttpRequestable>(getContext(), getServerOption(),
                new OpenDoorUserServerInterface.EditOpenDoorUser(arg),
                new Func1<String, ResultBean>() {
                    @Override
                    public ResultBean call(String src) {
                        ResultBean result = parseResultTypeFromResultString(src);
                        return result;
                    }
                })
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean result) {
                        // The check looks at nothing but nullity.
                        return result != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2).Observable();

    }

    /**
     * 获取开门用户Observable，取返回列表中的第一项
     */
    @NonNull
    public Observable<OpenDoorUserBean> getOtherOpenDoorUserObservable(String merchantId) {
        // Same ModelSource pipeline as the edit call, but with null for the requestable and mode
        // 1.
        return new ModelSource<OpenDoorUserBean, HttpRequestable>(getContext(), getServerOption(),
                null,
                new Func1<String, OpenDoorUserBean>() {
                    @Override
                    public OpenDoorUserBean call(String src) {
                        // An empty JSON array or null input yields null, which the validity
                        // check below treats as invalid data.
                        ArrayList<OpenDoorUserBean> results = new Gson().fromJson(src, new TypeToken<ArrayList<OpenDoorUserBean>>() {
                        }.getType());
                        // With two users in the response, only the first is emitted; which one
                        // comes first is set by the server's order.
                        return results == null || results.isEmpty() ? null : results.get(0);
                    }
                })
                .setIsDataValidFun(new Func1<OpenDoorUserBean, Boolean>() {
                    @Override
                    public Boolean call(OpenDoorUserBean result) {
                        // Equivalent to result != null: the null from an empty list fails
                        // validation.
                        if (result != null) {
                            return true;
                        }
                        return false;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1).Observable();

    }
}
