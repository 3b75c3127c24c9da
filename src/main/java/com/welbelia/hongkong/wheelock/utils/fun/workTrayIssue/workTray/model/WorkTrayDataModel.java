/*
 * Supplies the work tray data model. The locale, context and server options come from the
 * WorkTrayIssueModule singleton, and Gson turns server text into WorkTrayBean and ResultTypeBean
 * objects. Each base request hook is answered by a WorkTrayServerInterface request built from the
 * matching argument type. It also keeps a multi-page cache whose first-page requester is built
 * from the list argument that getBuzObjMultiPageCache stores in it. Each overridden request
 * factory casts its generic argument to the work tray type, so an argument of another type fails
 * with ClassCastException.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.WorkTrayIssueModule;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.bean.ResultTypeBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.bean.WorkTrayBean;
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

    @NonNull
    @Override
    public Locale getLanguageMode() {
        return WorkTrayIssueModule.getInstance().getLanguageMode();
    }

    @NonNull
    @Override
    public Context getContext() {
        return WorkTrayIssueModule.getInstance().getContext();
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        return WorkTrayIssueModule.getInstance().getBgServerOption();
    }

    @Override
    public String serializationBuzObj(PageBuzObj workTrayBean) {
        // The cast means any PageBuzObj that is not a WorkTrayBean throws ClassCastException
        // before it is serialized.
        return new Gson().toJson((WorkTrayBean) workTrayBean);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String s) {
        return WorkTrayDataModel.parseWorkTrayBean(s);
    }

    private static WorkTrayBean parseWorkTrayBean(String s) {
        return new Gson().fromJson(s, WorkTrayBean.class);
    }

    @NonNull
    @Override
    public List<WorkTrayBean> parseBuzObjListFromResult(String s) {
        // A TypeToken is needed because the generic list type is erased at runtime, and without it
        // Gson could not tell the element type.
        return new Gson().fromJson(s, new TypeToken<ArrayList<WorkTrayBean>>() {
        }.getType());
    }

    @NonNull
    @Override
    public ResultType parseResultTypeFromResult(String s) {
        return WorkTrayDataModel.parseResultTypeBean(s);
    }

    @NonNull
    private static ResultTypeBean parseResultTypeBean(String s) {
        return new Gson().fromJson(s, ResultTypeBean.class);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale language, GetBuzObjListArg arg) {
        return WorkTrayServerInterface.GetWorkTrayList.newInstance(language, (WorkTrayServerInterface.GetWorkTrayListArg) arg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale language, UploadBuzObjArg arg) {
        return WorkTrayServerInterface.UploadWorkTray.newAdditionInstance(language, (WorkTrayServerInterface.UploadWorkTrayArg) arg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale language, GetBuzObjDetailArg arg) {
        return WorkTrayServerInterface.GetWorkTrayDetail.newInstance(language, (WorkTrayServerInterface.GetWorkTrayDetailArg) arg);
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale language, DeleteBuzObjArg arg) {
        return WorkTrayServerInterface.DeleteWorkTray.newInstance(language, (WorkTrayServerInterface.DeleteWorkTrayArg) arg);
    }

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg arg) {
        // The argument is not used; the default object is always a new, empty WorkTrayBean.
        return WorkTrayDataModel.createDefaultBuzObj();
    }

    private static WorkTrayBean createDefaultBuzObj() {
        return new WorkTrayBean();
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale language, ModifyBuzObjArg arg) {
        // The locale is not passed on; the edit request is built from the argument alone.
        return WorkTrayDataModel.createModifyBuzObjRequestable((WorkTrayServerInterface.EditWorkTrayArg) arg);
    }

    private static HttpRequestable createModifyBuzObjRequestable(WorkTrayServerInterface.EditWorkTrayArg arg) {
        return new WorkTrayServerInterface.EditWorkTray(arg);
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale language, int pageNum, GetBuzObjMultiListArg arg) {
        // pageNum is not passed on; the requester is built from the locale and the argument only.
        return WorkTrayDataModel.createMultiListRequester(language, (WorkTrayServerInterface.GetWorkTrayMultiListArg) arg);
    }

    public static MutiPageRequester createMultiListRequester(Locale language, WorkTrayServerInterface.GetWorkTrayMultiListArg arg) {
        return WorkTrayServerInterface.GetMultiWorkTrayList.getInstance(arg, language);
    }

    @NonNull
    public Observable<WorkTrayBean> getOtherWorkTrayObservable(String osVersion) {
        // The response is parsed as a JSON array and only its first element is kept. An empty
        // or null array gives null. osVersion is not used.
        return new ModelSource<WorkTrayBean, HttpRequestable>(this.getContext(), this.getServerOption(), (HttpRequestable) null, new Func1<String, WorkTrayBean>() {
            public WorkTrayBean call(String s) {
                Gson gson = new Gson();
                ArrayList<WorkTrayBean> list = gson.fromJson(s, new TypeToken<ArrayList<WorkTrayBean>>() {
                }.getType());
                return (list == null || list.isEmpty()) ? null : list.get(0);
            }
        }).setIsDataValidFun(new Func1<WorkTrayBean, Boolean>() {
            public Boolean call(WorkTrayBean workTrayBean) {
                return workTrayBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(true, true).setMode(1).Observable();
    }

    /**
     * Created with 10 as pageCountPer. Both destroy methods replace it rather than clear it, so a
     * reference kept from getWorkTrayMultiPageCache still points at the old cache afterwards.
     */
    public WorkTrayMultiPageBuzObjCache mWorkTrayMultiPageCache = new WorkTrayMultiPageBuzObjCache(10);

    public WorkTrayMultiPageBuzObjCache getWorkTrayMultiPageCache() {
        return mWorkTrayMultiPageCache;
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg arg) {
        // The argument is stored on the cache before the cache is returned, because
        // createFirstPageRequester reads it from there. A cache made fresh by a destroy method has
        // no argument until this runs again.
        mWorkTrayMultiPageCache.setGetBuzObjMultiListArg((WorkTrayServerInterface.GetWorkTrayMultiListArg) arg);
        return mWorkTrayMultiPageCache;
    }

    /**
     * Clears all cache, including the multi-page cache.
     */
    @Override
    public void destroyAllCache() {
        super.destroyAllCache();
        // The fresh instance drops both the loaded pages and the stored list argument.
        this.mWorkTrayMultiPageCache = new WorkTrayMultiPageBuzObjCache(10);
    }

    public void destroyBuzObjMultiCache() {
        this.mWorkTrayMultiPageCache = new WorkTrayMultiPageBuzObjCache(10);
    }

    /**
     * An inner, non-static class, so createFirstPageRequester can read the outer model's locale.
     */
    public class WorkTrayMultiPageBuzObjCache extends MultiPageBuzObjDataSet<WorkTrayBean> {
        private WorkTrayServerInterface.GetWorkTrayMultiListArg mGetBuzObjMultiListArg;

        public void setGetBuzObjMultiListArg(WorkTrayServerInterface.GetWorkTrayMultiListArg mGetBuzObjMultiListArg) {
            this.mGetBuzObjMultiListArg = mGetBuzObjMultiListArg;
        }

        public WorkTrayMultiPageBuzObjCache(int pageCountPer) {
            super(pageCountPer);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // Uses the argument that was stored last. Before setGetBuzObjMultiListArg has run,
            // that argument is null.
            return createMultiListRequester(WorkTrayDataModel.this.getLanguageMode(), this.mGetBuzObjMultiListArg);
        }
    }

    /**
     * Builds 10 trays with 10 work issues each. The issue id is text: i*10 is computed first, then
     * j is appended. So i=1, j=2 gives "10" then "2", that is "102", with the name "Work
     * Issue102". Tray i=1 gets the id "1" and the name "Work Tray1".
     */
    private List<WorkTrayBean> CreateAreaListInstance()  {
        List<WorkTrayBean> areaBeans = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ArrayList<WorkIssueBean> operatorIds =  new ArrayList<>();
            for (int j = 0; j < 10; j++) {
                String parkingId = "" + i*10 + j;
                String parkingName = "Work Issue" + parkingId;
                operatorIds.add(new WorkIssueBean(parkingId,parkingName));
            }
            WorkTrayBean areaBean = new WorkTrayBean(String.valueOf(i), "Work Tray" + String.valueOf(i), operatorIds);
            areaBeans.add(areaBean);
        }
        return areaBeans;
    }
}
