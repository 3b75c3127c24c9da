/*
 * Turns an inflated root view into a typed binding object for one of eighteen layouts in this
 * package, and answers the data binding framework's lookups by tag and by binding-variable id. A
 * layout resource id is first turned into a small local number (1 to 18) through a sparse int
 * table. That number picks a switch case, which checks the root view's tag string before building
 * the matching BindingImpl class. Two nested static tables hold the reverse mappings: tag string
 * to layout resource id, and variable id to variable name. A list of other modules' mappers is
 * also returned, so the framework can look up layouts this class does not know.
 */
package com.valmera.projectsea;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.databinding.AboutKls83FragmentBindingImpl;
import com.valmera.projectsea.databinding.ActivityMallSelectionBindingImpl;
import com.valmera.projectsea.databinding.ActivityOneappSplashBindingImpl;
import com.valmera.projectsea.databinding.ActivityRegisterKls83BindingImpl;
import com.valmera.projectsea.databinding.ActivityTheForestSearchBindingImpl;
import com.valmera.projectsea.databinding.OptionFilterDialogBindingImpl;
import com.valmera.projectsea.databinding.OptionFilterDialogForestListItemBindingImpl;
import com.valmera.projectsea.databinding.PrivilegeBirthdayDelightListItemBindingImpl;
import com.valmera.projectsea.databinding.PrivilegeYearRoundOfferListItemBindingImpl;
import com.valmera.projectsea.databinding.ScanSpendingSuccessBindingImpl;
import com.valmera.projectsea.databinding.TheForestDirectoryListFilterBindingImpl;
import com.valmera.projectsea.databinding.TheForestDirectoryListFragmentBindingImpl;
import com.valmera.projectsea.databinding.TheForestDirectoryListItemBindingImpl;
import com.valmera.projectsea.databinding.TheForestDirectorySearchHeaderBindingImpl;
import com.valmera.projectsea.databinding.TransactionRecordKlubPointListItemBindingImpl;
import com.valmera.projectsea.databinding.TransactionRecordSpendingSummaryInfoLayoutBindingImpl;
import com.valmera.projectsea.databinding.TransactionRecordSpendingSummaryListItemSpendingBindingImpl;
import com.valmera.projectsea.databinding.UseKDollarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table and switch here must stay in step. A layout added to the local-number table needs a
 * matching switch case with the same number and tag, and an entry in InnerLayoutIdLookup with the
 * same tag string. Otherwise inflation fails or returns null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 18 used by the switch
   * below. The capacity of 18 equals the number of entries put in the static block, so the array
   * does not need to grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a missing key. Zero
    // is left to mean "not one of this module's layouts", and the check on the local number
    // depends on that.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.about_kls83_fragment, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.activity_mall_selection, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.activity_oneapp_splash, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.activity_register_kls83, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.activity_the_forest_search, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.option_filter_dialog, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.option_filter_dialog_forest_list_item, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.privilege_birthday_delight_list_item, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.privilege_year_round_offer_list_item, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.scan_spending_success, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.the_forest_directory_list_filter, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.the_forest_directory_list_fragment, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.the_forest_directory_list_item, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.the_forest_directory_search_header, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.transaction_record_klub_point_list_item, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.transaction_record_spending_summary_info_layout, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.transaction_record_spending_summary_list_item_spending, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.R.layout.use_k_dollar, 18);
  }

  /**
   * Builds the binding for a single root view. The layout id is mapped to a local number, the root
   * view's tag is checked against the one string that layout expects, and the matching BindingImpl
   * is constructed with the given component and view. The result is null when the layout id is not
   * in this module's table, and an exception when the layout is known but the tag is missing or
   * different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view from another
      // module's layout with no tag therefore returns null rather than throwing.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any BindingImpl, so this is
      // treated as an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a layoutId of R.layout.option_filter_dialog gives local number 6. Case 6 then
      // requires the tag "layout/option_filter_dialog_0" and returns a new
      // OptionFilterDialogBindingImpl. Every case either returns or throws, so no case falls
      // through to the next.
      switch(localizedLayoutId) {
        case  1: {
          // The constant is the receiver of equals, so a tag that is not a String, or is a
          // different string, compares false and reaches the throw below instead of a
          // ClassCastException.
          if ("layout/about_kls83_fragment_0".equals(tag)) {
            return new AboutKls83FragmentBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag received, so a mismatch
          // between a view and the layout id passed in can be traced from the log.
          throw new IllegalArgumentException("The tag for about_kls83_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_mall_selection_0".equals(tag)) {
            return new ActivityMallSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_selection is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_oneapp_splash_0".equals(tag)) {
            return new ActivityOneappSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oneapp_splash is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_register_kls83_0".equals(tag)) {
            return new ActivityRegisterKls83BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_kls83 is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_the_forest_search_0".equals(tag)) {
            return new ActivityTheForestSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_the_forest_search is invalid. Received: " + tag);
        }
        // Case 6 and case 7 have tags that share the prefix "layout/option_filter_dialog_". The
        // whole string is compared with equals, so a forest list item view passed with the
        // dialog's layout id still fails here.
        case  6: {
          if ("layout/option_filter_dialog_0".equals(tag)) {
            return new OptionFilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_filter_dialog is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/option_filter_dialog_forest_list_item_0".equals(tag)) {
            return new OptionFilterDialogForestListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_filter_dialog_forest_list_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/privilege_birthday_delight_list_item_0".equals(tag)) {
            return new PrivilegeBirthdayDelightListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privilege_birthday_delight_list_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/privilege_year_round_offer_list_item_0".equals(tag)) {
            return new PrivilegeYearRoundOfferListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privilege_year_round_offer_list_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/scan_spending_success_0".equals(tag)) {
            return new ScanSpendingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_spending_success is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/the_forest_directory_list_filter_0".equals(tag)) {
            return new TheForestDirectoryListFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for the_forest_directory_list_filter is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/the_forest_directory_list_fragment_0".equals(tag)) {
            return new TheForestDirectoryListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for the_forest_directory_list_fragment is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/the_forest_directory_list_item_0".equals(tag)) {
            return new TheForestDirectoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for the_forest_directory_list_item is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/the_forest_directory_search_header_0".equals(tag)) {
            return new TheForestDirectorySearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for the_forest_directory_search_header is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/transaction_record_klub_point_list_item_0".equals(tag)) {
            return new TransactionRecordKlubPointListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_record_klub_point_list_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/transaction_record_spending_summary_info_layout_0".equals(tag)) {
            return new TransactionRecordSpendingSummaryInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_record_spending_summary_info_layout is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/transaction_record_spending_summary_list_item_spending_0".equals(tag)) {
            return new TransactionRecordSpendingSummaryListItemSpendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_record_spending_summary_list_item_spending is invalid. Received: " + tag);
        }
        // Case 18 is the highest local number. A value above 18 cannot come out of the lookup
        // table, so no default branch is needed for it to return or throw.
        case  18: {
          if ("layout/use_k_dollar_0".equals(tag)) {
            return new UseKDollarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for use_k_dollar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The null tells the
    // caller this mapper cannot build the binding, so other mappers may be asked instead.
    return null;
  }

  /**
   * Overload for a layout whose content is given as several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below is always
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same zero-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a missing tag on a known layout throws just as
      // in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw returns null, including known layouts
    // with a tag present.
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout id. It returns 0 for a null tag and for any
   * tag not in InnerLayoutIdLookup. Example: "layout/use_k_dollar_0" gives R.layout.use_k_dollar,
   * while "layout/use_k_dollar_1" is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return keeps a null tag from being looked up and
    // gives it the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The result is held as an Integer and checked for null before it is unboxed. Returning the
    // map value directly would throw a NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a numeric binding-variable id in InnerBrLookup. Example: 0
   * gives "_all", 152 gives "model" and 241 gives "workSpaceViewModel". Any id outside 0 to 241 is
   * absent, and SparseArray.get then returns null, which is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the data binding framework should also consult, so layouts from the
   * library base adapters and the other app modules resolve through the same entry point. A fresh
   * list and fresh mapper instances are made on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 53 equals the number of add calls below, so the list never grows
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(53);
    // Entries are added in a fixed order, and the ArrayList keeps that order for whatever walks
    // the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.aboutclub.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.admin.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.akmerge.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.al_coupon.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.al_eshop.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.assetregister.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.atelier.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.buyer.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.contactus.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.deeplink.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.entertain.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.events.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.facilities.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.feedback.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.general.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.generalconent.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.home.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.k11_coupon.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.kdp_coupon.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.kdp_pointconversion_citi.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.kdp_redeem_code.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.kdpay.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.kdpinstantearn.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.kdptopup.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.key_app.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.laundry.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.locationswitcher.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.loginregister.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.managementfee.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.membership.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.notification.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.one_login.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.one_login_ciam.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.one_parking.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.onewallet.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.parking.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.participatemerchants.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.partners.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.privatepolicy.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.privileges.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.promotion.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.redeem.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.registerspending.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.scanqrcode.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.settings.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.tandc.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.trade.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.upload_spending.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.webview.DataBinderMapperImpl());
    // The last two mappers come from a package outside this app's package tree. They are still
    // listed here so their layouts resolve through this class's dependency list.
    result.add(new nwg.kdp.app.DataBinderMapperImpl());
    result.add(new nwg.kdp.base.DataBinderMapperImpl());
    // The list is returned as built, with no copy or wrapping, so a caller holding it can change
    // it.
    return result;
  }

  /**
   * Holds the binding-variable names, indexed by variable id, that convertBrIdToString reads. It
   * is filled once when the class is first initialised.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 242 matches the ids 0 through 241 put below. The keys are contiguous and
     * increasing, so each put appends at the end of the sparse array.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(242);

    static {
      // Id 0 is "_all" and every real variable name follows from 1 upward in alphabetical order. A
      // new name therefore shifts every later id unless it is added at the end.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionBarDisplayModel");
      sKeys.put(2, "actionBarModel");
      sKeys.put(3, "actionBarThemeModel");
      sKeys.put(4, "actionbarModel");
      sKeys.put(5, "actionbarThemeModel");
      sKeys.put(6, "activityModel");
      sKeys.put(7, "activityVm");
      sKeys.put(8, "addressName");
      sKeys.put(9, "alUser");
      sKeys.put(10, "appStyle");
      sKeys.put(11, "backgroundColorRes");
      sKeys.put(12, "badgeModel");
      sKeys.put(13, "badgeThemeModel");
      sKeys.put(14, "bgColor");
      sKeys.put(15, "bluetoothReady");
      sKeys.put(16, "btnBottomLiveData");
      sKeys.put(17, "btnBottomModel");
      sKeys.put(18, "btnContinueClickListener");
      sKeys.put(19, "btnDisplayModel");
      sKeys.put(20, "btnLoadingModel");
      sKeys.put(21, "btnModel");
      sKeys.put(22, "btnName");
      sKeys.put(23, "btnRegisterModel");
      sKeys.put(24, "btnRetryModel");
      sKeys.put(25, "btnRetryTheme");
      sKeys.put(26, "btnThemeModel");
      sKeys.put(27, "bubbleModel");
      sKeys.put(28, "bundle");
      sKeys.put(29, "buttonDisplayModel");
      sKeys.put(30, "buttonModel");
      sKeys.put(31, "buttonThemModel");
      sKeys.put(32, "buttonThemeModel");
      sKeys.put(33, "cardBackgroundColorRes");
      sKeys.put(34, "cardBgImageKey");
      sKeys.put(35, "cardFaceImageKey");
      sKeys.put(36, "cardLoadingModel");
      sKeys.put(37, "cardText");
      sKeys.put(38, "category");
      sKeys.put(39, "closeBtnTheme");
      sKeys.put(40, "confirmButtonModel");
      sKeys.put(41, "consentModel");
      sKeys.put(42, "content");
      sKeys.put(43, "contentDescription");
      sKeys.put(44, "contentDescriptionLeft");
      sKeys.put(45, "contentDescriptionRight");
      sKeys.put(46, "continueButtonDisplayModel");
      sKeys.put(47, "continueButtonTheme");
      sKeys.put(48, "continueCardButtonModel");
      sKeys.put(49, "controlBarModel");
      sKeys.put(50, "controlBarThemeModel");
      sKeys.put(51, "data");
      sKeys.put(52, "dataModel");
      sKeys.put(53, "desc");
      sKeys.put(54, "descKey");
      sKeys.put(55, "dialogType");
      sKeys.put(56, "dimText");
      sKeys.put(57, "displayTag");
      sKeys.put(58, "displayText");
      sKeys.put(59, "displayType");
      sKeys.put(60, "displayValue");
      sKeys.put(61, "earn");
      sKeys.put(62, "editTextDisplayModel");
      sKeys.put(63, "editTextPickerThemeModel");
      sKeys.put(64, "editTextTheme");
      sKeys.put(65, "editTextThemeModel");
      sKeys.put(66, "edittextThemeModel");
      sKeys.put(67, "enable");
      sKeys.put(68, "entryPoint");
      sKeys.put(69, "errorText");
      sKeys.put(70, "estateName");
      sKeys.put(71, "existingButtonModel");
      sKeys.put(72, "expandGridViewThemeModel");
      sKeys.put(73, "font");
      sKeys.put(74, "fontBase");
      sKeys.put(75, "forgotPasswordThemeModel");
      sKeys.put(76, "formMap");
      sKeys.put(77, "formdata");
      sKeys.put(78, "gameTagContent");
      sKeys.put(79, "homevm");
      sKeys.put(80, "icon");
      sKeys.put(81, "iconImageKey");
      sKeys.put(82, "iconUrl");
      sKeys.put(83, "iinLoadingModel");
      sKeys.put(84, "image");
      sKeys.put(85, "imageAsset");
      sKeys.put(86, "imageKeyEntryMethod");
      sKeys.put(87, "imageRes");
      sKeys.put(88, "imageUrl");
      sKeys.put(89, "imageUrlProduct");
      sKeys.put(90, "imgUrl");
      sKeys.put(91, "inAppWebPageModel");
      sKeys.put(92, "inputType");
      sKeys.put(93, "isAgreeTnC");
      sKeys.put(94, "isCheckedLeft");
      sKeys.put(95, "isCheckedRight");
      sKeys.put(96, "isComplete");
      sKeys.put(97, "isExpanded");
      sKeys.put(98, "isFocus");
      sKeys.put(99, "isHiddenIcon");
      sKeys.put(100, "isHideIcon");
      sKeys.put(101, "isItemEnable");
      sKeys.put(102, "isKDPLoading");
      sKeys.put(103, "isKDPMode");
      sKeys.put(104, "isList");
      sKeys.put(105, "isMultiFlat");
      sKeys.put(106, "isNeWorkOwner");
      sKeys.put(107, "isNonFunctional");
      sKeys.put(108, "isOnFocus");
      sKeys.put(109, "isPDFLink");
      sKeys.put(110, "isSelected");
      sKeys.put(111, "isShow");
      sKeys.put(112, "isShowBookmarkIcon");
      sKeys.put(113, "isShowDimLayer");
      sKeys.put(114, "isShowErrorText");
      sKeys.put(115, "isShowHelpButton");
      sKeys.put(116, "isShowItemTag");
      sKeys.put(117, "isShowMainAccessKeyButton");
      sKeys.put(118, "isShowTitle40x40");
      sKeys.put(119, "isSkeletonMode");
      sKeys.put(120, "isVisible");
      sKeys.put(121, "isWechatInstalled");
      sKeys.put(122, "issuerLoadingModel");
      sKeys.put(123, "item");
      sKeys.put(124, "itemReminder");
      sKeys.put(125, "itemTheme");
      sKeys.put(126, "k11user");
      sKeys.put(127, "kDollarLoadingModel");
      sKeys.put(128, "kdpPoint");
      sKeys.put(129, "keyword");
      sKeys.put(130, "labelKey");
      sKeys.put(131, "layoutTheme");
      sKeys.put(132, "listener");
      sKeys.put(133, "listenerJoinNow");
      sKeys.put(134, "listenerLiveStory");
      sKeys.put(135, "listenerPropertyItem");
      sKeys.put(136, "loading");
      sKeys.put(137, "loadingAsset");
      sKeys.put(138, "loadingAssetDefault");
      sKeys.put(139, "loadingFragmentType");
      sKeys.put(140, "loadingGifModel");
      sKeys.put(141, "loadingGifTheme");
      sKeys.put(142, "loadingModel");
      sKeys.put(143, "loadingModelFullscreen");
      sKeys.put(144, "loadingModelGetCard");
      sKeys.put(145, "marginStartKeyButton");
      sKeys.put(146, "marginTopKeyButton");
      sKeys.put(147, "markerInfo");
      sKeys.put(148, "max");
      sKeys.put(149, "maxImageNumber");
      sKeys.put(150, "merchantFont");
      sKeys.put(151, "merchantName");
      sKeys.put(152, "model");
      sKeys.put(153, "modelKDP");
      sKeys.put(154, "modelLogin");
      sKeys.put(155, "modelNonLogin");
      sKeys.put(156, "modelUI");
      sKeys.put(157, "msg");
      sKeys.put(158, "name");
      sKeys.put(159, "nameProduct");
      sKeys.put(160, "nameShop");
      sKeys.put(161, "nameTag");
      sKeys.put(162, "needVerify");
      sKeys.put(163, "newButtonModel");
      sKeys.put(164, "offer");
      sKeys.put(165, "onClick");
      sKeys.put(166, "onClickCircle");
      sKeys.put(167, "onClickCloseBtnListener");
      sKeys.put(168, "onClickDiamond");
      sKeys.put(169, "onClickEmailVerify");
      sKeys.put(170, "onClickJoinBtn");
      sKeys.put(171, "onClickKeyButtonListener");
      sKeys.put(172, "onClickLeft");
      sKeys.put(173, "onClickLeftHaveDrive");
      sKeys.put(174, "onClickRight");
      sKeys.put(175, "onClickRightHaveDrive");
      sKeys.put(176, "onClickView");
      sKeys.put(177, "onClickViva");
      sKeys.put(178, "oneLoginLoginALWithPasswordTheme");
      sKeys.put(179, "oneLoginLoginIntroTheme");
      sKeys.put(180, "oneLoginLoginKDPWithPasswordTheme");
      sKeys.put(181, "oneLoginRegisterIntroTheme");
      sKeys.put(182, "otherPaymentButtonThemeModel");
      sKeys.put(183, "parkingMall");
      sKeys.put(184, "paymentVM");
      sKeys.put(185, "placeHolder");
      sKeys.put(186, "placeholder");
      sKeys.put(187, "pointConversion");
      sKeys.put(188, "position");
      sKeys.put(189, "price");
      sKeys.put(190, "priceDiscount");
      sKeys.put(191, "priceOriginal");
      sKeys.put(192, "reasonName");
      sKeys.put(193, "receipt");
      sKeys.put(194, "residentMainViewModel");
      sKeys.put(195, "rule");
      sKeys.put(196, "searchBarModel");
      sKeys.put(197, "searchBarThemeModel");
      sKeys.put(198, "section");
      sKeys.put(199, "selected");
      sKeys.put(200, "selectedPosition");
      sKeys.put(201, "showResetPasswordNow");
      sKeys.put(202, "showSkeleton");
      sKeys.put(203, "showStateMessage");
      sKeys.put(204, "status");
      sKeys.put(205, "statusString");
      sKeys.put(206, "subTitle");
      sKeys.put(207, "subtitle");
      sKeys.put(208, "tabThemeModel");
      sKeys.put(209, "tagContent");
      sKeys.put(210, "text");
      sKeys.put(211, "textColor");
      sKeys.put(212, "textKeyEntryMethod");
      sKeys.put(213, "textSize");
      sKeys.put(214, "theme");
      sKeys.put(215, "themeModel");
      sKeys.put(216, "themeModelHomeBottomNav");
      sKeys.put(217, "ticket");
      sKeys.put(218, "time");
      sKeys.put(219, "title");
      sKeys.put(220, "titleColor");
      sKeys.put(221, "titleContentDescription");
      sKeys.put(222, "titleFont");
      sKeys.put(223, "titleGoToEShop");
      sKeys.put(224, "titleKey");
      sKeys.put(225, "titleLeft");
      sKeys.put(226, "titleProductForYou");
      sKeys.put(227, "titleRight");
      sKeys.put(228, "titleStyle");
      sKeys.put(229, "twiceRadioBtnTheme");
      sKeys.put(230, "type");
      sKeys.put(231, "viewModel");
      sKeys.put(232, "viewModelCoupon");
      sKeys.put(233, "viewModelRedeemable");
      sKeys.put(234, "viewWidth");
      sKeys.put(235, "vm");
      sKeys.put(236, "webPageModel");
      sKeys.put(237, "webPageModelFAQ");
      sKeys.put(238, "webPageModelSurvey");
      sKeys.put(239, "webViewDisplayModel");
      sKeys.put(240, "webViewThemeModel");
      sKeys.put(241, "workSpaceViewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: maps each root-view tag string to its R.layout id
   * for getLayoutId. The keys must be exactly the strings compared in the switch cases, or a view
   * that binds correctly would report layout 0 here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 18 is rounded up by HashMap to a 32-slot table with a resize
     * threshold of 24 at the default 0.75 load factor. The 18 puts below therefore never trigger a
     * resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key is "layout/" plus the layout name plus "_0". The same layout's entry in
      // INTERNAL_LAYOUT_ID_LOOKUP uses the same R.layout constant, so the two tables resolve to
      // the same ids.
      sKeys.put("layout/about_kls83_fragment_0", com.valmera.projectsea.R.layout.about_kls83_fragment);
      sKeys.put("layout/activity_mall_selection_0", com.valmera.projectsea.R.layout.activity_mall_selection);
      sKeys.put("layout/activity_oneapp_splash_0", com.valmera.projectsea.R.layout.activity_oneapp_splash);
      sKeys.put("layout/activity_register_kls83_0", com.valmera.projectsea.R.layout.activity_register_kls83);
      sKeys.put("layout/activity_the_forest_search_0", com.valmera.projectsea.R.layout.activity_the_forest_search);
      sKeys.put("layout/option_filter_dialog_0", com.valmera.projectsea.R.layout.option_filter_dialog);
      sKeys.put("layout/option_filter_dialog_forest_list_item_0", com.valmera.projectsea.R.layout.option_filter_dialog_forest_list_item);
      sKeys.put("layout/privilege_birthday_delight_list_item_0", com.valmera.projectsea.R.layout.privilege_birthday_delight_list_item);
      sKeys.put("layout/privilege_year_round_offer_list_item_0", com.valmera.projectsea.R.layout.privilege_year_round_offer_list_item);
      sKeys.put("layout/scan_spending_success_0", com.valmera.projectsea.R.layout.scan_spending_success);
      sKeys.put("layout/the_forest_directory_list_filter_0", com.valmera.projectsea.R.layout.the_forest_directory_list_filter);
      sKeys.put("layout/the_forest_directory_list_fragment_0", com.valmera.projectsea.R.layout.the_forest_directory_list_fragment);
      sKeys.put("layout/the_forest_directory_list_item_0", com.valmera.projectsea.R.layout.the_forest_directory_list_item);
      sKeys.put("layout/the_forest_directory_search_header_0", com.valmera.projectsea.R.layout.the_forest_directory_search_header);
      sKeys.put("layout/transaction_record_klub_point_list_item_0", com.valmera.projectsea.R.layout.transaction_record_klub_point_list_item);
      sKeys.put("layout/transaction_record_spending_summary_info_layout_0", com.valmera.projectsea.R.layout.transaction_record_spending_summary_info_layout);
      sKeys.put("layout/transaction_record_spending_summary_list_item_spending_0", com.valmera.projectsea.R.layout.transaction_record_spending_summary_list_item_spending);
      sKeys.put("layout/use_k_dollar_0", com.valmera.projectsea.R.layout.use_k_dollar);
    }
  }
}
