/*
 * Request descriptions for merchant shop classes, shop lists and shop details, plus a builder for
 * a merchant order web link. GetShopClassList and GetShopDetailsV2 simply hold their arguments.
 * GetShopsListByClass and GetShopsListByClass2 send the same six arguments to the same remote
 * method. The first keeps its page number itself; the second takes it from MutiPageRequester. Each
 * list request has one factory that selects by estate and English class name and one that selects
 * by class id. getOrderWebLink fills a URL template with caller values, the device IP and a fixed
 * client type.
 */
package com.welbelia.Module.HkProject.serverRequestUtils;

import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestArg;

import java.util.Locale;

public class HkMerchantRequesterList {
  public static class GetShopClassList implements HttpRequestable {

    private final static String REQUEST_TAG = GetShopClassList.class.getSimpleName();

    private String mEstate;
    private String mType;

    public GetShopClassList(String estate, String type) {
      mEstate = estate;
      mType = type;
    }

    @Override
    public RequestArg[] getHttpRequestArgs() {
      return new RequestArg[]{
          new RequestArg("Estate", mEstate),
          new RequestArg("Type", mType)
      };
    }

    @Override
    public String getMethodName() {
      return "GetShopClassList";
    }

    @Override
    public String getTypeTag() {
      return REQUEST_TAG;
    }
  }

  /**
   * Page handling comes from MutiPageRequester, so the page sent is the inherited page field, not
   * a field of this class.
   */
  public static class GetShopsListByClass2 extends MutiPageRequester {

    private final static String REQUEST_TAG = GetShopsListByClass2.class.getSimpleName();

    private long mShopId;

    private long mClassId;
    private String mClassEngName;
    private String mEstate;

    private int mType;


    public GetShopsListByClass2(long shopId, int pageNumber,
        long classId, String estate, String classEngName, int type) {
      // The page number goes to the base class, which owns it from then on.
      super(pageNumber, null);
      mEstate = estate;
      mClassId = classId;
      mClassEngName = classEngName;
      mShopId = shopId;
      mType = type;
    }

    public static GetShopsListByClass2 newInstanceOfClassName(String estate, String classEngName){
      // Example: newInstanceOfClassName("E", "Food") sends shopId 0, page 1, classId 0, Estate
      // "E", ClassEngName "Food" and Type 0.
      return new GetShopsListByClass2(0,1,0, estate, classEngName, 0);
    }
    public static GetShopsListByClass2 newInstanceOfClassType(long typeId){
      // The class-id lookup leaves Estate and ClassEngName null and sends Type 1, which tells the
      // two lookup modes apart.
      return new GetShopsListByClass2(0,1,typeId, null, null, 1);
    }

    @Override
    public RequestArg[] getHttpRequestArgs() {
      return new RequestArg[]{
          new RequestArg("shopId", mShopId),
          new RequestArg("page", page),
          new RequestArg("classId", mClassId),
          new RequestArg("Estate", mEstate),
          new RequestArg("ClassEngName", mClassEngName),
          new RequestArg("Type", mType)
      };
    }

    @Override
    public String getMethodName() {
      // Shares the remote method name with GetShopsListByClass; only the type tag, taken from the
      // class name, differs.
      return "GetShopsListByClass";
    }

    @Override
    public String getTypeTag() {
      return REQUEST_TAG;
    }
  }

  public static class GetShopDetailsV2 implements HttpRequestable {

    private String mEstate;
    private long mShopId;

    public GetShopDetailsV2(String mEstate, long mShopId) {
      this.mEstate = mEstate;
      this.mShopId = mShopId;
    }

    @Override
    public RequestArg[] getHttpRequestArgs() {
      return new RequestArg[]{
          new RequestArg("shopId", mShopId),
          new RequestArg("Estate", mEstate)
      };
    }

    @Override
    public String getMethodName() {
      return "GetShopDetailsV2";
    }

    @Override
    public String getTypeTag() {
      return GetShopDetailsV2.class.getSimpleName();
    }
  }

