/*
 * Adapts the generic BaseBuzObjDataManager to pre-defect-state records. Each request override
 * casts the generic argument to its pre-defect-state type and builds the request with the matching
 * factory in PreDefectStateServerInterface. Server replies are parsed into PreDefectStateBean or
 * ResultTypeBean with Gson. Server option, context and locale all come from the HandoverV2Module
 * singleton. One multi-page cache with a page size of 10 is kept in a field:
 * getBuzObjMultiPageCache stores the query argument on it before returning it, and both destroy
 * methods replace it with a new empty cache.
 */
package com.welbelia.fun.handoverv2.defectState.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.fun.handoverv2.HandoverV2Module;
import com.welbelia.fun.handoverv2.defectState.model.bean.PreDefectStateBean;
import com.welbelia.fun.handoverv2.defectState.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.defectState.model.defectRole.HandoverV2RoleHelper;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class PreDefectStateDataModel extends BaseBuzObjDataManager {
    /**
     * The page size of 10 is fixed here and in both destroy methods. The field is reassigned on
     * destroy, so a reference taken earlier keeps the old cache; read it again through
     * getPreDefectStateMultiPageCache after a destroy.
     */
    public PreDefectStateMultiPageBuzObjCache mPreDefectStateMultiPageCache = new PreDefectStateMultiPageBuzObjCache(10);

    private static final String TAG = "PreDefectStateDataModel";

    /**
     * Typed helper behind the public serializationBuzObj override. A new Gson instance writes the
     * bean's non-transient fields and leaves out null ones, because Gson drops nulls by default.
     */
    private static String serializationBuzObj(PreDefectStateBean buzObj) {
        return new Gson().toJson(buzObj);
    }

    /**
     * There is only one cache for all queries, so storing the argument retargets it. The next
     * first-page requester the cache creates uses whichever argument was set last, so this must
     * run before that requester is built.
     */
    private MultiPageBuzObjDataSet<PreDefectStateBean> getBuzObjMultiPageCache(
            PreDefectStateServerInterface.GetPreDefectStateMultiListArg getBuzObjMultiListArg) {
        mPreDefectStateMultiPageCache.setGetBuzObjMultiListArg(getBuzObjMultiListArg);
        return mPreDefectStateMultiPageCache;
    }

    /**
     * Each typed overload below turns a locale and a typed argument into a request through the
     * matching PreDefectStateServerInterface factory. The public overrides further down reach the
     * same factories directly after casting.
     */
    private static HttpRequestable createDeleteBuzObjRequestable(Locale locale, PreDefectStateServerInterface.DeletePreDefectStateArg deleteBuzObjArg) {
        HttpRequestable requestApi = PreDefectStateServerInterface.DeletePreDefectState.newInstance(
                locale, deleteBuzObjArg);
        return requestApi;
    }

    private static HttpRequestable createGetBuzObjDetailRequestable(Locale locale, PreDefectStateServerInterface.GetPreDefectStateDetailArg getBuzObjDetailArg) {
        HttpRequestable requestApi = PreDefectStateServerInterface.GetPreDefectStateDetail.newInstance(
                locale, getBuzObjDetailArg);
        return requestApi;
    }

    private static HttpRequestable createGetBuzObjListRequestable(Locale locale, PreDefectStateServerInterface.GetPreDefectStateListArg getBuzObjListArg) {
        HttpRequestable requestApi = PreDefectStateServerInterface.GetPreDefectStateList.newInstance(
                locale, getBuzObjListArg);
        return requestApi;
    }

    private static HttpRequestable createModifyBuzObjRequestable(Locale locale, PreDefectStateServerInterface.ModifyPreDefectStateArg modifyBuzObjArg) {
        HttpRequestable requestApi = PreDefectStateServerInterface.UploadPreDefectState.newModificationInstance(
                null, locale, modifyBuzObjArg);
        return requestApi;
    }

    private static HttpRequestable createUploadBuzObjRequestable(Locale locale, PreDefectStateServerInterface.UploadPreDefectStateArg uploadBuzObjArg) {
        HttpRequestable requestApi = PreDefectStateServerInterface.UploadPreDefectState.newAdditionInstance(
                locale, uploadBuzObjArg);
        return requestApi;
    }

    /**
     * A new bean from the addition factory, returned by createDefaultBuzObjObservable.
     */
    private static PreDefectStateBean createDefaultPreDefectStateBean() {
        return PreDefectStateBean.newAdditionInstance();
    }

    /**
     * These three overrides give the base class the module singleton's server option, context and
     * locale, so every request built here follows the module's current settings.
     */
    @NonNull
    @Override
    public ServerOption getServerOption() {
        return HandoverV2Module.getInstance().getServerOption();
    }

    @NonNull
    @Override
    public Context getContext() {
        return HandoverV2Module.getInstance().getContext();
    }

    @NonNull
    @Override
    public Locale getLanguageMode() {
        return HandoverV2Module.getInstance().getLanguageMode();
    }

    /**
     * The startPage argument is not passed on, because GetMultiPreDefectStateList.getInstance
     * always starts at page 1. Passing an argument that is not a GetPreDefectStateMultiListArg
     * throws ClassCastException.
     */
    @Override
    public MutiPageRequester createGetBuzObjMultiListRequestable(Locale locale, int startPage, GetBuzObjMultiListArg buzObjMultiListArg) {
        return PreDefectStateServerInterface.GetMultiPreDefectStateList.getInstance((PreDefectStateServerInterface.GetPreDefectStateMultiListArg) buzObjMultiListArg, locale);
    }
    /**
     * Static form used by the inner cache, which has only its stored argument and the outer
     * model's locale to work with.
     */
    public static MutiPageRequester createMultiPageRequester(Locale locale, PreDefectStateServerInterface.GetPreDefectStateMultiListArg getBuzObjMultiListArg) {
        return PreDefectStateServerInterface.GetMultiPreDefectStateList.getInstance(getBuzObjMultiListArg,locale);
    }


    /**
     * The base class argument must be a GetPreDefectStateListArg; its role supplies the only value
     * the request sends.
     */
    @Override
    public HttpRequestable createGetBuzObjListRequestable(Locale locale, GetBuzObjListArg getBuzObjListArg) {
        return PreDefectStateServerInterface.GetPreDefectStateList.newInstance(
                locale, (PreDefectStateServerInterface.GetPreDefectStateListArg) getBuzObjListArg);
    }

    @Override
    public HttpRequestable createGetBuzObjDetailRequestable(Locale locale, GetBuzObjDetailArg getBuzObjDetailArg) {
        return PreDefectStateServerInterface.GetPreDefectStateDetail.newInstance(locale,
                (PreDefectStateServerInterface.GetPreDefectStateDetailArg) getBuzObjDetailArg);
    }

    /**
     * The editing argument is not read; every call returns a new default bean.
     */
    @Override
    public PageBuzObj createDefaultBuzObjObservable(GetBuzObjDetail4EditingArg getBuzObj4EditingArg) {
        return createDefaultPreDefectStateBean();
    }

    @Override
    public PageBuzObj parseSingleBuzObjFromResult(String singleResult) {
        return PreDefectStateDataModel.parseSingleBuzObjFromResult_2(singleResult);
    }

    /**
     * Gson maps JSON keys onto the bean's fields by name. Malformed JSON throws
     * JsonSyntaxException.
     */
    private static PreDefectStateBean parseSingleBuzObjFromResult_2(String singleResult) {
        return new Gson().fromJson(singleResult, PreDefectStateBean.class);
    }

    @NonNull
    @Override
    public List<PreDefectStateBean> parseBuzObjListFromResult(String result) {
        // The anonymous TypeToken subclass keeps the generic type ArrayList<PreDefectStateBean> at
        // run time, so Gson builds beans instead of generic maps.
        return new Gson().fromJson(result, new TypeToken<ArrayList<PreDefectStateBean>>() {
        }.getType());
    }

    @NonNull
    @Override
    public ResultType parseResultTypeFromResult(String result) {
        return PreDefectStateDataModel.parseResultTypeFromResult_2(result);
    }

    /**
     * Parses the server reply into ResultTypeBean, which the public override returns as the base
     * ResultType.
     */
    @NonNull
    private static ResultTypeBean parseResultTypeFromResult_2(String result) {
        return new Gson().fromJson(result, ResultTypeBean.class);
    }

    @Override
    public HttpRequestable createUploadBuzObjRequestable(Locale locale, UploadBuzObjArg uploadBuzObjArg) {
        return PreDefectStateServerInterface.UploadPreDefectState.newAdditionInstance(locale,
                (PreDefectStateServerInterface.UploadPreDefectStateArg) uploadBuzObjArg);
    }

    @Override
    public HttpRequestable createModifyBuzObjRequestable(Locale locale, ModifyBuzObjArg modifyBuzObjArg) {
        return PreDefectStateServerInterface.UploadPreDefectState.newModificationInstance(
                null, locale, (PreDefectStateServerInterface.ModifyPreDefectStateArg) modifyBuzObjArg);
    }

    /**
     * Only PreDefectStateBean instances may be passed; any other PageBuzObj throws
     * ClassCastException at the cast.
     */
    @Override
    public String serializationBuzObj(PageBuzObj buzObj) {
        return PreDefectStateDataModel.serializationBuzObj((PreDefectStateBean) buzObj);
    }

    /**
     * Casts the argument, stores it on the single cache and returns that cache, as the typed
     * overload above does.
     */
    @Override
    public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg getBuzObjMultiListArg) {
        return getBuzObjMultiPageCache((PreDefectStateServerInterface.GetPreDefectStateMultiListArg) getBuzObjMultiListArg);
    }

    @Override
    public HttpRequestable createDeleteBuzObjRequestable(Locale locale, DeleteBuzObjArg deleteBuzObjArg) {
        return PreDefectStateServerInterface.DeletePreDefectState.newInstance(locale,
                (PreDefectStateServerInterface.DeletePreDefectStateArg) deleteBuzObjArg);
    }

    /**
     * An inner class rather than a static one, so createFirstPageRequester can read the enclosing
     * model's locale through PreDefectStateDataModel.this.
     */
    public class PreDefectStateMultiPageBuzObjCache extends MultiPageBuzObjDataSet<PreDefectStateBean> {

        private PreDefectStateServerInterface.GetPreDefectStateMultiListArg mGetBuzObjMultiListArg;

        public PreDefectStateMultiPageBuzObjCache(int pageSize) {
            super(pageSize);
        }

        @Override
        public MutiPageRequester createFirstPageRequester() {
            // The locale is read when the requester is made, so a language change takes effect on
            // the next first page. mGetBuzObjMultiListArg must already be set at this point.
            return PreDefectStateDataModel.createMultiPageRequester(PreDefectStateDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
        }

        public void setGetBuzObjMultiListArg(PreDefectStateServerInterface.GetPreDefectStateMultiListArg getBuzObjMultiListArg) {
            mGetBuzObjMultiListArg = getBuzObjMultiListArg;
        }

    }

    /**
     * After the base caches are cleared, a new empty cache replaces the old one. This also drops
     * the stored query argument, so getBuzObjMultiPageCache must be called again before loading
     * pages.
     */
    @Override
    public void destroyAllCache() {
        super.destroyAllCache();
        mPreDefectStateMultiPageCache = new PreDefectStateMultiPageBuzObjCache(10);

    }

    /**
     * Resets only the multi-page cache; the caches held by the base class stay as they are.
     */
    public void destroyBuzObjMultiCache() {
        mPreDefectStateMultiPageCache = new PreDefectStateMultiPageBuzObjCache(10);
    }

    /**
     * Each role check runs on its own, so a name that passes several checks gets every matching
     * group appended in this order, and a name that passes none gets an empty list. For example, a
     * name that passes only the monitoring-group and owner checks yields three states: not
     * submitted, submitted, then owner submitted.
     */
    public Observable<ArrayList<PreDefectStateBean>> getPreDefectStateListObservable(String roleName){
        ArrayList<PreDefectStateBean> naBeanArrayList = new ArrayList<>();
        if(HandoverV2RoleHelper.isRoleHandoverV22MonitoringGroup(roleName)){
            naBeanArrayList.add(PreDefectStateBean.STATE_MonitoringGroup_1_NotSubmitted);
            naBeanArrayList.add(PreDefectStateBean.STATE_MonitoringGroup_2_Submitted);
        }
        if(HandoverV2RoleHelper.isRoleHandoverV22FollowUp(roleName)){
            naBeanArrayList.add(PreDefectStateBean.STATE_Subcontractor_2_ToBeRepaired);
            naBeanArrayList.add(PreDefectStateBean.STATE_Subcontractor_2_receipt);
            naBeanArrayList.add(PreDefectStateBean.STATE_Subcontractor_3_Repaired);
        }
        // Main follow-up and supervisor roles get the same six states.
        if (HandoverV2RoleHelper.isRoleHandoverV22FollowUpMain(roleName) || HandoverV2RoleHelper.isRoleHandoverV22Supervisor(roleName)){
            naBeanArrayList.add(PreDefectStateBean.STATE_Maincontractor_2_EvaluateWaiting);
            naBeanArrayList.add(PreDefectStateBean.STATE_Maincontractor_3_EvaluateOver);
            naBeanArrayList.add(PreDefectStateBean.STATE_Maincontractor_3_receipt);
            naBeanArrayList.add(PreDefectStateBean.STATE_Maincontractor_2_ToBeProcessed);
            naBeanArrayList.add(PreDefectStateBean.STATE_Maincontractor_2_WaitToBeProcess);
            naBeanArrayList.add(PreDefectStateBean.STATE_Maincontractor_3_Acceptanced);
        }

        if(HandoverV2RoleHelper.isRoleHandoverV22Acceptance(roleName)){
            naBeanArrayList.add(PreDefectStateBean.STATE_Acceptance_2_ProcessWaiting);
            naBeanArrayList.add(PreDefectStateBean.STATE_Acceptance_2_ToBeCheck);
            naBeanArrayList.add(PreDefectStateBean.STATE_Acceptance_2_WaitToBeProcess);
            naBeanArrayList.add(PreDefectStateBean.STATE_Acceptance_3_Checked);
        }

        if(HandoverV2RoleHelper.isRoleHandoverV22Check(roleName)){
            naBeanArrayList.add(PreDefectStateBean.STATE_Check_2_ProcessWaiting);
            naBeanArrayList.add(PreDefectStateBean.STATE_Check_2_ToBeCheck);
            naBeanArrayList.add(PreDefectStateBean.STATE_Check_3_Checked);
        }

        if(HandoverV2RoleHelper.isRoleHandoverV22Owner(roleName)){
            naBeanArrayList.add(PreDefectStateBean.STATE_Owner_Submitted);
        }
        // The list is new on each call. Observable.just emits it once to each subscriber and then
        // completes, without switching threads.
        return Observable.just(naBeanArrayList);
    }

    /**
     * Returns whatever cache the field holds now, which changes after either destroy method.
     */
    public PreDefectStateMultiPageBuzObjCache getPreDefectStateMultiPageCache() {
        return mPreDefectStateMultiPageCache;
    }


}
