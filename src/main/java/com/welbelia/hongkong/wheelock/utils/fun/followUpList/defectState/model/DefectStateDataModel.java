/*
 * Adapts the generic business-object data manager to repair-state records. Each overridden factory
 * casts the base argument to its repair-state subtype and passes it to a static helper, which
 * builds the matching request object from RepairStateServerInterface. The parse and serialize
 * overrides convert between JSON and RepairStateBean with Gson. Language, context and server
 * options are read from the FulModule singleton on every call. One multi-page cache is shared
 * through a public field, and both destroy methods replace it with a fresh cache of page capacity
 * 10.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.FulModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.RepairStateServerInterface.DeleteRepairStateArg;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.RepairStateServerInterface.GetRepairStateDetailArg;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.RepairStateServerInterface.GetRepairStateListArg;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.RepairStateServerInterface.GetRepairStateMultiListArg;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.RepairStateServerInterface.ModifyRepairStateArg;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.RepairStateServerInterface.UploadRepairStateArg;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean.RepairStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean.ResultTypeBean;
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
 * 业务对象的数据管理者。 用于获取、删除、更新本地端和服务器端的业务对象。 并且管理对业务对象的缓存。
 */
public class DefectStateDataModel extends BaseBuzObjDataManager {
	private static final String TAG = "DefectStateDataModel";

	/**
	 * Multi-page cache whose first-page requester is built from the argument stored by
	 * setGetBuzObjMultiListArg. That argument must be set before the first page is requested,
	 * because the requester reads its repair-state id when it builds its request arguments.
	 */
	public class RepairStateMultiPageBuzObjCache extends MultiPageBuzObjDataSet<RepairStateBean> {
		private GetRepairStateMultiListArg mGetBuzObjMultiListArg;
		public RepairStateMultiPageBuzObjCache(int pageCapacity) {
			super(pageCapacity);
		}

		@Override
		public MutiPageRequester createFirstPageRequester() {
			// The language is read from the outer manager at request time, so a change in
			// FulModule applies to the next first-page request.
			return createMultiListRequester(getLanguageMode(), mGetBuzObjMultiListArg);
		}

		public void setGetBuzObjMultiListArg(GetRepairStateMultiListArg arg) {
			mGetBuzObjMultiListArg = arg;
		}
	}

	/**
	 * Gson builds a ResultTypeBean, which is returned as the ResultType it extends or implements.
	 */
	@NonNull
	private static ResultType parseResultTypeBean(String resultTypeBeanJsonString) { // 服务器的结果码
		Gson gson = new Gson();
		ResultTypeBean resultType = gson.fromJson(resultTypeBeanJsonString, ResultTypeBean.class);
		return resultType;
	}

	/**
	 * 解析出单个案件
	 */
	private static RepairStateBean parseRepairStateBean(String jsonString) {
		return new Gson().fromJson(jsonString, RepairStateBean.class);
	}

