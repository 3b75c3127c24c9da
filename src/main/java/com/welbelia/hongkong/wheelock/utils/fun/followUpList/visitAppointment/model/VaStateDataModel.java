/*
 * Acts as the data manager for VaStateBean objects and wires the BaseBuzObjDataManager hooks to
 * request factories from two interfaces. RepairStateServerInterface serves delete, detail, modify,
 * upload and paged listing, and VaServerInterface serves the single-page list. Context, server
 * option and locale come from the FulModule singleton, and every factory call receives the locale.
 * The paged cache keeps the last list argument and reads the current locale when it builds its
 * first-page requester. getRepairStateListObservable answers without any server request, emitting
 * a fixed list of three states.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.FulModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.RepairStateServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean.ResultTypeBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaStateBean;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class VaStateDataModel extends BaseBuzObjDataManager {

    private static final String TAG = "VaStateDataModel";
    /**
     * Paged cache with page size 10. On reset it is replaced by a new instance, so earlier
     * references keep the old object and its argument.
     */
    public RepairStateMultiPageBuzObjCache mRepairStateMultiPageCache = new RepairStateMultiPageBuzObjCache(10);

    private static VaStateBean parseSingleBuzObjFromResult_2(String result) {
        return new Gson().fromJson(result, VaStateBean.class);
    }

    private static String serializationBuzObj(VaStateBean cachedSurvey) {
        return new Gson().toJson(cachedSurvey);
    }

    @NonNull
    private static ResultTypeBean parseResultTypeFromResult_2(String result) {
        return new Gson().fromJson(result,ResultTypeBean.class);
    }

    private MultiPageBuzObjDataSet<VaStateBean> getBuzObjMultiPageCache(RepairStateServerInterface.GetRepairStateMultiListArg arg) {
        mRepairStateMultiPageCache.setGetBuzObjMultiListArg(arg);
        return mRepairStateMultiPageCache;
    }

    /**
     * Takes the locale as a parameter because the inner cache reads it from the outer model at
     * request time and passes it in.
     */
    public static MutiPageRequester getRepairStateListRequester(Locale languageMode, RepairStateServerInterface.GetRepairStateMultiListArg arg) {
        return RepairStateServerInterface.GetMultiRepairStateList.getInstance(arg,languageMode);
    }

    private static VaStateBean createDefaultBuzObjObservable() {
        return VaStateBean.newAdditionInstance();
    }

    private static HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, RepairStateServerInterface.DeleteRepairStateArg arg) {
        return RepairStateServerInterface.DeleteRepairState.newInstance(languageMode, arg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, RepairStateServerInterface.GetRepairStateDetailArg arg) {
        return RepairStateServerInterface.GetRepairStateDetail.newInstance(languageMode, arg);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale languageMode, VaServerInterface.GetVaStateListArg arg) {
        return VaServerInterface.GetVaStateList.newInstance(languageMode, arg);
    }

    private static HttpRequestable createModifyBuzObjRequestable(Locale languageMode, RepairStateServerInterface.ModifyRepairStateArg arg) {
        return RepairStateServerInterface.UploadRepairState.newModificationInstance(null, languageMode, arg);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale languageMode, RepairStateServerInterface.UploadRepairStateArg arg) {
        return RepairStateServerInterface.UploadRepairState.newAdditionInstance(languageMode, arg);
    }

    @NonNull
    public Context getContext() {
        return FulModule.getInstance().getContext();
    }

    @NonNull
    public ServerOption getServerOption() {
        return FulModule.getInstance().getServerOption();
    }

    @NonNull
    public Locale getLanguageMode() {
        return FulModule.getInstance().getLanguageMode();
    }

    public RepairStateMultiPageBuzObjCache getRepairStateMultiPageCache() {
        return mRepairStateMultiPageCache;
    }


    /**
     * The editing argument is not read; each call gets a fresh object from
     * VaStateBean.newAdditionInstance.
     */
    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg arg) {
        return VaStateBean.newAdditionInstance();
    }

    /**
     * Each override below casts the base argument to its concrete RepairStateServerInterface or
     * VaServerInterface type, so another subtype throws ClassCastException.
     */
    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteBuzObjArg arg) {
        return RepairStateServerInterface.DeleteRepairState.newInstance(languageMode, (RepairStateServerInterface.DeleteRepairStateArg) arg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetBuzObjDetailArg arg) {
        return RepairStateServerInterface.GetRepairStateDetail.newInstance(languageMode, (RepairStateServerInterface.GetRepairStateDetailArg) arg);
    }

    /**
     * The single-page list is the one request here built by VaServerInterface; the others come
     * from RepairStateServerInterface.
     */
    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetBuzObjListArg arg) {
        return VaServerInterface.GetVaStateList.newInstance(languageMode, (VaServerInterface.GetVaStateListArg) arg);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyBuzObjArg arg) {
        // Modification and addition both go through UploadRepairState, chosen by factory method;
        // the first argument here is passed as null.
        return RepairStateServerInterface.UploadRepairState.newModificationInstance(null, languageMode, (RepairStateServerInterface.ModifyRepairStateArg) arg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadBuzObjArg arg) {
        return RepairStateServerInterface.UploadRepairState.newAdditionInstance(languageMode, (RepairStateServerInterface.UploadRepairStateArg) arg);
    }

    /**
     * firstPageIndex is not forwarded; only the cast argument and the locale reach the factory.
     */
    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode,int firstPageIndex, GetBuzObjMultiListArg arg) {
        return RepairStateServerInterface.GetMultiRepairStateList.getInstance((RepairStateServerInterface.GetRepairStateMultiListArg) arg,languageMode);
    }

    /**
     * Expects a JSON array; the TypeToken makes Gson create VaStateBean elements.
     */
    @Override
    @NonNull
    public List<VaStateBean> parseBuzObjListFromResult(String result) {
        return new Gson().fromJson(result, new TypeToken<ArrayList<VaStateBean>>() {
        }.getType());
    }

    /**
     * Base caches go first, then the paged cache is replaced. The old argument is not carried
     * over, so getBuzObjMultiPageCache must set it again before the next load.
     */
    @Override
    public void destroyAllCache() {
        super.destroyAllCache();
        this.mRepairStateMultiPageCache = new RepairStateMultiPageBuzObjCache(10);
    }

    /**
     * Stores the cast argument on the shared cache and returns that same cache; each call
     * overwrites the argument the next first-page load will use.
     */
    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg arg) {
        RepairStateServerInterface.GetRepairStateMultiListArg arg_2 = (RepairStateServerInterface.GetRepairStateMultiListArg) arg;
        this.mRepairStateMultiPageCache.setGetBuzObjMultiListArg(arg_2);
        return this.mRepairStateMultiPageCache;
    }

    public void destroyBuzObjMultiCache() {
        this.mRepairStateMultiPageCache = new RepairStateMultiPageBuzObjCache(10);
    }

    /**
     * Throws ClassCastException if buzObj is not a VaStateBean.
     */
    @Override
    public String serializationBuzObj(PageBuzObj buzObj) {
        VaStateBean buzbNew= (VaStateBean) buzObj;
        return new Gson().toJson(buzbNew);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String result) {
        return new Gson().fromJson(result,VaStateBean.class);
    }

    @Override
    @NonNull
    public ResultType parseResultTypeFromResult(String result) {
        // Result bodies are parsed into ResultTypeBean, which must therefore implement ResultType.
        return new Gson().fromJson(result,ResultTypeBean.class);
    }

    /**
     * Sends no request and never reads arg. Observable.just emits this same list object to each
     * subscriber, holding STATE_book_succ, STATE_ho_succ and STATE_book_cancel in that order, and
     * then completes.
     */
    public Observable<ArrayList<VaStateBean>> getRepairStateListObservable(VaServerInterface.GetVaStateListArg arg) {
        ArrayList<VaStateBean> list=new ArrayList<>();
        list.add(VaStateBean.STATE_book_succ);
        list.add(VaStateBean.STATE_ho_succ);
        list.add(VaStateBean.STATE_book_cancel);
        return Observable.just(list);
    }

    /**
     * Inner class so createFirstPageRequester can reach the outer model's locale; the list
     * argument stays null until setGetBuzObjMultiListArg is called.
     */
    public class RepairStateMultiPageBuzObjCache extends MultiPageBuzObjDataSet<VaStateBean> {

        private RepairStateServerInterface.GetRepairStateMultiListArg mGetBuzObjMultiListArg;

        public RepairStateMultiPageBuzObjCache(int pageSize) {
            super(pageSize);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // The locale is read again at each first-page request, so a language change in
            // FulModule applies to the next reload.
            Locale languageMode=getLanguageMode();
            return getRepairStateListRequester(languageMode, mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(RepairStateServerInterface.GetRepairStateMultiListArg arg) {
            mGetBuzObjMultiListArg = arg;
        }

    }
}
