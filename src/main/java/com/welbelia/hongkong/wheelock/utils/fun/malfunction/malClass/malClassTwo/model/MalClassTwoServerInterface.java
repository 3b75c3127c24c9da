/*
 * Defines the request objects and argument holders behind MalClassTwoDataModel. Each
 * HttpRequestable pairs a server method name with the named parameters sent to it, and each
 * argument class implements one of BaseBuzObjDataManager's argument interfaces. A locale is turned
 * into a numeric language id through SysRes, and the delete and upload requests send it with a
 * fixed ClientType of 2. The upload request is built in two forms, addition and modification,
 * which differ in the argument type they serialize and in where the user id and token come from.
 * The paged list and detail requests both call GetEstateList with an AppMerchantId parameter,
 * while the plain list request calls GetItemClass.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.model;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.model.bean.MalClassTwoBean;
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

public class MalClassTwoServerInterface {
	/**
	 * SysRes.chooseContentAccordingToLanguageMode picks one of 3, 2 or 1 for the given locale, and
	 * the result is sent as the Language parameter.
	 */
	public static Integer toLanguageId(Locale locale) {
		return getLanguageId(locale);
	}

	private static  Integer getLanguageId(Locale locale) {
		Integer languageId = SysRes.chooseContentAccordingToLanguageMode(locale,
				Integer.valueOf(3),
				Integer.valueOf(2),
				Integer.valueOf(1)
		);
		return languageId;
	}




	public static class DeleteMalClassTwo implements HttpRequestable {
		private int Language;
		private MalClassTwoServerInterface.DeleteMalClassTwoArg mArg;
		private String userId;
		private String UserToken;

		public DeleteMalClassTwo(int languageModel, MalClassTwoServerInterface.DeleteMalClassTwoArg arg) {
			mArg = arg;
			Language = languageModel;
		}
		public static HttpRequestable newInstance(Locale locale, MalClassTwoServerInterface.DeleteMalClassTwoArg arg) {
			int languageId = toLanguageId(locale);
			return new DeleteMalClassTwo(languageId, arg);
		}

		@Override
		public RequestArg[] getHttpRequestArgs() {
			// serializeNulls writes null fields into the JSON as explicit nulls instead of leaving
			// them out.
			String jsonData = new GsonBuilder().serializeNulls().create().toJson(mArg);
			// Five parameters in fixed slots, so adding one means growing the array as well.
			RequestArg[] requestArg = new RequestArg[5];
			requestArg[0] = new RequestArg("jsonData", jsonData);
			requestArg[1] = new RequestArg("userId", userId);
			requestArg[2] = new RequestArg("UserToken", UserToken);
			requestArg[3] = new RequestArg("ClientType", 2);		// 固定传2
			requestArg[4] = new RequestArg("Language", Language);
			return requestArg;
		}

		@Override
		public String getMethodName() {
			return "DeleteMalClassTwo";
		}
		@Override
		public String getTypeTag() {
			return null;
		}
	}

	public static class DeleteMalClassTwoArg implements BaseBuzObjDataManager.DeleteBuzObjArg {
		public DeleteMalClassTwoArg(String malClassTwoId) {

		}
	}

	public static class ModifyMalClassTwoArg implements BaseBuzObjDataManager.ModifyBuzObjArg {
		private MalClassTwoBean mMalClassTwoBean;

		public ModifyMalClassTwoArg(UserInterface user, MalClassTwoBean malClassTwoBean) {
		}

		public MalClassTwoBean getMalClassTwoBean() {
			return mMalClassTwoBean;
		}
	}

	public static class UploadMalClassTwo implements HttpRequestable {
		/**
		 * Holds JSON that the factories below serialize once, so getHttpRequestArgs only packs
		 * fields.
		 */
		private String JsonData;
		private String userId;
		private String UserToken;
		private int Language;

		public UploadMalClassTwo(String userId, String userToken, int languageModel, String jsonData) {
			JsonData = jsonData;
			this.userId = userId;
			UserToken = userToken;
			Language = languageModel;
		}

		public static HttpRequestable newAdditionInstance(Locale language, UploadMalClassTwoArg arg) {
			int languageId = toLanguageId(language);

			// 参数序列化为空的 JSON 对象
			Gson gson = new GsonBuilder()
					.registerTypeAdapter(UploadMalClassTwoArg.class, new JsonSerializer<UploadMalClassTwoArg>() {
						@Override
						public JsonElement serialize(UploadMalClassTwoArg src, Type typeOfSrc, JsonSerializationContext
								context) {
							JsonObject object = new JsonObject();
							return object;
						}
					})
					.serializeNulls()
					.create();
			// Because the registered serializer ignores src, this always yields {}, so the bean
			// the argument carries is not part of the payload.
			String jsonData = gson.toJson(arg);
			// The user id and token are read from the argument's user, so the argument must carry
			// one.
			return new UploadMalClassTwo(arg.getUser().getUserId(), arg.getUser().getUserToken(), languageId, jsonData);
		}

		public static HttpRequestable newModificationInstance(UserInterface user, Locale language, ModifyMalClassTwoArg arg){
			int languageId = toLanguageId(language);

			// 参数序列化为空的 JSON 对象
			Gson gson = new GsonBuilder()
					.registerTypeAdapter(ModifyMalClassTwoArg.class, new JsonSerializer<ModifyMalClassTwoArg>() {
						@Override
						public JsonElement serialize(ModifyMalClassTwoArg src, Type typeOfSrc, JsonSerializationContext
								context) {
							JsonObject object = new JsonObject();
							return object;
						}
					})
					.serializeNulls()
					.create();
			// Same empty-object serialization; here the user id and token come from the separate
			// user parameter, not from the argument.
			String jsonData = gson.toJson(arg);
			return new UploadMalClassTwo(user.getUserId(), user.getUserToken(), languageId, jsonData);
		}

		@Override
		public RequestArg[] getHttpRequestArgs() {
			// The JSON goes under the key mArg here, where the delete request uses jsonData;
			// ClientType is again fixed at 2.
			return new RequestArg[]{
					new RequestArg("mArg", JsonData),
					new RequestArg("userId", userId),
					new RequestArg("UserToken", UserToken),
					new RequestArg("ClientType", 2),
					new RequestArg("Language", Language)};
		}

		@Override
		public String getMethodName() {
			return "UploadMalClassTwo";
		}

		@Override
		public String getTypeTag() {
			return null;
		}
	}

	public static class UploadMalClassTwoArg implements BaseBuzObjDataManager.UploadBuzObjArg {
		private MalClassTwoBean mMalClassTwoBean;
		private UserInterface mUser;

		public UploadMalClassTwoArg(String malClassTwoId) {

		}

		public UploadMalClassTwoArg(MalClassTwoBean malClassTwoBean) {
		}

		public MalClassTwoBean getMalClassTwoBean() {
			return mMalClassTwoBean;
		}

		public UserInterface getUser() {
			return mUser;
		}
	}

	public static class GetMultiMalClassTwoList extends MutiPageRequester {
		private GetMalClassTwoMultiListArg mArg;
		public static MutiPageRequester getInstance(GetMalClassTwoMultiListArg arg, Locale language) {
			// Every paged request starts at page 1 from this fixed start time; the language is not
			// passed on.
			return new GetMultiMalClassTwoList("2015-08-01T00:00:00", 1, arg);
		}

		public GetMultiMalClassTwoList(String startTime, int page, GetMalClassTwoMultiListArg arg) {
			// The superclass takes the page first and the start time second, the reverse of this
			// constructor's order.
			super(page, startTime);
			mArg = arg;
		}

		@Override
		public RequestArg[] getHttpRequestArgs() {
			RequestArg[] requestArg = new RequestArg[1];
			// Sends only the id as AppMerchantId; a null argument throws NullPointerException
			// here.
			requestArg[0] = new RequestArg("AppMerchantId", mArg.getMalClassTwoId());
			return requestArg;
		}

		@Override
		public String getMethodName() {
			return "GetEstateList";
		}
		@Override
		public String getTypeTag() {
			return null;
		}
	}

	public static class GetMalClassTwoMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg {
		/**
		 * Final, so an argument never changes once built; the cache swaps in a whole new argument
		 * instead.
		 */
		private final String mMalClassTwoId;

		public GetMalClassTwoMultiListArg(String malClassTwoId) {
			mMalClassTwoId = malClassTwoId;
		}
		public String getMalClassTwoId() {
			return mMalClassTwoId;
		}
	}

	public static class GetMalClassTwoDetail implements HttpRequestable {
		private GetMalClassTwoDetailArg mArg;

		public GetMalClassTwoDetail(GetMalClassTwoDetailArg arg) {
			mArg = arg;
		}

		public static HttpRequestable newInstance(Locale language, MalClassTwoServerInterface.GetMalClassTwoDetailArg arg) {
			// The locale is dropped, so the detail request carries no language.
			return new GetMalClassTwoDetail(arg);
		}

		@Override
		public RequestArg[] getHttpRequestArgs() {
			RequestArg[] requestArg = new RequestArg[1];
			requestArg[0] = new RequestArg("AppMerchantId", mArg.getMalClassTwoId());
			return requestArg;
		}

		@Override
		public String getMethodName() {
			// Same method name and AppMerchantId parameter as GetMultiMalClassTwoList, but without
			// paging.
			return "GetEstateList";
		}
		@Override
		public String getTypeTag() {
			return null;
		}
	}

	public static class GetMalClassTwoDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg {
		private final String mMalClassTwoId;

		public GetMalClassTwoDetailArg(String malClassTwoId) {
			this.mMalClassTwoId = malClassTwoId;
		}

		@Override
		public String getIdStr() {
			return mMalClassTwoId;
		}
		public String getMalClassTwoId() {
			return mMalClassTwoId;
		}

	}


	public static class GetMalClassTwoDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg {

		private boolean mIsLocalAdditionBuzObj;
		private boolean mIsSaveLocalInDisk;
		public GetMalClassTwoDetail4EditingArg(boolean isLocalAdditionBuzObj) {
			mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
		}

		@Override
		public boolean isLocalAdditionBuzObj() {
			return mIsLocalAdditionBuzObj;
		}

		@Override
		public boolean isSaveLocalInDisk() {
			// Resets the field on every call, so this reports false whatever it held before.
			mIsSaveLocalInDisk = false;
			return mIsSaveLocalInDisk;
		}
	}




	public static class GetMalClassTwoList implements HttpRequestable {
		private GetMalClassTwoListArg mArg;

		public GetMalClassTwoList(GetMalClassTwoListArg arg) {
			mArg = arg;
		}

		public static HttpRequestable newInstance(Locale language,GetMalClassTwoListArg arg) {
			return new GetMalClassTwoList(arg);
		}

		@Override
		public RequestArg[] getHttpRequestArgs() {

			RequestArg[] requestArg = new RequestArg[3];
			requestArg[0] = new RequestArg("type", 1);		//固定为1，不用改
			// Values are read through the argument class's static accessors; a null argument
			// throws NullPointerException.
			requestArg[1] = new RequestArg("ParentId", GetMalClassTwoListArg.getParentId(mArg));
			requestArg[2] = new RequestArg("OpenType", GetMalClassTwoListArg.getOpenType(mArg));

			return requestArg;
		}

		@Override
		public String getMethodName() {
			return "GetItemClass";
		}
		@Override
		public String getTypeTag() {
			return null;
		}
	}

	public static class GetMalClassTwoListArg implements BaseBuzObjDataManager.GetBuzObjListArg {
		private int mOpenType;
		private String mParentId;


		public GetMalClassTwoListArg(int openType, String parentId) {
			mOpenType = openType;
			mParentId = parentId;
		}

		/**
		 * Static readers that take the argument as a parameter; GetMalClassTwoList uses them to
		 * fill ParentId and OpenType.
		 */
		public static String getParentId(GetMalClassTwoListArg arg){
			return arg.mParentId;
		}

		public static int getOpenType(GetMalClassTwoListArg arg){
			return arg.mOpenType;
		}

	}



}
