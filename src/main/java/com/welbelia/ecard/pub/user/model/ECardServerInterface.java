/*
 * Builds the request descriptors for the e-card server calls. Each HttpRequestableV2 nested class
 * pairs a remote method name and description text with an argument object. Its getHttpRequestArgs
 * turns that argument into one JSON string; the settings call sends two plain values instead.
 * Every JSON payload starts with Version, followed by the common fields from setBaseArguments,
 * which reads the secret, estate id, device info and language from the ECardModule singleton at
 * call time. The module's owner-side flag picks which serializer a request uses, and some requests
 * add user token, user id or a type code on one side only. Wherever a serializer dereferences the
 * argument's user, setUser must be called first.
 */
package com.welbelia.ecard.pub.user.model;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.DeleteBuzObjArg;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.GetBuzObjDetail4EditingArg;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.GetBuzObjDetailArg;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.GetBuzObjListArg;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.GetBuzObjMultiListArg;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.ModifyBuzObjArg;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager.UploadBuzObjArg;
import com.welbelia.ecard.ECardModule;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.MultiPageRequesterV2;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

public class ECardServerInterface
{
	/**
	 * Maps a locale to the numeric language code the server expects by handing three candidate
	 * codes to SysRes, which picks one according to the locale.
	 */
	private static Integer getLanguageId(Locale curLocale)
	{
		return SysRes.chooseContentAccordingToLanguageMode(curLocale, 3, 2, 1);
	}
	
	/**
	 * Public entry to the locale mapping. DeleteECard.newInstance uses it to turn a
	 * caller-supplied locale into a code, rather than using the module's current language mode.
	 */
	public static Integer toLanguageId(Locale curLocale)
	{
		return getLanguageId(curLocale);
	}
	
	/**
	 * Read on every getHttpRequestArgs call, so a change in the module's owner-side flag takes
	 * effect the next time a payload is built, not when the request object was created.
	 */
	public static boolean isOwnerSideMode()
	{
		return ECardServerInterface.isOwnerSide();
	}
	
	/**
	 * Language code for the module's current language mode; GetECardImage sends it as a plain
	 * argument.
	 */
	public static Integer currentLanguageId() 
	{
		return getLanguageId();
	}
	
	/**
	 * These private getters read the ECardModule singleton on each call, so the module must be set
	 * up before any payload is built.
	 */
	private static String getAppEstateId()
	{
		return ECardModule.getInstance().getEstate().getAppEstateId();
	}
	
	private static String getDeviceInfoStr()
	{
		return SysRes.getDeviceInfo(ECardModule.getInstance().getContext());
	}
	
	private static boolean isOwnerSide() 
	{
		return ECardModule.getInstance().isOwnerSide();
	}
	
	private static String getMasterSecret() 
	{
		return ECardModule.getInstance().getBgServerOption().getMasterSecret();
	}
	
	private static Integer getLanguageId()
	{
		return getLanguageId(ECardModule.getInstance().getLanguageMode());
	}
	
	/**
	 * Adds the five fields shared by every JSON payload here. Callers add Version first, and
	 * Gson's JsonObject keeps insertion order. The serialized text therefore lists Version,
	 * MasterSecret, AppEstateId, DeviceInfo, ClientType, Language, then any request-specific
	 * fields.
	 */
	private static void setBaseArguments(JsonObject jsonObject)
	{
		jsonObject.addProperty("MasterSecret",getMasterSecret());
		jsonObject.addProperty("AppEstateId", getAppEstateId());
		jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
		// ClientType is fixed at 2, the same value GetECardImage sends as a plain argument; that
		// request's description text lists 2 as Android.
		jsonObject.addProperty("ClientType", 2);
		jsonObject.addProperty("Language", getLanguageId());
	}
	
	/**
	 * Exposes setBaseArguments outside this class.
	 */
	public static void addBaseArguments(JsonObject jsonObject)
	{
		setBaseArguments(jsonObject);
	}
	
	/**
	 * Argument for GetECardInfo. Only the user set through setUser reaches the payload, so setUser
	 * must be called before serialization. Otherwise the serializer's getUserToken call fails on a
	 * null user.
	 */
	public static class GetECardInfoArg implements ModifyBuzObjArg
	{
		private UserInterface mUser;

