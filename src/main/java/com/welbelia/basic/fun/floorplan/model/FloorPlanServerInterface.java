/*
 * Builds the request objects for the floor-plan server calls. Each nested request class names a
 * server method, and in getHttpRequestArgs it uses Gson to turn its argument object into one JSON
 * string, sent as the single "JsonData" argument. The private static helpers read the
 * FloorPlanModule singleton each time they run, so the secret, estate id, device info and language
 * come from the module's state when the JSON is built, not when the request is created. The detail
 * and edit requests also read a user, which must be set on their argument through setUser before
 * the arguments are built. The multi-page requester takes its start tag and page number from its
 * base class.
 */
package com.welbelia.basic.fun.floorplan.model;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.BaseBuzObjDataManager;
import com.welbelia.basic.fun.floorplan.FloorPlanModule;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.HttpRequestableV2;
import com.welbelia.utils.serverrequest.MultiPageRequesterV2;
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

public class FloorPlanServerInterface
{
	/**
	 * Reads the device description through SysRes with the module's context, so the module must
	 * already hold a context when any request is serialized.
	 */
	private static String getDeviceInfoStr()
	{
		return SysRes.getDeviceInfo(FloorPlanModule.getInstance().getContext());
	}
	
	@NonNull
	private static String getAppEstateId()
	{
		return FloorPlanModule.getInstance().getEstate().getAppEstateId();
	}
	
	@NonNull
	private static String getMasterSecret()
	{
		return FloorPlanModule.getInstance().getBgServerOption().getMasterSecret();
	}
	
	private static boolean isOwnerSide()
	{
		return FloorPlanModule.getInstance().isOwnerSide();
	}
	
	public static boolean checkOwnerSide()
	{
		return isOwnerSide();
	}
	
	/**
	 * Only place where a locale becomes a language id: SysRes picks one of the candidates 3, 2 or
	 * 1 to match the locale, and both getLanguageId and getLanguageIdForLocale go through it.
	 */
	private static Integer getLanguageId(Locale locale)
	{
		return SysRes.chooseContentAccordingToLanguageMode(locale, 3, 2, 1);
	}
	
	/**
	 * Uses the module's current language mode rather than a locale from the caller, so the
	 * "Language" field follows the app setting at serialization time.
	 */
	private static Integer getLanguageId()
	{
		return getLanguageId(FloorPlanModule.getInstance().getLanguageMode());
	}
	
	public static Integer getLanguageIdForLocale(Locale locale)
	{
		return getLanguageId(locale);
	}
	
	/**
	 * Writes the five fields that every request here carries. JsonObject keeps insertion order, so
	 * a caller that adds "Version" first gets it at the front of the JSON. addProperty replaces an
	 * existing key, so a second call on the same object leaves one copy of each field, holding the
	 * latest values.
	 */
	private static void setBaseArguments(JsonObject jsonObject)
	{
		jsonObject.addProperty("MasterSecret", getMasterSecret());
		jsonObject.addProperty("AppEstateId", getAppEstateId());
		jsonObject.addProperty("DeviceInfo", getDeviceInfoStr());
		jsonObject.addProperty("ClientType", 2);
		jsonObject.addProperty("Language", getLanguageId());
	}
	
	/**
	 * Public wrapper that lets the anonymous serializers in the nested classes, and other classes,
	 * add the same base fields.
	 */
	public static void applyBaseArguments(JsonObject jsonObject)
	{
		setBaseArguments(jsonObject);
	}
	
	/**
	 * Upload argument; the upload serializer takes none of its fields, so the upload JSON depends
	 * only on module state.
	 */
	public static class UploadFloorPlanArg implements BaseBuzObjDataManager.UploadBuzObjArg
	{
		
		private final String mFloorPlanId;
		private UserInterface mUser;
		public UploadFloorPlanArg(String mFloorPlanId)
		{
			this.mFloorPlanId = mFloorPlanId;
		}
		
		public UserInterface getUser()
		{
			return mUser;
		}
	}
	
	public static class UploadFloorPlan implements HttpRequestableV2
	{
		private final UploadFloorPlanArg mArg;
		
		public UploadFloorPlan(UploadFloorPlanArg arg)
		{
			mArg = arg;
		}
		
