/*
 * Turns a page code, an optional data value and an optional mall code into navigation. openPage
 * upper-cases the code and tests it against the Constants page codes in one if-else chain; the
 * matching branch either starts an Activity with extras and a transition animation, passes a
 * bundle to APPRoutine.routeToPage, or hands off to openWebView or openExternalBrowser, and
 * unmatched codes fall back to AppFlowDeterminerActivity. openWebView and openExternalBrowser
 * share a step that reads the data value as a JSON map keyed by language and keeps the entry for
 * the current LocaleManager language. The other static helpers start reminder dialogs as
 * Activities for a result, with their texts in Bundle extras, and open the terms page. The class
 * keeps no state of its own; login status and the last mall code are read from global singletons
 * at call time.
 */
package com.valmera.projectsea.common.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.bundle.atelier.AtelierBundle;
import com.valmera.projectsea.base.bundle.atelier.AtelierEndPoint;
import com.valmera.projectsea.base.bundle.atelier.AtelierOffice;
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle;
import com.valmera.projectsea.base.bundle.home.HomeBundle;
import com.valmera.projectsea.base.bundle.home.HomeCategoriesEndPoint;
import com.valmera.projectsea.base.bundle.home.HomeCategoriesK11;
import com.valmera.projectsea.base.bundle.home.HomeEndPoint;
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint;
import com.valmera.projectsea.base.bundle.home.model.HomePageType;
import com.valmera.projectsea.base.bundle.one_parking.OneParkingBundle;
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint;
import com.valmera.projectsea.base.bundle.one_parking.OneParkingLocationPagerTab;
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall;
import com.valmera.projectsea.base.bundle.one_parking.OneParkingParkingOfferTab;
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle;
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint;
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint;
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose;
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingBundle;
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingEndPoint;
import com.valmera.projectsea.base.bundle.scanqrcode.ScanQRCodeBundle;
import com.valmera.projectsea.base.bundle.scanqrcode.ScanQRCodeEndPoint;
import com.valmera.projectsea.base.bundle.webview.WebViewBundle;
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.base.content.user.model.K11Member;
import com.valmera.projectsea.base.content.user.model.K11User;
import com.valmera.projectsea.base.content.user.oneapp.LoginSource;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.MallCode;
import com.valmera.projectsea.base.model.PageCode;
import com.valmera.projectsea.base.model.WebViewType;
import com.valmera.projectsea.base.utils.NavigationEnterStyle;
import com.valmera.projectsea.base.utils.style.theme.WebViewThemeKt;
import com.valmera.projectsea.common.api.Json;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.dialog.DualTitleReminderDialog;
import com.valmera.projectsea.common.dialog.ReminderDialog;
import com.valmera.projectsea.common.dialog.ReminderWithThreeActionsDialog;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.MyApplication;
import com.valmera.projectsea.core.ak.aboutak.AboutAkActivity;
import com.valmera.projectsea.core.ak.arthappening.list.ArtHappeningListActivity;
import com.valmera.projectsea.core.atelier.aboutatelier.AboutAtelierActivity;
import com.valmera.projectsea.core.atelier.privilege.tenant.detail.AtelierTenantDetailActivity;
import com.valmera.projectsea.core.carpark.evcharging.EvChargingActivity;
import com.valmera.projectsea.core.carpark.info.CarParkInfoActivity;
import com.valmera.projectsea.core.carpark.landing.CarParkLandingActivity;
import com.valmera.projectsea.core.concierge.ConciergeListActivity;
import com.valmera.projectsea.core.concierge.ConciergeQueuingRecordListActivity;
import com.valmera.projectsea.core.dining.DiningDetailActivity;
import com.valmera.projectsea.core.dining.DiningListActivity;
import com.valmera.projectsea.core.dining.fnbs.foodordering.FOOrderStatusActivity;
import com.valmera.projectsea.core.dining.fnbs.queuing.DiningTableQueuingActivity;
import com.valmera.projectsea.core.dining.fnbs.record.MyOrderDetailActivity;
import com.valmera.projectsea.core.dining.fnbs.record.MyOrderHistoryActivity;
import com.valmera.projectsea.core.dining.fnbs.record.MyRecordActivity;
import com.valmera.projectsea.core.directory.list.DirectoryListActivity;
import com.valmera.projectsea.core.favourite.FavouriteListActivity;
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailActivity;
import com.valmera.projectsea.core.general.appflow.AppFlowDeterminerActivity;
import com.valmera.projectsea.core.general.generalcontent.GeneralContentActivity;
import com.valmera.projectsea.core.general.terms.TermsActivity;
import com.valmera.projectsea.core.gentryclub.aboutgentryclub.AboutGentryClubActivity;
import com.valmera.projectsea.core.gentryclub.facility.detail.GentryClubFacilityDetailActivity;
import com.valmera.projectsea.core.gentryclub.privilege.detail.GentryClubPrivilegeDetailActivity;
import com.valmera.projectsea.core.home.event.detail.HomeEventDetailActivity;
import com.valmera.projectsea.core.kdollar.faq.KDollarFaqActivity;
import com.valmera.projectsea.core.kdollar.merchant.KDollarMerchantListActivity;
import com.valmera.projectsea.core.kdollar.usekdollar.UseKDollarActivity;
import com.valmera.projectsea.core.orderhistory.detail.OrderHistoryDetailActivity;
import com.valmera.projectsea.core.orderhistory.list.StoreMyOrderListActivity;
import com.valmera.projectsea.core.privilege.PrivilegeActivity;
import com.valmera.projectsea.core.privilege.birthdaydelight.detail.BirthdayDelightDetailActivity;
import com.valmera.projectsea.core.privilege.detail.OtherDetailActivity;
import com.valmera.projectsea.core.privilege.promotion.detail.PromotionDetailActivity;
import com.valmera.projectsea.core.privilege.yearroundoffer.detail.YearRoundOfferDetailActivity;
import com.valmera.projectsea.core.promotion.GeneralPromotionDetailActivity;
import com.valmera.projectsea.core.reward.detail.redeemable.RewardDetailActivity;
import com.valmera.projectsea.core.reward.detail.redeemed.MyRewardDetailActivity;
import com.valmera.projectsea.core.reward.list.redeemable.RewardListActivity;
import com.valmera.projectsea.core.reward.list.redeemed.MyRewardListActivity;
import com.valmera.projectsea.core.setting.aboutklub11.AboutKlub11Activity;
import com.valmera.projectsea.core.sightseeing.SightseeingDetailActivity;
import com.valmera.projectsea.core.specialevent.checkinevent.CheckInEventActivity;
import com.valmera.projectsea.core.store.about.AboutK11StoreActivity;
import com.valmera.projectsea.core.store.campaign.StoreCampaignActivity;
import com.valmera.projectsea.core.store.checkout.StoreCheckoutActivity;
import com.valmera.projectsea.core.store.lookbook.StoreLookbookActivity;
import com.valmera.projectsea.core.store.product.detail.StoreProductDetailActivity;
import com.valmera.projectsea.core.store.shoppingbag.StoreShoppingBagActivity;
import com.valmera.projectsea.core.tour.TourListActivity;
import com.valmera.projectsea.core.tour.guided.detail.TourGuidedDetailActivity;
import com.valmera.projectsea.core.transactionrecord.TransactionRecordActivity;
import com.valmera.projectsea.core.wayfinding.tour.artpiece.detail.ArtPieceDetailActivity;
import com.valmera.projectsea.home.forest.sportandlifestyle.ForestSportLifeStyleActivity;
import com.valmera.projectsea.oneapp.APPRoutine;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * Only static helpers, so callers never create an instance. Each method starts its destination at
 * once and returns nothing. The dialog helpers report back through onActivityResult of the
 * Activity or Fragment that started them, keyed by the request code given here.
 */
