/*
 * Supplies the data layer for appointment-state beans (FoaStateBean). Requests come from two
 * sources: the state list uses FoaServerInterface, while delete, detail, modify, upload and the
 * paged list are built through RepairStateServerInterface, each override casting its base argument
 * to the matching type before calling a static helper. As in FoaRecordDataModel,
 * getBuzObjMultiPageCache stores the query argument on one shared inner cache, which reads it
 * together with the current locale when it builds the first-page requester. Context, locale and
 * server options come from the FulModule singleton, and getRepairStateListObservable returns three
 * fixed states without a request.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.FulModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.RepairStateServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean.ResultTypeBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaStateBean;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;

/**
 * Each override casts its base-type argument to one specific interface argument class, so a
 * mismatched subtype throws ClassCastException.
 */
public class FoaStateDataModel extends BaseBuzObjDataManager {
    private static final String TAG = "FoaStateDataModel";

    /**
     * 缺陷状态多页缓存数据
     */
    public RepairStateMultiPageBuzObjCache mRepairStateMultiPageCache = new RepairStateMultiPageBuzObjCache(
            10);

    /**
     * Typed form of parseResultTypeFromResult that returns the ResultTypeBean itself.
     */
    @NonNull
    private static ResultTypeBean parseResultTypeFromResult_2(String result) {
        return new Gson().fromJson(result, ResultTypeBean.class);
    }



    private static FoaStateBean parseSingleBuzObjFromResult_2(String result) {
        return new Gson().fromJson(result, FoaStateBean.class);
    }


    /**
     * Every request helper passes the locale through to the factory it calls.
     */
    private static HttpRequestable createDeleteBuzObjRequestable(Locale languageMode
            , RepairStateServerInterface.DeleteRepairStateArg arg) {
        return RepairStateServerInterface.DeleteRepairState.newInstance(languageMode, arg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode
            , RepairStateServerInterface.GetRepairStateDetailArg arg) {
        return RepairStateServerInterface.GetRepairStateDetail.newInstance(languageMode, arg);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale languageMode
            , FoaServerInterface.GetFoaStateListArg arg) {
        return FoaServerInterface.GetFoaStateList.newInstance(languageMode, arg);
    }

    private static HttpRequestable createModifyBuzObjRequestable(Locale languageMode
            , RepairStateServerInterface.ModifyRepairStateArg arg) {
        // Modification and addition both go through UploadRepairState, through
        // newModificationInstance here and newAdditionInstance below.
        return RepairStateServerInterface.UploadRepairState.newModificationInstance(null, languageMode, arg);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale languageMode
            , RepairStateServerInterface.UploadRepairStateArg arg) {
        return RepairStateServerInterface.UploadRepairState.newAdditionInstance(languageMode, arg);
    }

    private static String serializationBuzObj(FoaStateBean buzObj) {
        Gson gson = new Gson();
        return gson.toJson(buzObj);
    }

    /**
     * Returns the one shared cache with its argument replaced, so the latest caller's argument
     * applies to everyone holding it.
     */
    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg arg) {
        RepairStateServerInterface.GetRepairStateMultiListArg getBuzObjMultiListArg =
                (RepairStateServerInterface.GetRepairStateMultiListArg) arg;
        mRepairStateMultiPageCache.setGetBuzObjMultiListArg(getBuzObjMultiListArg);
        return mRepairStateMultiPageCache;
    }

    /**
     * 获取缺陷状态多页缓存
     *
     * @return 获取缺陷状态多页缓存
     */
    private MultiPageBuzObjDataSet<FoaStateBean> getBuzObjMultiPageCache(
            RepairStateServerInterface.GetRepairStateMultiListArg getBuzObjMultiListArg) {
        // Same effect as the public override, but without a cast and with the element-typed
        // return.
        mRepairStateMultiPageCache.setGetBuzObjMultiListArg(getBuzObjMultiListArg);
        return mRepairStateMultiPageCache;
    }

    /**
     * 获取多缺陷的网络接口
     *
     * @param languageMode 语言模式
     * @param arg          参数
     * @return 网络接口
     */
    public static MutiPageRequester getMultiRepairStateListRequester(
            Locale languageMode, RepairStateServerInterface.GetRepairStateMultiListArg arg) {
        // The factory takes the argument first and the locale second, the reverse of this method's
        // parameter order.
        return RepairStateServerInterface.GetMultiRepairStateList.getInstance(arg, languageMode);
    }

