/*
 * Holds fixed server constants and builds the ServerOption that points ServerRequest at the card
 * app service. initServerRequest sets up the shared ServerRequest instance with the production
 * option, and getDefaultSelectedEstate supplies a fixed EstateBean.
 */
package com.welbelia.fun.basemoudle.pub.model;

import androidx.annotation.NonNull;

import com.welbelia.utils.serverrequest.ServerOption;
import com.welbelia.utils.serverrequest.ServerRequest;
import com.welbelia.utils.serverrequest.ServerRequestConfiguration;

/** @file ServerUtil.java */
public class ServerUtil {

    public static final String APP_MERCHANT_ID = "YOUR_APP_MERCHANT_ID";
    /**
     * Passed as the third ServerOption argument by getBgServerOption; private, so only this class
     * reads it.
     */
    private static String MasterSecret = "YOUR_MASTER_SECRET";


    public static final int TIMEOUT = 5000; // 超时时间

    public static final int ANDROID_CLIENT = 2;

    public static final String REMOTE_INTERFACE = "ICardAppService";

    @NonNull
    public static ServerOption getBgServerOption(boolean isProduction) {
        // true selects the HTTPS production endpoint and false the plain HTTP test endpoint. Both
        // use REMOTE_INTERFACE and MasterSecret.
        String url = isProduction ?
                "https://api.example/CardAppService.svc" :
                "http://mobile-test.example/CardAppService.svc";

        return new ServerOption(url, REMOTE_INTERFACE, MasterSecret);
    }

    /** 初始化默认值 */
    public static void initServerRequest() {
        // 初始化服务器地址
        ServerOption bgServerOption = getBgServerOption(true);

        // 构建初始化参数
        ServerRequestConfiguration configuration = new ServerRequestConfiguration(
                false, bgServerOption);
        // 初始化
        ServerRequest.getInstance().init(configuration);
    }

    public static EstateBean getDefaultSelectedEstate() {
        // A new bean is built on every call. The same id is given as both AppEstateId and
        // EstateId, so getIdStr and getEstateId4Old return equal values. The last argument becomes
        // EstateCss.
        return new EstateBean(
                ServerUtil.APP_MERCHANT_ID, "4F0559F3ACA98407",
                "柏逸",
                "4F0559F3ACA98407",
                "parkhillcrest",
                "",

                "001"
        );
    }


}