public class AppFlowController {
    /**
     * Starts ReminderDialog as an Activity for a result, with a title, a message and two button
     * labels. The request code goes both into the extras and into startActivityForResult, so the
     * dialog and the caller's onActivityResult see the same value. The context must be an
     * Activity, because the cast below throws ClassCastException for any other Context. The fade
     * pair passed to overridePendingTransition applies only to this one transition.
     */
    public static void openReminderDialog(Context context, int requestCode, String title, String message, String primaryText, String negativeText) {
        Intent intent = new Intent(context, ReminderDialog.class);
        Bundle bundle = new Bundle();
        // These keys (request_code, title, message, primary_button_text, negative_button_text)
        // must match the ones ReminderDialog reads. A key renamed on one side only is read back
        // from the Bundle as null.
        bundle.putInt("request_code", requestCode);
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("primary_button_text", primaryText);
        bundle.putString("negative_button_text", negativeText);
        intent.putExtras(bundle);
        ((Activity)context).startActivityForResult(intent, requestCode);
        ((Activity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Same launch as the two-button reminder, but it targets ReminderWithThreeActionsDialog and
     * adds secondary_button_text for a third button. overridePendingTransition(0, 0) turns off the
     * enter and exit animation instead of fading.
     */
    public static void openReminderWithThreeActionsDialog(Context context, int requestCode, String title, String message, String primaryText, String secondaryText,  String negativeText) {
        Intent intent = new Intent(context, ReminderWithThreeActionsDialog.class);
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", requestCode);
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("primary_button_text", primaryText);
        bundle.putString("secondary_button_text", secondaryText);
        bundle.putString("negative_button_text", negativeText);
        intent.putExtras(bundle);
        ((Activity)context).startActivityForResult(intent, requestCode);
        ((Activity)context).overridePendingTransition(0, 0);
    }

    /**
     * Overload with only a primary button. No negative text is put, and primary_button_bg_color
     * carries a colour int for that button. Java picks this overload because the last argument is
     * an int; a String in that position selects the two-button overload above instead.
     */
    public static void openReminderDialog(Context context, int requestCode, String title, String message, String primaryText, int primaryButtonBgColor) {
        Intent intent = new Intent(context, ReminderDialog.class);
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", requestCode);
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("primary_button_text", primaryText);
        bundle.putInt("primary_button_bg_color", primaryButtonBgColor);
        intent.putExtras(bundle);
        ((Activity)context).startActivityForResult(intent, requestCode);
        ((Activity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Starts the three-action dialog from a Fragment, so the result arrives in that Fragment's
     * onActivityResult rather than its host Activity's. The context is cast to Activity only to
     * switch off the transition animation, so it should be the Fragment's host Activity.
     */
    public static void openReminderWithThreeActionsDialog(Context context,
                                                        Fragment fragment,
                                                        int requestCode,
                                                        String title,
                                                        String message,
                                                        String primaryText,
                                                        String secondaryText,
                                                        String negativeText) {
        // The Bundle is built exactly as in the Activity-based three-action overload, so both
        // variants give the dialog the same extras and only the result target differs.
        Intent intent = new Intent(context, ReminderWithThreeActionsDialog.class);
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", requestCode);
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("primary_button_text", primaryText);
        bundle.putString("secondary_button_text", secondaryText);
        bundle.putString("negative_button_text", negativeText);
        intent.putExtras(bundle);
        // Started through the Fragment, not the Activity, which is what sends the result back to
        // the Fragment.
        fragment.startActivityForResult(intent, requestCode);
        ((Activity)context).overridePendingTransition(0, 0);
    }
    /**
     * Two-button reminder that also puts message_highlight, a second string the dialog gets beside
     * the message. The other extras and the fade launch match the first overload.
     */
    public static void openReminderDialog(Context context, int requestCode, String title, String message, String messageHighlight, String primaryText, String negativeText) {
        Intent intent = new Intent(context, ReminderDialog.class);
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", requestCode);
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("message_highlight", messageHighlight);
        bundle.putString("primary_button_text", primaryText);
        bundle.putString("negative_button_text", negativeText);
        intent.putExtras(bundle);
        ((Activity)context).startActivityForResult(intent, requestCode);
        ((Activity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Two-button reminder started from a Fragment. The result goes to the Fragment, while the fade
     * animation is applied through the context, which must be an Activity for the cast to succeed.
     */
    public static void openReminderDialog(Context context, Fragment fragment, int requestCode, String title, String message, String primaryText, String negativeText) {
        Intent intent = new Intent(context, ReminderDialog.class);
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", requestCode);
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("primary_button_text", primaryText);
        bundle.putString("negative_button_text", negativeText);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
        ((Activity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Starts DualTitleReminderDialog with parallel lists of titles and messages. Unlike the other
     * dialogs, its extras use KEY_PARAM_-prefixed names, and the request code is not put into the
     * Bundle; it is only passed to startActivityForResult. Both lists must be non-null, since
     * toArray is called on them directly.
     */
    public static void openDualTitleReminderDialog(Context context, int requestCode, List<String> dualTitleList, List<String> dualMessageList, String primaryText, String negativeText) {
        Intent intent = new Intent(context, DualTitleReminderDialog.class);
        Bundle bundle = new Bundle();
        // toArray(new String[0]) lets the list size the array, so a two-item list gives a
        // String[2]. Titles and messages travel as two separate arrays, so a title matches its
        // message only by position in both lists.
        bundle.putStringArray("KEY_PARAM_TITLE_LIST", dualTitleList.toArray(new String[0]));
        bundle.putStringArray("KEY_PARAM_MESSAGE_LIST", dualMessageList.toArray(new String[0]));
        bundle.putString("KEY_PARAM_PRIMARY_BUTTON_TEXT", primaryText);
        bundle.putString("KEY_PARAM_NEGATIVE_BUTTON_TEXT", negativeText);
        intent.putExtras(bundle);
        ((Activity)context).startActivityForResult(intent, requestCode);
        ((Activity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Opens an in-app web view for dataValue, which may be a plain URL or a JSON object mapping
     * language keys to URLs. The entry for the current language is picked, pageCode chooses the
     * header and navigation layout, and the result is routed as a WebViewBundle through
     * APPRoutine. Nothing happens when ObjectUtil.isNull reports dataValue, or when no URL is left
     * after the language pick. pageCode is the receiver of equalsIgnoreCase below, so it must not
     * be null.
     */
    public static void openWebView(Activity activity, String pageCode, String dataValue, String mallCode) {
        if (!ObjectUtil.isNull(dataValue)) {
            Type keyValuePairType;
            HashMap<String, String> map;
            // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type at
            // runtime, so Json.decode can build a typed map instead of a raw one.
            keyValuePairType = new TypeToken<HashMap<String, String>>() {}.getType();
            map = (HashMap<String, String>) Json.decode(dataValue, keyValuePairType);
            DIYDebug.log("Website Url Map: " + map);
            // When decoding yields no map, the original dataValue is kept and used as the URL.
            // This is how callers that pass a plain URL still reach the web view.
            if (map!=null) {
                // Language code to map key: en reads "en", zh-cn reads "sc", zh-hk reads "tc". For
                // {"en":"A","tc":"B"} under zh-hk the URL becomes B. Under zh-cn, get("sc")
                // returns null and the guard further down stops the launch. Any other language
                // code matches no case, so dataValue stays the whole JSON text.
                switch (LocaleManager.getCurrentLanguageCode()) {
                    case "en":
                        dataValue = map.get("en");
                        break;
                    case "zh-cn":
                        dataValue = map.get("sc");
                        break;
                    case "zh-hk":
                        dataValue = map.get("tc");
                        break;
                }
            }
            DIYDebug.log("Final Website Url: " + dataValue);
            // These defaults apply to PAGE_CODE_WEBSITE and to every other code not listed below:
            // the regular web view page with browser controls and a header.
            PageCode targetPageCode = PageCode.WEBVIEW;
            WebViewType webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER;
            // Each variant pairs a PageCode with a WebViewType. The two no-back codes share
            // WITHOUT_CONTROLLER_AND_HEADER and differ only in PageCode, so any difference between
            // them depends on the page code given to the router.
            if (pageCode.equalsIgnoreCase(Constants.PAGE_CODE_WEBVIEW_NO_NAV_NO_REFRESH)) {
                targetPageCode = PageCode.WEBVIEW_NO_NAV_NO_RFSH;
                webViewType = WebViewType.WITHOUT_CONTROLLER_WITH_HEADER;
            } else if (pageCode.equalsIgnoreCase(Constants.PAGE_CODE_WEBVIEW_NO_NAV_AUTO_REFRESH)) {
                targetPageCode = PageCode.WEBVIEW_NO_NAV_AUTO_RFSH;
                webViewType = WebViewType.WITHOUT_CONTROLLER_WITH_TRANSPARENT_HEADER;
            } else if(pageCode.equalsIgnoreCase(Constants.PAGE_CODE_WEBVIEW_NO_NAV_NO_BACK_NO_REFRESH)) {
                targetPageCode = PageCode.WEBVIEW_NO_NAV_NO_BACK_NO_RFSH;
                webViewType = WebViewType.WITHOUT_CONTROLLER_AND_HEADER;
            }
            else if(pageCode.equalsIgnoreCase(Constants.PAGE_CODE_WEBVIEW_NO_NAV_NO_BACK_AUTO_REFRESH)) {
                targetPageCode = PageCode.WEBVIEW_NO_NAV_NO_BACK_AUTO_RFSH;
                webViewType = WebViewType.WITHOUT_CONTROLLER_AND_HEADER;
            }
            // A second null check covers the value produced by the language lookup. A missing map
            // key makes it null even when the input was not.
            if(!ObjectUtil.isNull(dataValue)) {
                // APPRoutine chooses and starts the destination from the bundle. The mall key is
                // turned into a MallCode here. The theme is built from the same webViewType that
                // is also passed in the argument, so the two stay consistent only if both come
                // from that one variable. Enter style is LeftInLeftOut, and the remaining literals
                // are passed as written.
                new APPRoutine().routeToPage(activity,
                        new WebViewBundle(AppStyle.K11,
                                MallCode.Companion.getMallCodeByKey(mallCode),
                                targetPageCode,
                                new WebViewFragmentArgument(WebViewThemeKt.getWebViewTheme(AppStyle.K11,
                                                                            webViewType,
                                                                            null),
                                                            NavigationEnterStyle.LeftInLeftOut,
                                                            dataValue,
                                                            webViewType,
                                                            "",
                                                            "",
                                                            "button_general_back",
                                                            "Gen-Webview",
                                                            "Gen-Webview",
                                                            null,
                                                            null,
                                                            false,
                                                            null,
                                                            null,
                                                            null,
                                                            null),
                                                            false, null));
            }
        }
    }

    /**
     * Opens dataValue in an app outside this one through ACTION_VIEW, after the same language-map
     * pick as openWebView. The URL is launched only when it is non-null and its trimmed text
     * matches Patterns.WEB_URL; otherwise the call does nothing.
     */
    public static void openExternalBrowser(Context context, String dataValue) {
        if (!ObjectUtil.isNull(dataValue)) {
            Type keyValuePairType;
            HashMap<String, String> map;
            keyValuePairType = new TypeToken<HashMap<String, String>>() {}.getType();
            // Same decode as in openWebView: a plain URL that yields no map is used unchanged, and
            // a map is narrowed to one language entry below.
            map = (HashMap<String, String>) Json.decode(dataValue, keyValuePairType);
            DIYDebug.log("Website Url Map: " + map);
            if (map!=null) {
                switch (LocaleManager.getCurrentLanguageCode()) {
                    case "en":
                        dataValue = map.get("en");
                        break;
                    case "zh-cn":
                        dataValue = map.get("sc");
                        break;
                    case "zh-hk":
                        dataValue = map.get("tc");
                        break;
                }
            }
            DIYDebug.log("Final Website Url: " + dataValue);
            // Patterns.WEB_URL also accepts host names without a scheme, which is why the next
            // step may have to add one before the text becomes a Uri.
            if (!ObjectUtil.isNull(dataValue) && Patterns.WEB_URL.matcher(dataValue.trim()).matches()) {
                String finalUrl;
                if (!dataValue.trim().startsWith("http://") && !dataValue.trim().startsWith("https://"))
                    finalUrl = "http://" + dataValue.trim();
                else
                    finalUrl = dataValue;
                // Trimming here covers the branch where finalUrl kept the untrimmed dataValue, so
                // surrounding spaces never reach Uri.parse.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl.trim()));
                context.startActivity(intent);
            }
        }
    }

    /**
     * Starts TermsActivity with the given title and terms_type strings passed through unchanged.
     * The context must be an Activity, because the slide transition is applied through a cast.
     */
    public static void openTermsPage(Context context, String title, String termsType) {
        Intent intent = new Intent(context, TermsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("terms_type", termsType);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * Central router. It maps a page code, an optional data value and an optional mall code to a
     * screen. Depending on the code, the data value is an id, a URL or language map, a phone spec,
     * an email spec or a tab key. Branches are tried top to bottom and the first constant equal to
     * pageCode (ignoring case) wins, so if two constants ever share a value only the earlier
     * branch runs. Login-only destinations do nothing when K11UserManager reports no login, and
     * unmatched codes go to AppFlowDeterminerActivity.
     */
    public static void openPage(Activity activity, String pageCode, String dataValue, String mallCode) {
        // A null page code ends the call with no navigation, which also keeps the toUpperCase call
        // below from throwing.
        if(ObjectUtil.isNull(pageCode))
            return;

        // Upper-casing does not change the equalsIgnoreCase tests. It does fix the form of the
        // code sent on as destination_id to PrivilegeActivity and AppFlowDeterminerActivity, and
        // the code handed to openWebView.
        pageCode = pageCode.toUpperCase();

        // An explicit mall code is upper-cased. A null or empty one is replaced by the API key of
        // the last mall used in the K11 style, so the branches below get either the caller's code
        // or that stored key.
        if (mallCode != null && !mallCode.isEmpty()) {
            mallCode = mallCode.toUpperCase();
        } else {
            mallCode = GlobalOneAppData.INSTANCE.getLastMallCode(AppStyle.K11).getKeyApi();
        }

        // Direct pushes like this one call startActivity and then overridePendingTransition
        // straight after. That is the point where the platform takes the slide-left pair for this
        // transition; called later, it would have no effect.
        if(Constants.PAGE_CODE_ABOUT_KLUB_11.equalsIgnoreCase(pageCode)) {
            activity.startActivity(new Intent(activity, AboutKlub11Activity.class));
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_LOGIN.equalsIgnoreCase(pageCode)) {
            //decide which page to go
            new APPRoutine().routeToPage(activity,
                    new OneLoginBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.ONE_LOGIN_K11_LOGIN_PHONE,
                            new OneLoginEntryPoint.Normal(),
                            new OneLoginEndPoint.LoginPhone(
                                    OneLoginPurpose.K11,
                                    true
                            )
                    )
            );
        } else if(Constants.PAGE_CODE_LOGIN_FROM_FOOD_ORDERING.equalsIgnoreCase(pageCode)) {
            // Same login phone page as the plain login branch above. Only the entry point differs:
            // it carries LoginSource.FOOD_ORDERING_CART, so the login flow receives the food
            // ordering cart as its source.
            new APPRoutine().routeToPage(activity,
                    new OneLoginBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.ONE_LOGIN_K11_LOGIN_PHONE,
                            new OneLoginEntryPoint.FromFoodOrderingCart(LoginSource.FOOD_ORDERING_CART),
                            new OneLoginEndPoint.LoginPhone(
                                    OneLoginPurpose.K11,
                                    true
                            )
                    )
            );
        } else if(Constants.PAGE_CODE_LOGIN_FROM_ESHOP.equalsIgnoreCase(pageCode)) {
            // Login from the online shop cart. The entry point carries LoginSource.ESHOP_CART, and
            // the end point and page code match the other two login branches.
            new APPRoutine().routeToPage(activity,
                    new OneLoginBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.ONE_LOGIN_K11_LOGIN_PHONE,
                            new OneLoginEntryPoint.FromEShopCart(LoginSource.ESHOP_CART),
                            new OneLoginEndPoint.LoginPhone(
                                    OneLoginPurpose.K11,
                                    true
                            )
                    )
            );
        } else if(Constants.PAGE_CODE_PRIVILEGE_PROMOTION_LIST.equalsIgnoreCase(pageCode)) {
            // No destination_id extra is set here, so PrivilegeActivity opens in its default
            // state. Compare the list branch further down, which passes the page code as
            // destination_id.
            activity.startActivity(new Intent(activity, PrivilegeActivity.class));
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_REWARD_LIST.equalsIgnoreCase(pageCode)) {
            // The reward list needs login. A logged-out user gets no screen and no prompt, so a
            // caller that wants a login step must check before calling.
            if(K11UserManager.INSTANCE.isLogin()) {
                activity.startActivity(new Intent(activity, RewardListActivity.class));
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
            }
        } else if(Constants.PAGE_CODE_TRANSACTION_RECORD_KLUB_POINT.equalsIgnoreCase(pageCode)) {
            // The transaction record is login-only and opens without a tab extra. The spending
            // branch below reuses the same Activity with the spending tab preselected.
            if(K11UserManager.INSTANCE.isLogin()) {
                activity.startActivity(new Intent(activity, TransactionRecordActivity.class));
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
            }
        } else if(Constants.PAGE_CODE_FO_ORDER_STATUS.equalsIgnoreCase(pageCode)) {
            // Order status takes an int order_id converted from dataValue, and slides up instead
            // of left. The receiver must read it as an int, since putExtra fixes the extra's type.
            if(K11UserManager.INSTANCE.isLogin()) {
                Intent intent = new Intent(activity, FOOrderStatusActivity.class);
                intent.putExtra("order_id", ObjectUtil.convertStrToInt(dataValue));
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
            }
        } else if(Constants.PAGE_CODE_MY_REWARD.equalsIgnoreCase(pageCode) || Constants.PAGE_CODE_UKLUB_MY_REWARD.equalsIgnoreCase(pageCode) ) {
            // Two page codes share this branch; both open the redeemed reward list for a logged-in
            // user.
            if(K11UserManager.INSTANCE.isLogin()) {
                activity.startActivity(new Intent(activity, MyRewardListActivity.class));
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
            }
        } else if(Constants.PAGE_CODE_HOME.equalsIgnoreCase(pageCode)) {
            // Home is reached through APPRoutine with a HomeBundle whose GotoTab end point selects
            // the Home tab of the K11_OLD_HOME page.
            new APPRoutine().routeToPage(activity,
                    new HomeBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.K11_OLD_HOME,
                            new HomeEndPoint.GotoTab(
                                    HomePageType.Home.INSTANCE
                            ),
                            false
                    )
            );
        } else if(Constants.PAGE_CODE_EVENT_LIST.equalsIgnoreCase(pageCode)) {
            // The event list is not its own screen. The home categories page opens with the
            // Happenings category JSON key, and the promotion list branch below does the same with
            // Promotions.
            new APPRoutine().routeToPage(activity,
                    new HomeBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.HOME_CATEGORIES,
                            new HomeEndPoint.GotoHomeCategories(
                                    new HomeCategoriesEndPoint(
                                            HomeCategoriesK11.Happenings.getJsonKey()
                                    )
                            ),
                            false
                    )
            );
        } else if(Constants.PAGE_CODE_EVENT_DETAIL.equalsIgnoreCase(pageCode)) {
            // Event detail takes the id as an int under event_id and needs no login.
            Intent intent = new Intent(activity, HomeEventDetailActivity.class);
            intent.putExtra("event_id", ObjectUtil.convertStrToInt(dataValue));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_PROMOTION_LIST.equalsIgnoreCase(pageCode)) {
            new APPRoutine().routeToPage(activity,
                    new HomeBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.HOME_CATEGORIES,
                            new HomeEndPoint.GotoHomeCategories(
                                    new HomeCategoriesEndPoint(
                                            HomeCategoriesK11.Promotions.getJsonKey()
                                    )
                            ),
                            false
                    )
            );
        } else if(Constants.PAGE_CODE_PROMOTION_DETAIL.equalsIgnoreCase(pageCode)) {
            // Promotion detail receives an int promotion_id and the resolved mall code under
            // entrance_mall_code. The privilege promotion detail further down sends promotion_id
            // as a String, so its receiver reads a different type under the same key name.
            Intent intent = new Intent(activity, GeneralPromotionDetailActivity.class);
            intent.putExtra("promotion_id", ObjectUtil.convertStrToInt(dataValue));
            intent.putExtra("entrance_mall_code", mallCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_REGISTER.equalsIgnoreCase(pageCode)) {
            //go register
            new APPRoutine().routeToPage(activity,
                    new OneLoginBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.ONE_LOGIN_K11_REG_INTRO,
                            new OneLoginEntryPoint.Normal(),
                            new OneLoginEndPoint.RegisterPhone(OneLoginPurpose.K11)
                    )
            );
        } else if(Constants.PAGE_CODE_MEMBERSHIP.equalsIgnoreCase(pageCode) || Constants.PAGE_CODE_MEMBERSHIP_OLD.equalsIgnoreCase(pageCode)) {
            // The current and old membership codes both route to the membership page, with the
            // member club tab set for the K11 club.
            new APPRoutine().routeToPage(activity,
                    new HomeBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.K11_MEMBERSHIP,
                            new HomeEndPoint.GotoTabMemberClub(
                                    new MemberClubEndPoint.K11()
                            ),
                            false
                    )
            );
        } else if(Constants.PAGE_CODE_PRIVILEGE_PROMOTION_DETAIL.equalsIgnoreCase(pageCode)) {
            // Privilege promotion detail passes dataValue unchanged as a String promotion_id.
            Intent intent = new Intent(activity, PromotionDetailActivity.class);
            intent.putExtra("promotion_id", dataValue);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_PRIVILEGE_YEAR_ROUND_OFFER_LIST.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_PRIVILEGE_BIRTHDAY_DELIGHTS_LIST.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_PRIVILEGE_PARKING_PRIVILEGE.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_AK_PRIVILEGE_LIST.equalsIgnoreCase(pageCode)) {
            // These four codes open PrivilegeActivity with the upper-cased page code itself as
            // destination_id. A check on that extra inside the Activity sees the upper-case form.
            Intent intent = new Intent(activity, PrivilegeActivity.class);
            intent.putExtra("destination_id", pageCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_PRIVILEGE_YEAR_ROUND_OFFER_DETAIL.equalsIgnoreCase(pageCode)) {
            // Year-round offer detail keeps its id as a String under year_round_offer_id.
            Intent intent = new Intent(activity, YearRoundOfferDetailActivity.class);
            intent.putExtra("year_round_offer_id", dataValue);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_PRIVILEGE_BIRTHDAY_DELIGHTS_DETAIL.equalsIgnoreCase(pageCode)) {
            // Birthday delight detail keeps its id as a String under birthday_delight_id.
            Intent intent = new Intent(activity, BirthdayDelightDetailActivity.class);
            intent.putExtra("birthday_delight_id", dataValue);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if (Constants.PAGE_CODE_MY_REWARD_DETAIL.equalsIgnoreCase(pageCode)) {
            // Redeemed reward detail is login-only and passes the id as a String my_reward_id.
            if(K11UserManager.INSTANCE.isLogin()) {
                Intent intent = new Intent(activity, MyRewardDetailActivity.class);
                intent.putExtra("my_reward_id", dataValue);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
            }
        } else if (Constants.PAGE_CODE_REWARD_DETAIL.equalsIgnoreCase(pageCode)) {
            // Redeemable reward detail needs no login and sends the String reward_id together with
            // the resolved mall_code.
            Intent intent = new Intent(activity, RewardDetailActivity.class);
            intent.putExtra("reward_id", dataValue);
            intent.putExtra("mall_code", mallCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_MY_KLUB_POINT.equalsIgnoreCase(pageCode)) {
            // The klub point balance is shown in the KDP style. The bundle switches AppStyle to
            // KDP while keeping the resolved mall code, and targets the balance page.
            new APPRoutine().routeToPage(activity,
                    new AnyPageAppBundle(
                            AppStyle.KDP,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.KDP_USE_K_DOLLAR_BALANCE
                    )
            );
        } else if(Constants.PAGE_CODE_USE_K_DOLLAR.equalsIgnoreCase(pageCode)) {
            // Spending K dollars needs login; logged-out calls do nothing.
            if(K11UserManager.INSTANCE.isLogin()) {
                activity.startActivity(new Intent(activity, UseKDollarActivity.class));
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
            }
        } else if(Constants.PAGE_CODE_K_DOLLAR_MERCHANT_LIST.equalsIgnoreCase(pageCode)) {
            activity.startActivity((new Intent(activity, KDollarMerchantListActivity.class)));
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_ABOUT_K_DOLLAR.equalsIgnoreCase(pageCode)) {
            // About K dollar reuses AboutKlub11Activity and preselects its tab with selected_tab
            // k_dollar. The concierge perks branch further down does the same with another tab
            // key.
            Intent intent = new Intent(activity, AboutKlub11Activity.class);
            intent.putExtra("selected_tab", "k_dollar");
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_K_DOLLAR_FAQ.equalsIgnoreCase(pageCode)) {
            activity.startActivity((new Intent(activity, KDollarFaqActivity.class)));
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_TRANSACTION_RECORD_SPENDING.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_TRANSACTION_RECORD_SPENDING_OLD.equalsIgnoreCase(pageCode)) {
            // Both spending codes open the transaction record with
            // Constants.TRANSACTION_RECORD_TAB.SPENDING as the tab extra, and only for a logged-in
            // user.
            if(K11UserManager.INSTANCE.isLogin()) {
                Intent intent = new Intent(activity, TransactionRecordActivity.class);
                intent.putExtra("tab", Constants.TRANSACTION_RECORD_TAB.SPENDING);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
            }
        } else if(Constants.PAGE_CODE_NOTIFICATION_PROMOTION.equalsIgnoreCase(pageCode)) {
            // The promotion and admin notification codes both lead to the NOTIFICATION_K11 page;
            // no data value is forwarded.
            new APPRoutine().routeToPage(activity,
                    new AnyPageAppBundle(AppStyle.K11,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.NOTIFICATION_K11
                            )
            );
        } else if(Constants.PAGE_CODE_NOTIFICATION_ADMIN.equalsIgnoreCase(pageCode)) {
            new APPRoutine().routeToPage(activity,
                    new AnyPageAppBundle(AppStyle.K11,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.NOTIFICATION_K11
                    )
            );
        } else if(Constants.PAGE_CODE_CAR_PARK_LANDING.equalsIgnoreCase(pageCode)) {
            // Car park screens get the resolved mall_code, which after the defaulting above is
            // either the caller's code or the last mall used.
            Intent intent = new Intent(activity, CarParkLandingActivity.class);
            intent.putExtra("mall_code", mallCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_CAR_PARK_OFFER.equalsIgnoreCase(pageCode)) {
            Intent intent = new Intent(activity, CarParkInfoActivity.class);
            intent.putExtra("mall_code", mallCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_CAR_PARK_EV_CHARGING.equalsIgnoreCase(pageCode)) {
            Intent intent = new Intent(activity, EvChargingActivity.class);
            intent.putExtra("mall_code", mallCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if (Constants.PAGE_CODE_SHOP_LIST.equalsIgnoreCase(pageCode)) {
            Intent intent = new Intent(activity, DirectoryListActivity.class);
            intent.putExtra("mall_code", mallCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_DINING_LIST_ALL.equalsIgnoreCase(pageCode)) {
            // current_tab selects the DiningListActivity tab: 0 for all, 1 for table queuing, 2
            // for table reservation. The food order code below also sends 0, so it opens on the
            // same tab as the all list.
            Intent intent = new Intent(activity, DiningListActivity.class);
            intent.putExtra("mall_code", mallCode);
            intent.putExtra("current_tab", 0);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_DINING_LIST_TABLE_QUEUING.equalsIgnoreCase(pageCode)) {
            Intent intent = new Intent(activity, DiningListActivity.class);
            intent.putExtra("mall_code", mallCode);
            intent.putExtra("current_tab", 1);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_DINING_LIST_TABLE_RESERVATION.equalsIgnoreCase(pageCode)) {
            Intent intent = new Intent(activity, DiningListActivity.class);
            intent.putExtra("mall_code", mallCode);
            intent.putExtra("current_tab", 2);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_DINING_LIST_FOOD_ORDER.equalsIgnoreCase(pageCode)) {
            // The food order list sends current_tab 0, the same value as the all list above.
            Intent intent = new Intent(activity, DiningListActivity.class);
            intent.putExtra("mall_code", mallCode);
            intent.putExtra("current_tab", 0);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if (Constants.PAGE_CODE_DINING_DETAIL.equalsIgnoreCase(pageCode)) {
            // Dining detail sends the mall code under mallCode, not mall_code as the list screens
            // do, and sends restaurant_id as an int.
            Intent intent = new Intent(activity, DiningDetailActivity.class);
            intent.putExtra("restaurant_id", ObjectUtil.convertStrToInt(dataValue));
            intent.putExtra("mallCode", mallCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_MY_DINING_RECORD_FOOD_ORDER_LIST.equalsIgnoreCase(pageCode)) {
            if (K11UserManager.INSTANCE.isLogin()) {
                // MyRecordActivity tab values used in this chain: 0 for table queuing, 1 for table
                // reservation, 2 for food order. All three record branches need login and slide
                // up.
                Intent intent = new Intent(activity, MyRecordActivity.class);
                intent.putExtra("tab", 2);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
            }
        } else if(Constants.PAGE_CODE_MY_DINING_RECORD_FOOD_ORDER_HISTORY_LIST.equalsIgnoreCase(pageCode)) {
            if (K11UserManager.INSTANCE.isLogin()) {
                // Food order history needs login and opens with no extras.
                activity.startActivity(new Intent(activity, MyOrderHistoryActivity.class));
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
            }
        } else if(Constants.PAGE_CODE_MY_DINING_RECORD_FOOD_ORDER_DETAIL.equalsIgnoreCase(pageCode)) {
            if (K11UserManager.INSTANCE.isLogin()) {
                // Food order detail needs login and passes order_id as an int converted from
                // dataValue.
                Intent intent = new Intent(activity, MyOrderDetailActivity.class);
                intent.putExtra("order_id", ObjectUtil.convertStrToInt(dataValue));
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
            }
        } else if(Constants.PAGE_CODE_DINING_TABLE_QUEUING_DETAIL.equalsIgnoreCase(pageCode)) {
            // Table queuing for one restaurant needs no login and takes restaurant_id as an int.
            Intent intent = new Intent(activity, DiningTableQueuingActivity.class);
            intent.putExtra("restaurant_id", ObjectUtil.convertStrToInt(dataValue));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_MY_DINING_RECORD_TABLE_QUEUING_LIST.equalsIgnoreCase(pageCode)) {
            if (K11UserManager.INSTANCE.isLogin()) {
                Intent intent = new Intent(activity, MyRecordActivity.class);
                intent.putExtra("tab", 0);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
            }
        } else if(Constants.PAGE_CODE_MY_DINING_RECORD_TABLE_RESERVATION_LIST.equalsIgnoreCase(pageCode)) {
            if (K11UserManager.INSTANCE.isLogin()) {
                Intent intent = new Intent(activity, MyRecordActivity.class);
                intent.putExtra("tab", 1);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
            }
        } else if(Constants.PAGE_CODE_WEBSITE.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_WEBSITE_FROM_MENU.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_WEBSITE_CHECK_IN_MEMBER_ACTIVITY.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_WEBVIEW_NO_NAV_NO_REFRESH.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_WEBVIEW_NO_NAV_AUTO_REFRESH.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_WEBVIEW_NO_NAV_NO_BACK_NO_REFRESH.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_WEBVIEW_NO_NAV_NO_BACK_AUTO_REFRESH.equalsIgnoreCase(pageCode)) {
            // Every website and webview code goes through openWebView with the upper-cased code.
            // openWebView picks a layout for the four no-nav codes and uses the default layout for
            // the rest.
            openWebView(activity, pageCode, dataValue, mallCode);
        } else if(Constants.PAGE_CODE_GENERAL_CONTENT.equalsIgnoreCase(pageCode) || Constants.PAGE_CODE_GENERAL_CONTENT_OLD.equalsIgnoreCase(pageCode)) {
            // The current and old general content codes share one screen, and the id stays a
            // String.
            Intent intent = new Intent(activity, GeneralContentActivity.class);
            intent.putExtra("general_content_id", dataValue);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_KULTURE_11.equalsIgnoreCase(pageCode)) {
            // Fixed language URLs: zh-hk and zh-cn each get their own path, and any other language
            // gets the English page. The plain URL then goes through openWebView's language-map
            // step, is used as is when no map is decoded, and gets the default website layout
            // because PAGE_CODE_WEBSITE is passed.
            String wzKul11Url;
            if(LocaleManager.getCurrentLanguageCode().equalsIgnoreCase("zh-hk")) {
                wzKul11Url = "https://mall.example/zh-hk/art-and-culture/";
            } else if(LocaleManager.getCurrentLanguageCode().equalsIgnoreCase("zh-cn")) {
                wzKul11Url = "https://mall.example/zh-cn/art-and-culture/";
            } else {
                wzKul11Url = "https://mall.example/art-and-culture/#culture";
            }
            openWebView(activity, Constants.PAGE_CODE_WEBSITE , wzKul11Url, mallCode);
        } else if(Constants.PAGE_CODE_WORKSHOP.equalsIgnoreCase(pageCode)) {
            // Both Chinese locales get the same workshop page; any other language gets the English
            // one. It opens with the default website layout.
            String wzKkaUrl;
            if(LocaleManager.getCurrentLanguageCode().equalsIgnoreCase("zh-hk")) {
                wzKkaUrl = "https://workshop.example/tc/";
            } else if(LocaleManager.getCurrentLanguageCode().equalsIgnoreCase("zh-cn")) {
                wzKkaUrl = "https://workshop.example/tc/";
            } else {
                wzKkaUrl = "https://workshop.example/en/";
            }
            openWebView(activity, Constants.PAGE_CODE_WEBSITE , wzKkaUrl, mallCode);
        } else if(Constants.PAGE_CODE_ABOUT_ARTIST_KLUB.equalsIgnoreCase(pageCode)) {
            // About Artist Klub takes no extras and slides left.
            Intent intent = new Intent(activity, AboutAkActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_ART_HAPPENING.equalsIgnoreCase(pageCode)) {
            Intent intent = new Intent(activity, ArtHappeningListActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_TOUR_LIST.equalsIgnoreCase(pageCode)) {
            // The tour list receives the resolved mall_code, so it follows the same defaulting as
            // the car park screens.
            Intent intent = new Intent(activity, TourListActivity.class);
            intent.putExtra("mall_code", mallCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_ART_PIECE_DETAIL.equalsIgnoreCase(pageCode)) {
            // Art piece detail takes an int id and slides up rather than left.
            Intent intent = new Intent(activity, ArtPieceDetailActivity.class);
            intent.putExtra("art_piece_id", ObjectUtil.convertStrToInt(dataValue));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
        } else if(Constants.PAGE_CODE_ATELIER_PRIVILEGE_TENANT_LIST.equalsIgnoreCase(pageCode)
                ||Constants.PAGE_CODE_ATELIER_PRIVILEGE_TENANT_ARTMALL_LIST.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_ATELIER_PRIVILEGE_OTHER_LIST.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_GENTRY_CLUB_PRIVILEGE_LIST.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_GENTRY_CLUB_FACILITY_LIST.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_LIVE_STORY_DETAIL.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_LIVE_STREAM_DETAIL.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_GENERAL_VIDEO_DETAIL.equalsIgnoreCase(pageCode)
                || Constants.PAGE_CODE_KLS_PRIVILEGE_LIST.equalsIgnoreCase(pageCode)) {
            // These codes are resolved by AppFlowDeterminerActivity. It gets the upper-cased code
            // as destination_id and the raw dataValue as data_id, and opens with a fade instead of
            // the slide used for direct screens. The final else branch uses the same Activity but
            // without data_id.
            Intent intent = new Intent(activity, AppFlowDeterminerActivity.class);
            intent.putExtra("destination_id", pageCode);
            intent.putExtra("data_id", dataValue);
            activity.startActivity(intent);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if(Constants.PAGE_CODE_KAA.equalsIgnoreCase(pageCode)) {
            // Same pattern as the workshop branch: both Chinese locales share one page and other
            // languages get the English page, shown in the default website layout.
            String wzActUrl;
            if(LocaleManager.getCurrentLanguageCode().equalsIgnoreCase("zh-hk")) {
                wzActUrl = "https://arts.example/tc/";
            } else if(LocaleManager.getCurrentLanguageCode().equalsIgnoreCase("zh-cn")) {
                wzActUrl = "https://arts.example/tc/";
            } else {
                wzActUrl = "https://arts.example/en/";
            }
            openWebView(activity, Constants.PAGE_CODE_WEBSITE , wzActUrl, mallCode);
        } else if(Constants.PAGE_CODE_ABOUT_ATELIER.equalsIgnoreCase(pageCode)) {
            Intent intent = new Intent(activity, AboutAtelierActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_ATELIER_PRIVILEGE_TENANT_DETAIL.equalsIgnoreCase(pageCode)
                ||Constants.PAGE_CODE_ATELIER_PRIVILEGE_TENANT_ARTMALL_DETAIL.equalsIgnoreCase(pageCode)) {
            // Both tenant detail codes share one screen. The id stays a String and the resolved
            // mall code goes with it.
            Intent intent = new Intent(activity, AtelierTenantDetailActivity.class);
            intent.putExtra("tenant_privilege_id", dataValue);
            intent.putExtra("mall_code", mallCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_ATELIER_PRIVILEGE_OTHER_DETAIL.equalsIgnoreCase(pageCode)) {
            // Other privilege detail converts its id to an int, unlike the tenant detail above,
            // which keeps a String.
            Intent intent = new Intent(activity, OtherDetailActivity.class);
            intent.putExtra("other_privilege_id", ObjectUtil.convertStrToInt(dataValue));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_TELEPHONE.equalsIgnoreCase(pageCode)) {
            // dataValue has the form number;country code. With at least two parts, the dial string
            // is a plus sign, then the code, then the number, so 23456789;44 becomes +4423456789.
            // A value without a semicolon is dialled as given, and parts after the second are
            // ignored.
            String telephone = dataValue;
            if(!ObjectUtil.isNull(dataValue)) {
                String []temp = dataValue.split(";");
                if(temp.length >= 2)
                    telephone = "+" + temp[1] + temp[0];
            }
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed and no transition animation is set.
            Intent intent = new Intent(Intent.ACTION_DIAL)
                    .setData(Uri.parse("tel:" + telephone));
            activity.startActivity(intent);
        } else if(Constants.PAGE_CODE_EMAIL.equalsIgnoreCase(pageCode)) {
            // dataValue has the form recipients;subject, with recipients separated by commas. For
            // example, first,second;Hello gives two recipients and the subject Hello. Without a
            // semicolon only recipients are set, and a null dataValue sends an intent with
            // neither.
            Intent intent = new Intent(Intent.ACTION_SEND);
            if(!ObjectUtil.isNull(dataValue)) {
                String []temp = dataValue.split(";");
                if(temp.length >= 2)
                    intent.putExtra(Intent.EXTRA_SUBJECT, temp[1]);
                // The recipient part is split on commas and copied into a new array of the same
                // length, which becomes EXTRA_EMAIL.
                String []email = temp[0].split(",");
                String[] emails = new String[email.length];
                for(int i = 0 ; i < email.length; i++)
                    emails[i] = email[i];
                intent.putExtra(Intent.EXTRA_EMAIL, emails);
            }
            // This MIME type narrows the chooser to apps that declare it. createChooser with an
            // empty title shows the system picker on each call instead of using a default app.
            intent.setType("vnd.android.cursor.item/email");
            activity.startActivity(Intent.createChooser(intent, ""));
        } else if(Constants.PAGE_CODE_ABOUT_GENTRY_CLUB.equalsIgnoreCase(pageCode)) {
            Intent intent = new Intent(activity, AboutGentryClubActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_GENTRY_CLUB_PRIVILEGE_DETAIL.equalsIgnoreCase(pageCode)) {
            // Gentry club privilege detail passes an int privilege_id.
            Intent intent = new Intent(activity, GentryClubPrivilegeDetailActivity.class);
            intent.putExtra("privilege_id", ObjectUtil.convertStrToInt(dataValue));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_GENTRY_CLUB_FACILITY_DETAIL.equalsIgnoreCase(pageCode)) {
            // Gentry club facility detail passes an int facility_id.
            Intent intent = new Intent(activity, GentryClubFacilityDetailActivity.class);
            intent.putExtra("facility_id", ObjectUtil.convertStrToInt(dataValue));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_APP_PERMISSION_SETTING.equalsIgnoreCase(pageCode)) {
            // Opens the system settings page for this app, built from the application context's
            // package name, so the user can change permissions there. It uses the default
            // transition.
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + MyApplication.getContext().getPackageName()));
            activity.startActivity(intent);
        } else if(Constants.PAGE_CODE_EXTERNAL_BROWSER.equalsIgnoreCase(pageCode)) {
            // External links skip the in-app web view and go through openExternalBrowser, which
            // may do nothing if the value is not a web URL.
            openExternalBrowser(activity, dataValue);
        } else if(Constants.PAGE_CODE_PRIVILEGE_CONCIERGE_PERKS.equalsIgnoreCase(pageCode)) {
            // Opens AboutKlub11Activity on the concierge perks tab through the same selected_tab
            // extra as the K dollar branch.
            Intent intent = new Intent(activity, AboutKlub11Activity.class);
            intent.putExtra("selected_tab", "klub_11_concierge_perks");
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_SIGHTSEEING_DETAIL.equalsIgnoreCase(pageCode)) {
            // Sightseeing detail takes an int id under sightseeing_id.
            Intent intent = new Intent(activity, SightseeingDetailActivity.class);
            intent.putExtra("sightseeing_id", ObjectUtil.convertStrToInt(dataValue));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_STORY_DETAIL.equalsIgnoreCase(pageCode)) {
            // Story detail opens FeedContentDetailActivity with an int story_id.
            Intent intent = new Intent(activity, FeedContentDetailActivity.class);
            intent.putExtra("story_id", ObjectUtil.convertStrToInt(dataValue));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_STORE_PRODUCT_DETAIL.equalsIgnoreCase(pageCode)) {
            // Product detail passes an int product_id and needs no login.
            Intent intent = new Intent(activity, StoreProductDetailActivity.class);
            intent.putExtra("product_id", ObjectUtil.convertStrToInt(dataValue));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_STORE_CAMPAIGN_DETAIL.equalsIgnoreCase(pageCode)) {
            // Campaign detail passes an int campaign_id.
            Intent intent = new Intent(activity, StoreCampaignActivity.class);
            intent.putExtra("campaign_id", ObjectUtil.convertStrToInt(dataValue));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_STORE_CHECKOUT.equalsIgnoreCase(pageCode)) {
            // Checkout and the shopping bag below open with no extras and need no login.
            Intent intent = new Intent(activity, StoreCheckoutActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_K11_STORE.equalsIgnoreCase(pageCode)) {
            // The store code switches the home page to its EShop tab under the K11_ESHOP page code
            // instead of starting a store Activity directly.
            new APPRoutine().routeToPage(activity,
                    new HomeBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.K11_ESHOP,
                            new HomeEndPoint.GotoTab(
                                    HomePageType.EShop.INSTANCE
                            ),
                            false
                    )
            );
        } else if(Constants.PAGE_CODE_STORE_SHOPPING_BAG.equalsIgnoreCase(pageCode)) {
            Intent intent = new Intent(activity, StoreShoppingBagActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_ABOUT_K11_STORE.equalsIgnoreCase(pageCode)) {
            Intent intent = new Intent(activity, AboutK11StoreActivity.class);
            // The about-store tab key is the raw dataValue, not a fixed value as in the
            // AboutKlub11 branches, so the caller chooses the tab.
            intent.putExtra("selected_tab", dataValue);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_SCAN_QR_CODE.equalsIgnoreCase(pageCode)){
            // The QR scanner is routed with an empty end point and a left-in enter style, so no
            // follow-up destination is attached.
            new APPRoutine().routeToPage(
                    activity,
                    new ScanQRCodeBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            NavigationEnterStyle.LeftInLeftOut,
                            null,
                            false,
                            ScanQRCodeEndPoint.Empty.INSTANCE
                    )
            );
        } else if(Constants.PAGE_CODE_GUIDED_TOUR_DETAIL.equalsIgnoreCase(pageCode)) {
            // Guided tour detail passes an int tour_id.
            Intent intent = new Intent(activity, TourGuidedDetailActivity.class);
            intent.putExtra("tour_id", ObjectUtil.convertStrToInt(dataValue));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_STORE_LOOKBOOK.equalsIgnoreCase(pageCode)) {
            // Lookbook detail takes an int id and slides up.
            Intent intent = new Intent(activity, StoreLookbookActivity.class);
            intent.putExtra("lookbook_id", ObjectUtil.convertStrToInt(dataValue));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
        } else if(Constants.PAGE_CODE_ORDER_HISTORY_DETAIL.equalsIgnoreCase(pageCode)) {
            // Order history detail passes an int order_id and, unlike the food order detail, needs
            // no login.
            Intent intent = new Intent(activity, OrderHistoryDetailActivity.class);
            intent.putExtra("order_id", ObjectUtil.convertStrToInt(dataValue));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_CHECK_IN_EVENT.equalsIgnoreCase(pageCode)) {
            // The check-in event passes an int check_in_event_id.
            Intent intent = new Intent(activity, CheckInEventActivity.class);
            intent.putExtra("check_in_event_id", ObjectUtil.convertStrToInt(dataValue));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_DIRECTORY.equalsIgnoreCase(pageCode)) {
            // The directory opens DirectoryListActivity with only the mall code, like the shop
            // list branch. The two detail codes below open the same Activity and add class_type
            // and shop_id.
            Intent intent = new Intent(activity, DirectoryListActivity.class);
            intent.putExtra("mall_code", mallCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_DIRECTORY_SHOP_DETAIL.equalsIgnoreCase(pageCode)) {
            // Shop detail sends class_type shop and the int id as shop_id.
            Intent intent = new Intent(activity, DirectoryListActivity.class);
            intent.putExtra("mall_code", mallCode);
            intent.putExtra("class_type", "shop");
            intent.putExtra("shop_id", ObjectUtil.convertStrToInt(dataValue));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_DIRECTORY_RESTAURANT_DETAIL.equalsIgnoreCase(pageCode)) {
            // Restaurant detail also uses the shop_id key for its id, with class_type restaurant
            // telling it apart.
            Intent intent = new Intent(activity, DirectoryListActivity.class);
            intent.putExtra("mall_code", mallCode);
            intent.putExtra("shop_id", ObjectUtil.convertStrToInt(dataValue));
            intent.putExtra("class_type", "restaurant");
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_CONCIERGE_TICKETING_LIST.equalsIgnoreCase(pageCode)) {
            // The concierge ticketing list gets the resolved mall code and needs no login.
            Intent intent = new Intent(activity, ConciergeListActivity.class);
            intent.putExtra("mall_code", mallCode);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if(Constants.PAGE_CODE_CONCIERGE_QUEUING_RECORD.equalsIgnoreCase(pageCode)) {
            // Concierge queuing records need login and slide up like the dining records.
            if (K11UserManager.INSTANCE.isLogin()) {
                Intent intent = new Intent(activity, ConciergeQueuingRecordListActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
            }
        } else if (Constants.PAGE_CODE_BOOKMARK_LIST.equalsIgnoreCase(pageCode)) {
            Intent intent = new Intent(activity, FavouriteListActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        }  else if (Constants.PAGE_CODE_MY_ORDER.equalsIgnoreCase(pageCode)) {
            Intent intent = new Intent(activity, StoreMyOrderListActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if (Constants.PAGE_CODE_REGISTER_SPENDING.equalsIgnoreCase(pageCode)) {
            // Register spending is routed with its Main end point and a down-in, down-out enter
            // style.
            new APPRoutine().routeToPage(
                    activity,
                    new RegisterSpendingBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            new RegisterSpendingEndPoint.Main(),
                            NavigationEnterStyle.DownInDownOut
                    )
            );
        } else if (Constants.PAGE_CODE_REGISTER_ATELIER_VD.equalsIgnoreCase(pageCode)) {
            // The three atelier registration codes route to the K11_ATELIER page with office VD,
            // KR or SK as end point and a fade. The KLS83 branch keeps the same page code but
            // switches AppStyle to KLS83 and uses the Kls83 end point.
            new APPRoutine().routeToPage(
                    activity,
                    new AtelierBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.K11_ATELIER,
                            new AtelierEndPoint.Office(AtelierOffice.VD),
                            NavigationEnterStyle.FadeInFadeOut
                    )
            );
        } else if (Constants.PAGE_CODE_REGISTER_ATELIER_KR.equalsIgnoreCase(pageCode)) {
            new APPRoutine().routeToPage(
                    activity,
                    new AtelierBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.K11_ATELIER,
                            new AtelierEndPoint.Office(AtelierOffice.KR),
                            NavigationEnterStyle.FadeInFadeOut
                    )
            );
        } else if (Constants.PAGE_CODE_REGISTER_ATELIER_SK.equalsIgnoreCase(pageCode)) {
            new APPRoutine().routeToPage(
                    activity,
                    new AtelierBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.K11_ATELIER,
                            new AtelierEndPoint.Office(AtelierOffice.SK),
                            NavigationEnterStyle.FadeInFadeOut
                    )
            );
        } else if (Constants.PAGE_CODE_REGISTER_KLS83.equalsIgnoreCase(pageCode)) {
            new APPRoutine().routeToPage(
                    activity,
                    new AtelierBundle(
                            AppStyle.KLS83,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.K11_ATELIER,
                            AtelierEndPoint.Kls83.INSTANCE,
                            NavigationEnterStyle.FadeInFadeOut
                    )
            );
        } else if (Constants.PAGE_CODE_ONE_PARKING_LANDING.equalsIgnoreCase(pageCode)) {
            // The OneParking branches take the mall from the last K11 mall code in
            // GlobalOneAppData, not from the mallCode argument, and give the bundle
            // MallCode.getMallCodeByAppApplication. A mall code sent by the caller therefore does
            // not change which parking mall opens.
            OneParkingMall mall = OneParkingMall.Companion.getParkingMallByMallCode(
                    GlobalOneAppData.INSTANCE.getLastMallCode(AppStyle.K11).getKeyApi()
            );

            // The landing end point gets the mall and null as its second argument, so no further
            // target inside the landing page is set.
            new APPRoutine().routeToPage(
                    activity,
                    new OneParkingBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByAppApplication(),
                            PageCode.ONE_PARKING_LANDING,
                            new OneParkingEndPoint.Landing(
                                mall,
                                    null
                            ),
                            null
                    )
            );
        } else if (Constants.PAGE_CODE_ONE_PARKING_PARKING_LOCATION.equalsIgnoreCase(pageCode)) {
            OneParkingMall mall = OneParkingMall.Companion.getParkingMallByMallCode(
                    GlobalOneAppData.INSTANCE.getLastMallCode(AppStyle.K11).getKeyApi()
            );

            // Reads the current user from the user LiveData's held value to pick a gate tab, so
            // this branch relies on a user value being set there.
            K11User userInApp = K11UserManager.INSTANCE.getUserLiveData().getValue();
            K11Member k11Member = K11Member.Companion.getK11Member(userInApp.getApiUser());
            // The west gate tab is the default; members whose tier is Member_BLACK or Member_BV
            // get the east gate tab instead.
            OneParkingLocationPagerTab applicableTab = OneParkingLocationPagerTab.MUSEA_WEST_GATE;
            if (k11Member instanceof K11Member.Member_BLACK || k11Member instanceof K11Member.Member_BV) {
                applicableTab = OneParkingLocationPagerTab.MUSEA_EAST_GATE;
            }

            new APPRoutine().routeToPage(
                    activity,
                    new OneParkingBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByAppApplication(),
                            PageCode.ONE_PARKING_PARKING_LOCATION,
                            new OneParkingEndPoint.LocationRoute(
                                    mall,
                                    applicableTab
                            ),
                            null
                    )
            );
        } else if (Constants.PAGE_CODE_ONE_PARKING_PARKING_OFFERS.equalsIgnoreCase(pageCode)) {
            OneParkingMall mall = OneParkingMall.Companion.getParkingMallByMallCode(
                GlobalOneAppData.INSTANCE.getLastMallCode(AppStyle.K11).getKeyApi()
            );
            // The offers tab is looked up from dataValue, so one page code can open different tabs
            // depending on the data id the caller sends.
            OneParkingParkingOfferTab tab = OneParkingParkingOfferTab.Companion.getTabByDataId(dataValue);

            new APPRoutine().routeToPage(
                    activity,
                    new OneParkingBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByAppApplication(),
                            PageCode.ONE_PARKING_PARKING_OFFERS,
                            new OneParkingEndPoint.ParkingOffer(
                                    mall,
                                    tab
                            ),
                            null
                    )
            );
        } else if (Constants.PAGE_CODE_ONE_PARKING_PARKING_FEE.equalsIgnoreCase(pageCode)) {
            // Parking fee carries only the mall in its end point.
            OneParkingMall mall = OneParkingMall.Companion.getParkingMallByMallCode(
                GlobalOneAppData.INSTANCE.getLastMallCode(AppStyle.K11).getKeyApi()
            );
            new APPRoutine().routeToPage(
                    activity,
                    new OneParkingBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByAppApplication(),
                            PageCode.ONE_PARKING_PARKING_FEE,
                            new OneParkingEndPoint.ParkingFee(
                                    mall
                            ),
                            null
                    )
            );
        } else if (Constants.PAGE_CODE_ONE_PARKING_REDEMPTION_HISTORY.equalsIgnoreCase(pageCode)) {
            // Redemption history carries only the mall, resolved like the other parking branches.
            OneParkingMall mall = OneParkingMall.Companion.getParkingMallByMallCode(
                GlobalOneAppData.INSTANCE.getLastMallCode(AppStyle.K11).getKeyApi()
            );
            new APPRoutine().routeToPage(
                    activity,
                    new OneParkingBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByAppApplication(),
                            PageCode.ONE_PARKING_REDEMPTION_HISTORY,
                            new OneParkingEndPoint.RedemptionHistory(
                                    mall
                            ),
                            null
                    )
            );
        } else if (Constants.PAGE_CODE_ONE_PARKING_EVCHARGING.equalsIgnoreCase(pageCode)) {
            // The parking EV charging page is routed through OneParking, separate from the older
            // EvChargingActivity branch above that takes the mall code as an extra.
            OneParkingMall mall = OneParkingMall.Companion.getParkingMallByMallCode(
                GlobalOneAppData.INSTANCE.getLastMallCode(AppStyle.K11).getKeyApi()
            );
            new APPRoutine().routeToPage(
                    activity,
                    new OneParkingBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByAppApplication(),
                            PageCode.ONE_PARKING_EVCHARGING,
                            new OneParkingEndPoint.EvCharging(
                                    mall
                            ),
                            null
                    )
            );
        } else if (Constants.PAGE_CODE_ONE_PARKING_REGISTER_CAR.equalsIgnoreCase(pageCode)) {
            // Register car carries only the mall.
            OneParkingMall mall = OneParkingMall.Companion.getParkingMallByMallCode(
                GlobalOneAppData.INSTANCE.getLastMallCode(AppStyle.K11).getKeyApi()
            );
            new APPRoutine().routeToPage(
                    activity,
                    new OneParkingBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByAppApplication(),
                            PageCode.ONE_PARKING_REGISTER_CAR,
                            new OneParkingEndPoint.RegisterCar(
                                    mall
                            ),
                            null
                    )
            );
        } else if (Constants.ONE_PARKING_REDEEM_FREE_PARKING_USER_GUIDE.equalsIgnoreCase(pageCode)) {
            // The user guide page code is routed with a RegisterCar end point for the mall, the
            // same end point the register car branch uses.
            OneParkingMall mall = OneParkingMall.Companion.getParkingMallByMallCode(
                GlobalOneAppData.INSTANCE.getLastMallCode(AppStyle.K11).getKeyApi()
            );
            new APPRoutine().routeToPage(
                    activity,
                    new OneParkingBundle(
                            AppStyle.K11,
                            MallCode.Companion.getMallCodeByAppApplication(),
                            PageCode.ONE_PARKING_REDEEM_FREE_PARKING_USER_GUIDE,
                            new OneParkingEndPoint.RegisterCar(
                                    mall
                            ),
                            null
                    )
            );
        } else if (Constants.PAGE_CODE_THE_FOREST_SPORT_LIFESTYLE_HOME.equalsIgnoreCase(pageCode)) {
            // The sport and lifestyle home opens directly with no extras.
            Intent intent = new Intent(activity, ForestSportLifeStyleActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        } else if (Constants.PAGE_CODE_THE_FOREST_DIRECTORY_LIST.equalsIgnoreCase(pageCode)) {
            // The forest directory uses AppStyle.FOREST with the resolved mall code and the
            // TheForest_DIRECTORY page.
            new APPRoutine().routeToPage(
                    activity,
                    new AnyPageAppBundle(
                            AppStyle.FOREST,
                            MallCode.Companion.getMallCodeByKey(mallCode),
                            PageCode.TheForest_DIRECTORY
                    )
            );
        } else {
            //handle since it cannot be determined by App Flow
            Intent intent = new Intent(activity, AppFlowDeterminerActivity.class);
            // Unmatched codes are sent on in upper case as destination_id without data_id, so any
            // data value for a code this router does not list is dropped.
            intent.putExtra("destination_id", pageCode);
            activity.startActivity(intent);
            // The fade matches the other AppFlowDeterminerActivity launch above.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
