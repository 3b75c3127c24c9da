/*
 * Resolves Android data-binding requests for this package's layouts. A layout resource id is first
 * turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. That code selects a switch
 * case, which checks the root view's tag string before building the matching binding class.
 * getLayoutId works in the other direction, from tag string to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding-variable id into its name
 * through InnerBrLookup. All three tables are filled once by static initializers and afterwards
 * are only read, while collectDependencies supplies two further mapper instances.
 */
package com.valmera.projectsea.key_app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.databinding.ActivityBeforeKeyBindingImpl;
import com.valmera.projectsea.key_app.databinding.ActivityKeyBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAccessKeyPageBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAccessKeyPageQrCodeBottomSheetBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlAccessHistoryBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockManageLoginBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingAddressSelectionBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingCustomKeyNameBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingEnterBleKeyBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingFailedBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingFaqBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingFoundBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingLandingBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingNotFoundBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingParentBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingSearchBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingSuccessBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlArtistlockManageLandingBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlBeforeBiometicLoginBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlEditFingerPrintBottomSheetBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlEditLockBottomSheetBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlFingerPrintPlaceBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlFingerPrintPlaceSuccessBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlFingerPrintReaderBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlHandoverAddressSelectionBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlManageFingerPrintLandingBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlManageFingerPrintSetupDisplayNameBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlShareDigitalKeyContactBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlShareDigitalKeyLandingContentActiveBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlShareDigitalKeyLandingContentScheduleBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentAlTakeDefectAddressSelectionBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentBluetoothPermissionBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentCreateShareDigitalKeyBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentDialogAccessKeyPageQrCodeBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentKeyActiveK11BindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentKeyActiveK11InfoBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentKeyActiveKls83BindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentKeyActiveKls83InfoBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentKeyActiveKls83SuccessBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentKeyActiveSuccessBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentKeyFaqBottomSheetBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentKeyOpenAccessPasswordBottomSheetBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentKeyTutorialBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentLocationPermissionBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentMultipleKeyListBottomSheetBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentOfflineKeyMultiFlatBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentOfflineKeyQrCodeBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentShareDigitalKeyActiveDetailBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentShareDigitalKeyCreatedStatusBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentShareDigitalKeyLandingBindingImpl;
import com.valmera.projectsea.key_app.databinding.FragmentShareDigitalKeyScheduledDetailBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemLineBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemLocationAlBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemLocationItemAlBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemLocationItemK11BindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemLocationK11BindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemOtherPropertyAlBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemPrimaryPropertyAlBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemSharedAccessAlBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemSharedAccessDetailAlBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemSharedAccessNeworkAlBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemSharedAccessNeworkItemAlBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageItemSpaceBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAccessKeyPageQrCodeListItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAlAccessHistoryItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAlArtislockFoundBleDeviceItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAlArtislockFoundDeviceListTitleItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAlArtislockFoundDeviceTextButtonItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAlArtislockFoundInfoItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAlArtislockKeyEmptyBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAlArtislockKeyItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAlArtislockManageContentEmptyBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAlArtislockManageContentItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAlManageFingerPrintLandingEmptyBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAlManageFingerPrintLandingItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAlShareDigitalKeyLandingContactItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAlShareDigitalKeyLandingContentActiveItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAlShareDigitalKeyLandingContentEmptyBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewAlShareDigitalKeyLandingContentScheduleItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewButtonKeyScanBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewCreateShareKeyWeekdayItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewHandoverAddressOptionItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewKeyFaqOptionListItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewKeyPairingAddressOptionItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewKeyTutorialImageItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewMultipleKeyListItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewOfflineKeyPageMultiFlatItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewShareDigitalKeyActiveDetailWeekdayItemBindingImpl;
import com.valmera.projectsea.key_app.databinding.ViewTakeDefectAddressOptionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup gives back a neutral value (null or 0) for an id this class does not list. It
 * throws only when a listed layout arrives with a missing or unexpected root tag. A layout
 * resolves only while four things stay in step: its local code constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, its case in getDataBinder, and its key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 and run without gaps to 89 because SparseIntArray.get returns 0 for a
   * key it lacks. Code 0 therefore means "not one of these layouts", and getDataBinder only
   * proceeds when the value is above 0. A layout given code 0 could never be told apart from a
   * miss, so its binding would never be built.
   */
  private static final int LAYOUT_ACTIVITYBEFOREKEY = 1;

  /**
   * Each code only has to be positive and unique. The switch in getDataBinder uses these constants
   * as case labels, so two layouts sharing a value would not compile: Java rejects duplicate case
   * labels.
   */
  private static final int LAYOUT_ACTIVITYKEY = 2;

  /**
   * Codes 3 and 4 belong to resource names where one extends the other (fragment_access_key_page
   * and fragment_access_key_page_qr_code_bottom_sheet). They stay separate entries everywhere
   * because each lookup and tag test matches whole strings or whole ids, never prefixes.
   */
  private static final int LAYOUT_FRAGMENTACCESSKEYPAGE = 3;

  private static final int LAYOUT_FRAGMENTACCESSKEYPAGEQRCODEBOTTOMSHEET = 4;

  private static final int LAYOUT_FRAGMENTALACCESSHISTORY = 5;

  private static final int LAYOUT_FRAGMENTALARTISLOCKMANAGELOGIN = 6;

  /**
   * Codes 7 through 17 cover the eleven fragment_al_artislock_pairing layouts. They sit together
   * only through this numbering; no code reads them as a range.
   */
  private static final int LAYOUT_FRAGMENTALARTISLOCKPAIRINGADDRESSSELECTION = 7;

  private static final int LAYOUT_FRAGMENTALARTISLOCKPAIRINGCUSTOMKEYNAME = 8;

  private static final int LAYOUT_FRAGMENTALARTISLOCKPAIRINGENTERBLEKEY = 9;

  private static final int LAYOUT_FRAGMENTALARTISLOCKPAIRINGFAILED = 10;

  private static final int LAYOUT_FRAGMENTALARTISLOCKPAIRINGFAQ = 11;

  private static final int LAYOUT_FRAGMENTALARTISLOCKPAIRINGFOUND = 12;

  private static final int LAYOUT_FRAGMENTALARTISLOCKPAIRINGLANDING = 13;

  private static final int LAYOUT_FRAGMENTALARTISLOCKPAIRINGNOTFOUND = 14;

  private static final int LAYOUT_FRAGMENTALARTISLOCKPAIRINGPARENT = 15;

  private static final int LAYOUT_FRAGMENTALARTISLOCKPAIRINGSEARCH = 16;

  private static final int LAYOUT_FRAGMENTALARTISLOCKPAIRINGSUCCESS = 17;

  /**
   * This constant keeps the spelling ARTISTLOCK, and the resource name, case tag and tag-table key
   * below carry the same letters. Renaming any one of them alone breaks the match between the
   * others.
   */
  private static final int LAYOUT_FRAGMENTALARTISTLOCKMANAGELANDING = 18;

  private static final int LAYOUT_FRAGMENTALBEFOREBIOMETICLOGIN = 19;

  private static final int LAYOUT_FRAGMENTALEDITFINGERPRINTBOTTOMSHEET = 20;

  private static final int LAYOUT_FRAGMENTALEDITLOCKBOTTOMSHEET = 21;

  private static final int LAYOUT_FRAGMENTALFINGERPRINTPLACE = 22;

  private static final int LAYOUT_FRAGMENTALFINGERPRINTPLACESUCCESS = 23;

  private static final int LAYOUT_FRAGMENTALFINGERPRINTREADER = 24;

  private static final int LAYOUT_FRAGMENTALHANDOVERADDRESSSELECTION = 25;

  private static final int LAYOUT_FRAGMENTALMANAGEFINGERPRINTLANDING = 26;

  private static final int LAYOUT_FRAGMENTALMANAGEFINGERPRINTSETUPDISPLAYNAME = 27;

  private static final int LAYOUT_FRAGMENTALSHAREDIGITALKEYCONTACT = 28;

  private static final int LAYOUT_FRAGMENTALSHAREDIGITALKEYLANDINGCONTENTACTIVE = 29;

  private static final int LAYOUT_FRAGMENTALSHAREDIGITALKEYLANDINGCONTENTSCHEDULE = 30;

  private static final int LAYOUT_FRAGMENTALTAKEDEFECTADDRESSSELECTION = 31;

  private static final int LAYOUT_FRAGMENTBLUETOOTHPERMISSION = 32;

  private static final int LAYOUT_FRAGMENTCREATESHAREDIGITALKEY = 33;

  private static final int LAYOUT_FRAGMENTDIALOGACCESSKEYPAGEQRCODE = 34;

  /**
   * The K11 layouts take codes 35 and 36 and the KLS83 layouts take 37 to 39. Only each value's
   * distinctness matters to the switch; adjacency is not used anywhere.
   */
  private static final int LAYOUT_FRAGMENTKEYACTIVEK11 = 35;

  private static final int LAYOUT_FRAGMENTKEYACTIVEK11INFO = 36;

  private static final int LAYOUT_FRAGMENTKEYACTIVEKLS83 = 37;

  private static final int LAYOUT_FRAGMENTKEYACTIVEKLS83INFO = 38;

  private static final int LAYOUT_FRAGMENTKEYACTIVEKLS83SUCCESS = 39;

  private static final int LAYOUT_FRAGMENTKEYACTIVESUCCESS = 40;

  private static final int LAYOUT_FRAGMENTKEYFAQBOTTOMSHEET = 41;

  private static final int LAYOUT_FRAGMENTKEYOPENACCESSPASSWORDBOTTOMSHEET = 42;

  private static final int LAYOUT_FRAGMENTKEYTUTORIAL = 43;

  private static final int LAYOUT_FRAGMENTLOCATIONPERMISSION = 44;

  private static final int LAYOUT_FRAGMENTMULTIPLEKEYLISTBOTTOMSHEET = 45;

  private static final int LAYOUT_FRAGMENTOFFLINEKEYMULTIFLAT = 46;

  private static final int LAYOUT_FRAGMENTOFFLINEKEYQRCODE = 47;

  private static final int LAYOUT_FRAGMENTSHAREDIGITALKEYACTIVEDETAIL = 48;

  private static final int LAYOUT_FRAGMENTSHAREDIGITALKEYCREATEDSTATUS = 49;

  private static final int LAYOUT_FRAGMENTSHAREDIGITALKEYLANDING = 50;

  private static final int LAYOUT_FRAGMENTSHAREDIGITALKEYSCHEDULEDDETAIL = 51;

  /**
   * From code 52 to the end the layouts use the view_ prefix. They follow exactly the same tag
   * rule as the activity_ and fragment_ layouts before them.
   */
  private static final int LAYOUT_VIEWACCESSKEYPAGEITEMLINE = 52;

  private static final int LAYOUT_VIEWACCESSKEYPAGEITEMLOCATIONAL = 53;

  private static final int LAYOUT_VIEWACCESSKEYPAGEITEMLOCATIONITEMAL = 54;

  private static final int LAYOUT_VIEWACCESSKEYPAGEITEMLOCATIONITEMK11 = 55;

  private static final int LAYOUT_VIEWACCESSKEYPAGEITEMLOCATIONK11 = 56;

  private static final int LAYOUT_VIEWACCESSKEYPAGEITEMOTHERPROPERTYAL = 57;

  private static final int LAYOUT_VIEWACCESSKEYPAGEITEMPRIMARYPROPERTYAL = 58;

  private static final int LAYOUT_VIEWACCESSKEYPAGEITEMSHAREDACCESSAL = 59;

  private static final int LAYOUT_VIEWACCESSKEYPAGEITEMSHAREDACCESSDETAILAL = 60;

  private static final int LAYOUT_VIEWACCESSKEYPAGEITEMSHAREDACCESSNEWORKAL = 61;

  private static final int LAYOUT_VIEWACCESSKEYPAGEITEMSHAREDACCESSNEWORKITEMAL = 62;

  private static final int LAYOUT_VIEWACCESSKEYPAGEITEMSPACE = 63;

  private static final int LAYOUT_VIEWACCESSKEYPAGEQRCODELISTITEM = 64;

  private static final int LAYOUT_VIEWALACCESSHISTORYITEM = 65;

  private static final int LAYOUT_VIEWALARTISLOCKFOUNDBLEDEVICEITEM = 66;

  private static final int LAYOUT_VIEWALARTISLOCKFOUNDDEVICELISTTITLEITEM = 67;

  private static final int LAYOUT_VIEWALARTISLOCKFOUNDDEVICETEXTBUTTONITEM = 68;

  private static final int LAYOUT_VIEWALARTISLOCKFOUNDINFOITEM = 69;

  private static final int LAYOUT_VIEWALARTISLOCKKEYEMPTY = 70;

  private static final int LAYOUT_VIEWALARTISLOCKKEYITEM = 71;

  private static final int LAYOUT_VIEWALARTISLOCKMANAGECONTENTEMPTY = 72;

  private static final int LAYOUT_VIEWALARTISLOCKMANAGECONTENTITEM = 73;

  private static final int LAYOUT_VIEWALMANAGEFINGERPRINTLANDINGEMPTY = 74;

  private static final int LAYOUT_VIEWALMANAGEFINGERPRINTLANDINGITEM = 75;

  private static final int LAYOUT_VIEWALSHAREDIGITALKEYLANDINGCONTACTITEM = 76;

  private static final int LAYOUT_VIEWALSHAREDIGITALKEYLANDINGCONTENTACTIVEITEM = 77;

  private static final int LAYOUT_VIEWALSHAREDIGITALKEYLANDINGCONTENTEMPTY = 78;

  private static final int LAYOUT_VIEWALSHAREDIGITALKEYLANDINGCONTENTSCHEDULEITEM = 79;

  private static final int LAYOUT_VIEWBUTTONKEYSCAN = 80;

  private static final int LAYOUT_VIEWCREATESHAREKEYWEEKDAYITEM = 81;

  private static final int LAYOUT_VIEWHANDOVERADDRESSOPTIONITEM = 82;

  private static final int LAYOUT_VIEWKEYFAQOPTIONLISTITEM = 83;

  private static final int LAYOUT_VIEWKEYPAIRINGADDRESSOPTIONITEM = 84;

  private static final int LAYOUT_VIEWKEYTUTORIALIMAGEITEM = 85;

  private static final int LAYOUT_VIEWMULTIPLEKEYLISTITEM = 86;

  private static final int LAYOUT_VIEWOFFLINEKEYPAGEMULTIFLATITEM = 87;

  private static final int LAYOUT_VIEWSHAREDIGITALKEYACTIVEDETAILWEEKDAYITEM = 88;

  /**
   * 89 is both the highest code and the number of layouts, which is why INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys are both created with capacity 89.
   */
  private static final int LAYOUT_VIEWTAKEDEFECTADDRESSOPTIONITEM = 89;

  /**
   * Maps an R.layout resource id, a large int assigned by the Android resource system, to one of
   * the local codes above. Both getDataBinder overloads read it. An id absent from the table reads
   * back as 0, and those methods then return null without touching the view. The initial capacity
   * equals the 89 puts below, so the array does not grow during class initialization.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // This static block runs once when the class is loaded, before any method can read the table.
    // The order of puts has no effect on lookups because SparseIntArray keeps its keys sorted and
    // finds them by binary search. What matters is that each R.layout id is paired with its own
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_before_key, LAYOUT_ACTIVITYBEFOREKEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key, LAYOUT_ACTIVITYKEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_key_page, LAYOUT_FRAGMENTACCESSKEYPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access_key_page_qr_code_bottom_sheet, LAYOUT_FRAGMENTACCESSKEYPAGEQRCODEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_access_history, LAYOUT_FRAGMENTALACCESSHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_artislock_manage_login, LAYOUT_FRAGMENTALARTISLOCKMANAGELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_artislock_pairing_address_selection, LAYOUT_FRAGMENTALARTISLOCKPAIRINGADDRESSSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_artislock_pairing_custom_key_name, LAYOUT_FRAGMENTALARTISLOCKPAIRINGCUSTOMKEYNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_artislock_pairing_enter_ble_key, LAYOUT_FRAGMENTALARTISLOCKPAIRINGENTERBLEKEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_artislock_pairing_failed, LAYOUT_FRAGMENTALARTISLOCKPAIRINGFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_artislock_pairing_faq, LAYOUT_FRAGMENTALARTISLOCKPAIRINGFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_artislock_pairing_found, LAYOUT_FRAGMENTALARTISLOCKPAIRINGFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_artislock_pairing_landing, LAYOUT_FRAGMENTALARTISLOCKPAIRINGLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_artislock_pairing_not_found, LAYOUT_FRAGMENTALARTISLOCKPAIRINGNOTFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_artislock_pairing_parent, LAYOUT_FRAGMENTALARTISLOCKPAIRINGPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_artislock_pairing_search, LAYOUT_FRAGMENTALARTISLOCKPAIRINGSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_artislock_pairing_success, LAYOUT_FRAGMENTALARTISLOCKPAIRINGSUCCESS);
        // The artistlock spelling here must stay identical to the R.layout field name, the case
        // tag literal and the InnerLayoutIdLookup key. The neighbouring entries are spelled
        // artislock, and mixing the two would pair a resource with the wrong entry or with none.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_artistlock_manage_landing, LAYOUT_FRAGMENTALARTISTLOCKMANAGELANDING);
        // The biometic spelling is carried unchanged into the constant, the tag string and the
        // binding class name. It has to stay the same in all of them for the lookups to line up.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_before_biometic_login, LAYOUT_FRAGMENTALBEFOREBIOMETICLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_edit_finger_print_bottom_sheet, LAYOUT_FRAGMENTALEDITFINGERPRINTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_edit_lock_bottom_sheet, LAYOUT_FRAGMENTALEDITLOCKBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_finger_print_place, LAYOUT_FRAGMENTALFINGERPRINTPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_finger_print_place_success, LAYOUT_FRAGMENTALFINGERPRINTPLACESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_finger_print_reader, LAYOUT_FRAGMENTALFINGERPRINTREADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_handover_address_selection, LAYOUT_FRAGMENTALHANDOVERADDRESSSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_manage_finger_print_landing, LAYOUT_FRAGMENTALMANAGEFINGERPRINTLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_manage_finger_print_setup_display_name, LAYOUT_FRAGMENTALMANAGEFINGERPRINTSETUPDISPLAYNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_share_digital_key_contact, LAYOUT_FRAGMENTALSHAREDIGITALKEYCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_share_digital_key_landing_content_active, LAYOUT_FRAGMENTALSHAREDIGITALKEYLANDINGCONTENTACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_share_digital_key_landing_content_schedule, LAYOUT_FRAGMENTALSHAREDIGITALKEYLANDINGCONTENTSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_take_defect_address_selection, LAYOUT_FRAGMENTALTAKEDEFECTADDRESSSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bluetooth_permission, LAYOUT_FRAGMENTBLUETOOTHPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_share_digital_key, LAYOUT_FRAGMENTCREATESHAREDIGITALKEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_access_key_page_qr_code, LAYOUT_FRAGMENTDIALOGACCESSKEYPAGEQRCODE);
        // fragment_key_active_k11 and fragment_key_active_k11_info are distinct resources with
        // distinct ids, so each needs its own put. The shared start of their names has no effect
        // on the int keys.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_active_k11, LAYOUT_FRAGMENTKEYACTIVEK11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_active_k11_info, LAYOUT_FRAGMENTKEYACTIVEK11INFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_active_kls83, LAYOUT_FRAGMENTKEYACTIVEKLS83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_active_kls83_info, LAYOUT_FRAGMENTKEYACTIVEKLS83INFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_active_kls83_success, LAYOUT_FRAGMENTKEYACTIVEKLS83SUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_active_success, LAYOUT_FRAGMENTKEYACTIVESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_faq_bottom_sheet, LAYOUT_FRAGMENTKEYFAQBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_open_access_password_bottom_sheet, LAYOUT_FRAGMENTKEYOPENACCESSPASSWORDBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_key_tutorial, LAYOUT_FRAGMENTKEYTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_permission, LAYOUT_FRAGMENTLOCATIONPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_key_list_bottom_sheet, LAYOUT_FRAGMENTMULTIPLEKEYLISTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_key_multi_flat, LAYOUT_FRAGMENTOFFLINEKEYMULTIFLAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_key_qr_code, LAYOUT_FRAGMENTOFFLINEKEYQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_digital_key_active_detail, LAYOUT_FRAGMENTSHAREDIGITALKEYACTIVEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_digital_key_created_status, LAYOUT_FRAGMENTSHAREDIGITALKEYCREATEDSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_digital_key_landing, LAYOUT_FRAGMENTSHAREDIGITALKEYLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_digital_key_scheduled_detail, LAYOUT_FRAGMENTSHAREDIGITALKEYSCHEDULEDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_key_page_item_line, LAYOUT_VIEWACCESSKEYPAGEITEMLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_key_page_item_location_al, LAYOUT_VIEWACCESSKEYPAGEITEMLOCATIONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_key_page_item_location_item_al, LAYOUT_VIEWACCESSKEYPAGEITEMLOCATIONITEMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_key_page_item_location_item_k11, LAYOUT_VIEWACCESSKEYPAGEITEMLOCATIONITEMK11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_key_page_item_location_k11, LAYOUT_VIEWACCESSKEYPAGEITEMLOCATIONK11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_key_page_item_other_property_al, LAYOUT_VIEWACCESSKEYPAGEITEMOTHERPROPERTYAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_key_page_item_primary_property_al, LAYOUT_VIEWACCESSKEYPAGEITEMPRIMARYPROPERTYAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_key_page_item_shared_access_al, LAYOUT_VIEWACCESSKEYPAGEITEMSHAREDACCESSAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_key_page_item_shared_access_detail_al, LAYOUT_VIEWACCESSKEYPAGEITEMSHAREDACCESSDETAILAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_key_page_item_shared_access_nework_al, LAYOUT_VIEWACCESSKEYPAGEITEMSHAREDACCESSNEWORKAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_key_page_item_shared_access_nework_item_al, LAYOUT_VIEWACCESSKEYPAGEITEMSHAREDACCESSNEWORKITEMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_key_page_item_space, LAYOUT_VIEWACCESSKEYPAGEITEMSPACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_access_key_page_qr_code_list_item, LAYOUT_VIEWACCESSKEYPAGEQRCODELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_access_history_item, LAYOUT_VIEWALACCESSHISTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_artislock_found_ble_device_item, LAYOUT_VIEWALARTISLOCKFOUNDBLEDEVICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_artislock_found_device_list_title_item, LAYOUT_VIEWALARTISLOCKFOUNDDEVICELISTTITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_artislock_found_device_text_button_item, LAYOUT_VIEWALARTISLOCKFOUNDDEVICETEXTBUTTONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_artislock_found_info_item, LAYOUT_VIEWALARTISLOCKFOUNDINFOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_artislock_key_empty, LAYOUT_VIEWALARTISLOCKKEYEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_artislock_key_item, LAYOUT_VIEWALARTISLOCKKEYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_artislock_manage_content_empty, LAYOUT_VIEWALARTISLOCKMANAGECONTENTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_artislock_manage_content_item, LAYOUT_VIEWALARTISLOCKMANAGECONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_manage_finger_print_landing_empty, LAYOUT_VIEWALMANAGEFINGERPRINTLANDINGEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_manage_finger_print_landing_item, LAYOUT_VIEWALMANAGEFINGERPRINTLANDINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_share_digital_key_landing_contact_item, LAYOUT_VIEWALSHAREDIGITALKEYLANDINGCONTACTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_share_digital_key_landing_content_active_item, LAYOUT_VIEWALSHAREDIGITALKEYLANDINGCONTENTACTIVEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_share_digital_key_landing_content_empty, LAYOUT_VIEWALSHAREDIGITALKEYLANDINGCONTENTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_share_digital_key_landing_content_schedule_item, LAYOUT_VIEWALSHAREDIGITALKEYLANDINGCONTENTSCHEDULEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_button_key_scan, LAYOUT_VIEWBUTTONKEYSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_create_share_key_weekday_item, LAYOUT_VIEWCREATESHAREKEYWEEKDAYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_handover_address_option_item, LAYOUT_VIEWHANDOVERADDRESSOPTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_key_faq_option_list_item, LAYOUT_VIEWKEYFAQOPTIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_key_pairing_address_option_item, LAYOUT_VIEWKEYPAIRINGADDRESSOPTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_key_tutorial_image_item, LAYOUT_VIEWKEYTUTORIALIMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_multiple_key_list_item, LAYOUT_VIEWMULTIPLEKEYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offline_key_page_multi_flat_item, LAYOUT_VIEWOFFLINEKEYPAGEMULTIFLATITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_digital_key_active_detail_weekday_item, LAYOUT_VIEWSHAREDIGITALKEYACTIVEDETAILWEEKDAYITEM);
        // This is the last of the 89 pairs. A new layout needs a put here as well as a constant, a
        // switch case and a tag key. If only this put is left out, getDataBinder returns null for
        // that layout instead of reaching its case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_take_defect_address_option_item, LAYOUT_VIEWTAKEDEFECTADDRESSOPTIONITEM);
  }

  /**
   * Builds the binding for a single root view. Example: for layoutId R.layout.activity_key the
   * lookup yields 2, the view's tag must equal "layout/activity_key_0", and a new
   * ActivityKeyBindingImpl is returned. If that view is tagged "layout/activity_before_key_0"
   * instead, the same call throws IllegalArgumentException naming the received tag. An unlisted
   * layoutId returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get falls back to 0 for an unknown key, and 0 is exactly the value the next
    // test treats as a miss.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only recognized layouts reach the tag checks, so the view is dereferenced only inside this
    // branch. A null view paired with an unknown layoutId still returns null rather than throwing
    // NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. Each case puts the string literal on the left of
      // equals, so a tag of another type, such as an Integer, simply fails the comparison and ends
      // in IllegalArgumentException rather than ClassCastException.
      final Object tag = view.getTag();
      // A recognized layout whose root has no tag is reported here with a RuntimeException before
      // any case runs. The IllegalArgumentException in the cases therefore always sees a non-null
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. Control can fall out of the switch to
      // the final return null only when a positive code matches no label. Since the puts use only
      // the 89 constants and each has a case, no put in this class produces such a code.
      switch(localizedLayoutId) {
        // Code 1. The comparison is exact, so a root tagged for any other layout fails here, and
        // the exception below quotes the received tag to show which layout the view really came
        // from.
        case  LAYOUT_ACTIVITYBEFOREKEY: {
          if ("layout/activity_before_key_0".equals(tag)) {
            return new ActivityBeforeKeyBindingImpl(component, view);
          }
          // The message builds its text by string concatenation. A tag of a non-String type
          // appears through its toString, so the message stays informative whatever the tag's
          // class.
          throw new IllegalArgumentException("The tag for activity_before_key is invalid. Received: " + tag);
        }
        // Code 2. activity_key and activity_before_key differ only by the word before, and because
        // equals compares whole strings, a root carrying one tag is rejected for the other layout.
        case  LAYOUT_ACTIVITYKEY: {
          if ("layout/activity_key_0".equals(tag)) {
            return new ActivityKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_key is invalid. Received: " + tag);
        }
        // Code 3. The tag "layout/fragment_access_key_page_qr_code_bottom_sheet_0" begins with the
        // same words as the expected one but is a different string. It fails here and is accepted
        // only under code 4.
        case  LAYOUT_FRAGMENTACCESSKEYPAGE: {
          if ("layout/fragment_access_key_page_0".equals(tag)) {
            return new FragmentAccessKeyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_access_key_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCESSKEYPAGEQRCODEBOTTOMSHEET: {
          if ("layout/fragment_access_key_page_qr_code_bottom_sheet_0".equals(tag)) {
            return new FragmentAccessKeyPageQrCodeBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_access_key_page_qr_code_bottom_sheet is invalid. Received: " + tag);
        }
        // Code 5. Like every case, the expected tag is "layout/" plus the resource name plus "_0",
        // which is the same literal stored as the key in InnerLayoutIdLookup. getLayoutId on this
        // tag therefore returns the id that leads back to this case.
        case  LAYOUT_FRAGMENTALACCESSHISTORY: {
          if ("layout/fragment_al_access_history_0".equals(tag)) {
            return new FragmentAlAccessHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_access_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARTISLOCKMANAGELOGIN: {
          if ("layout/fragment_al_artislock_manage_login_0".equals(tag)) {
            return new FragmentAlArtislockManageLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_artislock_manage_login is invalid. Received: " + tag);
        }
        // Code 7, the first of the eleven pairing cases. Each pairing tag embeds its full resource
        // name, so the relative order of these cases carries no meaning.
        case  LAYOUT_FRAGMENTALARTISLOCKPAIRINGADDRESSSELECTION: {
          if ("layout/fragment_al_artislock_pairing_address_selection_0".equals(tag)) {
            return new FragmentAlArtislockPairingAddressSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_artislock_pairing_address_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARTISLOCKPAIRINGCUSTOMKEYNAME: {
          if ("layout/fragment_al_artislock_pairing_custom_key_name_0".equals(tag)) {
            return new FragmentAlArtislockPairingCustomKeyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_artislock_pairing_custom_key_name is invalid. Received: " + tag);
        }
        // Code 9. The BLE word in the binding class name appears in lower case in the tag string;
        // the comparison is case-sensitive, so the tag must use the lower-case form exactly as
        // written here.
        case  LAYOUT_FRAGMENTALARTISLOCKPAIRINGENTERBLEKEY: {
          if ("layout/fragment_al_artislock_pairing_enter_ble_key_0".equals(tag)) {
            return new FragmentAlArtislockPairingEnterBleKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_artislock_pairing_enter_ble_key is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARTISLOCKPAIRINGFAILED: {
          if ("layout/fragment_al_artislock_pairing_failed_0".equals(tag)) {
            return new FragmentAlArtislockPairingFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_artislock_pairing_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARTISLOCKPAIRINGFAQ: {
          if ("layout/fragment_al_artislock_pairing_faq_0".equals(tag)) {
            return new FragmentAlArtislockPairingFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_artislock_pairing_faq is invalid. Received: " + tag);
        }
        // Code 12. pairing_found and pairing_not_found (code 14) differ only by not_. A root
        // tagged "layout/fragment_al_artislock_pairing_not_found_0" fails this test and throws
        // rather than building the wrong binding.
        case  LAYOUT_FRAGMENTALARTISLOCKPAIRINGFOUND: {
          if ("layout/fragment_al_artislock_pairing_found_0".equals(tag)) {
            return new FragmentAlArtislockPairingFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_artislock_pairing_found is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARTISLOCKPAIRINGLANDING: {
          if ("layout/fragment_al_artislock_pairing_landing_0".equals(tag)) {
            return new FragmentAlArtislockPairingLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_artislock_pairing_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARTISLOCKPAIRINGNOTFOUND: {
          if ("layout/fragment_al_artislock_pairing_not_found_0".equals(tag)) {
            return new FragmentAlArtislockPairingNotFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_artislock_pairing_not_found is invalid. Received: " + tag);
        }
        // Code 15. Even a layout whose name suggests it hosts others goes through the same
        // single-view path. The root must carry its own tag, and the tags of anything nested
        // inside it are not examined here.
        case  LAYOUT_FRAGMENTALARTISLOCKPAIRINGPARENT: {
          if ("layout/fragment_al_artislock_pairing_parent_0".equals(tag)) {
            return new FragmentAlArtislockPairingParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_artislock_pairing_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARTISLOCKPAIRINGSEARCH: {
          if ("layout/fragment_al_artislock_pairing_search_0".equals(tag)) {
            return new FragmentAlArtislockPairingSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_artislock_pairing_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARTISLOCKPAIRINGSUCCESS: {
          if ("layout/fragment_al_artislock_pairing_success_0".equals(tag)) {
            return new FragmentAlArtislockPairingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_artislock_pairing_success is invalid. Received: " + tag);
        }
        // Code 18. The tag literal, the thrown message and the binding class all use the
        // artistlock spelling. A root tagged with the artislock form of this name would not match
        // and would throw.
        case  LAYOUT_FRAGMENTALARTISTLOCKMANAGELANDING: {
          if ("layout/fragment_al_artistlock_manage_landing_0".equals(tag)) {
            return new FragmentAlArtistlockManageLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_artistlock_manage_landing is invalid. Received: " + tag);
        }
        // Code 19. The tag must contain biometic exactly as spelled. Any other spelling produces
        // the IllegalArgumentException even though the layout id was recognized.
        case  LAYOUT_FRAGMENTALBEFOREBIOMETICLOGIN: {
          if ("layout/fragment_al_before_biometic_login_0".equals(tag)) {
            return new FragmentAlBeforeBiometicLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_before_biometic_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALEDITFINGERPRINTBOTTOMSHEET: {
          if ("layout/fragment_al_edit_finger_print_bottom_sheet_0".equals(tag)) {
            return new FragmentAlEditFingerPrintBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_edit_finger_print_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALEDITLOCKBOTTOMSHEET: {
          if ("layout/fragment_al_edit_lock_bottom_sheet_0".equals(tag)) {
            return new FragmentAlEditLockBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_edit_lock_bottom_sheet is invalid. Received: " + tag);
        }
        // Code 22. A root tagged "layout/fragment_al_finger_print_place_success_0" fails this
        // exact match and is accepted only under code 23, even though the two resource names share
        // their first words.
        case  LAYOUT_FRAGMENTALFINGERPRINTPLACE: {
          if ("layout/fragment_al_finger_print_place_0".equals(tag)) {
            return new FragmentAlFingerPrintPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_finger_print_place is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALFINGERPRINTPLACESUCCESS: {
          if ("layout/fragment_al_finger_print_place_success_0".equals(tag)) {
            return new FragmentAlFingerPrintPlaceSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_finger_print_place_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALFINGERPRINTREADER: {
          if ("layout/fragment_al_finger_print_reader_0".equals(tag)) {
            return new FragmentAlFingerPrintReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_finger_print_reader is invalid. Received: " + tag);
        }
        // Code 25. The handover, pairing and take_defect address-selection layouts (codes 25, 7
        // and 31) have separate tags and separate binding classes. A root from one is never
        // accepted for another.
        case  LAYOUT_FRAGMENTALHANDOVERADDRESSSELECTION: {
          if ("layout/fragment_al_handover_address_selection_0".equals(tag)) {
            return new FragmentAlHandoverAddressSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_handover_address_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALMANAGEFINGERPRINTLANDING: {
          if ("layout/fragment_al_manage_finger_print_landing_0".equals(tag)) {
            return new FragmentAlManageFingerPrintLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_manage_finger_print_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALMANAGEFINGERPRINTSETUPDISPLAYNAME: {
          if ("layout/fragment_al_manage_finger_print_setup_display_name_0".equals(tag)) {
            return new FragmentAlManageFingerPrintSetupDisplayNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_manage_finger_print_setup_display_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALSHAREDIGITALKEYCONTACT: {
          if ("layout/fragment_al_share_digital_key_contact_0".equals(tag)) {
            return new FragmentAlShareDigitalKeyContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_share_digital_key_contact is invalid. Received: " + tag);
        }
        // Code 29. The content_active and content_schedule layouts (codes 29 and 30) differ only
        // in their last word, so each root must carry its own full tag.
        case  LAYOUT_FRAGMENTALSHAREDIGITALKEYLANDINGCONTENTACTIVE: {
          if ("layout/fragment_al_share_digital_key_landing_content_active_0".equals(tag)) {
            return new FragmentAlShareDigitalKeyLandingContentActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_share_digital_key_landing_content_active is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALSHAREDIGITALKEYLANDINGCONTENTSCHEDULE: {
          if ("layout/fragment_al_share_digital_key_landing_content_schedule_0".equals(tag)) {
            return new FragmentAlShareDigitalKeyLandingContentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_share_digital_key_landing_content_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALTAKEDEFECTADDRESSSELECTION: {
          if ("layout/fragment_al_take_defect_address_selection_0".equals(tag)) {
            return new FragmentAlTakeDefectAddressSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_take_defect_address_selection is invalid. Received: " + tag);
        }
        // Code 32. Like the other cases, reaching this branch already guarantees the tag is
        // non-null, so the only failure left is a tag that names a different layout.
        case  LAYOUT_FRAGMENTBLUETOOTHPERMISSION: {
          if ("layout/fragment_bluetooth_permission_0".equals(tag)) {
            return new FragmentBluetoothPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bluetooth_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATESHAREDIGITALKEY: {
          if ("layout/fragment_create_share_digital_key_0".equals(tag)) {
            return new FragmentCreateShareDigitalKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_share_digital_key is invalid. Received: " + tag);
        }
        // Code 34. This dialog layout's tag shares the words access_key_page and qr_code with code
        // 4's bottom-sheet tag. The leading fragment_dialog_ makes it a different string, so
        // neither root is accepted for the other layout.
        case  LAYOUT_FRAGMENTDIALOGACCESSKEYPAGEQRCODE: {
          if ("layout/fragment_dialog_access_key_page_qr_code_0".equals(tag)) {
            return new FragmentDialogAccessKeyPageQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_access_key_page_qr_code is invalid. Received: " + tag);
        }
        // Code 35. "layout/fragment_key_active_k11_info_0" is not equal to the expected tag, so an
        // info root passed with the k11 layout id throws here instead of being bound.
        case  LAYOUT_FRAGMENTKEYACTIVEK11: {
          if ("layout/fragment_key_active_k11_0".equals(tag)) {
            return new FragmentKeyActiveK11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_key_active_k11 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYACTIVEK11INFO: {
          if ("layout/fragment_key_active_k11_info_0".equals(tag)) {
            return new FragmentKeyActiveK11InfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_key_active_k11_info is invalid. Received: " + tag);
        }
        // Code 37. The three KLS83 tags (codes 37 to 39) share the prefix
        // fragment_key_active_kls83 and are told apart only by the complete string, so a root from
        // one cannot build another's binding.
        case  LAYOUT_FRAGMENTKEYACTIVEKLS83: {
          if ("layout/fragment_key_active_kls83_0".equals(tag)) {
            return new FragmentKeyActiveKls83BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_key_active_kls83 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYACTIVEKLS83INFO: {
          if ("layout/fragment_key_active_kls83_info_0".equals(tag)) {
            return new FragmentKeyActiveKls83InfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_key_active_kls83_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYACTIVEKLS83SUCCESS: {
          if ("layout/fragment_key_active_kls83_success_0".equals(tag)) {
            return new FragmentKeyActiveKls83SuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_key_active_kls83_success is invalid. Received: " + tag);
        }
        // Code 40. fragment_key_active_success is separate from fragment_key_active_kls83_success
        // (code 39). Each success layout has its own tag and its own binding class.
        case  LAYOUT_FRAGMENTKEYACTIVESUCCESS: {
          if ("layout/fragment_key_active_success_0".equals(tag)) {
            return new FragmentKeyActiveSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_key_active_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYFAQBOTTOMSHEET: {
          if ("layout/fragment_key_faq_bottom_sheet_0".equals(tag)) {
            return new FragmentKeyFaqBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_key_faq_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYOPENACCESSPASSWORDBOTTOMSHEET: {
          if ("layout/fragment_key_open_access_password_bottom_sheet_0".equals(tag)) {
            return new FragmentKeyOpenAccessPasswordBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_key_open_access_password_bottom_sheet is invalid. Received: " + tag);
        }
        // Code 43. Used in the getLayoutId example: the tag "layout/fragment_key_tutorial_0" maps
        // back to R.layout.fragment_key_tutorial, whose lookup gives 43 and lands here.
        case  LAYOUT_FRAGMENTKEYTUTORIAL: {
          if ("layout/fragment_key_tutorial_0".equals(tag)) {
            return new FragmentKeyTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_key_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONPERMISSION: {
          if ("layout/fragment_location_permission_0".equals(tag)) {
            return new FragmentLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPLEKEYLISTBOTTOMSHEET: {
          if ("layout/fragment_multiple_key_list_bottom_sheet_0".equals(tag)) {
            return new FragmentMultipleKeyListBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiple_key_list_bottom_sheet is invalid. Received: " + tag);
        }
        // Code 46. The offline multi-flat screen and its list row (code 87) are separate layouts
        // with separate tags, so a row root never satisfies this case.
        case  LAYOUT_FRAGMENTOFFLINEKEYMULTIFLAT: {
          if ("layout/fragment_offline_key_multi_flat_0".equals(tag)) {
            return new FragmentOfflineKeyMultiFlatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_key_multi_flat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINEKEYQRCODE: {
          if ("layout/fragment_offline_key_qr_code_0".equals(tag)) {
            return new FragmentOfflineKeyQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_key_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREDIGITALKEYACTIVEDETAIL: {
          if ("layout/fragment_share_digital_key_active_detail_0".equals(tag)) {
            return new FragmentShareDigitalKeyActiveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_digital_key_active_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREDIGITALKEYCREATEDSTATUS: {
          if ("layout/fragment_share_digital_key_created_status_0".equals(tag)) {
            return new FragmentShareDigitalKeyCreatedStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_digital_key_created_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREDIGITALKEYLANDING: {
          if ("layout/fragment_share_digital_key_landing_0".equals(tag)) {
            return new FragmentShareDigitalKeyLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_digital_key_landing is invalid. Received: " + tag);
        }
        // Code 51, the last fragment_ layout. The next case starts the view_ layouts without any
        // change in the rules.
        case  LAYOUT_FRAGMENTSHAREDIGITALKEYSCHEDULEDDETAIL: {
          if ("layout/fragment_share_digital_key_scheduled_detail_0".equals(tag)) {
            return new FragmentShareDigitalKeyScheduledDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_digital_key_scheduled_detail is invalid. Received: " + tag);
        }
        // Code 52, the first view_ layout. Item views are checked exactly like full screens: a
        // recognized id with an untagged root hits the RuntimeException before this switch is
        // reached.
        case  LAYOUT_VIEWACCESSKEYPAGEITEMLINE: {
          if ("layout/view_access_key_page_item_line_0".equals(tag)) {
            return new ViewAccessKeyPageItemLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_key_page_item_line is invalid. Received: " + tag);
        }
        // Code 53. view_access_key_page_item_location_al and
        // view_access_key_page_item_location_item_al (code 54) differ by one word. Each case
        // accepts only its own full tag.
        case  LAYOUT_VIEWACCESSKEYPAGEITEMLOCATIONAL: {
          if ("layout/view_access_key_page_item_location_al_0".equals(tag)) {
            return new ViewAccessKeyPageItemLocationAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_key_page_item_location_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSKEYPAGEITEMLOCATIONITEMAL: {
          if ("layout/view_access_key_page_item_location_item_al_0".equals(tag)) {
            return new ViewAccessKeyPageItemLocationItemAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_key_page_item_location_item_al is invalid. Received: " + tag);
        }
        // Code 55. The K11 location tags reverse the word order of the al ones: location_item_k11
        // here and location_k11 under code 56. Each must appear exactly as written.
        case  LAYOUT_VIEWACCESSKEYPAGEITEMLOCATIONITEMK11: {
          if ("layout/view_access_key_page_item_location_item_k11_0".equals(tag)) {
            return new ViewAccessKeyPageItemLocationItemK11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_key_page_item_location_item_k11 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSKEYPAGEITEMLOCATIONK11: {
          if ("layout/view_access_key_page_item_location_k11_0".equals(tag)) {
            return new ViewAccessKeyPageItemLocationK11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_key_page_item_location_k11 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSKEYPAGEITEMOTHERPROPERTYAL: {
          if ("layout/view_access_key_page_item_other_property_al_0".equals(tag)) {
            return new ViewAccessKeyPageItemOtherPropertyAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_key_page_item_other_property_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSKEYPAGEITEMPRIMARYPROPERTYAL: {
          if ("layout/view_access_key_page_item_primary_property_al_0".equals(tag)) {
            return new ViewAccessKeyPageItemPrimaryPropertyAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_key_page_item_primary_property_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSKEYPAGEITEMSHAREDACCESSAL: {
          if ("layout/view_access_key_page_item_shared_access_al_0".equals(tag)) {
            return new ViewAccessKeyPageItemSharedAccessAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_key_page_item_shared_access_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSKEYPAGEITEMSHAREDACCESSDETAILAL: {
          if ("layout/view_access_key_page_item_shared_access_detail_al_0".equals(tag)) {
            return new ViewAccessKeyPageItemSharedAccessDetailAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_key_page_item_shared_access_detail_al is invalid. Received: " + tag);
        }
        // Code 61. The nework spelling is used identically in the tag, the message and the class
        // name. The item variant under code 62 adds _item before _al and needs its own tag.
        case  LAYOUT_VIEWACCESSKEYPAGEITEMSHAREDACCESSNEWORKAL: {
          if ("layout/view_access_key_page_item_shared_access_nework_al_0".equals(tag)) {
            return new ViewAccessKeyPageItemSharedAccessNeworkAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_key_page_item_shared_access_nework_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSKEYPAGEITEMSHAREDACCESSNEWORKITEMAL: {
          if ("layout/view_access_key_page_item_shared_access_nework_item_al_0".equals(tag)) {
            return new ViewAccessKeyPageItemSharedAccessNeworkItemAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_key_page_item_shared_access_nework_item_al is invalid. Received: " + tag);
        }
        // Code 63. Even a layout named for spacing goes through the full tag check and gets its
        // own binding class, so its root still needs the proper tag.
        case  LAYOUT_VIEWACCESSKEYPAGEITEMSPACE: {
          if ("layout/view_access_key_page_item_space_0".equals(tag)) {
            return new ViewAccessKeyPageItemSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_key_page_item_space is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCESSKEYPAGEQRCODELISTITEM: {
          if ("layout/view_access_key_page_qr_code_list_item_0".equals(tag)) {
            return new ViewAccessKeyPageQrCodeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_key_page_qr_code_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALACCESSHISTORYITEM: {
          if ("layout/view_al_access_history_item_0".equals(tag)) {
            return new ViewAlAccessHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_access_history_item is invalid. Received: " + tag);
        }
        // Code 66. The tag is lower-case ble, while the class name writes Ble. Only the tag string
        // takes part in the comparison.
        case  LAYOUT_VIEWALARTISLOCKFOUNDBLEDEVICEITEM: {
          if ("layout/view_al_artislock_found_ble_device_item_0".equals(tag)) {
            return new ViewAlArtislockFoundBleDeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_artislock_found_ble_device_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALARTISLOCKFOUNDDEVICELISTTITLEITEM: {
          if ("layout/view_al_artislock_found_device_list_title_item_0".equals(tag)) {
            return new ViewAlArtislockFoundDeviceListTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_artislock_found_device_list_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALARTISLOCKFOUNDDEVICETEXTBUTTONITEM: {
          if ("layout/view_al_artislock_found_device_text_button_item_0".equals(tag)) {
            return new ViewAlArtislockFoundDeviceTextButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_artislock_found_device_text_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALARTISLOCKFOUNDINFOITEM: {
          if ("layout/view_al_artislock_found_info_item_0".equals(tag)) {
            return new ViewAlArtislockFoundInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_artislock_found_info_item is invalid. Received: " + tag);
        }
        // Code 70. The empty and item variants (codes 70 and 71) share everything up to the last
        // word, and the exact equals keeps a root from one from binding as the other.
        case  LAYOUT_VIEWALARTISLOCKKEYEMPTY: {
          if ("layout/view_al_artislock_key_empty_0".equals(tag)) {
            return new ViewAlArtislockKeyEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_artislock_key_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALARTISLOCKKEYITEM: {
          if ("layout/view_al_artislock_key_item_0".equals(tag)) {
            return new ViewAlArtislockKeyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_artislock_key_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALARTISLOCKMANAGECONTENTEMPTY: {
          if ("layout/view_al_artislock_manage_content_empty_0".equals(tag)) {
            return new ViewAlArtislockManageContentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_artislock_manage_content_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALARTISLOCKMANAGECONTENTITEM: {
          if ("layout/view_al_artislock_manage_content_item_0".equals(tag)) {
            return new ViewAlArtislockManageContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_artislock_manage_content_item is invalid. Received: " + tag);
        }
        // Code 74. Codes 74 and 75 repeat the empty-versus-item pairing for the fingerprint
        // landing list, with their own tags and binding classes.
        case  LAYOUT_VIEWALMANAGEFINGERPRINTLANDINGEMPTY: {
          if ("layout/view_al_manage_finger_print_landing_empty_0".equals(tag)) {
            return new ViewAlManageFingerPrintLandingEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_manage_finger_print_landing_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALMANAGEFINGERPRINTLANDINGITEM: {
          if ("layout/view_al_manage_finger_print_landing_item_0".equals(tag)) {
            return new ViewAlManageFingerPrintLandingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_manage_finger_print_landing_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALSHAREDIGITALKEYLANDINGCONTACTITEM: {
          if ("layout/view_al_share_digital_key_landing_contact_item_0".equals(tag)) {
            return new ViewAlShareDigitalKeyLandingContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_share_digital_key_landing_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALSHAREDIGITALKEYLANDINGCONTENTACTIVEITEM: {
          if ("layout/view_al_share_digital_key_landing_content_active_item_0".equals(tag)) {
            return new ViewAlShareDigitalKeyLandingContentActiveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_share_digital_key_landing_content_active_item is invalid. Received: " + tag);
        }
        // Code 78. The share-key landing list has four row layouts (codes 76 to 79), each selected
        // purely by the layoutId passed in and then confirmed by its tag.
        case  LAYOUT_VIEWALSHAREDIGITALKEYLANDINGCONTENTEMPTY: {
          if ("layout/view_al_share_digital_key_landing_content_empty_0".equals(tag)) {
            return new ViewAlShareDigitalKeyLandingContentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_share_digital_key_landing_content_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALSHAREDIGITALKEYLANDINGCONTENTSCHEDULEITEM: {
          if ("layout/view_al_share_digital_key_landing_content_schedule_item_0".equals(tag)) {
            return new ViewAlShareDigitalKeyLandingContentScheduleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_share_digital_key_landing_content_schedule_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBUTTONKEYSCAN: {
          if ("layout/view_button_key_scan_0".equals(tag)) {
            return new ViewButtonKeyScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_button_key_scan is invalid. Received: " + tag);
        }
        // Code 81. This weekday row and view_share_digital_key_active_detail_weekday_item (code
        // 88) both end in weekday_item. Their full tags differ, so each builds only its own
        // binding class.
        case  LAYOUT_VIEWCREATESHAREKEYWEEKDAYITEM: {
          if ("layout/view_create_share_key_weekday_item_0".equals(tag)) {
            return new ViewCreateShareKeyWeekdayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_create_share_key_weekday_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHANDOVERADDRESSOPTIONITEM: {
          if ("layout/view_handover_address_option_item_0".equals(tag)) {
            return new ViewHandoverAddressOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_handover_address_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKEYFAQOPTIONLISTITEM: {
          if ("layout/view_key_faq_option_list_item_0".equals(tag)) {
            return new ViewKeyFaqOptionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_key_faq_option_list_item is invalid. Received: " + tag);
        }
        // Code 84. The handover, key_pairing and take_defect address option rows (codes 82, 84,
        // 89) each have a distinct tag, so one row layout's root cannot be bound as another.
        case  LAYOUT_VIEWKEYPAIRINGADDRESSOPTIONITEM: {
          if ("layout/view_key_pairing_address_option_item_0".equals(tag)) {
            return new ViewKeyPairingAddressOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_key_pairing_address_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKEYTUTORIALIMAGEITEM: {
          if ("layout/view_key_tutorial_image_item_0".equals(tag)) {
            return new ViewKeyTutorialImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_key_tutorial_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMULTIPLEKEYLISTITEM: {
          if ("layout/view_multiple_key_list_item_0".equals(tag)) {
            return new ViewMultipleKeyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_multiple_key_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOFFLINEKEYPAGEMULTIFLATITEM: {
          if ("layout/view_offline_key_page_multi_flat_item_0".equals(tag)) {
            return new ViewOfflineKeyPageMultiFlatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offline_key_page_multi_flat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHAREDIGITALKEYACTIVEDETAILWEEKDAYITEM: {
          if ("layout/view_share_digital_key_active_detail_weekday_item_0".equals(tag)) {
            return new ViewShareDigitalKeyActiveDetailWeekdayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_share_digital_key_active_detail_weekday_item is invalid. Received: " + tag);
        }
        // Code 89, the last case. Every constant from 1 to 89 has a case, so a code produced by
        // INTERNAL_LAYOUT_ID_LOOKUP always reaches a case label.
        case  LAYOUT_VIEWTAKEDEFECTADDRESSOPTIONITEM: {
          if ("layout/view_take_defect_address_option_item_0".equals(tag)) {
            return new ViewTakeDefectAddressOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_take_defect_address_option_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a key in INTERNAL_LAYOUT_ID_LOOKUP. The method then
    // reports that this mapper has no binding for the id, without raising an error.
    return null;
  }

  /**
   * Array form for a layout with several root views. It returns null for a null or empty array,
   * looks up the layout the same way as the single-view form, and requires the first root to carry
   * a tag. It contains no branch that constructs a binding, so every path that does not throw
   * returns null, even for the 89 listed layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test comes first so that views[0] below cannot throw ArrayIndexOutOfBoundsException. An
    // empty array returns null even when layoutId is listed.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same 0-means-miss rule as the single-view overload, so both overloads agree
    // on which ids count as known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected. The other entries of views are never read, so a
      // null among them goes unnoticed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Raises the same exception type and message as the single-view form, so callers see one
        // failure for an untagged root whichever overload they used.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. Example: "layout/fragment_key_tutorial_0"
   * yields R.layout.fragment_key_tutorial, the same id INTERNAL_LAYOUT_ID_LOOKUP maps to code 43.
   * Passing that id and a view with that tag to getDataBinder builds
   * FragmentKeyTutorialBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also return null for a null key, since none is stored. This early return
    // gives the same result of 0 while skipping the lookup.
    if (tag == null) {
      return 0;
    }
    // The result is a boxed Integer, null for any string outside the 89 keys. For example,
    // "layout/activity_key_1" or a bare "activity_key" without the prefix both miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is not a valid Android resource id, so it serves as "unknown". Unboxing happens only on
    // the non-null branch, so a miss never throws NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Ids 0 to 69 are present: 42
   * returns "model" and 68 returns "vm". An id of 70 or a negative id returns null, because
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned as is. Callers must expect null for an id outside the table,
    // since no default name is supplied.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding freshly created instances of the two further mappers.
   * The androidx base-adapters mapper comes first and the mapper from the base package second.
   * Nothing is cached, so repeated calls allocate new objects each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below, so the list is never resized while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Dense table of binding-variable names indexed 0 to 69. Index 0 holds "_all", and the other 69
   * names follow in alphabetical order, so each id equals its name's rank in that order. Within
   * this class only convertBrIdToString reads the table.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 70 equals the number of puts, ids 0 through 69, so the array is not
     * enlarged while the static block runs.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      // Id 0 is kept for "_all", which sorts ahead of every letter-initial name because the
      // underscore comes before them; all other names start at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionbarModel");
      sKeys.put(2, "actionbarThemeModel");
      sKeys.put(3, "backgroundColorRes");
      sKeys.put(4, "bluetoothReady");
      sKeys.put(5, "btnBottomLiveData");
      sKeys.put(6, "btnBottomModel");
      sKeys.put(7, "btnRetryModel");
      sKeys.put(8, "btnThemeModel");
      sKeys.put(9, "bundle");
      sKeys.put(10, "content");
      sKeys.put(11, "contentDescriptionLeft");
      sKeys.put(12, "contentDescriptionRight");
      sKeys.put(13, "dialogType");
      sKeys.put(14, "dimText");
      sKeys.put(15, "editTextPickerThemeModel");
      sKeys.put(16, "editTextThemeModel");
      sKeys.put(17, "enable");
      sKeys.put(18, "errorText");
      sKeys.put(19, "font");
      sKeys.put(20, "fontBase");
      sKeys.put(21, "iconImageKey");
      sKeys.put(22, "imageRes");
      sKeys.put(23, "imageUrlProduct");
      sKeys.put(24, "inAppWebPageModel");
      sKeys.put(25, "isCheckedLeft");
      sKeys.put(26, "isCheckedRight");
      sKeys.put(27, "isExpanded");
      sKeys.put(28, "isFocus");
      sKeys.put(29, "isShowDimLayer");
      sKeys.put(30, "isShowErrorText");
      sKeys.put(31, "isShowItemTag");
      sKeys.put(32, "isShowTitle40x40");
      sKeys.put(33, "isVisible");
      // Worked example of the ordering: "isVisible" (33) precedes "item" (34) because their second
      // letters compare s before t.
      sKeys.put(34, "item");
      sKeys.put(35, "listener");
      sKeys.put(36, "loadingAsset");
      sKeys.put(37, "loadingAssetDefault");
      sKeys.put(38, "loadingGifModel");
      sKeys.put(39, "loadingGifTheme");
      sKeys.put(40, "loadingModel");
      sKeys.put(41, "max");
      // Id 42, "model", is the value used in the convertBrIdToString example. Any id between 0 and
      // 69 maps to exactly one name in the same way.
      sKeys.put(42, "model");
      sKeys.put(43, "nameProduct");
      sKeys.put(44, "nameShop");
      sKeys.put(45, "nameTag");
      sKeys.put(46, "needVerify");
      sKeys.put(47, "onClickLeft");
      sKeys.put(48, "onClickRight");
      sKeys.put(49, "position");
      sKeys.put(50, "priceDiscount");
      sKeys.put(51, "priceOriginal");
      sKeys.put(52, "searchBarModel");
      sKeys.put(53, "searchBarThemeModel");
      sKeys.put(54, "showStateMessage");
      sKeys.put(55, "status");
      sKeys.put(56, "tabThemeModel");
      sKeys.put(57, "text");
      sKeys.put(58, "textColor");
      sKeys.put(59, "textSize");
      sKeys.put(60, "theme");
      sKeys.put(61, "themeModel");
      sKeys.put(62, "title");
      sKeys.put(63, "titleGoToEShop");
      sKeys.put(64, "titleLeft");
      sKeys.put(65, "titleProductForYou");
      sKeys.put(66, "titleRight");
      sKeys.put(67, "titleStyle");
      sKeys.put(68, "vm");
      // 69 is the highest id, one below the capacity of 70. convertBrIdToString therefore returns
      // null for 70 and above.
      sKeys.put(69, "webPageModel");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. Every key is "layout/" plus the
   * resource name plus "_0", the exact literal that the matching case in getDataBinder compares
   * against. A tag accepted by one method is therefore known to the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, HashMap rounds a requested capacity of 89 up to a
     * table of 128 slots with a resize threshold of 96. The 89 entries are therefore stored
     * without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // The first key pairs with the id that INTERNAL_LAYOUT_ID_LOOKUP maps to code 1. getLayoutId
      // on this string followed by getDataBinder leads straight to the first switch case.
      sKeys.put("layout/activity_before_key_0", R.layout.activity_before_key);
      sKeys.put("layout/activity_key_0", R.layout.activity_key);
      sKeys.put("layout/fragment_access_key_page_0", R.layout.fragment_access_key_page);
      sKeys.put("layout/fragment_access_key_page_qr_code_bottom_sheet_0", R.layout.fragment_access_key_page_qr_code_bottom_sheet);
      sKeys.put("layout/fragment_al_access_history_0", R.layout.fragment_al_access_history);
      sKeys.put("layout/fragment_al_artislock_manage_login_0", R.layout.fragment_al_artislock_manage_login);
      sKeys.put("layout/fragment_al_artislock_pairing_address_selection_0", R.layout.fragment_al_artislock_pairing_address_selection);
      sKeys.put("layout/fragment_al_artislock_pairing_custom_key_name_0", R.layout.fragment_al_artislock_pairing_custom_key_name);
      sKeys.put("layout/fragment_al_artislock_pairing_enter_ble_key_0", R.layout.fragment_al_artislock_pairing_enter_ble_key);
      sKeys.put("layout/fragment_al_artislock_pairing_failed_0", R.layout.fragment_al_artislock_pairing_failed);
      sKeys.put("layout/fragment_al_artislock_pairing_faq_0", R.layout.fragment_al_artislock_pairing_faq);
      sKeys.put("layout/fragment_al_artislock_pairing_found_0", R.layout.fragment_al_artislock_pairing_found);
      sKeys.put("layout/fragment_al_artislock_pairing_landing_0", R.layout.fragment_al_artislock_pairing_landing);
      sKeys.put("layout/fragment_al_artislock_pairing_not_found_0", R.layout.fragment_al_artislock_pairing_not_found);
      sKeys.put("layout/fragment_al_artislock_pairing_parent_0", R.layout.fragment_al_artislock_pairing_parent);
      sKeys.put("layout/fragment_al_artislock_pairing_search_0", R.layout.fragment_al_artislock_pairing_search);
      sKeys.put("layout/fragment_al_artislock_pairing_success_0", R.layout.fragment_al_artislock_pairing_success);
      // The key uses the artistlock spelling, identical to the tag literal in the code-18 case.
      // Changing either string alone would make getLayoutId and getDataBinder disagree about this
      // layout.
      sKeys.put("layout/fragment_al_artistlock_manage_landing_0", R.layout.fragment_al_artistlock_manage_landing);
      // The biometic spelling must match the code-19 case literal character for character, because
      // HashMap compares keys with String.equals.
      sKeys.put("layout/fragment_al_before_biometic_login_0", R.layout.fragment_al_before_biometic_login);
      sKeys.put("layout/fragment_al_edit_finger_print_bottom_sheet_0", R.layout.fragment_al_edit_finger_print_bottom_sheet);
      sKeys.put("layout/fragment_al_edit_lock_bottom_sheet_0", R.layout.fragment_al_edit_lock_bottom_sheet);
      sKeys.put("layout/fragment_al_finger_print_place_0", R.layout.fragment_al_finger_print_place);
      sKeys.put("layout/fragment_al_finger_print_place_success_0", R.layout.fragment_al_finger_print_place_success);
      sKeys.put("layout/fragment_al_finger_print_reader_0", R.layout.fragment_al_finger_print_reader);
      sKeys.put("layout/fragment_al_handover_address_selection_0", R.layout.fragment_al_handover_address_selection);
      sKeys.put("layout/fragment_al_manage_finger_print_landing_0", R.layout.fragment_al_manage_finger_print_landing);
      sKeys.put("layout/fragment_al_manage_finger_print_setup_display_name_0", R.layout.fragment_al_manage_finger_print_setup_display_name);
      sKeys.put("layout/fragment_al_share_digital_key_contact_0", R.layout.fragment_al_share_digital_key_contact);
      sKeys.put("layout/fragment_al_share_digital_key_landing_content_active_0", R.layout.fragment_al_share_digital_key_landing_content_active);
      sKeys.put("layout/fragment_al_share_digital_key_landing_content_schedule_0", R.layout.fragment_al_share_digital_key_landing_content_schedule);
      sKeys.put("layout/fragment_al_take_defect_address_selection_0", R.layout.fragment_al_take_defect_address_selection);
      sKeys.put("layout/fragment_bluetooth_permission_0", R.layout.fragment_bluetooth_permission);
      sKeys.put("layout/fragment_create_share_digital_key_0", R.layout.fragment_create_share_digital_key);
      sKeys.put("layout/fragment_dialog_access_key_page_qr_code_0", R.layout.fragment_dialog_access_key_page_qr_code);
      sKeys.put("layout/fragment_key_active_k11_0", R.layout.fragment_key_active_k11);
      sKeys.put("layout/fragment_key_active_k11_info_0", R.layout.fragment_key_active_k11_info);
      sKeys.put("layout/fragment_key_active_kls83_0", R.layout.fragment_key_active_kls83);
      sKeys.put("layout/fragment_key_active_kls83_info_0", R.layout.fragment_key_active_kls83_info);
      sKeys.put("layout/fragment_key_active_kls83_success_0", R.layout.fragment_key_active_kls83_success);
      sKeys.put("layout/fragment_key_active_success_0", R.layout.fragment_key_active_success);
      sKeys.put("layout/fragment_key_faq_bottom_sheet_0", R.layout.fragment_key_faq_bottom_sheet);
      sKeys.put("layout/fragment_key_open_access_password_bottom_sheet_0", R.layout.fragment_key_open_access_password_bottom_sheet);
      sKeys.put("layout/fragment_key_tutorial_0", R.layout.fragment_key_tutorial);
      sKeys.put("layout/fragment_location_permission_0", R.layout.fragment_location_permission);
      sKeys.put("layout/fragment_multiple_key_list_bottom_sheet_0", R.layout.fragment_multiple_key_list_bottom_sheet);
      sKeys.put("layout/fragment_offline_key_multi_flat_0", R.layout.fragment_offline_key_multi_flat);
      sKeys.put("layout/fragment_offline_key_qr_code_0", R.layout.fragment_offline_key_qr_code);
      sKeys.put("layout/fragment_share_digital_key_active_detail_0", R.layout.fragment_share_digital_key_active_detail);
      sKeys.put("layout/fragment_share_digital_key_created_status_0", R.layout.fragment_share_digital_key_created_status);
      sKeys.put("layout/fragment_share_digital_key_landing_0", R.layout.fragment_share_digital_key_landing);
      sKeys.put("layout/fragment_share_digital_key_scheduled_detail_0", R.layout.fragment_share_digital_key_scheduled_detail);
      sKeys.put("layout/view_access_key_page_item_line_0", R.layout.view_access_key_page_item_line);
      sKeys.put("layout/view_access_key_page_item_location_al_0", R.layout.view_access_key_page_item_location_al);
      sKeys.put("layout/view_access_key_page_item_location_item_al_0", R.layout.view_access_key_page_item_location_item_al);
      sKeys.put("layout/view_access_key_page_item_location_item_k11_0", R.layout.view_access_key_page_item_location_item_k11);
      sKeys.put("layout/view_access_key_page_item_location_k11_0", R.layout.view_access_key_page_item_location_k11);
      sKeys.put("layout/view_access_key_page_item_other_property_al_0", R.layout.view_access_key_page_item_other_property_al);
      sKeys.put("layout/view_access_key_page_item_primary_property_al_0", R.layout.view_access_key_page_item_primary_property_al);
      sKeys.put("layout/view_access_key_page_item_shared_access_al_0", R.layout.view_access_key_page_item_shared_access_al);
      sKeys.put("layout/view_access_key_page_item_shared_access_detail_al_0", R.layout.view_access_key_page_item_shared_access_detail_al);
      // The nework spelling here has to match the code-61 tag exactly; the item variant on the
      // next line is a separate key.
      sKeys.put("layout/view_access_key_page_item_shared_access_nework_al_0", R.layout.view_access_key_page_item_shared_access_nework_al);
      sKeys.put("layout/view_access_key_page_item_shared_access_nework_item_al_0", R.layout.view_access_key_page_item_shared_access_nework_item_al);
      sKeys.put("layout/view_access_key_page_item_space_0", R.layout.view_access_key_page_item_space);
      sKeys.put("layout/view_access_key_page_qr_code_list_item_0", R.layout.view_access_key_page_qr_code_list_item);
      sKeys.put("layout/view_al_access_history_item_0", R.layout.view_al_access_history_item);
      sKeys.put("layout/view_al_artislock_found_ble_device_item_0", R.layout.view_al_artislock_found_ble_device_item);
      sKeys.put("layout/view_al_artislock_found_device_list_title_item_0", R.layout.view_al_artislock_found_device_list_title_item);
      sKeys.put("layout/view_al_artislock_found_device_text_button_item_0", R.layout.view_al_artislock_found_device_text_button_item);
      sKeys.put("layout/view_al_artislock_found_info_item_0", R.layout.view_al_artislock_found_info_item);
      sKeys.put("layout/view_al_artislock_key_empty_0", R.layout.view_al_artislock_key_empty);
      sKeys.put("layout/view_al_artislock_key_item_0", R.layout.view_al_artislock_key_item);
      sKeys.put("layout/view_al_artislock_manage_content_empty_0", R.layout.view_al_artislock_manage_content_empty);
      sKeys.put("layout/view_al_artislock_manage_content_item_0", R.layout.view_al_artislock_manage_content_item);
      sKeys.put("layout/view_al_manage_finger_print_landing_empty_0", R.layout.view_al_manage_finger_print_landing_empty);
      sKeys.put("layout/view_al_manage_finger_print_landing_item_0", R.layout.view_al_manage_finger_print_landing_item);
      sKeys.put("layout/view_al_share_digital_key_landing_contact_item_0", R.layout.view_al_share_digital_key_landing_contact_item);
      sKeys.put("layout/view_al_share_digital_key_landing_content_active_item_0", R.layout.view_al_share_digital_key_landing_content_active_item);
      sKeys.put("layout/view_al_share_digital_key_landing_content_empty_0", R.layout.view_al_share_digital_key_landing_content_empty);
      sKeys.put("layout/view_al_share_digital_key_landing_content_schedule_item_0", R.layout.view_al_share_digital_key_landing_content_schedule_item);
      sKeys.put("layout/view_button_key_scan_0", R.layout.view_button_key_scan);
      sKeys.put("layout/view_create_share_key_weekday_item_0", R.layout.view_create_share_key_weekday_item);
      sKeys.put("layout/view_handover_address_option_item_0", R.layout.view_handover_address_option_item);
      sKeys.put("layout/view_key_faq_option_list_item_0", R.layout.view_key_faq_option_list_item);
      sKeys.put("layout/view_key_pairing_address_option_item_0", R.layout.view_key_pairing_address_option_item);
      sKeys.put("layout/view_key_tutorial_image_item_0", R.layout.view_key_tutorial_image_item);
      sKeys.put("layout/view_multiple_key_list_item_0", R.layout.view_multiple_key_list_item);
      sKeys.put("layout/view_offline_key_page_multi_flat_item_0", R.layout.view_offline_key_page_multi_flat_item);
      sKeys.put("layout/view_share_digital_key_active_detail_weekday_item_0", R.layout.view_share_digital_key_active_detail_weekday_item);
      // The last of the 89 keys, matching the code-89 case. A new layout's tag must be added here
      // too, otherwise getLayoutId returns 0 for it even when getDataBinder would accept its root.
      sKeys.put("layout/view_take_defect_address_option_item_0", R.layout.view_take_defect_address_option_item);
    }
  }
}
