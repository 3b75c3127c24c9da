/*
 * Acts as the data manager for VaRecord objects: it fills the BaseBuzObjDataManager hooks with
 * request objects from VaServerInterface and with Gson parsers. It also builds stand-alone Rx
 * observables for the booked report list, the arrival call and a single-record lookup. Context,
 * server option and locale all come from the VaModule singleton, so that module must be set up
 * before any request is built. Paged listing goes through one shared cache object:
 * getBuzObjMultiPageCache stores the list argument on it, and the cache later reads that argument
 * when it creates its first-page requester. Resetting the caches swaps in a fresh, empty cache
 * with page size 10.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.VaModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaRecord;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaReportListBean;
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

public class VaRecordDataModel extends BaseBuzObjDataManager {
    private static final String TAG = "VaRecordDataModel";
    /**
     * Shared paged cache with a page size of 10. The reset methods replace it rather than clear
     * it, so a reference taken earlier keeps pointing at the old instance and at the argument
     * stored there.
     */
    public VaRecordDataModel.VaRecordMultiPageBuzObjCache mVaRecordMultiPageBuzObjCache = new VaRecordMultiPageBuzObjCache(10);

    @NonNull
    public Context getContext() {
        return VaModule.getInstance().getContext();
    }

    @NonNull
    public ServerOption getServerOption() {
        return VaModule.getInstance().getServerOption();
    }

    @NonNull
    public Locale getLanguageMode() {
        return VaModule.getInstance().getLanguageMode();
    }

    /**
     * Returns the instance current at call time; a caller holding it across a reset will not see
     * the replacement.
     */
    public VaRecordMultiPageBuzObjCache getVaRecordMultiPageBuzObjCache() {
        return mVaRecordMultiPageBuzObjCache;
    }

    private static VaRecord parseSingleBuzObjFromResult_2(String result) {
        return new Gson().fromJson(result, VaRecord.class);
    }

    private static String serializationBuzObj(VaRecord cachedSurvey) {
        return new Gson().toJson(cachedSurvey);
    }

    @NonNull
    private static ResultBean parseResultTypeFromResult_2(String result) {
        return new Gson().fromJson(result, ResultBean.class);
    }

    private MultiPageBuzObjDataSet<VaRecord> getBuzObjMultiPageCache(VaServerInterface.GetHandoverHouseBookedListArg arg) {
        mVaRecordMultiPageBuzObjCache.setGetBuzObjMultiListArg(arg);
        return mVaRecordMultiPageBuzObjCache;
    }

    /**
     * Called from the inner cache when it needs its first page; the request is built from arg
     * alone, with no locale.
     */
    public static MutiPageRequester getHandoverHouseBookedListRequester(VaServerInterface.GetHandoverHouseBookedListArg arg) {
        return VaServerInterface.GetHandoverHouseBookedList.getInstance(arg);
    }

    private static VaRecord createDefaultBuzObjObservable() {
        return new VaRecord();
    }

    private static HttpRequestable createDeleteBuzObjRequestable() {
        return null;
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(VaServerInterface.GetHandoverHouseBookedDetailsArg arg) {
        return VaServerInterface.GetHandoverHouseBookedDetails.getInstance(arg);
    }

    private static HttpRequestable createGetBuzObjListRequestable() {
        return null;
    }

    private static HttpRequestable createModifyBuzObjRequestable() {
        return null;
    }

    private static HttpRequestable createUploadBuzObjRequestable() {
        return null;
    }

    /**
     * The editing argument is not read; each call returns a new, empty VaRecord.
     */
    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg arg) {
        return new VaRecord();
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteBuzObjArg arg) {
        return null;
    }

    /**
     * The detail argument must really be a GetHandoverHouseBookedDetailsArg, or the cast throws
     * ClassCastException; languageMode is not passed on.
     */
    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetBuzObjDetailArg arg) {
        return VaServerInterface.GetHandoverHouseBookedDetails.getInstance((VaServerInterface.GetHandoverHouseBookedDetailsArg) arg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetBuzObjListArg arg) {
        return null;
    }

    /**
     * Same cast rule with GetHandoverHouseBookedListArg; languageMode and firstPageIndex are not
     * forwarded to the factory.
     */
    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode,int firstPageIndex, GetBuzObjMultiListArg arg) {
        return VaServerInterface.GetHandoverHouseBookedList.getInstance((VaServerInterface.GetHandoverHouseBookedListArg) arg);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyBuzObjArg arg) {
        return null;
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadBuzObjArg arg) {
        return null;
    }

    /**
     * Expects a JSON array; the TypeToken keeps the generic element type so Gson builds VaRecord
     * elements instead of plain maps.
     */
    @Override
    @NonNull
    public List<VaRecord> parseBuzObjListFromResult(String result) {
        return new Gson().fromJson(result, new TypeToken<ArrayList<VaRecord>>() {
        }.getType());
    }

    /**
     * Clears the base caches first, then replaces the paged cache. The argument stored on the old
     * cache is lost, so getBuzObjMultiPageCache must be called again before the next first-page
     * load.
     */
    @Override
    public void destroyAllCache() {
        super.destroyAllCache();
        this.mVaRecordMultiPageBuzObjCache = new VaRecordMultiPageBuzObjCache(10);
    }

    /**
     * Any argument type other than GetHandoverHouseBookedListArg throws ClassCastException. Each
     * call overwrites the argument the cache's next createFirstPageRequester will use, and the
     * same instance comes back every time until a reset.
     */
    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg arg) {
        VaServerInterface.GetHandoverHouseBookedListArg arg_2 = (VaServerInterface.GetHandoverHouseBookedListArg) arg;
        this.mVaRecordMultiPageBuzObjCache.setGetBuzObjMultiListArg(arg_2);
        return this.mVaRecordMultiPageBuzObjCache;
    }

    /**
     * Resets only the paged cache and leaves the base class caches alone.
     */
    public void destroyBuzObjMultiCache() {
        this.mVaRecordMultiPageBuzObjCache = new VaRecordMultiPageBuzObjCache(10);
    }

    /**
     * Throws ClassCastException if buzObj is not a VaRecord.
     */
    @Override
    public String serializationBuzObj(PageBuzObj buzObj) {
        VaRecord record = (VaRecord) buzObj;
        return new Gson().toJson(record);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String result) {
        return new Gson().fromJson(result, VaRecord.class);
    }

    /**
     * The body is parsed into ResultBean, which must implement ResultType for this return to
     * compile.
     */
    @Override
    @NonNull
    public ResultType parseResultTypeFromResult(String result) {
        return new Gson().fromJson(result, ResultBean.class);
    }


    /**
     * Builds a ModelSource that sends the booked report request and parses the body as a JSON
     * array of VaReportListBean. A null parse counts as invalid data, server error codes go
     * through the shared pre-handler, both log flags are on, and mode 2 is used. The caller
     * subscribes to the returned Observable to run it.
     */
    @NonNull
    public Observable<ArrayList<VaReportListBean>> getVaReportListObservable(VaServerInterface.GetHandoverHouseBookedReportArg arg) {
        return new ModelSource<ArrayList<VaReportListBean>, HttpRequestable>(VaModule.getInstance().getContext()
                , (ServerOption) getServerOption(),
                VaServerInterface.GetHandoverHouseBookedReport.getInstance(arg), new Func1<String, ArrayList<VaReportListBean>>() {

            @Override
            public ArrayList<VaReportListBean> call(String s) {
                return new Gson().fromJson(s, new TypeToken<ArrayList<VaReportListBean>>() {
                }.getType());
            }
        })
                .setIsDataValidFun(new Func1<ArrayList<VaReportListBean>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<VaReportListBean> defectRecordBeans) {
                        // An empty list passes this check; only a null parse is rejected.
                        return defectRecordBeans != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true,true)
                .setMode(2)
                .Observable();
    }

    /**
     * Uses the same pipeline as the report call, but for the arrival request, and parses the body
     * into a single ResultBean.
     */
    @NonNull
    public Observable<ResultBean> hoaArriveObservable(VaServerInterface.HandoverHouseBookedArrivedArg arg) {
        return new ModelSource<ResultBean, HttpRequestable>(VaModule.getInstance().getContext()
                , VaModule.getInstance().getServerOption(),
                VaServerInterface.HandoverHouseBookedArrived.getInstance(arg), new Func1<String, ResultBean>() {

            @Override
            public ResultBean call(String s) {
                return parseResultTypeFromResult_2(s);
            }
        })
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean resultType) {
                        return resultType != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true,true)
                .setMode(2)
                .Observable();
    }

    public Observable<VaRecord> getOtherRepairObservable(String dsnNo){
        return new ModelSource<VaRecord, HttpRequestable>(getContext()
                , getServerOption(),
                null, new Func1<String, VaRecord>() {

            @Override
            public VaRecord call(String s) {
                ArrayList<VaRecord> list=new Gson().fromJson(s, new TypeToken<ArrayList<VaRecord>>() {
                }.getType());
                // Only the first element is kept. A null parse or an empty array yields null,
                // which the validity check below rejects.
                if (list == null || list.isEmpty()) {
                    return null;
                }
                return list.get(0);
            }
        })
                .setIsDataValidFun(new Func1<VaRecord, Boolean>() {
                    @Override
                    public Boolean call(VaRecord vaRecord) {
                        return vaRecord != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true,true)
                .setMode(1)
                .Observable();
    }

    /**
     * Being a non-static inner class, it can call the outer model's methods. It holds the list
     * argument from the moment getBuzObjMultiPageCache sets it until the base data set asks for
     * the first page.
     */
    public class VaRecordMultiPageBuzObjCache extends MultiPageBuzObjDataSet<VaRecord> {

        private VaServerInterface.GetHandoverHouseBookedListArg mGetBuzObjMultiListArg;

        public VaRecordMultiPageBuzObjCache(int pageSize) {
            super(pageSize);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            getLanguageMode();
            return getHandoverHouseBookedListRequester(mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(VaServerInterface.GetHandoverHouseBookedListArg arg) {
            mGetBuzObjMultiListArg = arg;
        }

    }
}
