/*
 * Maps layout ids and view tags to concrete ViewDataBinding classes so that views inflated from
 * this module's layouts get the matching binding. getDataBinder first translates the incoming
 * layout id through INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 73. It then
 * checks the root view's tag against the one "layout/<name>_0" string its case expects before
 * constructing the binding, and unknown ids yield null. getLayoutId runs the other way, from tag
 * string back to layout id through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. All three tables are static, filled once when their class is initialized, and
 * must stay in step with the switch cases and with each other.
 */
package nwg.kdp.merchant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nwg.kdp.merchant.databinding.ActivityMerchantOfferBindingImpl;
import nwg.kdp.merchant.databinding.FragmentAllCategoriesBottomBindingImpl;
import nwg.kdp.merchant.databinding.FragmentBranchDetailsBindingImpl;
import nwg.kdp.merchant.databinding.FragmentMerchantCategoryLandingBindingImpl;
import nwg.kdp.merchant.databinding.FragmentMerchantDetailsBindingImpl;
import nwg.kdp.merchant.databinding.FragmentMerchantFilterDialogBindingImpl;
import nwg.kdp.merchant.databinding.FragmentMerchantLandingBindingImpl;
import nwg.kdp.merchant.databinding.FragmentMerchantSearchListBindingImpl;
import nwg.kdp.merchant.databinding.FragmentOfferDetailBindingImpl;
import nwg.kdp.merchant.databinding.FragmentOfferDetailRebateRedirectBindingImpl;
import nwg.kdp.merchant.databinding.FragmentOfferLandingBindingImpl;
import nwg.kdp.merchant.databinding.FragmentOfferParticipatingMerchantBindingImpl;
import nwg.kdp.merchant.databinding.ItemAllCategoriesBindingImpl;
import nwg.kdp.merchant.databinding.ItemBranchDetailAboutBranchBindingImpl;
import nwg.kdp.merchant.databinding.ItemBranchDetailBannerImageBindingImpl;
import nwg.kdp.merchant.databinding.ItemBranchDetailBannerItemBindingImpl;
import nwg.kdp.merchant.databinding.ItemBranchDetailHeaderBindingImpl;
import nwg.kdp.merchant.databinding.ItemBranchDetailInfoBindingImpl;
import nwg.kdp.merchant.databinding.ItemBranchDetailInfoDescBindingImpl;
import nwg.kdp.merchant.databinding.ItemBranchDetailMoreBranchBindingImpl;
import nwg.kdp.merchant.databinding.ItemBranchDetailRelatedOfferBindingImpl;
import nwg.kdp.merchant.databinding.ItemFastScrollHeaderLayoutBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantBranchMoreItemBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantDetailBottomDividerBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantDetailCategoryBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantDetailCategoryItemBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantDetailDescBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantDetailEarnBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantDetailFeaturedBranchBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantDetailHeaderBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantDetailInfoBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantDetailInfoDescBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantDetailPointsConversionBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantDetailPointsConversionCardBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantDetailRelatedOfferBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantDetailSingleCategoryBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantDetailSpendBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantDetailTncContentBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantDetailTncTitleBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantFilterCategoryBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantFilterInstantEarnBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantFilterMerchantBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantFilterMerchantCategoryHeaderBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantFilterOtherBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantListBranchBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantListMerchantBindingImpl;
import nwg.kdp.merchant.databinding.ItemMerchantOfferBindingImpl;
import nwg.kdp.merchant.databinding.ItemOfferBindingImpl;
import nwg.kdp.merchant.databinding.ItemOfferLandingInnerMerchantBindingImpl;
import nwg.kdp.merchant.databinding.ItemOfferLandingMerchantBindingImpl;
import nwg.kdp.merchant.databinding.ItemOfferLandingOfferAdsBindingImpl;
import nwg.kdp.merchant.databinding.ItemOfferLandingOfferBindingImpl;
import nwg.kdp.merchant.databinding.ItemOfferLandingOfferBottomContentBindingImpl;
import nwg.kdp.merchant.databinding.ItemOfferLandingOfferSaleBindingImpl;
import nwg.kdp.merchant.databinding.ItemOfferLandingOfferSaleSubItemBindingImpl;
import nwg.kdp.merchant.databinding.LayoutMerchantSearchListSearchBarBindingImpl;
import nwg.kdp.merchant.databinding.ViewBranchTagBindingImpl;
import nwg.kdp.merchant.databinding.ViewFastScrollerBindingImpl;
import nwg.kdp.merchant.databinding.ViewMerchantCategoryLandingEmptyBindingImpl;
import nwg.kdp.merchant.databinding.ViewMerchantCategoryLandingShopHeaderItemBindingImpl;
import nwg.kdp.merchant.databinding.ViewMerchantCategoryLandingShopListBottomItemBindingImpl;
import nwg.kdp.merchant.databinding.ViewMerchantCategoryLandingShopListItemBindingImpl;
import nwg.kdp.merchant.databinding.ViewMerchantCategoryLandingTabItemBindingImpl;
import nwg.kdp.merchant.databinding.ViewMerchantLandingBrandHeaderItemBindingImpl;
import nwg.kdp.merchant.databinding.ViewMerchantLandingBrandItemBindingImpl;
import nwg.kdp.merchant.databinding.ViewMerchantLandingBrandSkeletonItemBindingImpl;
import nwg.kdp.merchant.databinding.ViewMerchantLandingCategoryItemBindingImpl;
import nwg.kdp.merchant.databinding.ViewMerchantLandingCategorySkeletonItemBindingImpl;
import nwg.kdp.merchant.databinding.ViewOfferDetailAuctionSubItemBindingImpl;
import nwg.kdp.merchant.databinding.ViewOfferDetailAutctionItemBindingImpl;
import nwg.kdp.merchant.databinding.ViewOfferDetailSaleSubItemBindingImpl;
import nwg.kdp.merchant.databinding.ViewOfferDetailTncBindingImpl;
import nwg.kdp.merchant.databinding.ViewOfferLandingSkeletonBindingImpl;

