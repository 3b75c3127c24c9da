/*
 * Holds login-wide state in a lazily created singleton: the Android context, server option,
 * estate, owner-side flag, client type and an old-style estate id. init fills the first four,
 * while setClientType and setEstateId4Old are set separately. Getters return null, false or 0 for
 * anything not yet set. The language code is not stored but derived on each call from the app
 * configuration's locale.
 */
package com.welbelia.fun.login;

import android.content.Context;

import com.welbelia.Module.bean.EstateInterface;
import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.ServerOption;

import java.util.Locale;

// 登录相关的全局单例，保存上下文、服务器配置、小区及客户端类型等信息
public class LoginModule {

    /**
     * Numeric language codes; getLanguageType returns one of them, and the data manager passes it
     * into user-info requests.
     */
    public static final int LANGUAGE_ID_SIMPLE_CHI = 3;
    public static final int LANGUAGE_ID_TRADITIONAL_CHI = 2;
    public static final int LANGUAGE_ID_ENGLISH = 1;

    private static LoginModule sLoginModule;

    private EstateInterface mEstate;

    private long mClientType;

    private ServerOption mBgServerOption;
    private Context mContext;
    private boolean mIsOwnerSide;
    private String mEstateId4Old;

    // --------------------------------------------------------------------------------------------
    // ------------------------------------ 属性与声明相关 ------------------------------------------
    // 初始化创建本类单例对象
    public static LoginModule getInstance() {
        // The outer null check avoids locking once the instance exists; the inner one stops two
        // threads that both saw null from each creating an instance.
        if (sLoginModule == null)
            synchronized (LoginModule.class) {
                if (sLoginModule == null)
                    sLoginModule = new LoginModule();
            }
        return sLoginModule;
    }

    // 初始化一些必要的属性，便于与外部数据进行交互
    public void init(Context context, ServerOption option, EstateInterface estateInterface, boolean isOwnerSide) {
        // Client type is not set here, so it stays 0 until setClientType is called; calling init
        // again replaces all four values.
        mContext = context;
        this.mBgServerOption = option;
        this.mEstate = estateInterface;
        this.mIsOwnerSide = isOwnerSide;
    }

    public Context getContext() {
        return mContext;
    }

    public ServerOption getBgServerOption() {
        return mBgServerOption;
    }

    public long getClientType() {
        return mClientType;
    }

    // --------------------------------------------------------------------------------------------
    // ----------------------------------------- 业务相关 -------------------------------------------
    public boolean isOwnerSide() {
        return mIsOwnerSide;
    }

    public EstateInterface getEstate() {
        return mEstate;
    }

    // ******************************** 语言类型相关 ****************************************************
    public Locale getLanguageMode() {
        return BaseAppConfiguration.getInstance().getLanguageMode();
    }

    // 讲定义的语言参数转成对应的语言代码
    public int getLanguageType() {
        // Nothing is cached, so a change in the configured locale shows up on the next call.
        return SysRes.chooseContentAccordingToLanguageMode(getLanguageMode(), LANGUAGE_ID_SIMPLE_CHI, LANGUAGE_ID_TRADITIONAL_CHI, LANGUAGE_ID_ENGLISH);
    }

    public void setEstateId4Old(String estateId) {
        this.mEstateId4Old = estateId;
    }

    public String getEstateId4Old() {

        return mEstateId4Old;
    }

    // *************************************************************************************************

    public void destroyAllCache() {
    }

    /**
     * Returns this so the call can be chained right after getInstance.
     */
    public LoginModule setClientType(long clientType) {
        this.mClientType = clientType;
        return this;
    }

    public void setEstate(EstateInterface estate) {
        this.mEstate = estate;
    }
}
