/*
 * Supplies the data layer for follow-up appointment records: it builds the FoaServerInterface
 * requests for the booked list, a booking's details, its reports and marking an arrival, and turns
 * their JSON replies into FoaRecord, ResultBean or report beans with Gson. The paged list runs
 * through one shared inner cache: getBuzObjMultiPageCache stores the query argument on that cache,
 * and the cache reads it when it builds its first-page requester, so the argument must be set
 * before paging starts. Context, locale and server options all come from the FuaModule singleton.
 * The delete, plain list, modify and upload request hooks return null here.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.FuaModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaRecord;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaReportListBean;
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
import rx.functions.Func1;

/**
 * Every override casts its base-type argument to the matching FoaServerInterface argument class,
 * so passing any other subtype throws ClassCastException.
 */
public class FoaRecordDataModel extends BaseBuzObjDataManager {

    private static final String TAG = "FoaRecordDataModel";

    /**
     * 业务对象分页缓存
     */
    public FoaRecordMultiPageBuzObjCache mFoaRecordMultiPageBuzObjCache = new FoaRecordMultiPageBuzObjCache(
            10);

    /**
     * Typed form of parseResultTypeFromResult: it returns the ResultBean itself rather than the
     * base ResultType.
     */
    @NonNull
    private static ResultBean parseResultTypeFromResult_2(String result) {
        return new Gson().fromJson(result, ResultBean.class);
    }

    private static FoaRecord parseSingleBuzObjFromResult_2(String result) {
        return new Gson().fromJson(result, FoaRecord.class);
    }

