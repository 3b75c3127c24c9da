/*
 * Routes an in-app "universal address" to a web page or to one of the app's modules through the
 * bound AppPageStarterView. A string address is first unescaped and parsed into a Uri. The Uri
 * form logs the target and the calling frames, then sends addresses that have no scheme or an
 * http(s) scheme to startWebPage. Any other scheme gets a pageSource query parameter added and is
 * dispatched on its first path segment. The static escape helper and the private unescape helper
 * map the same eight characters to and from percent codes.
 */
package com.welbelia.fun.appPage.presenter;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.welbelia.Module.moduleImpl.model.BaseAppConfiguration;
import com.welbelia.fun.appPage.view.inter.AppPageStarterView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.PrintStreamOrWriter;
import com.welbelia.utils.resource.WrappedPrintStream;

import java.util.List;

public class AppPageStarterPresenter extends BasePresenter<AppPageStarterView> {

  /**
   * @return 獲得 用於打開 萬能地址 的 Uri.Builder,格式 | App://com.welbelia.local/ ***
   */
  public Uri.Builder getAppUriBuilder() {
    return new Uri.Builder()
        .scheme("App")
        .authority("com.welbelia.local")
        .appendQueryParameter("pageSource", "appLocal");
  }

  public Uri.Builder getAppUriBuilder(String appUri) {
    // The string is unescaped before parsing, so an escaped address such as
    // file%3A%2F%2F%2Fandroid_asset%2FappPage.html parses as a file Uri.
    return Uri.parse(unEscapeUrlKeyWord(appUri)).buildUpon();
  }

  /**
   * 功能: 使用萬能地址打開頁面
   * @param path /common/appPage.html
   */
  public void startAppPage(String path){
    // Defaults the page source to "appLocal".
    startAppPage(path, "appLocal");
  }
  public void startAppPage(@NonNull String path, String pageSource){
    path = unEscapeUrlKeyWord(path);
    // A null path comes back null from unEscapeUrlKeyWord, so it is logged and dropped here.
    if(null == path) {
      L.e("AppPageStarterPresenter", "萬能跳轉地址不能為空");
      return;
    }

    // A bare path such as /common/appPage.html parses with a null scheme, so it goes to
    // startWebPage rather than to a module.
    startAppPage(Uri.parse(path), pageSource);
  }

  public void startAppPage(Uri path, String pageSource){
    String utmSourceStr = "=================================\n" +
                          "即将打开：\n" +
                          path.toString() + "\n" +
                          "页面来源为：" + pageSource + "\n" +
                          "=================================\n";
    L.e("path.万能跳转", utmSourceStr);


    //====================================== 打印 跳轉 請求來源 const ================================================//
    StackTraceElement[] stackTrace = Thread.currentThread().
        getStackTrace();

    // The loop runs inside a block synchronized on the stream's lock, so the frames of one call
    // print together and do not interleave with other writers holding that lock.
    PrintStreamOrWriter ps = new WrappedPrintStream(System.out);
    synchronized(ps.lock()) { // ----------------- synchronized -----------------------

        L.i(true,"path.万能跳转", "調用路徑如下：↓ 按時序早晚排列");
      // Walks from the last element to the first, printing the outermost caller first. Only frames
      // from com.welbelia or the app's own package are printed.
      for (int i = stackTrace.length - 1; i >= 0; i --) {
        StackTraceElement element = stackTrace[i];
        String className = element.getClassName();
        String packageName = BaseAppConfiguration.getContext().getPackageName();
        // Removing ".debug" lets frames from a debug build's package ID match the base package
        // name.
        packageName = packageName.replace(".debug", "");
        if (className.startsWith("com.welbelia") ||
            className.startsWith(packageName)
        ) {
          ps.println("\tpath.万能跳转"+"  at " + element);
        }
      }
    } // ----------------- synchronized -----------------------
    //====================================== 打印 跳轉 請求來源 end ================================================//

    String scheme = path.getScheme();
    String host = path.getHost();
    int port = path.getPort();
    String encodedPath = path.getPath();
    String lastPath = path.getLastPathSegment();

    // Web routing happens before pageSource is added, so web addresses reach startWebPage
    // unchanged.
    if (scheme == null) { // 无 scheme 的普通String
      browseWebPage(path);
      return;
    }

    // The match is exact and case-sensitive, so only these four spellings and the empty string
    // count as web. A scheme such as "HTTP" falls through to module routing.
    switch (scheme) {
      case "Http":
      case "Https":
      case "http":
      case "https":
      case "":{
        browseWebPage(path);
        return;
      }
    }

    // 其他 scheme（如 App / app）按模塊頁面打開
    path = path.buildUpon().appendQueryParameter("pageSource", pageSource).build();
    browseAppPage(path);
  }

