/*
 * Building data source for the location-selection feature, plugged into BaseBuzObjDataManager. The
 * base class calls the create…Requestable overrides with a Locale and a generic argument, which
 * are cast to the Building argument types and turned into BuildingServerInterface requests. The
 * parse overrides turn the server's JSON into beans with Gson. Context, server option and language
 * are read from the LocationSelectionModule singleton on each call, so that module's init must run
 * first. One paged cache is shared by all multi-list calls and is replaced, not cleared, on
 * destroy. getOtherBuildingObservable is a separate one-off fetch that keeps the first building
 * returned.
 */
package com.welbelia.basic.fun.locationSelection.building.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.basic.fun.locationSelection.LocationSelectionModule;
import com.welbelia.basic.fun.locationSelection.building.model.bean.BuildingBean;
import com.welbelia.basic.fun.locationSelection.building.model.bean.ResultTypeBean;
import com.welbelia.basic.fun.locationSelection.floor.model.bean.FloorBean;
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

import rx.Observable;
import rx.functions.Func1;

public class BuildingDataModel extends BaseBuzObjDataManager {
    private static final String TAG = "BuildingDataModel";

    /**
     * Shared paged cache, built with a page count of 10. It is public and reassigned by both
     * destroy methods, so anything holding the old reference keeps the old data.
     */
    public BuildingMultiPageBuzObjCache mBuildingMultiPageCache = new BuildingMultiPageBuzObjCache(10);

    @Override
    @NonNull
    public Context getContext() {
        // Returns whatever LocationSelectionModule.init stored, which is null if init has not run.
        return LocationSelectionModule.getInstance().getContext();
    }

