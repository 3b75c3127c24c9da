/*
 * Work-issue data layer on top of the shared business-object manager. Each override casts the
 * generic argument to its WorkIssueServerInterface counterpart and builds the matching request, so
 * passing an argument of another type throws ClassCastException. Beans move to and from JSON with
 * Gson. Paged lists go through one multi-page cache of packet size 10, whose first-page requester
 * uses the last argument stored on it. Locale, server option and context all come from the
 * WorkTrayIssueModule singleton, which must be initialised first. A separate Observable fetches a
 * single issue through ModelSource.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.WorkTrayIssueModule;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.ResultTypeBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.WorkIssueBean;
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

public class WorkIssueDataModel extends BaseBuzObjDataManager {
    private static final String TAG = "WorkIssueDataModel";

    /**
     * The destroy methods replace this cache with a new instance instead of clearing it, so code
     * that kept the old reference keeps seeing the old pages.
     */
    public WorkIssueMultiPageBuzObjCache mWorkIssueMultiPageCache = new WorkIssueMultiPageBuzObjCache(10);

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale lang, DeleteBuzObjArg deleteBuzObjArg) {
        WorkIssueServerInterface.DeleteWorkIssueArg arg = (WorkIssueServerInterface.DeleteWorkIssueArg) deleteBuzObjArg;
        return WorkIssueServerInterface.DeleteWorkIssue.newInstance(lang,arg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale lang, GetBuzObjDetailArg getBuzObjDetailArg) {
        WorkIssueServerInterface.GetWorkIssueDetailArg arg = (WorkIssueServerInterface.GetWorkIssueDetailArg) getBuzObjDetailArg;
        return WorkIssueServerInterface.GetWorkIssueDetail.newInstance(lang,arg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale lang, GetBuzObjListArg getBuzObjListArg) {
        WorkIssueServerInterface.GetWorkIssueListArg arg = (WorkIssueServerInterface.GetWorkIssueListArg) getBuzObjListArg;
        return WorkIssueServerInterface.GetWorkIssueList.newInstance(lang,arg);
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg getBuzObjMultiListArg) {
        // Every call overwrites the argument on the one shared cache and returns that same
        // instance, so the most recent caller's argument drives the next first-page request.
        WorkIssueServerInterface.GetWorkIssueMultiListArg arg = (WorkIssueServerInterface.GetWorkIssueMultiListArg) getBuzObjMultiListArg;
        mWorkIssueMultiPageCache.setGetBuzObjMultiListArg(arg);
        return mWorkIssueMultiPageCache;
    }

    @Override
    public void destroyAllCache() {
        // Clears the base caches, then swaps in a fresh multi-page cache of the same packet size.
        super.destroyAllCache();
        mWorkIssueMultiPageCache = new WorkIssueMultiPageBuzObjCache(10);
    }

    public void destroyBuzObjMultiCache() {
        // Replaces only the multi-page cache; caches held by the base class stay as they are.
        mWorkIssueMultiPageCache = new WorkIssueMultiPageBuzObjCache(10);
    }

    @Override
    public String serializationBuzObj(PageBuzObj pageBuzObj) {
        WorkIssueBean pageBuzObjHolder = (WorkIssueBean) pageBuzObj;
        return new Gson().toJson(pageBuzObjHolder);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String singleBuzObjSerialization) {
        return new Gson().fromJson(singleBuzObjSerialization, WorkIssueBean.class);
    }

    @NonNull
    @Override
    public ResultType parseResultTypeFromResult(String resultInfo) {
        return new Gson().fromJson(resultInfo, ResultTypeBean.class);
    }

    @Override
    @NonNull
    public List<WorkIssueBean> parseBuzObjListFromResult(String buzObjListSerialization) {
        // A TypeToken is needed because erasure hides the element type of a generic list. Gson
        // builds an ArrayList of WorkIssueBean, and the cast to List is unchecked.
        return (List<WorkIssueBean>) new Gson().fromJson(buzObjListSerialization,
                new TypeToken<ArrayList<WorkIssueBean>>(){}.getType());
    }


    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg getBuzObjDetail4EditingArg) {
        // The argument is ignored; the result is always a new, empty WorkIssueBean.
        return createDefaultBuzObjObservable();
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale lang, int page, GetBuzObjMultiListArg arg) {
        WorkIssueServerInterface.GetWorkIssueMultiListArg getBuzObjMultiListArg = (WorkIssueServerInterface.GetWorkIssueMultiListArg) arg;
        // The page number is ignored here; the requester gets only the argument and the locale.
        return WorkIssueServerInterface.GetMultiWorkIssueList.getInstance(getBuzObjMultiListArg,lang);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale lang, ModifyBuzObjArg modifyBuzObjArg) {
        WorkIssueServerInterface.EditWorkIssueArg arg = (WorkIssueServerInterface.EditWorkIssueArg) modifyBuzObjArg;
        // Delegates to the static overload, which builds EditWorkIssue directly and does not pass
        // the locale on.
        return createModifyBuzObjRequestable(arg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale lang, UploadBuzObjArg uploadBuzObjArg) {
        WorkIssueServerInterface.UploadWorkIssueArg arg = (WorkIssueServerInterface.UploadWorkIssueArg) uploadBuzObjArg;
        // Uploads go through the addition factory of UploadWorkIssue.
        return WorkIssueServerInterface.UploadWorkIssue.newAdditionInstance(lang,arg);
    }

    @NonNull
    private static ResultTypeBean parseResultTypeFromResult_2(String resultInfo) {
        return new Gson().fromJson(resultInfo, ResultTypeBean.class);
    }



    private static WorkIssueBean parseSingleBuzObjFromResult_2(String singleBuzObjSerialization) {
        return new Gson().fromJson(singleBuzObjSerialization,WorkIssueBean.class);
    }

    private static HttpRequestable createDeleteBuzObjRequestable(Locale lang, WorkIssueServerInterface.DeleteWorkIssueArg arg) {
        return WorkIssueServerInterface.DeleteWorkIssue.newInstance(lang, arg);
    }

    private MultiPageBuzObjDataSet<WorkIssueBean> getBuzObjMultiPageCache(WorkIssueServerInterface.GetWorkIssueMultiListArg arg) {
        mWorkIssueMultiPageCache.setGetBuzObjMultiListArg(arg);
        return mWorkIssueMultiPageCache;
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale lang, WorkIssueServerInterface.UploadWorkIssueArg arg) {
        return WorkIssueServerInterface.UploadWorkIssue.newAdditionInstance(lang, arg);
    }

    public static MutiPageRequester createMultiPageRequester(Locale lang,WorkIssueServerInterface.GetWorkIssueMultiListArg arg) {
        // Also used by the cache's first-page requester, so both paths build requesters the same
        // way.
        return WorkIssueServerInterface.GetMultiWorkIssueList.getInstance(arg,lang);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale lang, WorkIssueServerInterface.GetWorkIssueDetailArg arg) {
        return WorkIssueServerInterface.GetWorkIssueDetail.newInstance(lang, arg);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale lang, WorkIssueServerInterface.GetWorkIssueListArg arg) {
        return WorkIssueServerInterface.GetWorkIssueList.newInstance(lang, arg);
    }

    private static String serializationBuzObj(WorkIssueBean buzObj) {
        return new Gson().toJson(buzObj);
    }

    private static WorkIssueBean createDefaultBuzObjObservable() {
        return new WorkIssueBean();
    }


    private static HttpRequestable createModifyBuzObjRequestable(WorkIssueServerInterface.EditWorkIssueArg editBuzObjArg) {
        return new WorkIssueServerInterface.EditWorkIssue(editBuzObjArg);
    }

    public WorkIssueMultiPageBuzObjCache getWorkIssueMultiPageCache() {
        return mWorkIssueMultiPageCache;
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        // Returns the locale last given to WorkTrayIssueModule through init or changeLanguageMode.
        return WorkTrayIssueModule.getInstance().getLanguageMode();
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        // The background server option given to WorkTrayIssueModule.init.
        return WorkTrayIssueModule.getInstance().getBgServerOption();
    }

    @NonNull
    @Override
    public Context getContext() {
        return WorkTrayIssueModule.getInstance().getContext();
    }

    /**
     * Expects the response to be a JSON array and keeps only its first element. An empty array
     * gives null, and a null first element is rejected by the data-valid function.
     */
    @NonNull
    public Observable<WorkIssueBean> getOtherWorkIssueObservable(String workIssueSerialNoId) {

        // The parser below maps the raw response to a bean, the setters configure validation,
        // error-code pre-handling and logging, and the final Observable() call creates the stream.
        return new ModelSource<WorkIssueBean, HttpRequestable>
                (getContext(), getServerOption(), null, new Func1<String, WorkIssueBean>() {
                    @Override
                    public WorkIssueBean call(String response) {
                        // Gson reads the whole response as a list, even though only its first
                        // element is kept.
                        ArrayList<WorkIssueBean> workIssueBeans = new Gson().fromJson(response,
                                new TypeToken<ArrayList<WorkIssueBean>>() {}.getType());
                        return workIssueBeans.isEmpty() ? null : workIssueBeans.get(0);
                    }
                })
                .setIsDataValidFun(new Func1<WorkIssueBean, Boolean>() {
                    @Override
                    public Boolean call(WorkIssueBean kDollarParkingBeanHolder) {
                        return kDollarParkingBeanHolder != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1)
                .Observable();
    }

    /**
     * Declared as an inner class so it can read the outer model's locale when a first page is
     * requested.
     */
    public class WorkIssueMultiPageBuzObjCache extends MultiPageBuzObjDataSet<WorkIssueBean> {

        /**
         * Stays null until setGetBuzObjMultiListArg runs, and is passed to the requester as it is.
         */
        private WorkIssueServerInterface.GetWorkIssueMultiListArg mGetBuzObjMultiListArg;

        public WorkIssueMultiPageBuzObjCache(int packetMaxSize) {
            // The outer model always passes 10 as the packet size.
            super(packetMaxSize);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // The locale is read at request time, so a language change made through
            // WorkTrayIssueModule applies to the next first-page load.
            return createMultiPageRequester(WorkIssueDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(WorkIssueServerInterface.GetWorkIssueMultiListArg getBuzObjMultiListArg) {
            this.mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }


}
