/*
 * Adapts the generic business-object data manager to work trays. Each overridden hook casts the
 * generic argument to its work-tray counterpart and builds the matching WorkTrayServerInterface
 * request, while Gson turns the server's JSON into WorkTrayBean objects. The locale, context and
 * server option all come from the WorkTrayIssueModule singleton. One multi-page cache, ten items
 * per page, holds the latest query argument, which it uses when building its first-page requester,
 * so the argument must be set before paging starts. Clearing the caches replaces that cache
 * object, so callers should fetch it again afterwards.
 */
package com.welbelia.fun.handover.workTrayIssue.workTray.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handover.workTrayIssue.WorkTrayIssueModule;
import com.welbelia.fun.handover.workTrayIssue.workIssue.model.bean.ResultTypeBean;
import com.welbelia.fun.handover.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.bean.WorkTrayBean;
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
    private static final String TAG = "WorkTrayDataModel";

    /**
     * Mirrors one group of the list response, pairing a malfunction class id with its work trays.
     * Gson fills these fields by name, so the names must match the JSON keys.
     */
    public class WorkTrayTempBean {
        private String MalfunctionClassId;
        private ArrayList<WorkTrayBean> IssueClass;

        private WorkTrayTempBean() {
        }
    }

    public class WorkTrayMultiPageBuzObjCache extends MultiPageBuzObjDataSet<WorkTrayBean> {

        /**
         * Query for the next first-page request. It stays null until setGetBuzObjMultiListArg is
         * called.
         */
        private WorkTrayServerInterface.GetWorkTrayMultiListArg mGetBuzObjMultiListArg;

        public WorkTrayMultiPageBuzObjCache(int pageItemLimit) {
            super(pageItemLimit);
        }

        public void setGetBuzObjMultiListArg(WorkTrayServerInterface.GetWorkTrayMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }

        /**
         * Builds the requester from the stored argument and the module's current language, so
         * getBuzObjMultiPageCache must have set the argument first.
         */
        @Override
        public MutiPageRequester createFirstPageRequester() {
            return newMultiPageRequester(WorkTrayDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }
    }

    public WorkTrayMultiPageBuzObjCache getWorkTrayMultiPageCache() {
        return mWorkTrayMultiPageCache;
    }

    /**
     * Public and not final; destroyAllCache and destroyBuzObjMultiCache replace it with a fresh
     * instance.
     */
    public WorkTrayMultiPageBuzObjCache mWorkTrayMultiPageCache = new WorkTrayMultiPageBuzObjCache(10);

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale locale, DeleteBuzObjArg deleteBuzObjArg) {
        return WorkTrayServerInterface.DeleteWorkTray.newInstance(locale, (WorkTrayServerInterface.DeleteWorkTrayArg) deleteBuzObjArg);
    }

    private static HttpRequestable createDeleteBuzObjRequestable(Locale locale, WorkTrayServerInterface.DeleteWorkTrayArg deleteWorkTrayArg) {
        return WorkTrayServerInterface.DeleteWorkTray.newInstance(locale, deleteWorkTrayArg);
    }

    @Override
    @NonNull
    public ResultType parseResultTypeFromResult(String JsonResult) {
        return parseResultTypeFromString(JsonResult);
    }

    @NonNull
    private static ResultTypeBean parseResultTypeFromString(String JsonResult) {
        return new Gson().fromJson(JsonResult, ResultTypeBean.class);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale locale, GetBuzObjDetailArg getBuzObjDetailArg) {
        return WorkTrayServerInterface.GetWorkTrayDetail.newInstance(locale, (WorkTrayServerInterface.GetWorkTrayDetailArg) getBuzObjDetailArg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale locale, WorkTrayServerInterface.GetWorkTrayDetailArg getWorkTrayDetailArg) {
        return WorkTrayServerInterface.GetWorkTrayDetail.newInstance(locale, getWorkTrayDetailArg);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String JsonResult) {
        return parseSingleBuzObjFromString(JsonResult);
    }

    private static WorkTrayBean parseSingleBuzObjFromString(String JsonResult) {
        return new Gson().fromJson(JsonResult, WorkTrayBean.class);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale locale, GetBuzObjListArg getBuzObjListArg) {
        return WorkTrayServerInterface.GetWorkTrayList.newInstance(locale, (WorkTrayServerInterface.GetWorkTrayListArg) getBuzObjListArg);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale locale, WorkTrayServerInterface.GetWorkTrayListArg getWorkTrayListArg) {
        return WorkTrayServerInterface.GetWorkTrayList.newInstance(locale, getWorkTrayListArg);
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale locale, int pageNum, GetBuzObjMultiListArg getBuzObjMultiListArg) {
        return WorkTrayServerInterface.GetMultiWorkTrayList.getInstance((WorkTrayServerInterface.GetWorkTrayMultiListArg) getBuzObjMultiListArg, locale);
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg getBuzObjMultiListArg) {
        mWorkTrayMultiPageCache.setGetBuzObjMultiListArg((WorkTrayServerInterface.GetWorkTrayMultiListArg) getBuzObjMultiListArg);
        return mWorkTrayMultiPageCache;
    }

    private MultiPageBuzObjDataSet<WorkTrayBean> getBuzObjMultiPageCache(WorkTrayServerInterface.GetWorkTrayMultiListArg getWorkTrayMultiListArg) {
        mWorkTrayMultiPageCache.setGetBuzObjMultiListArg(getWorkTrayMultiListArg);
        return mWorkTrayMultiPageCache;
    }

    @Override
    @NonNull
    public List<WorkTrayBean> parseBuzObjListFromResult(String JsonResult) {
        return new Gson().fromJson(JsonResult, new TypeToken<ArrayList<WorkTrayBean>>() {
        }.getType());
    }

    @Override
    public List parseBuzObjListFromResult_List(GetBuzObjListArg getBuzObjListArg, String JsonResult) {
        return parseBuzObjListFromResult_List((WorkTrayServerInterface.GetWorkTrayListArg) getBuzObjListArg, JsonResult);
    }

    /**
     * The response is an array of groups, each with a MalfunctionClassId and an IssueClass list.
     * For groups A and B and a request for B, the loop skips A and returns B's list. If no id
     * matches, a new empty list is returned.
     */
    private List<WorkTrayBean> parseBuzObjListFromResult_List(WorkTrayServerInterface.GetWorkTrayListArg getWorkTrayListArg, String JsonResult) {

        List<WorkTrayTempBean> workTrayTempBeans = new Gson().fromJson(JsonResult, new TypeToken<ArrayList<WorkTrayTempBean>>() {
        }.getType());

        // Pick the issue class list that belongs to the requested malfunction class
        for (WorkTrayTempBean workTrayTempBean : workTrayTempBeans) {
            if (workTrayTempBean.MalfunctionClassId.equals(getWorkTrayListArg.getMalfunctionClassId())) {
                return workTrayTempBean.IssueClass;
            }
        }

        return new ArrayList<>();
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale locale, UploadBuzObjArg uploadBuzObjArg) {
        return WorkTrayServerInterface.UploadWorkTray.newAdditionInstance(locale, (WorkTrayServerInterface.UploadWorkTrayArg) uploadBuzObjArg);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale locale, WorkTrayServerInterface.UploadWorkTrayArg uploadWorkTrayArg) {
        return WorkTrayServerInterface.UploadWorkTray.newAdditionInstance(locale, uploadWorkTrayArg);
    }

    @Override
    public String serializationBuzObj(PageBuzObj pageBuzObj) {
        return serializationBuzObj((WorkTrayBean)pageBuzObj);
    }

    private static String serializationBuzObj(WorkTrayBean workTrayBean) {
        return new Gson().toJson(workTrayBean);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale locale, ModifyBuzObjArg modifyBuzObjArg) {
        return createModifyWorkTrayRequestable((WorkTrayServerInterface.EditWorkTrayArg) modifyBuzObjArg);
    }

    /**
     * Builds ten trays of ten issues each in memory, with no server call.
     */
    private List<WorkTrayBean> CreateAreaListInstance() {
        ArrayList<WorkTrayBean> workTrayBeanArrayList = new ArrayList<>();
        for (int countWorkTray = 0; countWorkTray < 10; countWorkTray++) {
            ArrayList<WorkIssueBean> workIssueBeanArrayList = new ArrayList<>();
            for (int countIssue = 0; countIssue < 10; countIssue++) {
                // Concatenation runs left to right, so the product becomes text before countIssue
                // is appended. Tray 2, issue 3 gives "20" then "203"; tray 0, issue 3 gives "03".
                String id = "" + countWorkTray * 10 + countIssue;
                workIssueBeanArrayList.add(new WorkIssueBean(id, "Work Issue" + id));
            }
            String id = String.valueOf(countWorkTray);
            workTrayBeanArrayList.add(new WorkTrayBean(id, "Work Tray" + id, workIssueBeanArrayList));
        }
        return workTrayBeanArrayList;
    }

    /**
     * Public and static, so the cache's first-page requester and
     * createGetBuzObjMultiListRequestable build the requester the same way.
     */
    public static MutiPageRequester newMultiPageRequester(Locale locale, WorkTrayServerInterface.GetWorkTrayMultiListArg getWorkTrayListArg) {
        return WorkTrayServerInterface.GetMultiWorkTrayList.getInstance(getWorkTrayListArg, locale);
    }

    private static WorkTrayBean createDefaultWorkTrayBean() {
        return new WorkTrayBean();
    }

    private static HttpRequestable createModifyWorkTrayRequestable(WorkTrayServerInterface.EditWorkTrayArg editWorkTrayArg) {
        return new WorkTrayServerInterface.EditWorkTray(editWorkTrayArg);
    }



    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg getBuzObjDetail4EditingArg) {
        return createDefaultWorkTrayBean();
    }

    @Override
    public void destroyAllCache() {
        super.destroyAllCache();
        mWorkTrayMultiPageCache = new WorkTrayMultiPageBuzObjCache(10);
    }


    /**
     * Resets only the multi-page cache and leaves the base-class caches as they are.
     */
    public void destroyBuzObjMultiCache(){
        mWorkTrayMultiPageCache = new WorkTrayMultiPageBuzObjCache(10);
    }

    @NonNull
    public Observable<WorkTrayBean> getOtherWorkTrayObservable(String handoverTypeId) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        // Takes the first work tray of the returned list
        Func1 parseFunc = new Func1<String, WorkTrayBean>() {
            @Override
            public WorkTrayBean call(String JsonResult) {
                List<WorkTrayBean> workTrayBeanList = new Gson().fromJson(JsonResult, new TypeToken<ArrayList<WorkTrayBean>>() {
                }.getType());
                // An empty array yields null, which the validity function below rejects.
                return workTrayBeanList.isEmpty() ? null : workTrayBeanList.get(0);
            }
        };
        // The chained setters add the null check, server error-code pre-handling, both log flags
        // and mode 1 before Observable() builds the stream.
        return new ModelSource<>(
                context,
                serverOption,
                null,
                parseFunc
        ).setIsDataValidFun(
                new Func1<WorkTrayBean, Boolean>() {
                    @Override
                    public Boolean call(WorkTrayBean workTrayBean) {
                        return workTrayBean != null;
                    }
                }
        ).setPreHandleErrorcodeFunc(
                ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()
        ).setLogMode(true,true
        ).setMode(1
        ).Observable();
    }

    @Override
    @NonNull
    public ServerOption getServerOption() {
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


}
