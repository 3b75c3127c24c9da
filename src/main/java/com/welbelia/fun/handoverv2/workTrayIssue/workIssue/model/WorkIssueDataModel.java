/*
 * Adapts the generic BaseBuzObjDataManager to work issues. Each overridden hook casts its generic
 * argument to the work-issue subtype and delegates to a private static helper, which builds the
 * HTTP request or parses JSON with Gson. Context, server option and locale all come from the
 * WorkTrayIssueModule singleton. Paged lists go through one inner cache object that keeps the last
 * list argument given to getBuzObjMultiPageCache and builds its first-page requester from it, so
 * that argument must be set before the first page is requested. getOtherWorkIssueObservable
 * fetches a single issue separately through ModelSource.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handoverv2.workTrayIssue.WorkTrayIssueModule;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface.DeleteWorkIssue;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface.DeleteWorkIssueArg;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface.EditWorkIssue;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface.EditWorkIssueArg;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface.GetMultiWorkIssueList;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface.GetWorkIssueDetail;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface.GetWorkIssueDetailArg;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface.GetWorkIssueList;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface.GetWorkIssueListArg;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface.GetWorkIssueMultiListArg;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface.UploadWorkIssue;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface.UploadWorkIssueArg;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean.WorkIssueBean;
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
 * Support for {@link WorkIssueMultiPageBuzObjCache} and common cache
 */
public class WorkIssueDataModel extends BaseBuzObjDataManager {
    private static final String TAG = WorkIssueDataModel.class.getSimpleName();

    /**
     * Created with size 10, the same value both reset methods use. Resets replace this object
     * rather than clear it, so a reference taken earlier through getWorkIssueMultiPageCache keeps
     * pointing at the old instance.
     */
    public WorkIssueMultiPageBuzObjCache mWorkIssueMultiPageCache = new WorkIssueMultiPageBuzObjCache(10);

