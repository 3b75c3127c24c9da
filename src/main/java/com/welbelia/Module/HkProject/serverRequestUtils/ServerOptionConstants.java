/*
 * Chooses, for each backend, the web-service URL, remote interface name and secret, and wraps them
 * in a ServerOption. getObj8BuildType maps build type 0, 1 or 2 to the release, UAT or debug
 * value, and treats any other number as release. getBuildType8releaseBoolean maps true to release
 * and false to debug, so the boolean entry points never reach UAT. sGlobalBuildType is mutable
 * state shared across the process. It is read by the getGlobal methods of GoShopBackground and
 * IotBackground, so setGlobalBuildType must run before them to take effect.
 */
package com.welbelia.Module.HkProject.serverRequestUtils;

import androidx.annotation.NonNull;

import com.welbelia.utils.serverrequest.ServerOption;

public class ServerOptionConstants {
  public static final int BUILD_TYPE_Release = 0;
  public static final int BUILD_TYPE_UAT = 1;
  public static final int BUILD_TYPE_Debug = 2;

  /**
   * Starts as release and changes only through setGlobalBuildType; every caller in the process
   * sees the same value.
   */
  private static int sGlobalBuildType = BUILD_TYPE_Release;

  public static int getBuildType8releaseBoolean(boolean hasReleased){
    return hasReleased ? BUILD_TYPE_Release : BUILD_TYPE_Debug;
  }

  /**
   * Example: buildType 1 returns uatObj and 2 returns debugObj, while 0, 7 or -1 fall to default
   * and return releaseObj.
   */
  public static <T> T getObj8BuildType(int buildType, T releaseObj, T uatObj, T debugObj){
    T result;
    switch (buildType) {
      case BUILD_TYPE_UAT:
        result = uatObj;
        break;
      case BUILD_TYPE_Debug:
        result = debugObj;
        break;
      default:
        result = releaseObj;
        break;
    }
    return result;
  }

  public static class GoShopBackground {
    public static final String WEBSERVICE_URL_GO_SHOP_HTTPS = "https://mmobilessl.prod.example/MerchantService.svc";
    public static final String WEBSERVICE_URL_GO_SHOP_UAT = "https://mmobileuat.prod.example/MerchantService.svc";
    public static final String WEBSERVICE_URL_GO_SHOP_DEBUG = "http://mmobile.hk.test.example/MerchantService.svc";
    @Deprecated
    public static final String WEBSERVICE_URL_GO_SHOP = "http://mmobile.prod.example/MerchantService.svc";
    public static final String REMOTE_INTERFACE_GO_SHOP = "IMerchantService";

    public static final String MASTER_SECRET = "MASTER_SECRET_PLACEHOLDER";

    /**
     * Example: getWebserviceUrl(BUILD_TYPE_UAT) returns the UAT constant, and an unknown build
     * type returns the HTTPS release constant.
     */
    public static String getWebserviceUrl(int buildType){
      String webserviceUrlHttps = getObj8BuildType(buildType,
          WEBSERVICE_URL_GO_SHOP_HTTPS,
          WEBSERVICE_URL_GO_SHOP_UAT,
          WEBSERVICE_URL_GO_SHOP_DEBUG);
      return webserviceUrlHttps;
    }

    public static String getRemoteInterface(int buildType){
      return REMOTE_INTERFACE_GO_SHOP;
    }

    @NonNull
    public static ServerOption newServerOptionHttpsInstance(int buildType) {
      String webserviceUrlHttps = getWebserviceUrl(buildType);
      String remoteInterface = getRemoteInterface(buildType);
      return new ServerOption(webserviceUrlHttps, remoteInterface, MASTER_SECRET);
    }

    @NonNull
    public static ServerOption newServerOptionHttpsInstance(boolean hasReleased) {
      // true becomes build type 0 (release) and false becomes 2 (debug).
      return newServerOptionHttpsInstance(getBuildType8releaseBoolean(hasReleased));
    }

    @NonNull
    public static ServerOption getGlobalServerOptionHttpsInstance(boolean hasReleased) {
      return hasReleased ? newServerOptionHttpsInstance(getGlobalBuildType())
          : newServerOptionHttpsInstance(false);
    }


    @Deprecated
    @NonNull
    public static ServerOption newServerOptionInstance(boolean hasReleased) {
      return newServerOptionHttpsInstance(getBuildType8releaseBoolean(hasReleased));
    }

    @NonNull
    public static ServerOption getGlobalServerOptionHttpsInstance() {
      return newServerOptionHttpsInstance(getGlobalBuildType());
    }
  }

  /**
   * Uses the same interface name and UAT URL as GoShopBackground but different release and debug
   * URLs.
   */
  public static class IotBackground {
    public static final String WEBSERVICE_URL_GO_SHOP_HTTPS = "https://settingmobile.prod.example/MerchantService.svc";
    public static final String WEBSERVICE_URL_GO_SHOP_UAT = "https://mmobileuat.prod.example/MerchantService.svc";
    public static final String WEBSERVICE_URL_GO_SHOP_DEBUG = "http://settingmobile.test.example/MerchantService.svc";

