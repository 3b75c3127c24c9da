/*
 * Supplies the floor plan pieces that the base business-object manager asks for: request builders
 * that cast the generic argument types to their floor plan forms, Gson parsers and serializers for
 * FloorPlanBean and ResultBean, and the context, locale and server option of the module. Paged
 * list data lives in an inner cache whose first-page requester uses the locale read at request
 * time and a list argument stored on the cache beforehand. Both cache getters store that argument
 * before returning the cache, so the argument has to arrive through them before a first page is
 * requested. Clearing caches replaces the paged cache with a new ten-page instance, so references
 * taken earlier keep pointing at the old one.
 */
package com.welbelia.basic.fun.floorplan.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.basic.fun.floorplan.FloorPlanModule;
import com.welbelia.basic.fun.floorplan.model.bean.FloorPlanBean;
import com.welbelia.basic.fun.floorplan.model.bean.ResultBean;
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

public class FloorPlanDataModel extends BaseBuzObjDataManager {

    /**
     * destroyAllCache and destroyBuzObjMultiCache both swap in a new instance, so read it through
     * the getter each time instead of keeping a reference; the 10 is passed to the base data set
     * as its pageSaveMax.
     */
    public FloorPlanMultiPageBuzObjCache mFloorPlanMultiPageCache = new FloorPlanMultiPageBuzObjCache(10);

    public FloorPlanMultiPageBuzObjCache getFloorPlanMultiPageCache(){
        return mFloorPlanMultiPageCache;
    }

    //view the multi page show floorplan instance
    public static MutiPageRequester createMultiPageListRequester(Locale lang, FloorPlanServerInterface.GetFloorPlanMultiListArg arg){
        // Argument order here is the list argument first and the locale second, the reverse of the
        // other factory calls.
        return FloorPlanServerInterface.GetMultiFloorPlanList.getInstance(arg,lang);
    }

    @NonNull
    private static ResultBean parseResultTypeFromResult_2(String result){
        // Each parse builds a new Gson; malformed JSON makes Gson throw JsonSyntaxException
        // instead of returning a value.
        return new Gson().fromJson(result,ResultBean.class);
    }

    private static FloorPlanBean parseSingleBuzObjFromResult_2 (String result){
        return new Gson().fromJson(result,FloorPlanBean.class);
    }

    private static FloorPlanBean createDefaultBuzObj(){
        return new FloorPlanBean();
    }

    private static HttpRequestable createDeleteBuzObjRequestable(Locale lang, FloorPlanServerInterface.DeleteFloorPlanArg arg) {
        return FloorPlanServerInterface.DeleteFloorPlan.newInstance(lang,arg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale lang, FloorPlanServerInterface.GetFloorPlanDetailArg arg) {
        return FloorPlanServerInterface.GetFloorPlanDetail.newInstance(lang,arg);
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale lang, FloorPlanServerInterface.GetFloorPlanListArg arg) {
        return FloorPlanServerInterface.GetFloorPlanList.newInstance(lang,arg);
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale lang, FloorPlanServerInterface.UploadFloorPlanArg arg) {
        return FloorPlanServerInterface.UploadFloorPlan.newAdditionInstance(lang,arg);
    }

    private static String serializationBuzObj(FloorPlanBean floorPlanBean) {
        return new Gson().toJson(floorPlanBean);
    }

    private MultiPageBuzObjDataSet<FloorPlanBean> getBuzObjMultiPageCache(FloorPlanServerInterface.GetFloorPlanMultiListArg arg) {
        // Every call returns the same single cache and overwrites its stored argument, so the last
        // argument given is the one the next first-page request uses.
        this.mFloorPlanMultiPageCache.setGetBuzObjMultiListArg(arg);
        return mFloorPlanMultiPageCache;
    }

    //network requestable instance
    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale lang, GetBuzObjDetailArg arg) {
        // The cast throws ClassCastException if the base class passes an argument that is not the
        // floor plan detail form; the other overrides below cast in the same way.
        return FloorPlanServerInterface.GetFloorPlanDetail.newInstance(lang,(FloorPlanServerInterface.GetFloorPlanDetailArg) arg);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale lang, UploadBuzObjArg arg) {
        return FloorPlanServerInterface.UploadFloorPlan.newAdditionInstance(lang,(FloorPlanServerInterface.UploadFloorPlanArg) arg);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale lang, ModifyBuzObjArg arg) {
        // Unlike the other builders, the locale is not used and the request is built from the edit
        // argument alone.
        return createEditFloorPlanRequestable((FloorPlanServerInterface.EditFloorPlanArg) arg);
    }

    private static HttpRequestable createEditFloorPlanRequestable(FloorPlanServerInterface.EditFloorPlanArg arg){
        return new FloorPlanServerInterface.EditFloorPlan(arg);
    }

