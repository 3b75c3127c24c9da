/*
 * Builds Firebase Analytics events for screen views, app opens from link query parameters, store
 * purchases and generic category/action/label events, and maps page codes and mall codes to fixed
 * report labels. Every event goes through logFirebaseEvent, which first stamps the shared
 * FirebaseAnalytics instance with user-level properties from setUserProperties. It then waits for
 * the Firebase Installations ID before logging. String values pass through truncateValue so none
 * exceeds 100 characters. The only state involved is what lives outside this code: the current
 * user in UserController, the current mall code in MySharedPreferences and the Firebase
 * singletons.
 */
package com.valmera.projectsea.core.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.StoreOrder;
import com.valmera.projectsea.common.model.StoreShoppingBagLineItem;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.core.MyApplication;

import java.util.Map;

/**
 * Holds no fields, so each static method can be called from any screen without setup; the user
 * properties are recomputed on every logged event instead of being cached.
 */
public class FATracker {

    /**
     * Logs the standard screen_view event with only the screen name as a parameter.
     */
    public static void logScreen(Activity activity, String screenName) {
        DIYDebug.log("FATracker: Screen - " + screenName);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, truncateValue(screenName));
        logFirebaseEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /**
     * The map must not be null, because containsKey is called on it directly. Each known query key
     * is copied under its report name only when present and not flagged by ObjectUtil.isNull, so
     * an empty map still logs open_app with an empty bundle.
     */
    public static void logOpenApp(Map<String, String> queryParameters) {
        Bundle params = new Bundle();
        if (queryParameters.containsKey("c") && !ObjectUtil.isNull(queryParameters.get("c"))) {
            params.putString("Campaign_Name", truncateValue(queryParameters.get("c")));
        }
        if (queryParameters.containsKey("pid") && !ObjectUtil.isNull(queryParameters.get("pid"))) {
            params.putString("Media_Source", truncateValue(queryParameters.get( "pid")));
        }
        if (queryParameters.containsKey("af_channel") && !ObjectUtil.isNull(queryParameters.get("af_channel"))) {
            params.putString("Channel", truncateValue(queryParameters.get( "af_channel")));
        }
        if (queryParameters.containsKey("af_adset") && !ObjectUtil.isNull(queryParameters.get("af_adset"))) {
            params.putString("Ad_set", truncateValue(queryParameters.get( "af_adset")));
        }
        if (queryParameters.containsKey("destination_id") && !ObjectUtil.isNull(queryParameters.get("destination_id"))) {
            params.putString("Destination_ID", truncateValue(queryParameters.get( "destination_id")));
        }
        if (queryParameters.containsKey("data_id") && !ObjectUtil.isNull(queryParameters.get("data_id"))) {
            params.putString("Data_ID", truncateValue(queryParameters.get( "data_id")));
        }
        DIYDebug.log("FATracker: open_app - " + params.toString());
        // open_app is a custom event name, not one of the FirebaseAnalytics.Event constants.
        logFirebaseEvent("open_app", params);
    }

