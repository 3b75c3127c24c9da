/*
 * Supplies the subject-specific parts of the generic business-object data manager. It builds the
 * HTTP requests for listing, paging, detail, upload, edit and delete of subjects, and parses the
 * server's JSON into SubjectBean and ResultBean with Gson. Context, language and server option
 * come from the SubjectModule singleton on each call, so SubjectModule.init must have run before
 * any request is built. Multi-page results live in an inner cache whose first-page requester uses
 * the most recently set multi-list argument, and destroyAllCache swaps in a fresh cache.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.SubjectModule;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean.ResultBean;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean.SubjectBean;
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

public class SubjectDataModel extends BaseBuzObjDataManager {

    /**
     * 增加多頁的緩存
     */
    public SubjectMultiPageBuzObjCache mSubjectMultiPageCache = new SubjectMultiPageBuzObjCache(10);

    /**
     * Non-static inner class, so createFirstPageRequester can read the outer model's current
     * language through SubjectDataModel.this.
     */
    public class SubjectMultiPageBuzObjCache extends MultiPageBuzObjDataSet<SubjectBean> {

        /**
         * Argument for the first-page request; it stays null until setGetBuzObjMultiListArg is
         * called and is replaced on each getBuzObjMultiPageCache call.
         */
        private SubjectServerInterface.GetSubjectMultiListArg mGetBuzObjMultiListArg;

        public SubjectMultiPageBuzObjCache(int size) {
            super(size);
        }

        /**
         * The language is read at call time through the outer model, and the argument is whichever
         * one was set last.
         */
        @Override
        public MutiPageRequester createFirstPageRequester() {
            return createMultiSubjectRequester(SubjectDataModel.this.getLanguageMode(),mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(SubjectServerInterface.GetSubjectMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }


    private static final String TAG = "SubjectDataModel";


    /**
     * Last list argument passed to either createGetBuzObjListRequestable overload.
     */
    private SubjectServerInterface.GetSubjectListArg mGetSubjectListArg;


    @NonNull
    private static ResultBean parseResultBean(String content) {
        Gson gson = new Gson();
        return gson.fromJson(content, ResultBean.class);
    }

    private static SubjectBean parseSingleSubjectBean(String content) {
        Gson gson = new Gson();
        return gson.fromJson(content, SubjectBean.class);
    }

    /**
     * These private static overloads take the subject-specific argument types directly, while the
     * public overrides further down take the base types and cast.
     */
    private static HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, SubjectServerInterface.DeleteSubjectArg arg) {
        return SubjectServerInterface.DeleteSubject.newInstance(languageMode, arg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, SubjectServerInterface.GetSubjectDetailArg arg) {
        return SubjectServerInterface.GetSubjectDetail.newInstance(languageMode, arg);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale languageMode, SubjectServerInterface.UploadSubjectArg arg) {
        return SubjectServerInterface.UploadSubject.newAdditionInstance(languageMode, arg);
    }

    private static String serializationBuzObj(SubjectBean buzObj) {
        Gson gson = new Gson();
        return gson.toJson(buzObj);
    }

    /**
     * The parameter name hides the field, so the explicit this is what records the argument before
     * the request is built.
     */
    private HttpRequestable createGetBuzObjListRequestable(Locale languageMode, SubjectServerInterface.GetSubjectListArg mGetSubjectListArg) {
        this.mGetSubjectListArg = mGetSubjectListArg;
        return SubjectServerInterface.GetSubjectList.newInstance(languageMode, mGetSubjectListArg);
    }


    /**
     * Sets the argument on the single shared cache and returns that cache, so callers with
     * different arguments share one cache and the later argument wins for new first-page requests.
     */
    private MultiPageBuzObjDataSet<SubjectBean> getBuzObjMultiPageCache(SubjectServerInterface.GetSubjectMultiListArg getSubjectMultiListArg) {
        mSubjectMultiPageCache.setGetBuzObjMultiListArg(getSubjectMultiListArg);
        return mSubjectMultiPageCache;
    }

    /**
     * GetMultiSubjectList.getInstance takes the argument before the language, the reverse of this
     * method's parameters.
     */
    public static MutiPageRequester createMultiSubjectRequester(Locale languageMode, SubjectServerInterface.GetSubjectMultiListArg multiArg) {
        return SubjectServerInterface.GetMultiSubjectList.getInstance(multiArg, languageMode);
    }


    private static SubjectBean createDefaultSubjectBean() {
        return new SubjectBean();
    }


    private static HttpRequestable createEditSubjectRequestable(SubjectServerInterface.EditSubjectArg arg) {
        return new SubjectServerInterface.EditSubject(arg);
    }

    /**
     * Sends the edit request and emits the parsed ResultBean; a null parse result counts as
     * invalid data, and server error codes go through the shared pre-handler.
     */
    @NonNull
    public Observable<ResultBean> EditSubjectObservable(SubjectServerInterface.EditSubjectArg arg) {
        return new ModelSource<>(getContext()
                , getServerOption()
                , createEditSubjectRequestable(arg)
                , result -> parseResultBean(result))
                .setIsDataValidFun(editSubject -> editSubject != null)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2).Observable();
    }

    //获取其它的工单实体
    @NonNull
    public Observable<SubjectBean> getOtherSubjectObservable(String id) {
        return new ModelSource<>(getContext()
                , getServerOption()
                , null
                , result -> {
            // The anonymous TypeToken subclass keeps ArrayList<SubjectBean> as the element type at
            // run time, so Gson builds SubjectBean items instead of generic maps.
            List<SubjectBean> subjectBeanList = new Gson().fromJson(result, new TypeToken<ArrayList<SubjectBean>>() {
            }.getType());
            // Only the first item is used; an empty array gives null, which the validity check
            // below rejects.
            return subjectBeanList.isEmpty() ? null : subjectBeanList.get(0);
        })
                .setIsDataValidFun(editSubject -> editSubject != null)
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1).Observable();
    }


    /**
     * The arg must be a SubjectServerInterface.DeleteSubjectArg, or the cast throws
     * ClassCastException; the other overrides below cast their base arguments in the same way.
     */
    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteBuzObjArg arg) {
        return SubjectServerInterface.DeleteSubject.newInstance(languageMode, (SubjectServerInterface.DeleteSubjectArg) arg);
    }

    /**
     * ResultBean is what the base manager receives as its ResultType.
     */
    @NonNull
    @Override
    public ResultType parseResultTypeFromResult(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result, ResultBean.class);
    }

    /**
     * The cast throws ClassCastException unless buzObj is a SubjectBean.
     */
    @Override
    public String serializationBuzObj(PageBuzObj buzObj) {
        SubjectBean subjectBean = (SubjectBean) buzObj;
        Gson gson = new Gson();
        return gson.toJson(subjectBean);
    }

    /**
     * Unlike the other factories, the edit request is built without the language.
     */
    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyBuzObjArg arg) {
        SubjectServerInterface.EditSubjectArg editSubjectArg = (SubjectServerInterface.EditSubjectArg) arg;
        return new SubjectServerInterface.EditSubject(editSubjectArg);
    }

    /**
     * Clears the base caches first, then replaces the multi-page cache with a new empty one built
     * with size 10. References obtained earlier from getSubjectMultiPageCache still point at the
     * old cache, and the multi-list argument is not carried over, so it must be set again.
     */
    @Override
    public void destroyAllCache() {
        super.destroyAllCache();
        mSubjectMultiPageCache = new SubjectMultiPageBuzObjCache(10);
    }

    /**
     * Resets only the multi-page cache and leaves the base caches as they are.
     */
    public void destroyBuzObjMultiCache() {
        mSubjectMultiPageCache = new SubjectMultiPageBuzObjCache(10);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetBuzObjDetailArg arg) {
        return SubjectServerInterface.GetSubjectDetail.newInstance(languageMode, (SubjectServerInterface.GetSubjectDetailArg) arg);
    }


    /**
     * Ignores arg and returns a new SubjectBean built by its no-argument constructor, to use as
     * the starting object for editing.
     */
    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg arg) {
        return new SubjectBean();
    }

    /**
     * These three getters read SubjectModule on each call instead of caching, so later changes
     * there are seen by the next request.
     */
    @NonNull
    @Override
    public Context getContext() {
        return SubjectModule.getInstance().getContext();
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        return SubjectModule.getInstance().getLanguageMode();
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        return SubjectModule.getInstance().getBgServerOption();
    }

    /**
     * Builds the same kind of requester as createMultiSubjectRequester after casting to
     * GetSubjectMultiListArg.
     */
    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode, int pageNo, GetBuzObjMultiListArg getBuzObjMultiListArg) {
        return SubjectServerInterface.GetMultiSubjectList.getInstance((SubjectServerInterface.GetSubjectMultiListArg) getBuzObjMultiListArg, languageMode);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadBuzObjArg uploadArg) {
        SubjectServerInterface.UploadSubjectArg arg = (SubjectServerInterface.UploadSubjectArg) uploadArg;
        return SubjectServerInterface.UploadSubject.newAdditionInstance(languageMode, arg);
    }

    /**
     * Records the cast argument in mGetSubjectListArg and then builds the request, just as the
     * private overload does.
     */
    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetBuzObjListArg getBuzObjListArg) {
        mGetSubjectListArg = (SubjectServerInterface.GetSubjectListArg) getBuzObjListArg;
        return SubjectServerInterface.GetSubjectList.newInstance(languageMode, mGetSubjectListArg);
    }

    /**
     * Uses the same TypeToken approach as getOtherSubjectObservable but returns the whole list.
     */
    @NonNull
    @Override
    public List<SubjectBean> parseBuzObjListFromResult(String result) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<SubjectBean>>() {
        }.getType();
        return gson.fromJson(result, listType);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String result) {
        return parseSingleSubjectBean(result);
    }

    /**
     * Entry point for the base class; it casts the argument and hands it to the private overload,
     * which stores it on the shared cache.
     */
    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg arg) {
        return getBuzObjMultiPageCache((SubjectServerInterface.GetSubjectMultiListArg) arg);
    }

    /**
     * Returns whichever cache instance is current; after destroyAllCache or
     * destroyBuzObjMultiCache this is a different object.
     */
    public SubjectMultiPageBuzObjCache getSubjectMultiPageCache() {
        return mSubjectMultiPageCache;
    }
}
