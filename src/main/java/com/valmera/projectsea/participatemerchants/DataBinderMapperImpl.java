/*
 * Maps this module's data-binding layouts to their binding classes and answers the reverse lookups
 * made of a module mapper. getDataBinder turns a layout resource id into a small local id via
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the single tag that layout
 * accepts before building the binding. getLayoutId maps a tag string back to a layout id via
 * InnerLayoutIdLookup, and convertBrIdToString maps a property id to its name via InnerBrLookup.
 * Unknown layouts, tags and ids yield null or 0, while a known layout with a missing or unexpected
 * tag throws.
 */
package com.valmera.projectsea.participatemerchants;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.participatemerchants.databinding.ActivityMerchantBindingImpl;
import com.valmera.projectsea.participatemerchants.databinding.FragmentKdpMerchantDetailBindingImpl;
import com.valmera.projectsea.participatemerchants.databinding.FragmentKdpMerchantLandingBindingImpl;
import com.valmera.projectsea.participatemerchants.databinding.FragmentKdpMerchantListBindingImpl;
import com.valmera.projectsea.participatemerchants.databinding.ViewKdpExploreItemBindingImpl;
import com.valmera.projectsea.participatemerchants.databinding.ViewKdpMerchantCategoryItemBindingImpl;
import com.valmera.projectsea.participatemerchants.databinding.ViewKdpMerchantFeatureMerchantItemBindingImpl;
import com.valmera.projectsea.participatemerchants.databinding.ViewKdpMerchantListItemBindingImpl;
import com.valmera.projectsea.participatemerchants.databinding.ViewKdpMerchantPartnerItemBindingImpl;
import com.valmera.projectsea.participatemerchants.databinding.ViewKdpMerchantSelectedFilterOptionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
     * reads 0 as a layout this mapper does not own, so no layout may be given 0.
     */
    private static final int LAYOUT_ACTIVITYMERCHANT = 1;

    private static final int LAYOUT_FRAGMENTKDPMERCHANTDETAIL = 2;

    private static final int LAYOUT_FRAGMENTKDPMERCHANTLANDING = 3;

    private static final int LAYOUT_FRAGMENTKDPMERCHANTLIST = 4;

    private static final int LAYOUT_VIEWKDPEXPLOREITEM = 5;

    private static final int LAYOUT_VIEWKDPMERCHANTCATEGORYITEM = 6;

    private static final int LAYOUT_VIEWKDPMERCHANTFEATUREMERCHANTITEM = 7;

    private static final int LAYOUT_VIEWKDPMERCHANTLISTITEM = 8;

    private static final int LAYOUT_VIEWKDPMERCHANTPARTNERITEM = 9;

    private static final int LAYOUT_VIEWKDPMERCHANTSELECTEDFILTEROPTIONITEM = 10;

    /**
     * Keyed by R.layout id and valued by the local id that the switch in getDataBinder tests. The
     * initial capacity of 10 matches the ten entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant, LAYOUT_ACTIVITYMERCHANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_merchant_detail, LAYOUT_FRAGMENTKDPMERCHANTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_merchant_landing, LAYOUT_FRAGMENTKDPMERCHANTLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_merchant_list, LAYOUT_FRAGMENTKDPMERCHANTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kdp_explore_item, LAYOUT_VIEWKDPEXPLOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kdp_merchant_category_item, LAYOUT_VIEWKDPMERCHANTCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kdp_merchant_feature_merchant_item, LAYOUT_VIEWKDPMERCHANTFEATUREMERCHANTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kdp_merchant_list_item, LAYOUT_VIEWKDPMERCHANTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kdp_merchant_partner_item, LAYOUT_VIEWKDPMERCHANTPARTNERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kdp_merchant_selected_filter_option_item, LAYOUT_VIEWKDPMERCHANTSELECTEDFILTEROPTIONITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout id outside this module the lookup gives 0, the check fails, and the method
        // returns null without reading the tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for layouts this mapper owns. A missing tag is treated as a
            // caller error and throws a RuntimeException before any case runs.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its layout's "_0" tag. For example,
            // R.layout.view_kdp_explore_item with tag "layout/view_kdp_explore_item_1" reaches
            // case 5 and throws IllegalArgumentException, naming the tag it received.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMERCHANT: {
                    if ("layout/activity_merchant_0".equals(tag)) {
                        return new ActivityMerchantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_merchant is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTKDPMERCHANTDETAIL: {
                    if ("layout/fragment_kdp_merchant_detail_0".equals(tag)) {
                        return new FragmentKdpMerchantDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_kdp_merchant_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTKDPMERCHANTLANDING: {
                    if ("layout/fragment_kdp_merchant_landing_0".equals(tag)) {
                        return new FragmentKdpMerchantLandingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_kdp_merchant_landing is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTKDPMERCHANTLIST: {
                    if ("layout/fragment_kdp_merchant_list_0".equals(tag)) {
                        return new FragmentKdpMerchantListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_kdp_merchant_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWKDPEXPLOREITEM: {
                    if ("layout/view_kdp_explore_item_0".equals(tag)) {
                        return new ViewKdpExploreItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_kdp_explore_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWKDPMERCHANTCATEGORYITEM: {
                    if ("layout/view_kdp_merchant_category_item_0".equals(tag)) {
                        return new ViewKdpMerchantCategoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_kdp_merchant_category_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWKDPMERCHANTFEATUREMERCHANTITEM: {
                    if ("layout/view_kdp_merchant_feature_merchant_item_0".equals(tag)) {
                        return new ViewKdpMerchantFeatureMerchantItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_kdp_merchant_feature_merchant_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWKDPMERCHANTLISTITEM: {
                    if ("layout/view_kdp_merchant_list_item_0".equals(tag)) {
                        return new ViewKdpMerchantListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_kdp_merchant_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWKDPMERCHANTPARTNERITEM: {
                    if ("layout/view_kdp_merchant_partner_item_0".equals(tag)) {
                        return new ViewKdpMerchantPartnerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_kdp_merchant_partner_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWKDPMERCHANTSELECTEDFILTEROPTIONITEM: {
                    if ("layout/view_kdp_merchant_selected_filter_option_item_0".equals(tag)) {
                        return new ViewKdpMerchantSelectedFilterOptionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_kdp_merchant_selected_filter_option_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every local
        // id from 1 to 10 has a case that either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case is listed, so once the first view's tag is non-null the method ends in null
            // for every layout. Only a null tag on a known layout throws.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0, the same answer given for an unknown tag.
        if (tag == null) {
            return 0;
        }
        // HashMap.get gives null for a tag not in the table, which becomes 0. A known tag such as
        // "layout/activity_merchant_0" yields R.layout.activity_merchant, unboxed from the
        // Integer.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so any id outside 0 to 62 gives
        // null, while 30 gives "item".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 fits the two mappers added: the base-adapters library mapper and the
        // mapper in com.valmera.projectsea.base. Each call builds new instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds 63 names at ids 0 to 62, in the same case-sensitive order as BR but with its own
     * numbering over a subset of BR's 242 names. For example, item is 30 here and 123 in BR.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(63);

        static {
            // _all keeps 0 here as in BR. It is the only name with the same number in both tables,
            // because BR's entry at 1 has no entry here, which pushes every later BR number
            // higher.
            sKeys.put(0, "_all");
            sKeys.put(1, "actionbarModel");
            sKeys.put(2, "actionbarThemeModel");
            sKeys.put(3, "backgroundColorRes");
            sKeys.put(4, "badgeModel");
            sKeys.put(5, "badgeThemeModel");
            sKeys.put(6, "btnThemeModel");
            sKeys.put(7, "bundle");
            sKeys.put(8, "content");
            sKeys.put(9, "contentDescriptionLeft");
            sKeys.put(10, "contentDescriptionRight");
            sKeys.put(11, "dialogType");
            sKeys.put(12, "dimText");
            sKeys.put(13, "enable");
            sKeys.put(14, "errorText");
            sKeys.put(15, "font");
            sKeys.put(16, "fontBase");
            sKeys.put(17, "iconImageKey");
            sKeys.put(18, "imageRes");
            sKeys.put(19, "imageUrlProduct");
            sKeys.put(20, "inAppWebPageModel");
            sKeys.put(21, "isCheckedLeft");
            sKeys.put(22, "isCheckedRight");
            sKeys.put(23, "isExpanded");
            sKeys.put(24, "isFocus");
            sKeys.put(25, "isShowDimLayer");
            sKeys.put(26, "isShowErrorText");
            sKeys.put(27, "isShowItemTag");
            sKeys.put(28, "isShowTitle40x40");
            sKeys.put(29, "isVisible");
            sKeys.put(30, "item");
            sKeys.put(31, "listener");
            sKeys.put(32, "loadingAsset");
            sKeys.put(33, "loadingAssetDefault");
            sKeys.put(34, "loadingModel");
            sKeys.put(35, "max");
            sKeys.put(36, "model");
            sKeys.put(37, "nameProduct");
            sKeys.put(38, "nameShop");
            sKeys.put(39, "nameTag");
            sKeys.put(40, "needVerify");
            sKeys.put(41, "onClickLeft");
            sKeys.put(42, "onClickRight");
            sKeys.put(43, "position");
            sKeys.put(44, "priceDiscount");
            sKeys.put(45, "priceOriginal");
            sKeys.put(46, "searchBarModel");
            sKeys.put(47, "searchBarThemeModel");
            sKeys.put(48, "showStateMessage");
            sKeys.put(49, "status");
            sKeys.put(50, "text");
            sKeys.put(51, "textColor");
            sKeys.put(52, "textSize");
            sKeys.put(53, "theme");
            sKeys.put(54, "themeModel");
            sKeys.put(55, "title");
            sKeys.put(56, "titleGoToEShop");
            sKeys.put(57, "titleLeft");
            sKeys.put(58, "titleProductForYou");
            sKeys.put(59, "titleRight");
            sKeys.put(60, "titleStyle");
            sKeys.put(61, "vm");
            sKeys.put(62, "webPageModel");
        }
    }

    /**
     * Inverts the tag check in getDataBinder: each of the ten accepted tags maps back to its
     * R.layout id, and getLayoutId reads from this map.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/activity_merchant_0", R.layout.activity_merchant);
            sKeys.put("layout/fragment_kdp_merchant_detail_0", R.layout.fragment_kdp_merchant_detail);
            sKeys.put("layout/fragment_kdp_merchant_landing_0", R.layout.fragment_kdp_merchant_landing);
            sKeys.put("layout/fragment_kdp_merchant_list_0", R.layout.fragment_kdp_merchant_list);
            sKeys.put("layout/view_kdp_explore_item_0", R.layout.view_kdp_explore_item);
            sKeys.put("layout/view_kdp_merchant_category_item_0", R.layout.view_kdp_merchant_category_item);
            sKeys.put("layout/view_kdp_merchant_feature_merchant_item_0", R.layout.view_kdp_merchant_feature_merchant_item);
            sKeys.put("layout/view_kdp_merchant_list_item_0", R.layout.view_kdp_merchant_list_item);
            sKeys.put("layout/view_kdp_merchant_partner_item_0", R.layout.view_kdp_merchant_partner_item);
            // Last of the ten entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and the switch
            // also needs its tag here, or getLayoutId returns 0 for it.
            sKeys.put("layout/view_kdp_merchant_selected_filter_option_item_0", R.layout.view_kdp_merchant_selected_filter_option_item);
        }
    }
}
