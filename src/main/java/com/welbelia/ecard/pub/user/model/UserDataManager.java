/*
 * Holds user-module state in static fields shared across callers. An in-memory data model and a
 * pending registration argument are both reset by destroyAllCache. The last login argument is kept
 * as JSON through Helper_SpV2 under a fixed key.
 */
package com.welbelia.ecard.pub.user.model;

import android.content.Context;

import com.welbelia.ecard.pub.user.UserModule;
import com.welbelia.ecard.pub.user.model.UserServerInterface.UserLoginArg;
import com.welbelia.ecard.pub.user.model.UserServerInterface.UserRegisterArg;
import com.welbelia.utils.helper.Helper_SpV2;
import com.google.gson.Gson;

public class UserDataManager
{
	public static UserDataModel sUserDataModel = new UserDataModel();
	public static final String KEY_UserServerInterfaceUserLoginArg = "KEY_UserServerInterfaceUserLoginArg";
	public static UserRegisterArg mUserRegisterArg = new UserRegisterArg("", "", 1, "");
	
	public static void destroyAllCache() 
	{
		sUserDataModel.destroyAllCache();
		mUserRegisterArg = new UserRegisterArg("", "", 1, "");
	}

	public static Context getContext()
	{
		return UserModule.getInstance().getContext();
	}
	
	/**
	 * Reads the stored JSON, defaulting to an empty string. Gson returns null for empty input, so
	 * callers get null when nothing was saved.
	 */
	public static UserLoginArg getUserLoginArg()
	{
		String userLoginArgJsonStr = (String) Helper_SpV2.get(getContext(), KEY_UserServerInterfaceUserLoginArg, "");
		return new Gson().fromJson(userLoginArgJsonStr, UserLoginArg.class);
	}
	
	public static boolean saveUserLoginArg(UserLoginArg userLoginArg)
	{
		return Helper_SpV2.put(getContext(), KEY_UserServerInterfaceUserLoginArg, new Gson().toJson(userLoginArg));
	}
}
