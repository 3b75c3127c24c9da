/*
 * Adapts the generic business-object data manager to pre-handover points. Each overridden factory
 * casts the generic argument to its PrehandoverPointServerInterface type and builds the matching
 * HTTP request, and each parser turns the server's JSON into beans with Gson. Point lists are
 * fetched through the pre-defect detail request and then cut down to the points of the requested
 * malfunction class. Paged lists go through a single shared cache whose query argument must be set
 * before the first page is requested. Context, server option and language come from the
 * PrehandoverPointModule singleton on every call, so that module must be initialised first.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.fun.handoverv2.prehandoverpoint.PrehandoverPointModule;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.PrehandoverPointBean;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.ResultBean;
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

public class PrehandoverPointDataModel extends BaseBuzObjDataManager {

    private static final String TAG = PrehandoverPointDataModel.class.getSimpleName();

    /**
     * Page cache built with 10 as pageLoadingNum. destroyAllCache and destroyBuzObjMultiCache
     * replace it with a fresh instance of the same size, and callers holding the old object keep
     * the old one.
     */
    public PrehandoverPointMultiPageBuzObjCache mPrehandoverPointMultiPageCache = new PrehandoverPointMultiPageBuzObjCache(10);

    @NonNull
    private static ResultBean parseResultBeanFromResult(String jsonData) {
        return new Gson().fromJson(jsonData, ResultBean.class);
    }

    private static PrehandoverPointBean parsePrehandoverPointFromResult(String jsonResult) {
        return new Gson().fromJson(jsonResult, PrehandoverPointBean.class);
    }

    private static String serializationBuzObj(PrehandoverPointBean BuzObj){
        return new Gson().toJson(BuzObj);
    }

    private static HttpRequestable createDeleteBuzObjRequestable(Locale languageMode,PrehandoverPointServerInterface.DeletePrehandoverPointArg deleteBuzObjArg){
        return PrehandoverPointServerInterface.DeletePrehandoverPoint.newInstance(languageMode,deleteBuzObjArg);
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode,PrehandoverPointServerInterface.GetPrehandoverPointDetailArg getBuzObjDetailArg){
        return PrehandoverPointServerInterface.GetPrehandoverPointDetail.newInstance(languageMode,getBuzObjDetailArg);
    }

    /**
     * Upload always uses the newAdditionInstance variant; edits go through createModifyBuzObj
     * instead.
     */
    private static HttpRequestable createUploadBuzObjRequestable(Locale languageMode, PrehandoverPointServerInterface.UploadPrehandoverPointArg addBuzObjArg){
        return PrehandoverPointServerInterface.UploadPrehandoverPoint.newAdditionInstance(languageMode,addBuzObjArg);
    }

    private MultiPageBuzObjDataSet<PrehandoverPointBean> getBuzObjMultiPageCache(PrehandoverPointServerInterface.GetPrehandoverPointMultiListArg getBuzObjMultiListOption){
        // Every caller gets the same cache object, and whichever arg was set last is the one
        // createFirstPageRequester sends. Two lists with different args therefore cannot share
        // this model at once.
        mPrehandoverPointMultiPageCache.setGetBuzObjMultiListArg(getBuzObjMultiListOption);
        return mPrehandoverPointMultiPageCache;
    }

    // The point list is read from the pre-defect detail request
    private static HttpRequestable createGetBuzObjListRequestable(Locale languageMode,PrehandoverPointServerInterface.GetPrehandoverPointListArg getBuzListArg){
        // Only the malfunction id, staff malfunction class id and user are copied into the
        // pre-defect request. The class filter and the show-mode flag stay on the list arg, and
        // parseBuzObjListFromResult applies them later.
        HandoverV2DefectServerInterface.GetPreDefectDetailArg arg4Defect = new HandoverV2DefectServerInterface.GetPreDefectDetailArg(
                getBuzListArg.getMalfunctionId(),getBuzListArg.getAppStaffMalfunctionClassId());
        arg4Defect.setUser(getBuzListArg.getUser());
        return HandoverV2DefectServerInterface.GetPreDefectDetail.newInstance(languageMode,arg4Defect);
    }

    private static List<PrehandoverPointBean> parseBuzObjListFromResult(PrehandoverPointServerInterface.GetPrehandoverPointListArg getBuzObjListOption,String jsonResult){
        // The response is a whole pre-defect record, with its points held inside its malfunction
        // classes and grouped by class.
        PreDefectBean preDefectBean = new Gson().fromJson(jsonResult,PreDefectBean.class);
        List<MalfunctionClassBean>malfunctionClasses = preDefectBean.getMalfunctionClass();
        // When the flag is true, the first class whose id equals the requested id decides the
        // result, and any later class with the same id is ignored. With no match, an empty list is
        // returned. For example, classes A, B, B with B requested give only the first B's points.
        if(getBuzObjListOption.isShowByClassIdOrAll()){
            for (MalfunctionClassBean classBean :
                    malfunctionClasses) {
                if(classBean.getMalfunctionClassId().equals(getBuzObjListOption.getMalfunctionClassId())){
                    return classBean.getTempMalfunctionPoint();
                }
            }
            return new ArrayList<>();
        }else{
            // When the flag is false, the points of every class with the requested id are
            // concatenated in order. So classes A, B, B with B requested give the points of both B
            // classes.
            ArrayList<PrehandoverPointBean> allBeans = new ArrayList<>();
            for (MalfunctionClassBean classBean :
                    malfunctionClasses) {
                if(classBean.getMalfunctionClassId().equals(getBuzObjListOption.getMalfunctionClassId())){
                    allBeans.addAll(classBean.getTempMalfunctionPoint());
                }
            }
            return allBeans;
        }
    }

    /**
     * Shared by the cache's first-page request and createGetBuzObjMultiListRequestable, so both
     * build the same requester for a given arg.
     */
    public static MutiPageRequester createMultiPageRequester(Locale languageMode, PrehandoverPointServerInterface.GetPrehandoverPointMultiListArg option){
        return PrehandoverPointServerInterface.GetMultiPrehandoverPointList.getInstance(option,languageMode);
    }

    /**
     * Inner rather than static, so createFirstPageRequester can read the outer model's language on
     * each first-page request.
     */
    public class PrehandoverPointMultiPageBuzObjCache extends MultiPageBuzObjDataSet<PrehandoverPointBean>{

        private PrehandoverPointServerInterface.GetPrehandoverPointMultiListArg mGetBuzObjMultiListArg;

        public PrehandoverPointMultiPageBuzObjCache(int pageLoadingNum){
            super(pageLoadingNum);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // Uses whatever arg was last set through setGetBuzObjMultiListArg. After the cache is
            // replaced, the arg is null until getBuzObjMultiPageCache sets it again.
            return createMultiPageRequester(PrehandoverPointDataModel.this.getLanguageMode(),mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(PrehandoverPointServerInterface.GetPrehandoverPointMultiListArg mGetBuzObjMultiListArg) {
            this.mGetBuzObjMultiListArg = mGetBuzObjMultiListArg;
        }
    }

    private static PrehandoverPointBean createDefaultBuzObj(){
        return new PrehandoverPointBean();
    }

    private static HttpRequestable createModifyBuzObj(PrehandoverPointServerInterface.EditPrehandoverPointArg editArg){
        return new PrehandoverPointServerInterface.EditPrehandoverPoint(editArg);
    }

    /**
     * Returns a new empty bean directly; the option is not read.
     */
    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg option) {
        return createDefaultBuzObj();
    }

    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode, int requesterType, GetBuzObjMultiListArg getBuzObjMultiListArg) {
        // requesterType is not read, so every requester type gets the same multi-page requester.
        return createMultiPageRequester(languageMode,(PrehandoverPointServerInterface.GetPrehandoverPointMultiListArg)getBuzObjMultiListArg);
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteBuzObjArg deleteBuzObjArg) {
        // The cast selects the private static overload instead of recursing into this method, and
        // an argument of any other type throws ClassCastException. The overrides below rely on the
        // same cast-and-dispatch.
        return createDeleteBuzObjRequestable(languageMode,(PrehandoverPointServerInterface.DeletePrehandoverPointArg)deleteBuzObjArg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetBuzObjDetailArg getBuzObjDetailArg) {
        return createGetBuzObjDetailRequestable(languageMode,(PrehandoverPointServerInterface.GetPrehandoverPointDetailArg)getBuzObjDetailArg);
    }

    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetBuzObjListArg getBuzObjListObjOption) {
        return createGetBuzObjListRequestable(languageMode,(PrehandoverPointServerInterface.GetPrehandoverPointListArg)getBuzObjListObjOption);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadBuzObjArg addBuzObjArg) {
        return createUploadBuzObjRequestable(languageMode,(PrehandoverPointServerInterface.UploadPrehandoverPointArg)addBuzObjArg);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyBuzObjArg editArg) {
        // Unlike the other request builders, no language is passed here, so languageMode is
        // dropped.
        return createModifyBuzObj((PrehandoverPointServerInterface.EditPrehandoverPointArg) editArg);
    }

    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg getBuzObjMultiListOption) {
        return getBuzObjMultiPageCache((PrehandoverPointServerInterface.GetPrehandoverPointMultiListArg) getBuzObjMultiListOption);
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String jsonResult) {
        return parsePrehandoverPointFromResult(jsonResult);
    }

    @Override
    public List<PrehandoverPointBean> parseBuzObjListFromResult(String jsonResult) {
        // Parses the result as a bare JSON array of points, unlike the list-arg path, which goes
        // through a pre-defect record.
        return new Gson().fromJson(jsonResult,new TypeToken<ArrayList<PrehandoverPointBean>>(){}.getType());
    }

    @Override
    public List parseBuzObjListFromResult_List(GetBuzObjListArg getBuzObjListOption, String jsonResult) {
        return parseBuzObjListFromResult((PrehandoverPointServerInterface.GetPrehandoverPointListArg)getBuzObjListOption,jsonResult);
    }

    @Override
    public String serializationBuzObj(PageBuzObj buzObj) {
        return serializationBuzObj((PrehandoverPointBean)buzObj);
    }

    @NonNull
    public Observable<ResultBean> EditPrehandoverPointObservable(PrehandoverPointServerInterface.EditPrehandoverPointArg option){

        // Sends the edit request and maps the raw response to a ResultBean. A null parse fails the
        // validity check, and server error codes go through the shared pre-handler.
        return new ModelSource<ResultBean, HttpRequestable>(getContext(),getServerOption(),new PrehandoverPointServerInterface.EditPrehandoverPoint(option), new Func1<String, ResultBean>() {
            @Override
            public ResultBean call(String s) {
                return new Gson().fromJson(s,ResultBean.class);
            }
        }).setIsDataValidFun(new Func1<ResultBean, Boolean>() {
            @Override
            public Boolean call(ResultBean resultBean) {
                return resultBean !=null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<ResultBean>createPreHandleErrorcodeFunc())
                .setLogMode(true,true)
                .setMode(2)
                .Observable();
    }

    @NonNull
    public Observable<PrehandoverPointBean> getOtherPrehandoverPointObservable(String option){

        return new ModelSource<PrehandoverPointBean, HttpRequestable>(getContext(),getServerOption(),null, new Func1<String, PrehandoverPointBean>() {
            @Override
            public PrehandoverPointBean call(String s) {
                List<PrehandoverPointBean> prehandoverPointBeanList = new Gson().fromJson(s,new TypeToken<ArrayList<PrehandoverPointBean>>(){}.getType());
                // Only the first element of the returned array is kept. An empty array gives
                // null.
                return prehandoverPointBeanList.isEmpty() ? null : prehandoverPointBeanList.get(0);
            }
        }).setIsDataValidFun(new Func1<PrehandoverPointBean, Boolean>() {
            @Override
            public Boolean call(PrehandoverPointBean resultBean) {
                // Rejects the null that an empty array produces, as well as a null parse.
                return resultBean !=null;
            }
        }).setPreHandleErrorcodeFunc(ServerResultErrorCodePreHandler.<PrehandoverPointBean>createPreHandleErrorcodeFunc())
                .setLogMode(true,true)
                .setMode(1)
                .Observable();
    }

    @Override
    public void destroyAllCache() {
        // Clears the base class caches first, then swaps in a fresh page cache; the list arg is
        // not carried over.
        super.destroyAllCache();
        this.mPrehandoverPointMultiPageCache = new PrehandoverPointMultiPageBuzObjCache(10);
    }

    public void destroyBuzObjMultiCache(){
        // Replaces only the page cache and leaves the base class caches as they are.
        this.mPrehandoverPointMultiPageCache = new PrehandoverPointMultiPageBuzObjCache(10);
    }

    /**
     * These three getters read the module singleton on every call. A later
     * PrehandoverPointModule.init therefore takes effect at once, and no request should be built
     * before the first init.
     */
    @NonNull
    @Override
    public ServerOption getServerOption() {
        return PrehandoverPointModule.getInstance().getBgServerOption();
    }

    @Override
    public @NonNull
    Locale getLanguageMode() {
        return PrehandoverPointModule.getInstance().getLanguageMode();
    }

    @Override
    public @NonNull
    Context getContext() {
        return PrehandoverPointModule.getInstance().getContext();
    }

    @Override
    @NonNull
    public BaseBuzObjDataManager.ResultType parseResultTypeFromResult(String jsonData){
        return parseResultBeanFromResult(jsonData);
    }

    /**
     * Returns the current instance, so after a destroy call a new object is returned.
     */
    public PrehandoverPointMultiPageBuzObjCache getPrehandoverPointMultiPageCache() {
        return mPrehandoverPointMultiPageCache;
    }
}
