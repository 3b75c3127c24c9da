/*
 * Holds, in one process-wide instance, the context, background server option and owner-side flag
 * that the offline-matter model reads when it builds requests. getContext, getBgServerOption and
 * isOwnerSide only return what init stored, so init must run before they are used. The estate and
 * the language are read from MMKV storage and the app configuration on every call instead.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther;

import android.content.Context;

import com.welbelia.Module.bean.AppMerchantEstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.utils.mmkv.MMKVHelper;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

/*module數據類，單例模式
* */
public class SubmitOfflineMatterOtherModule {
    private static SubmitOfflineMatterOtherModule sOtherModule ;
    /* 數據內容 */
    private Context mContext ;
    private ServerOption mBgServerOption ;
    private AppMerchantEstateInterface mEstate ;
    private boolean mIsOwnerSide;

    /**
     * Creates the instance on first use. The lock is taken only while it is still null, and the
     * second check stops two threads that both passed the first check from each creating one.
     */
    public static SubmitOfflineMatterOtherModule getInstance(){
        if(sOtherModule == null){
            synchronized (SubmitOfflineMatterOtherModule.class){
                //實例沒被建立再建立
                if(sOtherModule == null){
                    sOtherModule = new SubmitOfflineMatterOtherModule();
                }
            }
        }
        return sOtherModule ;
    }

    public void init(Context context , ServerOption bgServerOption , AppMerchantEstateInterface appEstate , boolean isOwnerSide ){
        mContext = context ;
        mBgServerOption = bgServerOption ;
        mEstate = appEstate ;
        mIsOwnerSide = isOwnerSide ;
    }

    /* 對外取得資料 */
    public Context getContext(){
        return mContext ;
    }

    public void destroyAllCache(){
        //修改這個模塊，銷毀必要快取
    }
    public ServerOption getBgServerOption(){
        return mBgServerOption;
    }

    public AppMerchantEstateInterface getEstate(){
        return MMKVHelper.getAppMerchantEstate() ;
    }
    public boolean isOwnerSide(){
        return mIsOwnerSide ;
    }
    public Locale getLanguageMode(){
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }



}
