/*
 * Holds the argument types and request objects that the repair-state data manager sends to the
 * server. Each request class names its server method through a private IUrl constant and builds
 * its RequestArg array in getHttpRequestArgs from state stored at construction. MutiPageRequester
 * is used for the paged list, and HttpRequestable for every other request. Delete and upload
 * requests carry a numeric language id derived from the Locale, plus client type 2, a user id and
 * a token. Upload and modification bodies are written by Gson with a custom serializer registered
 * for the argument class.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean.RepairStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.repairRole.HoaFulRole;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * 修理状态的服务器接口：各请求的参数及请求体。
 */
public class RepairStateServerInterface {
	/**
	 * Public entry to the Locale-to-id mapping used by the delete and upload factories.
	 */
	public static Integer getLanguageIdForLocale(Locale languageMode) {
		return getLanguageId(languageMode);
	}

	/**
	 * 将语言模式转换为服务器使用的语言 id。
	 */
	private static Integer getLanguageId(Locale languageMode) {
		// SysRes picks one of the three Integer candidates according to the locale; which language
		// each candidate belongs to is decided inside SysRes.
		Integer languageId = SysRes.chooseContentAccordingToLanguageMode(
				languageMode, Integer.valueOf(3), Integer.valueOf(2), Integer.valueOf(1));
		return languageId;
	}

	/**
	 * Carries the role whose id is sent as the list request's user id.
	 */
	public static class GetRepairStateListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
		public HoaFulRole mHoaFulRole;

