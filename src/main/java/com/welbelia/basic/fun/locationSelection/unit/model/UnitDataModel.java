/*
 * Unit data model that gives the generic business-object manager its unit-specific requests, Gson
 * parsing and a paged list cache. Each public override casts its generic argument to the unit type
 * and calls a private static helper of the same name, so an argument of any other type throws
 * ClassCastException. Server option, locale and context are read from the LocationSelectionModule
 * singleton on every call. The paged cache keeps the last list argument, which must be set before
 * the cache builds its first-page requester.
 */
package com.welbelia.basic.fun.locationSelection.unit.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.basic.fun.locationSelection.LocationSelectionModule;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface.DeleteUnit;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface.DeleteUnitArg;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface.GetMultiUnitList;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface.GetUnitDetail;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface.GetUnitDetailArg;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface.GetUnitList;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface.GetUnitListArg;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface.GetUnitMultiListArg;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface.ModifyUnitArg;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface.SubmitUnit;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface.SubmitUnitArg;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface.UploadUnit;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface.UploadUnitArg;
import com.welbelia.basic.fun.locationSelection.building.model.bean.ResultTypeBean;
import com.welbelia.basic.fun.locationSelection.unit.model.bean.UnitBean;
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

import rx.functions.Func1;

public class UnitDataModel extends BaseBuzObjDataManager {
    private static final String TAG = "UnitDataModel";
    /**
     * Built with a maximum of 10 cached pages. destroyBuzObjMultiCache swaps in a new instance, so
     * anyone still holding the old reference keeps the old data.
     */
    public UnitMultiPageBuzObjCache mUnitMultiPageCache= new UnitMultiPageBuzObjCache(10);

    /**
     * Declared as an inner class so that it can call the enclosing model's getLanguageMode when it
     * builds a requester.
     */
    public class UnitMultiPageBuzObjCache extends MultiPageBuzObjDataSet<UnitBean> {
        /**
         * Null until setGetBuzObjMultiListArg runs; createFirstPageRequester passes it on
         * unchanged.
         */
        private UnitServerInterface.GetUnitMultiListArg mGetBuzObjMultiListArg;