	/**
	 * Static helpers take the concrete argument types; the public overrides further down cast
	 * their base arguments and delegate to these.
	 */
	private static HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteRepairStateArg deleteArg) {
		return RepairStateServerInterface.DeleteRepairState.newInstance(languageMode, deleteArg);
	}

	private static HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetRepairStateDetailArg arg) {
		return RepairStateServerInterface.GetRepairStateDetail.newInstance(languageMode, arg);
	}

	private static HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetRepairStateListArg arg) {
		return RepairStateServerInterface.GetRepairStateList.newInstance(languageMode, arg);
	}

	private static HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyRepairStateArg arg) {
		return RepairStateServerInterface.UploadRepairState.newModificationInstance(null, languageMode, arg);
	}

	private static HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadRepairStateArg arg) {
		return RepairStateServerInterface.UploadRepairState.newAdditionInstance(languageMode, arg);
	}

	/**
	 * 将业务对象序列化为字符串。
	 */
	private static String serializationBuzObj(RepairStateBean repairStateBean) {
		return new Gson().toJson(repairStateBean);
	}

	@NonNull
	@Override
	public ResultType parseResultTypeFromResult(String resultJsonString) {
		return new Gson().fromJson(resultJsonString, ResultTypeBean.class);
	}

	/**
	 * Stores the argument in the single shared cache and returns that same cache, so every
	 * multi-list query uses one instance and the last argument set is the one its next first-page
	 * request uses.
	 */
	private MultiPageBuzObjDataSet<RepairStateBean>  getBuzObjMultiPageCache(GetRepairStateMultiListArg arg) {
		mRepairStateMultiPageCache.setGetBuzObjMultiListArg(arg);
		return mRepairStateMultiPageCache;
	}
	/**
	 * Public so the nested cache can build its first-page requester; each call returns a new
	 * requester built from the argument.
	 */
	public static MutiPageRequester createMultiListRequester(Locale languageMode, GetRepairStateMultiListArg arg) {
		return RepairStateServerInterface.GetMultiRepairStateList.getInstance(arg, languageMode);
	}





	/**
	 * Replaces the cache rather than clearing it, so code still holding the old instance keeps its
	 * pages; the capacity of 10 matches the field initializer and destroyAllCache.
	 */
	public void destroyBuzObjMultiCache() {
		mRepairStateMultiPageCache = new RepairStateMultiPageBuzObjCache(10);
	}

	/**
	 * Used as the default object when a new record is opened for editing.
	 */
	private static RepairStateBean createDefaultRepairStateBean() {
		RepairStateBean repairStateBean = RepairStateBean.newAdditionInstance();
		return repairStateBean;
	}


	/**
	 * Reassigned by destroyBuzObjMultiCache and destroyAllCache, so callers should read it again
	 * through the getter instead of keeping a reference.
	 */
	public RepairStateMultiPageBuzObjCache mRepairStateMultiPageCache = new RepairStateMultiPageBuzObjCache(10);
	public RepairStateMultiPageBuzObjCache getRepairStateMultiPageCache() {
		return mRepairStateMultiPageCache;
	}

	@Override
	public PageBuzObj createDefaultBuzObjObservable(BaseBuzObjDataManager.GetBuzObjDetail4EditingArg arg) {
		return createDefaultRepairStateBean();
	}

	@Override
	public MutiPageRequester createGetBuzObjMultiListRequestable(Locale languageMode, int pageIndex, GetBuzObjMultiListArg arg) {
		return createMultiListRequester(languageMode, (GetRepairStateMultiListArg)arg);
	}

	/**
	 * The cast makes overload resolution pick the private static method with the narrower
	 * parameter type, so this is a delegation, not recursion; the overrides below work the same
	 * way.
	 */
	@Override
	public HttpRequestable createDeleteBuzObjRequestable(Locale languageMode, DeleteBuzObjArg deleteArg) {
		return createDeleteBuzObjRequestable(languageMode, (DeleteRepairStateArg)deleteArg);
	}

	@Override
	public HttpRequestable createGetBuzObjDetailRequestable(Locale languageMode, GetBuzObjDetailArg arg) {
		return createGetBuzObjDetailRequestable(languageMode, (GetRepairStateDetailArg)arg);
	}

	@Override
	public HttpRequestable createGetBuzObjListRequestable(Locale languageMode, GetBuzObjListArg arg) {
		return createGetBuzObjListRequestable(languageMode, (GetRepairStateListArg)arg);
	}

	@Override
	public HttpRequestable createModifyBuzObjRequestable(Locale languageMode, ModifyBuzObjArg modifyArg) {
		return createModifyBuzObjRequestable(languageMode, (ModifyRepairStateArg)modifyArg);
	}

	@Override
	public HttpRequestable createUploadBuzObjRequestable(Locale languageMode, UploadBuzObjArg creationArg) {
		return createUploadBuzObjRequestable(languageMode, (UploadRepairStateArg)creationArg);
	}

	@Override
	public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg getBuzObjMultiListArg) {
		return getBuzObjMultiPageCache((GetRepairStateMultiListArg)getBuzObjMultiListArg);
	}

	/**
	 * The object must be a RepairStateBean; Gson writes its fields by reflection.
	 */
	@Override
	public String serializationBuzObj(PageBuzObj pageBuzObj) {
		return serializationBuzObj(((RepairStateBean)pageBuzObj));
	}



	/**
	 * The anonymous TypeToken keeps the generic element type, so Gson builds RepairStateBean
	 * objects rather than generic maps.
	 */
	@NonNull
	@Override
	public List<RepairStateBean> parseBuzObjListFromResult(String resultJsonString) {
		return new Gson().fromJson(resultJsonString, new TypeToken<ArrayList<RepairStateBean>>(){}.getType());
	}

	@Override
	public PageBuzObj parseSingleBuzObjFromResult(String resultJsonString) {
		return new Gson().fromJson(resultJsonString, RepairStateBean.class);
	}

	/**
	 * The base-class cleanup runs first, and then this module's multi-page cache is replaced with
	 * an empty one.
	 */
	@Override
	public void destroyAllCache() {
		super.destroyAllCache();
		mRepairStateMultiPageCache = new RepairStateMultiPageBuzObjCache(10);
	}

	@NonNull
	@Override
	public Locale getLanguageMode() {
		// Read from the singleton on every call rather than cached, so requests follow the
		// module's current language.
		return FulModule.getInstance().getLanguageMode();
	}

	@NonNull
	@Override
	public Context getContext() {
		return FulModule.getInstance().getContext();
	}

	@NonNull
	@Override
	public ServerOption getServerOption() {
		return FulModule.getInstance().getServerOption();
	}

	// 根据角色类型 id 返回对应的修理状态列表；未列出的 id 按业主处理
	public Observable<ArrayList<RepairStateBean>> getRepairStateListObservable(String repairRoleStateId){
		// A null id throws NullPointerException from the string switch; for example, "4" yields
		// three contractor states, and "3", "8" and "15" all yield the same three assessment-team
		// states.
		ArrayList<RepairStateBean> repairStateBeans=new ArrayList<>();
		switch (repairRoleStateId){
			case "-1":
			default:
				repairStateBeans.add(RepairStateBean.STATE_Owner_Submitted);
				break;
			case "13":
				repairStateBeans.add(RepairStateBean.STATE_NewItem_4_DefectList);
				break;
			case "4":
				repairStateBeans.add(RepairStateBean.STATE_Contrator_Submitted);
				repairStateBeans.add(RepairStateBean.STATE_Contrator_toBeProcessed);
				repairStateBeans.add(RepairStateBean.STATE_Contrator_Processed);
				break;
			case "3":
			case "8":
				repairStateBeans.add(RepairStateBean.STATE_PM_AssessmentTeam_Submitted);
				repairStateBeans.add(RepairStateBean.STATE_PM_AssessmentTeam_toBeEvaluate);
				repairStateBeans.add(RepairStateBean.STATE_PM_AssessmentTeam_Evaluated);
				break;
			case "5":
				repairStateBeans.add(RepairStateBean.STATE_AcceptanceTeam_Submitted);
				repairStateBeans.add(RepairStateBean.STATE_AcceptanceTeam_toBeAcceptance);
				repairStateBeans.add(RepairStateBean.STATE_AcceptanceTeam_Accepted);
				break;
			case "6":
				repairStateBeans.add(RepairStateBean.STATE_CheckerTeam_Submitted);
				repairStateBeans.add(RepairStateBean.STATE_CheckerTeam_toBeCheck);
				repairStateBeans.add(RepairStateBean.STATE_CheckerTeam_Checked);
				break;
			case "14":
				repairStateBeans.add(RepairStateBean.STATE_CheckerTeam_Wait_Owner_checked);
				repairStateBeans.add(RepairStateBean.STATE_CheckerTeam_Owner_checked);
				break;
			case "15":
				repairStateBeans.add(RepairStateBean.STATE_PM_AssessmentTeam_Submitted);
				repairStateBeans.add(RepairStateBean.STATE_PM_AssessmentTeam_toBeEvaluate);
				repairStateBeans.add(RepairStateBean.STATE_PM_AssessmentTeam_Evaluated);
				break;
		}
		// The list is filled when this method is called, not at subscription; the Observable emits
		// it once and then completes.
		return Observable.just(repairStateBeans);
	}
}
