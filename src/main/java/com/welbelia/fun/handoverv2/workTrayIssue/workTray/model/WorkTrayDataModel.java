/*
 * Connects the generic business-object manager base to the work-tray server calls. Each overridden
 * factory casts the generic argument to its work-tray subtype and builds a request from it. Each
 * parse override turns server JSON into WorkTrayBean objects, lists or a ResultTypeBean with Gson.
 * A single multi-page cache holds the current listing argument, and the cache reads that argument
 * whenever it builds a first-page requester. Context, server option and locale are read from the
 * WorkTrayIssueModule singleton on every call.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workTray.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handoverv2.workTrayIssue.WorkTrayIssueModule;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workTray.model.bean.WorkTrayBean;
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

public class WorkTrayDataModel extends BaseBuzObjDataManager {
    private static final String TAG = WorkTrayDataModel.class.getSimpleName();

    private static WorkTrayBean parseSingleWorkTray(String jsonSource) {
        return new Gson().fromJson(jsonSource, WorkTrayBean.class);
    }


    private List<WorkTrayBean> parseWorkTrayListFromResult(String resultJson) {
        return new Gson().fromJson(resultJson, new TypeToken<ArrayList<WorkTrayBean>>() {}.getType());
    }


    /**
     * Static, so the inner cache class can call it; note that getInstance takes the argument first
     * and the locale second.
     */
    public static MutiPageRequester getMultiWorkTrayRequester(Locale locale, WorkTrayServerInterface.GetWorkTrayMultiListArg arg) {
        return WorkTrayServerInterface.GetMultiWorkTrayList.getInstance(arg, locale);
    }


    @NonNull
    private static ResultTypeBean parseResultType(String origninalResult) {
        return new Gson().fromJson(origninalResult, ResultTypeBean.class);
    }

    /**
     * Public and replaced rather than cleared by the destroy methods, so a reference taken earlier
     * keeps pointing at the old cache and its stored argument.
     */
    public WorkTrayMultiPageBuzObjCache mWorkTrayMultiPageCache;

    public WorkTrayDataModel() {
        // Capacity 10 goes to MultiPageBuzObjDataSet; both destroy methods rebuild with the same
        // 10, so change all three together.
        mWorkTrayMultiPageCache = new WorkTrayMultiPageBuzObjCache(10);
    }

    //netRequest
    private static HttpRequestable createUploadBuzObjRequestable(Locale languageMode, WorkTrayServerInterface.UploadWorkTrayArg buzObj) { return WorkTrayServerInterface.UploadWorkTray.newAdditionInstance(languageMode, buzObj); }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale locale, WorkTrayServerInterface.GetWorkTrayDetailArg arg) { return WorkTrayServerInterface.GetWorkTrayDetail.newInstance(locale, arg); }

    private static HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, WorkTrayServerInterface.DeleteWorkTrayArg arg) { return WorkTrayServerInterface.DeleteWorkTray.newInstance(languageMode, arg); }

    private static HttpRequestable createGetBuzObjListRequestable(Locale languageMode, WorkTrayServerInterface.GetWorkTrayListArg arg) { return WorkTrayServerInterface.GetWorkTrayList.newInstance(languageMode, arg); }

    /**
     * Unlike the other factories, this one takes no locale and builds the request with its
     * constructor instead of a static factory.
     */
    private static HttpRequestable createModifyWorkTrayRequestable(WorkTrayServerInterface.EditWorkTrayArg arg) {return new WorkTrayServerInterface.EditWorkTray(arg);}

    //serialization
    private static String serializationBuzObj(WorkTrayBean buzObj){return new Gson().toJson(buzObj);}


    /**
     * Sets the argument on the one shared cache and returns that same instance, so every holder of
     * the cache sees the newest argument.
     */
    private MultiPageBuzObjDataSet<WorkTrayBean> getBuzObjMultiPageCache(WorkTrayServerInterface.GetWorkTrayMultiListArg arg) {
        mWorkTrayMultiPageCache.setGetBuzObjMultiListArg(arg);
        return mWorkTrayMultiPageCache;
    }


    //// TODO: 组成合适的bean
    private static WorkTrayBean createDefaultWorkTray() {
        return new WorkTrayBean();
    }


    /**
     * The page number is not passed on; the requester is built only from the argument and locale.
     * The argument must be a GetWorkTrayMultiListArg, or the cast throws ClassCastException.
     */
    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode, int page, GetBuzObjMultiListArg buzObj) {
        return WorkTrayServerInterface.GetMultiWorkTrayList.getInstance((WorkTrayServerInterface.GetWorkTrayMultiListArg) buzObj, languageMode);

    }

    /**
     * Each override from here on casts the generic argument to its work-tray subtype, so a caller
     * passing another subtype gets a ClassCastException.
     */
    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadBuzObjArg buzObj) { return WorkTrayServerInterface.UploadWorkTray.newAdditionInstance(languageMode, (WorkTrayServerInterface.UploadWorkTrayArg) buzObj); }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyBuzObjArg buzObj) {
        // Uses the constructor directly, and the locale parameter is not used.
        return new WorkTrayServerInterface.EditWorkTray((WorkTrayServerInterface.EditWorkTrayArg) buzObj);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetBuzObjDetailArg buzObj) { return WorkTrayServerInterface.GetWorkTrayDetail.newInstance(languageMode, (WorkTrayServerInterface.GetWorkTrayDetailArg) buzObj); }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteBuzObjArg buzObj) { return WorkTrayServerInterface.DeleteWorkTray.newInstance(languageMode, (WorkTrayServerInterface.DeleteWorkTrayArg) buzObj); }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetBuzObjListArg buzObj) { return WorkTrayServerInterface.GetWorkTrayList.newInstance(languageMode, (WorkTrayServerInterface.GetWorkTrayListArg) buzObj); }

    @Override
    public String serializationBuzObj(PageBuzObj buzObj) { return new Gson().toJson((WorkTrayBean) buzObj); }

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg arg) {
        return new WorkTrayBean();
    }

    @NonNull
    @Override
    public ResultType parseResultTypeFromResult(String origninalResult) { return new Gson().fromJson(origninalResult, ResultTypeBean.class); }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String jsonSource) { return new Gson().fromJson(jsonSource, WorkTrayBean.class); }

    @NonNull
    @Override
    public List<WorkTrayBean> parseBuzObjListFromResult(String result) { return new Gson().fromJson(result, new TypeToken<ArrayList<WorkTrayBean>>() {}.getType()); }

    @Override
    public List parseBuzObjListFromResult_List(GetBuzObjListArg arg, String result) { return new Gson().fromJson(result, new TypeToken<ArrayList<WorkTrayBean>>() {}.getType()); }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg arg) {
        // A non-work-tray argument fails here with ClassCastException before the shared cache is
        // touched.
        WorkTrayServerInterface.GetWorkTrayMultiListArg clazz = (WorkTrayServerInterface.GetWorkTrayMultiListArg)arg;
        mWorkTrayMultiPageCache.setGetBuzObjMultiListArg(clazz);
        return mWorkTrayMultiPageCache;
    }

    @Override
    public void destroyAllCache() {
        // The base caches are cleared first; then a new multi-page cache with no stored argument
        // takes the place of the old one.
        super.destroyAllCache();
        mWorkTrayMultiPageCache = new WorkTrayMultiPageBuzObjCache(10);
    }


    /**
     * Resets only the multi-page cache and leaves the caches held by the base class as they were.
     */
    public void destroyBuzObjMultiCache() {
        mWorkTrayMultiPageCache = new WorkTrayMultiPageBuzObjCache(10);
    }


    @NonNull
    @Override
    public ServerOption getServerOption() { return WorkTrayIssueModule.getInstance().getBgServerOption(); }

    @NonNull
    @Override
    public Context getContext() {return WorkTrayIssueModule.getInstance().getContext();}

    @NonNull
    @Override
    public Locale getLanguageMode() {return WorkTrayIssueModule.getInstance().getLanguageMode();}


    public WorkTrayMultiPageBuzObjCache getWorkTrayMultiPageCache() {
        return mWorkTrayMultiPageCache;
    }
    /**
     * Non-static inner class, so it can call getLanguageMode and the static requester factory of
     * the enclosing model.
     */
    public class WorkTrayMultiPageBuzObjCache extends MultiPageBuzObjDataSet<WorkTrayBean> {
        private WorkTrayServerInterface.GetWorkTrayMultiListArg mGetBuzObjMultiListArg;

        public WorkTrayMultiPageBuzObjCache(int cacheCount) {
            super(cacheCount);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // Uses the argument last set through setGetBuzObjMultiListArg; if none was set, it
            // passes null.
            return getMultiWorkTrayRequester(getLanguageMode(), mGetBuzObjMultiListArg);

        }

        public void setGetBuzObjMultiListArg(WorkTrayServerInterface.GetWorkTrayMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }


    // The server returns a list, so the result is parsed by hand and its first item is used.
    @NonNull
    public Observable<WorkTrayBean> getOtherWorkTrayObservable(String featureConfigUri) {
        // The Func1 maps the raw response string to one bean; the null third argument goes to
        // ModelSource as given.
        return new ModelSource<WorkTrayBean, HttpRequestable>(getContext(), getServerOption(), null,new Func1<String, WorkTrayBean>() {
            @Override
            public WorkTrayBean call(String jsonSource) {
                // Gson reads the body as a JSON array of WorkTrayBean, for example two objects
                // giving a list of size 2.
                ArrayList<WorkTrayBean> tempList = new Gson().fromJson(jsonSource, new TypeToken<ArrayList<WorkTrayBean>>() {}.getType());
                // An empty or missing array yields null, which the validity check below reports
                // as invalid data.
                return tempList == null || tempList.isEmpty() ? null : tempList.get(0);
            }
        })
                .setIsDataValidFun(new Func1<WorkTrayBean, Boolean>() {
                    @Override
                    public Boolean call(WorkTrayBean o) {
                        // A null from the parser, meaning an empty or missing array, is treated as
                        // invalid data.
                        return o != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1)
                .Observable();
    }

    /**
     * Non-static inner class whose private constructor means only code in WorkTrayDataModel can
     * create an instance.
     */
    public class WorkTrayTempBean {
        private ArrayList<WorkTrayBean> IssueClass;
        private String MalfunctionClassId;

        private WorkTrayTempBean() {}
    }

}