    public static final String REMOTE_INTERFACE_GO_SHOP = "IMerchantService";

    public static final String MASTER_SECRET = "MASTER_SECRET_PLACEHOLDER";

    public static String getWebserviceUrl(int buildType){
      String webserviceUrlHttps = getObj8BuildType(buildType,
          WEBSERVICE_URL_GO_SHOP_HTTPS,
          WEBSERVICE_URL_GO_SHOP_UAT,
          WEBSERVICE_URL_GO_SHOP_DEBUG);
      return webserviceUrlHttps;
    }

    public static String getRemoteInterface(int buildType){
      return REMOTE_INTERFACE_GO_SHOP;
    }

    @NonNull
    public static ServerOption newServerOptionHttpsInstance(int buildType) {
      String webserviceUrlHttps = getWebserviceUrl(buildType);
      String remoteInterface = getRemoteInterface(buildType);
      return new ServerOption(webserviceUrlHttps, remoteInterface, MASTER_SECRET);
    }

    @NonNull
    public static ServerOption newServerOptionHttpsInstance(boolean hasReleased) {
      return newServerOptionHttpsInstance(getBuildType8releaseBoolean(hasReleased));
    }

    @NonNull
    public static ServerOption getGlobalServerOptionHttpsInstance(boolean hasReleased) {
      return hasReleased ? newServerOptionHttpsInstance(getGlobalBuildType())
          : newServerOptionHttpsInstance(false);
    }


    @Deprecated
    @NonNull
    public static ServerOption newServerOptionInstance(boolean hasReleased) {
      // Chooses the URL directly instead of through getObj8BuildType. true gives the HTTPS
      // constant and false the debug constant, matching newServerOptionHttpsInstance(boolean).
      String webserviceUrl = null;
      if (hasReleased) {
        webserviceUrl = WEBSERVICE_URL_GO_SHOP_HTTPS;
      } else {
        webserviceUrl = WEBSERVICE_URL_GO_SHOP_DEBUG;
      }
      return new ServerOption(webserviceUrl, REMOTE_INTERFACE_GO_SHOP, MASTER_SECRET);
    }

    @NonNull
    public static ServerOption getGlobalServerOptionHttpsInstance() {
      return newServerOptionHttpsInstance(getGlobalBuildType());
    }
  }

  public static class HkMerchantBackground{
    public static final String WEBSERVICE_URL_RELEASE = "http://merchantmobile.prod.example/ShopOrderSystemService";
    public static final String WEBSERVICE_URL_DEBUG = "http://merchantmobile.test.example/ShopOrderSystemService";

    public static final String REMOTE_INTERFACE = "IShopOrderSystem_RemoteInterface";
    public static final String MERCHANT_MASTER_SECRET = "MASTER_SECRET_PLACEHOLDER";

    /**
     * Supports only release and debug; the global build type and UAT play no part here.
     */
    public static ServerOption newServerOptionInstance(boolean hasReleased){
      String webserviceUrl = null;
      if(hasReleased){
        webserviceUrl = WEBSERVICE_URL_RELEASE;
      } else{
        webserviceUrl = WEBSERVICE_URL_DEBUG;
      }
      return new ServerOption(webserviceUrl, REMOTE_INTERFACE, MERCHANT_MASTER_SECRET);
    }
  }

  public static int getGlobalBuildType() {
    return sGlobalBuildType;
  }

  /**
   * Any int is accepted. Values other than 1 and 2 act as release wherever getObj8BuildType reads
   * them.
   */
  public static void setGlobalBuildType(int globalBuildType) {
    sGlobalBuildType = globalBuildType;
  }

  /**
   * Has the same URL table and interface name as IotBackground, but no getGlobal entry point. It
   * passes its secret as a literal instead of a named constant.
   */
  public static class HardwareBackground {
    public static final String WEBSERVICE_URL_GO_SHOP_HTTPS = "https://settingmobile.prod.example/MerchantService.svc";
    public static final String WEBSERVICE_URL_GO_SHOP_UAT = "https://mmobileuat.prod.example/MerchantService.svc";
    public static final String WEBSERVICE_URL_GO_SHOP_DEBUG = "http://settingmobile.test.example/MerchantService.svc";

    public static final String REMOTE_INTERFACE_GO_SHOP = "IMerchantService";

    @NonNull
    public static ServerOption newServerOptionHttpsInstance(int buildType) {
      String webserviceUrlHttps = getObj8BuildType(buildType,
          WEBSERVICE_URL_GO_SHOP_HTTPS,
          WEBSERVICE_URL_GO_SHOP_UAT,
          WEBSERVICE_URL_GO_SHOP_DEBUG);
      return new ServerOption(webserviceUrlHttps, REMOTE_INTERFACE_GO_SHOP, "MASTER_SECRET_PLACEHOLDER");
    }

    @NonNull
    public static ServerOption newServerOptionHttpsInstance(boolean hasReleased) {
      // Maps true to release and false to debug, as in the other backends.
      return newServerOptionHttpsInstance(getBuildType8releaseBoolean(hasReleased));
    }

  }


}