/**
 * Holds no instance fields; every method answers from static tables, so any two instances behave
 * identically and calls need no particular order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 73 with no gaps and no zero, because zero is what
   * SparseIntArray.get returns for an absent key. A constant set to 0 would make its layout look
   * unknown, and getDataBinder would return null for it. The numbers only need to be unique and to
   * match the switch cases; they never leave this class.
   */
  private static final int LAYOUT_ACTIVITYMERCHANTOFFER = 1;

  private static final int LAYOUT_FRAGMENTALLCATEGORIESBOTTOM = 2;

  private static final int LAYOUT_FRAGMENTBRANCHDETAILS = 3;

  private static final int LAYOUT_FRAGMENTMERCHANTCATEGORYLANDING = 4;

  private static final int LAYOUT_FRAGMENTMERCHANTDETAILS = 5;

  private static final int LAYOUT_FRAGMENTMERCHANTFILTERDIALOG = 6;

  private static final int LAYOUT_FRAGMENTMERCHANTLANDING = 7;

  private static final int LAYOUT_FRAGMENTMERCHANTSEARCHLIST = 8;

  private static final int LAYOUT_FRAGMENTOFFERDETAIL = 9;

  private static final int LAYOUT_FRAGMENTOFFERDETAILREBATEREDIRECT = 10;

  private static final int LAYOUT_FRAGMENTOFFERLANDING = 11;

  /**
   * 12 closes the activity and fragment block; only activity_merchant_offer, number 1, carries the
   * activity_ prefix.
   */
  private static final int LAYOUT_FRAGMENTOFFERPARTICIPATINGMERCHANT = 12;

  /**
   * Item layouts take 13 through 55, in the same alphabetical order as the imports and the switch
   * cases. The switch and the lookup refer to these names rather than to literal numbers, so
   * renumbering keeps working as long as all 73 values stay distinct and above zero.
   */
  private static final int LAYOUT_ITEMALLCATEGORIES = 13;

  private static final int LAYOUT_ITEMBRANCHDETAILABOUTBRANCH = 14;

  private static final int LAYOUT_ITEMBRANCHDETAILBANNERIMAGE = 15;

  private static final int LAYOUT_ITEMBRANCHDETAILBANNERITEM = 16;

  private static final int LAYOUT_ITEMBRANCHDETAILHEADER = 17;

  private static final int LAYOUT_ITEMBRANCHDETAILINFO = 18;

  private static final int LAYOUT_ITEMBRANCHDETAILINFODESC = 19;

  private static final int LAYOUT_ITEMBRANCHDETAILMOREBRANCH = 20;

  private static final int LAYOUT_ITEMBRANCHDETAILRELATEDOFFER = 21;

  private static final int LAYOUT_ITEMFASTSCROLLHEADERLAYOUT = 22;

  private static final int LAYOUT_ITEMMERCHANTBRANCHMOREITEM = 23;

  private static final int LAYOUT_ITEMMERCHANTDETAILBOTTOMDIVIDER = 24;

  private static final int LAYOUT_ITEMMERCHANTDETAILCATEGORY = 25;

  private static final int LAYOUT_ITEMMERCHANTDETAILCATEGORYITEM = 26;

  private static final int LAYOUT_ITEMMERCHANTDETAILDESC = 27;

  private static final int LAYOUT_ITEMMERCHANTDETAILEARN = 28;

  private static final int LAYOUT_ITEMMERCHANTDETAILFEATUREDBRANCH = 29;

  private static final int LAYOUT_ITEMMERCHANTDETAILHEADER = 30;

  private static final int LAYOUT_ITEMMERCHANTDETAILINFO = 31;

  private static final int LAYOUT_ITEMMERCHANTDETAILINFODESC = 32;

  private static final int LAYOUT_ITEMMERCHANTDETAILPOINTSCONVERSION = 33;

  private static final int LAYOUT_ITEMMERCHANTDETAILPOINTSCONVERSIONCARD = 34;

  private static final int LAYOUT_ITEMMERCHANTDETAILRELATEDOFFER = 35;

  private static final int LAYOUT_ITEMMERCHANTDETAILSINGLECATEGORY = 36;

  private static final int LAYOUT_ITEMMERCHANTDETAILSPEND = 37;

  private static final int LAYOUT_ITEMMERCHANTDETAILTNCCONTENT = 38;

  private static final int LAYOUT_ITEMMERCHANTDETAILTNCTITLE = 39;

  /**
   * The five merchant filter layouts, 40 to 44, sit next to each other only because their names
   * share a prefix; nothing in the code treats them as a group.
   */
  private static final int LAYOUT_ITEMMERCHANTFILTERCATEGORY = 40;

  private static final int LAYOUT_ITEMMERCHANTFILTERINSTANTEARN = 41;

  private static final int LAYOUT_ITEMMERCHANTFILTERMERCHANT = 42;

  private static final int LAYOUT_ITEMMERCHANTFILTERMERCHANTCATEGORYHEADER = 43;

  private static final int LAYOUT_ITEMMERCHANTFILTEROTHER = 44;

  private static final int LAYOUT_ITEMMERCHANTLISTBRANCH = 45;

  private static final int LAYOUT_ITEMMERCHANTLISTMERCHANT = 46;

  private static final int LAYOUT_ITEMMERCHANTOFFER = 47;

  /**
   * item_offer (48) and item_merchant_offer (47) get separate numbers and separate switch cases,
   * although one name is contained in the other.
   */
  private static final int LAYOUT_ITEMOFFER = 48;

  private static final int LAYOUT_ITEMOFFERLANDINGINNERMERCHANT = 49;

  private static final int LAYOUT_ITEMOFFERLANDINGMERCHANT = 50;

  private static final int LAYOUT_ITEMOFFERLANDINGOFFER = 51;

  private static final int LAYOUT_ITEMOFFERLANDINGOFFERADS = 52;

  private static final int LAYOUT_ITEMOFFERLANDINGOFFERBOTTOMCONTENT = 53;

  private static final int LAYOUT_ITEMOFFERLANDINGOFFERSALE = 54;

  private static final int LAYOUT_ITEMOFFERLANDINGOFFERSALESUBITEM = 55;

  /**
   * The one layout_ prefixed layout sits at 56, between the last item layout at 55 and the first
   * view layout at 57, matching the alphabetical order of the layout names.
   */
  private static final int LAYOUT_LAYOUTMERCHANTSEARCHLISTSEARCHBAR = 56;

  private static final int LAYOUT_VIEWBRANCHTAG = 57;

  /**
   * view_fast_scroller, number 58, is the only layout whose binding is built from a View array,
   * and both getDataBinder overloads give it special handling.
   */
  private static final int LAYOUT_VIEWFASTSCROLLER = 58;

  private static final int LAYOUT_VIEWMERCHANTCATEGORYLANDINGEMPTY = 59;

  private static final int LAYOUT_VIEWMERCHANTCATEGORYLANDINGSHOPHEADERITEM = 60;

  private static final int LAYOUT_VIEWMERCHANTCATEGORYLANDINGSHOPLISTBOTTOMITEM = 61;

  private static final int LAYOUT_VIEWMERCHANTCATEGORYLANDINGSHOPLISTITEM = 62;

  private static final int LAYOUT_VIEWMERCHANTCATEGORYLANDINGTABITEM = 63;

  private static final int LAYOUT_VIEWMERCHANTLANDINGBRANDHEADERITEM = 64;

  private static final int LAYOUT_VIEWMERCHANTLANDINGBRANDITEM = 65;

  /**
   * Skeleton layouts, here 66 and later 68, get their own numbers and bindings exactly like
   * layouts that show content.
   */
  private static final int LAYOUT_VIEWMERCHANTLANDINGBRANDSKELETONITEM = 66;

  private static final int LAYOUT_VIEWMERCHANTLANDINGCATEGORYITEM = 67;

  private static final int LAYOUT_VIEWMERCHANTLANDINGCATEGORYSKELETONITEM = 68;

  private static final int LAYOUT_VIEWOFFERDETAILAUCTIONSUBITEM = 69;

  /**
   * Follows its layout name letter for letter. The constant, the tag string in the switch and the
   * InnerLayoutIdLookup key all use the same spelling, and they must change together if the layout
   * is renamed.
   */
  private static final int LAYOUT_VIEWOFFERDETAILAUTCTIONITEM = 70;

  private static final int LAYOUT_VIEWOFFERDETAILSALESUBITEM = 71;

  private static final int LAYOUT_VIEWOFFERDETAILTNC = 72;

  /**
   * 73 is the highest number and equals the entry count, which is why both layout lookups are
   * created with a capacity of 73.
   */
  private static final int LAYOUT_VIEWOFFERLANDINGSKELETON = 73;

  /**
   * Keyed by the layoutId values from R.layout and valued by the local numbers above. The capacity
   * of 73 matches the number of puts in the static block, so the arrays are not regrown during
   * initialization.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Filled once during class initialization, which the JVM completes before any static or
    // instance method of this class runs, so getDataBinder never sees a partially built table.
    // Each line pairs one layout with its constant. A layout missing here is treated as foreign
    // even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_offer, LAYOUT_ACTIVITYMERCHANTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_categories_bottom, LAYOUT_FRAGMENTALLCATEGORIESBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch_details, LAYOUT_FRAGMENTBRANCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_category_landing, LAYOUT_FRAGMENTMERCHANTCATEGORYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_details, LAYOUT_FRAGMENTMERCHANTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_filter_dialog, LAYOUT_FRAGMENTMERCHANTFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_landing, LAYOUT_FRAGMENTMERCHANTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_search_list, LAYOUT_FRAGMENTMERCHANTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_detail, LAYOUT_FRAGMENTOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_detail_rebate_redirect, LAYOUT_FRAGMENTOFFERDETAILREBATEREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_landing, LAYOUT_FRAGMENTOFFERLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_participating_merchant, LAYOUT_FRAGMENTOFFERPARTICIPATINGMERCHANT);
    // From here on the item layouts are registered. The order of the puts does not matter, because
    // SparseIntArray keeps its keys sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_categories, LAYOUT_ITEMALLCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_detail_about_branch, LAYOUT_ITEMBRANCHDETAILABOUTBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_detail_banner_image, LAYOUT_ITEMBRANCHDETAILBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_detail_banner_item, LAYOUT_ITEMBRANCHDETAILBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_detail_header, LAYOUT_ITEMBRANCHDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_detail_info, LAYOUT_ITEMBRANCHDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_detail_info_desc, LAYOUT_ITEMBRANCHDETAILINFODESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_detail_more_branch, LAYOUT_ITEMBRANCHDETAILMOREBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch_detail_related_offer, LAYOUT_ITEMBRANCHDETAILRELATEDOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fast_scroll_header_layout, LAYOUT_ITEMFASTSCROLLHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_branch_more_item, LAYOUT_ITEMMERCHANTBRANCHMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_bottom_divider, LAYOUT_ITEMMERCHANTDETAILBOTTOMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_category, LAYOUT_ITEMMERCHANTDETAILCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_category_item, LAYOUT_ITEMMERCHANTDETAILCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_desc, LAYOUT_ITEMMERCHANTDETAILDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_earn, LAYOUT_ITEMMERCHANTDETAILEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_featured_branch, LAYOUT_ITEMMERCHANTDETAILFEATUREDBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_header, LAYOUT_ITEMMERCHANTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_info, LAYOUT_ITEMMERCHANTDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_info_desc, LAYOUT_ITEMMERCHANTDETAILINFODESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_points_conversion, LAYOUT_ITEMMERCHANTDETAILPOINTSCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_points_conversion_card, LAYOUT_ITEMMERCHANTDETAILPOINTSCONVERSIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_related_offer, LAYOUT_ITEMMERCHANTDETAILRELATEDOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_single_category, LAYOUT_ITEMMERCHANTDETAILSINGLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_spend, LAYOUT_ITEMMERCHANTDETAILSPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_tnc_content, LAYOUT_ITEMMERCHANTDETAILTNCCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_tnc_title, LAYOUT_ITEMMERCHANTDETAILTNCTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_filter_category, LAYOUT_ITEMMERCHANTFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_filter_instant_earn, LAYOUT_ITEMMERCHANTFILTERINSTANTEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_filter_merchant, LAYOUT_ITEMMERCHANTFILTERMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_filter_merchant_category_header, LAYOUT_ITEMMERCHANTFILTERMERCHANTCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_filter_other, LAYOUT_ITEMMERCHANTFILTEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_list_branch, LAYOUT_ITEMMERCHANTLISTBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_list_merchant, LAYOUT_ITEMMERCHANTLISTMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_offer, LAYOUT_ITEMMERCHANTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer, LAYOUT_ITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_landing_inner_merchant, LAYOUT_ITEMOFFERLANDINGINNERMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_landing_merchant, LAYOUT_ITEMOFFERLANDINGMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_landing_offer, LAYOUT_ITEMOFFERLANDINGOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_landing_offer_ads, LAYOUT_ITEMOFFERLANDINGOFFERADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_landing_offer_bottom_content, LAYOUT_ITEMOFFERLANDINGOFFERBOTTOMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_landing_offer_sale, LAYOUT_ITEMOFFERLANDINGOFFERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_landing_offer_sale_sub_item, LAYOUT_ITEMOFFERLANDINGOFFERSALESUBITEM);
    // Pairs layout_merchant_search_list_search_bar with 56, so its case sits between the item
    // cases and the view cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merchant_search_list_search_bar, LAYOUT_LAYOUTMERCHANTSEARCHLISTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_branch_tag, LAYOUT_VIEWBRANCHTAG);
    // Registered like any other layout, so the single-view overload reaches its case; the
    // View-array overload also depends on this entry to get past its > 0 check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fast_scroller, LAYOUT_VIEWFASTSCROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_merchant_category_landing_empty, LAYOUT_VIEWMERCHANTCATEGORYLANDINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_merchant_category_landing_shop_header_item, LAYOUT_VIEWMERCHANTCATEGORYLANDINGSHOPHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_merchant_category_landing_shop_list_bottom_item, LAYOUT_VIEWMERCHANTCATEGORYLANDINGSHOPLISTBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_merchant_category_landing_shop_list_item, LAYOUT_VIEWMERCHANTCATEGORYLANDINGSHOPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_merchant_category_landing_tab_item, LAYOUT_VIEWMERCHANTCATEGORYLANDINGTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_merchant_landing_brand_header_item, LAYOUT_VIEWMERCHANTLANDINGBRANDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_merchant_landing_brand_item, LAYOUT_VIEWMERCHANTLANDINGBRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_merchant_landing_brand_skeleton_item, LAYOUT_VIEWMERCHANTLANDINGBRANDSKELETONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_merchant_landing_category_item, LAYOUT_VIEWMERCHANTLANDINGCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_merchant_landing_category_skeleton_item, LAYOUT_VIEWMERCHANTLANDINGCATEGORYSKELETONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_detail_auction_sub_item, LAYOUT_VIEWOFFERDETAILAUCTIONSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_detail_autction_item, LAYOUT_VIEWOFFERDETAILAUTCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_detail_sale_sub_item, LAYOUT_VIEWOFFERDETAILSALESUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_detail_tnc, LAYOUT_VIEWOFFERDETAILTNC);
    // Last of the 73 puts. Adding a layout means adding a constant, a put here, a switch case in
    // getDataBinder and a key in InnerLayoutIdLookup. If any one is left out, one direction of the
    // mapping quietly returns null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_landing_skeleton, LAYOUT_VIEWOFFERLANDINGSKELETON);
  }

  /**
   * Builds the binding for a single root view. The layout id is translated to a local number, the
   * root's tag must be present and equal to the one string its case expects, and only then is the
   * matching BindingImpl constructed with the given component and view. Layout ids the table does
   * not know produce null without the tag being read at all, so a view belonging to another mapper
   * passes through untouched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key; for example, a layout registered only with
    // one of the dependency mappers gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's 73, so the method skips straight to return
    // null instead of throwing. Every real local number is at least 1.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so foreign views without
      // tags never reach the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be checked, so this fails with a
        // RuntimeException instead of returning null, which would suggest the layout simply
        // belongs elsewhere.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on its string literal, so a tag that is not a String just fails the
      // comparison and reaches that case's IllegalArgumentException; no ClassCastException can
      // occur.
      switch(localizedLayoutId) {
        // Example: the layoutId for activity_merchant_offer maps to 1. With tag
        // "layout/activity_merchant_offer_0" an ActivityMerchantOfferBindingImpl is returned,
        // while "layout/activity_merchant_offer_1" or any other string falls through to the throw.
        case  LAYOUT_ACTIVITYMERCHANTOFFER: {
          if ("layout/activity_merchant_offer_0".equals(tag)) {
            return new ActivityMerchantOfferBindingImpl(component, view);
          }
          // The message includes the received tag, which shows what the view carried when its tag
          // and the layout id passed in disagree.
          throw new IllegalArgumentException("The tag for activity_merchant_offer is invalid. Received: " + tag);
        }
        // Every case from here on has the same shape: one accepted tag, one constructor taking the
        // component and the root view, and an IllegalArgumentException naming the layout
        // otherwise. No case falls through to the next, since each one either returns or throws.
        case  LAYOUT_FRAGMENTALLCATEGORIESBOTTOM: {
          if ("layout/fragment_all_categories_bottom_0".equals(tag)) {
            return new FragmentAllCategoriesBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_categories_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANCHDETAILS: {
          if ("layout/fragment_branch_details_0".equals(tag)) {
            return new FragmentBranchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_branch_details is invalid. Received: " + tag);
        }
        // Local number 4. The switch is on the local number, so any layoutId whose put maps to 4
        // lands here; the tag comparison is what confirms the view really has this layout.
        case  LAYOUT_FRAGMENTMERCHANTCATEGORYLANDING: {
          if ("layout/fragment_merchant_category_landing_0".equals(tag)) {
            return new FragmentMerchantCategoryLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_category_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTDETAILS: {
          if ("layout/fragment_merchant_details_0".equals(tag)) {
            return new FragmentMerchantDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTFILTERDIALOG: {
          if ("layout/fragment_merchant_filter_dialog_0".equals(tag)) {
            return new FragmentMerchantFilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_filter_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTLANDING: {
          if ("layout/fragment_merchant_landing_0".equals(tag)) {
            return new FragmentMerchantLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTSEARCHLIST: {
          if ("layout/fragment_merchant_search_list_0".equals(tag)) {
            return new FragmentMerchantSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchant_search_list is invalid. Received: " + tag);
        }
        // fragment_offer_detail (9) and fragment_offer_detail_rebate_redirect (10) have distinct
        // numbers. A rebate redirect view passed with the plain offer detail id fails here even
        // though one name starts with the other, because equals compares whole strings.
        case  LAYOUT_FRAGMENTOFFERDETAIL: {
          if ("layout/fragment_offer_detail_0".equals(tag)) {
            return new FragmentOfferDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERDETAILREBATEREDIRECT: {
          if ("layout/fragment_offer_detail_rebate_redirect_0".equals(tag)) {
            return new FragmentOfferDetailRebateRedirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_detail_rebate_redirect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERLANDING: {
          if ("layout/fragment_offer_landing_0".equals(tag)) {
            return new FragmentOfferLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERPARTICIPATINGMERCHANT: {
          if ("layout/fragment_offer_participating_merchant_0".equals(tag)) {
            return new FragmentOfferParticipatingMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_participating_merchant is invalid. Received: " + tag);
        }
        // Local number 13. The tag is the layout name wrapped as layout/ plus the name plus _0,
        // which is the same key InnerLayoutIdLookup uses. getLayoutId on this tag therefore
        // returns the layoutId that routes back to this case.
        case  LAYOUT_ITEMALLCATEGORIES: {
          if ("layout/item_all_categories_0".equals(tag)) {
            return new ItemAllCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANCHDETAILABOUTBRANCH: {
          if ("layout/item_branch_detail_about_branch_0".equals(tag)) {
            return new ItemBranchDetailAboutBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branch_detail_about_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANCHDETAILBANNERIMAGE: {
          if ("layout/item_branch_detail_banner_image_0".equals(tag)) {
            return new ItemBranchDetailBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branch_detail_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANCHDETAILBANNERITEM: {
          if ("layout/item_branch_detail_banner_item_0".equals(tag)) {
            return new ItemBranchDetailBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branch_detail_banner_item is invalid. Received: " + tag);
        }
        // item_branch_detail_header (17) and item_merchant_detail_header (30) are separate cases
        // with distinct tags, so each header view must be passed with its own layout id.
        case  LAYOUT_ITEMBRANCHDETAILHEADER: {
          if ("layout/item_branch_detail_header_0".equals(tag)) {
            return new ItemBranchDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branch_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANCHDETAILINFO: {
          if ("layout/item_branch_detail_info_0".equals(tag)) {
            return new ItemBranchDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branch_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANCHDETAILINFODESC: {
          if ("layout/item_branch_detail_info_desc_0".equals(tag)) {
            return new ItemBranchDetailInfoDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branch_detail_info_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANCHDETAILMOREBRANCH: {
          if ("layout/item_branch_detail_more_branch_0".equals(tag)) {
            return new ItemBranchDetailMoreBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branch_detail_more_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANCHDETAILRELATEDOFFER: {
          if ("layout/item_branch_detail_related_offer_0".equals(tag)) {
            return new ItemBranchDetailRelatedOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branch_detail_related_offer is invalid. Received: " + tag);
        }
        // item_fast_scroll_header_layout is a plain single-view binding, unlike view_fast_scroller
        // further down, whose binding takes a View array.
        case  LAYOUT_ITEMFASTSCROLLHEADERLAYOUT: {
          if ("layout/item_fast_scroll_header_layout_0".equals(tag)) {
            return new ItemFastScrollHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fast_scroll_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTBRANCHMOREITEM: {
          if ("layout/item_merchant_branch_more_item_0".equals(tag)) {
            return new ItemMerchantBranchMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_branch_more_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTDETAILBOTTOMDIVIDER: {
          if ("layout/item_merchant_detail_bottom_divider_0".equals(tag)) {
            return new ItemMerchantDetailBottomDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_detail_bottom_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTDETAILCATEGORY: {
          if ("layout/item_merchant_detail_category_0".equals(tag)) {
            return new ItemMerchantDetailCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_detail_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTDETAILCATEGORYITEM: {
          if ("layout/item_merchant_detail_category_item_0".equals(tag)) {
            return new ItemMerchantDetailCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_detail_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTDETAILDESC: {
          if ("layout/item_merchant_detail_desc_0".equals(tag)) {
            return new ItemMerchantDetailDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_detail_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTDETAILEARN: {
          if ("layout/item_merchant_detail_earn_0".equals(tag)) {
            return new ItemMerchantDetailEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_detail_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTDETAILFEATUREDBRANCH: {
          if ("layout/item_merchant_detail_featured_branch_0".equals(tag)) {
            return new ItemMerchantDetailFeaturedBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_detail_featured_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTDETAILHEADER: {
          if ("layout/item_merchant_detail_header_0".equals(tag)) {
            return new ItemMerchantDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTDETAILINFO: {
          if ("layout/item_merchant_detail_info_0".equals(tag)) {
            return new ItemMerchantDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTDETAILINFODESC: {
          if ("layout/item_merchant_detail_info_desc_0".equals(tag)) {
            return new ItemMerchantDetailInfoDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_detail_info_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTDETAILPOINTSCONVERSION: {
          if ("layout/item_merchant_detail_points_conversion_0".equals(tag)) {
            return new ItemMerchantDetailPointsConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_detail_points_conversion is invalid. Received: " + tag);
        }
        // item_merchant_detail_points_conversion (33) and its _card variant (34) are told apart
        // first by the layout id and then by the full tag. A card view passed with the non-card id
        // therefore throws instead of binding the wrong class.
        case  LAYOUT_ITEMMERCHANTDETAILPOINTSCONVERSIONCARD: {
          if ("layout/item_merchant_detail_points_conversion_card_0".equals(tag)) {
            return new ItemMerchantDetailPointsConversionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_detail_points_conversion_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTDETAILRELATEDOFFER: {
          if ("layout/item_merchant_detail_related_offer_0".equals(tag)) {
            return new ItemMerchantDetailRelatedOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_detail_related_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTDETAILSINGLECATEGORY: {
          if ("layout/item_merchant_detail_single_category_0".equals(tag)) {
            return new ItemMerchantDetailSingleCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_detail_single_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTDETAILSPEND: {
          if ("layout/item_merchant_detail_spend_0".equals(tag)) {
            return new ItemMerchantDetailSpendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_detail_spend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTDETAILTNCCONTENT: {
          if ("layout/item_merchant_detail_tnc_content_0".equals(tag)) {
            return new ItemMerchantDetailTncContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_detail_tnc_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTDETAILTNCTITLE: {
          if ("layout/item_merchant_detail_tnc_title_0".equals(tag)) {
            return new ItemMerchantDetailTncTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_detail_tnc_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTFILTERCATEGORY: {
          if ("layout/item_merchant_filter_category_0".equals(tag)) {
            return new ItemMerchantFilterCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_filter_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTFILTERINSTANTEARN: {
          if ("layout/item_merchant_filter_instant_earn_0".equals(tag)) {
            return new ItemMerchantFilterInstantEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_filter_instant_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTFILTERMERCHANT: {
          if ("layout/item_merchant_filter_merchant_0".equals(tag)) {
            return new ItemMerchantFilterMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_filter_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTFILTERMERCHANTCATEGORYHEADER: {
          if ("layout/item_merchant_filter_merchant_category_header_0".equals(tag)) {
            return new ItemMerchantFilterMerchantCategoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_filter_merchant_category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTFILTEROTHER: {
          if ("layout/item_merchant_filter_other_0".equals(tag)) {
            return new ItemMerchantFilterOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_filter_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTLISTBRANCH: {
          if ("layout/item_merchant_list_branch_0".equals(tag)) {
            return new ItemMerchantListBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_list_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTLISTMERCHANT: {
          if ("layout/item_merchant_list_merchant_0".equals(tag)) {
            return new ItemMerchantListMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_list_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTOFFER: {
          if ("layout/item_merchant_offer_0".equals(tag)) {
            return new ItemMerchantOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFER: {
          if ("layout/item_offer_0".equals(tag)) {
            return new ItemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERLANDINGINNERMERCHANT: {
          if ("layout/item_offer_landing_inner_merchant_0".equals(tag)) {
            return new ItemOfferLandingInnerMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_landing_inner_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERLANDINGMERCHANT: {
          if ("layout/item_offer_landing_merchant_0".equals(tag)) {
            return new ItemOfferLandingMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_landing_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERLANDINGOFFER: {
          if ("layout/item_offer_landing_offer_0".equals(tag)) {
            return new ItemOfferLandingOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_landing_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERLANDINGOFFERADS: {
          if ("layout/item_offer_landing_offer_ads_0".equals(tag)) {
            return new ItemOfferLandingOfferAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_landing_offer_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERLANDINGOFFERBOTTOMCONTENT: {
          if ("layout/item_offer_landing_offer_bottom_content_0".equals(tag)) {
            return new ItemOfferLandingOfferBottomContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_landing_offer_bottom_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERLANDINGOFFERSALE: {
          if ("layout/item_offer_landing_offer_sale_0".equals(tag)) {
            return new ItemOfferLandingOfferSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_landing_offer_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERLANDINGOFFERSALESUBITEM: {
          if ("layout/item_offer_landing_offer_sale_sub_item_0".equals(tag)) {
            return new ItemOfferLandingOfferSaleSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_landing_offer_sale_sub_item is invalid. Received: " + tag);
        }
        // This is the only layout with a layout_ prefix, so its tag reads
        // layout/layout_merchant_search_list_search_bar_0, with the word layout appearing twice.
        case  LAYOUT_LAYOUTMERCHANTSEARCHLISTSEARCHBAR: {
          if ("layout/layout_merchant_search_list_search_bar_0".equals(tag)) {
            return new LayoutMerchantSearchListSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_merchant_search_list_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBRANCHTAG: {
          if ("layout/view_branch_tag_0".equals(tag)) {
            return new ViewBranchTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_branch_tag is invalid. Received: " + tag);
        }
        // This binding's constructor takes a View array, so the single root is wrapped in a
        // one-element array. The same layout reached through the array overload passes every view
        // instead.
        case  LAYOUT_VIEWFASTSCROLLER: {
          if ("layout/view_fast_scroller_0".equals(tag)) {
            return new ViewFastScrollerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_fast_scroller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMERCHANTCATEGORYLANDINGEMPTY: {
          if ("layout/view_merchant_category_landing_empty_0".equals(tag)) {
            return new ViewMerchantCategoryLandingEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_merchant_category_landing_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMERCHANTCATEGORYLANDINGSHOPHEADERITEM: {
          if ("layout/view_merchant_category_landing_shop_header_item_0".equals(tag)) {
            return new ViewMerchantCategoryLandingShopHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_merchant_category_landing_shop_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMERCHANTCATEGORYLANDINGSHOPLISTBOTTOMITEM: {
          if ("layout/view_merchant_category_landing_shop_list_bottom_item_0".equals(tag)) {
            return new ViewMerchantCategoryLandingShopListBottomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_merchant_category_landing_shop_list_bottom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMERCHANTCATEGORYLANDINGSHOPLISTITEM: {
          if ("layout/view_merchant_category_landing_shop_list_item_0".equals(tag)) {
            return new ViewMerchantCategoryLandingShopListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_merchant_category_landing_shop_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMERCHANTCATEGORYLANDINGTABITEM: {
          if ("layout/view_merchant_category_landing_tab_item_0".equals(tag)) {
            return new ViewMerchantCategoryLandingTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_merchant_category_landing_tab_item is invalid. Received: " + tag);
        }
        // The brand header (64), brand item (65) and brand skeleton item (66) each need their own
        // exact tag. A skeleton view passed with the brand item id fails the comparison and
        // throws.
        case  LAYOUT_VIEWMERCHANTLANDINGBRANDHEADERITEM: {
          if ("layout/view_merchant_landing_brand_header_item_0".equals(tag)) {
            return new ViewMerchantLandingBrandHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_merchant_landing_brand_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMERCHANTLANDINGBRANDITEM: {
          if ("layout/view_merchant_landing_brand_item_0".equals(tag)) {
            return new ViewMerchantLandingBrandItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_merchant_landing_brand_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMERCHANTLANDINGBRANDSKELETONITEM: {
          if ("layout/view_merchant_landing_brand_skeleton_item_0".equals(tag)) {
            return new ViewMerchantLandingBrandSkeletonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_merchant_landing_brand_skeleton_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMERCHANTLANDINGCATEGORYITEM: {
          if ("layout/view_merchant_landing_category_item_0".equals(tag)) {
            return new ViewMerchantLandingCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_merchant_landing_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMERCHANTLANDINGCATEGORYSKELETONITEM: {
          if ("layout/view_merchant_landing_category_skeleton_item_0".equals(tag)) {
            return new ViewMerchantLandingCategorySkeletonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_merchant_landing_category_skeleton_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERDETAILAUCTIONSUBITEM: {
          if ("layout/view_offer_detail_auction_sub_item_0".equals(tag)) {
            return new ViewOfferDetailAuctionSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_detail_auction_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERDETAILAUTCTIONITEM: {
          if ("layout/view_offer_detail_autction_item_0".equals(tag)) {
            return new ViewOfferDetailAutctionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_detail_autction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERDETAILSALESUBITEM: {
          if ("layout/view_offer_detail_sale_sub_item_0".equals(tag)) {
            return new ViewOfferDetailSaleSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_detail_sale_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERDETAILTNC: {
          if ("layout/view_offer_detail_tnc_0".equals(tag)) {
            return new ViewOfferDetailTncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_detail_tnc is invalid. Received: " + tag);
        }
        // Last case, local number 73. A local number with no case, such as one put into the lookup
        // without a matching case, leaves the switch without returning and reaches return null
        // below.
        case  LAYOUT_VIEWOFFERLANDINGSKELETON: {
          if ("layout/view_offer_landing_skeleton_0".equals(tag)) {
            return new ViewOfferLandingSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_landing_skeleton is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside this module and for any local number that has no case; null
    // means this mapper cannot bind the view.
    return null;
  }

  /**
   * View-array variant for layouts whose binding spans several root views. It returns null for a
   * null or empty array, for an unknown layout id, and for every known layout except
   * view_fast_scroller, the only case in its switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw on an empty array. A null or zero-length
    // array gives the same null result as an unknown layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation and same > 0 guard as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views go to the binding without any
      // check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only one case. For example, item_offer gives local number 48, which matches nothing here,
      // so this overload returns null for it even though the single-view overload would bind it.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWFASTSCROLLER: {
          if ("layout/view_fast_scroller_0".equals(tag)) {
            // The whole array goes to the constructor, so the binding receives every root view,
            // not just the first.
            return new ViewFastScrollerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_fast_scroller is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layoutId it was registered under. Null and
   * unrecognised tags both give 0. The tag must be the exact "layout/<name>_0" form, with no
   * trimming or case folding.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early. Since no null key is ever put into the map, the lookup would also end in 0,
    // so this check only saves the work.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here runs its static block on first use, so the 73-entry map is
    // built on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for a missing tag would
    // throw a NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name stored for an integer id in InnerBrLookup. Ids 0 to 65 are filled, so 64
   * gives "vm" while 66 or -1 gives null, which is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for absent keys. InnerBrLookup, like InnerLayoutIdLookup, is
    // initialized on its first access, here on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call, holding three newly created mappers: the library's base
   * adapters mapper and two other module mappers, whose layouts this class does not handle itself.
   * The list order is the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of adds, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Written fully qualified because it shares the simple name DataBinderMapperImpl with this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next two mappers also share the simple name DataBinderMapperImpl and differ only by
    // package.
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    result.add(new nwg.kdp.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from small integer ids to name strings, read only through convertBrIdToString. As
   * a static nested class, it is initialized separately from the outer class, on first access.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 66 matches keys 0 through 65, with one put per key and no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(66);

    static {
      // Id 0 holds "_all", so 0 is a valid key here, unlike the local layout numbers, where 0
      // means absent.
      sKeys.put(0, "_all");
      // Names are in ASCII order, which is case-sensitive. "actionBarModel" gets 1 and
      // "actionbarModel" gets 2 because uppercase B sorts before lowercase b, so the two remain
      // separate entries.
      sKeys.put(1, "actionBarModel");
      sKeys.put(2, "actionbarModel");
      sKeys.put(3, "actionbarThemeModel");
      sKeys.put(4, "backgroundColorRes");
      sKeys.put(5, "btnThemeModel");
      sKeys.put(6, "bundle");
      sKeys.put(7, "category");
      sKeys.put(8, "content");
      sKeys.put(9, "contentDescriptionLeft");
      sKeys.put(10, "contentDescriptionRight");
      sKeys.put(11, "dialogType");
      sKeys.put(12, "dimText");
      sKeys.put(13, "earn");
      sKeys.put(14, "enable");
      sKeys.put(15, "errorText");
      sKeys.put(16, "font");
      sKeys.put(17, "fontBase");
      sKeys.put(18, "iconImageKey");
      sKeys.put(19, "imageRes");
      sKeys.put(20, "imageUrlProduct");
      sKeys.put(21, "imgUrl");
      sKeys.put(22, "inAppWebPageModel");
      sKeys.put(23, "isCheckedLeft");
      sKeys.put(24, "isCheckedRight");
      sKeys.put(25, "isExpanded");
      sKeys.put(26, "isFocus");
      sKeys.put(27, "isShowDimLayer");
      sKeys.put(28, "isShowErrorText");
      sKeys.put(29, "isShowItemTag");
      sKeys.put(30, "isShowTitle40x40");
      sKeys.put(31, "isVisible");
      // Short names such as "item" (32) and "model" (38) sit among the longer ones purely by
      // alphabetical position; the numbers carry no grouping.
      sKeys.put(32, "item");
      sKeys.put(33, "listener");
      sKeys.put(34, "loadingAsset");
      sKeys.put(35, "loadingAssetDefault");
      sKeys.put(36, "loadingModel");
      sKeys.put(37, "max");
      sKeys.put(38, "model");
      sKeys.put(39, "nameProduct");
      sKeys.put(40, "nameShop");
      sKeys.put(41, "nameTag");
      sKeys.put(42, "needVerify");
      sKeys.put(43, "offer");
      sKeys.put(44, "onClickLeft");
      sKeys.put(45, "onClickRight");
      sKeys.put(46, "pointConversion");
      sKeys.put(47, "position");
      sKeys.put(48, "priceDiscount");
      sKeys.put(49, "priceOriginal");
      sKeys.put(50, "showSkeleton");
      sKeys.put(51, "showStateMessage");
      sKeys.put(52, "status");
      sKeys.put(53, "text");
      sKeys.put(54, "textColor");
      sKeys.put(55, "textSize");
      sKeys.put(56, "theme");
      sKeys.put(57, "themeModel");
      sKeys.put(58, "title");
      sKeys.put(59, "titleGoToEShop");
      sKeys.put(60, "titleLeft");
      sKeys.put(61, "titleProductForYou");
      sKeys.put(62, "titleRight");
      sKeys.put(63, "titleStyle");
      sKeys.put(64, "vm");
      // Highest id, 65; convertBrIdToString returns null for anything above it.
      sKeys.put(65, "webPageModel");
    }
  }

  /**
   * Static map from tag strings to layoutId values, the inverse of the tag checks in
   * getDataBinder. It is read only by getLayoutId and initialized on first access.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(73) rounds its table up to 128 slots with a resize threshold of 96 at the default
     * 0.75 load factor, so the 73 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Each key must match, character for character, the literal its switch case compares
      // against. For example, "layout/activity_merchant_offer_0" maps to the layoutId that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1, so tag, id, local number and case form a closed
      // loop.
      sKeys.put("layout/activity_merchant_offer_0", R.layout.activity_merchant_offer);
      sKeys.put("layout/fragment_all_categories_bottom_0", R.layout.fragment_all_categories_bottom);
      sKeys.put("layout/fragment_branch_details_0", R.layout.fragment_branch_details);
      sKeys.put("layout/fragment_merchant_category_landing_0", R.layout.fragment_merchant_category_landing);
      sKeys.put("layout/fragment_merchant_details_0", R.layout.fragment_merchant_details);
      sKeys.put("layout/fragment_merchant_filter_dialog_0", R.layout.fragment_merchant_filter_dialog);
      sKeys.put("layout/fragment_merchant_landing_0", R.layout.fragment_merchant_landing);
      sKeys.put("layout/fragment_merchant_search_list_0", R.layout.fragment_merchant_search_list);
      sKeys.put("layout/fragment_offer_detail_0", R.layout.fragment_offer_detail);
      sKeys.put("layout/fragment_offer_detail_rebate_redirect_0", R.layout.fragment_offer_detail_rebate_redirect);
      sKeys.put("layout/fragment_offer_landing_0", R.layout.fragment_offer_landing);
      sKeys.put("layout/fragment_offer_participating_merchant_0", R.layout.fragment_offer_participating_merchant);
      sKeys.put("layout/item_all_categories_0", R.layout.item_all_categories);
      sKeys.put("layout/item_branch_detail_about_branch_0", R.layout.item_branch_detail_about_branch);
      sKeys.put("layout/item_branch_detail_banner_image_0", R.layout.item_branch_detail_banner_image);
      sKeys.put("layout/item_branch_detail_banner_item_0", R.layout.item_branch_detail_banner_item);
      sKeys.put("layout/item_branch_detail_header_0", R.layout.item_branch_detail_header);
      sKeys.put("layout/item_branch_detail_info_0", R.layout.item_branch_detail_info);
      sKeys.put("layout/item_branch_detail_info_desc_0", R.layout.item_branch_detail_info_desc);
      sKeys.put("layout/item_branch_detail_more_branch_0", R.layout.item_branch_detail_more_branch);
      sKeys.put("layout/item_branch_detail_related_offer_0", R.layout.item_branch_detail_related_offer);
      sKeys.put("layout/item_fast_scroll_header_layout_0", R.layout.item_fast_scroll_header_layout);
      sKeys.put("layout/item_merchant_branch_more_item_0", R.layout.item_merchant_branch_more_item);
      sKeys.put("layout/item_merchant_detail_bottom_divider_0", R.layout.item_merchant_detail_bottom_divider);
      sKeys.put("layout/item_merchant_detail_category_0", R.layout.item_merchant_detail_category);
      sKeys.put("layout/item_merchant_detail_category_item_0", R.layout.item_merchant_detail_category_item);
      sKeys.put("layout/item_merchant_detail_desc_0", R.layout.item_merchant_detail_desc);
      sKeys.put("layout/item_merchant_detail_earn_0", R.layout.item_merchant_detail_earn);
      sKeys.put("layout/item_merchant_detail_featured_branch_0", R.layout.item_merchant_detail_featured_branch);
      sKeys.put("layout/item_merchant_detail_header_0", R.layout.item_merchant_detail_header);
      sKeys.put("layout/item_merchant_detail_info_0", R.layout.item_merchant_detail_info);
      sKeys.put("layout/item_merchant_detail_info_desc_0", R.layout.item_merchant_detail_info_desc);
      sKeys.put("layout/item_merchant_detail_points_conversion_0", R.layout.item_merchant_detail_points_conversion);
      sKeys.put("layout/item_merchant_detail_points_conversion_card_0", R.layout.item_merchant_detail_points_conversion_card);
      sKeys.put("layout/item_merchant_detail_related_offer_0", R.layout.item_merchant_detail_related_offer);
      sKeys.put("layout/item_merchant_detail_single_category_0", R.layout.item_merchant_detail_single_category);
      sKeys.put("layout/item_merchant_detail_spend_0", R.layout.item_merchant_detail_spend);
      sKeys.put("layout/item_merchant_detail_tnc_content_0", R.layout.item_merchant_detail_tnc_content);
      sKeys.put("layout/item_merchant_detail_tnc_title_0", R.layout.item_merchant_detail_tnc_title);
      sKeys.put("layout/item_merchant_filter_category_0", R.layout.item_merchant_filter_category);
      sKeys.put("layout/item_merchant_filter_instant_earn_0", R.layout.item_merchant_filter_instant_earn);
      sKeys.put("layout/item_merchant_filter_merchant_0", R.layout.item_merchant_filter_merchant);
      sKeys.put("layout/item_merchant_filter_merchant_category_header_0", R.layout.item_merchant_filter_merchant_category_header);
      sKeys.put("layout/item_merchant_filter_other_0", R.layout.item_merchant_filter_other);
      sKeys.put("layout/item_merchant_list_branch_0", R.layout.item_merchant_list_branch);
      sKeys.put("layout/item_merchant_list_merchant_0", R.layout.item_merchant_list_merchant);
      sKeys.put("layout/item_merchant_offer_0", R.layout.item_merchant_offer);
      sKeys.put("layout/item_offer_0", R.layout.item_offer);
      sKeys.put("layout/item_offer_landing_inner_merchant_0", R.layout.item_offer_landing_inner_merchant);
      sKeys.put("layout/item_offer_landing_merchant_0", R.layout.item_offer_landing_merchant);
      sKeys.put("layout/item_offer_landing_offer_0", R.layout.item_offer_landing_offer);
      sKeys.put("layout/item_offer_landing_offer_ads_0", R.layout.item_offer_landing_offer_ads);
      sKeys.put("layout/item_offer_landing_offer_bottom_content_0", R.layout.item_offer_landing_offer_bottom_content);
      sKeys.put("layout/item_offer_landing_offer_sale_0", R.layout.item_offer_landing_offer_sale);
      sKeys.put("layout/item_offer_landing_offer_sale_sub_item_0", R.layout.item_offer_landing_offer_sale_sub_item);
      sKeys.put("layout/layout_merchant_search_list_search_bar_0", R.layout.layout_merchant_search_list_search_bar);
      sKeys.put("layout/view_branch_tag_0", R.layout.view_branch_tag);
      // view_fast_scroller resolves like every other tag here; it differs only in which
      // getDataBinder overload can build its binding.
      sKeys.put("layout/view_fast_scroller_0", R.layout.view_fast_scroller);
      sKeys.put("layout/view_merchant_category_landing_empty_0", R.layout.view_merchant_category_landing_empty);
      sKeys.put("layout/view_merchant_category_landing_shop_header_item_0", R.layout.view_merchant_category_landing_shop_header_item);
      sKeys.put("layout/view_merchant_category_landing_shop_list_bottom_item_0", R.layout.view_merchant_category_landing_shop_list_bottom_item);
      sKeys.put("layout/view_merchant_category_landing_shop_list_item_0", R.layout.view_merchant_category_landing_shop_list_item);
      sKeys.put("layout/view_merchant_category_landing_tab_item_0", R.layout.view_merchant_category_landing_tab_item);
      sKeys.put("layout/view_merchant_landing_brand_header_item_0", R.layout.view_merchant_landing_brand_header_item);
      sKeys.put("layout/view_merchant_landing_brand_item_0", R.layout.view_merchant_landing_brand_item);
      sKeys.put("layout/view_merchant_landing_brand_skeleton_item_0", R.layout.view_merchant_landing_brand_skeleton_item);
      sKeys.put("layout/view_merchant_landing_category_item_0", R.layout.view_merchant_landing_category_item);
      sKeys.put("layout/view_merchant_landing_category_skeleton_item_0", R.layout.view_merchant_landing_category_skeleton_item);
      sKeys.put("layout/view_offer_detail_auction_sub_item_0", R.layout.view_offer_detail_auction_sub_item);
      sKeys.put("layout/view_offer_detail_autction_item_0", R.layout.view_offer_detail_autction_item);
      sKeys.put("layout/view_offer_detail_sale_sub_item_0", R.layout.view_offer_detail_sale_sub_item);
      sKeys.put("layout/view_offer_detail_tnc_0", R.layout.view_offer_detail_tnc);
      // Last of 73 keys, the same count as INTERNAL_LAYOUT_ID_LOOKUP, so every layout that
      // getDataBinder routes can also be found from its tag.
      sKeys.put("layout/view_offer_landing_skeleton_0", R.layout.view_offer_landing_skeleton);
    }
  }
}
