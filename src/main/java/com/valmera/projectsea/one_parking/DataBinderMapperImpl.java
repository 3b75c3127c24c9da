/*
 * Maps Android layout resource ids and root-view tags to the binding classes built for this
 * module's layouts. A layout id given to getDataBinder is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the one tag
 * string that layout expects, and the matching binding class is constructed; ids not listed here
 * come back as null. getLayoutId runs the other way, from a tag string to a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric property id into its name through
 * InnerBrLookup. The three tables are static and filled once in static initializers, the code here
 * only reads them afterwards, and collectDependencies lists further mappers alongside this one.
 */
package com.valmera.projectsea.one_parking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.databinding.ActivityOneParkingBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingEvChargingServiceBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingLandingBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingLocationRouteBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingLocationRouteDetailBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingLocationRouteNoPagerBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingLocationRoutePagerBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingParkingFeesBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingParkingOfferBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingParkingOfferTabOneBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingParkingOfferTabTwoBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingPayWithKdollarBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingPayWithKdollarConfirmBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingPayWithKdollarPreLoadingBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingPayWithKdollarSuccessBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingPreLoadingBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRedeemCouponSelectorBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRedeemFreeParkingBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRedeemFreeParkingConfirmationBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRedeemFreeParkingLoadingBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRedeemFreeParkingReminderBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRedeemFreeParkingSuccessBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRedeemFreeParkingUserGuideBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRedemptionHistoryBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRegisterCarDetailBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRegisterCarLandingBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRegisterCarListBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRegisterCarScanQrCodeTutorialBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRegisterCarSuccessBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingSelectParkedCarBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingSelectParkedCarPreloadingBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingSpendingOffersListBindingImpl;
import com.valmera.projectsea.one_parking.databinding.FragmentTestPreLoadingBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ItemCouponSelectorBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingEntryMethodItemBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingEvChargingServiceVacancyItemBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingFreeParkSpendingOfferItemBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingBannerItemBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingBannerItemSkeletonBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingCarInfoItemBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingCarParkingInfoErrorItemBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingCarParkingInfoHideZoneItemBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingCarParkingInfoItemBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingHorizonIconItemBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVacancyItemBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVacancyItemInfoBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVacancyItemInfoSpaceOnlyBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVerticalIconItemBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingMyRegisterCarItemBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedeemFreeParkingConfirmationRuleBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedeemFreeParkingCouponItemBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedeemFreeParkingEligibleCouponBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedeemFreeParkingReminderItemBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedeemFreeParkingRuleBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedeemFreeParkingRuleReceiptBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedeemFreeParkingRuleTicketBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedemptionHistoryEmptyBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedemptionHistoryItemBindingImpl;
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingSelectParkedCarItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 62 layouts handled here has to appear in four places that agree with each other: a
 * LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the single-view getDataBinder
 * with its tag literal, and an InnerLayoutIdLookup entry keyed by that same literal. Without the
 * lookup entry or the case, getDataBinder returns null for the layout. A literal that differs from
 * the real tag makes it throw. Without the InnerLayoutIdLookup entry, getLayoutId answers 0 for
 * that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * has to stay free to mean "not one of these layouts". The values only need to be distinct and
   * positive. Here they run from 1 to 62, in the alphabetical order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYONEPARKING = 1;

  /**
   * Values 2 through 33 go to the fragment layouts, 34 to the single item_ layout, and 35 through
   * 62 to the view_ layouts. The lookup and the switch depend only on each value being unique, not
   * on these ranges.
   */
  private static final int LAYOUT_FRAGMENTONEPARKINGEVCHARGINGSERVICE = 2;

  private static final int LAYOUT_FRAGMENTONEPARKINGLANDING = 3;

  private static final int LAYOUT_FRAGMENTONEPARKINGLOCATIONROUTE = 4;

  private static final int LAYOUT_FRAGMENTONEPARKINGLOCATIONROUTEDETAIL = 5;

  private static final int LAYOUT_FRAGMENTONEPARKINGLOCATIONROUTENOPAGER = 6;

  private static final int LAYOUT_FRAGMENTONEPARKINGLOCATIONROUTEPAGER = 7;

  private static final int LAYOUT_FRAGMENTONEPARKINGPARKINGFEES = 8;

  private static final int LAYOUT_FRAGMENTONEPARKINGPARKINGOFFER = 9;

  private static final int LAYOUT_FRAGMENTONEPARKINGPARKINGOFFERTABONE = 10;

  private static final int LAYOUT_FRAGMENTONEPARKINGPARKINGOFFERTABTWO = 11;

  private static final int LAYOUT_FRAGMENTONEPARKINGPAYWITHKDOLLAR = 12;

  private static final int LAYOUT_FRAGMENTONEPARKINGPAYWITHKDOLLARCONFIRM = 13;

  private static final int LAYOUT_FRAGMENTONEPARKINGPAYWITHKDOLLARPRELOADING = 14;

  private static final int LAYOUT_FRAGMENTONEPARKINGPAYWITHKDOLLARSUCCESS = 15;

  /**
   * Pre-loading layouts are spread over several numbers: 14 for pay_with_kdollar, 16 here, 31 for
   * select_parked_car and 33 for the test layout. Each has its own tag and binding class, so none
   * of them can stand in for another.
   */
  private static final int LAYOUT_FRAGMENTONEPARKINGPRELOADING = 16;

  private static final int LAYOUT_FRAGMENTONEPARKINGREDEEMCOUPONSELECTOR = 17;

  private static final int LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKING = 18;

  private static final int LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKINGCONFIRMATION = 19;

  private static final int LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKINGLOADING = 20;

  private static final int LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKINGREMINDER = 21;

  private static final int LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKINGSUCCESS = 22;

  private static final int LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKINGUSERGUIDE = 23;

  private static final int LAYOUT_FRAGMENTONEPARKINGREDEMPTIONHISTORY = 24;

  private static final int LAYOUT_FRAGMENTONEPARKINGREGISTERCARDETAIL = 25;

  private static final int LAYOUT_FRAGMENTONEPARKINGREGISTERCARLANDING = 26;

  private static final int LAYOUT_FRAGMENTONEPARKINGREGISTERCARLIST = 27;

  private static final int LAYOUT_FRAGMENTONEPARKINGREGISTERCARSCANQRCODETUTORIAL = 28;

  private static final int LAYOUT_FRAGMENTONEPARKINGREGISTERCARSUCCESS = 29;

  private static final int LAYOUT_FRAGMENTONEPARKINGSELECTPARKEDCAR = 30;

  private static final int LAYOUT_FRAGMENTONEPARKINGSELECTPARKEDCARPRELOADING = 31;

  private static final int LAYOUT_FRAGMENTONEPARKINGSPENDINGOFFERSLIST = 32;

  /**
   * fragment_test_pre_loading sorts after every fragment_one_parking name, which is why it takes
   * 33 and closes the fragment range instead of sitting next to 16.
   */
  private static final int LAYOUT_FRAGMENTTESTPRELOADING = 33;

  /**
   * 34 is the only layout named item_. Its fragment counterpart, the coupon selector fragment, is
   * 17 and has a separate case and tag.
   */
  private static final int LAYOUT_ITEMCOUPONSELECTOR = 34;

  /**
   * First of the view_ layouts, which take the consecutive values 35 to 62.
   */
  private static final int LAYOUT_VIEWONEPARKINGENTRYMETHODITEM = 35;

  private static final int LAYOUT_VIEWONEPARKINGEVCHARGINGSERVICEVACANCYITEM = 36;

  private static final int LAYOUT_VIEWONEPARKINGFREEPARKSPENDINGOFFERITEM = 37;

  private static final int LAYOUT_VIEWONEPARKINGLANDINGBANNERITEM = 38;

  private static final int LAYOUT_VIEWONEPARKINGLANDINGBANNERITEMSKELETON = 39;

  private static final int LAYOUT_VIEWONEPARKINGLANDINGCARINFOITEM = 40;

  private static final int LAYOUT_VIEWONEPARKINGLANDINGCARPARKINGINFOERRORITEM = 41;

  private static final int LAYOUT_VIEWONEPARKINGLANDINGCARPARKINGINFOHIDEZONEITEM = 42;

  private static final int LAYOUT_VIEWONEPARKINGLANDINGCARPARKINGINFOITEM = 43;

  private static final int LAYOUT_VIEWONEPARKINGLANDINGHORIZONICONITEM = 44;

  private static final int LAYOUT_VIEWONEPARKINGLANDINGVACANCYITEM = 45;

  private static final int LAYOUT_VIEWONEPARKINGLANDINGVACANCYITEMINFO = 46;

  private static final int LAYOUT_VIEWONEPARKINGLANDINGVACANCYITEMINFOEVCHARGERSONLY = 47;

  private static final int LAYOUT_VIEWONEPARKINGLANDINGVACANCYITEMINFOSPACEONLY = 48;

  private static final int LAYOUT_VIEWONEPARKINGLANDINGVERTICALICONITEM = 49;

  private static final int LAYOUT_VIEWONEPARKINGMYREGISTERCARITEM = 50;

  private static final int LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGCONFIRMATIONRULE = 51;

  private static final int LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGCONFIRMATIONRULERECEIPT = 52;

  private static final int LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGCONFIRMATIONRULETICKET = 53;

  private static final int LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGCOUPONITEM = 54;

  private static final int LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGELIGIBLECOUPON = 55;

  private static final int LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGREMINDERITEM = 56;

  private static final int LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGRULE = 57;

  private static final int LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGRULERECEIPT = 58;

  private static final int LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGRULETICKET = 59;

  private static final int LAYOUT_VIEWONEPARKINGREDEMPTIONHISTORYEMPTY = 60;

  private static final int LAYOUT_VIEWONEPARKINGREDEMPTIONHISTORYITEM = 61;

  /**
   * The last value, 62, equals the number of layouts handled and the capacity given to both lookup
   * tables below.
   */
  private static final int LAYOUT_VIEWONEPARKINGSELECTPARKEDCARITEM = 62;

  /**
   * Keyed by R.layout resource id, with the local LAYOUT_ number as the value. The 62 passed to
   * the constructor is an initial capacity, not a limit, so adding a layout needs only another
   * put. Looking up any id that no line below puts returns 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call can read it. Each put pairs a resource id with the constant of the
    // matching name. If the same resource id were put twice, the later put would replace the
    // earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_parking, LAYOUT_ACTIVITYONEPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_ev_charging_service, LAYOUT_FRAGMENTONEPARKINGEVCHARGINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_landing, LAYOUT_FRAGMENTONEPARKINGLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_location_route, LAYOUT_FRAGMENTONEPARKINGLOCATIONROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_location_route_detail, LAYOUT_FRAGMENTONEPARKINGLOCATIONROUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_location_route_no_pager, LAYOUT_FRAGMENTONEPARKINGLOCATIONROUTENOPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_location_route_pager, LAYOUT_FRAGMENTONEPARKINGLOCATIONROUTEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_parking_fees, LAYOUT_FRAGMENTONEPARKINGPARKINGFEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_parking_offer, LAYOUT_FRAGMENTONEPARKINGPARKINGOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_parking_offer_tab_one, LAYOUT_FRAGMENTONEPARKINGPARKINGOFFERTABONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_parking_offer_tab_two, LAYOUT_FRAGMENTONEPARKINGPARKINGOFFERTABTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_pay_with_kdollar, LAYOUT_FRAGMENTONEPARKINGPAYWITHKDOLLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_pay_with_kdollar_confirm, LAYOUT_FRAGMENTONEPARKINGPAYWITHKDOLLARCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_pay_with_kdollar_pre_loading, LAYOUT_FRAGMENTONEPARKINGPAYWITHKDOLLARPRELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_pay_with_kdollar_success, LAYOUT_FRAGMENTONEPARKINGPAYWITHKDOLLARSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_pre_loading, LAYOUT_FRAGMENTONEPARKINGPRELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_redeem_coupon_selector, LAYOUT_FRAGMENTONEPARKINGREDEEMCOUPONSELECTOR);
    // Puts for the six redeem_free_parking fragment layouts occupy 18 to 23, each under its own
    // resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_redeem_free_parking, LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_redeem_free_parking_confirmation, LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_redeem_free_parking_loading, LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKINGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_redeem_free_parking_reminder, LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKINGREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_redeem_free_parking_success, LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_redeem_free_parking_user_guide, LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKINGUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_redemption_history, LAYOUT_FRAGMENTONEPARKINGREDEMPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_register_car_detail, LAYOUT_FRAGMENTONEPARKINGREGISTERCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_register_car_landing, LAYOUT_FRAGMENTONEPARKINGREGISTERCARLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_register_car_list, LAYOUT_FRAGMENTONEPARKINGREGISTERCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_register_car_scan_qr_code_tutorial, LAYOUT_FRAGMENTONEPARKINGREGISTERCARSCANQRCODETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_register_car_success, LAYOUT_FRAGMENTONEPARKINGREGISTERCARSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_select_parked_car, LAYOUT_FRAGMENTONEPARKINGSELECTPARKEDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_select_parked_car_preloading, LAYOUT_FRAGMENTONEPARKINGSELECTPARKEDCARPRELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_parking_spending_offers_list, LAYOUT_FRAGMENTONEPARKINGSPENDINGOFFERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_pre_loading, LAYOUT_FRAGMENTTESTPRELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_selector, LAYOUT_ITEMCOUPONSELECTOR);
    // From here on every put is for a view_ layout, matching the constants 35 to 62 in order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_entry_method_item, LAYOUT_VIEWONEPARKINGENTRYMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_ev_charging_service_vacancy_item, LAYOUT_VIEWONEPARKINGEVCHARGINGSERVICEVACANCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_free_park_spending_offer_item, LAYOUT_VIEWONEPARKINGFREEPARKSPENDINGOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_landing_banner_item, LAYOUT_VIEWONEPARKINGLANDINGBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_landing_banner_item_skeleton, LAYOUT_VIEWONEPARKINGLANDINGBANNERITEMSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_landing_car_info_item, LAYOUT_VIEWONEPARKINGLANDINGCARINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_landing_car_parking_info_error_item, LAYOUT_VIEWONEPARKINGLANDINGCARPARKINGINFOERRORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_landing_car_parking_info_hide_zone_item, LAYOUT_VIEWONEPARKINGLANDINGCARPARKINGINFOHIDEZONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_landing_car_parking_info_item, LAYOUT_VIEWONEPARKINGLANDINGCARPARKINGINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_landing_horizon_icon_item, LAYOUT_VIEWONEPARKINGLANDINGHORIZONICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_landing_vacancy_item, LAYOUT_VIEWONEPARKINGLANDINGVACANCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_landing_vacancy_item_info, LAYOUT_VIEWONEPARKINGLANDINGVACANCYITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_landing_vacancy_item_info_evchargers_only, LAYOUT_VIEWONEPARKINGLANDINGVACANCYITEMINFOEVCHARGERSONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_landing_vacancy_item_info_space_only, LAYOUT_VIEWONEPARKINGLANDINGVACANCYITEMINFOSPACEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_landing_vertical_icon_item, LAYOUT_VIEWONEPARKINGLANDINGVERTICALICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_my_register_car_item, LAYOUT_VIEWONEPARKINGMYREGISTERCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_redeem_free_parking_confirmation_rule, LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGCONFIRMATIONRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_redeem_free_parking_confirmation_rule_receipt, LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGCONFIRMATIONRULERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_redeem_free_parking_confirmation_rule_ticket, LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGCONFIRMATIONRULETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_redeem_free_parking_coupon_item, LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_redeem_free_parking_eligible_coupon, LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGELIGIBLECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_redeem_free_parking_reminder_item, LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGREMINDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_redeem_free_parking_rule, LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_redeem_free_parking_rule_receipt, LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGRULERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_redeem_free_parking_rule_ticket, LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGRULETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_redemption_history_empty, LAYOUT_VIEWONEPARKINGREDEMPTIONHISTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_redemption_history_item, LAYOUT_VIEWONEPARKINGREDEMPTIONHISTORYITEM);
    // Final entry, which brings the table to 62 pairs, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_parking_select_parked_car_item, LAYOUT_VIEWONEPARKINGSELECTPARKEDCARITEM);
  }

  /**
   * Returns a new binding for a layout whose root is one view, or null when layoutId is not a
   * layout handled here. Example: R.layout.fragment_one_parking_landing maps to 3, so the root tag
   * must equal "layout/fragment_one_parking_landing_0", and then a
   * FragmentOneParkingLandingBindingImpl is built from component and view. A known layout whose
   * view has no tag throws RuntimeException. A tag with any other value throws
   * IllegalArgumentException naming the tag that was received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId, such as one that belongs to a dependency mapper, gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The 0 case skips the tag read entirely, so a view from a layout not handled here is never
    // touched and the call goes straight to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in. For a known layout, view must be
      // non-null, because calling getTag on null throws NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag cannot be checked against its expected tag. The method throws
        // here because it otherwise keeps a null result for layouts it does not know.
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares its tag through String.equals called on the literal. A tag that is not
      // a String, or a String with any other text, goes to that case's throw. Every case either
      // returns or throws, so no case falls into the next.
      switch(localizedLayoutId) {
        // Every case has the same shape: accept one exact tag and build one binding class, or else
        // throw. The literal must be the same text as this layout's key in InnerLayoutIdLookup, so
        // getLayoutId and this switch agree on which tag belongs to which layout.
        case  LAYOUT_ACTIVITYONEPARKING: {
          if ("layout/activity_one_parking_0".equals(tag)) {
            return new ActivityOneParkingBindingImpl(component, view);
          }
          // The message includes the tag actually received, which separates a view from the wrong
          // layout from the missing-tag error above.
          throw new IllegalArgumentException("The tag for activity_one_parking is invalid. Received: " + tag);
        }
        // Number 2. The id selects the case and the tag must then agree with it. A view tagged
        // "layout/fragment_one_parking_landing_0" but passed with the ev_charging_service id
        // reaches this case and throws, because that tag is not this case's literal.
        case  LAYOUT_FRAGMENTONEPARKINGEVCHARGINGSERVICE: {
          if ("layout/fragment_one_parking_ev_charging_service_0".equals(tag)) {
            return new FragmentOneParkingEvChargingServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_ev_charging_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGLANDING: {
          if ("layout/fragment_one_parking_landing_0".equals(tag)) {
            return new FragmentOneParkingLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGLOCATIONROUTE: {
          if ("layout/fragment_one_parking_location_route_0".equals(tag)) {
            return new FragmentOneParkingLocationRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_location_route is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGLOCATIONROUTEDETAIL: {
          if ("layout/fragment_one_parking_location_route_detail_0".equals(tag)) {
            return new FragmentOneParkingLocationRouteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_location_route_detail is invalid. Received: " + tag);
        }
        // The no_pager (6) and pager (7) route layouts are separate entries with separate tags, so
        // a view from one cannot be bound through the other's id.
        case  LAYOUT_FRAGMENTONEPARKINGLOCATIONROUTENOPAGER: {
          if ("layout/fragment_one_parking_location_route_no_pager_0".equals(tag)) {
            return new FragmentOneParkingLocationRouteNoPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_location_route_no_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGLOCATIONROUTEPAGER: {
          if ("layout/fragment_one_parking_location_route_pager_0".equals(tag)) {
            return new FragmentOneParkingLocationRoutePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_location_route_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGPARKINGFEES: {
          if ("layout/fragment_one_parking_parking_fees_0".equals(tag)) {
            return new FragmentOneParkingParkingFeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_parking_fees is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGPARKINGOFFER: {
          if ("layout/fragment_one_parking_parking_offer_0".equals(tag)) {
            return new FragmentOneParkingParkingOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_parking_offer is invalid. Received: " + tag);
        }
        // Tab one (10) and tab two (11) each have their own binding class, although both share the
        // parking_offer prefix with layout 9.
        case  LAYOUT_FRAGMENTONEPARKINGPARKINGOFFERTABONE: {
          if ("layout/fragment_one_parking_parking_offer_tab_one_0".equals(tag)) {
            return new FragmentOneParkingParkingOfferTabOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_parking_offer_tab_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGPARKINGOFFERTABTWO: {
          if ("layout/fragment_one_parking_parking_offer_tab_two_0".equals(tag)) {
            return new FragmentOneParkingParkingOfferTabTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_parking_offer_tab_two is invalid. Received: " + tag);
        }
        // The four pay_with_kdollar layouts, 12 to 15, each get a case. A view tagged with the
        // confirm literal but passed with this plain pay_with_kdollar id reaches this case, fails
        // the equals test and throws.
        case  LAYOUT_FRAGMENTONEPARKINGPAYWITHKDOLLAR: {
          if ("layout/fragment_one_parking_pay_with_kdollar_0".equals(tag)) {
            return new FragmentOneParkingPayWithKdollarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_pay_with_kdollar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGPAYWITHKDOLLARCONFIRM: {
          if ("layout/fragment_one_parking_pay_with_kdollar_confirm_0".equals(tag)) {
            return new FragmentOneParkingPayWithKdollarConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_pay_with_kdollar_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGPAYWITHKDOLLARPRELOADING: {
          if ("layout/fragment_one_parking_pay_with_kdollar_pre_loading_0".equals(tag)) {
            return new FragmentOneParkingPayWithKdollarPreLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_pay_with_kdollar_pre_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGPAYWITHKDOLLARSUCCESS: {
          if ("layout/fragment_one_parking_pay_with_kdollar_success_0".equals(tag)) {
            return new FragmentOneParkingPayWithKdollarSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_pay_with_kdollar_success is invalid. Received: " + tag);
        }
        // Number 16. The other pre-loading layouts (14, 31, 33) compare against their own
        // literals, so a tag from one of them throws here.
        case  LAYOUT_FRAGMENTONEPARKINGPRELOADING: {
          if ("layout/fragment_one_parking_pre_loading_0".equals(tag)) {
            return new FragmentOneParkingPreLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_pre_loading is invalid. Received: " + tag);
        }
        // Number 17 is the fragment-level coupon selector. The item-level coupon selector at 34
        // needs a different id and tag.
        case  LAYOUT_FRAGMENTONEPARKINGREDEEMCOUPONSELECTOR: {
          if ("layout/fragment_one_parking_redeem_coupon_selector_0".equals(tag)) {
            return new FragmentOneParkingRedeemCouponSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_redeem_coupon_selector is invalid. Received: " + tag);
        }
        // Start of the redeem_free_parking fragment group, 18 to 23. Each member is matched only
        // by its full tag, including the suffix after the shared prefix.
        case  LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKING: {
          if ("layout/fragment_one_parking_redeem_free_parking_0".equals(tag)) {
            return new FragmentOneParkingRedeemFreeParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_redeem_free_parking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKINGCONFIRMATION: {
          if ("layout/fragment_one_parking_redeem_free_parking_confirmation_0".equals(tag)) {
            return new FragmentOneParkingRedeemFreeParkingConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_redeem_free_parking_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKINGLOADING: {
          if ("layout/fragment_one_parking_redeem_free_parking_loading_0".equals(tag)) {
            return new FragmentOneParkingRedeemFreeParkingLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_redeem_free_parking_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKINGREMINDER: {
          if ("layout/fragment_one_parking_redeem_free_parking_reminder_0".equals(tag)) {
            return new FragmentOneParkingRedeemFreeParkingReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_redeem_free_parking_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKINGSUCCESS: {
          if ("layout/fragment_one_parking_redeem_free_parking_success_0".equals(tag)) {
            return new FragmentOneParkingRedeemFreeParkingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_redeem_free_parking_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGREDEEMFREEPARKINGUSERGUIDE: {
          if ("layout/fragment_one_parking_redeem_free_parking_user_guide_0".equals(tag)) {
            return new FragmentOneParkingRedeemFreeParkingUserGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_redeem_free_parking_user_guide is invalid. Received: " + tag);
        }
        // Number 24, the redemption history fragment. Its two view layouts, the empty one (60) and
        // the item (61), have cases near the end.
        case  LAYOUT_FRAGMENTONEPARKINGREDEMPTIONHISTORY: {
          if ("layout/fragment_one_parking_redemption_history_0".equals(tag)) {
            return new FragmentOneParkingRedemptionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_redemption_history is invalid. Received: " + tag);
        }
        // Start of the register_car fragment group, 25 to 29, where the detail, landing, list,
        // QR-code tutorial and success layouts are each bound separately.
        case  LAYOUT_FRAGMENTONEPARKINGREGISTERCARDETAIL: {
          if ("layout/fragment_one_parking_register_car_detail_0".equals(tag)) {
            return new FragmentOneParkingRegisterCarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_register_car_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGREGISTERCARLANDING: {
          if ("layout/fragment_one_parking_register_car_landing_0".equals(tag)) {
            return new FragmentOneParkingRegisterCarLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_register_car_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGREGISTERCARLIST: {
          if ("layout/fragment_one_parking_register_car_list_0".equals(tag)) {
            return new FragmentOneParkingRegisterCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_register_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGREGISTERCARSCANQRCODETUTORIAL: {
          if ("layout/fragment_one_parking_register_car_scan_qr_code_tutorial_0".equals(tag)) {
            return new FragmentOneParkingRegisterCarScanQrCodeTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_register_car_scan_qr_code_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGREGISTERCARSUCCESS: {
          if ("layout/fragment_one_parking_register_car_success_0".equals(tag)) {
            return new FragmentOneParkingRegisterCarSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_register_car_success is invalid. Received: " + tag);
        }
        // Numbers 30 and 31 are the select_parked_car fragment and its preloading variant. The
        // per-row layout for the same screen is 62.
        case  LAYOUT_FRAGMENTONEPARKINGSELECTPARKEDCAR: {
          if ("layout/fragment_one_parking_select_parked_car_0".equals(tag)) {
            return new FragmentOneParkingSelectParkedCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_select_parked_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGSELECTPARKEDCARPRELOADING: {
          if ("layout/fragment_one_parking_select_parked_car_preloading_0".equals(tag)) {
            return new FragmentOneParkingSelectParkedCarPreloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_select_parked_car_preloading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEPARKINGSPENDINGOFFERSLIST: {
          if ("layout/fragment_one_parking_spending_offers_list_0".equals(tag)) {
            return new FragmentOneParkingSpendingOffersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_parking_spending_offers_list is invalid. Received: " + tag);
        }
        // Number 33, the last fragment case. It is handled exactly like the others, with one
        // literal and one binding class.
        case  LAYOUT_FRAGMENTTESTPRELOADING: {
          if ("layout/fragment_test_pre_loading_0".equals(tag)) {
            return new FragmentTestPreLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_pre_loading is invalid. Received: " + tag);
        }
        // Number 34, the only item_ layout.
        case  LAYOUT_ITEMCOUPONSELECTOR: {
          if ("layout/item_coupon_selector_0".equals(tag)) {
            return new ItemCouponSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_selector is invalid. Received: " + tag);
        }
        // Number 35, the first view_ case. The remaining cases run in the same order as the
        // constants, up to 62.
        case  LAYOUT_VIEWONEPARKINGENTRYMETHODITEM: {
          if ("layout/view_one_parking_entry_method_item_0".equals(tag)) {
            return new ViewOneParkingEntryMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_entry_method_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGEVCHARGINGSERVICEVACANCYITEM: {
          if ("layout/view_one_parking_ev_charging_service_vacancy_item_0".equals(tag)) {
            return new ViewOneParkingEvChargingServiceVacancyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_ev_charging_service_vacancy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGFREEPARKSPENDINGOFFERITEM: {
          if ("layout/view_one_parking_free_park_spending_offer_item_0".equals(tag)) {
            return new ViewOneParkingFreeParkSpendingOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_free_park_spending_offer_item is invalid. Received: " + tag);
        }
        // The banner item (38) and its skeleton (39) are distinct layouts, and each accepts only
        // its own tag.
        case  LAYOUT_VIEWONEPARKINGLANDINGBANNERITEM: {
          if ("layout/view_one_parking_landing_banner_item_0".equals(tag)) {
            return new ViewOneParkingLandingBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_landing_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGLANDINGBANNERITEMSKELETON: {
          if ("layout/view_one_parking_landing_banner_item_skeleton_0".equals(tag)) {
            return new ViewOneParkingLandingBannerItemSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_landing_banner_item_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGLANDINGCARINFOITEM: {
          if ("layout/view_one_parking_landing_car_info_item_0".equals(tag)) {
            return new ViewOneParkingLandingCarInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_landing_car_info_item is invalid. Received: " + tag);
        }
        // The three car_parking_info layouts, 41 to 43, are the error, hide_zone and plain
        // variants. Each has a separate tag and binding class.
        case  LAYOUT_VIEWONEPARKINGLANDINGCARPARKINGINFOERRORITEM: {
          if ("layout/view_one_parking_landing_car_parking_info_error_item_0".equals(tag)) {
            return new ViewOneParkingLandingCarParkingInfoErrorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_landing_car_parking_info_error_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGLANDINGCARPARKINGINFOHIDEZONEITEM: {
          if ("layout/view_one_parking_landing_car_parking_info_hide_zone_item_0".equals(tag)) {
            return new ViewOneParkingLandingCarParkingInfoHideZoneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_landing_car_parking_info_hide_zone_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGLANDINGCARPARKINGINFOITEM: {
          if ("layout/view_one_parking_landing_car_parking_info_item_0".equals(tag)) {
            return new ViewOneParkingLandingCarParkingInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_landing_car_parking_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGLANDINGHORIZONICONITEM: {
          if ("layout/view_one_parking_landing_horizon_icon_item_0".equals(tag)) {
            return new ViewOneParkingLandingHorizonIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_landing_horizon_icon_item is invalid. Received: " + tag);
        }
        // Numbers 45 to 48 are the vacancy item and its three info variants. A view from the
        // evchargers_only layout passed with the plain vacancy_item id throws here.
        case  LAYOUT_VIEWONEPARKINGLANDINGVACANCYITEM: {
          if ("layout/view_one_parking_landing_vacancy_item_0".equals(tag)) {
            return new ViewOneParkingLandingVacancyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_landing_vacancy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGLANDINGVACANCYITEMINFO: {
          if ("layout/view_one_parking_landing_vacancy_item_info_0".equals(tag)) {
            return new ViewOneParkingLandingVacancyItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_landing_vacancy_item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGLANDINGVACANCYITEMINFOEVCHARGERSONLY: {
          if ("layout/view_one_parking_landing_vacancy_item_info_evchargers_only_0".equals(tag)) {
            return new ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_landing_vacancy_item_info_evchargers_only is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGLANDINGVACANCYITEMINFOSPACEONLY: {
          if ("layout/view_one_parking_landing_vacancy_item_info_space_only_0".equals(tag)) {
            return new ViewOneParkingLandingVacancyItemInfoSpaceOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_landing_vacancy_item_info_space_only is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGLANDINGVERTICALICONITEM: {
          if ("layout/view_one_parking_landing_vertical_icon_item_0".equals(tag)) {
            return new ViewOneParkingLandingVerticalIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_landing_vertical_icon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGMYREGISTERCARITEM: {
          if ("layout/view_one_parking_my_register_car_item_0".equals(tag)) {
            return new ViewOneParkingMyRegisterCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_my_register_car_item is invalid. Received: " + tag);
        }
        // The confirmation_rule layouts (51 to 53) and the plain rule layouts (57 to 59) are
        // separate. Their tags differ by the word confirmation, so they never match each other's
        // cases.
        case  LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGCONFIRMATIONRULE: {
          if ("layout/view_one_parking_redeem_free_parking_confirmation_rule_0".equals(tag)) {
            return new ViewOneParkingRedeemFreeParkingConfirmationRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_redeem_free_parking_confirmation_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGCONFIRMATIONRULERECEIPT: {
          if ("layout/view_one_parking_redeem_free_parking_confirmation_rule_receipt_0".equals(tag)) {
            return new ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_redeem_free_parking_confirmation_rule_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGCONFIRMATIONRULETICKET: {
          if ("layout/view_one_parking_redeem_free_parking_confirmation_rule_ticket_0".equals(tag)) {
            return new ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_redeem_free_parking_confirmation_rule_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGCOUPONITEM: {
          if ("layout/view_one_parking_redeem_free_parking_coupon_item_0".equals(tag)) {
            return new ViewOneParkingRedeemFreeParkingCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_redeem_free_parking_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGELIGIBLECOUPON: {
          if ("layout/view_one_parking_redeem_free_parking_eligible_coupon_0".equals(tag)) {
            return new ViewOneParkingRedeemFreeParkingEligibleCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_redeem_free_parking_eligible_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGREMINDERITEM: {
          if ("layout/view_one_parking_redeem_free_parking_reminder_item_0".equals(tag)) {
            return new ViewOneParkingRedeemFreeParkingReminderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_redeem_free_parking_reminder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGRULE: {
          if ("layout/view_one_parking_redeem_free_parking_rule_0".equals(tag)) {
            return new ViewOneParkingRedeemFreeParkingRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_redeem_free_parking_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGRULERECEIPT: {
          if ("layout/view_one_parking_redeem_free_parking_rule_receipt_0".equals(tag)) {
            return new ViewOneParkingRedeemFreeParkingRuleReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_redeem_free_parking_rule_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGREDEEMFREEPARKINGRULETICKET: {
          if ("layout/view_one_parking_redeem_free_parking_rule_ticket_0".equals(tag)) {
            return new ViewOneParkingRedeemFreeParkingRuleTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_redeem_free_parking_rule_ticket is invalid. Received: " + tag);
        }
        // Numbers 60 and 61 are the empty and item layouts for redemption history, each bound
        // separately.
        case  LAYOUT_VIEWONEPARKINGREDEMPTIONHISTORYEMPTY: {
          if ("layout/view_one_parking_redemption_history_empty_0".equals(tag)) {
            return new ViewOneParkingRedemptionHistoryEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_redemption_history_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEPARKINGREDEMPTIONHISTORYITEM: {
          if ("layout/view_one_parking_redemption_history_item_0".equals(tag)) {
            return new ViewOneParkingRedemptionHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_redemption_history_item is invalid. Received: " + tag);
        }
        // Number 62, the last case. Because INTERNAL_LAYOUT_ID_LOOKUP holds only the values 1 to
        // 62 and each has a case, a positive number always reaches some case in the current
        // tables.
        case  LAYOUT_VIEWONEPARKINGSELECTPARKEDCARITEM: {
          if ("layout/view_one_parking_select_parked_car_item_0".equals(tag)) {
            return new ViewOneParkingSelectParkedCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_parking_select_parked_car_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not registered. It would also be reached if a number were added to
    // the lookup without a matching case; then a tagged view would get null and no error.
    return null;
  }

  /**
   * The overload for layouts whose root is several views. It returns null for a null or empty
   * array before doing any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException on
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: unregistered ids give 0 and skip the tag read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. If views[0] is null, calling getTag throws
      // NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a registered layout, a missing tag on the first view throws here even though nothing
        // below uses the tag.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For every registered layout, once the tag check passes, the
      // method ends at return null, so no binding is built through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: turns a root-view tag back into its R.layout id. Example:
   * "layout/item_coupon_selector_0" yields R.layout.item_coupon_selector. A tag with a different
   * suffix, or any string not listed in InnerLayoutIdLookup, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap lookup with a null key would also find nothing and give 0. The early return just
    // skips it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, so a missing key returns 0 and cannot throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric property id. For example, 47 gives "model" and 0 gives
   * "_all". An id outside 0 to 78, such as 79 or -1, gives null, because SparseArray.get returns
   * null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers besides this one. Each call builds a new list and new mapper instances,
   * and the capacity 3 matches the three adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers for the base and upload_spending packages. None of their layouts appear in the
    // tables here, so if one of their layout ids reached this class's getDataBinder, the lookup
    // would give 0 and the call would return null.
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.upload_spending.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from numeric property id to property name, read by convertBrIdToString. Ids run from 0
   * to 78 with the names in sorted order.
   */
  public static class InnerBrLookup {
    /**
     * The capacity 79 covers the ids 0 to 78. It is only a starting size, and the array grows if
     * more names are put.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(79);

    static {
      // Id 0, "_all", is the id data binding uses to mean a change to every property of a bound
      // object.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionbarModel");
      sKeys.put(2, "actionbarThemeModel");
      sKeys.put(3, "backgroundColorRes");
      sKeys.put(4, "btnModel");
      sKeys.put(5, "btnRetryModel");
      sKeys.put(6, "btnRetryTheme");
      sKeys.put(7, "btnThemeModel");
      sKeys.put(8, "bundle");
      sKeys.put(9, "buttonDisplayModel");
      sKeys.put(10, "buttonThemeModel");
      sKeys.put(11, "content");
      sKeys.put(12, "contentDescription");
      sKeys.put(13, "contentDescriptionLeft");
      sKeys.put(14, "contentDescriptionRight");
      sKeys.put(15, "continueButtonDisplayModel");
      sKeys.put(16, "continueButtonTheme");
      sKeys.put(17, "dialogType");
      sKeys.put(18, "dimText");
      sKeys.put(19, "editTextThemeModel");
      sKeys.put(20, "enable");
      sKeys.put(21, "errorText");
      sKeys.put(22, "font");
      sKeys.put(23, "fontBase");
      sKeys.put(24, "iconImageKey");
      sKeys.put(25, "imageKeyEntryMethod");
      sKeys.put(26, "imageRes");
      sKeys.put(27, "imageUrlProduct");
      sKeys.put(28, "inAppWebPageModel");
      sKeys.put(29, "isCheckedLeft");
      sKeys.put(30, "isCheckedRight");
      sKeys.put(31, "isExpanded");
      sKeys.put(32, "isFocus");
      sKeys.put(33, "isSelected");
      sKeys.put(34, "isShowDimLayer");
      sKeys.put(35, "isShowErrorText");
      sKeys.put(36, "isShowItemTag");
      sKeys.put(37, "isShowTitle40x40");
      sKeys.put(38, "isVisible");
      sKeys.put(39, "item");
      sKeys.put(40, "itemReminder");
      sKeys.put(41, "layoutTheme");
      sKeys.put(42, "listener");
      sKeys.put(43, "loadingAsset");
      sKeys.put(44, "loadingAssetDefault");
      sKeys.put(45, "loadingModel");
      sKeys.put(46, "max");
      // "model" (47), "viewModel" (76) and "vm" (77) are separate names with separate ids, so a
      // variable declared under one of them is not found under another.
      sKeys.put(47, "model");
      sKeys.put(48, "nameProduct");
      sKeys.put(49, "nameShop");
      sKeys.put(50, "nameTag");
      sKeys.put(51, "needVerify");
      sKeys.put(52, "onClick");
      sKeys.put(53, "onClickLeft");
      sKeys.put(54, "onClickRight");
      sKeys.put(55, "position");
      sKeys.put(56, "priceDiscount");
      sKeys.put(57, "priceOriginal");
      sKeys.put(58, "receipt");
      sKeys.put(59, "rule");
      sKeys.put(60, "showStateMessage");
      sKeys.put(61, "status");
      sKeys.put(62, "tabThemeModel");
      sKeys.put(63, "text");
      sKeys.put(64, "textColor");
      sKeys.put(65, "textKeyEntryMethod");
      sKeys.put(66, "textSize");
      sKeys.put(67, "theme");
      sKeys.put(68, "themeModel");
      sKeys.put(69, "ticket");
      sKeys.put(70, "title");
      sKeys.put(71, "titleGoToEShop");
      sKeys.put(72, "titleLeft");
      sKeys.put(73, "titleProductForYou");
      sKeys.put(74, "titleRight");
      sKeys.put(75, "titleStyle");
      sKeys.put(76, "viewModel");
      sKeys.put(77, "vm");
      // Last id, 78. A new name added here needs the next free id, so that every id keeps pointing
      // to a single name.
      sKeys.put(78, "webPageModel");
    }
  }

  /**
   * Table from root-view tag string to R.layout id, read by getLayoutId. Its keys must match,
   * character for character, the literals that getDataBinder compares tags against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 62 is an initial capacity, not a limit. The map grows as entries are added, so
     * registering another layout needs only another put.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0", the same text as that
      // layout's case literal in getDataBinder. A key that differs from the literal makes
      // getLayoutId return 0 for tags that getDataBinder accepts.
      sKeys.put("layout/activity_one_parking_0", R.layout.activity_one_parking);
      sKeys.put("layout/fragment_one_parking_ev_charging_service_0", R.layout.fragment_one_parking_ev_charging_service);
      sKeys.put("layout/fragment_one_parking_landing_0", R.layout.fragment_one_parking_landing);
      sKeys.put("layout/fragment_one_parking_location_route_0", R.layout.fragment_one_parking_location_route);
      sKeys.put("layout/fragment_one_parking_location_route_detail_0", R.layout.fragment_one_parking_location_route_detail);
      sKeys.put("layout/fragment_one_parking_location_route_no_pager_0", R.layout.fragment_one_parking_location_route_no_pager);
      sKeys.put("layout/fragment_one_parking_location_route_pager_0", R.layout.fragment_one_parking_location_route_pager);
      sKeys.put("layout/fragment_one_parking_parking_fees_0", R.layout.fragment_one_parking_parking_fees);
      sKeys.put("layout/fragment_one_parking_parking_offer_0", R.layout.fragment_one_parking_parking_offer);
      sKeys.put("layout/fragment_one_parking_parking_offer_tab_one_0", R.layout.fragment_one_parking_parking_offer_tab_one);
      sKeys.put("layout/fragment_one_parking_parking_offer_tab_two_0", R.layout.fragment_one_parking_parking_offer_tab_two);
      sKeys.put("layout/fragment_one_parking_pay_with_kdollar_0", R.layout.fragment_one_parking_pay_with_kdollar);
      sKeys.put("layout/fragment_one_parking_pay_with_kdollar_confirm_0", R.layout.fragment_one_parking_pay_with_kdollar_confirm);
      sKeys.put("layout/fragment_one_parking_pay_with_kdollar_pre_loading_0", R.layout.fragment_one_parking_pay_with_kdollar_pre_loading);
      sKeys.put("layout/fragment_one_parking_pay_with_kdollar_success_0", R.layout.fragment_one_parking_pay_with_kdollar_success);
      sKeys.put("layout/fragment_one_parking_pre_loading_0", R.layout.fragment_one_parking_pre_loading);
      sKeys.put("layout/fragment_one_parking_redeem_coupon_selector_0", R.layout.fragment_one_parking_redeem_coupon_selector);
      sKeys.put("layout/fragment_one_parking_redeem_free_parking_0", R.layout.fragment_one_parking_redeem_free_parking);
      sKeys.put("layout/fragment_one_parking_redeem_free_parking_confirmation_0", R.layout.fragment_one_parking_redeem_free_parking_confirmation);
      sKeys.put("layout/fragment_one_parking_redeem_free_parking_loading_0", R.layout.fragment_one_parking_redeem_free_parking_loading);
      sKeys.put("layout/fragment_one_parking_redeem_free_parking_reminder_0", R.layout.fragment_one_parking_redeem_free_parking_reminder);
      sKeys.put("layout/fragment_one_parking_redeem_free_parking_success_0", R.layout.fragment_one_parking_redeem_free_parking_success);
      sKeys.put("layout/fragment_one_parking_redeem_free_parking_user_guide_0", R.layout.fragment_one_parking_redeem_free_parking_user_guide);
      sKeys.put("layout/fragment_one_parking_redemption_history_0", R.layout.fragment_one_parking_redemption_history);
      sKeys.put("layout/fragment_one_parking_register_car_detail_0", R.layout.fragment_one_parking_register_car_detail);
      sKeys.put("layout/fragment_one_parking_register_car_landing_0", R.layout.fragment_one_parking_register_car_landing);
      sKeys.put("layout/fragment_one_parking_register_car_list_0", R.layout.fragment_one_parking_register_car_list);
      sKeys.put("layout/fragment_one_parking_register_car_scan_qr_code_tutorial_0", R.layout.fragment_one_parking_register_car_scan_qr_code_tutorial);
      sKeys.put("layout/fragment_one_parking_register_car_success_0", R.layout.fragment_one_parking_register_car_success);
      sKeys.put("layout/fragment_one_parking_select_parked_car_0", R.layout.fragment_one_parking_select_parked_car);
      sKeys.put("layout/fragment_one_parking_select_parked_car_preloading_0", R.layout.fragment_one_parking_select_parked_car_preloading);
      sKeys.put("layout/fragment_one_parking_spending_offers_list_0", R.layout.fragment_one_parking_spending_offers_list);
      sKeys.put("layout/fragment_test_pre_loading_0", R.layout.fragment_test_pre_loading);
      sKeys.put("layout/item_coupon_selector_0", R.layout.item_coupon_selector);
      sKeys.put("layout/view_one_parking_entry_method_item_0", R.layout.view_one_parking_entry_method_item);
      sKeys.put("layout/view_one_parking_ev_charging_service_vacancy_item_0", R.layout.view_one_parking_ev_charging_service_vacancy_item);
      sKeys.put("layout/view_one_parking_free_park_spending_offer_item_0", R.layout.view_one_parking_free_park_spending_offer_item);
      sKeys.put("layout/view_one_parking_landing_banner_item_0", R.layout.view_one_parking_landing_banner_item);
      sKeys.put("layout/view_one_parking_landing_banner_item_skeleton_0", R.layout.view_one_parking_landing_banner_item_skeleton);
      sKeys.put("layout/view_one_parking_landing_car_info_item_0", R.layout.view_one_parking_landing_car_info_item);
      sKeys.put("layout/view_one_parking_landing_car_parking_info_error_item_0", R.layout.view_one_parking_landing_car_parking_info_error_item);
      sKeys.put("layout/view_one_parking_landing_car_parking_info_hide_zone_item_0", R.layout.view_one_parking_landing_car_parking_info_hide_zone_item);
      sKeys.put("layout/view_one_parking_landing_car_parking_info_item_0", R.layout.view_one_parking_landing_car_parking_info_item);
      sKeys.put("layout/view_one_parking_landing_horizon_icon_item_0", R.layout.view_one_parking_landing_horizon_icon_item);
      sKeys.put("layout/view_one_parking_landing_vacancy_item_0", R.layout.view_one_parking_landing_vacancy_item);
      sKeys.put("layout/view_one_parking_landing_vacancy_item_info_0", R.layout.view_one_parking_landing_vacancy_item_info);
      sKeys.put("layout/view_one_parking_landing_vacancy_item_info_evchargers_only_0", R.layout.view_one_parking_landing_vacancy_item_info_evchargers_only);
      sKeys.put("layout/view_one_parking_landing_vacancy_item_info_space_only_0", R.layout.view_one_parking_landing_vacancy_item_info_space_only);
      sKeys.put("layout/view_one_parking_landing_vertical_icon_item_0", R.layout.view_one_parking_landing_vertical_icon_item);
      sKeys.put("layout/view_one_parking_my_register_car_item_0", R.layout.view_one_parking_my_register_car_item);
      sKeys.put("layout/view_one_parking_redeem_free_parking_confirmation_rule_0", R.layout.view_one_parking_redeem_free_parking_confirmation_rule);
      sKeys.put("layout/view_one_parking_redeem_free_parking_confirmation_rule_receipt_0", R.layout.view_one_parking_redeem_free_parking_confirmation_rule_receipt);
      sKeys.put("layout/view_one_parking_redeem_free_parking_confirmation_rule_ticket_0", R.layout.view_one_parking_redeem_free_parking_confirmation_rule_ticket);
      sKeys.put("layout/view_one_parking_redeem_free_parking_coupon_item_0", R.layout.view_one_parking_redeem_free_parking_coupon_item);
      sKeys.put("layout/view_one_parking_redeem_free_parking_eligible_coupon_0", R.layout.view_one_parking_redeem_free_parking_eligible_coupon);
      sKeys.put("layout/view_one_parking_redeem_free_parking_reminder_item_0", R.layout.view_one_parking_redeem_free_parking_reminder_item);
      sKeys.put("layout/view_one_parking_redeem_free_parking_rule_0", R.layout.view_one_parking_redeem_free_parking_rule);
      sKeys.put("layout/view_one_parking_redeem_free_parking_rule_receipt_0", R.layout.view_one_parking_redeem_free_parking_rule_receipt);
      sKeys.put("layout/view_one_parking_redeem_free_parking_rule_ticket_0", R.layout.view_one_parking_redeem_free_parking_rule_ticket);
      sKeys.put("layout/view_one_parking_redemption_history_empty_0", R.layout.view_one_parking_redemption_history_empty);
      sKeys.put("layout/view_one_parking_redemption_history_item_0", R.layout.view_one_parking_redemption_history_item);
      // Final key, paired with the layout numbered 62. The map ends with 62 entries, one for each
      // INTERNAL_LAYOUT_ID_LOOKUP pair.
      sKeys.put("layout/view_one_parking_select_parked_car_item_0", R.layout.view_one_parking_select_parked_car_item);
    }
  }
}