		public GetECardInfoArg(String eCardId)
		{
		}
		
		public void setUser(UserInterface user)
		{
			mUser = user;
		}
		
		/**
		 * Static accessor the anonymous serializers use to read the private user field.
		 */
		public static UserInterface getArgUser(GetECardInfoArg arg) 
		{
			return arg.mUser;
		}
	}
	
	/**
	 * Request for the server's GetOtherInfo method. Both sides send the user token and id, and the
	 * owner side also adds Type 37, the value listed in the description text.
	 */
	public static class GetECardInfo implements HttpRequestableV2
	{

		private GetECardInfoArg mArg;

		public GetECardInfo(GetECardInfoArg arg)
		{
			mArg = arg;
		}

		@Override
		public String getMethodName()
		{
			return "GetOtherInfo";
		}

		@Override
		public String getMethodDescription()
		{
			return "八、string GetOtherInfo(string JsonData)\n" + "\n"
					+ "     1、作用： 獲取相關信息\n" + "\n" + "     2、参数：\n"
					+ "     JsonData{\n"
					+ "     MasterSecret：\n"
					+ "     AppEstateId：\n"
					+ "     Version：\n"
					+ "     DeviceInfo：\n"
					+ "     ClientType：\n"
					+ "     Language：\n"
					+ "     Type：long 37.電子住戶證規則\n"
					+ "\n"
					+ "\n"
					+ "     }";
		}

		@Override
		public String getTypeTag()
		{
			return " -------------------------------------------------------------------------------------\n"
					+ "     Content：string 對應內容";
		}

		@Override
		public RequestArg[] getHttpRequestArgs()
		{
			JsonSerializer<GetECardInfoArg> serializer;
			// Chosen per call from the owner-side flag; the two serializers differ only in the
			// Type field.
			if (isOwnerSideMode())
			{
				serializer = new JsonSerializer<GetECardInfoArg>()
				{
					@Override
					public JsonElement serialize(GetECardInfoArg arg, Type type, JsonSerializationContext context)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version", "1.0.0");
						addBaseArguments(jsonObject);
						// getArgUser returns the user exactly as set, so a missing user makes
						// these two lines throw NullPointerException inside Gson's serialization.
						jsonObject.addProperty("UserToken", GetECardInfoArg.getArgUser(arg).getUserToken());
						jsonObject.addProperty("UserId", GetECardInfoArg.getArgUser(arg).getUserId());
						jsonObject.addProperty("Type", 37);
						return jsonObject;
					}
				};
			}
			else
			{
				serializer = new JsonSerializer<GetECardInfoArg>()
				{
					@Override
					public JsonElement serialize(GetECardInfoArg arg, Type type, JsonSerializationContext context)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version", "1.0.0");
						addBaseArguments(jsonObject);
						jsonObject.addProperty("UserToken", GetECardInfoArg.getArgUser(arg).getUserToken());
						jsonObject.addProperty("UserId", GetECardInfoArg.getArgUser(arg).getUserId());
						return jsonObject;
					}
				};
			}

			String jsonData = new GsonBuilder().registerTypeAdapter(GetECardInfoArg.class, serializer)
											   .serializeNulls()
											   .disableHtmlEscaping()
											   .create()
											   .toJson(mArg);

