/*
 * Work-issue version of BaseBuzObjDataManager. Each overridden request factory casts its generic
 * argument to the matching WorkIssueServerInterface argument and builds that request. The parse
 * methods use Gson to turn server JSON into a WorkIssueBean, a list of them, or a ResultTypeBean.
 * Server option, context and language are read from the WorkTrayIssueModule singleton on each
 * call. One multi-page cache with page size 10 is kept in a public field; it receives the list
 * argument before it is handed out, and its first-page requester reads that argument.
 * getOtherWorkIssueObservable builds an Observable over ModelSource that keeps the first element
 * of an array response.
 */
package com.welbelia.fun.handover.workTrayIssue.workIssue.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handover.workTrayIssue.WorkTrayIssueModule;
import com.welbelia.fun.handover.workTrayIssue.workIssue.model.bean.ResultTypeBean;
import com.welbelia.fun.handover.workTrayIssue.workIssue.model.bean.WorkIssueBean;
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
    private static final String TAG = WorkIssueDataModel.class.getSimpleName();

    /**
     * Uses the same Gson parse as parseResultTypeFromResult, through a fresh Gson instance.
     */
    @NonNull
    private static ResultTypeBean parseResultTypeBean(String jsonResultTypeReceiveBean) {
        return new Gson().fromJson(jsonResultTypeReceiveBean, ResultTypeBean.class);
    }

    /**
     * Reads the JSON as a single WorkIssueBean object, not as an array.
     */
    private static WorkIssueBean parseSingleWorkIssueBean(String jsonWorkIssueListReceiveBean) {
        return new Gson().fromJson(jsonWorkIssueListReceiveBean, WorkIssueBean.class);
    }

    /**
     * Typed overload; the public override taking a DeleteBuzObjArg casts its argument and
     * delegates here.
     */
    private static HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, WorkIssueServerInterface.DeleteWorkIssueArg deleteWorkIssueArg) {
        return WorkIssueServerInterface.DeleteWorkIssue.newInstance(languageMode, deleteWorkIssueArg);
    }

    /**
     * Typed overload behind the public detail override, after its cast.
     */
    private static HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, WorkIssueServerInterface.GetWorkIssueDetailArg workIssueDetailArg) {
        return WorkIssueServerInterface.GetWorkIssueDetail.newInstance(languageMode, workIssueDetailArg);
    }

    /**
     * Typed overload behind the public list override, after its cast.
     */
    private static HttpRequestable createGetBuzObjListRequestable(Locale languageMode, WorkIssueServerInterface.GetWorkIssueListArg getWorkIssueListArg) {
        return WorkIssueServerInterface.GetWorkIssueList.newInstance(languageMode, getWorkIssueListArg);
    }

    /**
     * Builds the request with the newAdditionInstance factory of UploadWorkIssue.
     */
    private static HttpRequestable createUploadBuzObjRequestable(Locale languageMode, WorkIssueServerInterface.UploadWorkIssueArg getWorkIssueListArg) {
        return WorkIssueServerInterface.UploadWorkIssue.newAdditionInstance(languageMode, getWorkIssueListArg);
    }

    /**
     * Typed twin of the public serializationBuzObj override.
     */
    private static String serializationBuzObj(WorkIssueBean workIssueServerBean) {
        return new Gson().toJson(workIssueServerBean);
    }

    /**
     * Stores the argument into the one shared cache and returns that cache. Every caller therefore
     * gets the same object, carrying the argument from the latest call.
     */
    private MultiPageBuzObjDataSet<WorkIssueBean> getBuzObjMultiPageCache(WorkIssueServerInterface.GetWorkIssueMultiListArg getWorkIssueMultiArg) {

        mWorkIssueMultiPageCache.setGetBuzObjMultiListArg(getWorkIssueMultiArg);
        return mWorkIssueMultiPageCache;
    }

    /**
     * Public static so the inner cache can build its first-page requester through the same
     * factory. getInstance takes the argument first and the locale second.
     */
    public static MutiPageRequester createWorkIssueMultiListRequester(Locale languageMode, WorkIssueServerInterface.GetWorkIssueMultiListArg workIssueMultiListArg) {
        return WorkIssueServerInterface.GetMultiWorkIssueList.getInstance(workIssueMultiListArg, languageMode);
    }

    /**
     * A new bean with default field values, returned by createDefaultBuzObjObservable.
     */
    private static WorkIssueBean createDefaultWorkIssueBean() {
        return new WorkIssueBean();
    }
    /**
     * Unlike the other request factories, the edit request is built without a Locale.
     */
    private static HttpRequestable createEditWorkIssueRequestable(WorkIssueServerInterface.EditWorkIssueArg editWorkIssueArg) {
        return new WorkIssueServerInterface.EditWorkIssue(editWorkIssueArg);
    }

    /**
     * Ignores its argument and returns a new blank WorkIssueBean directly, typed as PageBuzObj.
     */
    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg getBuzObjDetail4EditingArg) {
        return createDefaultWorkIssueBean();
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteBuzObjArg deleteBuzObjArg) {
        // The cast throws ClassCastException for an argument of another business-object type; a
        // null argument passes the cast. The detail, list, modify and upload overrides cast the
        // same way.
        WorkIssueServerInterface.DeleteWorkIssueArg deleteWorkIssueArg = (WorkIssueServerInterface.DeleteWorkIssueArg) deleteBuzObjArg;
        return createDeleteBuzObjRequestable(languageMode, deleteWorkIssueArg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetBuzObjDetailArg getBuzObjDetailArg) {
        WorkIssueServerInterface.GetWorkIssueDetailArg getWorkIssueDetailArg = (WorkIssueServerInterface.GetWorkIssueDetailArg) getBuzObjDetailArg;
        return createGetBuzObjDetailRequestable(languageMode, getWorkIssueDetailArg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetBuzObjListArg getBuzObjListArg) {
        WorkIssueServerInterface.GetWorkIssueListArg getWorkIssueListArg = (WorkIssueServerInterface.GetWorkIssueListArg) getBuzObjListArg;
        return createGetBuzObjListRequestable(languageMode, getWorkIssueListArg);
    }

    /**
     * The page number is not passed on; the requester receives only the locale and the argument.
     */
    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode, int page, GetBuzObjMultiListArg arg) {
        WorkIssueServerInterface.GetWorkIssueMultiListArg getWorkIssueMultiListArg = (WorkIssueServerInterface.GetWorkIssueMultiListArg) arg;
        return createWorkIssueMultiListRequester(languageMode, getWorkIssueMultiListArg);
    }

    /**
     * The locale is dropped here because the edit request takes none.
     */
    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyBuzObjArg modifyBuzObjArg) {
        WorkIssueServerInterface.EditWorkIssueArg editWorkIssueArg = (WorkIssueServerInterface.EditWorkIssueArg) modifyBuzObjArg;
        return createEditWorkIssueRequestable(editWorkIssueArg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadBuzObjArg uploadBuzObjArg) {
        WorkIssueServerInterface.UploadWorkIssueArg uploadWorkIssueArg = (WorkIssueServerInterface.UploadWorkIssueArg) uploadBuzObjArg;
        return createUploadBuzObjRequestable(languageMode, uploadWorkIssueArg);
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg getBuzObjMultiListArg) {

        // The cache is shared across all arguments. A call with a new argument overwrites the
        // earlier one, so an earlier holder of the cache then requests with the new argument.
        WorkIssueServerInterface.GetWorkIssueMultiListArg getWorkIssueMultiListArg = (WorkIssueServerInterface.GetWorkIssueMultiListArg) getBuzObjMultiListArg;
        mWorkIssueMultiPageCache.setGetBuzObjMultiListArg(getWorkIssueMultiListArg);
        return mWorkIssueMultiPageCache;
    }

    @Override
    public String serializationBuzObj(PageBuzObj buzObj) {
        // Throws ClassCastException unless the object is a WorkIssueBean.
        WorkIssueBean workIssueBean = (WorkIssueBean) buzObj;
        return new Gson().toJson(workIssueBean);
    }

    @Override
    @NonNull
    public ResultType parseResultTypeFromResult(String resultStr) {
        // Gson builds a ResultTypeBean, which must be assignable to ResultType to be returned
        // here.
        return new Gson().fromJson(resultStr, ResultTypeBean.class);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String buzObjResultReceiveBeanStr) {
        return new Gson().fromJson(buzObjResultReceiveBeanStr, WorkIssueBean.class);
    }

    @Override
    @NonNull
    public List<WorkIssueBean> parseBuzObjListFromResult(String buzObjListResultReceiveBeanStr) {
        // The TypeToken keeps the element type, so Gson builds WorkIssueBean objects rather than
        // maps. The response must be a JSON array.
        return new Gson().fromJson(buzObjListResultReceiveBeanStr, new TypeToken<ArrayList<WorkIssueBean>>(){}.getType());
    }

    /**
     * Initialised during construction even though it is declared after the methods. The 10 is the
     * page size handed to MultiPageBuzObjDataSet.
     */
    public WorkIssueMultiPageBuzObjCache mWorkIssueMultiPageCache = new WorkIssueMultiPageBuzObjCache(10);

    @Override
    public void destroyAllCache() {
        super.destroyAllCache();
        // Runs after super clears the base caches. The cache is replaced rather than cleared, so a
        // reference obtained earlier from getWorkIssueMultiPageCache still holds the old data.
        mWorkIssueMultiPageCache = new WorkIssueMultiPageBuzObjCache(10);
    }

    /**
     * Replaces only the multi-page cache and leaves the base caches untouched.
     */
    public void destroyBuzObjMultiCache() {
        mWorkIssueMultiPageCache = new WorkIssueMultiPageBuzObjCache(10);
    }

    public WorkIssueMultiPageBuzObjCache getWorkIssueMultiPageCache() {
        return mWorkIssueMultiPageCache;
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        // Looked up on each call rather than stored.
        return WorkTrayIssueModule.getInstance().getBgServerOption();
    }

    @NonNull
    @Override
    public Context getContext() {
        return WorkTrayIssueModule.getInstance().getContext();
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        return WorkTrayIssueModule.getInstance().getLanguageMode();
    }

    /**
     * Non-static inner class, so createFirstPageRequester can read the outer model's language
     * through WorkIssueDataModel.this.
     */
    public class WorkIssueMultiPageBuzObjCache extends MultiPageBuzObjDataSet<WorkIssueBean> {

        public WorkIssueMultiPageBuzObjCache(int pageSize) {
            super(pageSize);
        }

        /**
         * Null until setGetBuzObjMultiListArg runs. The requester receives whatever is set at that
         * moment, including null.
         */
        private WorkIssueServerInterface.GetWorkIssueMultiListArg mGetBuzObjMultiListArg;

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // The language is read when the requester is built, not when the cache is created.
            return WorkIssueDataModel.createWorkIssueMultiListRequester(WorkIssueDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(WorkIssueServerInterface.GetWorkIssueMultiListArg getBuzObjMultiListArg ) {
            this.mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }

    }

    @NonNull
    public Observable<WorkIssueBean> getOtherWorkIssueObservable(String otherWorkIssueName) {
        // The parser turns the response string into one bean. A null bean is then rejected as
        // invalid data, and server error codes go through the shared pre-handler before the
        // Observable is built.
        return new ModelSource<WorkIssueBean, HttpRequestable>(
                getContext(),
                getServerOption(),
                null,
                new Func1<String, WorkIssueBean>() {
                    @Override
                    public WorkIssueBean call(String s) {
                        // The response is a JSON array and only its first element is kept. An
                        // empty array gives null.
                        ArrayList<WorkIssueBean> list = new Gson().fromJson(s, new TypeToken<ArrayList<WorkIssueBean>>(){}.getType());
                        return list.isEmpty() ? null : list.get(0);
                    }
                }
        ).setIsDataValidFun(new Func1<WorkIssueBean, Boolean>() {
            @Override
            public Boolean call(WorkIssueBean workIssueBean) {
                // The null that an empty array yields fails this check, so an empty response
                // counts as invalid data rather than as a result.
                return workIssueBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1)
                .Observable();
    }
}