    /**
     * Always hands back the same cache instance with its query argument replaced, so two callers
     * with different arguments share one cache and the later argument wins.
     */
    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg arg) {
        FoaServerInterface.GetHandoverHouseBookedListArg getBuzObjMultiListArg =
                (FoaServerInterface.GetHandoverHouseBookedListArg) arg;
        // Must run before the cache pages, because createFirstPageRequester builds its request
        // from this argument.
        mFoaRecordMultiPageBuzObjCache.setGetBuzObjMultiListArg(getBuzObjMultiListArg);
        return mFoaRecordMultiPageBuzObjCache;
    }

    private static String serializationBuzObj(FoaRecord buzObj) {
        Gson gson = new Gson();
        return gson.toJson(buzObj);
    }

    /**
     * Overload picked when the caller already holds a GetHandoverHouseBookedListArg; it skips the
     * cast and returns the element-typed data set.
     */
    private MultiPageBuzObjDataSet<FoaRecord> getBuzObjMultiPageCache(
            FoaServerInterface.GetHandoverHouseBookedListArg getBuzObjMultiListArg) {
        mFoaRecordMultiPageBuzObjCache.setGetBuzObjMultiListArg(getBuzObjMultiListArg);
        return mFoaRecordMultiPageBuzObjCache;
    }

    /**
     * 返回查询收楼预约列表的Requester
     *
     * @param arg 查询参数
     * @return 分页请求
     */
    public static MutiPageRequester getHandoverHouseBookedListRequester(FoaServerInterface.GetHandoverHouseBookedListArg arg) {
        // The requester is built from the query argument alone; no locale is passed in.
        return FoaServerInterface.GetHandoverHouseBookedList.getInstance(arg);
    }

    private static FoaRecord createDefaultBuzObjObservable() {
        return new FoaRecord();
    }


    private static HttpRequestable createDeleteBuzObjRequestable() {
        return null;
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(FoaServerInterface.GetHandoverHouseBookedDetailsArg arg) {

        return FoaServerInterface.GetHandoverHouseBookedDetails.getInstance(arg);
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

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg arg) {
        return FoaRecordDataModel.createDefaultBuzObjObservable();
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(@NonNull Locale languageMode
            , @NonNull DeleteBuzObjArg arg) {
        return null;
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(@NonNull Locale languageMode
            , @NonNull GetBuzObjDetailArg arg) {
        // The cast requires a GetHandoverHouseBookedDetailsArg; any other detail argument throws
        // ClassCastException.
        return FoaServerInterface.GetHandoverHouseBookedDetails.getInstance((FoaServerInterface.GetHandoverHouseBookedDetailsArg) arg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(@NonNull Locale languageMode
            , @NonNull GetBuzObjListArg arg) {
        return null;
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(@NonNull Locale languageMode
            , int pageIndex, @NonNull GetBuzObjMultiListArg arg) {

        return FoaServerInterface.GetHandoverHouseBookedList.getInstance((FoaServerInterface.GetHandoverHouseBookedListArg) arg);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(@NonNull Locale languageMode
            , @NonNull ModifyBuzObjArg arg) {
        return null;
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(@NonNull Locale languageMode
            , @NonNull UploadBuzObjArg arg) {

        return null;
    }

    @Override
    public void destroyAllCache() {
        super.destroyAllCache();
        // Replaces the cache instead of clearing it, so a reference to the old instance is left
        // untouched, and the new one holds no query argument until getBuzObjMultiPageCache sets
        // one; the capacity of 10 matches the field's initial value.
        this.mFoaRecordMultiPageBuzObjCache = new FoaRecordMultiPageBuzObjCache(10);
    }

    public void destroyBuzObjMultiCache() {
        // Unlike destroyAllCache this skips super.destroyAllCache, so only the paged record cache
        // is reset.
        this.mFoaRecordMultiPageBuzObjCache = new FoaRecordMultiPageBuzObjCache(10);
    }

    @NonNull
    @Override
    public Context getContext() {
        return FuaModule.getInstance().getContext();
    }


    public FoaRecordMultiPageBuzObjCache getFoaRecordMultiPageBuzObjCache() {
        return mFoaRecordMultiPageBuzObjCache;
    }

    /**
     * 获取收楼预约报告列表
     */
    @NonNull
    public Observable<ArrayList<FoaReportListBean>> getFoaReportListObservable(FoaServerInterface.GetHandoverHouseBookedReportArg arg) {
        Context context = FuaModule.getInstance().getContext();
        ServerOption serverOption = getServerOption();
        // The report request is built from the argument with no locale, like the list requester.
        HttpRequestable httpRequestable = FoaServerInterface.GetHandoverHouseBookedReport.getInstance(arg);
        Func1<String, ArrayList<FoaReportListBean>> func1 = new Func1<String, ArrayList<FoaReportListBean>>() {

            @Override
            public ArrayList<FoaReportListBean> call(String response) {

                // The TypeToken keeps the generic element type that Java erases; without it Gson
                // would fill the list with maps instead of FoaReportListBean.
                Type listType = new TypeToken<ArrayList<FoaReportListBean>>() {
                }.getType();
                return new Gson().fromJson(response, listType);
            }
        };
        // Wraps the request in a ModelSource: the parser maps the raw reply, the validity check
        // rejects a null list, server error codes go through the shared pre-handler, and the log
        // and mode settings match hoaArriveObservable.
        return new ModelSource<ArrayList<FoaReportListBean>, HttpRequestable>(context
                , serverOption, httpRequestable, func1).setIsDataValidFun(new Func1<ArrayList<FoaReportListBean>, Boolean>() {
            @Override
            public Boolean call(ArrayList<FoaReportListBean> bugReportBean) {

                // Gson returns null for a reply that is JSON null, which this check treats as
                // invalid data.
                return bugReportBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(true, true).setMode(2).Observable();
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        return FuaModule.getInstance().getLanguageMode();
    }

    /**
     * 不经网络请求，解析数据并返回第一条记录
     */
    @NonNull
    public Observable<FoaRecord> getOtherRepairObservable(String arg) {
        Context context = getContext();
        ServerOption serverOption = getServerOption();
        HttpRequestable httpRequestable = null;
        Func1<String, FoaRecord> func1 = new Func1<String, FoaRecord>() {
            @Override
            public FoaRecord call(String s) {
                // The string must be a JSON array of records with at least one element; an empty
                // array makes get(0) throw IndexOutOfBoundsException.
                ArrayList<FoaRecord> list = new Gson().fromJson(s, new TypeToken<ArrayList<FoaRecord>>() {
                }.getType());
                return list.get(0);
            }

        };
        // just emits the string once per subscription and map parses it then, so a parse failure
        // reaches the subscriber through onError rather than being thrown here.
        return Observable.just(arg).map(func1);
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        return FuaModule.getInstance().getServerOption();
    }

    /**
     * 提交收楼预约 已到达
     */
    @NonNull
    public Observable<ResultBean> hoaArriveObservable(FoaServerInterface.HandoverHouseBookedArrivedArg arg) {
        Context context = FuaModule.getInstance().getContext();
        // Reads the server option straight from FuaModule, the same source getServerOption uses.
        ServerOption serverOption = FuaModule.getInstance().getServerOption();
        HttpRequestable httpRequestable = FoaServerInterface.HandoverHouseBookedArrived.getInstance(arg);
        Func1<String, ResultBean> func1 = new Func1<String, ResultBean>() {

            @Override
            public ResultBean call(String response) {

                // ResultBean is not generic, so this TypeToken gives the same type as
                // ResultBean.class.
                return new Gson().fromJson(response, new TypeToken<ResultBean>() {
                }.getType());
            }
        };
        return new ModelSource<ResultBean, HttpRequestable>(context
                , serverOption, httpRequestable, func1).setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            @Override
            public Boolean call(ResultBean bugReportBean) {

                // A null parse result, as from a JSON null reply, is treated as invalid.
                return bugReportBean != null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(true, true).setMode(2).Observable();
    }

    @NonNull
    @Override
    public List<FoaRecord> parseBuzObjListFromResult(String result) {
        // Expects a JSON array at the top level; the TypeToken keeps FoaRecord as the element
        // type.
        return new Gson().fromJson(result, new TypeToken<ArrayList<FoaRecord>>() {
        }.getType());
    }

    @NonNull
    @Override
    public BaseBuzObjDataManager.ResultType parseResultTypeFromResult(String result) {
        // ResultBean is returned as the base ResultType, so it must implement that type for this
        // to compile.
        return new Gson().fromJson(result, ResultBean.class);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String result) {
        return new Gson().fromJson(result, FoaRecord.class);
    }

    @Override
    public String serializationBuzObj(PageBuzObj buzObj) {

        // Only a FoaRecord can be serialized here; any other PageBuzObj throws ClassCastException.
        FoaRecord bean = (FoaRecord) buzObj;
        Gson gson = new Gson();
        return gson.toJson(bean);
    }

    /**
     * 收楼预约记录 多页数据缓存
     */
    public class FoaRecordMultiPageBuzObjCache extends
            MultiPageBuzObjDataSet<FoaRecord> {

        /**
         * 收楼预约列表 查询参数
         */
        private FoaServerInterface.GetHandoverHouseBookedListArg mGetBuzObjMultiListArg;

        /**
         * 构造方法
         *
         * @param cacheCapacity 缓存容量
         */
        public FoaRecordMultiPageBuzObjCache(int cacheCapacity) {
            // cacheCapacity is passed unchanged to the base data set; this class always uses 10.
            super(cacheCapacity);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            Locale languageType = getLanguageMode();
            // Uses the argument last stored by setGetBuzObjMultiListArg, which is null on a fresh
            // cache until it is set.
            return FoaRecordDataModel
                    .getHandoverHouseBookedListRequester(mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(
                FoaServerInterface.GetHandoverHouseBookedListArg getBuzObjMultiListArg) {
            // Replaces any earlier argument; pages built before this call are not rebuilt here.
            this.mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }

    }
}
