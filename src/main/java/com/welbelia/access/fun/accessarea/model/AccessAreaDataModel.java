/*
 * Access-area data layer on top of BaseBuzObjDataManager. The base class runs the list, detail,
 * upload, delete and edit flows through the hooks overridden here. Those hooks cast the generic
 * arguments to their AccessAreaServerInterface types, build the matching requests and parse
 * responses with Gson into AccessAreaBean or ResultBean. Context, server option and language all
 * come from the AccessAreaModule singleton, so its init must run before any request. A single
 * multi-page cache with page size 10 serves every tab of a list, and it is replaced wholesale when
 * caches are destroyed.
 */
package com.welbelia.access.fun.accessarea.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.access.fun.accessarea.AccessAreaModule;
import com.welbelia.access.fun.accessarea.model.bean.AccessAreaBean;
import com.welbelia.access.fun.accessarea.model.bean.ResultBean;
import com.welbelia.access.fun.accesscredentials.BaseBuzObjDataManager;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Func1;

public class AccessAreaDataModel extends BaseBuzObjDataManager {


    private static final String TAG = "AccessAreaDataModel";
    /**
     * Non-static inner instance tied to this model; each reset below assigns a new one, so code
     * that kept the old reference keeps the old cache.
     */
    public AccessAreaMultiPageBuzObjCache mAccessAreaMultiPageCache = new AccessAreaMultiPageBuzObjCache(10);

    /**
     * Parses the whole response into a ResultBean; the base class's result-type hook also uses it.
     */
    @NonNull
    private static ResultBean parseResultBean(String resultString) {
        return new Gson().fromJson(resultString, ResultBean.class);
    }

    private static AccessAreaBean parseAccessAreaBean(String resultString) {
        return new Gson().fromJson(resultString, AccessAreaBean.class);
    }