		public GetRepairStateListArg(HoaFulRole hoaFulRole) {
			mHoaFulRole = hoaFulRole;
		}
	}

	/**
	 * Plain list request whose only parameter is the role id.
	 */
	public static class GetRepairStateList implements HttpRequestable {
		private static class IUrl {
			private static final String GetEstateList = "GetNaHistoryList";
		}

		private GetRepairStateListArg mArg;

		public GetRepairStateList(GetRepairStateListArg arg) {
			mArg = arg;
		}

		/**
		 * The Locale is accepted for a uniform factory signature but is not stored or sent.
		 */
		public static HttpRequestable newInstance(Locale languageMode,
												  GetRepairStateListArg arg) {
			return new GetRepairStateList(arg);
		}

		@Override
		public RequestArg[] getHttpRequestArgs() {
			// Dereferences the argument and its role, so both must be non-null when the arguments
			// are built.
			RequestArg[] requestArgs = new RequestArg[] {
					new RequestArg("userId", mArg.mHoaFulRole.getRoleId())
			};
			return requestArgs;
		}

		@Override
		public String getTypeTag() {
			return null;
		}

		@Override
		public String getMethodName() {
			return IUrl.GetEstateList;
		}
	}

	/**
	 * The same id is exposed to the base class through getIdStr and to the detail request through
	 * getRepairStateId.
	 */
	public static class GetRepairStateDetailArg implements
			BaseBuzObjDataManager.GetBuzObjDetailArg {
		private final String mRepairStateId;

		public GetRepairStateDetailArg(String repairStateId) {
			mRepairStateId = repairStateId;
		}

		@Override
		public String getIdStr() {
			return mRepairStateId;
		}

		public String getRepairStateId() {
			return mRepairStateId;
		}
	}

	/**
	 * Detail request that calls the same server method name as the paged list.
	 */
	public static class GetRepairStateDetail implements HttpRequestable {
		private static class IUrl {
			private static final String GetEstateList = "GetEstateList";
		}

		private GetRepairStateDetailArg mArg;

		public GetRepairStateDetail(GetRepairStateDetailArg arg) {
			mArg = arg;
		}

		public static HttpRequestable newInstance(Locale languageMode,
												  GetRepairStateDetailArg arg) {
			return new GetRepairStateDetail(arg);
		}

		@Override
		public RequestArg[] getHttpRequestArgs() {
			// The repair-state id is sent under the key "AppMerchantId", the same key the paged
			// list uses.
			RequestArg[] requestArgs = new RequestArg[] { new RequestArg(
					"AppMerchantId", mArg.getRepairStateId()) };
			return requestArgs;
		}

		@Override
		public String getTypeTag() {
			return null;
		}

		@Override
		public String getMethodName() {
			return IUrl.GetEstateList;
		}
	}

	// 获取业务对象的详情，用于创建业务对象的编辑界面。
	public static class GetRepairStateDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {
		private boolean mIsSaveLocalInDisk;

		@Override
		public boolean isSaveLocalInDisk() {
			mIsSaveLocalInDisk = false;
			return false;
		}

		/**
		 * The flag is stored as given and returned unchanged by isLocalAdditionBuzObj.
		 */
		public GetRepairStateDetail4EditingArg(boolean isLocalAdditionBuzObj) {
			mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
		}

		@Override
		public boolean isLocalAdditionBuzObj() {
			return mIsLocalAdditionBuzObj;
		}

		private boolean mIsLocalAdditionBuzObj;
	}


	/**
	 * Holds the id that the paged requester sends for every page.
	 */
	public static class GetRepairStateMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
		private final String mRepairStateId;

		public GetRepairStateMultiListArg(String repairStateId) {
			mRepairStateId = repairStateId;
		}
		public String getRepairStateId() {
			return mRepairStateId;
		}

	}

	public static class GetMultiRepairStateList extends MutiPageRequester {
		private static class IUrl {
			private static final String GetEstateList = "GetEstateList";
		}

		private GetRepairStateMultiListArg mArg;

		/**
		 * The arguments reach the superclass constructor in (direction, startTime) order, which
		 * differs from this constructor's parameter order.
		 */
		public GetMultiRepairStateList(String startTime, int direction, GetRepairStateMultiListArg arg) {
			super(direction, startTime);
			mArg = arg;
		}

		/**
		 * Every requester starts from the same fixed start-time string with direction 1, and the
		 * Locale is not used.
		 */
		public static MutiPageRequester getInstance(GetRepairStateMultiListArg arg, Locale languageMode) {
			return new GetMultiRepairStateList("2015-08-01T00:00:00", 1, arg);
		}

		@Override
		public RequestArg[] getHttpRequestArgs() {
			// Sends the repair-state id under "AppMerchantId" on each page request.
			RequestArg[] requestArgs = new RequestArg[] {
					new RequestArg("AppMerchantId", mArg.getRepairStateId()) };
			return requestArgs;
		}

		@Override public String getTypeTag() {return null;}

		@Override
		public String getMethodName() {
			return IUrl.GetEstateList;
		}
	}


	/**
	 * 删除
	 */
	public static class DeleteRepairStateArg implements BaseBuzObjDataManager.DeleteBuzObjArg {
		public DeleteRepairStateArg(String RepairStateId) {
		}
	}

	public static class DeleteRepairState implements HttpRequestable {
		private static class IUrl {
			private static final String DeleteRepairState = "DeleteNaHistory";
		}

		private String UserToken;
		private DeleteRepairStateArg mArg;
		private String userId;

		private int Language;

		/**
		 * The language id is resolved in newInstance, so this constructor takes the already
		 * converted number.
		 */
		public DeleteRepairState(int languageId, DeleteRepairStateArg arg) {
			mArg = arg;
			Language = languageId;
		}

		public static HttpRequestable newInstance(Locale languageMode,
												  DeleteRepairStateArg arg) {
			final int languageId = RepairStateServerInterface
					.getLanguageIdForLocale(languageMode);
			return new DeleteRepairState(languageId, arg);
		}

		@Override
		public RequestArg[] getHttpRequestArgs() {
			// serializeNulls writes null fields as explicit JSON nulls instead of leaving them out
			// of the body.
			Gson gson = new GsonBuilder().serializeNulls().create();
			String jsonData = gson.toJson(mArg);
			// The body goes under "jsonData", with the user id, token, client type 2 and language
			// id sent beside it.
			RequestArg[] requestArgs = new RequestArg[] {
					new RequestArg("jsonData", jsonData),
					new RequestArg("userId", userId),
					new RequestArg("UserToken", UserToken),
					new RequestArg("ClientType", 2),
					new RequestArg("Language", Language) };
			return requestArgs;
		}

		@Override
		public String getTypeTag() {
			return null;
		}

		@Override
		public String getMethodName() {
			return IUrl.DeleteRepairState;
		}
	}

	// 修改业务对象的参数。业务对象不同，每个相应的模块可能都会存在细微的差异。比如添加了什么或者少了什么。
	// 但是同一个模块的参数结构应该是固定的。
	public static class ModifyRepairStateArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
		private RepairStateBean mRepairStateBean;

		public RepairStateBean getRepairStateBean() {
			return mRepairStateBean;
		}

		public ModifyRepairStateArg(UserInterface user,
									RepairStateBean repairStateBean) {
		}

	}

	public static class UploadRepairStateArg implements BaseBuzObjDataManager.UploadBuzObjArg {
		private RepairStateBean mRepairStateBean;
		private UserInterface mUser;

		public UploadRepairStateArg(String json) {
		}

		public RepairStateBean getRepairStateBean() {
			return mRepairStateBean;
		}

		public UserInterface getUser() {
			return mUser;
		}

		public UploadRepairStateArg(RepairStateBean repairStateBean) {

		}
	}

	/**
	 * Shared by addition and modification, which differ only in where the user comes from and
	 * which argument type is serialized into the body.
	 */
	public static class UploadRepairState implements HttpRequestable {
		private static class IUrl {
			private static final String UploadRepairState = "UploadNaHistory";
		}

		private String UserToken;
		private String JsonData;
		private String userId;

		private int Language;

		public UploadRepairState(String userId, String UserToken,
								 int languageId, String jsonData) {
			JsonData = jsonData;
			this.userId = userId;
			this.UserToken = UserToken;
			Language = languageId;
		}

		public static HttpRequestable newAdditionInstance(
				Locale languageMode, final UploadRepairStateArg arg) {
			final int languageId = RepairStateServerInterface
					.getLanguageIdForLocale(languageMode);

			// The registered serializer replaces Gson's reflective output for the argument class,
			// so the body contains only what this JsonObject is given.
			JsonSerializer<UploadRepairStateArg> serializer = new JsonSerializer<UploadRepairStateArg>() {
				@Override
				public JsonElement serialize(UploadRepairStateArg arg1,
											 Type type,
											 JsonSerializationContext jsonSerializationContext) {
					final JsonObject bodyJsonObject = new JsonObject();
					return bodyJsonObject;
				}
			};
			// The adapter applies to the exact class UploadRepairStateArg, and serializeNulls
			// keeps explicit nulls in the output.
			Gson gson = new GsonBuilder().registerTypeAdapter(UploadRepairStateArg.class,serializer).serializeNulls().create();
			String jsonData = gson.toJson(arg);

			// The user id and token come from the argument, so the argument must carry a non-null
			// user.
			return new UploadRepairState(arg.getUser().getUserId(), arg.getUser().getUserToken(), languageId, jsonData);
		}

		/**
		 * Same construction as the addition path, except that the user is passed separately and
		 * the modification argument is serialized.
		 */
		public static HttpRequestable newModificationInstance(UserInterface user, Locale languageMode, final ModifyRepairStateArg arg) {
			final int languageId = RepairStateServerInterface
					.getLanguageIdForLocale(languageMode);

			JsonSerializer<ModifyRepairStateArg> serializer = new JsonSerializer<ModifyRepairStateArg>() {
				@Override
				public JsonElement serialize(ModifyRepairStateArg arg,
											 Type type,
											 JsonSerializationContext jsonSerializationContext) {
					final JsonObject bodyJsonObject = new JsonObject();
					return bodyJsonObject;
				}
			};
			Gson gson = new GsonBuilder().registerTypeAdapter(ModifyRepairStateArg.class,serializer).serializeNulls().create();
			String jsonData = gson.toJson(arg);

			// Dereferences the user parameter, so a non-null user is required.
			return new UploadRepairState(user.getUserId(), user.getUserToken(),
					languageId, jsonData);
		}

		@Override
		public RequestArg[] getHttpRequestArgs() {
			// The serialized body is sent under the key "mArg", next to the user id, token, client
			// type 2 and language id.
			RequestArg[] requestArgs = new RequestArg[] {
					new RequestArg("mArg", JsonData),
					new RequestArg("userId", userId),
					new RequestArg("UserToken", UserToken),
					new RequestArg("ClientType", 2),
					new RequestArg("Language", Language) };
			return requestArgs;
		}

		@Override
		public String getTypeTag() {
			return null;
		}

		@Override
		public String getMethodName() {
			return IUrl.UploadRepairState;
		}
	}
}