    private static FoaStateBean createDefaultBuzObjObservable() {
        // A new bean for editing comes from FoaStateBean.newAdditionInstance.
        return FoaStateBean.newAdditionInstance();
    }

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg arg) {
        return createDefaultBuzObjObservable();
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(@NonNull Locale languageMode
            , @NonNull DeleteBuzObjArg arg) {
        // Each public override casts and then calls the private static overload with the same
        // name.
        return createDeleteBuzObjRequestable(languageMode
                , ((RepairStateServerInterface.DeleteRepairStateArg) arg));
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(@NonNull Locale languageMode
            , @NonNull GetBuzObjDetailArg arg) {
        return createGetBuzObjDetailRequestable(languageMode
                , ((RepairStateServerInterface.GetRepairStateDetailArg) arg));
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(@NonNull Locale languageMode
            , @NonNull GetBuzObjListArg arg) {
        return createGetBuzObjListRequestable(languageMode
                , ((FoaServerInterface.GetFoaStateListArg) arg));
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(@NonNull Locale languageMode
            , @NonNull ModifyBuzObjArg arg) {
        return createModifyBuzObjRequestable(languageMode
                , ((RepairStateServerInterface.ModifyRepairStateArg) arg));
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(@NonNull Locale languageMode
            , int pageIndex, @NonNull GetBuzObjMultiListArg arg) {
        // Shares the static factory used by the inner cache, so both paths build the paged
        // requester the same way.
        return FoaStateDataModel.getMultiRepairStateListRequester(languageMode
                , ((RepairStateServerInterface.GetRepairStateMultiListArg) arg));
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(@NonNull Locale languageMode
            , @NonNull UploadBuzObjArg arg) {
        return createUploadBuzObjRequestable(languageMode
                , ((RepairStateServerInterface.UploadRepairStateArg) arg));
    }

    @Override
    public void destroyAllCache() {
        super.destroyAllCache();
        // Replaces the paged cache with a new one of capacity 10 after the base caches are
        // cleared; the new cache has no argument until one is set.
        this.mRepairStateMultiPageCache = new RepairStateMultiPageBuzObjCache(10);
    }

    public void destroyBuzObjMultiCache() {
        // Resets only the paged cache and leaves the base caches alone.
        this.mRepairStateMultiPageCache = new RepairStateMultiPageBuzObjCache(10);
    }

    @NonNull
    @Override
    public Context getContext() {
        // Context, locale and server options here come from FulModule, not FuaModule as in
        // FoaRecordDataModel.
        return FulModule.getInstance().getContext();
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        return FulModule.getInstance().getLanguageMode();
    }

    /**
     * 获取预约状态列表（固定的状态值，不经网络请求）
     *
     * @param arg 状态列表参数
     * @return 预约状态列表
     */
    @NonNull
    public Observable<ArrayList<FoaStateBean>> getRepairStateListObservable(FoaServerInterface.GetFoaStateListArg arg) {
        // A new list is built on each call, but its elements are the shared FoaStateBean
        // constants, so changing an element changes it for every caller; callers receive them in
        // the order added.
        ArrayList<FoaStateBean> list = new ArrayList<>();

        list.add(FoaStateBean.STATE_book_succ);

        list.add(FoaStateBean.STATE_ho_succ);

        list.add(FoaStateBean.STATE_book_cancel);


        // just emits the list once and completes when subscribed, with no network request.
        return Observable.just(list);
    }

    /**
     * 获取缺陷状态多页缓存
     *
     * @return 获取缺陷状态多页缓存
     */
    public RepairStateMultiPageBuzObjCache getRepairStateMultiPageCache() {
        return mRepairStateMultiPageCache;
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        return FulModule.getInstance().getServerOption();
    }

    @NonNull
    @Override
    public List<FoaStateBean> parseBuzObjListFromResult(String result) {
        // Expects a top-level JSON array; the TypeToken keeps FoaStateBean as the element type.
        return new Gson().fromJson(result, new TypeToken<ArrayList<FoaStateBean>>() {
        }.getType());
    }

    @NonNull
    @Override
    public BaseBuzObjDataManager.ResultType parseResultTypeFromResult(String result) {
        // ResultTypeBean is returned as the base ResultType, so it must implement that type.
        return new Gson().fromJson(result, ResultTypeBean.class);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String result) {
        return new Gson().fromJson(result, FoaStateBean.class);
    }

    @Override
    public String serializationBuzObj(PageBuzObj buzObj) {
        // The cast gives the argument static type FoaStateBean, so the call resolves to the
        // private static overload rather than recursing here; any other PageBuzObj throws
        // ClassCastException.
        return serializationBuzObj((FoaStateBean) buzObj);
    }

    /**
     * 缺陷状态多页缓存
     */
    public class RepairStateMultiPageBuzObjCache extends
            MultiPageBuzObjDataSet<FoaStateBean> {


        /**
         * 获取多缺陷参数
         */
        private RepairStateServerInterface.GetRepairStateMultiListArg mGetBuzObjMultiListArg;

        /**
         * 构造方法
         *
         * @param cacheCapacity 缓存容量
         */
        public RepairStateMultiPageBuzObjCache(int cacheCapacity) {
            // The capacity goes straight to the base data set; this model always passes 10.
            super(cacheCapacity);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // The locale is read each time a first-page requester is built, so a language change
            // applies to the next first page.
            Locale languageType = getLanguageMode();
            return FoaStateDataModel.getMultiRepairStateListRequester(
                    languageType, this.mGetBuzObjMultiListArg);
        }

        /**
         * 设置GetBuzObjMultiListArg参数
         *
         * @param mGetBuzObjMultiListArg 缺陷参数
         */
        public void setGetBuzObjMultiListArg(
                RepairStateServerInterface.GetRepairStateMultiListArg mGetBuzObjMultiListArg) {
            // Replaces the stored argument; until this is called the field is null and
            // createFirstPageRequester passes null on.
            this.mGetBuzObjMultiListArg = mGetBuzObjMultiListArg;
        }
    }
}
