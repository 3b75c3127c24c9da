/*
 * Builds server requests for handover-appointment states and parses their JSON replies. Each
 * create…Requestable override casts the generic argument to a concrete server-interface argument
 * type, and a wrong subtype throws ClassCastException. The plain list request comes from
 * HandoverAppointmentServerInterface, and the other requests come from RepairStateServerInterface.
 * Gson turns replies into HoaStateBean or ResultTypeBean. Multi-page lists share one inner cache,
 * whose argument must be set through getBuzObjMultiPageCache before its first page is requested.
 * Context, server option and locale all come from the FulModule singleton.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.buzObj.PageBuzObj;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.FulModule;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.RepairStateServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean.ResultTypeBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaStateBean;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.ServerOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class HoaStateDataModel extends BaseBuzObjDataManager {

	private static final String TAG = "HoaStateDataModel";

	/**
	 * This cache is shared and public, and both destroy methods replace it rather than clear it,
	 * so a reference taken earlier through getRepairStateMultiPageCache still points at the old
	 * instance; 10 is the cacheSize handed to MultiPageBuzObjDataSet.
	 */
	public RepairStateMultiPageBuzObjCache mRepairStateMultiPageCache
			= new RepairStateMultiPageBuzObjCache(10);

	@NonNull
	private static ResultTypeBean parseResultTypeFromResult_2(
			String result_incl_ret_code) {
		return new Gson().fromJson(result_incl_ret_code, ResultTypeBean.class);
	}

	@Override
	public HttpRequestable createDeleteBuzObjRequestable(
			Locale targetLangMode , DeleteBuzObjArg arg) {
		return RepairStateServerInterface.DeleteRepairState.newInstance(targetLangMode,
				(RepairStateServerInterface.DeleteRepairStateArg) arg);
	}

	@Override
	public HttpRequestable createGetBuzObjDetailRequestable(Locale targetLangMode , GetBuzObjDetailArg arg) {
		return RepairStateServerInterface.GetRepairStateDetail.newInstance(targetLangMode,
				(RepairStateServerInterface.GetRepairStateDetailArg) arg);
	}

	/**
	 * Only this request uses HandoverAppointmentServerInterface; detail, delete, modify and upload
	 * all build repair-state requests.
	 */
	@Override
	public HttpRequestable createGetBuzObjListRequestable(Locale targetLangMode
			, BaseBuzObjDataManager.GetBuzObjListArg getBuzObjListArg) {
		return HandoverAppointmentServerInterface.GetHoaStateList.newInstance(targetLangMode
				, (HandoverAppointmentServerInterface.GetHoaStateListArg)getBuzObjListArg);
	}

	@Override
	public HttpRequestable createModifyBuzObjRequestable(Locale targetLangMode , ModifyBuzObjArg arg) {
		return RepairStateServerInterface.UploadRepairState.newModificationInstance(null,targetLangMode,
				(RepairStateServerInterface.ModifyRepairStateArg) arg);
	}

	@Override
	public HttpRequestable createUploadBuzObjRequestable(Locale targetLangMode ,
																				UploadBuzObjArg arg) {
		return  RepairStateServerInterface.UploadRepairState.newAdditionInstance(targetLangMode ,
				(RepairStateServerInterface.UploadRepairStateArg) arg);
	}

	/**
	 * Stores the argument on the shared cache and returns that same object, so every caller gets
	 * one instance and the latest argument wins; this must run before the cache builds its first
	 * page, because createFirstPageRequester reads the stored argument.
	 */
	@Override
	public MultiPageBuzObjDataSet getBuzObjMultiPageCache(GetBuzObjMultiListArg getBuzObjMultiListArg) {
		mRepairStateMultiPageCache
				.setGetBuzObjMultiListArg(
						(RepairStateServerInterface.GetRepairStateMultiListArg)getBuzObjMultiListArg
				);
		return mRepairStateMultiPageCache;
	}

	/**
	 * The downcast means only HoaStateBean objects may be passed in; Gson writes out their fields.
	 */
	@Override
	public String serializationBuzObj(PageBuzObj pageBuzObj) {
		HoaStateBean buzObj = (HoaStateBean) pageBuzObj;
		return new Gson().toJson(buzObj);
	}

	@Override
	@NonNull
	public ResultType parseResultTypeFromResult(String result) {
		return new Gson().fromJson(result, ResultTypeBean.class);
	}

	@Override
	public PageBuzObj parseSingleBuzObjFromResult(String result) {
		return new Gson().fromJson(result, HoaStateBean.class);
	}

	private static HttpRequestable createDeleteBuzObjRequestable(Locale targetLangMode ,
																			 final RepairStateServerInterface.DeleteRepairStateArg arg) {
		return RepairStateServerInterface.DeleteRepairState.newInstance(targetLangMode , arg);
	}

	private static HttpRequestable createGetBuzObjDetailRequestable(Locale targetLangMode ,
																								final RepairStateServerInterface.GetRepairStateDetailArg arg) {
		return RepairStateServerInterface.GetRepairStateDetail.newInstance(targetLangMode , arg);
	}

	private static HttpRequestable createGetBuzObjListRequestable(Locale targetLangMode ,
																							final HandoverAppointmentServerInterface.GetHoaStateListArg arg) {
		return HandoverAppointmentServerInterface.GetHoaStateList.newInstance(targetLangMode , arg);
	}

	private static HttpRequestable createModifyBuzObjRequestable(Locale targetLangMode ,
																							 final RepairStateServerInterface.ModifyRepairStateArg arg) {
		return RepairStateServerInterface.UploadRepairState.newModificationInstance(null
				,targetLangMode, arg);
	}

	private static HttpRequestable createUploadBuzObjRequestable(Locale targetLangMode ,
																							 RepairStateServerInterface.UploadRepairStateArg repairStateArg) {
		return  RepairStateServerInterface.UploadRepairState.newAdditionInstance(targetLangMode ,
				repairStateArg);
	}

   private static String serializationBuzObj(HoaStateBean pageBuzObj){
		return new Gson().toJson(pageBuzObj);
   }

	/**
	 * The TypeToken keeps the element type, so Gson builds HoaStateBean objects rather than
	 * generic maps; the reply must be a bare JSON array, not an object wrapping one.
	 */
	@Override
	@NonNull
	public List<HoaStateBean> parseBuzObjListFromResult(
			String result_incl_ret_code) {
		return new Gson().fromJson(result_incl_ret_code,
				new TypeToken<ArrayList<HoaStateBean>>() {}.getType());
	}

	private static HoaStateBean parseSingleBuzObjFromResult_2(String result_incl_ret_code) {
		return new Gson().fromJson(result_incl_ret_code,
				HoaStateBean.class);
	}

	private MultiPageBuzObjDataSet<HoaStateBean> getBuzObjMultiPageCache(RepairStateServerInterface.GetRepairStateMultiListArg getBuzObjMultiListArg) {
		mRepairStateMultiPageCache
				.setGetBuzObjMultiListArg(
						getBuzObjMultiListArg
				);
		return mRepairStateMultiPageCache;
	}

	/**
	 * Static and public so the inner cache can build its first-page requester; note that
	 * getInstance takes the argument first and the locale second.
	 */
	public static MutiPageRequester newMultiListRequester(Locale targetLangMode ,
														 RepairStateServerInterface.GetRepairStateMultiListArg arg) {
		return RepairStateServerInterface.GetMultiRepairStateList.getInstance(arg , targetLangMode);
	}

	private static HoaStateBean createDefaultHoaStateBean() {
		return HoaStateBean.newAdditionInstance();
	}

	/**
	 * The argument is ignored, and each call returns a new blank bean for adding.
	 */
	@Override
	public PageBuzObj createDefaultBuzObjObservable(BaseBuzObjDataManager.GetBuzObjDetail4EditingArg arg) {
		return HoaStateBean.newAdditionInstance();
	}

	/**
	 * Builds the same requester as newMultiListRequester, but with the locale supplied by the
	 * caller instead of FulModule's.
	 */
	@Override
	public MutiPageRequester createGetBuzObjMultiListRequestable(Locale targetLangMode
			, int pageCnt, BaseBuzObjDataManager.GetBuzObjMultiListArg getBuzObjMultiListArg) {
		return RepairStateServerInterface.GetMultiRepairStateList
				.getInstance(
						(RepairStateServerInterface.GetRepairStateMultiListArg) getBuzObjMultiListArg
						,targetLangMode);
	}

	/**
	 * A non-static inner class, so that each first-page request can read the outer model's current
	 * language mode.
	 */
	public class RepairStateMultiPageBuzObjCache extends MultiPageBuzObjDataSet<HoaStateBean> {

		/**
		 * Stays null until setGetBuzObjMultiListArg is called; createFirstPageRequester passes it
		 * on unchanged.
		 */
		private RepairStateServerInterface.GetRepairStateMultiListArg mGetBuzObjMultiListArg;

		public RepairStateMultiPageBuzObjCache(int cacheSize) {
			super(cacheSize);
		}

		@Override
		public MutiPageRequester createFirstPageRequester() {
			// The locale is read at request time, so a language change in FulModule takes effect
			// on the next first page.
			return newMultiListRequester(HoaStateDataModel.this.getLanguageMode(), mGetBuzObjMultiListArg);
		}

		public void setGetBuzObjMultiListArg(RepairStateServerInterface.GetRepairStateMultiListArg getBuzObjMultiListArg) {
			mGetBuzObjMultiListArg = getBuzObjMultiListArg;
		}
	}

	/**
	 * Runs the base cleanup first and then swaps in a new empty cache; the stored list argument is
	 * lost, so getBuzObjMultiPageCache must run again before the next first page.
	 */
	@Override
	public void destroyAllCache() {
		super.destroyAllCache();

		mRepairStateMultiPageCache = new RepairStateMultiPageBuzObjCache(10);
	}

	/**
	 * These three getters delegate to FulModule.getInstance(), which therefore must be ready
	 * before any request is built.
	 */
	@Override
	@NonNull
	public Context getContext() {
		return FulModule.getInstance().getContext();
	}

	@Override
	@NonNull
	public ServerOption getServerOption() {
		return FulModule.getInstance().getServerOption();
	}

	@Override
	@NonNull
	public Locale getLanguageMode() {
		return FulModule.getInstance().getLanguageMode();
	}

	/**
	 * Does the same cache replacement as destroyAllCache but skips the base-class cleanup.
	 */
	public void destroyBuzObjMultiCache() {
		mRepairStateMultiPageCache = new RepairStateMultiPageBuzObjCache(10);
	}

	/**
	 * Builds the list locally with no server request and emits it once: booked, handed over,
	 * cancelled, in that order.
	 */
	public Observable<ArrayList<HoaStateBean>> getRepairStateListObservable(HandoverAppointmentServerInterface.GetHoaStateListArg arg) {
		ArrayList<HoaStateBean> states = new ArrayList<>();
		states.add(HoaStateBean.STATE_book_succ);
		states.add(HoaStateBean.STATE_ho_succ);
		states.add(HoaStateBean.STATE_book_cancel);
		return Observable.just(states);
	}

	public RepairStateMultiPageBuzObjCache getRepairStateMultiPageCache() {
		return mRepairStateMultiPageCache;
	}
}