  private void browseAppPage(Uri path) {
      final String com_welbelia_local_base = "common";
      final String com_welbelia_local_hongkong = "hongkongCommon"; // 香港相关
      final String com_welbelia_local_mainland = "mainlandCommon"; // 内地相关

      final String com_welbelia_local_club = "hkOldMerchant";
      final String com_welbelia_local_pkg = "clubBooking";

      final String com_welbelia_local_booking = "goShopEcommerce";
      final String com_welbelia_local_easyLife = "easyLife";
      final String com_welbelia_local_readnews = "easyMeeting";
      final String com_welbelia_local_activity = "easyActivity"; // 活动频道
      final String com_welbelia_local_push = "announce"; // 公告推送频道
      final String com_welbelia_local_patrolTask = "patrolTask"; // 巡更模块频道

      final String com_welbelia_local_universalAnnounce = "universalAnnounce";

    List<String> pathSegments = path.getPathSegments();
    // The first path segment picks the module, and unknown or missing names fall to the
    // project-custom default. Two segments are usual: "/common/appPage.html" gives "common" and
    // "appPage.html".
    String firstPath = pathSegments.isEmpty() ? "" : pathSegments.get(0);
    String secondPath = pathSegments.size() > 1 ? pathSegments.get(1) : null;

    // check module
    switch(firstPath){
      case com_welbelia_local_base:
        getView().startAppModule1_0Common(path);
        return ;
      case com_welbelia_local_mainland:
        getView().startAppModule1_2MainlandCommon(path);
        return ;
      case com_welbelia_local_hongkong:
        getView().startAppModule1_1HongkongCommon(path);
        return ;
      case com_welbelia_local_club:
        getView().startAppModule2_2hkOldMerchant(path);
        return;
      case com_welbelia_local_pkg:
        getView().startAppModule2_3ClubBooking(path);
        return;
      case com_welbelia_local_booking:
        getView().startAppModule2_1GoShopEcommerce(path);
        return;
      case com_welbelia_local_easyLife:
        getView().startAppModule2_6EasyLife(path);
        return;
      case com_welbelia_local_readnews:
        getView().startAppModule2_9EasyMeeting(path);
        return;
      case com_welbelia_local_activity:
        getView().startAppModule2_8EasyActivity(path);
        return;
      case com_welbelia_local_push:
        getView().startAppModule2_4Announce(path);
        return;
      case com_welbelia_local_universalAnnounce:
        getView().startAppModule2_5UniversalAnnounce(path);
        return;
      case com_welbelia_local_patrolTask:
        getView().startAppModule2_7PatrolTask(path);
        return;

      default:
        getView().startAppModule3_projectCustom(path);
        return;
    }
  }

  private void browseWebPage(Uri path) {
    getView().startWebPage(path);
  }


  //------------------------ static tool 处理萬能地址 ---------------------------//

  /**
   * 功能: 將萬能地址中的關鍵字符轉義
   */
  private static String escapeUrlKeyWord(String path) {
    // Null passes through unchanged, which mirrors the unescape helper.
    if(null == path) {
      return null;
    }
    // "%" itself is not escaped, so any percent sequence already in the input passes through as it
    // is.
    path = path.replace("+", "%2B");
    path = path.replace(" ", "%20");
    path = path.replace("/", "%2F");
    path = path.replace("?", "%3F");
    path = path.replace("\"", "%22");
    path = path.replace(":", "%3A");
    path = path.replace("&", "%26");
    path = path.replace("'", "%27");
    return path;
  }

  public static String generateAppPageUrl(){
    String appPage = "file:///android_asset/appPage.html";
    appPage = escapeUrlKeyWord(appPage);
    return appPage;
  }

  /**
   * Reverses only the eight codes produced by escapeUrlKeyWord, and leaves any other percent
   * sequence as it is. An address holding a raw ":" was not escaped by escapeUrlKeyWord and is
   * returned as it is, so its own percent-encoded query values survive parsing.
   */
  private String unEscapeUrlKeyWord(String path) {
    if(null == path || path.contains(":")) {
      return path;
    }
    path = path.replace("%2B", "+");
    path = path.replace("%20", " ");
    path = path.replace("%2F" ,"/");
    path = path.replace("%3F", "?");
    path = path.replace("%22", "\"");
    path = path.replace("%3A", ":");
    path = path.replace("%26", "&");
    path = path.replace("%27", "'");
    return path;
  }
}
