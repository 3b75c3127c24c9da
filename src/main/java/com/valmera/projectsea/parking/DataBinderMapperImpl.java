/*
 * Turns a view that has been inflated from one of this module's 51 layouts into its matching
 * binding object, by looking up the layout's resource id and checking the tag on the view's root.
 * Three static tables work together: INTERNAL_LAYOUT_ID_LOOKUP maps resource ids to small internal
 * numbers that drive the switch in getDataBinder; InnerLayoutIdLookup maps tag strings back to
 * resource ids for getLayoutId; InnerBrLookup maps binding variable ids to their names. The tables
 * are filled once in static initializers and only read afterwards. Layouts this class does not
 * know yield null or 0, and collectDependencies names two further mappers.
 */
package com.valmera.projectsea.parking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.databinding.ActivityBeforeParkingBindingImpl;
import com.valmera.projectsea.parking.databinding.ActivityK11ParkingBindingImpl;
import com.valmera.projectsea.parking.databinding.ActivityNeworkParkingBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentDialogNeworkRequestReceivedBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11FreeParkingReminderBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingEvChargingBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingFeeAndOfferBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingFeeAndOfferContentParkingInfoBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingFeeAndOfferContentParkingOfferBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingFindMyCarEntryMethodBottomBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingFindMyCarLandingBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingLandingBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingLocationRouteDetailBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingLocationRouteMainBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingLocationRouteNoPagerBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingLocationRoutePagerBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingRedemptionHistoryBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingSelectCarBottomBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11RedeemFreeParkingBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11RedeemFreeParkingUseKdollarBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11RedeemFreeParkingUseKdollarReviewBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentK11RedeemFreeParkingUseKdollarSuccessBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentNeworkParkingMainBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentNeworkParkingMyHistoryDetailBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentNeworkParkingMyHistoryListBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentNeworkParkingReserveBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentNeworkParkingReserveBottomSheetBindingImpl;
import com.valmera.projectsea.parking.databinding.FragmentTestParkingBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11ParkingFindMyCarEntryMethodItemBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingBannerItemBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingBannerItemSkeletonBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingBottomFunctionItemBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingCarinfoItemBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingCarinfoItemErrorBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingCarinfoItemInfoBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingFunctionItemBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingParkinginfoItemInfoBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11ParkingRedemptionHistoryEmptyBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11ParkingRedemptionHistoryItemBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11ParkingSelectCarBottomItemBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11RedeemFreeParkingBenefitItemBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11RedeemFreeParkingLabelItemBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewK11RedeemFreeParkingUseKdollarItemBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewNeworkParkingHistoryListSubtabItemBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewNeworkParkingMyHistoryContentListEmptyBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewNeworkParkingMyHistoryContentListItemBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewNeworkParkingTabItemBindingImpl;
import com.valmera.projectsea.parking.databinding.ViewNeworkParkingTabsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way. The tables are static and
 * filled when the class is first initialized. Adding a layout means adding an import, a constant,
 * an entry in each of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, and a switch case; if any
 * one of these is missed, the other paths no longer match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 51 without gaps and follow the alphabetical order of the
   * layout names. They start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder reads 0 as "not my layout", so no real layout may use 0.
   */
  private static final int LAYOUT_ACTIVITYBEFOREPARKING = 1;

  /**
   * Numbers 1 to 3 belong to the activity_ layouts, which come first alphabetically.
   */
  private static final int LAYOUT_ACTIVITYK11PARKING = 2;

  private static final int LAYOUT_ACTIVITYNEWORKPARKING = 3;

  /**
   * Numbers 4 to 28 belong to the fragment_ layouts, in the same order as the matching imports and
   * switch cases.
   */
  private static final int LAYOUT_FRAGMENTDIALOGNEWORKREQUESTRECEIVED = 4;

  private static final int LAYOUT_FRAGMENTK11FREEPARKINGREMINDER = 5;

  private static final int LAYOUT_FRAGMENTK11PARKINGEVCHARGING = 6;

  private static final int LAYOUT_FRAGMENTK11PARKINGFEEANDOFFER = 7;

  private static final int LAYOUT_FRAGMENTK11PARKINGFEEANDOFFERCONTENTPARKINGINFO = 8;

  private static final int LAYOUT_FRAGMENTK11PARKINGFEEANDOFFERCONTENTPARKINGOFFER = 9;

  private static final int LAYOUT_FRAGMENTK11PARKINGFINDMYCARENTRYMETHODBOTTOM = 10;

  private static final int LAYOUT_FRAGMENTK11PARKINGFINDMYCARLANDING = 11;

  private static final int LAYOUT_FRAGMENTK11PARKINGLANDING = 12;

  private static final int LAYOUT_FRAGMENTK11PARKINGLOCATIONROUTEDETAIL = 13;

  private static final int LAYOUT_FRAGMENTK11PARKINGLOCATIONROUTEMAIN = 14;

  private static final int LAYOUT_FRAGMENTK11PARKINGLOCATIONROUTENOPAGER = 15;

  private static final int LAYOUT_FRAGMENTK11PARKINGLOCATIONROUTEPAGER = 16;

  private static final int LAYOUT_FRAGMENTK11PARKINGREDEMPTIONHISTORY = 17;

  private static final int LAYOUT_FRAGMENTK11PARKINGSELECTCARBOTTOM = 18;

  private static final int LAYOUT_FRAGMENTK11REDEEMFREEPARKING = 19;

  private static final int LAYOUT_FRAGMENTK11REDEEMFREEPARKINGUSEKDOLLAR = 20;

  private static final int LAYOUT_FRAGMENTK11REDEEMFREEPARKINGUSEKDOLLARREVIEW = 21;

  private static final int LAYOUT_FRAGMENTK11REDEEMFREEPARKINGUSEKDOLLARSUCCESS = 22;

  private static final int LAYOUT_FRAGMENTNEWORKPARKINGMAIN = 23;

  private static final int LAYOUT_FRAGMENTNEWORKPARKINGMYHISTORYDETAIL = 24;

  private static final int LAYOUT_FRAGMENTNEWORKPARKINGMYHISTORYLIST = 25;

  private static final int LAYOUT_FRAGMENTNEWORKPARKINGRESERVE = 26;

  private static final int LAYOUT_FRAGMENTNEWORKPARKINGRESERVEBOTTOMSHEET = 27;

  /**
   * Number 28, the last fragment_ layout; it is looked up and bound like every other layout.
   */
  private static final int LAYOUT_FRAGMENTTESTPARKING = 28;

  /**
   * Numbers 29 to 51 belong to the view_ layouts, which are usually single list or tab item
   * layouts.
   */
  private static final int LAYOUT_VIEWK11PARKINGFINDMYCARENTRYMETHODITEM = 29;

  private static final int LAYOUT_VIEWK11PARKINGLANDINGBANNERITEM = 30;

  private static final int LAYOUT_VIEWK11PARKINGLANDINGBANNERITEMSKELETON = 31;

  private static final int LAYOUT_VIEWK11PARKINGLANDINGBOTTOMFUNCTIONITEM = 32;

  private static final int LAYOUT_VIEWK11PARKINGLANDINGCARINFOITEM = 33;

  private static final int LAYOUT_VIEWK11PARKINGLANDINGCARINFOITEMERROR = 34;

  private static final int LAYOUT_VIEWK11PARKINGLANDINGCARINFOITEMINFO = 35;

  private static final int LAYOUT_VIEWK11PARKINGLANDINGFUNCTIONITEM = 36;

  private static final int LAYOUT_VIEWK11PARKINGLANDINGPARKINGINFOITEMINFO = 37;

  private static final int LAYOUT_VIEWK11PARKINGLANDINGPARKINGINFOITEMINFOEVCHARGERSONLY = 38;

  private static final int LAYOUT_VIEWK11PARKINGLANDINGPARKINGINFOITEMINFOSPACEONLY = 39;

  private static final int LAYOUT_VIEWK11PARKINGREDEMPTIONHISTORYEMPTY = 40;

  private static final int LAYOUT_VIEWK11PARKINGREDEMPTIONHISTORYITEM = 41;

  private static final int LAYOUT_VIEWK11PARKINGSELECTCARBOTTOMFINDANOTHERVEHICLEITEM = 42;

  private static final int LAYOUT_VIEWK11PARKINGSELECTCARBOTTOMITEM = 43;

  private static final int LAYOUT_VIEWK11REDEEMFREEPARKINGBENEFITITEM = 44;

  private static final int LAYOUT_VIEWK11REDEEMFREEPARKINGLABELITEM = 45;

  private static final int LAYOUT_VIEWK11REDEEMFREEPARKINGUSEKDOLLARITEM = 46;

  private static final int LAYOUT_VIEWNEWORKPARKINGHISTORYLISTSUBTABITEM = 47;

  private static final int LAYOUT_VIEWNEWORKPARKINGMYHISTORYCONTENTLISTEMPTY = 48;

  private static final int LAYOUT_VIEWNEWORKPARKINGMYHISTORYCONTENTLISTITEM = 49;

  private static final int LAYOUT_VIEWNEWORKPARKINGTABITEM = 50;

  /**
   * The highest internal number, 51, which equals the count of layouts and the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_VIEWNEWORKPARKINGTABS = 51;

  /**
   * Maps a resource id from R.layout to the internal number above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so lookups avoid boxing, and a miss returns 0. The
   * field is public and mutable, but this class only writes to it in the static block below. The
   * capacity of 51 is only a starting size; the array would grow if more keys were put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each put pairs one layout resource with its internal constant. The resource ids are whatever
    // R assigns, so the internal numbers do not depend on their values. A repeated key would
    // overwrite the earlier pair, but each layout is listed once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_before_parking, LAYOUT_ACTIVITYBEFOREPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k11_parking, LAYOUT_ACTIVITYK11PARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nework_parking, LAYOUT_ACTIVITYNEWORKPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_nework_request_received, LAYOUT_FRAGMENTDIALOGNEWORKREQUESTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_free_parking_reminder, LAYOUT_FRAGMENTK11FREEPARKINGREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_parking_ev_charging, LAYOUT_FRAGMENTK11PARKINGEVCHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_parking_fee_and_offer, LAYOUT_FRAGMENTK11PARKINGFEEANDOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_parking_fee_and_offer_content_parking_info, LAYOUT_FRAGMENTK11PARKINGFEEANDOFFERCONTENTPARKINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_parking_fee_and_offer_content_parking_offer, LAYOUT_FRAGMENTK11PARKINGFEEANDOFFERCONTENTPARKINGOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_parking_find_my_car_entry_method_bottom, LAYOUT_FRAGMENTK11PARKINGFINDMYCARENTRYMETHODBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_parking_find_my_car_landing, LAYOUT_FRAGMENTK11PARKINGFINDMYCARLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_parking_landing, LAYOUT_FRAGMENTK11PARKINGLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_parking_location_route_detail, LAYOUT_FRAGMENTK11PARKINGLOCATIONROUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_parking_location_route_main, LAYOUT_FRAGMENTK11PARKINGLOCATIONROUTEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_parking_location_route_no_pager, LAYOUT_FRAGMENTK11PARKINGLOCATIONROUTENOPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_parking_location_route_pager, LAYOUT_FRAGMENTK11PARKINGLOCATIONROUTEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_parking_redemption_history, LAYOUT_FRAGMENTK11PARKINGREDEMPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_parking_select_car_bottom, LAYOUT_FRAGMENTK11PARKINGSELECTCARBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_redeem_free_parking, LAYOUT_FRAGMENTK11REDEEMFREEPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_redeem_free_parking_use_kdollar, LAYOUT_FRAGMENTK11REDEEMFREEPARKINGUSEKDOLLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_redeem_free_parking_use_kdollar_review, LAYOUT_FRAGMENTK11REDEEMFREEPARKINGUSEKDOLLARREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_redeem_free_parking_use_kdollar_success, LAYOUT_FRAGMENTK11REDEEMFREEPARKINGUSEKDOLLARSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nework_parking_main, LAYOUT_FRAGMENTNEWORKPARKINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nework_parking_my_history_detail, LAYOUT_FRAGMENTNEWORKPARKINGMYHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nework_parking_my_history_list, LAYOUT_FRAGMENTNEWORKPARKINGMYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nework_parking_reserve, LAYOUT_FRAGMENTNEWORKPARKINGRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nework_parking_reserve_bottom_sheet, LAYOUT_FRAGMENTNEWORKPARKINGRESERVEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_parking, LAYOUT_FRAGMENTTESTPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_parking_find_my_car_entry_method_item, LAYOUT_VIEWK11PARKINGFINDMYCARENTRYMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_parking_landing_banner_item, LAYOUT_VIEWK11PARKINGLANDINGBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_parking_landing_banner_item_skeleton, LAYOUT_VIEWK11PARKINGLANDINGBANNERITEMSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_parking_landing_bottom_function_item, LAYOUT_VIEWK11PARKINGLANDINGBOTTOMFUNCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_parking_landing_carinfo_item, LAYOUT_VIEWK11PARKINGLANDINGCARINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_parking_landing_carinfo_item_error, LAYOUT_VIEWK11PARKINGLANDINGCARINFOITEMERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_parking_landing_carinfo_item_info, LAYOUT_VIEWK11PARKINGLANDINGCARINFOITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_parking_landing_function_item, LAYOUT_VIEWK11PARKINGLANDINGFUNCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_parking_landing_parkinginfo_item_info, LAYOUT_VIEWK11PARKINGLANDINGPARKINGINFOITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_parking_landing_parkinginfo_item_info_evchargers_only, LAYOUT_VIEWK11PARKINGLANDINGPARKINGINFOITEMINFOEVCHARGERSONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_parking_landing_parkinginfo_item_info_space_only, LAYOUT_VIEWK11PARKINGLANDINGPARKINGINFOITEMINFOSPACEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_parking_redemption_history_empty, LAYOUT_VIEWK11PARKINGREDEMPTIONHISTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_parking_redemption_history_item, LAYOUT_VIEWK11PARKINGREDEMPTIONHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_parking_select_car_bottom_find_another_vehicle_item, LAYOUT_VIEWK11PARKINGSELECTCARBOTTOMFINDANOTHERVEHICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_parking_select_car_bottom_item, LAYOUT_VIEWK11PARKINGSELECTCARBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_redeem_free_parking_benefit_item, LAYOUT_VIEWK11REDEEMFREEPARKINGBENEFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_redeem_free_parking_label_item, LAYOUT_VIEWK11REDEEMFREEPARKINGLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_k11_redeem_free_parking_use_kdollar_item, LAYOUT_VIEWK11REDEEMFREEPARKINGUSEKDOLLARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_parking_history_list_subtab_item, LAYOUT_VIEWNEWORKPARKINGHISTORYLISTSUBTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_parking_my_history_content_list_empty, LAYOUT_VIEWNEWORKPARKINGMYHISTORYCONTENTLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_parking_my_history_content_list_item, LAYOUT_VIEWNEWORKPARKINGMYHISTORYCONTENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_parking_tab_item, LAYOUT_VIEWNEWORKPARKINGTABITEM);
    // The last of the 51 entries. Any layout missing from this block makes getDataBinder return
    // null for it, even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_parking_tabs, LAYOUT_VIEWNEWORKPARKINGTABS);
  }

  /**
   * Builds the binding for a single root view. The resource id goes to an internal number through
   * INTERNAL_LAYOUT_ID_LOOKUP, the switch picks the case, and the view's tag must equal the
   * expected tag string before the matching BindingImpl is built with the given component and
   * view. For example, R.layout.activity_before_parking maps to 1, and if the tag is
   * "layout/activity_before_parking_0" the method returns a new ActivityBeforeParkingBindingImpl.
   * An unknown layout id returns null, and a wrong or missing tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this class never registered, including 0 or a negative number, comes back as 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This guard keeps unknown layouts out of the switch and sends them straight to the final
    // return null. The tag is only read when the layout is known.
    if(localizedLayoutId > 0) {
      // The root view's tag tells which layout file the view was inflated from. It is read once
      // and then compared in the case below.
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws a plain RuntimeException rather than returning
      // null, so the caller learns of the mismatch instead of silently getting no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag to a literal string, return the new
      // binding on a match, otherwise throw. None of the cases falls through, because each ends in
      // return or throw. An internal number with no case would leave the switch and reach return
      // null.
      switch(localizedLayoutId) {
        // Internal number 1. The literal comes first in equals, and tag is an Object, so a tag of
        // another type, such as an Integer, just fails the match and leads to the throw below.
        case  LAYOUT_ACTIVITYBEFOREPARKING: {
          if ("layout/activity_before_parking_0".equals(tag)) {
            // The binding gets the component and the tagged root view as they were passed in. A
            // new object is built on every call; nothing is cached.
            return new ActivityBeforeParkingBindingImpl(component, view);
          }
          // The message is built by string concatenation, so it holds the tag's toString value,
          // for example "Received: layout/other_0" when the view came from some other layout.
          throw new IllegalArgumentException("The tag for activity_before_parking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYK11PARKING: {
          if ("layout/activity_k11_parking_0".equals(tag)) {
            return new ActivityK11ParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k11_parking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWORKPARKING: {
          if ("layout/activity_nework_parking_0".equals(tag)) {
            return new ActivityNeworkParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nework_parking is invalid. Received: " + tag);
        }
        // Internal number 4. The tag must match down to the "_0" suffix;
        // "layout/fragment_dialog_nework_request_received" without the suffix throws.
        case  LAYOUT_FRAGMENTDIALOGNEWORKREQUESTRECEIVED: {
          if ("layout/fragment_dialog_nework_request_received_0".equals(tag)) {
            return new FragmentDialogNeworkRequestReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_nework_request_received is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTK11FREEPARKINGREMINDER: {
          if ("layout/fragment_k11_free_parking_reminder_0".equals(tag)) {
            return new FragmentK11FreeParkingReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_free_parking_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTK11PARKINGEVCHARGING: {
          if ("layout/fragment_k11_parking_ev_charging_0".equals(tag)) {
            return new FragmentK11ParkingEvChargingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_parking_ev_charging is invalid. Received: " + tag);
        }
        // Internal number 7. The two layouts after it have longer names that start with the same
        // prefix, but equals compares whole strings, so a tag from either of those layouts does
        // not match here.
        case  LAYOUT_FRAGMENTK11PARKINGFEEANDOFFER: {
          if ("layout/fragment_k11_parking_fee_and_offer_0".equals(tag)) {
            return new FragmentK11ParkingFeeAndOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_parking_fee_and_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTK11PARKINGFEEANDOFFERCONTENTPARKINGINFO: {
          if ("layout/fragment_k11_parking_fee_and_offer_content_parking_info_0".equals(tag)) {
            return new FragmentK11ParkingFeeAndOfferContentParkingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_parking_fee_and_offer_content_parking_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTK11PARKINGFEEANDOFFERCONTENTPARKINGOFFER: {
          if ("layout/fragment_k11_parking_fee_and_offer_content_parking_offer_0".equals(tag)) {
            return new FragmentK11ParkingFeeAndOfferContentParkingOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_parking_fee_and_offer_content_parking_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTK11PARKINGFINDMYCARENTRYMETHODBOTTOM: {
          if ("layout/fragment_k11_parking_find_my_car_entry_method_bottom_0".equals(tag)) {
            return new FragmentK11ParkingFindMyCarEntryMethodBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_parking_find_my_car_entry_method_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTK11PARKINGFINDMYCARLANDING: {
          if ("layout/fragment_k11_parking_find_my_car_landing_0".equals(tag)) {
            return new FragmentK11ParkingFindMyCarLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_parking_find_my_car_landing is invalid. Received: " + tag);
        }
        // Internal number 12. Its tag is a prefix of none of the others' expected literals but
        // shares words with 11, 13 and later cases; only the exact full string selects this
        // binding.
        case  LAYOUT_FRAGMENTK11PARKINGLANDING: {
          if ("layout/fragment_k11_parking_landing_0".equals(tag)) {
            return new FragmentK11ParkingLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_parking_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTK11PARKINGLOCATIONROUTEDETAIL: {
          if ("layout/fragment_k11_parking_location_route_detail_0".equals(tag)) {
            return new FragmentK11ParkingLocationRouteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_parking_location_route_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTK11PARKINGLOCATIONROUTEMAIN: {
          if ("layout/fragment_k11_parking_location_route_main_0".equals(tag)) {
            return new FragmentK11ParkingLocationRouteMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_parking_location_route_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTK11PARKINGLOCATIONROUTENOPAGER: {
          if ("layout/fragment_k11_parking_location_route_no_pager_0".equals(tag)) {
            return new FragmentK11ParkingLocationRouteNoPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_parking_location_route_no_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTK11PARKINGLOCATIONROUTEPAGER: {
          if ("layout/fragment_k11_parking_location_route_pager_0".equals(tag)) {
            return new FragmentK11ParkingLocationRoutePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_parking_location_route_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTK11PARKINGREDEMPTIONHISTORY: {
          if ("layout/fragment_k11_parking_redemption_history_0".equals(tag)) {
            return new FragmentK11ParkingRedemptionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_parking_redemption_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTK11PARKINGSELECTCARBOTTOM: {
          if ("layout/fragment_k11_parking_select_car_bottom_0".equals(tag)) {
            return new FragmentK11ParkingSelectCarBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_parking_select_car_bottom is invalid. Received: " + tag);
        }
        // Internal number 19, the first of four related layouts, numbers 19 to 22. Each has its
        // own case and tag, so a view from layout 20 that reaches this case with layout 19's
        // resource id throws, because its tag is the one for layout 20.
        case  LAYOUT_FRAGMENTK11REDEEMFREEPARKING: {
          if ("layout/fragment_k11_redeem_free_parking_0".equals(tag)) {
            return new FragmentK11RedeemFreeParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_redeem_free_parking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTK11REDEEMFREEPARKINGUSEKDOLLAR: {
          if ("layout/fragment_k11_redeem_free_parking_use_kdollar_0".equals(tag)) {
            return new FragmentK11RedeemFreeParkingUseKdollarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_redeem_free_parking_use_kdollar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTK11REDEEMFREEPARKINGUSEKDOLLARREVIEW: {
          if ("layout/fragment_k11_redeem_free_parking_use_kdollar_review_0".equals(tag)) {
            return new FragmentK11RedeemFreeParkingUseKdollarReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_redeem_free_parking_use_kdollar_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTK11REDEEMFREEPARKINGUSEKDOLLARSUCCESS: {
          if ("layout/fragment_k11_redeem_free_parking_use_kdollar_success_0".equals(tag)) {
            return new FragmentK11RedeemFreeParkingUseKdollarSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_redeem_free_parking_use_kdollar_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWORKPARKINGMAIN: {
          if ("layout/fragment_nework_parking_main_0".equals(tag)) {
            return new FragmentNeworkParkingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nework_parking_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWORKPARKINGMYHISTORYDETAIL: {
          if ("layout/fragment_nework_parking_my_history_detail_0".equals(tag)) {
            return new FragmentNeworkParkingMyHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nework_parking_my_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWORKPARKINGMYHISTORYLIST: {
          if ("layout/fragment_nework_parking_my_history_list_0".equals(tag)) {
            return new FragmentNeworkParkingMyHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nework_parking_my_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWORKPARKINGRESERVE: {
          if ("layout/fragment_nework_parking_reserve_0".equals(tag)) {
            return new FragmentNeworkParkingReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nework_parking_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWORKPARKINGRESERVEBOTTOMSHEET: {
          if ("layout/fragment_nework_parking_reserve_bottom_sheet_0".equals(tag)) {
            return new FragmentNeworkParkingReserveBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nework_parking_reserve_bottom_sheet is invalid. Received: " + tag);
        }
        // Internal number 28, the last fragment case. It uses the same tag check as the rest.
        case  LAYOUT_FRAGMENTTESTPARKING: {
          if ("layout/fragment_test_parking_0".equals(tag)) {
            return new FragmentTestParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_parking is invalid. Received: " + tag);
        }
        // Internal number 29 opens the view_ cases. These layouts may be inflated many times, for
        // example once per list row, and each call builds a separate binding for that row's root
        // view.
        case  LAYOUT_VIEWK11PARKINGFINDMYCARENTRYMETHODITEM: {
          if ("layout/view_k11_parking_find_my_car_entry_method_item_0".equals(tag)) {
            return new ViewK11ParkingFindMyCarEntryMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_parking_find_my_car_entry_method_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWK11PARKINGLANDINGBANNERITEM: {
          if ("layout/view_k11_parking_landing_banner_item_0".equals(tag)) {
            return new ViewK11ParkingLandingBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_parking_landing_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWK11PARKINGLANDINGBANNERITEMSKELETON: {
          if ("layout/view_k11_parking_landing_banner_item_skeleton_0".equals(tag)) {
            return new ViewK11ParkingLandingBannerItemSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_parking_landing_banner_item_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWK11PARKINGLANDINGBOTTOMFUNCTIONITEM: {
          if ("layout/view_k11_parking_landing_bottom_function_item_0".equals(tag)) {
            return new ViewK11ParkingLandingBottomFunctionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_parking_landing_bottom_function_item is invalid. Received: " + tag);
        }
        // Internal number 33. The next two cases, 34 and 35, are layouts whose names extend this
        // one; each needs its own tag, so this case rejects their views.
        case  LAYOUT_VIEWK11PARKINGLANDINGCARINFOITEM: {
          if ("layout/view_k11_parking_landing_carinfo_item_0".equals(tag)) {
            return new ViewK11ParkingLandingCarinfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_parking_landing_carinfo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWK11PARKINGLANDINGCARINFOITEMERROR: {
          if ("layout/view_k11_parking_landing_carinfo_item_error_0".equals(tag)) {
            return new ViewK11ParkingLandingCarinfoItemErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_parking_landing_carinfo_item_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWK11PARKINGLANDINGCARINFOITEMINFO: {
          if ("layout/view_k11_parking_landing_carinfo_item_info_0".equals(tag)) {
            return new ViewK11ParkingLandingCarinfoItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_parking_landing_carinfo_item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWK11PARKINGLANDINGFUNCTIONITEM: {
          if ("layout/view_k11_parking_landing_function_item_0".equals(tag)) {
            return new ViewK11ParkingLandingFunctionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_parking_landing_function_item is invalid. Received: " + tag);
        }
        // Internal numbers 37 to 39 are three variants of one layout name. A caller has to pass
        // the resource id of the variant that was actually inflated, or the tag check throws.
        case  LAYOUT_VIEWK11PARKINGLANDINGPARKINGINFOITEMINFO: {
          if ("layout/view_k11_parking_landing_parkinginfo_item_info_0".equals(tag)) {
            return new ViewK11ParkingLandingParkinginfoItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_parking_landing_parkinginfo_item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWK11PARKINGLANDINGPARKINGINFOITEMINFOEVCHARGERSONLY: {
          if ("layout/view_k11_parking_landing_parkinginfo_item_info_evchargers_only_0".equals(tag)) {
            return new ViewK11ParkingLandingParkinginfoItemInfoEvchargersOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_parking_landing_parkinginfo_item_info_evchargers_only is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWK11PARKINGLANDINGPARKINGINFOITEMINFOSPACEONLY: {
          if ("layout/view_k11_parking_landing_parkinginfo_item_info_space_only_0".equals(tag)) {
            return new ViewK11ParkingLandingParkinginfoItemInfoSpaceOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_parking_landing_parkinginfo_item_info_space_only is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWK11PARKINGREDEMPTIONHISTORYEMPTY: {
          if ("layout/view_k11_parking_redemption_history_empty_0".equals(tag)) {
            return new ViewK11ParkingRedemptionHistoryEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_parking_redemption_history_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWK11PARKINGREDEMPTIONHISTORYITEM: {
          if ("layout/view_k11_parking_redemption_history_item_0".equals(tag)) {
            return new ViewK11ParkingRedemptionHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_parking_redemption_history_item is invalid. Received: " + tag);
        }
        // Internal number 42 sorts before 43 because "find" comes before "item" alphabetically.
        // This keeps the numbering in step with INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
        case  LAYOUT_VIEWK11PARKINGSELECTCARBOTTOMFINDANOTHERVEHICLEITEM: {
          if ("layout/view_k11_parking_select_car_bottom_find_another_vehicle_item_0".equals(tag)) {
            return new ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_parking_select_car_bottom_find_another_vehicle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWK11PARKINGSELECTCARBOTTOMITEM: {
          if ("layout/view_k11_parking_select_car_bottom_item_0".equals(tag)) {
            return new ViewK11ParkingSelectCarBottomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_parking_select_car_bottom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWK11REDEEMFREEPARKINGBENEFITITEM: {
          if ("layout/view_k11_redeem_free_parking_benefit_item_0".equals(tag)) {
            return new ViewK11RedeemFreeParkingBenefitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_redeem_free_parking_benefit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWK11REDEEMFREEPARKINGLABELITEM: {
          if ("layout/view_k11_redeem_free_parking_label_item_0".equals(tag)) {
            return new ViewK11RedeemFreeParkingLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_redeem_free_parking_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWK11REDEEMFREEPARKINGUSEKDOLLARITEM: {
          if ("layout/view_k11_redeem_free_parking_use_kdollar_item_0".equals(tag)) {
            return new ViewK11RedeemFreeParkingUseKdollarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_k11_redeem_free_parking_use_kdollar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWORKPARKINGHISTORYLISTSUBTABITEM: {
          if ("layout/view_nework_parking_history_list_subtab_item_0".equals(tag)) {
            return new ViewNeworkParkingHistoryListSubtabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nework_parking_history_list_subtab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWORKPARKINGMYHISTORYCONTENTLISTEMPTY: {
          if ("layout/view_nework_parking_my_history_content_list_empty_0".equals(tag)) {
            return new ViewNeworkParkingMyHistoryContentListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nework_parking_my_history_content_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWORKPARKINGMYHISTORYCONTENTLISTITEM: {
          if ("layout/view_nework_parking_my_history_content_list_item_0".equals(tag)) {
            return new ViewNeworkParkingMyHistoryContentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nework_parking_my_history_content_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWORKPARKINGTABITEM: {
          if ("layout/view_nework_parking_tab_item_0".equals(tag)) {
            return new ViewNeworkParkingTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nework_parking_tab_item is invalid. Received: " + tag);
        }
        // Internal number 51, the last case and the highest value in INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_VIEWNEWORKPARKINGTABS: {
          if ("layout/view_nework_parking_tabs_0".equals(tag)) {
            return new ViewNeworkParkingTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nework_parking_tabs is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because every known case returns or throws
    // first. A null result means this mapper does not handle that layout.
    return null;
  }

  /**
   * The variant for a layout whose root is an array of views. An empty or null array gives null.
   * For a known layout it reads the first view's tag and throws if that tag is null. Otherwise,
   * known or unknown, it returns null, because the switch in the single-view method has no
   * counterpart here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking null and length first means views[0] below never throws
    // ArrayIndexOutOfBoundsException or NullPointerException because of the array itself.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as the single-view method, where 0 means the layout is not
    // one of the 51.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Each path that does not throw ends here. For a known layout with a tagged first view, the
    // result is still null.
    return null;
  }

  /**
   * Turns a root tag string back into its layout resource id by looking it up in
   * InnerLayoutIdLookup. For example, "layout/view_nework_parking_tabs_0" gives
   * R.layout.view_nework_parking_tabs, which INTERNAL_LAYOUT_ID_LOOKUP then maps to 51. A null or
   * unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so the explicit check is what makes null return 0. It also skips
    // the lookup.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly; "layout/view_nework_parking_tabs" without "_0", or with
    // different letter case, is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for a missing key would
    // throw NullPointerException when the Integer unboxes to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding variable id through InnerBrLookup. For example, 39 gives
   * "model" and 0 gives "_all". Ids outside 0 to 67 give null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default value is supplied, so a caller that uses the name must handle null for an unknown
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers consulted alongside this one: the base adapters mapper from androidx
   * data binding and the mapper in com.valmera.projectsea.base. A new list and new mapper instances
   * are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The order of the list is the order in which the dependencies are added: the androidx base
    // adapters mapper first, then the module's base mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Read-only by convention: the map is public and mutable, but this class writes it only in the
   * static block. It is consulted only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * A SparseArray sized to 68, one slot for each id from 0 to 67. It maps int keys to objects
     * without boxing the key.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      // Id 0 is named "_all". The names after it are sorted alphabetically, with uppercase letters
      // sorting before lowercase, which puts "editTextThemeModel" at 14 before
      // "edittextThemeModel" at 15.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionbarModel");
      sKeys.put(2, "actionbarThemeModel");
      sKeys.put(3, "backgroundColorRes");
      sKeys.put(4, "btnRetryModel");
      sKeys.put(5, "btnRetryTheme");
      sKeys.put(6, "btnThemeModel");
      sKeys.put(7, "bundle");
      sKeys.put(8, "buttonThemeModel");
      sKeys.put(9, "content");
      sKeys.put(10, "contentDescriptionLeft");
      sKeys.put(11, "contentDescriptionRight");
      sKeys.put(12, "dialogType");
      sKeys.put(13, "dimText");
      sKeys.put(14, "editTextThemeModel");
      sKeys.put(15, "edittextThemeModel");
      sKeys.put(16, "enable");
      sKeys.put(17, "errorText");
      sKeys.put(18, "font");
      // Ids 18 and 19 show that names sharing a prefix still get separate ids; a lookup of 18
      // returns only "font".
      sKeys.put(19, "fontBase");
      sKeys.put(20, "iconImageKey");
      sKeys.put(21, "imageRes");
      sKeys.put(22, "imageUrlProduct");
      sKeys.put(23, "inAppWebPageModel");
      sKeys.put(24, "isCheckedLeft");
      sKeys.put(25, "isCheckedRight");
      sKeys.put(26, "isExpanded");
      sKeys.put(27, "isFocus");
      sKeys.put(28, "isShowDimLayer");
      // Ids 28 to 32 are the "is..." names. "isShowTitle40x40" at 31 sorts before "isVisible" at
      // 32 because 'S' comes before 'V' in character order.
      sKeys.put(29, "isShowErrorText");
      sKeys.put(30, "isShowItemTag");
      sKeys.put(31, "isShowTitle40x40");
      sKeys.put(32, "isVisible");
      sKeys.put(33, "item");
      sKeys.put(34, "listener");
      sKeys.put(35, "loadingAsset");
      sKeys.put(36, "loadingAssetDefault");
      sKeys.put(37, "loadingModel");
      sKeys.put(38, "max");
      sKeys.put(39, "model");
      sKeys.put(40, "name");
      sKeys.put(41, "nameProduct");
      sKeys.put(42, "nameShop");
      sKeys.put(43, "nameTag");
      sKeys.put(44, "needVerify");
      sKeys.put(45, "onClickLeft");
      sKeys.put(46, "onClickRight");
      sKeys.put(47, "parkingMall");
      sKeys.put(48, "position");
      sKeys.put(49, "priceDiscount");
      sKeys.put(50, "priceOriginal");
      sKeys.put(51, "selectedPosition");
      sKeys.put(52, "showStateMessage");
      sKeys.put(53, "status");
      sKeys.put(54, "tabThemeModel");
      sKeys.put(55, "text");
      sKeys.put(56, "textColor");
      sKeys.put(57, "textSize");
      sKeys.put(58, "theme");
      sKeys.put(59, "themeModel");
      sKeys.put(60, "title");
      sKeys.put(61, "titleGoToEShop");
      sKeys.put(62, "titleLeft");
      sKeys.put(63, "titleProductForYou");
      sKeys.put(64, "titleRight");
      sKeys.put(65, "titleStyle");
      sKeys.put(66, "vm");
      // The last id, 67. Because the ids are dense from 0 to 67, the SparseArray holds exactly 68
      // entries and convertBrIdToString answers for every value in that range.
      sKeys.put(67, "webPageModel");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: it maps each expected root tag to its
   * R.layout id, and getLayoutId reads it. Each tag here is the same literal that the matching
   * switch case in getDataBinder compares against. If one side is changed without the other,
   * getLayoutId and getDataBinder disagree about which view belongs to which layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap with String keys, so lookups are by exact string equality. The 51 entries match
     * the 51 layouts in the other table.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each tag is "layout/" plus the layout name plus "_0". The value is the same R.layout
      // constant that the static block above registers with INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_before_parking_0", R.layout.activity_before_parking);
      sKeys.put("layout/activity_k11_parking_0", R.layout.activity_k11_parking);
      sKeys.put("layout/activity_nework_parking_0", R.layout.activity_nework_parking);
      sKeys.put("layout/fragment_dialog_nework_request_received_0", R.layout.fragment_dialog_nework_request_received);
      sKeys.put("layout/fragment_k11_free_parking_reminder_0", R.layout.fragment_k11_free_parking_reminder);
      sKeys.put("layout/fragment_k11_parking_ev_charging_0", R.layout.fragment_k11_parking_ev_charging);
      sKeys.put("layout/fragment_k11_parking_fee_and_offer_0", R.layout.fragment_k11_parking_fee_and_offer);
      sKeys.put("layout/fragment_k11_parking_fee_and_offer_content_parking_info_0", R.layout.fragment_k11_parking_fee_and_offer_content_parking_info);
      sKeys.put("layout/fragment_k11_parking_fee_and_offer_content_parking_offer_0", R.layout.fragment_k11_parking_fee_and_offer_content_parking_offer);
      sKeys.put("layout/fragment_k11_parking_find_my_car_entry_method_bottom_0", R.layout.fragment_k11_parking_find_my_car_entry_method_bottom);
      sKeys.put("layout/fragment_k11_parking_find_my_car_landing_0", R.layout.fragment_k11_parking_find_my_car_landing);
      sKeys.put("layout/fragment_k11_parking_landing_0", R.layout.fragment_k11_parking_landing);
      sKeys.put("layout/fragment_k11_parking_location_route_detail_0", R.layout.fragment_k11_parking_location_route_detail);
      sKeys.put("layout/fragment_k11_parking_location_route_main_0", R.layout.fragment_k11_parking_location_route_main);
      sKeys.put("layout/fragment_k11_parking_location_route_no_pager_0", R.layout.fragment_k11_parking_location_route_no_pager);
      sKeys.put("layout/fragment_k11_parking_location_route_pager_0", R.layout.fragment_k11_parking_location_route_pager);
      sKeys.put("layout/fragment_k11_parking_redemption_history_0", R.layout.fragment_k11_parking_redemption_history);
      sKeys.put("layout/fragment_k11_parking_select_car_bottom_0", R.layout.fragment_k11_parking_select_car_bottom);
      sKeys.put("layout/fragment_k11_redeem_free_parking_0", R.layout.fragment_k11_redeem_free_parking);
      sKeys.put("layout/fragment_k11_redeem_free_parking_use_kdollar_0", R.layout.fragment_k11_redeem_free_parking_use_kdollar);
      sKeys.put("layout/fragment_k11_redeem_free_parking_use_kdollar_review_0", R.layout.fragment_k11_redeem_free_parking_use_kdollar_review);
      sKeys.put("layout/fragment_k11_redeem_free_parking_use_kdollar_success_0", R.layout.fragment_k11_redeem_free_parking_use_kdollar_success);
      sKeys.put("layout/fragment_nework_parking_main_0", R.layout.fragment_nework_parking_main);
      sKeys.put("layout/fragment_nework_parking_my_history_detail_0", R.layout.fragment_nework_parking_my_history_detail);
      sKeys.put("layout/fragment_nework_parking_my_history_list_0", R.layout.fragment_nework_parking_my_history_list);
      sKeys.put("layout/fragment_nework_parking_reserve_0", R.layout.fragment_nework_parking_reserve);
      sKeys.put("layout/fragment_nework_parking_reserve_bottom_sheet_0", R.layout.fragment_nework_parking_reserve_bottom_sheet);
      // The tag for the test layout, which follows the same naming pattern and resolves like the
      // rest.
      sKeys.put("layout/fragment_test_parking_0", R.layout.fragment_test_parking);
      sKeys.put("layout/view_k11_parking_find_my_car_entry_method_item_0", R.layout.view_k11_parking_find_my_car_entry_method_item);
      sKeys.put("layout/view_k11_parking_landing_banner_item_0", R.layout.view_k11_parking_landing_banner_item);
      sKeys.put("layout/view_k11_parking_landing_banner_item_skeleton_0", R.layout.view_k11_parking_landing_banner_item_skeleton);
      sKeys.put("layout/view_k11_parking_landing_bottom_function_item_0", R.layout.view_k11_parking_landing_bottom_function_item);
      sKeys.put("layout/view_k11_parking_landing_carinfo_item_0", R.layout.view_k11_parking_landing_carinfo_item);
      sKeys.put("layout/view_k11_parking_landing_carinfo_item_error_0", R.layout.view_k11_parking_landing_carinfo_item_error);
      sKeys.put("layout/view_k11_parking_landing_carinfo_item_info_0", R.layout.view_k11_parking_landing_carinfo_item_info);
      sKeys.put("layout/view_k11_parking_landing_function_item_0", R.layout.view_k11_parking_landing_function_item);
      sKeys.put("layout/view_k11_parking_landing_parkinginfo_item_info_0", R.layout.view_k11_parking_landing_parkinginfo_item_info);
      sKeys.put("layout/view_k11_parking_landing_parkinginfo_item_info_evchargers_only_0", R.layout.view_k11_parking_landing_parkinginfo_item_info_evchargers_only);
      sKeys.put("layout/view_k11_parking_landing_parkinginfo_item_info_space_only_0", R.layout.view_k11_parking_landing_parkinginfo_item_info_space_only);
      sKeys.put("layout/view_k11_parking_redemption_history_empty_0", R.layout.view_k11_parking_redemption_history_empty);
      sKeys.put("layout/view_k11_parking_redemption_history_item_0", R.layout.view_k11_parking_redemption_history_item);
      sKeys.put("layout/view_k11_parking_select_car_bottom_find_another_vehicle_item_0", R.layout.view_k11_parking_select_car_bottom_find_another_vehicle_item);
      sKeys.put("layout/view_k11_parking_select_car_bottom_item_0", R.layout.view_k11_parking_select_car_bottom_item);
      sKeys.put("layout/view_k11_redeem_free_parking_benefit_item_0", R.layout.view_k11_redeem_free_parking_benefit_item);
      sKeys.put("layout/view_k11_redeem_free_parking_label_item_0", R.layout.view_k11_redeem_free_parking_label_item);
      sKeys.put("layout/view_k11_redeem_free_parking_use_kdollar_item_0", R.layout.view_k11_redeem_free_parking_use_kdollar_item);
      sKeys.put("layout/view_nework_parking_history_list_subtab_item_0", R.layout.view_nework_parking_history_list_subtab_item);
      sKeys.put("layout/view_nework_parking_my_history_content_list_empty_0", R.layout.view_nework_parking_my_history_content_list_empty);
      sKeys.put("layout/view_nework_parking_my_history_content_list_item_0", R.layout.view_nework_parking_my_history_content_list_item);
      sKeys.put("layout/view_nework_parking_tab_item_0", R.layout.view_nework_parking_tab_item);
      // The last of the 51 tags, matching the last switch case and the last
      // INTERNAL_LAYOUT_ID_LOOKUP entry. A tag added to only one of the tables would make
      // getLayoutId and getDataBinder disagree for that layout.
      sKeys.put("layout/view_nework_parking_tabs_0", R.layout.view_nework_parking_tabs);
    }
  }
}