			// The whole payload travels as a single request argument named JsonData.
			return new RequestArg[] { new RequestArg("JsonData", jsonData) };
		}
	}

	/**
	 * Carries no fields; the list payload is built only from Version and the base arguments.
	 */
	public static class GetECardListArg implements GetBuzObjListArg
	{
	}


	public static class GetECardList implements HttpRequestableV2
	{
		private GetECardListArg mArg;

		public GetECardList(GetECardListArg arg)
		{
			mArg = arg;
		}

		/**
		 * The locale is accepted but not used; the language comes from the module when the payload
		 * is built.
		 */
		public static HttpRequestable newInstance(Locale curLocale, GetECardListArg arg)
		{
			return new GetECardList(arg);
		}

		@Override
		public String getMethodName()
		{
			return "GetECardList";
		}

		@Override
		public String getMethodDescription()
		{
			return "ECard单页加载";
		}

		@Override
		public RequestArg[] getHttpRequestArgs()
		{
			JsonSerializer<GetECardListArg> serializer;
			// Both branches build the same payload, Version plus the base arguments, so the
			// owner-side flag does not change this request.
			if (isOwnerSideMode())
			{
				serializer = new JsonSerializer<ECardServerInterface.GetECardListArg>()
				{
					@Override
					public JsonElement serialize(GetECardListArg src, Type typeOfSrc, JsonSerializationContext context)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version","1.0.0");
						addBaseArguments(jsonObject);
						return jsonObject;
					}
				};
			}
			else
			{
				serializer = new JsonSerializer<ECardServerInterface.GetECardListArg>()
				{
					@Override
					public JsonElement serialize(GetECardListArg src, Type typeOfSrc, JsonSerializationContext context)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version","1.0.0");
						addBaseArguments(jsonObject);
						return jsonObject;
					}
				};
			}

			String jsonData = new GsonBuilder().registerTypeAdapter(GetECardListArg.class, serializer)
											   .serializeNulls()
											   .disableHtmlEscaping()
											   .create()
											   .toJson(mArg);

			return new RequestArg[] { new RequestArg("JsonData", jsonData) };
		}

		@Override
		public String getTypeTag()
		{
			return null;
		}
	}

	/**
	 * Options for loading an e-card for editing; the local-addition flag is fixed at construction.
	 */
	public static class GetECardDetail4EditingArg implements GetBuzObjDetail4EditingArg
	{
		private final boolean mIsLocalAdditionBuzObj;
		private boolean mIsSaveLocalInDisk;
		public GetECardDetail4EditingArg(boolean isLocalAdditionBuzObj) 
		{
			mIsLocalAdditionBuzObj = isLocalAdditionBuzObj;
		}

		@Override
		public boolean isLocalAdditionBuzObj()
		{
			return mIsLocalAdditionBuzObj;
		}

		/**
		 * Returns false on every call; the field is overwritten before it is returned, so no
		 * earlier value survives.
		 */
		@Override
		public boolean isSaveLocalInDisk()
		{
			mIsSaveLocalInDisk = false;
			return mIsSaveLocalInDisk;
		}
	}
	/**
	 * Argument for GetECardDetail. The id is exposed through getIdStr, but the payload built below
	 * sends only the user's token and id.
	 */
	public static class GetECardDetailArg implements GetBuzObjDetailArg
	{
		private final String mECardId;
		private UserInterface mUser;

		public GetECardDetailArg(String eCardId)
		{
			mECardId = eCardId;
		}
		
		public String getECardId()
		{
			return mECardId;
		}

		public UserInterface getUser()
		{
			return mUser;
		}

		public void setUser(UserInterface user)
		{
			mUser = user;
		}
		
		public static UserInterface getArgUser(GetECardDetailArg arg)
		{
			return arg.mUser;
		}

		@Override
		public String getIdStr()
		{
			return mECardId;
		}
	}

	public static class GetECardDetail implements HttpRequestableV2
	{
		private GetECardDetailArg mArg;

		public GetECardDetail(GetECardDetailArg arg)
		{
			mArg = arg;
		}

		public static HttpRequestable newInstance(Locale curLocale, GetECardDetailArg arg)
		{
			return new GetECardDetail(arg);
		}

		@Override
		public String getMethodName()
		{
			return "GetCurrentUserInfo";
		}

		@Override
		public String getMethodDescription()
		{
			return "ECard单个详情五、string GetCurrentUserInfo(string JsonData)\n"
					+ "     1、作用：获取当前用户信息\n\n     2、参数：\n" + 
					"     JsonData{\n" + 
					"     MasterSecret：\n" + 
					"     AppEstateId：\n" + 
					"     Version：\n" + 
					"     DeviceInfo：\n" + 
					"     ClientType：\n" + 
					"     Language：\n" +
					"     UserToken：\n" +
					"     UserId：\n" +
					"     }";	
		}

		@Override
		public String getTypeTag()
		{
			return null;
		}

		@Override
		public RequestArg[] getHttpRequestArgs()
		{

			JsonSerializer<GetECardDetailArg> serializer;
			// Only the owner side sends UserToken and UserId; the other side sends just Version
			// and the base arguments, so setUser is needed only on the owner side.
			if (isOwnerSideMode())
			{
				serializer = new JsonSerializer<GetECardDetailArg>()
				{
					@Override
					public JsonElement serialize(GetECardDetailArg arg, Type type, JsonSerializationContext context)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version", "1.0.0");
						addBaseArguments(jsonObject);
						jsonObject.addProperty("UserToken", GetECardDetailArg.getArgUser(arg).getUserToken());
						jsonObject.addProperty("UserId", GetECardDetailArg.getArgUser(arg).getUserId());
						return jsonObject;
					}
				};
			}
			else
			{
				serializer = new JsonSerializer<GetECardDetailArg>()
				{
					@Override
					public JsonElement serialize(GetECardDetailArg arg, Type type, JsonSerializationContext context)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version", "1.0.0");
						addBaseArguments(jsonObject);
						return jsonObject;
					}
				};
			}

			String jsonData = new GsonBuilder().registerTypeAdapter(GetECardDetailArg.class, serializer)
					.serializeNulls()
					.disableHtmlEscaping()
					.create()
					.toJson(mArg);

			return new RequestArg[] { new RequestArg("JsonData", jsonData) };

		}

	}
	
	/**
	 * Paged request. The start tag and page number live in MultiPageRequesterV2 and are read
	 * through getStartTag and getPage each time the payload is built, so the values sent follow
	 * the base class's paging state at that moment.
	 */
	public static class GetMultiECardList extends MultiPageRequesterV2 
	{
		private GetECardMultiListArg mArg;

		public GetMultiECardList(String startTag, int initPage, GetECardMultiListArg arg)
		{
			super(initPage, startTag);
			mArg = arg;
		}

		/**
		 * Starts at page 1 with a fixed start tag; the locale is not used.
		 */
		public static MutiPageRequester getInstance(GetECardMultiListArg arg,
				Locale curLocale)
		{
			return new GetMultiECardList("2015-08-01T00:00:00", 1, arg);
		}

		@Override
		public String getMethodName()
		{
			return "GetEstateList";
		}

		@Override
		public String getMethodDescription()
		{
			return "ECard多页加载";
		}

		@Override
		public RequestArg[] getHttpRequestArgs()
		{
			JsonSerializer<GetECardMultiListArg> serializer;
			if (isOwnerSideMode())
			{
				serializer = new JsonSerializer<GetECardMultiListArg>()
				{
					@Override
					public JsonElement serialize(GetECardMultiListArg arg, Type type, JsonSerializationContext context)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version", "1.0.0");
						addBaseArguments(jsonObject);
						// The start tag is sent under the CurrentServerTime key and the page under
						// a lower-case page key; both branches send identical payloads.
						jsonObject.addProperty("CurrentServerTime", getStartTag());
						jsonObject.addProperty("page", getPage());
						return jsonObject;
					}
				};
			}
			else
			{
				serializer = new JsonSerializer<GetECardMultiListArg>()
				{

					@Override
					public JsonElement serialize(GetECardMultiListArg arg, Type type, JsonSerializationContext context)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version", "1.0.0");
						addBaseArguments(jsonObject);
						jsonObject.addProperty("CurrentServerTime", getStartTag());
						jsonObject.addProperty("page", getPage());
						return jsonObject;
					}
				};
			}

			// The argument object only selects the serializer; its ECardId is not written to the
			// payload.
			String jsonData = new GsonBuilder().registerTypeAdapter(GetECardMultiListArg.class, serializer)
					.serializeNulls()
					.disableHtmlEscaping()
					.create()
					.toJson(mArg);

			return new RequestArg[] { new RequestArg("JsonData", jsonData), };

		}

		@Override
		public String getTypeTag()
		{
			return null;
		}

	}

	/**
	 * Holds an id for multi-page loading. The final field is declared after the constructor but is
	 * still assigned exactly once there.
	 */
	public static class GetECardMultiListArg implements GetBuzObjMultiListArg
	{
		public GetECardMultiListArg(String ECardId)
		{
			mECardId = ECardId;
		}

		private final String mECardId;

		public String getECardId()
		{
			return mECardId;
		}

	}
	/**
	 * Add-or-edit request whose payload is Version plus the base arguments on both sides; no field
	 * of UploadECardArg is serialized.
	 */
	public static class UploadECard implements HttpRequestableV2  
	{
		private final UploadECardArg mArg;

		public UploadECard(UploadECardArg arg)
		{
			mArg = arg;
		}

		public static HttpRequestable newAdditionInstance(Locale curLocale, UploadECardArg arg)
		{
			return new UploadECard(arg);
		}

		@Override
		public String getMethodName()
		{
			return "UploadECard";
		}

		@Override
		public String getMethodDescription()
		{
			return "ECard新增或编辑";
		}

		@Override
		public String getTypeTag()
		{
			return null;
		}

		@Override
		public RequestArg[] getHttpRequestArgs()
		{
			JsonSerializer<UploadECardArg> serializer;
			if (isOwnerSideMode())
			{
				serializer = new JsonSerializer<UploadECardArg>()
				{
					@Override
					public JsonElement serialize(UploadECardArg src, Type typeOfSrc, JsonSerializationContext context)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version","1.0.0");
						addBaseArguments(jsonObject);
						return jsonObject;
					}
				};
			}
			else
			{
				serializer = new JsonSerializer<UploadECardArg>()
				{

					@Override
					public JsonElement serialize(UploadECardArg src, Type typeOfSrc, JsonSerializationContext context)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version","1.0.0");
						addBaseArguments(jsonObject);
						return jsonObject;
					}
				};
			}
			
			
			String jsonData = new GsonBuilder().registerTypeAdapter(UploadECardArg.class, serializer)
											   .serializeNulls()
											   .disableHtmlEscaping()
											   .create()
											   .toJson(mArg);
			
			return new RequestArg[]{new RequestArg("JsonData", jsonData)};
		}
	}
	
	/**
	 * Holds an id and a user; UploadECard's serializers write neither.
	 */
	public static class UploadECardArg implements UploadBuzObjArg
	{
		private final String mECardId;
		private UserInterface mUser;
		
		public UploadECardArg(String ECardId)
		{
			mECardId = ECardId;
		}

		
		public UserInterface getUser()
		{
			return mUser;
		}
	}

	/**
	 * Its id is the only one that reaches a payload, as the ECardId field of DeleteECard.
	 */
	public static class DeleteECardArg implements DeleteBuzObjArg
	{
		private final String mECardId;

		public DeleteECardArg(String ECardId)
		{
			mECardId = ECardId;
		}

		public String getECardId()
		{
			return mECardId;
		}
	}

	/**
	 * Delete request. The language passed to the constructor is stored, but the payload's Language
	 * comes from the base arguments, which use the module's current language mode.
	 */
	public static class DeleteECard implements HttpRequestableV2
	{
		private DeleteECardArg mArg;
		private int Language;
		private String userId;
		private String UserToken;

		public DeleteECard(int language, DeleteECardArg arg)
		{
			mArg = arg;
			Language = language;
		}

		/**
		 * Converts the caller's locale through toLanguageId before constructing. Assigning the
		 * Integer result to an int unboxes it, so a null code would throw here.
		 */
		public static HttpRequestable newInstance(Locale curLocale, DeleteECardArg arg)
		{
			int lang = toLanguageId(curLocale);
			return new DeleteECard(lang, arg);
		}

		@Override
		public String getMethodName()
		{
			return "DeleteECard";
		}

		@Override
		public String getMethodDescription()
		{
			return "ECard删除";
		}

		@Override
		public String getTypeTag()
		{
			return null;
		}

		@Override
		public RequestArg[] getHttpRequestArgs()
		{
			JsonSerializer<DeleteECardArg> serializer;
			// Both branches write the card id after the base fields, so the payload ends with
			// ECardId. A null id is sent as JSON null because serializeNulls is set.
			if (isOwnerSideMode())
			{
				serializer = new JsonSerializer<DeleteECardArg>()
				{

					@Override
					public JsonElement serialize(DeleteECardArg arg, Type type, JsonSerializationContext context)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version","1.0.0");
						addBaseArguments(jsonObject);
						jsonObject.addProperty("ECardId", arg.getECardId());
						return jsonObject;
					}
				};
			}
			else
			{
				serializer = new JsonSerializer<DeleteECardArg>()
				{

					@Override
					public JsonElement serialize(DeleteECardArg arg, Type type, JsonSerializationContext context)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version","1.0.0");
						addBaseArguments(jsonObject);
						jsonObject.addProperty("ECardId", arg.getECardId());
						return jsonObject;
					}
				};
			}

			String jsonData = new GsonBuilder().registerTypeAdapter(DeleteECardArg.class, serializer)
											   .serializeNulls()
											   .disableHtmlEscaping()
											   .create()
											   .toJson(mArg);

			return new RequestArg[] { new RequestArg("JsonData", jsonData) };
		}

	}
	
	/**
	 * Argument for EditECard. The id passed to the constructor is not kept, and the payload
	 * carries only the user set through setUser.
	 */
	public static class EditECardArg implements ModifyBuzObjArg
	{
		private UserInterface mUser;

		public EditECardArg(String ECardId)
		{
		}
		
		public void setUser(UserInterface user)
		{
			mUser = user;
		}
		
		public static UserInterface getArgUser(EditECardArg arg)
		{
			return arg.mUser;
		}
	}

	public static class EditECard implements HttpRequestableV2
	{
		private EditECardArg mArg;
		public EditECard(EditECardArg arg)
		{
			mArg = arg;
		}

		@Override
		public String getMethodName()
		{
			return "EditECard";
		}

		@Override
		public String getMethodDescription()
		{
			return "ECard編輯或更改";
		}

		@Override
		public String getTypeTag()
		{
			return null;
		}

		@Override
		public RequestArg[] getHttpRequestArgs()
		{
			JsonSerializer<EditECardArg> serializer;
			// Both branches send the same fields; setUser must have been called on the argument
			// first.
			if (isOwnerSideMode())
			{
				serializer = new JsonSerializer<EditECardArg>()
				{

					@Override
					public JsonElement serialize(EditECardArg arg, Type type, JsonSerializationContext context)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version","1.0.0");
						addBaseArguments(jsonObject);
						jsonObject.addProperty("UserToken", EditECardArg.getArgUser(arg).getUserToken());
						jsonObject.addProperty("UserId", EditECardArg.getArgUser(arg).getUserId());
						return jsonObject;
					}
				};
			}
			else
			{
				serializer = new JsonSerializer<EditECardArg>()
				{

					@Override
					public JsonElement serialize(EditECardArg arg, Type type, JsonSerializationContext context)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version","1.0.0");
						addBaseArguments(jsonObject);
						jsonObject.addProperty("UserToken", EditECardArg.getArgUser(arg).getUserToken());
						jsonObject.addProperty("UserId", EditECardArg.getArgUser(arg).getUserId());
						return jsonObject;
					}
				};
			}

			String jsonData = new GsonBuilder().registerTypeAdapter(EditECardArg.class, serializer)
											   .serializeNulls()
											   .disableHtmlEscaping()
											   .create()
											   .toJson(mArg);

			return new RequestArg[] { new RequestArg("JsonData", jsonData) };
		}
	}
	
	/**
	 * Argument for GetECardImage; its user is stored, but the request sends no user data.
	 */
	public static class GetECardImageArg implements ModifyBuzObjArg
	{
		private UserInterface mUser;

		public GetECardImageArg(String idStr)
		{
		}

		public void setUser(UserInterface user)
		{
			mUser = user;
		}
	}

	/**
	 * Unlike the other requests, this one sends two plain arguments instead of a JsonData string.
	 * Of the base fields, only client type and language are included.
	 */
	public static class GetECardImage implements HttpRequestableV2
	{
		private GetECardImageArg mArg;

		public GetECardImage(GetECardImageArg arg)
		{
			mArg = arg;
		}

		@Override
		public String getMethodName()
		{
			return "GetSettingInfo";
		}

		@Override
		public String getMethodDescription()
		{
			return "十、string GetSettingInfo(long ClientType, long Language)\n"
					+ "\n"
					+ "     1、作用： 獲取設置:啟動廣告圖\n"
					+ "\n"
					+ "     2、参数：\n"
					+ "     ClientType：1.IOS 2.Android\n"
					+ "     Language：1.英文2.繁体中文3.简体中文";
		}

		@Override
		public String getTypeTag()
		{
			return " -------------------------------------------------------------------------------------\n"
					+ "     Content：string 對應內容";
		}

		@Override
		public RequestArg[] getHttpRequestArgs()
		{

			// Language comes from the module's current mode at call time; ClientType matches the
			// fixed value in setBaseArguments.
			return new RequestArg[] { new RequestArg("ClientType", 2), new RequestArg("Language", currentLanguageId()) };

		}
	}


}