    /**
     * Turns one order into a standard purchase event: one item bundle per line item, plus
     * order-level transaction ID, affiliation, currency, value and shipping. Each element of the
     * line item list must be non-null, since its getters are called without a check.
     */
    public static void logStorePurchase(@NonNull StoreOrder orderResponse) {
        // Stays null until a line item has a store name, so the affiliation parameter is left out
        // when no line item names a store.
        StringBuilder stores = null;

        // Stays null only when the order has no line item list; an empty list yields an empty
        // array that is still attached as ITEMS.
        Parcelable[] items = null;
        if (orderResponse.getLineItemList() != null) {
            // Sized to the list so that index i of the array matches line item i; every slot is
            // filled by the loop below.
            items = new Parcelable[orderResponse.getLineItemList().size()];
            for (int i = 0; i < orderResponse.getLineItemList().size(); i++) {
                StoreShoppingBagLineItem lineItem = orderResponse.getLineItemList().get(i);
                // Store names are joined with commas in line order, with no de-duplication, so two
                // lines from store "A" and one from "B" give "A,A,B".
                if (lineItem.getStoreInfo() != null && lineItem.getStoreInfo().getName() != null) {
                    if (stores == null) {
                        stores = new StringBuilder();
                    } else {
                        stores.append(",");
                    }
                    stores.append(lineItem.getStoreInfo().getName());
                }
                Bundle item = new Bundle();
                // The item ID combines product ID and variant ID: product 12 with variant "V3"
                // gives "12 - V3", product only gives "12", variant only gives "V3", and neither
                // leaves ITEM_ID out.
                String itemId = null;
                if (lineItem.getProductVariant() != null) {
                    if (lineItem.getProductVariant().getProduct() != null) {
                        itemId = Integer.toString(lineItem.getProductVariant().getProduct().getId());
                    }
                    if (lineItem.getProductVariant().getId() != null) {
                        itemId = (itemId == null ? "" : itemId + " - ") + lineItem.getProductVariant().getId();
                    }
                }
                if (itemId != null) {
                    item.putString(FirebaseAnalytics.Param.ITEM_ID, truncateValue(itemId));
                }

                if (lineItem.getProductVariant() != null && lineItem.getProductVariant().getProduct() != null && lineItem.getProductVariant().getProduct().getName() != null) {
                    item.putString(FirebaseAnalytics.Param.ITEM_NAME, truncateValue(lineItem.getProductVariant().getProduct().getName()));
                }

                // Variant text joins the non-null color, size and custom option names with commas
                // in that order: color "Red" and size "M" give "Red,M"; size alone gives "M".
                String itemVariant = null;
                if (lineItem.getProductVariant() != null) {
                    if (lineItem.getProductVariant().getColor() != null && lineItem.getProductVariant().getColor().getName() != null) {
                        itemVariant = lineItem.getProductVariant().getColor().getName();
                    }
                    if (lineItem.getProductVariant().getSize() != null && lineItem.getProductVariant().getSize().getName() != null) {
                        itemVariant = (itemVariant == null ? "" : itemVariant + ",") + lineItem.getProductVariant().getSize().getName();
                    }
                    if (lineItem.getProductVariant().getCustomOption() != null && lineItem.getProductVariant().getCustomOption().getName() != null) {
                        itemVariant = (itemVariant == null ? "" : itemVariant + ",") + lineItem.getProductVariant().getCustomOption().getName();
                    }
                }
                if (itemVariant != null) {
                    item.putString(FirebaseAnalytics.Param.ITEM_VARIANT, truncateValue(itemVariant));
                }

                // Brand joins store name and product brand with " - ": store "S" and brand "B"
                // give "S - B"; either one alone is used as it stands.
                String itemBrand = null;
                if (lineItem.getStoreInfo() != null && lineItem.getStoreInfo().getName() != null) {
                    itemBrand = lineItem.getStoreInfo().getName();
                }
                if (lineItem.getProductVariant() != null && lineItem.getProductVariant().getProduct() != null && lineItem.getProductVariant().getProduct().getBrand() != null) {
                    itemBrand = (itemBrand == null ? "" : itemBrand + " - ") + lineItem.getProductVariant().getProduct().getBrand();
                }
                if (itemBrand != null) {
                    item.putString(FirebaseAnalytics.Param.ITEM_BRAND, truncateValue(itemBrand));
                }

                // The discount price, not any other price field, is reported as the item price,
                // widened from float to double.
                if (lineItem.getProductVariant() != null && lineItem.getProductVariant().getDiscountPrice() != null) {
                    item.putDouble(FirebaseAnalytics.Param.PRICE, lineItem.getProductVariant().getDiscountPrice().floatValue());
                }

                // Quantity is reduced to int and then stored as a long, as the QUANTITY parameter
                // is read as a number.
                if (lineItem.getQuantity() != null) {
                    item.putLong(FirebaseAnalytics.Param.QUANTITY, lineItem.getQuantity().intValue());
                }
                // Each slot receives a bundle even when no field was set, so the array never holds
                // nulls.
                items[i] = item;
            }
        }

        Bundle params = new Bundle();
        if (orderResponse.getOrderNum() != null) {
            params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, truncateValue(orderResponse.getOrderNum()));
        }
        if (stores != null) {
            params.putString(FirebaseAnalytics.Param.AFFILIATION, truncateValue(stores.toString()));
        }
        // Currency is fixed and does not come from the order.
        params.putString(FirebaseAnalytics.Param.CURRENCY, "HKD");
        if (orderResponse.getPaymentTotal() != null) {
            // VALUE is the order's payment total and SHIPPING its delivery fee; each is left out
            // when its getter returns null.
            params.putDouble(FirebaseAnalytics.Param.VALUE, orderResponse.getPaymentTotal().floatValue());
        }
        if (orderResponse.getDeliveryFee() != null) {
            params.putDouble(FirebaseAnalytics.Param.SHIPPING, orderResponse.getDeliveryFee().floatValue());
        }

