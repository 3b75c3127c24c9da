/*
 * Supplies the handover-appointment record logic that BaseBuzObjDataManager drives, turning
 * framework arguments into server requesters and server JSON back into records with Gson.
 * Booked-list paging runs through one shared HoaRecordMultiPageBuzObjCache, and
 * getBuzObjMultiPageCache sets its argument before the cache builds its first-page requester.
 * Details go through GetHandoverHouseBookedDetails. Context, server option and locale all come
 * from the HoaModule singleton, so HoaModule.init must run first. Three extra Observable methods
 * wrap single requests in ModelSource with a parser, a non-null validity check and the shared
 * error-code pre-handler.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.HoaModule;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentRecord;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaReportListBean;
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

public class HoaRecordDataModel extends BaseBuzObjDataManager {
    private static final String TAG = "HoaRecordDataModel";


    /**
     * The single shared paging cache, built with 10 as its cacheDuration. destroyBuzObjMultiCache
     * and destroyAllCache replace it, so anyone holding the old instance keeps its stale pages and
     * argument.
     */
    public HoaRecordMultiPageBuzObjCache mHoaRecordMultiPageBuzObjCache = new HoaRecordMultiPageBuzObjCache(10);

    /**
     * Casts to the booked-list arg, so any other GetBuzObjMultiListArg type throws
     * ClassCastException. The arg is stored on the one shared cache, so a later call with a
     * different arg changes what every holder of the cache requests next.
     */
    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg arg) {
        final HandoverAppointmentServerInterface.GetHandoverHouseBookedListArg blpArg = (HandoverAppointmentServerInterface.GetHandoverHouseBookedListArg) arg;
        mHoaRecordMultiPageBuzObjCache.setGetBuzObjMultiListArg(blpArg);
        return mHoaRecordMultiPageBuzObjCache;
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteBuzObjArg deleteBuzObjArg) {
        return null;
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
     * The generic detail arg must be a GetHandoverHouseBookedDetailsArg; the requester comes from
     * the server interface's getInstance factory for that arg.
     */
    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetBuzObjDetailArg arg) {
        final HandoverAppointmentServerInterface.GetHandoverHouseBookedDetailsArg adblpArg =
                (HandoverAppointmentServerInterface.GetHandoverHouseBookedDetailsArg) arg;
        return HandoverAppointmentServerInterface.GetHandoverHouseBookedDetails.getInstance(adblpArg);
    }

    /**
     * The editing arg is ignored, so editing always starts from a blank record.
     */
    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg arg) {
        return new HandoverAppointmentRecord();
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetBuzObjListArg arg) {
        return null;
    }

    /**
     * Builds the requester from the cast arg alone, through the same factory that the cache's
     * first-page requester uses.
     */
    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode, int i, GetBuzObjMultiListArg arg) {
        final HandoverAppointmentServerInterface.GetHandoverHouseBookedListArg blpArg =
                (HandoverAppointmentServerInterface.GetHandoverHouseBookedListArg) arg;
        return HandoverAppointmentServerInterface.GetHandoverHouseBookedList.getInstance(blpArg);
    }

    /**
     * Accepts only HandoverAppointmentRecord instances; Gson writes the record's fields as JSON.
     */
    @Override
    public String serializationBuzObj(PageBuzObj buzObj) {
        final HandoverAppointmentRecord abrBuzObj = (HandoverAppointmentRecord) buzObj;
        return new Gson().toJson(abrBuzObj);
    }

    @NonNull
    @Override
    public ResultType parseResultTypeFromResult(String s) {
        return parseResultBean(s);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String s) {
        return parseRecord(s);
    }

    private MultiPageBuzObjDataSet<HandoverAppointmentRecord> getBuzObjMultiPageCache(@NonNull HandoverAppointmentServerInterface.GetHandoverHouseBookedListArg blpArg) {
        mHoaRecordMultiPageBuzObjCache.setGetBuzObjMultiListArg(blpArg);
        return mHoaRecordMultiPageBuzObjCache;
    }

    @NonNull
    @Override
    public List<HandoverAppointmentRecord> parseBuzObjListFromResult(String buzObjListJson) {
        // The anonymous TypeToken subclass keeps the element type at runtime. With a raw ArrayList
        // class, Gson would fill the list with maps instead of records.
        TypeToken<ArrayList<HandoverAppointmentRecord>> type = new TypeToken<ArrayList<HandoverAppointmentRecord>>() {
        };
        final List<HandoverAppointmentRecord> appointmentList = (List<HandoverAppointmentRecord>) new Gson().fromJson(buzObjListJson, type.getType());
        return appointmentList;
    }

    /**
     * Used by the cache's createFirstPageRequester to build the booked-list requester from its
     * stored arg.
     */
    public static MutiPageRequester createHouseBookedListRequester(@NonNull HandoverAppointmentServerInterface.GetHandoverHouseBookedListArg arg) {
        return HandoverAppointmentServerInterface.GetHandoverHouseBookedList.getInstance(arg);
    }

    private static HandoverAppointmentRecord createDefaultRecord() {
        return new HandoverAppointmentRecord();
    }

    private static HttpRequestable createDeleteRequestable() {
        return null;
    }

    private static HttpRequestable createModifyRequestable() {
        return null;
    }

    private static HttpRequestable createUploadRequestable() {
        return null;
    }

    private static HttpRequestable createRecordDetailRequestable(@NonNull HandoverAppointmentServerInterface.GetHandoverHouseBookedDetailsArg arg) {
        return HandoverAppointmentServerInterface.GetHandoverHouseBookedDetails.getInstance(arg);
    }

    private static HttpRequestable createListRequestable() {
        return null;
    }

    /**
     * Backs parseSingleBuzObjFromResult; the body must be a single JSON object, not an array.
     */
    private static HandoverAppointmentRecord parseRecord(String serverResultJson) {
        return new Gson().fromJson(serverResultJson, HandoverAppointmentRecord.class);
    }

    @NonNull
    private static ResultBean parseResultBean(String serverResultJson) {
        return new Gson().fromJson(serverResultJson, ResultBean.class);
    }

    private static String serializationBuzObj(@NonNull HandoverAppointmentRecord abrBuzObj) {
        return new Gson().toJson(abrBuzObj);
    }


    /**
     * An inner class so it can reach the enclosing model. It keeps the latest booked-list arg and
     * uses it for the first-page request.
     */
    public class HoaRecordMultiPageBuzObjCache extends MultiPageBuzObjDataSet<HandoverAppointmentRecord> {
        private HandoverAppointmentServerInterface.GetHandoverHouseBookedListArg mGetBuzObjMultiListArg;

        public HoaRecordMultiPageBuzObjCache(int cacheDuration) {
            super(cacheDuration);
        }

        public void setGetBuzObjMultiListArg(HandoverAppointmentServerInterface.GetHandoverHouseBookedListArg arg) {
            this.mGetBuzObjMultiListArg = arg;
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            HoaRecordDataModel.this.getLanguageMode();
            return createHouseBookedListRequester(mGetBuzObjMultiListArg);
        }

    }

    /**
     * 重置多页缓存
     */
    public void destroyBuzObjMultiCache() {
        // A fresh cache starts with no arg, so getBuzObjMultiPageCache must be called again before
        // the next page load.
        mHoaRecordMultiPageBuzObjCache = new HoaRecordMultiPageBuzObjCache(10);

    }

    /**
     * 销毁所有缓存
     */
    @Override
    public void destroyAllCache() {
        // Clears the base caches first, then swaps in an empty paging cache in the same way as
        // destroyBuzObjMultiCache.
        super.destroyAllCache();
        mHoaRecordMultiPageBuzObjCache = new HoaRecordMultiPageBuzObjCache(10);

    }

    /**
     * These three overrides read from HoaModule, so their non-null results hold only after
     * HoaModule.init has set the context and server option. The locale comes from
     * BaseAppConfiguration.
     */
    @NonNull
    @Override
    public Context getContext() {
        return HoaModule.getInstance().getContext();
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        return HoaModule.getInstance().getLanguageMode();
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        return HoaModule.getInstance().getServerOption();
    }

    /**
     * 返回结果列表中的第一条记录
     */
    @NonNull
    public Observable<HandoverAppointmentRecord> getOtherRepairObservable(String houseId){
        // Chains the parser, a validity check, the shared error-code pre-handler, request and
        // response logging, and mode 1 into a ModelSource, then exposes it as an Observable.
        return new ModelSource<HandoverAppointmentRecord, HttpRequestable>(getContext(),getServerOption(), null, new Func1<String, HandoverAppointmentRecord>() {
            @Override
            public HandoverAppointmentRecord call(String result) {
                final ArrayList<HandoverAppointmentRecord> records = new Gson().fromJson(result, new TypeToken<ArrayList<HandoverAppointmentRecord>>(){}.getType());
                // Only the first element is kept. An empty array, or a body that Gson reads as
                // null, yields null for the validity check.
                return (records == null || records.isEmpty()) ? null : records.get(0);
            }
        })
                .setIsDataValidFun(new Func1<HandoverAppointmentRecord, Boolean>() {
                    @Override
                    public Boolean call(HandoverAppointmentRecord record) {
                        // Returns false for the null that an empty array or a null body produces,
                        // so that case fails the validity check.
                        return record != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<HandoverAppointmentRecord>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1)
                .Observable();
    }


    public HoaRecordMultiPageBuzObjCache getHoaRecordMultiPageBuzObjCache() {
        return mHoaRecordMultiPageBuzObjCache;
    }

    @NonNull
    public Observable<ResultBean> hoaArriveObservable(HandoverAppointmentServerInterface.HandoverHouseBookedArrivedArg arg){
        // Sends the arrived request built from arg and parses the reply as one ResultBean. Mode 2
        // differs from the record lookup's mode 1.
        return new ModelSource<ResultBean, HttpRequestable>(HoaModule.getInstance().getContext(), HoaModule.getInstance().getServerOption(), HandoverAppointmentServerInterface.HandoverHouseBookedArrived.getInstance(arg), new Func1<String, ResultBean>() {
            @Override
            public ResultBean call(String result) {
                final ResultBean ui = new Gson().fromJson(result, new TypeToken<ResultBean>() {
                }.getType());
                return ui;
            }
        })
                .setIsDataValidFun(new Func1<ResultBean, Boolean>() {
                    @Override
                    public Boolean call(ResultBean bean) {
                        // A JSON null body gives a null bean, which this check rejects.
                        return bean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<ResultBean>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }

    @NonNull
    public Observable<ArrayList<HoaReportListBean>> getHoaReportListObservable(HandoverAppointmentServerInterface.GetHandoverHouseBookedReportArg arg){
        // Parses the report reply as a list of HoaReportListBean. The context comes straight from
        // HoaModule, while the server option comes through getServerOption; both read the same
        // singleton.
        return new ModelSource<ArrayList<HoaReportListBean>, HttpRequestable>(HoaModule.getInstance().getContext(), getServerOption(), HandoverAppointmentServerInterface.GetHandoverHouseBookedReport.getInstance(arg), new Func1<String, ArrayList<HoaReportListBean>>() {
            @Override
            public ArrayList<HoaReportListBean> call(String result) {

                ArrayList<HoaReportListBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<HoaReportListBean>>() {
                }.getType());
                return list;
            }
        })
                .setIsDataValidFun(new Func1<ArrayList<HoaReportListBean>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<HoaReportListBean> list) {
                        // Only null fails. A body of [] yields an empty list, which counts as
                        // valid, while a body of null yields null and fails.
                        return list != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<ArrayList<HoaReportListBean>>createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(2)
                .Observable();
    }
}
