/*
 * Supplies the BaseBuzObjDataManager hooks for subjects in the work tray issue feature: request
 * builders, Gson parsers and a paged SubjectBean cache. Each override downcasts its generic
 * argument to the matching subject argument type, so passing any other argument type throws
 * ClassCastException. Context, language and server option come from the SubjectModule singleton at
 * call time, so SubjectModule.init must run first. Two RxJava observables, one fetching a single
 * subject and one sending an edit, are built with ModelSource, which parses the reply string and
 * rejects a null result.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handover.workTrayIssue.subject.SubjectModule;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface.DeleteSubject;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface.DeleteSubjectArg;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface.EditSubject;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface.EditSubjectArg;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface.GetMultiSubjectList;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface.GetSubjectDetail;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface.GetSubjectDetailArg;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface.GetSubjectList;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface.GetSubjectListArg;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface.GetSubjectMultiListArg;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface.UploadSubject;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface.UploadSubjectArg;
import com.welbelia.fun.handover.workTrayIssue.subject.model.bean.ResultBean;
import com.welbelia.fun.handover.workTrayIssue.subject.model.bean.SubjectBean;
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

public class SubjectDataModel extends BaseBuzObjDataManager {
    private static final String TAG = "SubjectDataModel";

    /**
     * Capacity 10 is passed to MultiPageBuzObjDataSet. destroyAllCache and destroyBuzObjMultiCache
     * replace this object rather than clear it, so code that kept the old reference still sees the
     * old contents.
     */
    public SubjectMultiPageBuzObjCache mSubjectMultiPageCache = new SubjectMultiPageBuzObjCache(10);
    /**
     * Remembers the most recent list argument given to either createGetBuzObjListRequestable
     * overload.
     */
    private GetSubjectListArg mGetSubjectListArg;


    /**
     * ResultBean is returned from parseResultTypeFromResult, so it has to be a ResultType.
     */
    @NonNull
    private static ResultBean parseResultBean(String result) {
        return new Gson().fromJson(result, ResultBean.class);
    }

    /**
     * The PageBuzObj override casts and calls this overload, and overload resolution picks this
     * one because SubjectBean is the more specific type, so the call does not recurse.
     */
    private static String serializationBuzObj(SubjectBean buzObject) {
        return new Gson().toJson(buzObject);
    }

    private static SubjectBean parseSubjectBean(String result) {
        return new Gson().fromJson(result, SubjectBean.class);
    }

    /**
     * Typed private variant of the override below; it also stores the argument before building the
     * request.
     */
    private HttpRequestable createGetBuzObjListRequestable(Locale mLanguageMode, GetSubjectListArg buzObjListArg) {
        mGetSubjectListArg = buzObjListArg;
        return GetSubjectList.newInstance(mLanguageMode, buzObjListArg);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale mLanguageMode, UploadSubjectArg uploadArg) {
        return UploadSubject.newAdditionInstance(mLanguageMode, uploadArg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale mLanguageMode, GetSubjectDetailArg buzObjIdArg) {
        return GetSubjectDetail.newInstance(mLanguageMode, buzObjIdArg);
    }

    private static HttpRequestable createDeleteBuzObjRequestable(Locale locale, DeleteSubjectArg deleteBuzObjArg) {
        return DeleteSubject.newInstance(locale, deleteBuzObjArg);
    }
    public static MutiPageRequester createMultiSubjectRequester(Locale loacle, GetSubjectMultiListArg multiListArg) {
        return GetMultiSubjectList.getInstance(multiListArg, loacle);
    }

    /**
     * Sets the argument on the single shared cache and returns it, so every call overwrites the
     * argument that later first-page requests will use.
     */
    private MultiPageBuzObjDataSet<SubjectBean> getBuzObjMultiPageCache(GetSubjectMultiListArg getBuzObjMultiListArg) {
        mSubjectMultiPageCache.setGetBuzObjMultiListArg(getBuzObjMultiListArg);
        return mSubjectMultiPageCache;
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale locale, DeleteBuzObjArg deleteBuzObjArg) {
        return DeleteSubject.newInstance(locale, (DeleteSubjectArg) deleteBuzObjArg);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale locale, ModifyBuzObjArg modifyBuzObjArg) {
        // The locale is not passed on, because EditSubject is built from the argument alone.
        return new EditSubject((EditSubjectArg) modifyBuzObjArg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale locale, GetBuzObjDetailArg getBuzObjDetailArg) {
        return GetSubjectDetail.newInstance(locale, (GetSubjectDetailArg) getBuzObjDetailArg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale mLanguageMode, GetBuzObjListArg buzObjListArg) {
        // The cast argument is stored first, so mGetSubjectListArg always matches the last list
        // request built.
        mGetSubjectListArg = (GetSubjectListArg) buzObjListArg;
        return GetSubjectList.newInstance(mLanguageMode, mGetSubjectListArg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale language, UploadBuzObjArg uploadArg) {
        return UploadSubject.newAdditionInstance(language, (UploadSubjectArg) uploadArg);
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg getBuzObjMultiListArg) {
        // Same steps as the private typed overload: each call replaces the argument held by the
        // one shared cache.
        GetSubjectMultiListArg MultiListArg = (GetSubjectMultiListArg) getBuzObjMultiListArg;
        mSubjectMultiPageCache.setGetBuzObjMultiListArg(MultiListArg);
        return mSubjectMultiPageCache;
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale language, int pageNumber, GetBuzObjMultiListArg getBuzObjMultiListArg) {
        // pageNumber is not used here, and GetMultiSubjectList.getInstance is called directly
        // rather than through createMultiSubjectRequester.
        return GetMultiSubjectList.getInstance((GetSubjectMultiListArg) getBuzObjMultiListArg, language);
    }

    @Override
    public void destroyAllCache() {
        // Clears the base caches first, then swaps in a fresh page cache of capacity 10. The new
        // cache has no list argument, so getBuzObjMultiPageCache has to set one before the next
        // first-page request.
        super.destroyAllCache();
        mSubjectMultiPageCache = new SubjectMultiPageBuzObjCache(10);
    }

    @Override
    public @NonNull Context getContext() {
        // Read from SubjectModule on each call, so it is null until SubjectModule.init has run.
        return SubjectModule.getInstance().getContext();
    }

    @Override
    @NonNull
    public Locale getLanguageMode() {
        // Goes through SubjectModule to BaseAppConfiguration, so a language change there shows up
        // in the next request built.
        return SubjectModule.getInstance().getLanguageMode();
    }

    @Override
    @NonNull
    public ServerOption getServerOption() {
        return SubjectModule.getInstance().getBgServerOption();
    }

    @Override
    public String serializationBuzObj(@NonNull PageBuzObj buzObject) {
        SubjectBean subjectBean = (SubjectBean) buzObject;
        return serializationBuzObj(subjectBean);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String result) {
        return parseSubjectBean(result);
    }

    @NonNull
    @Override
    public List<SubjectBean> parseBuzObjListFromResult(String result) {
        // The TypeToken keeps the generic element type, so Gson builds SubjectBean items and not
        // maps; the reply must be a JSON array.
        return new Gson().fromJson(result, new TypeToken<ArrayList<SubjectBean>>() {}.getType());
    }

    @NonNull
    @Override
    public ResultType parseResultTypeFromResult(String result) {
        return parseResultBean(result);
    }

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg arg) {
        return createDefaultSubjectBean();
    }


    private static SubjectBean createDefaultSubjectBean() {
        return new SubjectBean();
    }

    /**
     * The json parameter is not used, and no requestable is given to ModelSource; only the parser,
     * the validity check, error-code pre-handling, logging and mode 1 are set.
     */
    @NonNull
    public Observable<SubjectBean> getOtherSubjectObservable(String json) {
        return new ModelSource<SubjectBean, HttpRequestable>(getContext()
                , getServerOption(), null, new Func1<String, SubjectBean>() {
            @Override public SubjectBean call(String strJson) {
                // The reply must be a JSON array. Only its first element is returned, and an empty
                // array gives null.
                ArrayList<SubjectBean> resultBean =
                        new Gson().fromJson(strJson, new TypeToken<ArrayList<SubjectBean>>() {}.getType());

                return resultBean.isEmpty() ? null : resultBean.get(0);

            }
        })
                .setIsDataValidFun(new Func1<SubjectBean, Boolean>() {
                    // An empty reply array makes the parser return null, and this check reports
                    // that null as invalid data.
                    @Override public Boolean call(SubjectBean mySubjectBean) {
                        return mySubjectBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1)
                .Observable();

    }

    private static HttpRequestable createEditSubjectRequestable(EditSubjectArg uploadBuzObjArg) {
        return new EditSubject(uploadBuzObjArg);
    }

    /**
     * Builds the EditSubject request from the argument and parses the reply into ResultBean with
     * mode 2. Gson returns null for an empty reply, and the validity check rejects that.
     */
    @NonNull
    public Observable<ResultBean> EditSubjectObservable(EditSubjectArg uploadBuzObjArg) {
        return new ModelSource<ResultBean, HttpRequestable>(getContext()
                , getServerOption(), createEditSubjectRequestable(uploadBuzObjArg), new Func1<String, ResultBean>() {
            @Override public ResultBean call(String strJson) {
                return parseResultBean(strJson);
            }
        })
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override public Boolean call(ResultBean mResultBean) {
                        return mResultBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();

    }

    public SubjectMultiPageBuzObjCache getSubjectMultiPageCache() {
        return mSubjectMultiPageCache;
    }

    /**
     * Replaces only the page cache and leaves the base caches untouched, whereas destroyAllCache
     * clears both.
     */
    public void destroyBuzObjMultiCache() {
        mSubjectMultiPageCache = new SubjectMultiPageBuzObjCache(10);
    }

    /**
     * A non-static inner class, so createFirstPageRequester can read the outer model's current
     * language. setGetBuzObjMultiListArg must be called before the first page is requested,
     * otherwise null is passed to the requester.
     */
    public class SubjectMultiPageBuzObjCache extends MultiPageBuzObjDataSet<SubjectBean> {

        private GetSubjectMultiListArg mGetBuzObjMultiListArg;

        public SubjectMultiPageBuzObjCache(int capacity) {
            super(capacity);
        }


        @Override
        public MutiPageRequester createFirstPageRequester() {
            // The language is read when each first page is requested, not when the cache is
            // created, so a later language change applies to new first pages.
            return createMultiSubjectRequester(SubjectDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(GetSubjectMultiListArg mGetBuzObjMultiListArg) {
            this.mGetBuzObjMultiListArg = mGetBuzObjMultiListArg;
        }

    }

}
