/*
 * Describes the DoVisit statistics request, which reports one numbered user action to the service.
 * Each factory fixes the Type code for one action and passes on the app code, device
 * identification, point id and integral. The open-app and Facebook factories send 0 for both
 * numbers. Because the constructor is private, instances come only from these factories.
 * getHttpRequestArgs adds a constant ClientType to the five stored values.
 */
package com.welbelia.Module.HkProject.serverRequestUtils;

import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestArg;

public class VisitStatisticsRequesterList {
//  #	Type
//  1	Open APP
//  2	Announce Detail Page
//  3	Open FACE BOOK Fun
//  4	Open Merchant Detail Page
//  5	Open Merchant Order Page
//  6	Dial Merchant Phone
//  7	Ope merchant webView Page
//  8	Share Merchant
//  9	Collect Merchant
//  10	Open Merchant MAP
//  13	Open ADS Banner
  public static class DoVisit implements HttpRequestable {

    /**
     * Codes follow the table above. There are no constants for 11 or 12, so the numbering jumps
     * from 10 to 13.
     */
    public static final int TYPE_OPEN_APP = 1;
    public static final int TYPE_ANNOUNCE_DETAIL_PAGE = 2;
    public static final int TYPE_OPEN_FAC_BOOK_FUN = 3;
    public static final int TYPE_OPEN_MERCHANT_DETAIL_PAGE = 4;
    public static final int TYPE_OPENMERCHANT_ORDER_PAGE = 5;
    public static final int TYPE_DIAL_MERCHANT_PHONE = 6;

    public static final int TYPE_OPE_MERCHANT_WEBVIEW_PAGE = 7;
    public static final int TYPE_SHARE_MERCHANT = 8;
    public static final int TYPE_COLLECT_MERCHANT = 9;
    public static final int TYPE_OPEN_MERCHANT_MAP = 10;
    public static final int TYPE_OPEN_ADS_BANNER = 13;

    /**
     * Sent as AppCode; stored as given with no null check.
     */
    private String mAppCode;
    private String mIdentification;
    private int mType;
    /**
     * Together with mIntegral this is forwarded unchanged, or 0 when a factory has no such
     * parameter.
     */
    private long mPointId;
    private long mIntegral;


    /**
     * Private, so only the factories below can choose a Type, and every Type in use can be traced
     * to one of them.
     */
    private DoVisit(String appCode, String identification, int type, long pointId, long integral) {
      mAppCode = appCode;
      mIdentification = identification;
      mType = type;
      mPointId = pointId;
      mIntegral = integral;
    }

    public static DoVisit newCollectMerchantInstance(String appCode, String identification, long pointId, long integral){
      return new DoVisit(appCode, identification, TYPE_COLLECT_MERCHANT, pointId, integral);
    }

    public static DoVisit newDialMerchantPhoneInstance(String appCode, String identification, long pointId, long integral){
      return new DoVisit(appCode, identification, TYPE_DIAL_MERCHANT_PHONE, pointId, integral);
    }

    /**
     * Unlike the other factories, this one sends the caller's whereAtAppType as Type without
     * checking it. Passing 4 gives the same request as newOpenMerchantDetailPageInstance.
     */
    public static DoVisit newMerchantDetailPageInstance(String appCode, String identification, int whereAtAppType, long pointId, long integral){
      return new DoVisit(appCode, identification, whereAtAppType, pointId, integral);
    }

    public static DoVisit newOpeMerchantWebviewPageInstance(String appCode, String identification, long pointId, long integral){
      return new DoVisit(appCode, identification, TYPE_OPE_MERCHANT_WEBVIEW_PAGE, pointId, integral);
    }

    /**
     * Sends code 13, the ADS banner entry in the table.
     */
    public static DoVisit newOpenAdsDetailPageInstance(String appCode, String identification, long pointId, long integral){
      return new DoVisit(appCode, identification, TYPE_OPEN_ADS_BANNER, pointId, integral);
    }

    public static DoVisit newOpenAnnounceDetailPageInstance(String appCode, String identification, long pointId, long integral){
      return new DoVisit(appCode, identification, TYPE_ANNOUNCE_DETAIL_PAGE, pointId, integral);
    }

    public static DoVisit newOpenAppInstance(String appCode, String identification){
      // Opening the app has no point or integral to report, so both are sent as 0.
      return new DoVisit(appCode, identification, TYPE_OPEN_APP, 0, 0);
    }

    public static DoVisit newOpenFacBookFunInstance(String appCode, String identification){
      // Like newOpenAppInstance, this sends 0 for PointId and Integral.
      return new DoVisit(appCode, identification, TYPE_OPEN_FAC_BOOK_FUN, 0, 0);
    }

    public static DoVisit newOpenMerchantDetailPageInstance(String appCode, String identification, long pointId, long integral){
      return new DoVisit(appCode, identification, TYPE_OPEN_MERCHANT_DETAIL_PAGE, pointId, integral);
    }

    public static DoVisit newOpenMerchantMapInstance(String appCode, String identification, long pointId, long integral){
      return new DoVisit(appCode, identification, TYPE_OPEN_MERCHANT_MAP, pointId, integral);
    }

    public static DoVisit newOpenMerchantOrderPageInstance(String appCode, String identification, long pointId, long integral){
      return new DoVisit(appCode, identification, TYPE_OPENMERCHANT_ORDER_PAGE, pointId, integral);
    }

    public static DoVisit newShareMerchantInstance(String appCode, String identification, long pointId, long integral){
      return new DoVisit(appCode, identification, TYPE_SHARE_MERCHANT, pointId, integral);
    }



    @Override
    public RequestArg[] getHttpRequestArgs() {
      // Argument order and key spelling must match what the DoVisit method expects on the server.
      return new RequestArg[]{
          new RequestArg("AppCode", mAppCode),
          new RequestArg("DeviceIdentification", mIdentification),
          new RequestArg("Type", mType),
          new RequestArg("PointId", mPointId),
          new RequestArg("Integral", mIntegral),
          new RequestArg("ClientType", 2)
      };
    }

    @Override
    public String getMethodName() {
      return "DoVisit";
    }

    @Override
    public String getTypeTag() {
      // The tag is the class's simple name, so every DoVisit request shares one tag whatever its
      // Type.
      return DoVisit.class.getSimpleName();
    }
  }
}
