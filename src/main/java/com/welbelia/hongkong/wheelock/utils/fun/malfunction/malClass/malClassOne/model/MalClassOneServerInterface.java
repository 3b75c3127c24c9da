/*
 * Builds the server requests for one category level, together with the argument objects that the
 * shared buz-obj data manager hands to them. Each request type implements HttpRequestable or
 * extends MutiPageRequester and supplies a server method name, an array of named RequestArg values
 * and a null type tag. Argument classes implement the data manager's list, detail, edit, upload,
 * modify and delete Arg interfaces, and static factories turn an argument plus a locale into a
 * request. The upload and delete requests also resolve a language code from the locale and
 * serialize their argument to JSON with Gson.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model.bean.MalClassOneBean;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

public class MalClassOneServerInterface{

	public static class GetMalClassOneList implements HttpRequestable{

		/**
		 * The locale is not used here; unlike the upload and delete requests, this request sends
		 * no language argument.
		 */
		public static HttpRequestable newInstance(Locale locale, GetMalClassOneListArg arg){
			return new GetMalClassOneList(arg);
		}

		private GetMalClassOneListArg mArg;

		public GetMalClassOneList(GetMalClassOneListArg arg){
			mArg = arg;
		}

		@Override
		public RequestArg[] getHttpRequestArgs(){
			// type and ParentId are always sent as zero, and only OpenType comes from the
			// argument; for example, new GetMalClassOneListArg(1) yields type=0, ParentId=0,
			// OpenType=1.
			return new RequestArg[]{new RequestArg("type", Integer.valueOf(0)), new RequestArg("ParentId", Integer.valueOf(0)), new RequestArg("OpenType", GetMalClassOneListArg.getOpenType(mArg))};
		}

		@Override
		public String getMethodName(){
			return "GetItemClass";
		}

		@Override
		public String getTypeTag(){
			return null;
		}
	}
	public static class GetMalClassOneListArg implements BaseBuzObjDataManager.GetBuzObjListArg{

		/**
		 * Static accessor that the list request uses to read the open type without a public
		 * instance getter.
		 */
		public static int getOpenType(GetMalClassOneListArg malClassOneListArg){
			return malClassOneListArg.mOpenType;
		}

		private int mOpenType;

		public GetMalClassOneListArg(int openType){
			mOpenType = openType;
		}
	}
	public static class GetMalClassOneMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg{

		/**
		 * Sent to the server under the key AppMerchantId by the paged list request.
		 */
		private final String mMalClassOneId;

		public GetMalClassOneMultiListArg(String malClassOneId){
			mMalClassOneId = malClassOneId;
		}

		public String getMalClassOneId(){
			return mMalClassOneId;
		}
	}
	public static class GetMultiMalClassOneList extends MutiPageRequester{

		public static MutiPageRequester getInstance(GetMalClassOneMultiListArg arg, Locale locale){
			// Paging always starts at page index 1 with a fixed timestamp string as the start tag;
			// the locale is ignored.
			return new GetMultiMalClassOneList("2015-08-01T00:00:00", 1, arg);
		}

		private GetMalClassOneMultiListArg mArg;

		public GetMultiMalClassOneList(String startTag, int pageIndex, GetMalClassOneMultiListArg arg){
			// The superclass takes the page index first and the start tag second, which is the
			// reverse of this constructor's parameter order.
			super(pageIndex, startTag);
			mArg = arg;
		}

		@Override
		public RequestArg[] getHttpRequestArgs(){
			return new RequestArg[]{new RequestArg("AppMerchantId", mArg.getMalClassOneId())};
		}

		@Override
		public String getMethodName(){
			return "GetEstateList";
		}

		@Override
		public String getTypeTag(){
			return null;
		}
	}
	public static class GetMalClassOneDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg{

		private final String mMalClassOneId;

		public GetMalClassOneDetailArg(String malClassOneId){
			mMalClassOneId = malClassOneId;
		}

		/**
		 * Returns the same id as getMalClassOneId, so the data manager and the detail request read
		 * one value.
		 */
		@Override
		public String getIdStr(){
			return mMalClassOneId;
		}
		public String getMalClassOneId(){
			return mMalClassOneId;
		}
	}
	public static class GetMalClassOneDetail implements HttpRequestable{

		public static HttpRequestable newInstance(Locale locale, GetMalClassOneDetailArg arg){
			return new GetMalClassOneDetail(arg);
		}

		private GetMalClassOneDetailArg mArg;

		public GetMalClassOneDetail(GetMalClassOneDetailArg arg){
			mArg = arg;
		}

		@Override
		public RequestArg[] getHttpRequestArgs(){
			// Same method name and argument key as GetMultiMalClassOneList, so the two differ only
			// in being a single request versus a paged one.
			return new RequestArg[]{new RequestArg("AppMerchantId", mArg.getMalClassOneId())};
		}

		@Override
		public String getMethodName(){
			return "GetEstateList";
		}

		@Override
		public String getTypeTag(){
			return null;
		}
	}
	public static class GetMalClassOneDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg{

		private boolean mIsLocalAdditionBuzObj;
		private boolean mIsSaveLocalInDisk;

		public GetMalClassOneDetail4EditingArg(boolean isLocalAdditionBuzObj){
			mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
		}

		@Override
		public boolean isLocalAdditionBuzObj(){
			return mIsLocalAdditionBuzObj;
		}

		/**
		 * Always reports false, whatever the constructor received.
		 */
		@Override
		public boolean isSaveLocalInDisk(){
			mIsSaveLocalInDisk = false;
			return false;
		}
	}
	/**
	 * Argument for adding a record; newAdditionInstance reads its user to get the id and token it
	 * sends.
	 */
	public static class UploadMalClassOneArg implements BaseBuzObjDataManager.UploadBuzObjArg{

		private MalClassOneBean mMalClassOneBean;
		private UserInterface mUser;

		public UploadMalClassOneArg(MalClassOneBean malClassOneBean){
		}

		public UploadMalClassOneArg(String userId){
		}

		public MalClassOneBean getMalClassOneBean(){
			return mMalClassOneBean;
		}

		public UserInterface getUser(){
			return mUser;
		}
	}
	public static class UploadMalClassOne implements HttpRequestable{

		public static HttpRequestable newAdditionInstance(Locale locale, UploadMalClassOneArg arg){
			int languageId = MalClassOneServerInterface.resolveLanguageId(locale);
			// Gson uses the registered serializer for this argument type instead of reflecting
			// over its fields, so the JSON body holds only what that serializer adds;
			// serializeNulls keeps null properties as explicit nulls.
			String jsonData = new GsonBuilder().registerTypeAdapter(UploadMalClassOneArg.class, new JsonSerializer<UploadMalClassOneArg>(){

				@Override
				public JsonElement serialize(UploadMalClassOneArg src, Type typeOfSrc, JsonSerializationContext context){
					JsonObject jsonObj = new JsonObject();
					return jsonObj;
				}
			}).serializeNulls().create().toJson(arg);
			// For an addition the credentials come from the argument's user, while a modification
			// receives the user as a separate parameter.
			UserInterface user = arg.getUser();
			return new UploadMalClassOne(user.getUserId(), user.getUserToken(), languageId, jsonData);
		}

		public static HttpRequestable newModificationInstance(UserInterface user, Locale locale, ModifyMalClassOneArg arg){
			int languageId = MalClassOneServerInterface.resolveLanguageId(locale);
			String jsonData = new GsonBuilder().registerTypeAdapter(ModifyMalClassOneArg.class, new JsonSerializer<ModifyMalClassOneArg>(){

				@Override
				public JsonElement serialize(ModifyMalClassOneArg src, Type typeOfSrc, JsonSerializationContext context){
					JsonObject jsonObj = new JsonObject();
					return jsonObj;
				}

			}).serializeNulls().create().toJson(arg);
			return new UploadMalClassOne(user.getUserId(), user.getUserToken(), languageId, jsonData);
		}

		/**
		 * Each field is sent under its own name except JsonData, which getHttpRequestArgs sends
		 * under the key mArg.
		 */
		private String JsonData;
		private String userId;
		private String UserToken;
		private int Language;

		public UploadMalClassOne(String userId, String token, int language, String jsonData){
			JsonData = jsonData;
			this.userId = userId;
			this.UserToken = token;
			this.Language = language;
		}

		@Override
		public RequestArg[] getHttpRequestArgs(){
			// ClientType is fixed at 2 and Language holds the code resolved from the locale at
			// creation.
			return new RequestArg[]{new RequestArg("mArg", JsonData), new RequestArg("userId", userId), new RequestArg("UserToken", UserToken), new RequestArg("ClientType", 2), new RequestArg("Language", Language)};
		}

		@Override
		public String getMethodName(){
			return "UploadMalClassOne";
		}

		@Override
		public String getTypeTag(){
			return null;
		}
	}
	public static class ModifyMalClassOneArg implements BaseBuzObjDataManager.ModifyBuzObjArg{

		private MalClassOneBean mMalClassOneBean;

		public ModifyMalClassOneArg(UserInterface user, MalClassOneBean malClassOneBean){
		}

		public MalClassOneBean getMalClassOneBean(){
			return mMalClassOneBean;
		}
	}
	public static class DeleteMalClassOneArg implements BaseBuzObjDataManager.DeleteBuzObjArg{

		public DeleteMalClassOneArg(String malClassOneId){
		}
	}
	public static class DeleteMalClassOne implements HttpRequestable{

		public static HttpRequestable newInstance(Locale locale, DeleteMalClassOneArg arg){
			int languageId = MalClassOneServerInterface.resolveLanguageId(locale);

			// The language is fixed when the request is created, but the argument is serialized
			// only when getHttpRequestArgs runs, so that JSON reflects the argument's state at
			// that moment.
			return new DeleteMalClassOne(languageId, arg);
		}

		private DeleteMalClassOneArg mArg;
		private String userId;
		private String UserToken;
		private int Language;

		public DeleteMalClassOne(int language, DeleteMalClassOneArg arg){
			this.mArg = arg;
			this.Language = language;
		}

		@Override
		public RequestArg[] getHttpRequestArgs(){
			// No adapter is registered here, so Gson serializes the argument by reflection over
			// its fields.
			String JsonData = new GsonBuilder().serializeNulls().create().toJson(mArg);
			// The JSON goes under jsonData here, whereas the upload request uses mArg.
			return new RequestArg[]{new RequestArg("jsonData", JsonData), new RequestArg("userId", userId), new RequestArg("UserToken", UserToken), new RequestArg("ClientType", 2), new RequestArg("Language", Language)};
		}

		@Override
		public String getMethodName(){
			return "DeleteMalClassOne";
		}

		@Override
		public String getTypeTag(){
			return null;
		}
	}

	/**
	 * 把通用的语言类型int对本地应用的int做映射
	 */
	public static Integer resolveLanguageId(Locale locale){
		// 输入语言类型 -> 语言类型
		return getLanguageId(locale);
	}

	/**
	 * 语言类型<br>
	 * 这里不用枚举来定义，而用int直接传参
	 */
	private static Integer getLanguageId(Locale locale){
		// SysRes picks one of the three constants according to the locale's language mode; the
		// boxed Integer is unboxed into an int by the callers.
		return SysRes.chooseContentAccordingToLanguageMode(locale, Integer.valueOf(3), Integer.valueOf(2), Integer.valueOf(1));
	}
}
