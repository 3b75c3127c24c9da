/*
 * Maps each of this module's 85 data-binding layouts to the binding class that wraps an inflated
 * view of it. Three static tables hold the mappings: resource layout id to a dense internal id
 * from 1 to 85, view tag string to resource layout id, and variable id to variable name.
 * getDataBinder turns the resource id into an internal id and checks the root view's tag. It then
 * picks one of two switch methods by blocks of 50 ids and builds the binding only when the tag is
 * an exact match. The other public lookups are plain table reads that return 0 or null on a miss,
 * and every table is filled once, during class initialization.
 */
package com.valmera.projectsea.al_eshop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.databinding.ActivityAlEshopBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.AlEshopActionBarIconBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.AlEshopDisplayTagBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.AlEshopKDollarViewBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.AlEshopProductDetailMediaBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.AlEshopPromoCodeViewBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.AlEshopStoreProductDetailCollapsingHeaderBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.AlEshopStoreProductDetailSizeGuideDialogBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.AlEshopWebviewFragmentBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopAboutPageBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopAddCardBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopBrandListBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopCheckoutBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopCheckoutContactInformationBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopCheckoutRemarkBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopDeliveryStatusBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopFavouriteBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopLandingBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopOrderDetailPageBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopOrderHistoryBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopOrderSuccessBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopOtherPaymentCardListBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopPickUpCodeBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopProductDetailBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopProductDetailSizeGuideBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopProductListBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopProductListPagerBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopSearchBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopShoppingBagBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopTransactionDetailBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopYoutubeFragmentBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentDeliveryMethodBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.FragmentProductNotAvailableBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewAlEshopCheckoutPaymentGroupBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewAlEshopOrderDeliveryHeaderReminderBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewAlEshopOrderDeliveryOrderCountBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewAlEshopOrderDeliveryStatusItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewAlEshopOrderDetailEmptyViewBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewAlEshopOtherPaymentCardItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewAlEshopTabLayoutBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewAlEshopTabLayoutItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewBrandListingItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewDeliveryMethodItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewDeliveryMethodTitleBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewFavouriteListingItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewGenericBrandItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewGenericCategoryItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewGenericProductItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewGenericProductItemCardBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewLandingAboutEshopBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewLandingAboutEshopFooterBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewLandingAboutEshopHeaderBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewLandingAboutEshopWrapperBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewLandingBrandBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewLandingBrandTitleBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewLandingCarouselBannerBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewLandingCarouselBannerWrapperBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewLandingCategoryProductBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewLandingCategoryProductWrapperBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewLandingFeaturedProductBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewLandingFeaturedProductTitleBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewLandingProductCategoryBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewLandingProductCategoryWrapperBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewOrderListingCompletedOrderBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewOrderListingEmptyBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewOrderListingItemOrderItemThumbnailBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewOrderListingProcessingOrderBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewProductListingEmptyShoppingBagBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewProductListingItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewProductListingKeywordBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewProductNotAvailableItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewProductNotAvailableTitleBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewProductVariantsBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewProductVariantsListItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewProductVariantsListLabelItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewSearchBrandItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewSearchBrandTitleBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewSearchCategoryItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewSearchCategoryTitleBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewSearchProductEmptyBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewSearchProductItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewSearchProductTitleBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewShoppingBagItemBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewShoppingBagUnavailableHeaderBindingImpl;
import com.valmera.projectsea.al_eshop.databinding.ViewShoppingBagUnavailableItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state here is static and is filled when the classes are initialized, so every instance
 * shares the same lookups. The tables must agree with each other entry for entry.
 * INTERNAL_LAYOUT_ID_LOOKUP decides which switch case handles a layout. That case compares the
 * view tag against the same string that InnerLayoutIdLookup uses as that layout's key.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key that
     * was never put, and getDataBinder treats 0 as "not one of this module's layouts". If this
     * constant were 0, activity_al_eshop could not be told apart from a layout belonging to
     * another module, and getDataBinder would return null for it.
     */
    private static final int LAYOUT_ACTIVITYALESHOP = 1;

    /**
     * The ids run contiguously from 1 to 85, in the same order as the imports and both layout
     * tables. The order matters because getDataBinder chooses the switch method from the id alone,
     * using (id - 1) / 50. Inserting a layout in the middle shifts every later id by one. That can
     * move a layout across the boundary at 50, and its case would then have to move to the other
     * switch method.
     */
    private static final int LAYOUT_ALESHOPACTIONBARICON = 2;

    private static final int LAYOUT_ALESHOPDISPLAYTAG = 3;

    private static final int LAYOUT_ALESHOPKDOLLARVIEW = 4;

    private static final int LAYOUT_ALESHOPPRODUCTDETAILMEDIA = 5;

    private static final int LAYOUT_ALESHOPPROMOCODEVIEW = 6;

    private static final int LAYOUT_ALESHOPSTOREPRODUCTDETAILCOLLAPSINGHEADER = 7;

    private static final int LAYOUT_ALESHOPSTOREPRODUCTDETAILSIZEGUIDEDIALOG = 8;

    private static final int LAYOUT_ALESHOPWEBVIEWFRAGMENT = 9;

    /**
     * Ids 10 through 33 are the fragment layouts. Like every other constant here, each must appear
     * exactly once as a case label. A duplicate value among constants used in the same switch
     * fails to compile, so a renumbering slip that repeats a value in one block is caught at build
     * time.
     */
    private static final int LAYOUT_FRAGMENTALESHOPABOUTPAGE = 10;

    private static final int LAYOUT_FRAGMENTALESHOPADDCARD = 11;

    private static final int LAYOUT_FRAGMENTALESHOPBRANDLIST = 12;

    private static final int LAYOUT_FRAGMENTALESHOPCHECKOUT = 13;

    private static final int LAYOUT_FRAGMENTALESHOPCHECKOUTCONTACTINFORMATION = 14;

    private static final int LAYOUT_FRAGMENTALESHOPCHECKOUTREMARK = 15;

    private static final int LAYOUT_FRAGMENTALESHOPDELIVERYSTATUS = 16;

    private static final int LAYOUT_FRAGMENTALESHOPFAVOURITE = 17;

    private static final int LAYOUT_FRAGMENTALESHOPLANDING = 18;

    private static final int LAYOUT_FRAGMENTALESHOPORDERDETAILPAGE = 19;

    private static final int LAYOUT_FRAGMENTALESHOPORDERHISTORY = 20;

    private static final int LAYOUT_FRAGMENTALESHOPORDERSUCCESS = 21;

    private static final int LAYOUT_FRAGMENTALESHOPOTHERPAYMENTCARDLIST = 22;

    private static final int LAYOUT_FRAGMENTALESHOPPICKUPCODE = 23;

    private static final int LAYOUT_FRAGMENTALESHOPPRODUCTDETAIL = 24;

    private static final int LAYOUT_FRAGMENTALESHOPPRODUCTDETAILSIZEGUIDE = 25;

    private static final int LAYOUT_FRAGMENTALESHOPPRODUCTLIST = 26;

    private static final int LAYOUT_FRAGMENTALESHOPPRODUCTLISTPAGER = 27;

    private static final int LAYOUT_FRAGMENTALESHOPSEARCH = 28;

    private static final int LAYOUT_FRAGMENTALESHOPSHOPPINGBAG = 29;

    private static final int LAYOUT_FRAGMENTALESHOPTRANSACTIONDETAIL = 30;

    private static final int LAYOUT_FRAGMENTALESHOPYOUTUBEFRAGMENT = 31;

    /**
     * The two layouts without the al_eshop prefix, ids 32 and 33, are treated exactly like the
     * others. A layout's place in the tables depends only on this id, not on its name.
     */
    private static final int LAYOUT_FRAGMENTDELIVERYMETHOD = 32;

    private static final int LAYOUT_FRAGMENTPRODUCTNOTAVAILABLE = 33;

    private static final int LAYOUT_VIEWALESHOPCHECKOUTPAYMENTGROUP = 34;

    private static final int LAYOUT_VIEWALESHOPORDERDELIVERYHEADERREMINDER = 35;

    private static final int LAYOUT_VIEWALESHOPORDERDELIVERYORDERCOUNT = 36;

    private static final int LAYOUT_VIEWALESHOPORDERDELIVERYSTATUSITEM = 37;

    private static final int LAYOUT_VIEWALESHOPORDERDETAILEMPTYVIEW = 38;

    private static final int LAYOUT_VIEWALESHOPOTHERPAYMENTCARDITEM = 39;

    private static final int LAYOUT_VIEWALESHOPTABLAYOUT = 40;

    private static final int LAYOUT_VIEWALESHOPTABLAYOUTITEM = 41;

    private static final int LAYOUT_VIEWBRANDLISTINGITEM = 42;

    private static final int LAYOUT_VIEWDELIVERYMETHODITEM = 43;

    private static final int LAYOUT_VIEWDELIVERYMETHODTITLE = 44;

    private static final int LAYOUT_VIEWFAVOURITELISTINGITEM = 45;

    private static final int LAYOUT_VIEWGENERICBRANDITEM = 46;

    private static final int LAYOUT_VIEWGENERICCATEGORYITEM = 47;

    private static final int LAYOUT_VIEWGENERICPRODUCTITEM = 48;

    private static final int LAYOUT_VIEWGENERICPRODUCTITEMCARD = 49;

    /**
     * Id 50 is the last one served by internalGetViewDataBinder0, because (50 - 1) / 50 = 0. Its
     * case must stay in that method. If it were placed in internalGetViewDataBinder1 it would
     * never be reached: getDataBinder would send id 50 to method 0, which would fall through to
     * return null.
     */
    private static final int LAYOUT_VIEWLANDINGABOUTESHOP = 50;

    /**
     * Id 51 is the first of the second block, since (51 - 1) / 50 = 1. getDataBinder therefore
     * routes it to internalGetViewDataBinder1, which is where its case is written.
     */
    private static final int LAYOUT_VIEWLANDINGABOUTESHOPFOOTER = 51;

    private static final int LAYOUT_VIEWLANDINGABOUTESHOPHEADER = 52;

    private static final int LAYOUT_VIEWLANDINGABOUTESHOPWRAPPER = 53;

    private static final int LAYOUT_VIEWLANDINGBRAND = 54;

    private static final int LAYOUT_VIEWLANDINGBRANDTITLE = 55;

    private static final int LAYOUT_VIEWLANDINGCAROUSELBANNER = 56;

    private static final int LAYOUT_VIEWLANDINGCAROUSELBANNERWRAPPER = 57;

    private static final int LAYOUT_VIEWLANDINGCATEGORYPRODUCT = 58;

    private static final int LAYOUT_VIEWLANDINGCATEGORYPRODUCTWRAPPER = 59;

    private static final int LAYOUT_VIEWLANDINGFEATUREDPRODUCT = 60;

    private static final int LAYOUT_VIEWLANDINGFEATUREDPRODUCTTITLE = 61;

    private static final int LAYOUT_VIEWLANDINGPRODUCTCATEGORY = 62;

    private static final int LAYOUT_VIEWLANDINGPRODUCTCATEGORYWRAPPER = 63;

    private static final int LAYOUT_VIEWORDERLISTINGCOMPLETEDORDER = 64;

    private static final int LAYOUT_VIEWORDERLISTINGEMPTY = 65;

    private static final int LAYOUT_VIEWORDERLISTINGITEMORDERITEMTHUMBNAIL = 66;

    private static final int LAYOUT_VIEWORDERLISTINGPROCESSINGORDER = 67;

    private static final int LAYOUT_VIEWPRODUCTLISTINGEMPTYSHOPPINGBAG = 68;

    private static final int LAYOUT_VIEWPRODUCTLISTINGITEM = 69;

    private static final int LAYOUT_VIEWPRODUCTLISTINGKEYWORD = 70;

    private static final int LAYOUT_VIEWPRODUCTNOTAVAILABLEITEM = 71;

    private static final int LAYOUT_VIEWPRODUCTNOTAVAILABLETITLE = 72;

    private static final int LAYOUT_VIEWPRODUCTVARIANTS = 73;

    private static final int LAYOUT_VIEWPRODUCTVARIANTSLISTITEM = 74;

    private static final int LAYOUT_VIEWPRODUCTVARIANTSLISTLABELITEM = 75;

    private static final int LAYOUT_VIEWSEARCHBRANDITEM = 76;

    private static final int LAYOUT_VIEWSEARCHBRANDTITLE = 77;

    private static final int LAYOUT_VIEWSEARCHCATEGORYITEM = 78;

    private static final int LAYOUT_VIEWSEARCHCATEGORYTITLE = 79;

    private static final int LAYOUT_VIEWSEARCHPRODUCTEMPTY = 80;

    private static final int LAYOUT_VIEWSEARCHPRODUCTITEM = 81;

    private static final int LAYOUT_VIEWSEARCHPRODUCTTITLE = 82;

    private static final int LAYOUT_VIEWSHOPPINGBAGITEM = 83;

    private static final int LAYOUT_VIEWSHOPPINGBAGUNAVAILABLEHEADER = 84;

    /**
     * The highest id is 85, and (85 - 1) / 50 = 1. Ids 86 through 100 would still land in method
     * 1, but id 101 gives a method index of 2. getDataBinder has no branch for index 2, so such a
     * layout would silently return null.
     */
    private static final int LAYOUT_VIEWSHOPPINGBAGUNAVAILABLEITEM = 85;

    /**
     * Translates resource layout ids into the internal ids declared above. The capacity of 85
     * matches the 85 puts in the static block below, so the backing arrays do not need to grow
     * while it is filled. This field's initializer runs before that static block, because static
     * initializers execute in textual order, so the array already exists when the puts run.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

    /**
     * Lists the mappers for the androidx base adapters and for com.valmera.projectsea.base. Layouts
     * and variable ids those mappers cover are absent from this class's tables, so here they
     * return null or 0.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added next. Each call builds a fresh list and
        // fresh mapper objects; nothing is cached on this class, so repeated calls return distinct
        // instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves binding variable ids to their names for convertBrIdToString. Because it is a nested
     * static class, its table is built on the first access to InnerBrLookup, not when the outer
     * class loads. A process that never converts a variable id never fills this table.
     */
    public static class InnerBrLookup {
        /**
         * The keys are dense, from 0 through 66. That makes 67 entries, which matches this
         * capacity. SparseArray keeps its keys sorted and finds them by binary search, so a lookup
         * costs about seven comparisons for 67 keys.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(67);

        static {
            // Id 0 holds the entry named _all. From id 1 upward, the names appear in ASCII order.
            // For example, isVisible (31) comes before issuerLoadingModel (32) because uppercase V
            // sorts before lowercase s. The numbering of an id therefore depends on where its name
            // falls in that order.
            sKeys.put(0, "_all");
            sKeys.put(1, "actionbarModel");
            sKeys.put(2, "actionbarThemeModel");
            sKeys.put(3, "backgroundColorRes");
            sKeys.put(4, "btnContinueClickListener");
            sKeys.put(5, "btnThemeModel");
            sKeys.put(6, "bundle");
            sKeys.put(7, "consentModel");
            sKeys.put(8, "content");
            sKeys.put(9, "contentDescriptionLeft");
            sKeys.put(10, "contentDescriptionRight");
            sKeys.put(11, "dialogType");
            sKeys.put(12, "dimText");
            sKeys.put(13, "displayTag");
            sKeys.put(14, "editTextThemeModel");
            sKeys.put(15, "enable");
            sKeys.put(16, "errorText");
            sKeys.put(17, "font");
            sKeys.put(18, "fontBase");
            sKeys.put(19, "iconImageKey");
            sKeys.put(20, "imageRes");
            sKeys.put(21, "imageUrlProduct");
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
            sKeys.put(32, "issuerLoadingModel");
            // item (33) and model (39) are plain names with no layout prefix. A single id resolves
            // to the same name whichever binding uses it, because this table is the only source
            // convertBrIdToString reads.
            sKeys.put(33, "item");
            sKeys.put(34, "listener");
            sKeys.put(35, "loadingAsset");
            sKeys.put(36, "loadingAssetDefault");
            sKeys.put(37, "loadingModel");
            sKeys.put(38, "max");
            sKeys.put(39, "model");
            sKeys.put(40, "nameProduct");
            sKeys.put(41, "nameShop");
            sKeys.put(42, "nameTag");
            sKeys.put(43, "needVerify");
            sKeys.put(44, "onClickLeft");
            sKeys.put(45, "onClickRight");
            sKeys.put(46, "otherPaymentButtonThemeModel");
            sKeys.put(47, "paymentVM");
            sKeys.put(48, "position");
            sKeys.put(49, "priceDiscount");
            sKeys.put(50, "priceOriginal");
            sKeys.put(51, "showStateMessage");
            sKeys.put(52, "status");
            sKeys.put(53, "tabThemeModel");
            // text, textColor and textSize take consecutive ids 54, 55 and 56 only because they
            // sort next to each other. The ids carry no grouping meaning beyond that ordering.
            sKeys.put(54, "text");
            sKeys.put(55, "textColor");
            sKeys.put(56, "textSize");
            sKeys.put(57, "theme");
            sKeys.put(58, "themeModel");
            sKeys.put(59, "title");
            sKeys.put(60, "titleGoToEShop");
            sKeys.put(61, "titleLeft");
            sKeys.put(62, "titleProductForYou");
            sKeys.put(63, "titleRight");
            sKeys.put(64, "titleStyle");
            sKeys.put(65, "vm");
            // webPageModel is the last entry, at id 66. Any id of 67 or more, and any negative id,
            // is missing from this table, so convertBrIdToString returns null for it.
            sKeys.put(66, "webPageModel");
        }
    }

    /**
     * Maps the tag string found on a bound layout's root view back to its resource layout id, for
     * getLayoutId. Like InnerBrLookup, it is initialized lazily on first access, so getDataBinder
     * never triggers it; that method compares tags against literal strings instead.
     */
    public static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 85 makes HashMap allocate a 128-slot table. At the default 0.75
         * load factor the resize threshold is 96, so all 85 entries fit without rehashing.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer> (85);

        static {
            // Each key is "layout/", then the resource name, then "_0". The matching case in
            // internalGetViewDataBinder0 or internalGetViewDataBinder1 compares the view tag
            // against this same literal. Changing one without the other makes getLayoutId and
            // getDataBinder disagree about which tags belong to which layout.
            sKeys.put("layout/activity_al_eshop_0", R.layout.activity_al_eshop);
            sKeys.put("layout/al_eshop_action_bar_icon_0", R.layout.al_eshop_action_bar_icon);
            sKeys.put("layout/al_eshop_display_tag_0", R.layout.al_eshop_display_tag);
            sKeys.put("layout/al_eshop_k_dollar_view_0", R.layout.al_eshop_k_dollar_view);
            sKeys.put("layout/al_eshop_product_detail_media_0", R.layout.al_eshop_product_detail_media);
            sKeys.put("layout/al_eshop_promo_code_view_0", R.layout.al_eshop_promo_code_view);
            sKeys.put("layout/al_eshop_store_product_detail_collapsing_header_0",
                    R.layout.al_eshop_store_product_detail_collapsing_header);
            sKeys.put("layout/al_eshop_store_product_detail_size_guide_dialog_0",
                    R.layout.al_eshop_store_product_detail_size_guide_dialog);
            sKeys.put("layout/al_eshop_webview_fragment_0", R.layout.al_eshop_webview_fragment);
            sKeys.put("layout/fragment_al_eshop_about_page_0", R.layout.fragment_al_eshop_about_page);
            sKeys.put("layout/fragment_al_eshop_add_card_0", R.layout.fragment_al_eshop_add_card);
            sKeys.put("layout/fragment_al_eshop_brand_list_0", R.layout.fragment_al_eshop_brand_list);
            sKeys.put("layout/fragment_al_eshop_checkout_0", R.layout.fragment_al_eshop_checkout);
            sKeys.put("layout/fragment_al_eshop_checkout_contact_information_0",
                    R.layout.fragment_al_eshop_checkout_contact_information);
            // A lookup here is exact and case-sensitive, as HashMap uses String.equals. A tag such
            // as "layout/fragment_al_eshop_checkout_remark_1" or
            // "Layout/fragment_al_eshop_checkout_remark_0" is simply missing and yields 0 from
            // getLayoutId.
            sKeys.put("layout/fragment_al_eshop_checkout_remark_0", R.layout.fragment_al_eshop_checkout_remark);
            sKeys.put("layout/fragment_al_eshop_delivery_status_0", R.layout.fragment_al_eshop_delivery_status);
            sKeys.put("layout/fragment_al_eshop_favourite_0", R.layout.fragment_al_eshop_favourite);
            sKeys.put("layout/fragment_al_eshop_landing_0", R.layout.fragment_al_eshop_landing);
            sKeys.put("layout/fragment_al_eshop_order_detail_page_0", R.layout.fragment_al_eshop_order_detail_page);
            sKeys.put("layout/fragment_al_eshop_order_history_0", R.layout.fragment_al_eshop_order_history);
            sKeys.put("layout/fragment_al_eshop_order_success_0", R.layout.fragment_al_eshop_order_success);
            sKeys.put("layout/fragment_al_eshop_other_payment_card_list_0",
                    R.layout.fragment_al_eshop_other_payment_card_list);
            sKeys.put("layout/fragment_al_eshop_pick_up_code_0", R.layout.fragment_al_eshop_pick_up_code);
            sKeys.put("layout/fragment_al_eshop_product_detail_0", R.layout.fragment_al_eshop_product_detail);
            sKeys.put("layout/fragment_al_eshop_product_detail_size_guide_0",
                    R.layout.fragment_al_eshop_product_detail_size_guide);
            sKeys.put("layout/fragment_al_eshop_product_list_0", R.layout.fragment_al_eshop_product_list);
            sKeys.put("layout/fragment_al_eshop_product_list_pager_0", R.layout.fragment_al_eshop_product_list_pager);
            sKeys.put("layout/fragment_al_eshop_search_0", R.layout.fragment_al_eshop_search);
            sKeys.put("layout/fragment_al_eshop_shopping_bag_0", R.layout.fragment_al_eshop_shopping_bag);
            sKeys.put("layout/fragment_al_eshop_transaction_detail_0", R.layout.fragment_al_eshop_transaction_detail);
            sKeys.put("layout/fragment_al_eshop_youtube_fragment_0", R.layout.fragment_al_eshop_youtube_fragment);
            sKeys.put("layout/fragment_delivery_method_0", R.layout.fragment_delivery_method);
            sKeys.put("layout/fragment_product_not_available_0", R.layout.fragment_product_not_available);
            // The order of these puts follows the internal ids, but HashMap does not preserve
            // insertion order. Nothing in this class iterates the map; it is only used for
            // single-key gets.
            sKeys.put("layout/view_al_eshop_checkout_payment_group_0", R.layout.view_al_eshop_checkout_payment_group);
            sKeys.put("layout/view_al_eshop_order_delivery_header_reminder_0",
                    R.layout.view_al_eshop_order_delivery_header_reminder);
            sKeys.put("layout/view_al_eshop_order_delivery_order_count_0",
                    R.layout.view_al_eshop_order_delivery_order_count);
            sKeys.put("layout/view_al_eshop_order_delivery_status_item_0",
                    R.layout.view_al_eshop_order_delivery_status_item);
            sKeys.put("layout/view_al_eshop_order_detail_empty_view_0", R.layout.view_al_eshop_order_detail_empty_view);
            sKeys.put("layout/view_al_eshop_other_payment_card_item_0", R.layout.view_al_eshop_other_payment_card_item);
            sKeys.put("layout/view_al_eshop_tab_layout_0", R.layout.view_al_eshop_tab_layout);
            sKeys.put("layout/view_al_eshop_tab_layout_item_0", R.layout.view_al_eshop_tab_layout_item);
            sKeys.put("layout/view_brand_listing_item_0", R.layout.view_brand_listing_item);
            sKeys.put("layout/view_delivery_method_item_0", R.layout.view_delivery_method_item);
            sKeys.put("layout/view_delivery_method_title_0", R.layout.view_delivery_method_title);
            sKeys.put("layout/view_favourite_listing_item_0", R.layout.view_favourite_listing_item);
            sKeys.put("layout/view_generic_brand_item_0", R.layout.view_generic_brand_item);
            sKeys.put("layout/view_generic_category_item_0", R.layout.view_generic_category_item);
            sKeys.put("layout/view_generic_product_item_0", R.layout.view_generic_product_item);
            sKeys.put("layout/view_generic_product_item_card_0", R.layout.view_generic_product_item_card);
            sKeys.put("layout/view_landing_about_eshop_0", R.layout.view_landing_about_eshop);
            sKeys.put("layout/view_landing_about_eshop_footer_0", R.layout.view_landing_about_eshop_footer);
            sKeys.put("layout/view_landing_about_eshop_header_0", R.layout.view_landing_about_eshop_header);
            sKeys.put("layout/view_landing_about_eshop_wrapper_0", R.layout.view_landing_about_eshop_wrapper);
            sKeys.put("layout/view_landing_brand_0", R.layout.view_landing_brand);
            sKeys.put("layout/view_landing_brand_title_0", R.layout.view_landing_brand_title);
            sKeys.put("layout/view_landing_carousel_banner_0", R.layout.view_landing_carousel_banner);
            sKeys.put("layout/view_landing_carousel_banner_wrapper_0", R.layout.view_landing_carousel_banner_wrapper);
            sKeys.put("layout/view_landing_category_product_0", R.layout.view_landing_category_product);
            sKeys.put("layout/view_landing_category_product_wrapper_0", R.layout.view_landing_category_product_wrapper);
            sKeys.put("layout/view_landing_featured_product_0", R.layout.view_landing_featured_product);
            sKeys.put("layout/view_landing_featured_product_title_0", R.layout.view_landing_featured_product_title);
            sKeys.put("layout/view_landing_product_category_0", R.layout.view_landing_product_category);
            sKeys.put("layout/view_landing_product_category_wrapper_0", R.layout.view_landing_product_category_wrapper);
            sKeys.put("layout/view_order_listing_completed_order_0", R.layout.view_order_listing_completed_order);
            sKeys.put("layout/view_order_listing_empty_0", R.layout.view_order_listing_empty);
            sKeys.put("layout/view_order_listing_item_order_item_thumbnail_0",
                    R.layout.view_order_listing_item_order_item_thumbnail);
            sKeys.put("layout/view_order_listing_processing_order_0", R.layout.view_order_listing_processing_order);
            sKeys.put("layout/view_product_listing_empty_shopping_bag_0", R.layout.view_product_listing_empty_shopping_bag);
            sKeys.put("layout/view_product_listing_item_0", R.layout.view_product_listing_item);
            sKeys.put("layout/view_product_listing_keyword_0", R.layout.view_product_listing_keyword);
            sKeys.put("layout/view_product_not_available_item_0", R.layout.view_product_not_available_item);
            sKeys.put("layout/view_product_not_available_title_0", R.layout.view_product_not_available_title);
            sKeys.put("layout/view_product_variants_0", R.layout.view_product_variants);
            sKeys.put("layout/view_product_variants_list_item_0", R.layout.view_product_variants_list_item);
            sKeys.put("layout/view_product_variants_list_label_item_0", R.layout.view_product_variants_list_label_item);
            sKeys.put("layout/view_search_brand_item_0", R.layout.view_search_brand_item);
            sKeys.put("layout/view_search_brand_title_0", R.layout.view_search_brand_title);
            sKeys.put("layout/view_search_category_item_0", R.layout.view_search_category_item);
            sKeys.put("layout/view_search_category_title_0", R.layout.view_search_category_title);
            sKeys.put("layout/view_search_product_empty_0", R.layout.view_search_product_empty);
            sKeys.put("layout/view_search_product_item_0", R.layout.view_search_product_item);
            sKeys.put("layout/view_search_product_title_0", R.layout.view_search_product_title);
            sKeys.put("layout/view_shopping_bag_item_0", R.layout.view_shopping_bag_item);
            sKeys.put("layout/view_shopping_bag_unavailable_header_0", R.layout.view_shopping_bag_unavailable_header);
            // This is the 85th and last put, which keeps this map the same size as
            // INTERNAL_LAYOUT_ID_LOOKUP. A layout added to one table but not the other would be
            // bindable through getDataBinder but report 0 from getLayoutId, or the reverse.
            sKeys.put("layout/view_shopping_bag_unavailable_item_0", R.layout.view_shopping_bag_unavailable_item);
        }
    }

    static {
        // Each put pairs a resource layout id with its internal constant. For example,
        // R.layout.activity_al_eshop maps to 1, so getDataBinder sends that layout to case
        // LAYOUT_ACTIVITYALESHOP in method 0. If two resource ids were ever equal, the later put
        // would overwrite the earlier one, and only the second layout would be reachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_al_eshop, LAYOUT_ACTIVITYALESHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.al_eshop_action_bar_icon, LAYOUT_ALESHOPACTIONBARICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.al_eshop_display_tag, LAYOUT_ALESHOPDISPLAYTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.al_eshop_k_dollar_view, LAYOUT_ALESHOPKDOLLARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.al_eshop_product_detail_media, LAYOUT_ALESHOPPRODUCTDETAILMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.al_eshop_promo_code_view, LAYOUT_ALESHOPPROMOCODEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.al_eshop_store_product_detail_collapsing_header,
                LAYOUT_ALESHOPSTOREPRODUCTDETAILCOLLAPSINGHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.al_eshop_store_product_detail_size_guide_dialog,
                LAYOUT_ALESHOPSTOREPRODUCTDETAILSIZEGUIDEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.al_eshop_webview_fragment, LAYOUT_ALESHOPWEBVIEWFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_about_page, LAYOUT_FRAGMENTALESHOPABOUTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_add_card, LAYOUT_FRAGMENTALESHOPADDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_brand_list, LAYOUT_FRAGMENTALESHOPBRANDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_checkout, LAYOUT_FRAGMENTALESHOPCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_checkout_contact_information,
                LAYOUT_FRAGMENTALESHOPCHECKOUTCONTACTINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_checkout_remark, LAYOUT_FRAGMENTALESHOPCHECKOUTREMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_delivery_status, LAYOUT_FRAGMENTALESHOPDELIVERYSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_favourite, LAYOUT_FRAGMENTALESHOPFAVOURITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_landing, LAYOUT_FRAGMENTALESHOPLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_order_detail_page, LAYOUT_FRAGMENTALESHOPORDERDETAILPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_order_history, LAYOUT_FRAGMENTALESHOPORDERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_order_success, LAYOUT_FRAGMENTALESHOPORDERSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_other_payment_card_list, LAYOUT_FRAGMENTALESHOPOTHERPAYMENTCARDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_pick_up_code, LAYOUT_FRAGMENTALESHOPPICKUPCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_product_detail, LAYOUT_FRAGMENTALESHOPPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_product_detail_size_guide, LAYOUT_FRAGMENTALESHOPPRODUCTDETAILSIZEGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_product_list, LAYOUT_FRAGMENTALESHOPPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_product_list_pager, LAYOUT_FRAGMENTALESHOPPRODUCTLISTPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_search, LAYOUT_FRAGMENTALESHOPSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_shopping_bag, LAYOUT_FRAGMENTALESHOPSHOPPINGBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_transaction_detail, LAYOUT_FRAGMENTALESHOPTRANSACTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_eshop_youtube_fragment, LAYOUT_FRAGMENTALESHOPYOUTUBEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_method, LAYOUT_FRAGMENTDELIVERYMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_not_available, LAYOUT_FRAGMENTPRODUCTNOTAVAILABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_eshop_checkout_payment_group, LAYOUT_VIEWALESHOPCHECKOUTPAYMENTGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_eshop_order_delivery_header_reminder, LAYOUT_VIEWALESHOPORDERDELIVERYHEADERREMINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_eshop_order_delivery_order_count, LAYOUT_VIEWALESHOPORDERDELIVERYORDERCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_eshop_order_delivery_status_item, LAYOUT_VIEWALESHOPORDERDELIVERYSTATUSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_eshop_order_detail_empty_view, LAYOUT_VIEWALESHOPORDERDETAILEMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_eshop_other_payment_card_item, LAYOUT_VIEWALESHOPOTHERPAYMENTCARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_eshop_tab_layout, LAYOUT_VIEWALESHOPTABLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_eshop_tab_layout_item, LAYOUT_VIEWALESHOPTABLAYOUTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_brand_listing_item, LAYOUT_VIEWBRANDLISTINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_method_item, LAYOUT_VIEWDELIVERYMETHODITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_method_title, LAYOUT_VIEWDELIVERYMETHODTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_favourite_listing_item, LAYOUT_VIEWFAVOURITELISTINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_generic_brand_item, LAYOUT_VIEWGENERICBRANDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_generic_category_item, LAYOUT_VIEWGENERICCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_generic_product_item, LAYOUT_VIEWGENERICPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_generic_product_item_card, LAYOUT_VIEWGENERICPRODUCTITEMCARD);
        // This entry maps to id 50, the last one handled by internalGetViewDataBinder0. It is the
        // final put whose layout is served by the first switch method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_landing_about_eshop, LAYOUT_VIEWLANDINGABOUTESHOP);
        // From this entry on, the internal ids are 51 or more, and getDataBinder sends these
        // layouts to internalGetViewDataBinder1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_landing_about_eshop_footer, LAYOUT_VIEWLANDINGABOUTESHOPFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_landing_about_eshop_header, LAYOUT_VIEWLANDINGABOUTESHOPHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_landing_about_eshop_wrapper, LAYOUT_VIEWLANDINGABOUTESHOPWRAPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_landing_brand, LAYOUT_VIEWLANDINGBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_landing_brand_title, LAYOUT_VIEWLANDINGBRANDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_landing_carousel_banner, LAYOUT_VIEWLANDINGCAROUSELBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_landing_carousel_banner_wrapper, LAYOUT_VIEWLANDINGCAROUSELBANNERWRAPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_landing_category_product, LAYOUT_VIEWLANDINGCATEGORYPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_landing_category_product_wrapper, LAYOUT_VIEWLANDINGCATEGORYPRODUCTWRAPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_landing_featured_product, LAYOUT_VIEWLANDINGFEATUREDPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_landing_featured_product_title, LAYOUT_VIEWLANDINGFEATUREDPRODUCTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_landing_product_category, LAYOUT_VIEWLANDINGPRODUCTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_landing_product_category_wrapper, LAYOUT_VIEWLANDINGPRODUCTCATEGORYWRAPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_listing_completed_order, LAYOUT_VIEWORDERLISTINGCOMPLETEDORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_listing_empty, LAYOUT_VIEWORDERLISTINGEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_listing_item_order_item_thumbnail, LAYOUT_VIEWORDERLISTINGITEMORDERITEMTHUMBNAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_listing_processing_order, LAYOUT_VIEWORDERLISTINGPROCESSINGORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_listing_empty_shopping_bag, LAYOUT_VIEWPRODUCTLISTINGEMPTYSHOPPINGBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_listing_item, LAYOUT_VIEWPRODUCTLISTINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_listing_keyword, LAYOUT_VIEWPRODUCTLISTINGKEYWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_not_available_item, LAYOUT_VIEWPRODUCTNOTAVAILABLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_not_available_title, LAYOUT_VIEWPRODUCTNOTAVAILABLETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_variants, LAYOUT_VIEWPRODUCTVARIANTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_variants_list_item, LAYOUT_VIEWPRODUCTVARIANTSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_variants_list_label_item, LAYOUT_VIEWPRODUCTVARIANTSLISTLABELITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_brand_item, LAYOUT_VIEWSEARCHBRANDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_brand_title, LAYOUT_VIEWSEARCHBRANDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_category_item, LAYOUT_VIEWSEARCHCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_category_title, LAYOUT_VIEWSEARCHCATEGORYTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_product_empty, LAYOUT_VIEWSEARCHPRODUCTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_product_item, LAYOUT_VIEWSEARCHPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_product_title, LAYOUT_VIEWSEARCHPRODUCTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopping_bag_item, LAYOUT_VIEWSHOPPINGBAGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopping_bag_unavailable_header, LAYOUT_VIEWSHOPPINGBAGUNAVAILABLEHEADER);
        // This is the 85th put, filling INTERNAL_LAYOUT_ID_LOOKUP to exactly the capacity it was
        // created with. Any resource layout id not listed in this block reads back as 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopping_bag_unavailable_item, LAYOUT_VIEWSHOPPINGBAGUNAVAILABLEITEM);
    }

    /**
     * Returns a new binding for a single root view, or null when layoutId is not one of this
     * module's layouts. The resource id is first turned into an internal id. The tag is then
     * required to be non-null, the block of 50 picks a switch method, and that method checks the
     * tag and constructs the binding. The component argument is passed unchanged to the binding's
     * constructor. It throws RuntimeException for a missing tag and IllegalArgumentException for a
     * wrong one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for keys never put, so layouts from other modules give 0
        // here. They go straight to return null without touching the view, which means view is
        // only dereferenced for this module's layouts.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Internal ids are 1 to 85, so checking for a value above 0 is the same as checking for a
        // non-zero value here.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be handled here. The switch
            // methods compare it against the one exact string expected for that layout.
            final Object tag = view.getTag();
            if(tag == null) {
                // A null tag is rejected here with its own message before dispatch. Without this
                // check, the switch methods would still fail, because the literal's equals call
                // returns false for null, but they would throw IllegalArgumentException with
                // "Received: null".
                throw new RuntimeException("view must have a tag");
            }
            // Bindings are split across methods in blocks of 50 layouts
            int methodIndex = (localizedLayoutId - 1) / 50;
            // For example, view_landing_brand has internal id 54, and (54 - 1) / 50 = 1, so it
            // goes to method 1. activity_al_eshop has id 1, and (1 - 1) / 50 = 0, so it goes to
            // method 0.
            if (methodIndex == 0) {
                return internalGetViewDataBinder0(component, view, localizedLayoutId, tag);
            }
            // With internal ids capped at 85, the method index can only be 0 or 1. Any other index
            // would skip both branches and return null below.
            if (methodIndex == 1) {
                return internalGetViewDataBinder1(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for any layoutId not in INTERNAL_LAYOUT_ID_LOOKUP. Here null means "not handled
        // by this mapper" and is not an error.
        return null;
    }

    /**
     * Handles the overload that receives several root views. A null or empty array returns null at
     * once. For a layout known here, the first view's tag must be non-null or a RuntimeException
     * is thrown. Whether or not the layout is known, the method then returns null, because none of
     * this module's layouts is built through this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard comes before views[0] is read, so an empty array returns null instead of
        // throwing ArrayIndexOutOfBoundsException. In that case layoutId is never looked up.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; later entries in the array are not inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for unknown layouts and for known layouts whose first view has a tag, so no
        // binding object is ever created by this overload.
        return null;
    }

    /**
     * Builds bindings for internal ids 1 through 50. Each case returns a new binding only when the
     * tag equals that layout's exact string, and otherwise throws IllegalArgumentException naming
     * the layout and echoing the tag it received. Ids outside 1 to 50 fall through to null. The
     * method is public, so a direct caller bypasses getDataBinder's null-tag check; a null tag
     * then ends in IllegalArgumentException.
     */
    public final ViewDataBinding internalGetViewDataBinder0(DataBindingComponent component, View view, int internalId, Object tag) {
        // The case labels are compile-time int constants. Two LAYOUT_ constants with the same
        // value used in this switch would fail to compile.
        switch(internalId) {
                case  LAYOUT_ACTIVITYALESHOP: {
                    // The string literal is the receiver of equals, so a tag of any type,
                    // including a non-String object or null, simply yields false instead of
                    // throwing. String.equals matches only another String with identical
                    // characters.
                    if ("layout/activity_al_eshop_0".equals(tag)) {
                        // A new binding object is constructed on every call. Binding the same view
                        // twice through this mapper therefore yields two distinct objects.
                        return new ActivityAlEshopBindingImpl(component, view);
                    }
                    // String concatenation calls the tag's toString, so a non-String tag appears
                    // in the message in its own text form. This is the only exit for a mismatched
                    // tag in this case; there is no fallback to another layout.
                    throw new IllegalArgumentException("The tag for activity_al_eshop is invalid. Received: " + tag);
                }
                case  LAYOUT_ALESHOPACTIONBARICON: {
                    if ("layout/al_eshop_action_bar_icon_0".equals(tag)) {
                        return new AlEshopActionBarIconBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for al_eshop_action_bar_icon is invalid. Received: " + tag);
                }
                case  LAYOUT_ALESHOPDISPLAYTAG: {
                    if ("layout/al_eshop_display_tag_0".equals(tag)) {
                        return new AlEshopDisplayTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for al_eshop_display_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ALESHOPKDOLLARVIEW: {
                    if ("layout/al_eshop_k_dollar_view_0".equals(tag)) {
                        return new AlEshopKDollarViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for al_eshop_k_dollar_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ALESHOPPRODUCTDETAILMEDIA: {
                    if ("layout/al_eshop_product_detail_media_0".equals(tag)) {
                        return new AlEshopProductDetailMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for al_eshop_product_detail_media is invalid. Received: " + tag);
                }
                case  LAYOUT_ALESHOPPROMOCODEVIEW: {
                    if ("layout/al_eshop_promo_code_view_0".equals(tag)) {
                        return new AlEshopPromoCodeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for al_eshop_promo_code_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ALESHOPSTOREPRODUCTDETAILCOLLAPSINGHEADER: {
                    if ("layout/al_eshop_store_product_detail_collapsing_header_0".equals(tag)) {
                        return new AlEshopStoreProductDetailCollapsingHeaderBindingImpl(component, view);
                    }
                    // For a view inflated from a different layout, the message names the layout
                    // that was expected and prints the tag that was found. For example, passing a
                    // view tagged "layout/al_eshop_display_tag_0" with id 7 reports
                    // al_eshop_store_product_detail_collapsing_header as invalid.
                    throw new IllegalArgumentException("The tag for al_eshop_store_product_detail_collapsing_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ALESHOPSTOREPRODUCTDETAILSIZEGUIDEDIALOG: {
                    if ("layout/al_eshop_store_product_detail_size_guide_dialog_0".equals(tag)) {
                        return new AlEshopStoreProductDetailSizeGuideDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for al_eshop_store_product_detail_size_guide_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ALESHOPWEBVIEWFRAGMENT: {
                    if ("layout/al_eshop_webview_fragment_0".equals(tag)) {
                        return new AlEshopWebviewFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for al_eshop_webview_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPABOUTPAGE: {
                    if ("layout/fragment_al_eshop_about_page_0".equals(tag)) {
                        return new FragmentAlEshopAboutPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_about_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPADDCARD: {
                    if ("layout/fragment_al_eshop_add_card_0".equals(tag)) {
                        return new FragmentAlEshopAddCardBindingImpl(component, view);
                    }
                    // The tag is checked only against the layout requested by layoutId. A tag that
                    // belongs to another layout of this module is still rejected here, even though
                    // getLayoutId would recognize it.
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_add_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPBRANDLIST: {
                    if ("layout/fragment_al_eshop_brand_list_0".equals(tag)) {
                        return new FragmentAlEshopBrandListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_brand_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPCHECKOUT: {
                    if ("layout/fragment_al_eshop_checkout_0".equals(tag)) {
                        return new FragmentAlEshopCheckoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_checkout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPCHECKOUTCONTACTINFORMATION: {
                    if ("layout/fragment_al_eshop_checkout_contact_information_0".equals(tag)) {
                        return new FragmentAlEshopCheckoutContactInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_checkout_contact_information is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPCHECKOUTREMARK: {
                    if ("layout/fragment_al_eshop_checkout_remark_0".equals(tag)) {
                        return new FragmentAlEshopCheckoutRemarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_checkout_remark is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPDELIVERYSTATUS: {
                    if ("layout/fragment_al_eshop_delivery_status_0".equals(tag)) {
                        return new FragmentAlEshopDeliveryStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_delivery_status is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPFAVOURITE: {
                    if ("layout/fragment_al_eshop_favourite_0".equals(tag)) {
                        return new FragmentAlEshopFavouriteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_favourite is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPLANDING: {
                    if ("layout/fragment_al_eshop_landing_0".equals(tag)) {
                        return new FragmentAlEshopLandingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_landing is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPORDERDETAILPAGE: {
                    if ("layout/fragment_al_eshop_order_detail_page_0".equals(tag)) {
                        return new FragmentAlEshopOrderDetailPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_order_detail_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPORDERHISTORY: {
                    if ("layout/fragment_al_eshop_order_history_0".equals(tag)) {
                        return new FragmentAlEshopOrderHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_order_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPORDERSUCCESS: {
                    if ("layout/fragment_al_eshop_order_success_0".equals(tag)) {
                        return new FragmentAlEshopOrderSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_order_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPOTHERPAYMENTCARDLIST: {
                    if ("layout/fragment_al_eshop_other_payment_card_list_0".equals(tag)) {
                        return new FragmentAlEshopOtherPaymentCardListBindingImpl(component, view);
                    }
                    // The case and its literal both use the full resource name. Shortening either
                    // one makes this layout's views fail the check with IllegalArgumentException.
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_other_payment_card_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPPICKUPCODE: {
                    if ("layout/fragment_al_eshop_pick_up_code_0".equals(tag)) {
                        return new FragmentAlEshopPickUpCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_pick_up_code is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPPRODUCTDETAIL: {
                    if ("layout/fragment_al_eshop_product_detail_0".equals(tag)) {
                        return new FragmentAlEshopProductDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_product_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPPRODUCTDETAILSIZEGUIDE: {
                    if ("layout/fragment_al_eshop_product_detail_size_guide_0".equals(tag)) {
                        return new FragmentAlEshopProductDetailSizeGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_product_detail_size_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPPRODUCTLIST: {
                    if ("layout/fragment_al_eshop_product_list_0".equals(tag)) {
                        return new FragmentAlEshopProductListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_product_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPPRODUCTLISTPAGER: {
                    if ("layout/fragment_al_eshop_product_list_pager_0".equals(tag)) {
                        return new FragmentAlEshopProductListPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_product_list_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPSEARCH: {
                    if ("layout/fragment_al_eshop_search_0".equals(tag)) {
                        return new FragmentAlEshopSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPSHOPPINGBAG: {
                    if ("layout/fragment_al_eshop_shopping_bag_0".equals(tag)) {
                        return new FragmentAlEshopShoppingBagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_shopping_bag is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPTRANSACTIONDETAIL: {
                    if ("layout/fragment_al_eshop_transaction_detail_0".equals(tag)) {
                        return new FragmentAlEshopTransactionDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_transaction_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALESHOPYOUTUBEFRAGMENT: {
                    if ("layout/fragment_al_eshop_youtube_fragment_0".equals(tag)) {
                        return new FragmentAlEshopYoutubeFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_al_eshop_youtube_fragment is invalid. Received: " + tag);
                }
                // Id 32 falls in block 0 because (32 - 1) / 50 = 0. The missing al_eshop prefix
                // does not affect routing.
                case  LAYOUT_FRAGMENTDELIVERYMETHOD: {
                    if ("layout/fragment_delivery_method_0".equals(tag)) {
                        return new FragmentDeliveryMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delivery_method is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRODUCTNOTAVAILABLE: {
                    if ("layout/fragment_product_not_available_0".equals(tag)) {
                        return new FragmentProductNotAvailableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_not_available is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWALESHOPCHECKOUTPAYMENTGROUP: {
                    if ("layout/view_al_eshop_checkout_payment_group_0".equals(tag)) {
                        return new ViewAlEshopCheckoutPaymentGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_al_eshop_checkout_payment_group is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWALESHOPORDERDELIVERYHEADERREMINDER: {
                    if ("layout/view_al_eshop_order_delivery_header_reminder_0".equals(tag)) {
                        return new ViewAlEshopOrderDeliveryHeaderReminderBindingImpl(component, view);
                    }
                    // Each failed match throws inside its own case, so control never falls through
                    // to a later case. The switch's closing return null is reached only when no
                    // case matches the id.
                    throw new IllegalArgumentException("The tag for view_al_eshop_order_delivery_header_reminder is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWALESHOPORDERDELIVERYORDERCOUNT: {
                    if ("layout/view_al_eshop_order_delivery_order_count_0".equals(tag)) {
                        return new ViewAlEshopOrderDeliveryOrderCountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_al_eshop_order_delivery_order_count is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWALESHOPORDERDELIVERYSTATUSITEM: {
                    if ("layout/view_al_eshop_order_delivery_status_item_0".equals(tag)) {
                        return new ViewAlEshopOrderDeliveryStatusItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_al_eshop_order_delivery_status_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWALESHOPORDERDETAILEMPTYVIEW: {
                    if ("layout/view_al_eshop_order_detail_empty_view_0".equals(tag)) {
                        return new ViewAlEshopOrderDetailEmptyViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_al_eshop_order_detail_empty_view is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWALESHOPOTHERPAYMENTCARDITEM: {
                    if ("layout/view_al_eshop_other_payment_card_item_0".equals(tag)) {
                        return new ViewAlEshopOtherPaymentCardItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_al_eshop_other_payment_card_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWALESHOPTABLAYOUT: {
                    if ("layout/view_al_eshop_tab_layout_0".equals(tag)) {
                        return new ViewAlEshopTabLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_al_eshop_tab_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWALESHOPTABLAYOUTITEM: {
                    if ("layout/view_al_eshop_tab_layout_item_0".equals(tag)) {
                        return new ViewAlEshopTabLayoutItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_al_eshop_tab_layout_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWBRANDLISTINGITEM: {
                    if ("layout/view_brand_listing_item_0".equals(tag)) {
                        return new ViewBrandListingItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_brand_listing_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDELIVERYMETHODITEM: {
                    if ("layout/view_delivery_method_item_0".equals(tag)) {
                        return new ViewDeliveryMethodItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_delivery_method_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDELIVERYMETHODTITLE: {
                    if ("layout/view_delivery_method_title_0".equals(tag)) {
                        return new ViewDeliveryMethodTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_delivery_method_title is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWFAVOURITELISTINGITEM: {
                    if ("layout/view_favourite_listing_item_0".equals(tag)) {
                        return new ViewFavouriteListingItemBindingImpl(component, view);
                    }
                    // Id 45 computes (45 - 1) / 50 = 0, so it is served here like every id up to
                    // 50.
                    throw new IllegalArgumentException("The tag for view_favourite_listing_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWGENERICBRANDITEM: {
                    if ("layout/view_generic_brand_item_0".equals(tag)) {
                        return new ViewGenericBrandItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_generic_brand_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWGENERICCATEGORYITEM: {
                    if ("layout/view_generic_category_item_0".equals(tag)) {
                        return new ViewGenericCategoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_generic_category_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWGENERICPRODUCTITEM: {
                    if ("layout/view_generic_product_item_0".equals(tag)) {
                        return new ViewGenericProductItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_generic_product_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWGENERICPRODUCTITEMCARD: {
                    if ("layout/view_generic_product_item_card_0".equals(tag)) {
                        return new ViewGenericProductItemCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_generic_product_item_card is invalid. Received: " + tag);
                }
                // This is the last case of this method, id 50. Its successor, id 51, is handled in
                // internalGetViewDataBinder1.
                case  LAYOUT_VIEWLANDINGABOUTESHOP: {
                    if ("layout/view_landing_about_eshop_0".equals(tag)) {
                        return new ViewLandingAboutEshopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_landing_about_eshop is invalid. Received: " + tag);
                }
        }
        // Reached only when internalId is outside 1 to 50, for example 51 passed directly by a
        // caller. getDataBinder never does that, because it computes the block first.
        return null;
    }

    /**
     * Builds bindings for internal ids 51 through 85, using the same exact-tag rule and the same
     * exceptions as internalGetViewDataBinder0. Ids 1 to 50 and anything above 85 return null
     * here.
     */
    public final ViewDataBinding internalGetViewDataBinder1(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
                // This first case is id 51, where (51 - 1) / 50 = 1.
                case  LAYOUT_VIEWLANDINGABOUTESHOPFOOTER: {
                    if ("layout/view_landing_about_eshop_footer_0".equals(tag)) {
                        return new ViewLandingAboutEshopFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_landing_about_eshop_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLANDINGABOUTESHOPHEADER: {
                    if ("layout/view_landing_about_eshop_header_0".equals(tag)) {
                        return new ViewLandingAboutEshopHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_landing_about_eshop_header is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLANDINGABOUTESHOPWRAPPER: {
                    if ("layout/view_landing_about_eshop_wrapper_0".equals(tag)) {
                        return new ViewLandingAboutEshopWrapperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_landing_about_eshop_wrapper is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLANDINGBRAND: {
                    if ("layout/view_landing_brand_0".equals(tag)) {
                        return new ViewLandingBrandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_landing_brand is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLANDINGBRANDTITLE: {
                    if ("layout/view_landing_brand_title_0".equals(tag)) {
                        return new ViewLandingBrandTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_landing_brand_title is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLANDINGCAROUSELBANNER: {
                    if ("layout/view_landing_carousel_banner_0".equals(tag)) {
                        return new ViewLandingCarouselBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_landing_carousel_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLANDINGCAROUSELBANNERWRAPPER: {
                    if ("layout/view_landing_carousel_banner_wrapper_0".equals(tag)) {
                        return new ViewLandingCarouselBannerWrapperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_landing_carousel_banner_wrapper is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLANDINGCATEGORYPRODUCT: {
                    if ("layout/view_landing_category_product_0".equals(tag)) {
                        return new ViewLandingCategoryProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_landing_category_product is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLANDINGCATEGORYPRODUCTWRAPPER: {
                    if ("layout/view_landing_category_product_wrapper_0".equals(tag)) {
                        return new ViewLandingCategoryProductWrapperBindingImpl(component, view);
                    }
                    // Id 59 computes (59 - 1) / 50 = 1, so getDataBinder routes it to this method.
                    throw new IllegalArgumentException("The tag for view_landing_category_product_wrapper is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLANDINGFEATUREDPRODUCT: {
                    if ("layout/view_landing_featured_product_0".equals(tag)) {
                        return new ViewLandingFeaturedProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_landing_featured_product is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLANDINGFEATUREDPRODUCTTITLE: {
                    if ("layout/view_landing_featured_product_title_0".equals(tag)) {
                        return new ViewLandingFeaturedProductTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_landing_featured_product_title is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLANDINGPRODUCTCATEGORY: {
                    if ("layout/view_landing_product_category_0".equals(tag)) {
                        return new ViewLandingProductCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_landing_product_category is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLANDINGPRODUCTCATEGORYWRAPPER: {
                    if ("layout/view_landing_product_category_wrapper_0".equals(tag)) {
                        return new ViewLandingProductCategoryWrapperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_landing_product_category_wrapper is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWORDERLISTINGCOMPLETEDORDER: {
                    if ("layout/view_order_listing_completed_order_0".equals(tag)) {
                        return new ViewOrderListingCompletedOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_order_listing_completed_order is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWORDERLISTINGEMPTY: {
                    if ("layout/view_order_listing_empty_0".equals(tag)) {
                        return new ViewOrderListingEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_order_listing_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWORDERLISTINGITEMORDERITEMTHUMBNAIL: {
                    if ("layout/view_order_listing_item_order_item_thumbnail_0".equals(tag)) {
                        return new ViewOrderListingItemOrderItemThumbnailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_order_listing_item_order_item_thumbnail is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWORDERLISTINGPROCESSINGORDER: {
                    if ("layout/view_order_listing_processing_order_0".equals(tag)) {
                        return new ViewOrderListingProcessingOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_order_listing_processing_order is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPRODUCTLISTINGEMPTYSHOPPINGBAG: {
                    if ("layout/view_product_listing_empty_shopping_bag_0".equals(tag)) {
                        return new ViewProductListingEmptyShoppingBagBindingImpl(component, view);
                    }
                    // As in the first method, a non-matching tag throws instead of returning null.
                    // A caller of getDataBinder therefore sees null only for layouts unknown to
                    // this mapper, never for a known layout with a bad tag.
                    throw new IllegalArgumentException("The tag for view_product_listing_empty_shopping_bag is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPRODUCTLISTINGITEM: {
                    if ("layout/view_product_listing_item_0".equals(tag)) {
                        return new ViewProductListingItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_product_listing_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPRODUCTLISTINGKEYWORD: {
                    if ("layout/view_product_listing_keyword_0".equals(tag)) {
                        return new ViewProductListingKeywordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_product_listing_keyword is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPRODUCTNOTAVAILABLEITEM: {
                    if ("layout/view_product_not_available_item_0".equals(tag)) {
                        return new ViewProductNotAvailableItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_product_not_available_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPRODUCTNOTAVAILABLETITLE: {
                    if ("layout/view_product_not_available_title_0".equals(tag)) {
                        return new ViewProductNotAvailableTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_product_not_available_title is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPRODUCTVARIANTS: {
                    if ("layout/view_product_variants_0".equals(tag)) {
                        return new ViewProductVariantsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_product_variants is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPRODUCTVARIANTSLISTITEM: {
                    if ("layout/view_product_variants_list_item_0".equals(tag)) {
                        return new ViewProductVariantsListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_product_variants_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPRODUCTVARIANTSLISTLABELITEM: {
                    if ("layout/view_product_variants_list_label_item_0".equals(tag)) {
                        return new ViewProductVariantsListLabelItemBindingImpl(component, view);
                    }
                    // Id 75 computes (75 - 1) / 50 = 1, and its constant and literal must keep
                    // matching InnerLayoutIdLookup's key
                    // "layout/view_product_variants_list_label_item_0".
                    throw new IllegalArgumentException("The tag for view_product_variants_list_label_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSEARCHBRANDITEM: {
                    if ("layout/view_search_brand_item_0".equals(tag)) {
                        return new ViewSearchBrandItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_search_brand_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSEARCHBRANDTITLE: {
                    if ("layout/view_search_brand_title_0".equals(tag)) {
                        return new ViewSearchBrandTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_search_brand_title is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSEARCHCATEGORYITEM: {
                    if ("layout/view_search_category_item_0".equals(tag)) {
                        return new ViewSearchCategoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_search_category_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSEARCHCATEGORYTITLE: {
                    if ("layout/view_search_category_title_0".equals(tag)) {
                        return new ViewSearchCategoryTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_search_category_title is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSEARCHPRODUCTEMPTY: {
                    if ("layout/view_search_product_empty_0".equals(tag)) {
                        return new ViewSearchProductEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_search_product_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSEARCHPRODUCTITEM: {
                    if ("layout/view_search_product_item_0".equals(tag)) {
                        return new ViewSearchProductItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_search_product_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSEARCHPRODUCTTITLE: {
                    if ("layout/view_search_product_title_0".equals(tag)) {
                        return new ViewSearchProductTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_search_product_title is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSHOPPINGBAGITEM: {
                    if ("layout/view_shopping_bag_item_0".equals(tag)) {
                        return new ViewShoppingBagItemBindingImpl(component, view);
                    }
                    // Id 84 is the second-to-last case. Like the rest, it constructs a fresh
                    // binding per call and keeps no reference to it.
                    throw new IllegalArgumentException("The tag for view_shopping_bag_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSHOPPINGBAGUNAVAILABLEHEADER: {
                    if ("layout/view_shopping_bag_unavailable_header_0".equals(tag)) {
                        return new ViewShoppingBagUnavailableHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_shopping_bag_unavailable_header is invalid. Received: " + tag);
                }
                // This last case is id 85, the highest internal id, so this method covers 35
                // layouts in all (51 to 85).
                case  LAYOUT_VIEWSHOPPINGBAGUNAVAILABLEITEM: {
                    if ("layout/view_shopping_bag_unavailable_item_0".equals(tag)) {
                        return new ViewShoppingBagUnavailableItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_shopping_bag_unavailable_item is invalid. Received: " + tag);
                }
        }
        // Reached for ids not covered by this switch. Ids 86 to 100 would be routed here by
        // getDataBinder's arithmetic but have no case, so they would return null.
        return null;
    }

    /**
     * Converts a view tag string into its resource layout id, returning 0 for a null or unknown
     * tag. For example, "layout/view_shopping_bag_item_0" yields R.layout.view_shopping_bag_item,
     * while "layout/view_shopping_bag_item_1" is not a key and yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts a null key, so this guard is not there to avoid an exception. It answers
        // 0 before InnerLayoutIdLookup.sKeys is touched, so a null tag never triggers that class's
        // initialization.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so the ternary turns a miss
        // into 0. That matches the 0-means-absent convention INTERNAL_LAYOUT_ID_LOOKUP uses in
        // getDataBinder.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Converts a variable id into its name. The first call triggers InnerBrLookup's
     * initialization. Ids 0 to 66 resolve, and any other int, including negatives, returns null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null when the key is absent. For example, 33 gives "item" and 67
        // gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // The value is returned as found, so a null from a miss goes straight back to the caller.
        return tmpVal;
    }
}