    private static HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, AccessAreaServerInterface.DeleteAccessAreaArg getBuzObjListArg) {
        return AccessAreaServerInterface.DeleteAccessArea.newInstance(languageMode, getBuzObjListArg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, AccessAreaServerInterface.GetAccessAreaDetailArg getBuzObjDetailArg) {
        return AccessAreaServerInterface.GetAccessAreaDetail.newInstance(languageMode, getBuzObjDetailArg);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale languageMode, AccessAreaServerInterface.GetAccessAreaListArg getBuzObjListArg) {
        return AccessAreaServerInterface.GetAccessAreaList.newInstance(languageMode, getBuzObjListArg);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale languageMode, AccessAreaServerInterface.UploadAccessAreaArg uploadBuzObjArg) {
        // Uploads use UploadAccessArea's addition instance; edits go through EditAccessArea
        // instead.
        return AccessAreaServerInterface.UploadAccessArea.newAdditionInstance(languageMode, uploadBuzObjArg);
    }


    private static String serializationBuzObj(AccessAreaBean bean) {
        return new Gson().toJson(bean);
    }

    /**
     * Rebinds the shared cache's argument on every call, so the cache's next first-page requester
     * uses whichever argument arrived most recently.
     */
    private MultiPageBuzObjDataSet<AccessAreaBean> getBuzObjMultiPageCache(AccessAreaServerInterface.GetAccessAreaMultiListArg listMultiBuzObj) {
        //同一个列表的不同tab存取的是同一个cache
        mAccessAreaMultiPageCache.setGetBuzObjMultiListArg(listMultiBuzObj);
        return mAccessAreaMultiPageCache;
    }

    /**
     * Called by the cache's createFirstPageRequester with the module's current language.
     */
    public static MutiPageRequester newMultiAccessAreaListRequester(Locale languageMode, AccessAreaServerInterface.GetAccessAreaMultiListArg listMultiBuzObj) {
        MutiPageRequester mutiPageRequester = AccessAreaServerInterface.GetMultiAccessAreaList.getInstance(listMultiBuzObj, languageMode);
        return mutiPageRequester;
    }

    private static AccessAreaBean createDefaultAccessAreaBean() {
        return new AccessAreaBean();
    }

    private static HttpRequestable createModifyAccessAreaRequestable(AccessAreaServerInterface.EditAccessAreaArg modifyBuzObjArg) {
        return new AccessAreaServerInterface.EditAccessArea(modifyBuzObjArg);
    }

    @Override
    @NonNull
    public final Context getContext() {
        // Null until AccessAreaModule.init has stored a context.
        return AccessAreaModule.getInstance().getContext();
    }

    @Override
    @NonNull
    public final ServerOption getServerOption() {
        // Requests use this freshly built background option, not the one passed to
        // AccessAreaModule.init.
        return AccessAreaModule.getInstance().getGoShopBgServerOption();
    }

    @NonNull
    public Observable<AccessAreaBean> getOtherAccessAreaObservable(String postId) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();

        Func1<String, AccessAreaBean> parseFunc = new Func1<String, AccessAreaBean>() {
            @Override
            public AccessAreaBean call(String resultString) {
                Type listType = new TypeToken<ArrayList<AccessAreaBean>>() {
                }.getType();
                // The response is a JSON array; only its first element is returned.
                List<AccessAreaBean> beans = new Gson().fromJson(resultString, listType);
                return beans.get(0);
            }
        };

        // Mode 1 with full logging; server error codes go through the shared pre-handler, and any
        // non-null bean counts as valid.
        return new ModelSource<>(context, serverOption, null, parseFunc)
                .setIsDataValidFun(new Func1<AccessAreaBean, Boolean>() {
                    @Override
                    public Boolean call(AccessAreaBean bean) {
                        return bean != null;//此类对象被创建则数据有效
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1)
                .Observable();
    }

    @NonNull
    public ModelSource<List<AccessAreaBean>,HttpRequestable> getAccessAreaObjListObservable(AccessAreaServerInterface.GetAccessAreaListArg getBuzObjListArg) {

        int mode;
        // Connectivity is checked once, when this method is called. For example, with a network
        // the mode is 2, and offline it is 4.
        boolean isConnected = SysRes.isConnected(AccessAreaModule.getInstance().getContext());

        if (isConnected) {
            mode = 2;
        } else {
            mode = 4;

        }

        // Only the mode is changed; the request and parsing come from the base class's list
        // source.
        return super.getBuzObjListObservable(getBuzObjListArg).setMode(mode);
    }


    /**
     * 功能描述：销毁该model下的所有缓存
     */
    @Override
    public void destroyAllCache() {
        super.destroyAllCache();
        // Replacing the cache rather than clearing it also drops the list argument set on the old
        // one, so the next list request must pass through getBuzObjMultiPageCache again.
        mAccessAreaMultiPageCache = new AccessAreaMultiPageBuzObjCache(10);
    }

    /**
     * 功能描述：销毁列表缓存
     */
    public void destroyBuzObjMultiCache() {
        // Resets only the list cache; the base class's caches are kept.
        mAccessAreaMultiPageCache = new AccessAreaMultiPageBuzObjCache(10);
    }

    public AccessAreaMultiPageBuzObjCache getAccessAreaMultiPageCache() {
        return mAccessAreaMultiPageCache;
    }

    @Override
    public final MultiPageBuzObjDataSet getBuzObjMultiPageCache(com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.GetBuzObjMultiListArg getBuzObjMultiListArg) {
        // Precondition: the argument must be a GetAccessAreaMultiListArg, or the cast throws
        // ClassCastException; the hooks below follow the same cast-and-delegate pattern.
        return getBuzObjMultiPageCache((AccessAreaServerInterface.GetAccessAreaMultiListArg) getBuzObjMultiListArg);
    }

    @Override
    @NonNull
    public final com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.ResultType parseResultTypeFromResult(String s) {
        return parseResultBean(s);
    }

    @Override
    public final PageBuzObj parseSingleBuzObjFromResult(String s) {
        return parseAccessAreaBean(s);

    }

    @Override
    public final HttpRequestable createModifyBuzObjRequestable(Locale languageMode, com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.ModifyBuzObjArg modifyBuzObjArg) {
        // The language argument is unused because EditAccessArea is built from the edit argument
        // alone.
        return createModifyAccessAreaRequestable((AccessAreaServerInterface.EditAccessAreaArg) modifyBuzObjArg);

    }


    @Override
    public final String serializationBuzObj(PageBuzObj bean) {
        return serializationBuzObj((AccessAreaBean) bean);
    }

    @Override
    public final HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.DeleteBuzObjArg getBuzObjListArg) {
        return createDeleteBuzObjRequestable(languageMode, (AccessAreaServerInterface.DeleteAccessAreaArg) getBuzObjListArg);
    }

    @Override
    public final HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.GetBuzObjDetailArg getBuzObjDetailArg) {
        return createGetBuzObjDetailRequestable(languageMode, (AccessAreaServerInterface.GetAccessAreaDetailArg) getBuzObjDetailArg);
    }

    @Override
    public final HttpRequestable createGetBuzObjListRequestable(Locale languageMode, com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.GetBuzObjListArg getBuzObjListArg) {
        return createGetBuzObjListRequestable(languageMode, (AccessAreaServerInterface.GetAccessAreaListArg) getBuzObjListArg);
    }

    @Override
    public final HttpRequestable createUploadBuzObjRequestable(Locale languageMode, com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.UploadBuzObjArg uploadBuzObjArg) {
        return createUploadBuzObjRequestable(languageMode, (AccessAreaServerInterface.UploadAccessAreaArg) uploadBuzObjArg);
    }

    @Override
    public final PageBuzObj createDefaultBuzObjObservable(com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.GetBuzObjDetail4EditingArg getAccessAreaDetail4EditingArg) {
        // Editing a new item starts from an empty AccessAreaBean; the editing argument is not
        // read.
        return createDefaultAccessAreaBean();
    }

    @Override
    @NonNull
    public final Locale getLanguageMode() {
        return AccessAreaModule.getInstance().getLanguageMode();
    }

    @Override
    @NonNull
    public final List<AccessAreaBean> parseBuzObjListFromResult(String s) {
        // The anonymous TypeToken subclass keeps the ArrayList<AccessAreaBean> element type, which
        // erasure would drop from a plain ArrayList.class.
        Type type = new TypeToken<ArrayList<AccessAreaBean>>() {
        }.getType();
        return new Gson().fromJson(s, type);
    }

    @NonNull
    public Observable<ResultBean> EditAccessAreaObservable(AccessAreaServerInterface.EditAccessAreaArg uploadAccessAreaArg) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        // Edits build the request directly here instead of using the base class's modify flow, and
        // the result is returned as a ResultBean.
        HttpRequestable httpRequestable = createModifyAccessAreaRequestable(uploadAccessAreaArg);
        Func1<String, ResultBean> parseFunc = new Func1<String, ResultBean>() {

            @Override
            public ResultBean call(String resultString) {

                return parseResultBean(resultString);
            }
        };

        // Always mode 2, whatever the connectivity, unlike the list source above.
        return new ModelSource<ResultBean, HttpRequestable>(context, serverOption, httpRequestable, parseFunc)
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean resultBean) {

                        return resultBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    /**
     * Non-static inner class, so each cache holds a reference to the enclosing model.
     */
    public class AccessAreaMultiPageBuzObjCache extends MultiPageBuzObjDataSet<AccessAreaBean> {

        private AccessAreaServerInterface.GetAccessAreaMultiListArg mGetBuzObjMultiListArg;

        /**
         * The page size is passed to MultiPageBuzObjDataSet; this model always uses 10.
         */
        public AccessAreaMultiPageBuzObjCache(int pageSize) {
            super(pageSize);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // Uses the argument last given to setGetBuzObjMultiListArg; on a fresh cache it is
            // null until getBuzObjMultiPageCache sets it.
            return newMultiAccessAreaListRequester(AccessAreaModule.getInstance().getLanguageMode(), mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(AccessAreaServerInterface.GetAccessAreaMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }
}