    @NonNull
    public Observable<BuildingBean> getOtherBuildingObservable(String areaId) {

        // The server reply string is mapped to one BuildingBean by the function below. The result
        // is then checked for validity and passed through the shared error-code handler before
        // being emitted.
        return new ModelSource<>(getContext(), getServerOption(), null, new Func1<String, BuildingBean>() {

            @Override
            public BuildingBean call(String s) {
                ArrayList<BuildingBean> buildingList = new Gson().fromJson(s, new TypeToken<ArrayList<BuildingBean>>() {}.getType());
                // An empty array yields null, which the validity check rejects. A JSON null makes
                // Gson return null, and the check below then throws NullPointerException.
                if (buildingList.isEmpty()) {
                    return null;
                }
                // Only the first building is kept; a reply of three buildings yields element 0.
                return buildingList.get(0);
            }
        }).setIsDataValidFun(buildingBean -> buildingBean != null).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc()).setLogMode(true, true).setMode(1).Observable();
    }

    @Override
    @NonNull
    public Locale getLanguageMode() {
        return LocationSelectionModule.getInstance().getLanguageMode();
    }

    @Override
    @NonNull
    public ServerOption getServerOption() {
        return LocationSelectionModule.getInstance().getBgServerOption();
    }

    @NonNull
    @Override
    public ResultType parseResultTypeFromResult(String s) {
        // Parses the server result status into ResultTypeBean; a JSON null body yields null.
        return new Gson().fromJson(s, ResultTypeBean.class);
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageType, DeleteBuzObjArg deleteBuildingArg) {
        // The base class passes a generic argument, which must be the Building subtype or the cast
        // throws ClassCastException. The same holds for the other factories below.
        return BuildingServerInterface.DeleteBuilding.newInstance(languageType, (BuildingServerInterface.DeleteBuildingArg) deleteBuildingArg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageType, GetBuzObjDetailArg getBuildingDetailArg) {
        return BuildingServerInterface.GetBuildingDetail.newInstance(languageType, (BuildingServerInterface.GetBuildingDetailArg) getBuildingDetailArg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageType, GetBuzObjListArg getBuildingListArg) {
        return BuildingServerInterface.GetBuildingList.newInstance(languageType, ((BuildingServerInterface.GetBuildingListArg) getBuildingListArg));
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadBuzObjArg containerNo) {
        return BuildingServerInterface.UploadBuilding.newAdditionInstance(languageMode, (BuildingServerInterface.UploadBuildingArg) containerNo);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyBuzObjArg containerNo) {
        // Modification goes through the same UploadBuilding descriptor as addition, via its
        // modification factory with null as the first argument.
        return BuildingServerInterface.UploadBuilding.newModificationInstance(null, languageMode, (BuildingServerInterface.ModifyBuildingArg) containerNo);
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg buzObjListArg2) {
        // Stores the argument into the one shared cache and returns that same cache. A later call
        // with another argument therefore changes what an earlier caller's cache requests next.
        BuildingServerInterface.GetBuildingMultiListArg getBuildingListArg = (BuildingServerInterface.GetBuildingMultiListArg) buzObjListArg2;
        mBuildingMultiPageCache.setGetBuzObjMultiListArg(getBuildingListArg);
        return mBuildingMultiPageCache;
    }

    @NonNull
    @Override
    public List<BuildingBean> parseBuzObjListFromResult(String result) {
        // A JSON null body makes Gson return null here.
        return new Gson().fromJson(result, new TypeToken<List<BuildingBean>>() {}.getType());
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String result) {
        return new Gson().fromJson(result, BuildingBean.class);
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageType, int pageSize, GetBuzObjMultiListArg buzObjListArg) {
        return BuildingServerInterface.GetMultiBuildingList.getInstance(((BuildingServerInterface.GetBuildingMultiListArg) buzObjListArg), languageType);
    }

    @Override
    public String serializationBuzObj(PageBuzObj buzObj) {
        return new Gson().toJson(buzObj);
    }

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg arg) {
        // Returns a new empty BuildingBean, whatever the argument.
        return new BuildingBean();
    }

    @Override
    public void destroyAllCache() {
        // Clears the base caches first, then swaps in a fresh paged cache; anything still holding
        // the old cache keeps its pages.
        super.destroyAllCache();
        mBuildingMultiPageCache = new BuildingMultiPageBuzObjCache(10);
    }

    /**
     * Replaces only the paged cache; caches kept by the base class are left as they are.
     */
    public void destroyBuzObjMultiCache() {
        mBuildingMultiPageCache = new BuildingMultiPageBuzObjCache(10);
    }

    public BuildingMultiPageBuzObjCache getBuildingMultiPageCache() {
        return mBuildingMultiPageCache;
    }

    /**
     * Inner class rather than static, so the first-page request can use the outer model's
     * language.
     */
    public class BuildingMultiPageBuzObjCache extends MultiPageBuzObjDataSet<BuildingBean> {
        private BuildingServerInterface.GetBuildingMultiListArg mGetBuzObjMultiListArg;

        public BuildingMultiPageBuzObjCache(int pageCount) {
            super(pageCount);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // Uses the argument set most recently through setGetBuzObjMultiListArg; if none was
            // set, it passes null.
            return BuildingDataModel.createMultiBuildingListRequester(BuildingDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(BuildingServerInterface.GetBuildingMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }
    }

    /**
     * The private static helpers from here on mirror the overrides above but take the Building
     * argument types directly, without casts.
     */
    private static BuildingBean createDefaultBuildingBean() {
        BuildingBean buildingBean = new BuildingBean();
        return buildingBean;
    }

    @NonNull
    private static ResultTypeBean parseResultTypeFromResult_2(String result) {
        return new Gson().fromJson(result, ResultTypeBean.class);
    }

    private static BuildingBean parseSingleBuzObjFromResult_2(String result) {
        return new Gson().fromJson(result, BuildingBean.class);
    }

    private static HttpRequestable createDeleteBuzObjRequestable(Locale languageType, BuildingServerInterface.DeleteBuildingArg deleteBuildingArg) {
        return BuildingServerInterface.DeleteBuilding.newInstance(languageType, deleteBuildingArg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale languageType, BuildingServerInterface.GetBuildingDetailArg getBuildingDetailArg) {
        return BuildingServerInterface.GetBuildingDetail.newInstance(languageType, getBuildingDetailArg);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale languageType, BuildingServerInterface.GetBuildingListArg getBuildingListArg) {
        return BuildingServerInterface.GetBuildingList.newInstance(languageType, getBuildingListArg);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale languageMode, BuildingServerInterface.UploadBuildingArg containerNo) {
        return BuildingServerInterface.UploadBuilding.newAdditionInstance(languageMode, containerNo);
    }

    private static HttpRequestable createModifyBuzObjRequestable(Locale languageMode, BuildingServerInterface.ModifyBuildingArg containerNo) {
        return BuildingServerInterface.UploadBuilding.newModificationInstance(null, languageMode, containerNo);
    }

    private static String serializationBuzObj(BuildingBean buzObj) {
        return new Gson().toJson(buzObj);
    }

    private MultiPageBuzObjDataSet<BuildingBean> getBuzObjMultiPageCache(BuildingServerInterface.GetBuildingMultiListArg buzObjListArg) {
        mBuildingMultiPageCache.setGetBuzObjMultiListArg(buzObjListArg);
        return mBuildingMultiPageCache;
    }

    /**
     * Builds 10 buildings, each with 10 floors of 10 units, for 1000 units in all. The ids are
     * made by string concatenation rather than addition.
     */
    private List<BuildingBean> CreateAreaListInstance() {
        List<BuildingBean> buildingList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ArrayList<FloorBean> floorBeanList=new ArrayList<>();
            for (int j = 0; j < 10; j++) {
                ArrayList<UnitBean> unitBeans = new ArrayList<>();
                for (int k = 0; k < 10; k++) {
                    // Each term is appended as text: for i=1, j=2, k=3 the id is "100" + "20" +
                    // "3" = "100203", and for i=0, j=0, k=5 it is "005".
                    String id=""+i*100+j*10+k;
                    String name = "地点"+id;
                    String code = "1233456"+id;
                    String description = "这是巡楼点："+name;
                    UnitBean bean = new UnitBean(id,name,code,description);
                    unitBeans.add(bean);
                }
                // Same concatenation: i=1, j=2 gives "10" + "2" = "102".
                String id=""+i*10+j;
                String fName = "范围"+id;
                FloorBean floorBean = new FloorBean(id,fName,unitBeans);
                floorBeanList.add(floorBean);
            }
            // Building ids are the plain index, "0" to "9".
            String bid=i+"";
            String name = "区域"+bid;
            BuildingBean buildingBean = new BuildingBean(bid, name,floorBeanList);
            buildingList.add(buildingBean);
        }
        return buildingList;
    }

    /**
     * Public static factory that the paged cache calls for its first page.
     */
    public static MutiPageRequester createMultiBuildingListRequester(Locale languageMode, BuildingServerInterface.GetBuildingMultiListArg containerNo) {
        return BuildingServerInterface.GetMultiBuildingList.getInstance(containerNo, languageMode);
    }
}