		/**
		 * Factory that hands the upload request back as the older HttpRequestable type.
		 */
		public static HttpRequestable newAdditionInstance(Locale locale, UploadFloorPlanArg arg)
		{
			return new UploadFloorPlan(arg);
		}
		
		@Override
		public String getMethodName()
		{
			return "UploadFloorPlan";
		}
		
		@Override
		public String getMethodDescription()
		{
			return "FloorPlan新增或编辑";
		}
		
		@Override
		public RequestArg[] getHttpRequestArgs()
		{
			
			// The owner-side check decides which serializer is registered. Either one writes
			// Version "1.0.0" and then the base fields, e.g.
			// {"Version":"1.0.0","MasterSecret":…,"AppEstateId":…,"DeviceInfo":…,"ClientType":2,"Language":…}.
			JsonSerializer uploadFloorPlanJsonSerializer = null;
			if (checkOwnerSide())
			{
				uploadFloorPlanJsonSerializer = new JsonSerializer<UploadFloorPlanArg>()
				{
					@Override
					public JsonElement serialize(UploadFloorPlanArg uploadFloorPlanArg, Type type, JsonSerializationContext
						jsonSerializationContext)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version", "1.0.0");
						applyBaseArguments(jsonObject);
						return jsonObject;
					}
				};
			}
			else
			{
				uploadFloorPlanJsonSerializer = new JsonSerializer<UploadFloorPlanArg>()
				{
					@Override
					public JsonElement serialize(UploadFloorPlanArg uploadFloorPlanArg, Type type, JsonSerializationContext
						jsonSerializationContext)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version", "1.0.0");
						applyBaseArguments(jsonObject);
						return jsonObject;
					}
				};
			}
			GsonBuilder gsonBuilder = new GsonBuilder().registerTypeAdapter(UploadFloorPlanArg.class,
			                                                                uploadFloorPlanJsonSerializer).serializeNulls()
			                                           .disableHtmlEscaping();
			Gson uploadFloorPlanHttpArgsGson = gsonBuilder.create();
			// toJson dispatches to the registered serializer because mArg's runtime class matches
			// it. If mArg is null, Gson writes "null" and never calls the serializer.
			RequestArg requestArg = new RequestArg("JsonData", uploadFloorPlanHttpArgsGson.toJson(mArg));
			return new RequestArg[]{requestArg};
		}
		
		@Override
		public String getTypeTag()
		{
			// No type tag is supplied for this request.
			return null;
		}
		
	}
	
	/**
	 * Single-page list request; its JSON is built the same way as the upload request, from module
	 * state only.
	 */
	public static class GetFloorPlanList implements HttpRequestableV2
	{
		private GetFloorPlanListArg mArg;

		public GetFloorPlanList(GetFloorPlanListArg arg)
		{
			mArg = arg;
		}

		public static HttpRequestable newInstance(Locale locale, GetFloorPlanListArg arg)
		{
			return new GetFloorPlanList(arg);
		}

		@Override
		public String getMethodName()
		{
			return "GetFloorPlanList";
		}

		@Override
		public String getMethodDescription()
		{
			return "FloorPlan单页加载";
		}

		@Override
		public RequestArg[] getHttpRequestArgs()
		{

			// Declared raw so that either anonymous serializer can be assigned;
			// registerTypeAdapter accepts it for GetFloorPlanListArg.
			JsonSerializer getFloorPlanListJsonSerializer = null;
			if (checkOwnerSide())
			{
				getFloorPlanListJsonSerializer = new JsonSerializer<GetFloorPlanListArg>()
				{
					@Override
					public JsonElement serialize(GetFloorPlanListArg getFloorPlanListArg, Type type, JsonSerializationContext
							jsonSerializationContext)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version", "1.0.0");
						applyBaseArguments(jsonObject);
						return jsonObject;
					}
				};
			}
			else
			{
				getFloorPlanListJsonSerializer = new JsonSerializer<GetFloorPlanListArg>()
				{
					@Override
					public JsonElement serialize(GetFloorPlanListArg getFloorPlanListArg, Type type, JsonSerializationContext
							jsonSerializationContext)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version", "1.0.0");
						applyBaseArguments(jsonObject);
						return jsonObject;
					}
				};
			}
			GsonBuilder gsonBuilder = new GsonBuilder().registerTypeAdapter(GetFloorPlanListArg.class,
					getFloorPlanListJsonSerializer).serializeNulls()
					.disableHtmlEscaping();
			Gson getFloorPlanListHttpArgsGson = gsonBuilder.create();
			RequestArg requestArg = new RequestArg("JsonData", getFloorPlanListHttpArgsGson.toJson(mArg));
			return new RequestArg[]{requestArg};
		}

		@Override
		public String getTypeTag()
		{
			return null;
		}
	}
	
	/**
	 * Carries no data; it exists so that Gson sends toJson to the serializer registered for this
	 * class.
	 */
	public static class GetFloorPlanListArg implements BaseBuzObjDataManager.GetBuzObjListArg
	{
	}

	/**
	 * Paged list request; the page size and start tag live in MultiPageRequesterV2, and this class
	 * only adds the argument and the JSON layout.
	 */
	public static class GetMultiFloorPlanList extends MultiPageRequesterV2
	{
		private GetFloorPlanMultiListArg mArg;
		/**
		 * The parameters come as (startTag, pageSize), but the base constructor takes (pageSize,
		 * startTag); keep this swap when changing either signature.
		 */
		public GetMultiFloorPlanList(String startTag, int pageSize, GetFloorPlanMultiListArg arg){
			super(pageSize, startTag);
			mArg = arg;
		}
	
		/**
		 * Creates a requester with a page size of 1 and a fixed start tag.
		 */
		public static MutiPageRequester getInstance(GetFloorPlanMultiListArg
				                                                arg, Locale locale)
		{
			return new GetMultiFloorPlanList("2015-08-01T00:00:00", 1, arg);
		}
		@Override
		public String getMethodName()
		{
			return "GetEstateList";
		}
	
		@Override
		public String getMethodDescription()
		{
			return "FloorPlan多页加载";
		}
	
		@Override
		public RequestArg[] getHttpRequestArgs()
		{
			// Both branches add the base fields and then the paging fields from the base class, in
			// the same order.
			JsonSerializer getFloorPlanMultiListJsonSerializer = null;
			if (checkOwnerSide())
			{
				getFloorPlanMultiListJsonSerializer = new JsonSerializer<GetFloorPlanMultiListArg>()
				{
					@Override
					public JsonElement serialize(GetFloorPlanMultiListArg getFloorPlanMultiListArg, Type type, JsonSerializationContext
							jsonSerializationContext)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version", "1.0.0");
						applyBaseArguments(jsonObject);
						// getStartTag and getPage are inherited and read during serialization, so
						// each call of getHttpRequestArgs writes the base requester's state at
						// that moment; if its page is 2 then, the JSON carries "page":2.
						jsonObject.addProperty("CurrentServerTime", getStartTag());
						jsonObject.addProperty("page", getPage());
						return jsonObject;
					}
				};
			}
			else
			{
				getFloorPlanMultiListJsonSerializer = new JsonSerializer<GetFloorPlanMultiListArg>()
				{
					@Override
					public JsonElement serialize(GetFloorPlanMultiListArg getFloorPlanMultiListArg, Type type, JsonSerializationContext
							jsonSerializationContext)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version", "1.0.0");
						applyBaseArguments(jsonObject);
						jsonObject.addProperty("CurrentServerTime", getStartTag());
						jsonObject.addProperty("page", getPage());
						return jsonObject;
					}
				};
			}
			// Same Gson setup as the other requests, built and created in one chain.
			Gson getFloorPlanMultiListHttpArgsGson = new GsonBuilder().registerTypeAdapter(GetFloorPlanMultiListArg.class,
			                                                               getFloorPlanMultiListJsonSerializer).serializeNulls()
			                                                          .disableHtmlEscaping().create();
			RequestArg requestArg = new RequestArg("JsonData", getFloorPlanMultiListHttpArgsGson.toJson(mArg));
			return new RequestArg[]{requestArg};
		}
	
		@Override
		public String getTypeTag()
		{
			return null;
		}
		
	}
	
	/**
	 * Delete request; like the list requests, its JSON is Version plus the base fields.
	 */
	public static class DeleteFloorPlan implements HttpRequestableV2
	{
		private DeleteFloorPlanArg mArg;
		private String UserToken;
		private String userId;
		private int Language;
		
		/**
		 * Keeps the language id worked out by the caller; newInstance gets it from the locale.
		 */
		public DeleteFloorPlan(int language, DeleteFloorPlanArg arg)
		{
			mArg = arg;
			Language = language;
		}
		
		public static HttpRequestable newInstance(Locale locale,
		                                          DeleteFloorPlanArg arg)
		{
			// Turns the locale into an id through the shared getLanguageId(Locale) mapping before
			// constructing.
			return new DeleteFloorPlan(getLanguageIdForLocale(locale), arg);
		}
		
		@Override
		public String getMethodName()
		{
			return "DeleteFloorPlan";
		}
		
		@Override
		public String getMethodDescription()
		{
			return "FloorPlan删除";
		}
		
		@Override
		public String getTypeTag()
		{
			return null;
		}
		
		@Override
		public RequestArg[] getHttpRequestArgs()
		{
			
			// The owner-side check picks the serializer; both write Version followed by the five
			// base fields.
			JsonSerializer deleteFloorPlanJsonSerializer = null;
			if (checkOwnerSide())
			{
				deleteFloorPlanJsonSerializer = new JsonSerializer<DeleteFloorPlanArg>()
				{
					@Override
					public JsonElement serialize(DeleteFloorPlanArg args, Type type, JsonSerializationContext
						jsonSerializationContext)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version", "1.0.0");
						applyBaseArguments(jsonObject);
						return jsonObject;
					}
				};
			}
			else
			{
				deleteFloorPlanJsonSerializer = new JsonSerializer<DeleteFloorPlanArg>()
				{
					@Override
					public JsonElement serialize(DeleteFloorPlanArg args, Type type, JsonSerializationContext
						jsonSerializationContext)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version", "1.0.0");
						applyBaseArguments(jsonObject);
						return jsonObject;
					}
				};
			}
			// serializeNulls and disableHtmlEscaping here match the other requests, so all the
			// JsonData strings share one encoding style.
			GsonBuilder gsonBuilder = new GsonBuilder().registerTypeAdapter(DeleteFloorPlanArg.class,
			                                                                deleteFloorPlanJsonSerializer).serializeNulls()
			                                           .disableHtmlEscaping();
			Gson deleteFloorPlanHttpArgsGson = gsonBuilder.create();
			RequestArg requestArg = new RequestArg("JsonData", deleteFloorPlanHttpArgsGson.toJson(mArg));
			return new RequestArg[]{requestArg};
		}
	}
	
	/**
	 * Argument type whose only job in this file is to pick the delete serializer when Gson
	 * serializes it.
	 */
	public static class DeleteFloorPlanArg implements BaseBuzObjDataManager.DeleteBuzObjArg
	{
		public DeleteFloorPlanArg(String floorPlanId)
		{
		
		}
	}
	
	/**
	 * Multi-list argument that keeps the floor plan id, readable through getFloorPlanId.
	 */
	public static class GetFloorPlanMultiListArg implements BaseBuzObjDataManager.GetBuzObjMultiListArg
	{
		private final String mFloorPlanId;
		
		public GetFloorPlanMultiListArg(String floorPlanId)
		{
			mFloorPlanId = floorPlanId;
		}
		
		public String getFloorPlanId()
		{
			return mFloorPlanId;
		}
	}

	/**
	 * Tells the data manager whether the object being edited is a local addition; the flag is
	 * fixed when the object is constructed.
	 */
	public static class GetFloorPlanDetail4EditingArg implements BaseBuzObjDataManager.GetBuzObjDetail4EditingArg
	{
		private boolean mIsLocalAdditionBuzObj;
		private boolean mIsSaveLocalInDisk;

		public GetFloorPlanDetail4EditingArg(boolean isLocalAddition)
		{
			mIsLocalAdditionBuzObj = isLocalAddition;
		}

		@Override
		public boolean isLocalAdditionBuzObj()
		{
			return mIsLocalAdditionBuzObj;
		}
		
		/**
		 * Stores false in the field and returns it, so this returns false on every call whatever
		 * came before.
		 */
		@Override
		public boolean isSaveLocalInDisk()
		{
			mIsSaveLocalInDisk = false;
			return mIsSaveLocalInDisk;
		}
	}
	
	
	/**
	 * Detail argument keyed by building, floor and unit; the user is not a constructor parameter
	 * and has to be set through setUser.
	 */
	public static class GetFloorPlanDetailArg implements BaseBuzObjDataManager.GetBuzObjDetailArg
	{
		private UserInterface mUser;
		
		
		private String Building;
		private String Floor;
		private String Unit;
		
		public GetFloorPlanDetailArg(String building, String floor, String unit)
		{
			Building = building;
			Floor = floor;
			Unit = unit;
		}
		
		/**
		 * Static accessors that take the argument instance; the detail serializer reads every
		 * field through them.
		 */
		public static UserInterface getUserOf(GetFloorPlanDetailArg arg)
		{
			return arg.mUser;
		}
		
	
		public static String getBuildingOf(GetFloorPlanDetailArg arg)
		{
			return arg.Building;
		}
	
		public static String getFloor(GetFloorPlanDetailArg arg)
		{
			return arg.Floor;
		}
	
		public static String getUnit(GetFloorPlanDetailArg arg)
		{
			return arg.Unit;
		}
	
		public void setUser(UserInterface user)
		{
			mUser = user;
		}
		
		public String getBuilding()
		{
			return Building;
		}
		
		/**
		 * The id string is the building alone, so two arguments with the same building but a
		 * different floor or unit report the same id.
		 */
		@Override
		public String getIdStr()
		{
			return Building;
		}
	}
	
	/**
	 * Fetches one unit's floor plan; it is the only request here that sends the user and the
	 * building, floor and unit.
	 */
	public static class GetFloorPlanDetail implements HttpRequestableV2
	{
		private GetFloorPlanDetailArg mArg;
		
		public GetFloorPlanDetail(GetFloorPlanDetailArg arg)
		{
			mArg = arg;
		}
		
		public static HttpRequestable newInstance(Locale locale, GetFloorPlanDetailArg arg)
		{
			return new GetFloorPlanDetail(arg);
		}
		
		@Override
		public String getMethodName()
		{
			return "StaffGetFloorPlan";
		}
		
		@Override
		public String getMethodDescription()
		{
			// Text that lists the JsonData field names the server method expects; they match the
			// keys the serializer below writes.
			return "三十六、string StaffGetFloorPlan(string JsonData)\n" +
					"\n" +
					"1、作用： 獲取單位結構圖\n" +
					"\n" +
					"2、参数：\n" +
					"JsonData{\n" +
					"MasterSecret：\n" +
					"AppEstateId：\n" +
					"Version：\n" +
					"DeviceInfo：\n" +
					"ClientType：\n" +
					"Language：\n" +
					"UserToken：\n" +
					"UserId：\n" +
					"Building：string 座 \n" +
					"Floor：string 樓層 \n" +
					"Unit：string 單位 \n" +
					"DoType：long 1.單位結構圖\n" +
					"}\n" +
					"\n";
		}
		
		@Override
		public String getTypeTag()
		{
			// Unlike the other requests, the type tag here is text naming the response fields
			// (StateCode, StateMsg, FloorPlan, HouseFloorInfoId).
			return "3、返回值：\n" +
					"StateCode：int, 状态码\n" +
					"StateMsg：string 状态信息\n" +
					"-------------------------------------------------------------------------------------\n" +
					"FloorPlan：string 單位結構圖，無為N/A\n" +
					"HouseFloorInfoId：long 所屬戶型\n";
		}
		
		@Override
		public RequestArg[] getHttpRequestArgs()
		{
			
			JsonSerializer getFloorPlanDetailJsonSerializer = null;
			
			// The only serializer in this file that is not chosen by the owner-side check.
			getFloorPlanDetailJsonSerializer = new JsonSerializer<GetFloorPlanDetailArg>()
			{
				@Override
				public JsonElement serialize(GetFloorPlanDetailArg arg, Type type, JsonSerializationContext
					jsonSerializationContext)
				{
					JsonObject jsonObject = new JsonObject();
					jsonObject.addProperty("Version", "1.0.0");
					applyBaseArguments(jsonObject);
					// setUser must have been called with a non-null user first, or getUserOf
					// returns null and this line throws NullPointerException; the token and the id
					// both come from that same user.
					jsonObject.addProperty("UserToken", GetFloorPlanDetailArg.getUserOf(arg).getUserToken());
					jsonObject.addProperty("UserId", GetFloorPlanDetailArg.getUserOf(arg).getUserId());
					
					
					// With building "A", floor "3" and a null unit, the object ends with
					// "Building":"A","Floor":"3","Unit":null,"DoType":1, and serializeNulls keeps
					// the null unit in the output.
					jsonObject.addProperty("Building", GetFloorPlanDetailArg.getBuildingOf(arg));
					jsonObject.addProperty("Floor", GetFloorPlanDetailArg.getFloor(arg));
					jsonObject.addProperty("Unit", GetFloorPlanDetailArg.getUnit(arg));
					// DoType is always 1 for this request.
					jsonObject.addProperty("DoType", 1);
					return jsonObject;
				}
			};
			GsonBuilder gsonBuilder = new GsonBuilder().registerTypeAdapter(GetFloorPlanDetailArg.class,
				getFloorPlanDetailJsonSerializer).serializeNulls().disableHtmlEscaping();
			Gson getFloorPlanDetailHttpArgsGson = gsonBuilder.create();
			RequestArg requestArg = new RequestArg("JsonData",
				getFloorPlanDetailHttpArgsGson.toJson(mArg));
			return new RequestArg[]{requestArg};
		}
	}
	
	/**
	 * Edit request; it sends the base fields plus the user's token and id from its argument.
	 */
	public static class EditFloorPlan implements HttpRequestableV2
	{
		private EditFloorPlanArg mArg;
		
		public EditFloorPlan(EditFloorPlanArg arg)
		{
			mArg = arg;
		}
		
		@Override
		public String getMethodName()
		{
			return "EditFloorPlan";
		}
		
		@Override
		public String getMethodDescription()
		{
			return "FloorPlan編輯或更改";
		}
		
		@Override
		public String getTypeTag()
		{
			return null;
		}
		
		@Override
		public RequestArg[] getHttpRequestArgs()
		{
			
			JsonSerializer editFloorPlanJsonSerializer = null;
			// Both branches write Version, the base fields, UserToken and UserId in that order.
			if (checkOwnerSide())
			{
				editFloorPlanJsonSerializer = new JsonSerializer<EditFloorPlanArg>()
				{
					@Override
					public JsonElement serialize(EditFloorPlanArg args, Type type, JsonSerializationContext
						jsonSerializationContext)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version", "1.0.0");
						applyBaseArguments(jsonObject);
						// Needs a user set through EditFloorPlanArg.setUser beforehand; a null
						// user throws NullPointerException here during toJson.
						jsonObject.addProperty("UserToken", EditFloorPlanArg.getUserOf(args)
							.getUserToken());
						jsonObject.addProperty("UserId", EditFloorPlanArg.getUserOf(args)
							.getUserId());
						return jsonObject;
					}
				};
			}
			else
			{
				editFloorPlanJsonSerializer = new JsonSerializer<EditFloorPlanArg>()
				{
					@Override
					public JsonElement serialize(EditFloorPlanArg args, Type type, JsonSerializationContext
						jsonSerializationContext)
					{
						JsonObject jsonObject = new JsonObject();
						jsonObject.addProperty("Version", "1.0.0");
						applyBaseArguments(jsonObject);
						jsonObject.addProperty("UserToken", EditFloorPlanArg.getUserOf(args)
							.getUserToken());
						jsonObject.addProperty("UserId", EditFloorPlanArg.getUserOf(args)
							.getUserId());
						return jsonObject;
					}
				};
			}
			GsonBuilder gsonBuilder = new GsonBuilder().registerTypeAdapter(EditFloorPlanArg.class,
				editFloorPlanJsonSerializer).serializeNulls().disableHtmlEscaping();
			Gson editFloorPlanHttpArgsGson = gsonBuilder.create();
			RequestArg requestArg = new RequestArg("JsonData", editFloorPlanHttpArgsGson.toJson
				(mArg));
			return new RequestArg[]{requestArg};
		}
	}
	
	/**
	 * Edit argument; only the user set through setUser reaches the JSON.
	 */
	public static class EditFloorPlanArg implements BaseBuzObjDataManager.ModifyBuzObjArg
	{
		private UserInterface mUser;
		
		public EditFloorPlanArg(String propertyId)
		{
		}
		
		/**
		 * Static accessor the edit serializer uses to reach the private user field.
		 */
		public static UserInterface getUserOf(EditFloorPlanArg arg)
		{
			return arg.mUser;
		}
		
		public void setUser(UserInterface user)
		{
			mUser = user;
		}
	}

}