    @NonNull
    public Observable<ResultBean> EditFloorPlanObservable(FloorPlanServerInterface.EditFloorPlanArg arg){
        // The raw response string is parsed into a ResultBean, any non-null result counts as
        // valid, and error codes go through the shared pre-handler; both log flags are on and mode
        // 2 is set, where the lookup below uses mode 1.
        return new ModelSource<>(getContext(),getServerOption(),createEditFloorPlanRequestable(arg), new Func1<String, ResultBean>() {
            @Override
            public ResultBean call(String s) {
                return new Gson().fromJson(s,ResultBean.class);
            }
        }).setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            @Override
            public Boolean call(ResultBean s) {
                return s != null;
            }
        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true,true).setMode(2)
                .Observable();
    }


    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale lang, GetBuzObjListArg arg) {
        return FloorPlanServerInterface.GetFloorPlanList.newInstance(lang,(FloorPlanServerInterface.GetFloorPlanListArg) arg);
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale lang, int actionId, GetBuzObjMultiListArg arg) {
        return FloorPlanServerInterface.GetMultiFloorPlanList.getInstance((FloorPlanServerInterface.GetFloorPlanMultiListArg) arg,lang);
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale lang, DeleteBuzObjArg arg) {
        return FloorPlanServerInterface.DeleteFloorPlan.newInstance(lang,(FloorPlanServerInterface.DeleteFloorPlanArg) arg);
    }

    //observable
    @NonNull
    public Observable<FloorPlanBean> getOtherFloorPlanObservable(String oemMac){
        // The response must be a JSON array of floor plans and only its first element is kept, so
        // an empty array makes get(0) throw IndexOutOfBoundsException.
        return new ModelSource<>(getContext(), getServerOption(), null, new Func1<String, FloorPlanBean>() {
            @Override
            public FloorPlanBean call(String s) {
                return ((ArrayList<FloorPlanBean>) new Gson().fromJson(s,new TypeToken<ArrayList<FloorPlanBean>>(){}.getType())).get(0);
            }
        }).setIsDataValidFun(new Func1<FloorPlanBean, Boolean>() {
            @Override
            public Boolean call(FloorPlanBean floorPlanBean) {
                return floorPlanBean != null;
            }
        })
                .setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.createPreHandleErrorcodeFunc())
                .setLogMode(true,true).setMode(1).Observable();
    }

    //data parsing
    @Override
    @NonNull
    public List<FloorPlanBean> parseBuzObjListFromResult(String result) {
        // The TypeToken makes Gson build FloorPlanBean elements rather than generic maps, and the
        // list it returns is an ArrayList.
        return new Gson().fromJson(result,new TypeToken<ArrayList<FloorPlanBean>>(){}.getType());
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String result) {
        // The FloorPlanBean is returned as a PageBuzObj, which only compiles because FloorPlanBean
        // is a subtype of PageBuzObj.
        return new Gson().fromJson(result,FloorPlanBean.class);
    }

    @Override
    public String serializationBuzObj(PageBuzObj pageBuzObj) {
        // The cast throws for any PageBuzObj that is not a FloorPlanBean.
        return new Gson().toJson((FloorPlanBean) pageBuzObj);
    }

    //resultType
    @Override
    @NonNull
    public ResultType parseResultTypeFromResult(String result) {
        // ResultBean is returned as ResultType, so it is a subtype of that type.
        return new Gson().fromJson(result,ResultBean.class);
    }

    @Override
    public void destroyAllCache() {
        // The base caches are cleared first, then the paged cache is replaced; the new cache has
        // no list argument until a getter sets one.
        super.destroyAllCache();
        this.mFloorPlanMultiPageCache = new FloorPlanMultiPageBuzObjCache(10);
    }

    public void destroyBuzObjMultiCache(){
        // Resets only the paged cache and leaves the base caches as they were.
        this.mFloorPlanMultiPageCache = new FloorPlanMultiPageBuzObjCache(10);
    }

    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg arg) {
        // The argument is not read; the caller gets a new default FloorPlanBean as the object to
        // start editing from, not an observable.
        return createDefaultBuzObj();
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg arg) {
        // Same as the private overload, but first casts the generic argument to the floor plan
        // multi-list form.
        this.mFloorPlanMultiPageCache.setGetBuzObjMultiListArg((FloorPlanServerInterface.GetFloorPlanMultiListArg) arg);
        return mFloorPlanMultiPageCache;
    }

    @Override
    @NonNull
    public Context getContext() {
        // Context, locale and server option are all fetched from the FloorPlanModule singleton on
        // each call, so they reflect the module's current state.
        return FloorPlanModule.getInstance().getContext();
    }

    @Override
    @NonNull
    public Locale getLanguageMode() {
        return FloorPlanModule.getInstance().getLanguageMode();
    }

    @Override
    @NonNull
    public ServerOption getServerOption() {
        // The background server option of the module is what both observables above pass to
        // ModelSource.
        return FloorPlanModule.getInstance().getBgServerOption();
    }

    /**
     * As an inner class each cache holds its enclosing model, which it uses to read the locale.
     */
    public class FloorPlanMultiPageBuzObjCache extends MultiPageBuzObjDataSet<FloorPlanBean> {

        /**
         * Null until setGetBuzObjMultiListArg is called, and passed unchanged to the first-page
         * requester.
         */
        private FloorPlanServerInterface.GetFloorPlanMultiListArg mGetBuzObjMultiListArg;

        public void setGetBuzObjMultiListArg(FloorPlanServerInterface.GetFloorPlanMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }

        public FloorPlanMultiPageBuzObjCache(int pageSaveMax) {
            super(pageSaveMax);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // FloorPlanDataModel.this reaches the enclosing model, so the locale is the one in
            // effect when the first page is requested, not when the cache was built.
            return createMultiPageListRequester(FloorPlanDataModel.this.getLanguageMode(),mGetBuzObjMultiListArg);
        }

    }

    private static final String TAG = "FloorPlanDataModel";
}
