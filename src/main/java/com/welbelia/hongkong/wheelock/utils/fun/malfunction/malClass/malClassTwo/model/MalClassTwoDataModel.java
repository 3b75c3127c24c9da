/*
 * Adapts the generic BaseBuzObjDataManager to MalClassTwo records. Each overridden factory casts
 * the base argument to its MalClassTwoServerInterface counterpart and returns the matching request
 * object. The parse methods use Gson to turn server JSON into a MalClassTwoBean, a list of them or
 * a ResultTypeBean. Paged listing goes through one shared MalClassTwoMultiPageBuzObjCache:
 * getBuzObjMultiPageCache sets its argument, and the cache reads it when it builds its first-page
 * requester. Server option, locale and Android context all come from the MalClassSelectionModule
 * singleton. getOtherMalClassTwoObservable builds a separate RxJava stream that fetches a list and
 * keeps its first element.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.MalClassSelectionModule;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.model.bean.MalClassTwoBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.model.bean.ResultTypeBean;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.ServerResultErrorCodePreHandler;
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

public class MalClassTwoDataModel extends BaseBuzObjDataManager {
    private static final String TAG = "MalClassTwoDataModel";


    /**
     * Each overriding factory casts the base argument down to the MalClassTwoServerInterface type
     * it needs, so passing any other implementation of the base interface throws
     * ClassCastException.
     */
    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale language, DeleteBuzObjArg arg) {
        return MalClassTwoServerInterface.DeleteMalClassTwo.newInstance(language, (MalClassTwoServerInterface.DeleteMalClassTwoArg)arg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale language, GetBuzObjDetailArg arg) {
        return MalClassTwoServerInterface.GetMalClassTwoDetail.newInstance(language, (MalClassTwoServerInterface.GetMalClassTwoDetailArg)arg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale language, GetBuzObjListArg arg) {
        return MalClassTwoServerInterface.GetMalClassTwoList.newInstance(language, (MalClassTwoServerInterface.GetMalClassTwoListArg)arg);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale language, ModifyBuzObjArg arg) {
        return MalClassTwoServerInterface.UploadMalClassTwo.newModificationInstance(null, language, (MalClassTwoServerInterface.ModifyMalClassTwoArg)arg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale language, UploadBuzObjArg arg) {
        return MalClassTwoServerInterface.UploadMalClassTwo.newAdditionInstance(language, (MalClassTwoServerInterface.UploadMalClassTwoArg)arg);
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg arg) {
        // Overwrites the argument on the one shared cache and returns that same cache, so callers
        // with different arguments share it and the last call decides which id the next first-page
        // request uses.
        mMalClassTwoMultiPageCache.setGetBuzObjMultiListArg((MalClassTwoServerInterface.GetMalClassTwoMultiListArg) arg);
        return mMalClassTwoMultiPageCache;
    }

    /**
     * These private static helpers do the same Gson work as the public overrides further down, but
     * take and return concrete MalClassTwo types with no casting.
     */
    @NonNull
    private static ResultTypeBean parseResultType(String jsonStr) {
        Gson gson = new Gson();
        ResultTypeBean result = gson.fromJson(jsonStr, ResultTypeBean.class);
        return result;
    }

    private static MalClassTwoBean parseSingleBuzObj(String jsonStr) {
        Gson gson = new Gson();
        MalClassTwoBean bean = gson.fromJson(jsonStr,  MalClassTwoBean.class);
        return bean;
    }

    private static String serializationBuzObj(MalClassTwoBean bean) {
        return new Gson().toJson(bean);
    }

    /**
     * Static counterparts of the overriding factories above; they take the concrete argument types
     * directly, so no cast can fail.
     */
    private static HttpRequestable createDeleteBuzObjRequestable(Locale language, MalClassTwoServerInterface.DeleteMalClassTwoArg arg) {
        return MalClassTwoServerInterface.DeleteMalClassTwo.newInstance(language, arg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale language, MalClassTwoServerInterface.GetMalClassTwoDetailArg arg) {
        return MalClassTwoServerInterface.GetMalClassTwoDetail.newInstance(language, arg);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale language, MalClassTwoServerInterface.GetMalClassTwoListArg arg) {
        return MalClassTwoServerInterface.GetMalClassTwoList.newInstance(language, arg);
    }

    private static HttpRequestable createModifyBuzObjRequestable(Locale language, MalClassTwoServerInterface.ModifyMalClassTwoArg arg){
        return MalClassTwoServerInterface.UploadMalClassTwo.newModificationInstance(null, language, arg);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale language, MalClassTwoServerInterface.UploadMalClassTwoArg arg){
        return MalClassTwoServerInterface.UploadMalClassTwo.newAdditionInstance(language, arg);
    }

    /**
     * Same effect as the overriding getBuzObjMultiPageCache but typed to MalClassTwoBean, and it
     * too overwrites the shared cache's argument.
     */
    private MultiPageBuzObjDataSet<MalClassTwoBean> getBuzObjMultiPageCache(MalClassTwoServerInterface.GetMalClassTwoMultiListArg arg) {
        mMalClassTwoMultiPageCache.setGetBuzObjMultiListArg(arg);
        return mMalClassTwoMultiPageCache;
    }

    /**
     * Builds the requester the cache uses for its first page; getInstance starts at page 1 from a
     * fixed start time whatever locale is passed.
     */
    public static MutiPageRequester getMultiListRequester(Locale locale, MalClassTwoServerInterface.GetMalClassTwoMultiListArg arg) {
        MutiPageRequester mutiPageRequester = MalClassTwoServerInterface.GetMultiMalClassTwoList.getInstance(arg, locale);
        return mutiPageRequester;
    }


    private static MalClassTwoBean createDefaultBuzObjObservable() {
        return new MalClassTwoBean();
    }

    /**
     * Returns a blank MalClassTwoBean as the starting object for editing; nothing in the argument
     * changes the result.
     */
    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg getBuzObjDetail4EditingArg) {
        return new MalClassTwoBean();
    }

    /**
     * Builds the same requester as getMultiListRequester; the type value plays no part, and the
     * argument must be a GetMalClassTwoMultiListArg or the cast throws.
     */
    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale language, int type, GetBuzObjMultiListArg buzObjMultiListArg) {
        MutiPageRequester mMutiPageRequester = MalClassTwoServerInterface.GetMultiMalClassTwoList
                .getInstance((MalClassTwoServerInterface.GetMalClassTwoMultiListArg) buzObjMultiListArg, language);

        return mMutiPageRequester;
    }

    @Override
    public String serializationBuzObj(PageBuzObj obj) {
        // Throws ClassCastException for any PageBuzObj that is not a MalClassTwoBean.
        MalClassTwoBean bean = (MalClassTwoBean) obj;
        return new Gson().toJson(bean);
    }

    @Override
    @NonNull
    public List<MalClassTwoBean> parseBuzObjListFromResult(String result) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds MalClassTwoBean objects rather than generic maps; a top-level JSON object instead
        // of an array fails to parse.
        Type type = new TypeToken<ArrayList<MalClassTwoBean>>(){}.getType();
        ArrayList<MalClassTwoBean> objectList = gson.fromJson(result, type);
        return objectList;
    }

    @Override
    @NonNull
    public ResultType parseResultTypeFromResult(String result) {
        Gson gson = new Gson();
        // ResultTypeBean is handed back as the ResultType interface the base class expects.
        ResultTypeBean resultTypeBean = gson.fromJson(result, ResultTypeBean.class);
        return resultTypeBean;
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String result) {
        Gson gson = new Gson();
        MalClassTwoBean bean = gson.fromJson(result, MalClassTwoBean.class);
        return bean;
    }

    @Override
    public void destroyAllCache() {
        super.destroyAllCache();
        // The paged cache is replaced, not emptied: the argument set earlier is lost, so
        // getBuzObjMultiPageCache must run again before the next paged load, and code still
        // holding the old object keeps using it.
        mMalClassTwoMultiPageCache = new MalClassTwoMultiPageBuzObjCache(10);
    }

    public void destroyBuzObjMultiCache() {
        // Replaces only the paged cache and leaves the base class caches alone; the new cache has
        // no argument until one is set.
        mMalClassTwoMultiPageCache = new MalClassTwoMultiPageBuzObjCache(10);
    }

    /**
     * Shared paged cache holding 10 items per page; it is public and both destroy methods reassign
     * it, so a stored reference can go stale.
     */
    public MalClassTwoMultiPageBuzObjCache mMalClassTwoMultiPageCache = new MalClassTwoMultiPageBuzObjCache(10);

    public MalClassTwoMultiPageBuzObjCache getMalClassTwoMultiPageCache() {
        return mMalClassTwoMultiPageCache;
    }

    /**
     * Non-static inner class, so the first-page requester can read the outer model's locale
     * through MalClassTwoDataModel.this.
     */
    public class MalClassTwoMultiPageBuzObjCache extends MultiPageBuzObjDataSet<MalClassTwoBean>{
        /**
         * Null until setGetBuzObjMultiListArg is called.
         */
        private MalClassTwoServerInterface.GetMalClassTwoMultiListArg mGetBuzObjMultiListArg;
        public MalClassTwoMultiPageBuzObjCache(int itemNumberPerPage) {
            super(itemNumberPerPage);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // The locale is read at request time, not when the cache was made; the argument must
            // already be set, since a null argument fails when the requester builds its
            // AppMerchantId parameter.
            MutiPageRequester requester = MalClassTwoDataModel.getMultiListRequester(MalClassTwoDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
            return requester;
        }

        public void setGetBuzObjMultiListArg(MalClassTwoServerInterface.GetMalClassTwoMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        // These three accessors delegate to the MalClassSelectionModule singleton, so every
        // request this model builds follows that module's current server option, locale and
        // context.
        return MalClassSelectionModule.getInstance().getBgServerOption();
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        return MalClassSelectionModule.getInstance().getLanguageMode();
    }

    @NonNull
    @Override
    public Context getContext() {
        return MalClassSelectionModule.getInstance().getContext();
    }





    @NonNull
    public Observable<MalClassTwoBean> getOtherMalClassTwoObservable(String malClassTwoId) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        // 服务器返回的是列表，这里只取第一个
        Func1<String, MalClassTwoBean> parseFunc = new Func1<String, MalClassTwoBean>() {
            @Override
            public MalClassTwoBean call(String s) {
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<MalClassTwoBean>>(){}.getType();
                ArrayList<MalClassTwoBean> objectList = gson.fromJson(s, type);
                // An empty array or an empty body yields null, which the validity check rejects.
                if (objectList == null || objectList.isEmpty()) {
                    return null;
                }
                return objectList.get(0);
            }
        };
        // Combines context, server option and the parse function into a ModelSource; server error
        // codes first pass through the shared pre-handler, and the chain ends in Observable(),
        // which yields the returned stream.
        return new ModelSource<>(context, serverOption, null, parseFunc)
                .setIsDataValidFun(new Func1<MalClassTwoBean, Boolean>() {
                    @Override
                    public Boolean call(MalClassTwoBean bean) {
                        return bean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1)
                .Observable();
    }
}