  /**
   * Positional slots 1 to 6 take estate, userId, customer, shopId, IP and client type, in that
   * order, as getOrderWebLink passes them.
   */
  private static final String ORDER_WEBLINK_TEST_CHI = "http://merchant.test.example/Chi/?Estate=%1$s&UserId=%2$s&Customer=%3$s&ShopId=%4$s&Ip=%5$s&ClientType=%6$s";
  private static final String ORDER_WEBLINK_RELEASE_CHI = "http://merchant.prod.example/Chi/?Estate=%1$s&UserId=%2$s&Customer=%3$s&ShopId=%4$s&Ip=%5$s&ClientType=%6$s";

  private static final String ORDER_WEBLINK_TEST_ENG = "http://merchant.test.example/Eng/?Estate=%1$s&UserId=%2$s&Customer=%3$s&ShopId=%4$s&Ip=%5$s&ClientType=%6$s";
  private static final String ORDER_WEBLINK_RELEASE_ENG = "http://merchant.prod.example/Eng/?Estate=%1$s&UserId=%2$s&Customer=%3$s&ShopId=%4$s&Ip=%5$s&ClientType=%6$s";

  public static String getOrderWebLink(String estate, String userId, String customer, long shopId, boolean isRelease, Locale locale) {

    // The IP string from SysRes is inserted as the fifth template argument.
    String IP = SysRes.getIPAddress(true);

    // Three candidates go to SysRes with the locale: the Chinese template for the first two and
    // the English one for the third. isRelease chooses between the release and test template of
    // each language.
    String strUrl = (String) SysRes.getObjByLocale(locale, isRelease ? ORDER_WEBLINK_RELEASE_CHI : ORDER_WEBLINK_TEST_CHI, isRelease ? ORDER_WEBLINK_RELEASE_CHI : ORDER_WEBLINK_TEST_CHI, isRelease ? ORDER_WEBLINK_RELEASE_ENG : ORDER_WEBLINK_TEST_ENG);

    // %s renders the long shopId as its decimal text, so shopId 15 gives ShopId=15. The last slot
    // always gets client type 2.
    return String.format(strUrl, estate, userId, customer, shopId, IP, 2);
  }

  /**
   * Unlike GetShopsListByClass2, the page is fixed at construction, so fetching another page needs
   * a new instance.
   */
  public static class GetShopsListByClass implements HttpRequestable {

    private final static String REQUEST_TAG = GetShopsListByClass.class.getSimpleName();

    private long mShopId;
    private int mPage;
    private long mClassId;
    private String mClassEngName;
    private String mEstate;

    private int mType;


    public GetShopsListByClass(long shopId, int page,
        long classId, String estate, String classEngName, int type) {
      mShopId = shopId;
      mPage = page;
      mClassId = classId;
      mEstate = estate;
      mClassEngName = classEngName;
      mType = type;
    }

    public static GetShopsListByClass newInstanceOfClassName(String estate, String classEngName){
      // Starts at page 1 with shopId 0 and classId 0, and selects by estate and English class name
      // with Type 0.
      return new GetShopsListByClass(0,1,0, estate, classEngName, 0);
    }
    public static GetShopsListByClass newInstanceOfClassType(long typeId){
      // Selects by class id with Type 1; Estate and ClassEngName are sent as null.
      return new GetShopsListByClass(0,1,typeId, null, null, 1);
    }

    @Override
    public RequestArg[] getHttpRequestArgs() {
      return new RequestArg[]{
          new RequestArg("shopId", mShopId),
          new RequestArg("page", mPage),
          new RequestArg("classId", mClassId),
          new RequestArg("Estate", mEstate),
          new RequestArg("ClassEngName", mClassEngName),
          new RequestArg("Type", mType)
      };
    }

    @Override
    public String getMethodName() {
      return "GetShopsListByClass";
    }

    @Override
    public String getTypeTag() {
      return REQUEST_TAG;
    }
  }
}