    @NonNull
    private static ResultTypeBean parseResultTypeFromResult_2(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result, ResultTypeBean.class);
    }

    /**
     * Builds a single WorkIssueBean from the response JSON; the override
     * parseSingleBuzObjFromResult returns it as a PageBuzObj.
     */
    private static WorkIssueBean parseSingleBuzObjFromResult_2(String result) {
        Gson gson = new Gson();
        //noinspection UnnecessaryLocalVariable
        WorkIssueBean buzObj = gson.fromJson(result, WorkIssueBean.class);
        return buzObj;
    }

    /**
     * These typed request factories are reached from the public overrides of the same name below,
     * which cast the base argument first. An argument of another subtype therefore fails with
     * ClassCastException in the override, before it gets here.
     */
    private static HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteWorkIssueArg deleteBuzObjArg) {
        return DeleteWorkIssue.newInstance(languageMode, deleteBuzObjArg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetWorkIssueDetailArg getBuzObjDetailArg) {
        return GetWorkIssueDetail.newInstance(languageMode, getBuzObjDetailArg);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetWorkIssueListArg getBuzObjListArg) {
        return GetWorkIssueList.newInstance(languageMode, getBuzObjListArg);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadWorkIssueArg uploadBuzObjArg) {
        // Uses newAdditionInstance, while edits go through EditWorkIssue in
        // createModifyBuzObjRequestable.
        return UploadWorkIssue.newAdditionInstance(languageMode, uploadBuzObjArg);
    }

    /**
     * Gson serialization of the same bean class that parseSingleBuzObjFromResult_2 reads back.
     */
    private static String serializationBuzObj(WorkIssueBean buzObj) {
        Gson gson = new Gson();
        return gson.toJson(buzObj);
    }

    @NonNull
    private MultiPageBuzObjDataSet<WorkIssueBean> getBuzObjMultiPageCache(GetWorkIssueMultiListArg getBuzObjListArg) {
        mWorkIssueMultiPageCache.setGetBuzObjMultiListArg(getBuzObjListArg);
        return mWorkIssueMultiPageCache;
    }

    /**
     * Builds the paged list requester from the argument and the locale. Both the base-class hook
     * and the inner cache's first-page request end up here.
     */
    public static MutiPageRequester createMultiPageRequester(Locale languageMode, GetWorkIssueMultiListArg getBuzObjMultiListArg) {
        return GetMultiWorkIssueList.getInstance(getBuzObjMultiListArg, languageMode);
    }

    /**
     * Each call returns a new, empty WorkIssueBean; the override ignores the editing argument it
     * receives.
     */
    private static WorkIssueBean createDefaultBuzObjObservable() {
        return new WorkIssueBean();
    }

    /**
     * Unlike the other factories, this one takes no locale, and the override drops the one it is
     * given.
     */
    private static HttpRequestable createModifyBuzObjRequestable(EditWorkIssueArg modifyBuzObjArg) {
        return new EditWorkIssue(modifyBuzObjArg);
    }

    @NonNull
    public Observable<WorkIssueBean> getOtherWorkIssueObservable(String buzObjId) {
        return new ModelSource<>(
                getContext(),
                getServerOption(),
                null,
                new Func1<String, WorkIssueBean>() {
                    @Override
                    public WorkIssueBean call(String result) {
                        Gson gson = new Gson();
                        // The response is a JSON array and only its first element is kept. An
                        // empty array gives null, which the validity check rejects.
                        ArrayList<WorkIssueBean> buzObjList = gson.fromJson(result, new TypeToken<ArrayList<WorkIssueBean>>() {
                        }.getType());

                        // Guards get(0), which would throw IndexOutOfBoundsException on an empty
                        // list.
                        if (buzObjList.isEmpty()) {
                            return null;
                        }
                        return buzObjList.get(0);
                    }
                }
        )
                .setIsDataValidFun(new Func1<WorkIssueBean, Boolean>() {
                    @Override
                    public Boolean call(WorkIssueBean buzObj) {
                        // Only null fails this check; a bean with empty fields still counts as
                        // valid data.
                        return buzObj != null;

                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1)
                .Observable();
    }

    @NonNull
    @Override
    public Context getContext() {
        // Read from the module singleton on each call rather than stored in this model.
        return WorkTrayIssueModule.getInstance().getContext();
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        // Every request this model builds uses the module's background server option.
        return WorkTrayIssueModule.getInstance().getBgServerOption();
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        // Read on each call, so requests use whatever locale the module returns at that moment.
        return WorkTrayIssueModule.getInstance().getLanguageMode();
    }

    /**
     * Each override below casts the base argument and calls the private static method of the same
     * name. Overload resolution picks the helper because the cast argument matches its narrower
     * parameter type.
     */
    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteBuzObjArg deleteBuzObjArg) {
        return createDeleteBuzObjRequestable(languageMode, (DeleteWorkIssueArg) deleteBuzObjArg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetBuzObjDetailArg getBuzObjDetailArg) {
        return createGetBuzObjDetailRequestable(languageMode, (GetWorkIssueDetailArg) getBuzObjDetailArg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetBuzObjListArg getBuzObjListArg) {
        return createGetBuzObjListRequestable(languageMode, (GetWorkIssueListArg) getBuzObjListArg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadBuzObjArg uploadBuzObjArg) {
        return createUploadBuzObjRequestable(languageMode, (UploadWorkIssueArg) uploadBuzObjArg);
    }

    /**
     * Returns the raw MultiPageBuzObjDataSet type the base class expects; the cast routes the call
     * to the typed private overload.
     */
    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg getBuzObjListArg) {
        return getBuzObjMultiPageCache((GetWorkIssueMultiListArg) getBuzObjListArg);
    }

    /**
     * The editing argument is ignored; each call yields a new empty bean.
     */
    @Override
    public PageBuzObj createDefaultBuzObjObservable(BaseBuzObjDataManager.GetBuzObjDetail4EditingArg mGetBuzObjDetail4EditingArg) {
        return createDefaultBuzObjObservable();
    }

    /**
     * Builds the same kind of requester as the inner cache's first page, but from the argument
     * passed here rather than the stored one.
     */
    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode, int pageAmountPerLoad, GetBuzObjMultiListArg getBuzObjMultiListArg) {
        return createMultiPageRequester(languageMode, (GetWorkIssueMultiListArg) getBuzObjMultiListArg);
    }

    /**
     * The locale is dropped because EditWorkIssue is built from the argument alone.
     */
    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyBuzObjArg modifyBuzObjArg) {
        return createModifyBuzObjRequestable((EditWorkIssueArg) modifyBuzObjArg);
    }

    @Override
    public String serializationBuzObj(PageBuzObj buzObj) {
        // Throws ClassCastException if the PageBuzObj is not a WorkIssueBean.
        return serializationBuzObj((WorkIssueBean) buzObj);
    }

    @Override
    @NonNull
    public ResultType parseResultTypeFromResult(String serializedBuzObj) {
        return  parseResultTypeFromResult_2(serializedBuzObj);
    }


    @Override
    @NonNull
    public List<WorkIssueBean> parseBuzObjListFromResult(String serializedBuzObj) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type. With a plain ArrayList.class
        // that type would be lost to erasure, and Gson would build untyped maps instead of
        // WorkIssueBean objects.
        ArrayList<WorkIssueBean> buzObjList = gson.fromJson(serializedBuzObj, new TypeToken<ArrayList<WorkIssueBean>>() {
        }.getType());
        return buzObjList;
    }


    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String serializedBuzObj) {
        return  parseSingleBuzObjFromResult_2(serializedBuzObj);
    }

    @Override
    public void destroyAllCache() {
        // Clears the base-class caches first, then swaps in a new page cache of size 10. The list
        // argument stored on the old cache is not carried over, so getBuzObjMultiPageCache has to
        // set it again before the next first-page request.
        super.destroyAllCache();
        mWorkIssueMultiPageCache = new WorkIssueMultiPageBuzObjCache(10);
    }

    /**
     * Resets only the page cache and leaves the base-class caches untouched; the stored list
     * argument is lost here too.
     */
    public void destroyBuzObjMultiCache() {
        mWorkIssueMultiPageCache = new WorkIssueMultiPageBuzObjCache(10);
    }

    public WorkIssueMultiPageBuzObjCache getWorkIssueMultiPageCache() {
        // Returns the current instance; a holder of it keeps the old object after either reset.
        return mWorkIssueMultiPageCache;
    }

    /**
     * get remote {@link WorkIssueBean} that are suitable for connecting with servers to get.
     */
    public class WorkIssueMultiPageBuzObjCache extends MultiPageBuzObjDataSet<WorkIssueBean> {
        /**
         * The last argument set through getBuzObjMultiPageCache. It is null until then and is read
         * each time a first-page requester is made.
         */
        private GetWorkIssueMultiListArg mGetBuzObjMultiListArg;

        public WorkIssueMultiPageBuzObjCache(int size) {
            // Passes the size to MultiPageBuzObjDataSet unchanged; the outer class always passes
            // 10.
            super(size);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // Combines the outer model's current locale, reached through WorkIssueDataModel.this,
            // with the stored argument. Needing that outer instance is what ties this class to an
            // enclosing model.
            return createMultiPageRequester(WorkIssueDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(GetWorkIssueMultiListArg getBuzObjMultiListArg) {
            // A later call replaces the earlier argument; nothing here checks it for null.
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }
}