        public UnitMultiPageBuzObjCache(int maxPageCacheSize) {
            super(maxPageCacheSize);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // The locale is read at request time, so a language change takes effect on the next
            // first-page request.
            return createMultiUnitListRequester(UnitDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(UnitServerInterface.GetUnitMultiListArg mcGetBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = mcGetBuzObjMultiListArg;
        }
    }

    /**
     * These static helpers tie each request kind to its unit server class; the public overrides
     * below narrow the generic argument and then call them.
     */
    private static HttpRequestable createDeleteBuzObjRequestable(Locale locale, DeleteUnitArg arg) {
        return DeleteUnit.newInstance(locale, (DeleteUnitArg) arg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale locale, GetUnitDetailArg arg) {
        return GetUnitDetail.newInstance(locale, (GetUnitDetailArg) arg);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale locale, GetUnitListArg arg) {
        return GetUnitList.newInstance(locale, (GetUnitListArg) arg);
    }

    private static HttpRequestable createModifyBuzObjRequestable(Locale locale, ModifyUnitArg arg) {
        // The modification request gets null as its first argument, while the addition request
        // below takes only the locale and the argument.
        return UploadUnit.newModificationInstance(null,locale, (ModifyUnitArg) arg);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale locale, UploadUnitArg arg) {
        return UploadUnit.newAdditionInstance(locale, (UploadUnitArg) arg);
    }

    private static String serializationBuzObj(UnitBean buzObj) {
        return new Gson().toJson(buzObj);
    }

    /**
     * Stores the argument on the one shared cache and returns it, so every caller gets the same
     * cache and the last argument set wins.
     */
    private MultiPageBuzObjDataSet<UnitBean> getBuzObjMultiPageCache(GetUnitMultiListArg arg) {
        mUnitMultiPageCache.setGetBuzObjMultiListArg(arg);
        return mUnitMultiPageCache;
    }

    public static MutiPageRequester createMultiUnitListRequester(Locale languageMode, GetUnitMultiListArg getUnitMultiListArg) {
        return GetMultiUnitList.getInstance(getUnitMultiListArg, languageMode);
    }

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg arg) {
        // The argument is ignored and the result is always an empty UnitBean.
        return createDefaultBuzObjObservable();
    }

    private static UnitBean createDefaultBuzObjObservable() {
        return new UnitBean();
    }

    @NonNull
    public static ResultTypeBean parseResultType(String result) {
        // Parses the whole response into a ResultTypeBean; used by both submitUnitObservable and
        // parseResultTypeFromResult.
        return new Gson().fromJson(result, ResultTypeBean.class);
    }

    @NonNull
    public ModelSource<ResultTypeBean, HttpRequestable> submitUnitObservable(SubmitUnitArg submitUnitArg) {
        // Builds a submit request from the module's context, server option and locale, with a
        // parser that turns the response string into a ResultTypeBean.
        return new ModelSource<>(
                getContext(), getServerOption(),
                SubmitUnit.newInstance(getLanguageMode(), submitUnitArg),
                new Func1<String, ResultTypeBean>() {
                    @Override
                    public ResultTypeBean call(String result) {
                        return parseResultType(result);
                    }
                }
        ).setIsDataValidFun(new Func1<ResultTypeBean, Boolean>() {
                    @Override
                    public Boolean call(ResultTypeBean result) {
                        // A null parse result counts as invalid data.
                        return result != null;
                    }
                }
        ).setPreHandleErrorcodeFunc(
                ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()
        ).setLogMode(true,true).setMode(2);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale locale, UploadBuzObjArg arg) {
        // The cast picks the private static overload, because UploadUnitArg is the narrower
        // parameter type.
        return createUploadBuzObjRequestable(locale, (UploadUnitArg) arg);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale locale, ModifyBuzObjArg arg) {
        return createModifyBuzObjRequestable(locale, (ModifyUnitArg) arg);
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale locale, DeleteBuzObjArg arg) {
        return createDeleteBuzObjRequestable(locale, (DeleteUnitArg) arg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale locale, GetBuzObjListArg arg) {
        return createGetBuzObjListRequestable(locale, (GetUnitListArg) arg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale locale, GetBuzObjDetailArg arg) {
        return createGetBuzObjDetailRequestable(locale, (GetUnitDetailArg) arg);
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg arg) {
        // Resolves to the private overload, which also sets this argument on the shared cache.
        return getBuzObjMultiPageCache((GetUnitMultiListArg) arg);
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale locale, int flag, GetBuzObjMultiListArg arg) {
        // The flag is ignored; this returns the same kind of requester that the cache uses for its
        // first page.
        return createMultiUnitListRequester(locale, (GetUnitMultiListArg) arg);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String result){
        // The UnitBean from the helper is returned as a PageBuzObj.
        return parseSingleBuzObjFromResult_2(result);
    }

    private static UnitBean parseSingleBuzObjFromResult_2(String result) {
        return new Gson().fromJson(result, UnitBean.class);
    }

    @NonNull
    @Override
    public List<UnitBean> parseBuzObjListFromResult(String result){
        // The TypeToken keeps the element type, so Gson builds UnitBean objects instead of generic
        // maps.
        return new Gson().fromJson(result, new TypeToken<ArrayList<UnitBean>>() {}.getType());
    }

    @NonNull
    @Override
    public ResultType parseResultTypeFromResult(String result) {
        return parseResultType(result);
    }

    @Override
    public String serializationBuzObj(PageBuzObj buzObj){
        // Any PageBuzObj that is not a UnitBean throws ClassCastException here.
        return serializationBuzObj((UnitBean)buzObj);
    }

    @Override
    public void destroyAllCache() {
        // Clears the base caches first, then replaces the paged cache. The new cache has no list
        // argument until getBuzObjMultiPageCache sets one.
        super.destroyAllCache();
        destroyBuzObjMultiCache();
    }

    public void destroyBuzObjMultiCache() {
        mUnitMultiPageCache = new UnitMultiPageBuzObjCache(10);
    }



    @NonNull
    @Override
    public ServerOption getServerOption() {
        // Fetched from the module singleton on each call instead of being stored in this model;
        // the language and context getters below do the same.
        return LocationSelectionModule.getInstance().getBgServerOption();
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        return LocationSelectionModule.getInstance().getLanguageMode();
    }

    @NonNull
    @Override
    public Context getContext() {
        return LocationSelectionModule.getInstance().getContext();
    }

    /**
     * Returns whichever cache instance is current, which changes after destroyAllCache or
     * destroyBuzObjMultiCache.
     */
    public UnitMultiPageBuzObjCache getUnitMultiPageCache() {
        return mUnitMultiPageCache;
    }
}
