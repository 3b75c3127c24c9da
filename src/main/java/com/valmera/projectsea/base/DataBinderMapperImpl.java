/*
 * Picks the data binding class to build for an inflated layout. A platform layout resource id is
 * first turned into a local number from 1 to 68 through INTERNAL_LAYOUT_ID_LOOKUP. That number
 * then selects a switch case, which checks the root view's tag string and constructs the matching
 * BindingImpl. Requests with one root view are split by number between two helper methods, while
 * requests with an array of root views use a smaller switch that covers only the layouts whose
 * bindings take a View[]. getLayoutId turns a tag string back into a resource id,
 * convertBrIdToString names a bindable property id, and collectDependencies adds the androidx base
 * adapters mapper.
 */
package com.valmera.projectsea.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.databinding.ActivityBasicPdfViewerBindingImpl;
import com.valmera.projectsea.base.databinding.ActivityBasicPhotoViewerBindingImpl;
import com.valmera.projectsea.base.databinding.ActivityBasicVideoPlayerBindingImpl;
import com.valmera.projectsea.base.databinding.ActivityBeforeLoginKdpBindingImpl;
import com.valmera.projectsea.base.databinding.ActivityBeforeLoginOneloginBindingImpl;
import com.valmera.projectsea.base.databinding.ActivityKdAuctionTopupVerificationLoginKdpBindingImpl;
import com.valmera.projectsea.base.databinding.ActivityKdpayVerificationLoginKdpBindingImpl;
import com.valmera.projectsea.base.databinding.ActivityTestBindingImpl;
import com.valmera.projectsea.base.databinding.FragmentBaseOneappInappWebPageBindingImpl;
import com.valmera.projectsea.base.databinding.FragmentBaseScanQrCodeBindingImpl;
import com.valmera.projectsea.base.databinding.FragmentBaseTncBottomBindingImpl;
import com.valmera.projectsea.base.databinding.FragmentBasicSuccessDialogBindingImpl;
import com.valmera.projectsea.base.databinding.FragmentByPassMaintenanceDialogBindingImpl;
import com.valmera.projectsea.base.databinding.FragmentDialogOneappDayMonthPickerBindingImpl;
import com.valmera.projectsea.base.databinding.FragmentDialogOneappListBottomSheetBindingImpl;
import com.valmera.projectsea.base.databinding.FragmentDialogOneappSinglePickerBindingImpl;
import com.valmera.projectsea.base.databinding.FragmentDialogOneappTimePickerBindingImpl;
import com.valmera.projectsea.base.databinding.FragmentDialogOneappTwiceBirthdayPickerBindingImpl;
import com.valmera.projectsea.base.databinding.FragmentDialogOneappTwicePickerBindingImpl;
import com.valmera.projectsea.base.databinding.FragmentFilterBottomSheetBindingImpl;
import com.valmera.projectsea.base.databinding.FragmentGeneralDialogBindingImpl;
import com.valmera.projectsea.base.databinding.FragmentTestBindingImpl;
import com.valmera.projectsea.base.databinding.FragmentTestDeeplinkBindingImpl;
import com.valmera.projectsea.base.databinding.ViewBadgeIconFilterBindingImpl;
import com.valmera.projectsea.base.databinding.ViewBadgeIconHomeBindingImpl;
import com.valmera.projectsea.base.databinding.ViewBadgeIconHomeEshopBindingImpl;
import com.valmera.projectsea.base.databinding.ViewBadgeIconMemberClubBindingImpl;
import com.valmera.projectsea.base.databinding.ViewBubbleProgressBarBindingImpl;
import com.valmera.projectsea.base.databinding.ViewBubbleProgressBarItemBindingImpl;
import com.valmera.projectsea.base.databinding.ViewBubbleProgressBarWithImageItemBindingImpl;
import com.valmera.projectsea.base.databinding.ViewContactUsButtonBindingImpl;
import com.valmera.projectsea.base.databinding.ViewEshopProductItemBindingImpl;
import com.valmera.projectsea.base.databinding.ViewEshopProductItemSkeletonBindingImpl;
import com.valmera.projectsea.base.databinding.ViewExpandableGirdViewItemBindingImpl;
import com.valmera.projectsea.base.databinding.ViewFilterGroupItemBindingImpl;
import com.valmera.projectsea.base.databinding.ViewFilterOptionItemBindingImpl;
import com.valmera.projectsea.base.databinding.ViewGroupItemBindingImpl;
import com.valmera.projectsea.base.databinding.ViewHomeAlProductsForYouBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneAppAlertToastBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappActionBarBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappBadgeActionBarBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappBasicExpandableWebViewBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappBasicTabLayoutBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappBasicTabLayoutNoPaddingBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappBasicTabTitleBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappButtonBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappEditProfileItemBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappEdittext2BindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappEdittextBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappEdittextPickerBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappExpandableGridViewBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappInappWebviewBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappListBottomSheetItemBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappLoadingBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappLoadingCardBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappLoadingGifBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappMultiButtonActionBarBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappMultiButtonActionBarIconBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappSearchBarBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappSelectedFilterOptionTagBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappTextBtnActionBarBindingImpl;
import com.valmera.projectsea.base.databinding.ViewOneappTwiceRadioBtnBindingImpl;
import com.valmera.projectsea.base.databinding.ViewPhotoImageBindingImpl;
import com.valmera.projectsea.base.databinding.ViewRegisterFormTwiceRadioBtnBindingImpl;
import com.valmera.projectsea.base.databinding.ViewShopdineDetailBaseInfoBindingImpl;
import com.valmera.projectsea.base.databinding.ViewSubItemBindingImpl;
import com.valmera.projectsea.base.databinding.ViewTabProductListingPagerBindingImpl;
import com.valmera.projectsea.base.databinding.ViewTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings for this module's layouts for the data binding runtime. The local numbers
 * below are dense, 1 through 68, because getDataBinder treats 0 as not found and also derives a
 * block index from each number. A new layout therefore needs four things: a constant, an entry in
 * both lookup tables, and a case in the helper chosen by (number-1)/50. If its binding is built
 * from a View[], it also needs a case in the array overload.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder reads 0 as a layout this mapper does not handle. A layout given the number 0
   * could never be reached.
   */
  private static final int LAYOUT_ACTIVITYBASICPDFVIEWER = 1;

  private static final int LAYOUT_ACTIVITYBASICPHOTOVIEWER = 2;

  private static final int LAYOUT_ACTIVITYBASICVIDEOPLAYER = 3;

  private static final int LAYOUT_ACTIVITYBEFORELOGINKDP = 4;

  private static final int LAYOUT_ACTIVITYBEFORELOGINONELOGIN = 5;

  private static final int LAYOUT_ACTIVITYKDAUCTIONTOPUPVERIFICATIONLOGINKDP = 6;

  private static final int LAYOUT_ACTIVITYKDPAYVERIFICATIONLOGINKDP = 7;

  private static final int LAYOUT_ACTIVITYTEST = 8;

  /**
   * Numbers 1 to 8 carry activity layouts, 9 to 23 fragment layouts and 24 to 68 view layouts,
   * following the file name prefixes. Dispatch does not depend on that grouping, only on each
   * number's block of 50 and its own case.
   */
  private static final int LAYOUT_FRAGMENTBASEONEAPPINAPPWEBPAGE = 9;

  private static final int LAYOUT_FRAGMENTBASESCANQRCODE = 10;

  private static final int LAYOUT_FRAGMENTBASETNCBOTTOM = 11;

  private static final int LAYOUT_FRAGMENTBASICSUCCESSDIALOG = 12;

  private static final int LAYOUT_FRAGMENTBYPASSMAINTENANCEDIALOG = 13;

  private static final int LAYOUT_FRAGMENTDIALOGONEAPPDAYMONTHPICKER = 14;

  private static final int LAYOUT_FRAGMENTDIALOGONEAPPLISTBOTTOMSHEET = 15;

  private static final int LAYOUT_FRAGMENTDIALOGONEAPPSINGLEPICKER = 16;

  private static final int LAYOUT_FRAGMENTDIALOGONEAPPTIMEPICKER = 17;

  private static final int LAYOUT_FRAGMENTDIALOGONEAPPTWICEBIRTHDAYPICKER = 18;

  private static final int LAYOUT_FRAGMENTDIALOGONEAPPTWICEPICKER = 19;

  private static final int LAYOUT_FRAGMENTFILTERBOTTOMSHEET = 20;

  private static final int LAYOUT_FRAGMENTGENERALDIALOG = 21;

  private static final int LAYOUT_FRAGMENTTEST = 22;

  private static final int LAYOUT_FRAGMENTTESTDEEPLINK = 23;

  /**
   * Numbers 24 to 27 are the first layouts whose bindings are constructed from an array of views.
   * They are also listed in the array overload of getDataBinder, so both entry points can build
   * them.
   */
  private static final int LAYOUT_VIEWBADGEICONFILTER = 24;

  private static final int LAYOUT_VIEWBADGEICONHOME = 25;

  private static final int LAYOUT_VIEWBADGEICONHOMEESHOP = 26;

  private static final int LAYOUT_VIEWBADGEICONMEMBERCLUB = 27;

  private static final int LAYOUT_VIEWBUBBLEPROGRESSBAR = 28;

  private static final int LAYOUT_VIEWBUBBLEPROGRESSBARITEM = 29;

  private static final int LAYOUT_VIEWBUBBLEPROGRESSBARWITHIMAGEITEM = 30;

  private static final int LAYOUT_VIEWCONTACTUSBUTTON = 31;

  private static final int LAYOUT_VIEWESHOPPRODUCTITEM = 32;

  private static final int LAYOUT_VIEWESHOPPRODUCTITEMSKELETON = 33;

  private static final int LAYOUT_VIEWEXPANDABLEGIRDVIEWITEM = 34;

  private static final int LAYOUT_VIEWFILTERGROUPITEM = 35;

  private static final int LAYOUT_VIEWFILTEROPTIONITEM = 36;

  private static final int LAYOUT_VIEWGROUPITEM = 37;

  private static final int LAYOUT_VIEWHOMEALPRODUCTSFORYOU = 38;

  private static final int LAYOUT_VIEWONEAPPALERTTOAST = 39;

  private static final int LAYOUT_VIEWONEAPPACTIONBAR = 40;

  /**
   * Numbers 41 to 44 form the second run of array-built layouts inside the first block of 50.
   */
  private static final int LAYOUT_VIEWONEAPPBADGEACTIONBAR = 41;

  private static final int LAYOUT_VIEWONEAPPBASICEXPANDABLEWEBVIEW = 42;

  private static final int LAYOUT_VIEWONEAPPBASICTABLAYOUT = 43;

  private static final int LAYOUT_VIEWONEAPPBASICTABLAYOUTNOPADDING = 44;

  private static final int LAYOUT_VIEWONEAPPBASICTABTITLE = 45;

  private static final int LAYOUT_VIEWONEAPPBUTTON = 46;

  private static final int LAYOUT_VIEWONEAPPEDITPROFILEITEM = 47;

  private static final int LAYOUT_VIEWONEAPPEDITTEXT = 48;

  private static final int LAYOUT_VIEWONEAPPEDITTEXT2 = 49;

  /**
   * 50 is the last number routed to createBindingFirstGroup, since (50-1)/50 = 49/50 = 0 with
   * integer division.
   */
  private static final int LAYOUT_VIEWONEAPPEDITTEXTPICKER = 50;

  /**
   * 51 is the first number routed to createBindingSecondGroup, since (51-1)/50 = 1. Like 52 and
   * 60, its binding is built from an array of views.
   */
  private static final int LAYOUT_VIEWONEAPPEXPANDABLEGRIDVIEW = 51;

  private static final int LAYOUT_VIEWONEAPPINAPPWEBVIEW = 52;

  private static final int LAYOUT_VIEWONEAPPLISTBOTTOMSHEETITEM = 53;

  private static final int LAYOUT_VIEWONEAPPLOADING = 54;

  private static final int LAYOUT_VIEWONEAPPLOADINGCARD = 55;

  private static final int LAYOUT_VIEWONEAPPLOADINGGIF = 56;

  private static final int LAYOUT_VIEWONEAPPMULTIBUTTONACTIONBAR = 57;

  private static final int LAYOUT_VIEWONEAPPMULTIBUTTONACTIONBARICON = 58;

  private static final int LAYOUT_VIEWONEAPPSEARCHBAR = 59;

  private static final int LAYOUT_VIEWONEAPPSELECTEDFILTEROPTIONTAG = 60;

  private static final int LAYOUT_VIEWONEAPPTEXTBTNACTIONBAR = 61;

  private static final int LAYOUT_VIEWONEAPPTWICERADIOBTN = 62;

  private static final int LAYOUT_VIEWPHOTOIMAGE = 63;

  private static final int LAYOUT_VIEWREGISTERFORMTWICERADIOBTN = 64;

  private static final int LAYOUT_VIEWSHOPDINEDETAILBASEINFO = 65;

  private static final int LAYOUT_VIEWSUBITEM = 66;

  private static final int LAYOUT_VIEWTABPRODUCTLISTINGPAGER = 67;

  /**
   * 68 is the highest local number. The block switch in getDataBinder has cases 0 and 1 only,
   * which covers numbers up to 100. A number of 101 would give (101-1)/50 = 2, match no case and
   * end in the final return null.
   */
  private static final int LAYOUT_VIEWTAG = 68;

  /**
   * Keyed by R.layout resource id, valued by local number. The argument 68 is an initial capacity
   * that equals the count of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Filled once during class initialisation, before any method of this class can read it. Each
    // local number from 1 to 68 appears here exactly once as a value, so each switch case below
    // has exactly one resource id that leads to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_pdf_viewer, LAYOUT_ACTIVITYBASICPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_photo_viewer, LAYOUT_ACTIVITYBASICPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_video_player, LAYOUT_ACTIVITYBASICVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_before_login_kdp, LAYOUT_ACTIVITYBEFORELOGINKDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_before_login_onelogin, LAYOUT_ACTIVITYBEFORELOGINONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kd_auction_topup_verification_login_kdp, LAYOUT_ACTIVITYKDAUCTIONTOPUPVERIFICATIONLOGINKDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kdpay_verification_login_kdp, LAYOUT_ACTIVITYKDPAYVERIFICATIONLOGINKDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_oneapp_inapp_web_page, LAYOUT_FRAGMENTBASEONEAPPINAPPWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_scan_qr_code, LAYOUT_FRAGMENTBASESCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_tnc_bottom, LAYOUT_FRAGMENTBASETNCBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_success_dialog, LAYOUT_FRAGMENTBASICSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_by_pass_maintenance_dialog, LAYOUT_FRAGMENTBYPASSMAINTENANCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_oneapp_day_month_picker, LAYOUT_FRAGMENTDIALOGONEAPPDAYMONTHPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_oneapp_list_bottom_sheet, LAYOUT_FRAGMENTDIALOGONEAPPLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_oneapp_single_picker, LAYOUT_FRAGMENTDIALOGONEAPPSINGLEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_oneapp_time_picker, LAYOUT_FRAGMENTDIALOGONEAPPTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_oneapp_twice_birthday_picker, LAYOUT_FRAGMENTDIALOGONEAPPTWICEBIRTHDAYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_oneapp_twice_picker, LAYOUT_FRAGMENTDIALOGONEAPPTWICEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_bottom_sheet, LAYOUT_FRAGMENTFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_dialog, LAYOUT_FRAGMENTGENERALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_deeplink, LAYOUT_FRAGMENTTESTDEEPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_badge_icon_filter, LAYOUT_VIEWBADGEICONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_badge_icon_home, LAYOUT_VIEWBADGEICONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_badge_icon_home_eshop, LAYOUT_VIEWBADGEICONHOMEESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_badge_icon_member_club, LAYOUT_VIEWBADGEICONMEMBERCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bubble_progress_bar, LAYOUT_VIEWBUBBLEPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bubble_progress_bar_item, LAYOUT_VIEWBUBBLEPROGRESSBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bubble_progress_bar_with_image_item, LAYOUT_VIEWBUBBLEPROGRESSBARWITHIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contact_us_button, LAYOUT_VIEWCONTACTUSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eshop_product_item, LAYOUT_VIEWESHOPPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eshop_product_item_skeleton, LAYOUT_VIEWESHOPPRODUCTITEMSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expandable_gird_view_item, LAYOUT_VIEWEXPANDABLEGIRDVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_group_item, LAYOUT_VIEWFILTERGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_option_item, LAYOUT_VIEWFILTEROPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_item, LAYOUT_VIEWGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_al_products_for_you, LAYOUT_VIEWHOMEALPRODUCTSFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_app_alert_toast, LAYOUT_VIEWONEAPPALERTTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_action_bar, LAYOUT_VIEWONEAPPACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_badge_action_bar, LAYOUT_VIEWONEAPPBADGEACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_basic_expandable_web_view, LAYOUT_VIEWONEAPPBASICEXPANDABLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_basic_tab_layout, LAYOUT_VIEWONEAPPBASICTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_basic_tab_layout_no_padding, LAYOUT_VIEWONEAPPBASICTABLAYOUTNOPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_basic_tab_title, LAYOUT_VIEWONEAPPBASICTABTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_button, LAYOUT_VIEWONEAPPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_edit_profile_item, LAYOUT_VIEWONEAPPEDITPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_edittext, LAYOUT_VIEWONEAPPEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_edittext2, LAYOUT_VIEWONEAPPEDITTEXT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_edittext_picker, LAYOUT_VIEWONEAPPEDITTEXTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_expandable_grid_view, LAYOUT_VIEWONEAPPEXPANDABLEGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_inapp_webview, LAYOUT_VIEWONEAPPINAPPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_list_bottom_sheet_item, LAYOUT_VIEWONEAPPLISTBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_loading, LAYOUT_VIEWONEAPPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_loading_card, LAYOUT_VIEWONEAPPLOADINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_loading_gif, LAYOUT_VIEWONEAPPLOADINGGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_multi_button_action_bar, LAYOUT_VIEWONEAPPMULTIBUTTONACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_multi_button_action_bar_icon, LAYOUT_VIEWONEAPPMULTIBUTTONACTIONBARICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_search_bar, LAYOUT_VIEWONEAPPSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_selected_filter_option_tag, LAYOUT_VIEWONEAPPSELECTEDFILTEROPTIONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_text_btn_action_bar, LAYOUT_VIEWONEAPPTEXTBTNACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_oneapp_twice_radio_btn, LAYOUT_VIEWONEAPPTWICERADIOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_photo_image, LAYOUT_VIEWPHOTOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_register_form_twice_radio_btn, LAYOUT_VIEWREGISTERFORMTWICERADIOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopdine_detail_base_info, LAYOUT_VIEWSHOPDINEDETAILBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sub_item, LAYOUT_VIEWSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_product_listing_pager, LAYOUT_VIEWTABPRODUCTLISTINGPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tag, LAYOUT_VIEWTAG);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when the layout is not one
   * of this mapper's 68. It throws RuntimeException when the view has no tag at all, and
   * IllegalArgumentException from the helpers when the tag is present but is not the selected
   * layout's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the platform resource id into the local number. Passing R.layout.view_tag yields
    // 68. A resource id this mapper never registered yields 0, and the method returns null without
    // reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every registered value is between 1 and 68, so a positive result means the layout is
    // registered.
    if(localizedLayoutId > 0) {
      // The tag is read and checked here, before the block split. A view with no tag therefore
      // fails with RuntimeException even for a known layout, while a non-null tag is only compared
      // against the expected string inside the chosen helper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 68 numbers into blocks of 50 so that each helper holds one switch. Numbers 1 to
      // 50 give 0 and go to the first helper, and 51 to 68 give 1 and go to the second. For
      // example, view_oneapp_edittext_picker is 50 and (50-1)/50 = 0, while
      // view_oneapp_expandable_grid_view is 51 and (51-1)/50 = 1. Subtracting 1 before the
      // truncating division keeps 50 in the first block.
      switch((localizedLayoutId-1)/50) {
        case 0:  {
          // The helper receives the already-read tag and the local number, not the resource id, so
          // its cases compare against the LAYOUT_ constants.
          return createBindingFirstGroup(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          return createBindingSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // With the current table, only a resource id that is absent from INTERNAL_LAYOUT_ID_LOOKUP
    // gets here. The null tells the caller that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Builds a binding from several root views of one inflated layout. Only 11 layouts are handled
   * here. Any other registered layout, such as activity_test, passes the lookup but matches no
   * case and yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides which binding is built. The rest of the array is not
      // inspected here and goes to the constructor as given.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the local number, with no block split. Its 11 cases are exactly the
      // numbers that the single-view helpers build with a one-element array: 24 to 27, 41 to 44,
      // 51, 52 and 60.
      switch(localizedLayoutId) {
        // Every case follows one pattern. The tag must equal the literal layout/name_0 string for
        // that layout, or IllegalArgumentException reports the tag that was received. equals is
        // called on the literal, so a tag that is not a String simply fails the comparison instead
        // of raising ClassCastException.
        case  LAYOUT_VIEWBADGEICONFILTER: {
          if ("layout/view_badge_icon_filter_0".equals(tag)) {
            return new ViewBadgeIconFilterBindingImpl(component, views);
          }
          // The message concatenates the received tag, so a non-String tag appears through its
          // toString() output.
          throw new IllegalArgumentException("The tag for view_badge_icon_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBADGEICONHOME: {
          if ("layout/view_badge_icon_home_0".equals(tag)) {
            return new ViewBadgeIconHomeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_badge_icon_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBADGEICONHOMEESHOP: {
          if ("layout/view_badge_icon_home_eshop_0".equals(tag)) {
            return new ViewBadgeIconHomeEshopBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_badge_icon_home_eshop is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBADGEICONMEMBERCLUB: {
          if ("layout/view_badge_icon_member_club_0".equals(tag)) {
            return new ViewBadgeIconMemberClubBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_badge_icon_member_club is invalid. Received: " + tag);
        }
        // Numbers 28 to 40 have no case here, so their bindings are built only from a single root
        // view through the other overload.
        case  LAYOUT_VIEWONEAPPBADGEACTIONBAR: {
          if ("layout/view_oneapp_badge_action_bar_0".equals(tag)) {
            return new ViewOneappBadgeActionBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_oneapp_badge_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEAPPBASICEXPANDABLEWEBVIEW: {
          if ("layout/view_oneapp_basic_expandable_web_view_0".equals(tag)) {
            return new ViewOneappBasicExpandableWebViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_oneapp_basic_expandable_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEAPPBASICTABLAYOUT: {
          if ("layout/view_oneapp_basic_tab_layout_0".equals(tag)) {
            return new ViewOneappBasicTabLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_oneapp_basic_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEAPPBASICTABLAYOUTNOPADDING: {
          if ("layout/view_oneapp_basic_tab_layout_no_padding_0".equals(tag)) {
            return new ViewOneappBasicTabLayoutNoPaddingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_oneapp_basic_tab_layout_no_padding is invalid. Received: " + tag);
        }
        // Numbers 51 and 52 belong to the second single-view block, but this switch handles them
        // without any block split.
        case  LAYOUT_VIEWONEAPPEXPANDABLEGRIDVIEW: {
          if ("layout/view_oneapp_expandable_grid_view_0".equals(tag)) {
            return new ViewOneappExpandableGridViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_oneapp_expandable_grid_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONEAPPINAPPWEBVIEW: {
          if ("layout/view_oneapp_inapp_webview_0".equals(tag)) {
            return new ViewOneappInappWebviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_oneapp_inapp_webview is invalid. Received: " + tag);
        }
        // 60 is the last array-built layout. Numbers 53 to 59 and 61 to 68 have no case here and
        // fall through to the null below.
        case  LAYOUT_VIEWONEAPPSELECTEDFILTEROPTIONTAG: {
          if ("layout/view_oneapp_selected_filter_option_tag_0".equals(tag)) {
            return new ViewOneappSelectedFilterOptionTagBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_oneapp_selected_filter_option_tag is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unregistered resource id, and also for any registered layout whose binding
    // this overload does not build from an array.
    return null;
  }

  /**
   * Constructs bindings for local numbers 1 to 50. Each number in that range has a case, so the
   * trailing null is reached only if a number outside that range is passed in. The caller has
   * already rejected a null tag, so here the tag only has to match the layout's own string.
   */
  private final ViewDataBinding createBindingFirstGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      case  LAYOUT_ACTIVITYBASICPDFVIEWER: {
        // Example of the check used by every case. A root view inflated from
        // activity_basic_pdf_viewer carries layout/activity_basic_pdf_viewer_0, so equals is true
        // and the binding is built. If the same view arrived with the resource id of
        // activity_basic_photo_viewer, number 2 would be selected and its check would throw,
        // naming the tag received.
        if ("layout/activity_basic_pdf_viewer_0".equals(tag)) {
          return new ActivityBasicPdfViewerBindingImpl(component, view);
        }
        // No binding is created when the tag belongs to another layout, for example when a caller
        // pairs a view with the wrong layout id.
        throw new IllegalArgumentException("The tag for activity_basic_pdf_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASICPHOTOVIEWER: {
        if ("layout/activity_basic_photo_viewer_0".equals(tag)) {
          return new ActivityBasicPhotoViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_photo_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASICVIDEOPLAYER: {
        if ("layout/activity_basic_video_player_0".equals(tag)) {
          return new ActivityBasicVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEFORELOGINKDP: {
        if ("layout/activity_before_login_kdp_0".equals(tag)) {
          return new ActivityBeforeLoginKdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_before_login_kdp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEFORELOGINONELOGIN: {
        if ("layout/activity_before_login_onelogin_0".equals(tag)) {
          return new ActivityBeforeLoginOneloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_before_login_onelogin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKDAUCTIONTOPUPVERIFICATIONLOGINKDP: {
        if ("layout/activity_kd_auction_topup_verification_login_kdp_0".equals(tag)) {
          return new ActivityKdAuctionTopupVerificationLoginKdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kd_auction_topup_verification_login_kdp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKDPAYVERIFICATIONLOGINKDP: {
        if ("layout/activity_kdpay_verification_login_kdp_0".equals(tag)) {
          return new ActivityKdpayVerificationLoginKdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kdpay_verification_login_kdp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEONEAPPINAPPWEBPAGE: {
        if ("layout/fragment_base_oneapp_inapp_web_page_0".equals(tag)) {
          return new FragmentBaseOneappInappWebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_oneapp_inapp_web_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASESCANQRCODE: {
        if ("layout/fragment_base_scan_qr_code_0".equals(tag)) {
          return new FragmentBaseScanQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_scan_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASETNCBOTTOM: {
        if ("layout/fragment_base_tnc_bottom_0".equals(tag)) {
          return new FragmentBaseTncBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_tnc_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASICSUCCESSDIALOG: {
        if ("layout/fragment_basic_success_dialog_0".equals(tag)) {
          return new FragmentBasicSuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basic_success_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBYPASSMAINTENANCEDIALOG: {
        if ("layout/fragment_by_pass_maintenance_dialog_0".equals(tag)) {
          return new FragmentByPassMaintenanceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_by_pass_maintenance_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGONEAPPDAYMONTHPICKER: {
        if ("layout/fragment_dialog_oneapp_day_month_picker_0".equals(tag)) {
          return new FragmentDialogOneappDayMonthPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_oneapp_day_month_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGONEAPPLISTBOTTOMSHEET: {
        if ("layout/fragment_dialog_oneapp_list_bottom_sheet_0".equals(tag)) {
          return new FragmentDialogOneappListBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_oneapp_list_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGONEAPPSINGLEPICKER: {
        if ("layout/fragment_dialog_oneapp_single_picker_0".equals(tag)) {
          return new FragmentDialogOneappSinglePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_oneapp_single_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGONEAPPTIMEPICKER: {
        if ("layout/fragment_dialog_oneapp_time_picker_0".equals(tag)) {
          return new FragmentDialogOneappTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_oneapp_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGONEAPPTWICEBIRTHDAYPICKER: {
        if ("layout/fragment_dialog_oneapp_twice_birthday_picker_0".equals(tag)) {
          return new FragmentDialogOneappTwiceBirthdayPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_oneapp_twice_birthday_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGONEAPPTWICEPICKER: {
        if ("layout/fragment_dialog_oneapp_twice_picker_0".equals(tag)) {
          return new FragmentDialogOneappTwicePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_oneapp_twice_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERBOTTOMSHEET: {
        if ("layout/fragment_filter_bottom_sheet_0".equals(tag)) {
          return new FragmentFilterBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERALDIALOG: {
        if ("layout/fragment_general_dialog_0".equals(tag)) {
          return new FragmentGeneralDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTDEEPLINK: {
        if ("layout/fragment_test_deeplink_0".equals(tag)) {
          return new FragmentTestDeeplinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_deeplink is invalid. Received: " + tag);
      }
      // From here to number 27, the single root view is wrapped in a one-element array because
      // these binding classes are constructed from a View[]. A binding built here gets the same
      // input as one built by the array overload with one view.
      case  LAYOUT_VIEWBADGEICONFILTER: {
        if ("layout/view_badge_icon_filter_0".equals(tag)) {
          return new ViewBadgeIconFilterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_badge_icon_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBADGEICONHOME: {
        if ("layout/view_badge_icon_home_0".equals(tag)) {
          return new ViewBadgeIconHomeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_badge_icon_home is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBADGEICONHOMEESHOP: {
        if ("layout/view_badge_icon_home_eshop_0".equals(tag)) {
          return new ViewBadgeIconHomeEshopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_badge_icon_home_eshop is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBADGEICONMEMBERCLUB: {
        if ("layout/view_badge_icon_member_club_0".equals(tag)) {
          return new ViewBadgeIconMemberClubBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_badge_icon_member_club is invalid. Received: " + tag);
      }
      // Number 28 returns to the constructor that takes the single root View, and numbers 29 to 40
      // follow it.
      case  LAYOUT_VIEWBUBBLEPROGRESSBAR: {
        if ("layout/view_bubble_progress_bar_0".equals(tag)) {
          return new ViewBubbleProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bubble_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUBBLEPROGRESSBARITEM: {
        if ("layout/view_bubble_progress_bar_item_0".equals(tag)) {
          return new ViewBubbleProgressBarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bubble_progress_bar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUBBLEPROGRESSBARWITHIMAGEITEM: {
        if ("layout/view_bubble_progress_bar_with_image_item_0".equals(tag)) {
          return new ViewBubbleProgressBarWithImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bubble_progress_bar_with_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTACTUSBUTTON: {
        if ("layout/view_contact_us_button_0".equals(tag)) {
          return new ViewContactUsButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contact_us_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWESHOPPRODUCTITEM: {
        if ("layout/view_eshop_product_item_0".equals(tag)) {
          return new ViewEshopProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_eshop_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWESHOPPRODUCTITEMSKELETON: {
        if ("layout/view_eshop_product_item_skeleton_0".equals(tag)) {
          return new ViewEshopProductItemSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_eshop_product_item_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXPANDABLEGIRDVIEWITEM: {
        if ("layout/view_expandable_gird_view_item_0".equals(tag)) {
          return new ViewExpandableGirdViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_expandable_gird_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERGROUPITEM: {
        if ("layout/view_filter_group_item_0".equals(tag)) {
          return new ViewFilterGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTEROPTIONITEM: {
        if ("layout/view_filter_option_item_0".equals(tag)) {
          return new ViewFilterOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGROUPITEM: {
        if ("layout/view_group_item_0".equals(tag)) {
          return new ViewGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEALPRODUCTSFORYOU: {
        if ("layout/view_home_al_products_for_you_0".equals(tag)) {
          return new ViewHomeAlProductsForYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_al_products_for_you is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPALERTTOAST: {
        if ("layout/view_one_app_alert_toast_0".equals(tag)) {
          return new ViewOneAppAlertToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_one_app_alert_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPACTIONBAR: {
        if ("layout/view_oneapp_action_bar_0".equals(tag)) {
          return new ViewOneappActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oneapp_action_bar is invalid. Received: " + tag);
      }
      // Numbers 41 to 44 are again wrapped in a one-element array, matching the cases for the same
      // classes in the array overload.
      case  LAYOUT_VIEWONEAPPBADGEACTIONBAR: {
        if ("layout/view_oneapp_badge_action_bar_0".equals(tag)) {
          return new ViewOneappBadgeActionBarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_oneapp_badge_action_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPBASICEXPANDABLEWEBVIEW: {
        if ("layout/view_oneapp_basic_expandable_web_view_0".equals(tag)) {
          return new ViewOneappBasicExpandableWebViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_oneapp_basic_expandable_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPBASICTABLAYOUT: {
        if ("layout/view_oneapp_basic_tab_layout_0".equals(tag)) {
          return new ViewOneappBasicTabLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_oneapp_basic_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPBASICTABLAYOUTNOPADDING: {
        if ("layout/view_oneapp_basic_tab_layout_no_padding_0".equals(tag)) {
          return new ViewOneappBasicTabLayoutNoPaddingBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_oneapp_basic_tab_layout_no_padding is invalid. Received: " + tag);
      }
      // Number 45 resumes single-View construction, which continues to 50, the end of this block.
      case  LAYOUT_VIEWONEAPPBASICTABTITLE: {
        if ("layout/view_oneapp_basic_tab_title_0".equals(tag)) {
          return new ViewOneappBasicTabTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oneapp_basic_tab_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPBUTTON: {
        if ("layout/view_oneapp_button_0".equals(tag)) {
          return new ViewOneappButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oneapp_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPEDITPROFILEITEM: {
        if ("layout/view_oneapp_edit_profile_item_0".equals(tag)) {
          return new ViewOneappEditProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oneapp_edit_profile_item is invalid. Received: " + tag);
      }
      // Numbers 48 and 49 are separate layouts with tags view_oneapp_edittext_0 and
      // view_oneapp_edittext2_0. The exact string comparison stops a view of one from being bound
      // with the other's class.
      case  LAYOUT_VIEWONEAPPEDITTEXT: {
        if ("layout/view_oneapp_edittext_0".equals(tag)) {
          return new ViewOneappEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oneapp_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPEDITTEXT2: {
        if ("layout/view_oneapp_edittext2_0".equals(tag)) {
          return new ViewOneappEdittext2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oneapp_edittext2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPEDITTEXTPICKER: {
        if ("layout/view_oneapp_edittext_picker_0".equals(tag)) {
          return new ViewOneappEdittextPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oneapp_edittext_picker is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Constructs bindings for local numbers 51 to 68, which the caller sends here when (number-1)/50
   * is 1. Each number in that range has a case.
   */
  private final ViewDataBinding createBindingSecondGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // 51 and 52 open this block with array-built bindings, the same classes the array overload
      // builds for those layouts.
      case  LAYOUT_VIEWONEAPPEXPANDABLEGRIDVIEW: {
        if ("layout/view_oneapp_expandable_grid_view_0".equals(tag)) {
          return new ViewOneappExpandableGridViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_oneapp_expandable_grid_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPINAPPWEBVIEW: {
        if ("layout/view_oneapp_inapp_webview_0".equals(tag)) {
          return new ViewOneappInappWebviewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_oneapp_inapp_webview is invalid. Received: " + tag);
      }
      // Numbers 53 through 59 use the single-View constructor.
      case  LAYOUT_VIEWONEAPPLISTBOTTOMSHEETITEM: {
        if ("layout/view_oneapp_list_bottom_sheet_item_0".equals(tag)) {
          return new ViewOneappListBottomSheetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oneapp_list_bottom_sheet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPLOADING: {
        if ("layout/view_oneapp_loading_0".equals(tag)) {
          return new ViewOneappLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oneapp_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPLOADINGCARD: {
        if ("layout/view_oneapp_loading_card_0".equals(tag)) {
          return new ViewOneappLoadingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oneapp_loading_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPLOADINGGIF: {
        if ("layout/view_oneapp_loading_gif_0".equals(tag)) {
          return new ViewOneappLoadingGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oneapp_loading_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPMULTIBUTTONACTIONBAR: {
        if ("layout/view_oneapp_multi_button_action_bar_0".equals(tag)) {
          return new ViewOneappMultiButtonActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oneapp_multi_button_action_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPMULTIBUTTONACTIONBARICON: {
        if ("layout/view_oneapp_multi_button_action_bar_icon_0".equals(tag)) {
          return new ViewOneappMultiButtonActionBarIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oneapp_multi_button_action_bar_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPSEARCHBAR: {
        if ("layout/view_oneapp_search_bar_0".equals(tag)) {
          return new ViewOneappSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oneapp_search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPSELECTEDFILTEROPTIONTAG: {
        if ("layout/view_oneapp_selected_filter_option_tag_0".equals(tag)) {
          // 60 is the last layout whose binding this mapper builds from an array of views.
          return new ViewOneappSelectedFilterOptionTagBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_oneapp_selected_filter_option_tag is invalid. Received: " + tag);
      }
      // Numbers 61 through 68 use the single-View constructor. A layout numbered after 68 would
      // still fall in this block until number 100.
      case  LAYOUT_VIEWONEAPPTEXTBTNACTIONBAR: {
        if ("layout/view_oneapp_text_btn_action_bar_0".equals(tag)) {
          return new ViewOneappTextBtnActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oneapp_text_btn_action_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONEAPPTWICERADIOBTN: {
        if ("layout/view_oneapp_twice_radio_btn_0".equals(tag)) {
          return new ViewOneappTwiceRadioBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_oneapp_twice_radio_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPHOTOIMAGE: {
        if ("layout/view_photo_image_0".equals(tag)) {
          return new ViewPhotoImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_photo_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREGISTERFORMTWICERADIOBTN: {
        if ("layout/view_register_form_twice_radio_btn_0".equals(tag)) {
          return new ViewRegisterFormTwiceRadioBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_register_form_twice_radio_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPDINEDETAILBASEINFO: {
        if ("layout/view_shopdine_detail_base_info_0".equals(tag)) {
          return new ViewShopdineDetailBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopdine_detail_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBITEM: {
        if ("layout/view_sub_item_0".equals(tag)) {
          return new ViewSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTABPRODUCTLISTINGPAGER: {
        if ("layout/view_tab_product_listing_pager_0".equals(tag)) {
          return new ViewTabProductListingPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_product_listing_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTAG: {
        if ("layout/view_tag_0".equals(tag)) {
          return new ViewTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tag is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 68, which the current lookup table never produces.
    return null;
  }

  /**
   * Does the reverse of the tag checks above: it turns a root-view tag string back into its
   * R.layout resource id. A null tag returns 0 before the map is used, and so does any tag not
   * found in InnerLayoutIdLookup. For example, layout/view_tag_0 returns R.layout.view_tag, while
   * layout/view_tag_1 returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values. Testing for null before unboxing stops an unknown tag
    // from causing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a bindable property id, using InnerBrLookup's numbering. Ids outside 0 to
   * 58 give null, because SparseArray.get returns null for a missing key. No default name is
   * substituted and no exception is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the base adapters
   * mapper. The data binding runtime consults that mapper in addition to this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class shares the simple name
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of bindable property ids and their names, read here only by convertBrIdToString. Ids run
   * without gaps from 0 to 58, and the names are in sorted order from _all through webPageModel.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 59 equals the number of entries, ids 0 through 58.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
      // Id 0 is named _all, and each id from 1 upward names one property.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionbarModel");
      sKeys.put(2, "actionbarThemeModel");
      sKeys.put(3, "backgroundColorRes");
      sKeys.put(4, "btnThemeModel");
      sKeys.put(5, "bundle");
      sKeys.put(6, "content");
      sKeys.put(7, "contentDescriptionLeft");
      sKeys.put(8, "contentDescriptionRight");
      sKeys.put(9, "dialogType");
      sKeys.put(10, "dimText");
      sKeys.put(11, "enable");
      sKeys.put(12, "errorText");
      sKeys.put(13, "font");
      sKeys.put(14, "fontBase");
      sKeys.put(15, "iconImageKey");
      sKeys.put(16, "imageRes");
      sKeys.put(17, "imageUrlProduct");
      sKeys.put(18, "inAppWebPageModel");
      sKeys.put(19, "isCheckedLeft");
      sKeys.put(20, "isCheckedRight");
      sKeys.put(21, "isExpanded");
      sKeys.put(22, "isFocus");
      sKeys.put(23, "isShowDimLayer");
      sKeys.put(24, "isShowErrorText");
      sKeys.put(25, "isShowItemTag");
      sKeys.put(26, "isShowTitle40x40");
      sKeys.put(27, "isVisible");
      sKeys.put(28, "item");
      sKeys.put(29, "listener");
      sKeys.put(30, "loadingAsset");
      sKeys.put(31, "loadingAssetDefault");
      sKeys.put(32, "loadingModel");
      sKeys.put(33, "max");
      sKeys.put(34, "model");
      sKeys.put(35, "nameProduct");
      sKeys.put(36, "nameShop");
      sKeys.put(37, "nameTag");
      sKeys.put(38, "needVerify");
      sKeys.put(39, "onClickLeft");
      sKeys.put(40, "onClickRight");
      sKeys.put(41, "position");
      sKeys.put(42, "priceDiscount");
      sKeys.put(43, "priceOriginal");
      sKeys.put(44, "showStateMessage");
      sKeys.put(45, "status");
      sKeys.put(46, "text");
      sKeys.put(47, "textColor");
      sKeys.put(48, "textSize");
      sKeys.put(49, "theme");
      sKeys.put(50, "themeModel");
      sKeys.put(51, "title");
      sKeys.put(52, "titleGoToEShop");
      sKeys.put(53, "titleLeft");
      sKeys.put(54, "titleProductForYou");
      sKeys.put(55, "titleRight");
      sKeys.put(56, "titleStyle");
      sKeys.put(57, "vm");
      sKeys.put(58, "webPageModel");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout resource id for getLayoutId. Its 68 keys are
   * the same tag strings that the switch cases test with equals. A tag accepted by getDataBinder
   * therefore also resolves here, and renaming a tag in only one place would break the round trip
   * between a tag and its layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. 68 is the initial capacity for the 68
     * entries below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Every key has the form layout/name_0 and maps to the layout resource of that same name.
      sKeys.put("layout/activity_basic_pdf_viewer_0", R.layout.activity_basic_pdf_viewer);
      sKeys.put("layout/activity_basic_photo_viewer_0", R.layout.activity_basic_photo_viewer);
      sKeys.put("layout/activity_basic_video_player_0", R.layout.activity_basic_video_player);
      sKeys.put("layout/activity_before_login_kdp_0", R.layout.activity_before_login_kdp);
      sKeys.put("layout/activity_before_login_onelogin_0", R.layout.activity_before_login_onelogin);
      sKeys.put("layout/activity_kd_auction_topup_verification_login_kdp_0", R.layout.activity_kd_auction_topup_verification_login_kdp);
      sKeys.put("layout/activity_kdpay_verification_login_kdp_0", R.layout.activity_kdpay_verification_login_kdp);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/fragment_base_oneapp_inapp_web_page_0", R.layout.fragment_base_oneapp_inapp_web_page);
      sKeys.put("layout/fragment_base_scan_qr_code_0", R.layout.fragment_base_scan_qr_code);
      sKeys.put("layout/fragment_base_tnc_bottom_0", R.layout.fragment_base_tnc_bottom);
      sKeys.put("layout/fragment_basic_success_dialog_0", R.layout.fragment_basic_success_dialog);
      sKeys.put("layout/fragment_by_pass_maintenance_dialog_0", R.layout.fragment_by_pass_maintenance_dialog);
      sKeys.put("layout/fragment_dialog_oneapp_day_month_picker_0", R.layout.fragment_dialog_oneapp_day_month_picker);
      sKeys.put("layout/fragment_dialog_oneapp_list_bottom_sheet_0", R.layout.fragment_dialog_oneapp_list_bottom_sheet);
      sKeys.put("layout/fragment_dialog_oneapp_single_picker_0", R.layout.fragment_dialog_oneapp_single_picker);
      sKeys.put("layout/fragment_dialog_oneapp_time_picker_0", R.layout.fragment_dialog_oneapp_time_picker);
      sKeys.put("layout/fragment_dialog_oneapp_twice_birthday_picker_0", R.layout.fragment_dialog_oneapp_twice_birthday_picker);
      sKeys.put("layout/fragment_dialog_oneapp_twice_picker_0", R.layout.fragment_dialog_oneapp_twice_picker);
      sKeys.put("layout/fragment_filter_bottom_sheet_0", R.layout.fragment_filter_bottom_sheet);
      sKeys.put("layout/fragment_general_dialog_0", R.layout.fragment_general_dialog);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_test_deeplink_0", R.layout.fragment_test_deeplink);
      sKeys.put("layout/view_badge_icon_filter_0", R.layout.view_badge_icon_filter);
      sKeys.put("layout/view_badge_icon_home_0", R.layout.view_badge_icon_home);
      sKeys.put("layout/view_badge_icon_home_eshop_0", R.layout.view_badge_icon_home_eshop);
      sKeys.put("layout/view_badge_icon_member_club_0", R.layout.view_badge_icon_member_club);
      sKeys.put("layout/view_bubble_progress_bar_0", R.layout.view_bubble_progress_bar);
      sKeys.put("layout/view_bubble_progress_bar_item_0", R.layout.view_bubble_progress_bar_item);
      sKeys.put("layout/view_bubble_progress_bar_with_image_item_0", R.layout.view_bubble_progress_bar_with_image_item);
      sKeys.put("layout/view_contact_us_button_0", R.layout.view_contact_us_button);
      sKeys.put("layout/view_eshop_product_item_0", R.layout.view_eshop_product_item);
      sKeys.put("layout/view_eshop_product_item_skeleton_0", R.layout.view_eshop_product_item_skeleton);
      sKeys.put("layout/view_expandable_gird_view_item_0", R.layout.view_expandable_gird_view_item);
      sKeys.put("layout/view_filter_group_item_0", R.layout.view_filter_group_item);
      sKeys.put("layout/view_filter_option_item_0", R.layout.view_filter_option_item);
      sKeys.put("layout/view_group_item_0", R.layout.view_group_item);
      sKeys.put("layout/view_home_al_products_for_you_0", R.layout.view_home_al_products_for_you);
      sKeys.put("layout/view_one_app_alert_toast_0", R.layout.view_one_app_alert_toast);
      sKeys.put("layout/view_oneapp_action_bar_0", R.layout.view_oneapp_action_bar);
      sKeys.put("layout/view_oneapp_badge_action_bar_0", R.layout.view_oneapp_badge_action_bar);
      sKeys.put("layout/view_oneapp_basic_expandable_web_view_0", R.layout.view_oneapp_basic_expandable_web_view);
      sKeys.put("layout/view_oneapp_basic_tab_layout_0", R.layout.view_oneapp_basic_tab_layout);
      sKeys.put("layout/view_oneapp_basic_tab_layout_no_padding_0", R.layout.view_oneapp_basic_tab_layout_no_padding);
      sKeys.put("layout/view_oneapp_basic_tab_title_0", R.layout.view_oneapp_basic_tab_title);
      sKeys.put("layout/view_oneapp_button_0", R.layout.view_oneapp_button);
      sKeys.put("layout/view_oneapp_edit_profile_item_0", R.layout.view_oneapp_edit_profile_item);
      sKeys.put("layout/view_oneapp_edittext_0", R.layout.view_oneapp_edittext);
      sKeys.put("layout/view_oneapp_edittext2_0", R.layout.view_oneapp_edittext2);
      sKeys.put("layout/view_oneapp_edittext_picker_0", R.layout.view_oneapp_edittext_picker);
      sKeys.put("layout/view_oneapp_expandable_grid_view_0", R.layout.view_oneapp_expandable_grid_view);
      sKeys.put("layout/view_oneapp_inapp_webview_0", R.layout.view_oneapp_inapp_webview);
      sKeys.put("layout/view_oneapp_list_bottom_sheet_item_0", R.layout.view_oneapp_list_bottom_sheet_item);
      sKeys.put("layout/view_oneapp_loading_0", R.layout.view_oneapp_loading);
      sKeys.put("layout/view_oneapp_loading_card_0", R.layout.view_oneapp_loading_card);
      sKeys.put("layout/view_oneapp_loading_gif_0", R.layout.view_oneapp_loading_gif);
      sKeys.put("layout/view_oneapp_multi_button_action_bar_0", R.layout.view_oneapp_multi_button_action_bar);
      sKeys.put("layout/view_oneapp_multi_button_action_bar_icon_0", R.layout.view_oneapp_multi_button_action_bar_icon);
      sKeys.put("layout/view_oneapp_search_bar_0", R.layout.view_oneapp_search_bar);
      sKeys.put("layout/view_oneapp_selected_filter_option_tag_0", R.layout.view_oneapp_selected_filter_option_tag);
      sKeys.put("layout/view_oneapp_text_btn_action_bar_0", R.layout.view_oneapp_text_btn_action_bar);
      sKeys.put("layout/view_oneapp_twice_radio_btn_0", R.layout.view_oneapp_twice_radio_btn);
      sKeys.put("layout/view_photo_image_0", R.layout.view_photo_image);
      sKeys.put("layout/view_register_form_twice_radio_btn_0", R.layout.view_register_form_twice_radio_btn);
      sKeys.put("layout/view_shopdine_detail_base_info_0", R.layout.view_shopdine_detail_base_info);
      sKeys.put("layout/view_sub_item_0", R.layout.view_sub_item);
      sKeys.put("layout/view_tab_product_listing_pager_0", R.layout.view_tab_product_listing_pager);
      sKeys.put("layout/view_tag_0", R.layout.view_tag);
    }
  }
}
