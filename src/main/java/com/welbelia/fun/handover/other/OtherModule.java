/*
 * Process-wide singleton that holds the context, background server option and owner-side flag the
 * request classes read. getInstance creates it lazily under a class lock. init must run before the
 * getters are used, because until then the fields are null or false. getEstate reads the estate
 * from MMKVHelper on each call, not the value passed to init, and the language comes from
 * BaseAppConfiguration.
 */
package com.welbelia.fun.handover.other;

import android.content.Context;

import com.welbelia.Module.bean.AppMerchantEstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

public class OtherModule {

	private ServerOption mBgServerOption;
	private AppMerchantEstateInterface mEstate;
	private boolean mIsOwnerSide;
	private Context mContext;
	private static OtherModule sOtherModule;
	public static OtherModule getInstance() {
		if (sOtherModule == null) {
			synchronized (OtherModule.class) {
				if (sOtherModule == null) {
					sOtherModule = new OtherModule();
				}
			}
		}
		return sOtherModule;
	}

	public void destroyAllCache() {
	}

	public void init(Context context, ServerOption bgServerOption, AppMerchantEstateInterface estate,boolean isOwnerSide) {
		mContext = context;
		mBgServerOption = bgServerOption;
		mEstate = estate;
		mIsOwnerSide = isOwnerSide;
	}

	public ServerOption getBgServerOption() {
		return mBgServerOption;
	}

	public AppMerchantEstateInterface getEstate() {
	    return MMKVHelper.getAppMerchantEstate();
	}

	public  Context getContext() {
		return mContext;
	}

	public  Locale getLanguageMode() {
		return BaseAppConfiguration.getInstance().getLanguageMode();
	}

	public boolean isOwnerSide() {
		return mIsOwnerSide;
	}
}