        // Bundles are Parcelable, so the per-item bundles can be attached directly as a Parcelable
        // array.
        if (items != null) {
            params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, items);
        }

        DIYDebug.log("FATracker: Purchase - " + params.toString());
        logFirebaseEvent(FirebaseAnalytics.Event.PURCHASE, params);
    }

    /**
     * Maps a page code to a report category by case-insensitive comparison against the Constants
     * page codes, checking groups in order and returning the first match. For example, a code
     * equal to PAGE_CODE_EVENT_DETAIL in any letter case returns "Event".
     */
    public static String getDestinationCategory(String pageCode) {
        // A null or flagged page code skips every comparison and falls through to the empty-string
        // result.
        if (!ObjectUtil.isNull(pageCode)) {
            if (Constants.PAGE_CODE_HOME.equalsIgnoreCase(pageCode)) {
                return "HOME";
            } else if (
                    Constants.PAGE_CODE_EVENT_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_EVENT_DETAIL.equalsIgnoreCase(pageCode)
            ) {
                return "Event";
            } else if (
                    Constants.PAGE_CODE_PROMOTION_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_PROMOTION_DETAIL.equalsIgnoreCase(pageCode)
            ) {
                return "Spend Stim";
            } else if (
                    Constants.PAGE_CODE_REGISTER.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_LOGIN.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_MEMBERSHIP.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_MEMBERSHIP_OLD.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_PRIVILEGE_PROMOTION_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_PRIVILEGE_PROMOTION_DETAIL.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_PRIVILEGE_YEAR_ROUND_OFFER_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_PRIVILEGE_YEAR_ROUND_OFFER_DETAIL.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_PRIVILEGE_BIRTHDAY_DELIGHTS_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_PRIVILEGE_BIRTHDAY_DELIGHTS_DETAIL.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_PRIVILEGE_PARKING_PRIVILEGE.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_PRIVILEGE_CONCIERGE_PERKS.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_MY_REWARD.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_MY_REWARD_DETAIL.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_REWARD_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_REWARD_DETAIL.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_MY_KLUB_POINT.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_USE_K_DOLLAR.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_K_DOLLAR_MERCHANT_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_ABOUT_K_DOLLAR.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_K_DOLLAR_FAQ.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_TRANSACTION_RECORD_KLUB_POINT.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_TRANSACTION_RECORD_SPENDING.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_TRANSACTION_RECORD_SPENDING_OLD.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_UKLUB_MY_REWARD.equalsIgnoreCase(pageCode)
            ) {
                return "Membership";
            } else if (
                    Constants.PAGE_CODE_NOTIFICATION_PROMOTION.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_NOTIFICATION_ADMIN.equalsIgnoreCase(pageCode)
            ) {
                return "Notification";
            } else if (
                    Constants.PAGE_CODE_CAR_PARK_LANDING.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_CAR_PARK_OFFER.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_CAR_PARK_EV_CHARGING.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_CAR_PARK_RESERVATION.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_CAR_PARK_REDEEM_FREE_PARKING.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_CAR_PARK_CARDLESS_ENTRY.equalsIgnoreCase(pageCode)
            ) {
                return "Car Park";
            }  else if (
                    Constants.PAGE_CODE_SHOP_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_SHOP_DETAIL.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_SHOP_PRODUCT_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_SHOP_PRODUCT_DETAIL.equalsIgnoreCase(pageCode)
            ) {
                return "Shop";
            } else if (
                    Constants.PAGE_CODE_DINING_LIST_ALL.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_DINING_LIST_TABLE_QUEUING.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_DINING_LIST_TABLE_RESERVATION.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_DINING_LIST_FOOD_ORDER.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_DINING_DETAIL.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_FO_ORDER_STATUS.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_MY_DINING_RECORD_FOOD_ORDER_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_MY_DINING_RECORD_FOOD_ORDER_HISTORY_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_MY_DINING_RECORD_FOOD_ORDER_DETAIL.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_DINING_TABLE_QUEUING_DETAIL.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_MY_DINING_RECORD_TABLE_QUEUING_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_MY_DINING_RECORD_TABLE_RESERVATION_LIST.equalsIgnoreCase(pageCode)
            ) {
                return "Dining";
            }  else if (Constants.PAGE_CODE_WEBSITE.equalsIgnoreCase(pageCode)) {
                return "Web View";
            } else if (
                    Constants.PAGE_CODE_GENERAL_CONTENT.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_GENERAL_CONTENT_OLD.equalsIgnoreCase(pageCode)
            ) {
                return "General Content";
            } else if (
                    Constants.PAGE_CODE_MOVIE_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_MOVIE_DETAIL.equalsIgnoreCase(pageCode)
            ) {
                return "Movie";
            } else if (Constants.PAGE_CODE_TOUR_LIST.equalsIgnoreCase(pageCode)) {
                return "Tour";
            }  else if (Constants.PAGE_CODE_ART_PIECE_DETAIL.equalsIgnoreCase(pageCode)) {
                return "Art";
            }  else if (Constants.PAGE_CODE_MANUAL_KEY_REGISTRATION.equalsIgnoreCase(pageCode)) {
                return "DigitalKey";
            }  else if (
                    Constants.PAGE_CODE_GENTRY_CLUB_PRIVILEGE_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_GENTRY_CLUB_PRIVILEGE_DETAIL.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_GENTRY_CLUB_FACILITY_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_GENTRY_CLUB_FACILITY_DETAIL.equalsIgnoreCase(pageCode)
            ) {
                return "Gentry Club";
            }  else if (
                    Constants.PAGE_CODE_ATELIER_PRIVILEGE_TENANT_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_ATELIER_PRIVILEGE_TENANT_DETAIL.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_ATELIER_PRIVILEGE_TENANT_ARTMALL_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_ATELIER_PRIVILEGE_TENANT_ARTMALL_DETAIL.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_ATELIER_PRIVILEGE_OTHER_LIST.equalsIgnoreCase(pageCode) ||
                    Constants.PAGE_CODE_ATELIER_PRIVILEGE_OTHER_DETAIL.equalsIgnoreCase(pageCode)
            ) {
                return "Atelier";
            }
        }
        // Unknown codes also return an empty string, so callers cannot tell an unknown code from a
        // missing one.
        return "";
    }

    /**
     * Cuts a string to its first 100 characters, the length limit on Firebase Analytics event
     * parameter values; a 150-character input returns characters 0 to 99, and shorter or flagged
     * values, including null, come back unchanged.
     */
    public static String truncateValue(String value) {
        if (!ObjectUtil.isNull(value) && value.length() > 100) {
            return value.substring(0,100);
        }
        return value;
    }

    /**
     * Central path for every event in this code. User properties are set synchronously, then the
     * event is logged only once the Installations ID task finishes.
     */
    public static void logFirebaseEvent(String eventName, Bundle params) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.getContext());
        // Runs on every event so the user ID, user type and mall location reflect the current
        // login and mall at the moment of logging.
        setUserProperties(firebaseAnalytics);
        // The callback fires on both success and failure; on failure instance_id is left as it was
        // and the event is still logged. The params bundle is read only inside the callback, so
        // changes a caller makes to it before the task completes can appear in the logged event.
        FirebaseInstallations.getInstance().getId().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                String id = task.getResult();
                // Set before logEvent inside the same callback, so the event is recorded after the
                // property update.
                firebaseAnalytics.setUserProperty("instance_id", id);
            }
            firebaseAnalytics.logEvent(eventName, params);
        });
    }

    /**
     * Derives the user-level properties from the current user and mall, writes them to the given
     * instance and returns the same instance.
     */
    public static FirebaseAnalytics setUserProperties(FirebaseAnalytics firebaseAnalytics) {
        byte[] keyByte = "YOUR_16BYTE_KEY_".getBytes();
        // Both IDs keep this marker when no user is logged in, and both the user ID and the
        // account number properties then carry it.
        String userIdValue = "_NO_TRACKED_";
        String userIdValueStatic = "_NO_TRACKED_";

        if (UserController.getInstance().getUser() != null) {
            if (!ObjectUtil.isNull(UserController.getInstance().getUser().getEmail())) {
                // The reported user ID is the encrypted email when the user has one, otherwise the
                // encrypted user ID.
                userIdValue = DataUtil.encryptData(keyByte, UserController.getInstance().getUser().getEmail());
            } else {
                userIdValue = DataUtil.encryptData(keyByte, UserController.getInstance().getUserId());
            }
            // The account number value is always built from the user ID, never the email, so it
            // stays the same if the email changes.
            userIdValueStatic = DataUtil.encryptData(keyByte, UserController.getInstance().getUserId());
        }

        // Stays "Guest user" when there is no user, no member grade, or a grade outside the switch
        // cases below.
        String userType = "Guest user";
        if (UserController.getInstance().getUser() != null && !ObjectUtil.isNull(UserController.getInstance().getUser().getMemberGrade())) {
            // Grade strings map to the codes KB00 to KB05; matching is case-sensitive, so "Gold"
            // leaves the default in place.
            switch (UserController.getInstance().getUser().getMemberGrade()) {
                case "general":
                    userType = "KB00";
                    break;
                case "register":
                    userType = "KB01";
                    break;
                case "pre":
                    userType = "KB02";
                    break;
                case "gold":
                    userType = "KB03";
                    break;
                case "black":
                    userType = "KB04";
                    break;
                case "bv":
                    userType = "KB05";
                    break;
            }

            // The AK suffix is appended only when the AK member flag is exactly "1" and the AK
            // grade matches a case, for example grade "gold" with AK grade "51" gives "KB03-AK02".
            // Because this check runs after the grade switch, an unmatched grade with an AK match
            // gives "Guest user-AK01".
            if (!ObjectUtil.isNull(UserController.getInstance().getUser().getIsAkMember()) && UserController.getInstance().getUser().getIsAkMember().equals("1") && !ObjectUtil.isNull(UserController.getInstance().getUser().getAkMemberGrade())){
                switch (UserController.getInstance().getUser().getAkMemberGrade()){
                    case "50":
                        userType += "-AK01";
                        break;
                    case "51":
                        userType += "-AK02";
                        break;
                    case "52":
                        userType += "-AK03";
                        break;
                    case "125":
                    // Both AK grades 125 and 141 map to the same suffix.
                    case "141":
                        userType += "-AK04";
                        break;
                }
            }
        }

        // The Firebase user ID is the encrypted email-or-ID value, while the app_user_id property
        // holds the device UUID from SystemUtil.
        firebaseAnalytics.setUserId(userIdValue);
        firebaseAnalytics.setUserProperty("app_user_id", SystemUtil.getDeviceUuid());
        firebaseAnalytics.setUserProperty("user_type", userType);
        firebaseAnalytics.setUserProperty("applocation", getAppLocation());
        DIYDebug.log("FATracker Custom Dimension");
        DIYDebug.log("User Id: " + userIdValue + "\nuser_type: " + userType + "\nKlub_VIP_Account_Number: " + userIdValueStatic);

        // Values of 32 characters or fewer go into a single property; longer ones are spread over
        // several properties.
        if (!ObjectUtil.isNull(userIdValueStatic)) {
            if (userIdValueStatic.length() <= 32) {
                firebaseAnalytics.setUserProperty("Klub_VIP_Account_Number", userIdValueStatic);
            } else {
                // Split values longer than 32 characters across numbered properties
                StringBuilder keyName = new StringBuilder();
                int i = 1;
                int nextEnd;
                // Each pass writes characters start to end and moves on by 32. For a 70-character
                // value this writes 0 to 32 as Klub_VIP_Account_Number, 32 to 64 as
                // Klub_VIP_Account_Number2 and 64 to 70 as Klub_VIP_Account_Number3. The loop then
                // stops because start equals end.
                for (int start = 0, end = 32; start < end && end <= userIdValueStatic.length(); start = end, end = nextEnd) {
                    keyName.setLength(0);
                    // The first chunk keeps the unnumbered property name, so single-property
                    // readers still get the first 32 characters.
                    if (i > 1) {
                        keyName.append("Klub_VIP_Account_Number");
                        keyName.append(i);
                    } else {
                        keyName.append("Klub_VIP_Account_Number");
                    }
                    firebaseAnalytics.setUserProperty(keyName.toString(), userIdValueStatic.substring(start, end));
                    i++;
                    // The next end is the next multiple of 32, clamped to the value length so the
                    // last chunk can be shorter.
                    nextEnd = 32 * i;
                    if (nextEnd > userIdValueStatic.length()) {
                        nextEnd = userIdValueStatic.length();
                    }
                }
            }
        }

        // Returning the same instance lets a caller chain further calls on it.
        return firebaseAnalytics;
    }

    /**
     * Convenience form that passes null for the value and banner category, so both parameters are
     * left out of the event.
     */
    public static void logEvent(String eventName, String eventCategory, String eventAction, String eventLabel) {
        logEvent(eventName, eventCategory, eventAction, eventLabel, null, null);
    }

    /**
     * Sends a custom event with category, action and label, each truncated but always put, even
     * when null. It also adds the current mall's name, and adds value and banner category only
     * when given.
     */
    public static void logEvent(String eventName, String eventCategory, String eventAction, String eventLabel, String eventValue, String bannerCategory) {
        Bundle params = new Bundle();
        params.putString("eventCategory", truncateValue(eventCategory));
        params.putString("eventAction", truncateValue(eventAction));
        params.putString("eventLabel", truncateValue(eventLabel));
        // The mall name is looked up from the stored current mall code at logging time, so the
        // same call reports a different location after the mall changes.
        params.putString("eventLocation", truncateValue(DataUtil.getMallName(MySharedPreferences.getCurrentMallCode())));
        if (!ObjectUtil.isNull(eventValue)) {
            params.putString("eventValue", truncateValue(eventValue));
        }
        if (!ObjectUtil.isNull(bannerCategory)) {
            params.putString("bannerCategory", truncateValue(bannerCategory));
        }

        DIYDebug.log("FATracker: " + eventName + " - " + params.toString());

        logFirebaseEvent(eventName, params);
    }

    /**
     * Maps the stored current mall code to a short location label for the applocation user
     * property; a code that is missing, flagged by ObjectUtil.isNull or not one of the five listed
     * returns an empty string.
     */
    public static String getAppLocation() {
        if (!ObjectUtil.isNull(MySharedPreferences.getCurrentMallCode())) {
            // Matching is exact and case-sensitive, so "hk01" falls to the default case.
            switch (MySharedPreferences.getCurrentMallCode()) {
                case "HK01":
                    return "AM";
                case "HK02":
                    return "MU";
                case "HKAT01":
                    return "VD";
                case "HKAT02":
                    return "KingsRd";
                case "HKARTUS01":
                    return "Artus";
                default:
                    return "";
            }
        }
        return "";
    }
}
