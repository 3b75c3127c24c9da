/*
 * Supplies the floor-specific parts that BaseBuzObjDataManager needs: request factories that
 * delegate to FloorServerInterface, Gson parsing and serialization of FloorBean and
 * ResultTypeBean, and the context, server option and locale taken from the LocationSelectionModule
 * singleton. Paged listing goes through one cache object per model. getBuzObjMultiPageCache stores
 * the list argument on that cache before returning it, and the cache reads the argument when it
 * builds its first-page requester. getOtherFloorObservable fetches a single floor outside the base
 * class flow.
 */
package com.welbelia.basic.fun.locationSelection.floor.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.basic.fun.locationSelection.LocationSelectionModule;
import com.welbelia.basic.fun.locationSelection.floor.model.bean.FloorBean;
import com.welbelia.basic.fun.locationSelection.building.model.bean.ResultTypeBean;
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

public class FloorDataModel extends BaseBuzObjDataManager {
    /**
     * Non-static inner class, so it reads the language mode of the FloorDataModel that created it.
     */
    public class FloorMultiPageBuzObjCache extends MultiPageBuzObjDataSet<FloorBean> {
        /**
         * Null until setGetBuzObjMultiListArg runs; it is read only when the first-page requester
         * is built, so it must be set before that.
         */
        private FloorServerInterface.GetFloorMultiListArg mGetBuzObjMultiListArg;

        public FloorMultiPageBuzObjCache(int pageSize) {
            super(pageSize);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            return createFloorListRequester(FloorDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(FloorServerInterface.GetFloorMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }

    private static final String TAG = "FloorDataModel";
    /**
     * Page size 10. destroyAllCache and destroyBuzObjMultiCache replace this object rather than
     * clearing it, so a reference taken earlier keeps the old pages.
     */
    public FloorMultiPageBuzObjCache mFloorMultiPageCache = new FloorMultiPageBuzObjCache(10);

    /**
     * Each request factory below casts the generic argument to its floor type, so an argument of
     * another type throws ClassCastException.
     */
    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteBuzObjArg arg) {
        return FloorServerInterface.DeleteFloor.newInstance(languageMode, (FloorServerInterface.DeleteFloorArg) arg);
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode, int nextPageTimeStamp, GetBuzObjMultiListArg arg) {
        return FloorServerInterface.GetMultiFloorList.getInstance((FloorServerInterface.GetFloorMultiListArg) arg, languageMode);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetBuzObjListArg arg) {
        return FloorServerInterface.GetFloorList.newInstance(languageMode, (FloorServerInterface.GetFloorListArg) arg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetBuzObjDetailArg arg) {
        return FloorServerInterface.GetFloorDetail.newInstance(languageMode, (FloorServerInterface.GetFloorDetailArg) arg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadBuzObjArg arg) {
        return FloorServerInterface.UploadFloor.newAdditionInstance(languageMode, (FloorServerInterface.UploadFloorArg) arg);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyBuzObjArg arg) {
        return FloorServerInterface.UploadFloor.newModificationInstance(null, languageMode, (FloorServerInterface.ModifyFloorArg) arg);
    }

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg arg) {
        return new FloorBean();
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg arg) {
        final FloorServerInterface.GetFloorMultiListArg floorMultiListArg = ((FloorServerInterface.GetFloorMultiListArg) arg);
        mFloorMultiPageCache.setGetBuzObjMultiListArg(floorMultiListArg);
        return mFloorMultiPageCache;
    }

    @Override
    public void destroyAllCache() {
        super.destroyAllCache();
        mFloorMultiPageCache = new FloorMultiPageBuzObjCache(10);
    }

    /**
     * Unlike destroyAllCache, resets only the paged floor cache and leaves the base class caches
     * alone.
     */
    public void destroyBuzObjMultiCache() {
        mFloorMultiPageCache = new FloorMultiPageBuzObjCache(10);
    }

    public FloorMultiPageBuzObjCache getFloorMultiPageCache() {
        return mFloorMultiPageCache;
    }

    @NonNull
    @Override
    public Context getContext() {
        return LocationSelectionModule.getInstance().getContext();
    }

    @NonNull
    @Override
    public ServerOption getServerOption() {
        return LocationSelectionModule.getInstance().getBgServerOption();
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        return LocationSelectionModule.getInstance().getLanguageMode();
    }

    @NonNull
    @Override
    public List<FloorBean> parseBuzObjListFromResult(String result) {
        List<FloorBean> floorBeanList = new Gson().fromJson(result, new TypeToken<ArrayList<FloorBean>>() {
        }.getType());
        return floorBeanList;
    }

    @Override
    public String serializationBuzObj(PageBuzObj mBuzObj) {
        FloorBean mFloorBean = (FloorBean) mBuzObj;
        return new Gson().toJson(mFloorBean);
    }

    public static MutiPageRequester createFloorListRequester(Locale locale, FloorServerInterface.GetFloorMultiListArg arg) {
        return FloorServerInterface.GetMultiFloorList.getInstance(arg, locale);
    }

    private static FloorBean createDefaultFloorBean() {
        final FloorBean floorBean = new FloorBean();
        return floorBean;
    }

    @NonNull
    public Observable<FloorBean> getOtherFloorObservable(final String FloorId) {
        return new ModelSource<FloorBean, HttpRequestable>(getContext(),
                getServerOption(),
                createGetBuzObjDetailRequestable(getLanguageMode(), new FloorServerInterface.GetFloorDetailArg(FloorId)),
                new Func1<String, FloorBean>() {
                    @Override
                    public FloorBean call(String result) {
                        List<FloorBean> getBuzObjList = new Gson().
                                fromJson(result, new TypeToken<ArrayList<FloorBean>>() {
                                }.getType());
                        // The detail request shares its server method with the paged list, so the
                        // response is read as an array. For example, an array of one floor yields
                        // that floor, and an empty array makes get(0) throw
                        // IndexOutOfBoundsException.
                        return getBuzObjList.get(0);
                    }
                })
                .setIsDataValidFun(new Func1<FloorBean, Boolean>() {
                    @Override
                    public Boolean call(FloorBean issueBean) {
                        // Catches a null element, such as a JSON null inside the array.
                        return issueBean != null;
                    }
                })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true, true)
                .setMode(1)
                .Observable();
    }

    @NonNull
    @Override
    public ResultType parseResultTypeFromResult(String json) {
        // Parses the whole response into ResultTypeBean, the same bean the building delete result
        // uses.
        return parseResultTypeBean(json);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String json) {
        return parseFloorBean(json);
    }

    private static FloorBean parseFloorBean(String json) {
        // Parses a single JSON object, unlike the list parser, which expects an array.
        Gson gson = new Gson();
        FloorBean floorBean = gson.fromJson(json, FloorBean.class);
        return floorBean;
    }

    @NonNull
    private static ResultTypeBean parseResultTypeBean(String json) {
        Gson gson = new Gson();
        ResultTypeBean resultTypeBean = gson.fromJson(json, ResultTypeBean.class);
        return resultTypeBean;
    }
}
