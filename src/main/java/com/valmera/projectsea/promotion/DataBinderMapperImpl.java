/*
 * Turns an inflated view and a layout resource id into the matching binding object for this
 * module's thirteen layouts, and answers the reverse lookups that the data binding library asks of
 * a module mapper. getDataBinder translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local number. It then checks that the root view's tag names the same layout and constructs
 * the matching *BindingImpl. getLayoutId goes the other way, from a tag string to a resource id
 * via InnerLayoutIdLookup, and convertBrIdToString maps a bindable variable index to its name via
 * InnerBrLookup. All three tables are static and are filled in static initializers.
 */
package com.valmera.projectsea.promotion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.promotion.databinding.ActivityPromotionBindingImpl;
import com.valmera.projectsea.promotion.databinding.FragmentKdpCategoryContentBindingImpl;
import com.valmera.projectsea.promotion.databinding.FragmentKdpPartnerContentBindingImpl;
import com.valmera.projectsea.promotion.databinding.FragmentKdpPromotionContentBindingImpl;
import com.valmera.projectsea.promotion.databinding.FragmentKdpPromotionDetailBindingImpl;
import com.valmera.projectsea.promotion.databinding.FragmentKdpPromotionLandingBindingImpl;
import com.valmera.projectsea.promotion.databinding.FragmentKdpPromotionListBindingImpl;
import com.valmera.projectsea.promotion.databinding.ViewKdpLandingContentCategoryItemBindingImpl;
import com.valmera.projectsea.promotion.databinding.ViewKdpLandingContentPartnerItemBindingImpl;
import com.valmera.projectsea.promotion.databinding.ViewKdpLandingContentPromotionItemBindingImpl;
import com.valmera.projectsea.promotion.databinding.ViewKdpPromotionLandingBannerBindingImpl;
import com.valmera.projectsea.promotion.databinding.ViewKdpPromotionListItemBindingImpl;
import com.valmera.projectsea.promotion.databinding.ViewKdpPromotionSelectedFilterOptionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers lookups the same way from the shared static
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 13, and 0 is never used. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats anything not above 0 as a layout this mapper does not
   * own.
   */
  private static final int LAYOUT_ACTIVITYPROMOTION = 1;

  private static final int LAYOUT_FRAGMENTKDPCATEGORYCONTENT = 2;

  private static final int LAYOUT_FRAGMENTKDPPARTNERCONTENT = 3;

  private static final int LAYOUT_FRAGMENTKDPPROMOTIONCONTENT = 4;

  private static final int LAYOUT_FRAGMENTKDPPROMOTIONDETAIL = 5;

  private static final int LAYOUT_FRAGMENTKDPPROMOTIONLANDING = 6;

  private static final int LAYOUT_FRAGMENTKDPPROMOTIONLIST = 7;

  private static final int LAYOUT_VIEWKDPLANDINGCONTENTCATEGORYITEM = 8;

  private static final int LAYOUT_VIEWKDPLANDINGCONTENTPARTNERITEM = 9;

  private static final int LAYOUT_VIEWKDPLANDINGCONTENTPROMOTIONITEM = 10;

  private static final int LAYOUT_VIEWKDPPROMOTIONLANDINGBANNER = 11;

  private static final int LAYOUT_VIEWKDPPROMOTIONLISTITEM = 12;

  private static final int LAYOUT_VIEWKDPPROMOTIONSELECTEDFILTEROPTIONITEM = 13;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The initial capacity
   * matches the thirteen entries put below, and getDataBinder reads it to pick a switch case.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // A layout added to the module needs a line here, a constant above, a switch case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. Without the entry here, getDataBinder
    // falls through to its null return for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.promotion.R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.promotion.R.layout.fragment_kdp_category_content, LAYOUT_FRAGMENTKDPCATEGORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.promotion.R.layout.fragment_kdp_partner_content, LAYOUT_FRAGMENTKDPPARTNERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.promotion.R.layout.fragment_kdp_promotion_content, LAYOUT_FRAGMENTKDPPROMOTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.promotion.R.layout.fragment_kdp_promotion_detail, LAYOUT_FRAGMENTKDPPROMOTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.promotion.R.layout.fragment_kdp_promotion_landing, LAYOUT_FRAGMENTKDPPROMOTIONLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.promotion.R.layout.fragment_kdp_promotion_list, LAYOUT_FRAGMENTKDPPROMOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.promotion.R.layout.view_kdp_landing_content_category_item, LAYOUT_VIEWKDPLANDINGCONTENTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.promotion.R.layout.view_kdp_landing_content_partner_item, LAYOUT_VIEWKDPLANDINGCONTENTPARTNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.promotion.R.layout.view_kdp_landing_content_promotion_item, LAYOUT_VIEWKDPLANDINGCONTENTPROMOTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.promotion.R.layout.view_kdp_promotion_landing_banner, LAYOUT_VIEWKDPPROMOTIONLANDINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.promotion.R.layout.view_kdp_promotion_list_item, LAYOUT_VIEWKDPPROMOTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.promotion.R.layout.view_kdp_promotion_selected_filter_option_item, LAYOUT_VIEWKDPPROMOTIONSELECTEDFILTEROPTIONITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not a key here yields 0, which skips the whole switch and ends in the
    // null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag must be the layout's own marker string, such as
      // "layout/activity_promotion_0". A missing tag throws a plain RuntimeException rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to one exact string and either builds the binding for that view
      // or throws IllegalArgumentException naming the layout and the received tag. For example,
      // R.layout.fragment_kdp_promotion_list maps to 7; a view tagged
      // "layout/fragment_kdp_promotion_list_0" then yields a new
      // FragmentKdpPromotionListBindingImpl, and any other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPROMOTION: {
          if ("layout/activity_promotion_0".equals(tag)) {
            return new ActivityPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPCATEGORYCONTENT: {
          if ("layout/fragment_kdp_category_content_0".equals(tag)) {
            return new FragmentKdpCategoryContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_category_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPPARTNERCONTENT: {
          if ("layout/fragment_kdp_partner_content_0".equals(tag)) {
            return new FragmentKdpPartnerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_partner_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPPROMOTIONCONTENT: {
          if ("layout/fragment_kdp_promotion_content_0".equals(tag)) {
            return new FragmentKdpPromotionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_promotion_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPPROMOTIONDETAIL: {
          if ("layout/fragment_kdp_promotion_detail_0".equals(tag)) {
            return new FragmentKdpPromotionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_promotion_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPPROMOTIONLANDING: {
          if ("layout/fragment_kdp_promotion_landing_0".equals(tag)) {
            return new FragmentKdpPromotionLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_promotion_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPPROMOTIONLIST: {
          if ("layout/fragment_kdp_promotion_list_0".equals(tag)) {
            return new FragmentKdpPromotionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_promotion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKDPLANDINGCONTENTCATEGORYITEM: {
          if ("layout/view_kdp_landing_content_category_item_0".equals(tag)) {
            return new ViewKdpLandingContentCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_kdp_landing_content_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKDPLANDINGCONTENTPARTNERITEM: {
          if ("layout/view_kdp_landing_content_partner_item_0".equals(tag)) {
            return new ViewKdpLandingContentPartnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_kdp_landing_content_partner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKDPLANDINGCONTENTPROMOTIONITEM: {
          if ("layout/view_kdp_landing_content_promotion_item_0".equals(tag)) {
            return new ViewKdpLandingContentPromotionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_kdp_landing_content_promotion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKDPPROMOTIONLANDINGBANNER: {
          if ("layout/view_kdp_promotion_landing_banner_0".equals(tag)) {
            return new ViewKdpPromotionLandingBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_kdp_promotion_landing_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKDPPROMOTIONLISTITEM: {
          if ("layout/view_kdp_promotion_list_item_0".equals(tag)) {
            return new ViewKdpPromotionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_kdp_promotion_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKDPPROMOTIONSELECTEDFILTEROPTIONITEM: {
          if ("layout/view_kdp_promotion_selected_filter_option_item_0".equals(tag)) {
            return new ViewKdpPromotionSelectedFilterOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_kdp_promotion_selected_filter_option_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not register, because every value 1 to 13 has a
    // case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the resource id for a root tag, e.g. "layout/activity_promotion_0" gives
   * R.layout.activity_promotion. A null tag, or any tag missing from InnerLayoutIdLookup, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so the null check must come before unboxing; unboxing a
    // missing entry directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a bindable index, e.g. 37 gives "model". Indexes outside 0 to 66
   * give null, since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the two modules this one builds on, the library's base adapters and the
   * project's base module, so they are consulted as well. Each call builds a new list holding
   * fresh mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for bindable variable indexes 0 to 66, read by convertBrIdToString. The capacity of
   * 67 matches the number of entries, and after index 0 the names are in alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(67);

    static {
      // Index 0 holds "_all" rather than the name of a single variable.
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
      sKeys.put(25, "isList");
      sKeys.put(26, "isShowDimLayer");
      sKeys.put(27, "isShowErrorText");
      sKeys.put(28, "isShowItemTag");
      sKeys.put(29, "isShowTitle40x40");
      sKeys.put(30, "isVisible");
      sKeys.put(31, "item");
      sKeys.put(32, "listener");
      sKeys.put(33, "loadingAsset");
      sKeys.put(34, "loadingAssetDefault");
      sKeys.put(35, "loadingModel");
      sKeys.put(36, "max");
      sKeys.put(37, "model");
      sKeys.put(38, "nameProduct");
      sKeys.put(39, "nameShop");
      sKeys.put(40, "nameTag");
      sKeys.put(41, "needVerify");
      sKeys.put(42, "onClickLeft");
      sKeys.put(43, "onClickRight");
      sKeys.put(44, "position");
      sKeys.put(45, "priceDiscount");
      sKeys.put(46, "priceOriginal");
      sKeys.put(47, "searchBarModel");
      sKeys.put(48, "searchBarThemeModel");
      sKeys.put(49, "showStateMessage");
      sKeys.put(50, "status");
      sKeys.put(51, "tabThemeModel");
      sKeys.put(52, "text");
      sKeys.put(53, "textColor");
      sKeys.put(54, "textSize");
      sKeys.put(55, "theme");
      sKeys.put(56, "themeModel");
      sKeys.put(57, "title");
      sKeys.put(58, "titleGoToEShop");
      sKeys.put(59, "titleLeft");
      sKeys.put(60, "titleProductForYou");
      sKeys.put(61, "titleRight");
      sKeys.put(62, "titleStyle");
      sKeys.put(63, "vm");
      sKeys.put(64, "webPageModel");
      sKeys.put(65, "webViewDisplayModel");
      sKeys.put(66, "webViewThemeModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each key is the exact tag string a case there
   * accepts, mapped to that layout's resource id. The two tables must stay in step, or getLayoutId
   * and getDataBinder will disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_promotion_0", com.valmera.projectsea.promotion.R.layout.activity_promotion);
      sKeys.put("layout/fragment_kdp_category_content_0", com.valmera.projectsea.promotion.R.layout.fragment_kdp_category_content);
      sKeys.put("layout/fragment_kdp_partner_content_0", com.valmera.projectsea.promotion.R.layout.fragment_kdp_partner_content);
      sKeys.put("layout/fragment_kdp_promotion_content_0", com.valmera.projectsea.promotion.R.layout.fragment_kdp_promotion_content);
      sKeys.put("layout/fragment_kdp_promotion_detail_0", com.valmera.projectsea.promotion.R.layout.fragment_kdp_promotion_detail);
      sKeys.put("layout/fragment_kdp_promotion_landing_0", com.valmera.projectsea.promotion.R.layout.fragment_kdp_promotion_landing);
      sKeys.put("layout/fragment_kdp_promotion_list_0", com.valmera.projectsea.promotion.R.layout.fragment_kdp_promotion_list);
      sKeys.put("layout/view_kdp_landing_content_category_item_0", com.valmera.projectsea.promotion.R.layout.view_kdp_landing_content_category_item);
      sKeys.put("layout/view_kdp_landing_content_partner_item_0", com.valmera.projectsea.promotion.R.layout.view_kdp_landing_content_partner_item);
      sKeys.put("layout/view_kdp_landing_content_promotion_item_0", com.valmera.projectsea.promotion.R.layout.view_kdp_landing_content_promotion_item);
      sKeys.put("layout/view_kdp_promotion_landing_banner_0", com.valmera.projectsea.promotion.R.layout.view_kdp_promotion_landing_banner);
      sKeys.put("layout/view_kdp_promotion_list_item_0", com.valmera.projectsea.promotion.R.layout.view_kdp_promotion_list_item);
      sKeys.put("layout/view_kdp_promotion_selected_filter_option_item_0", com.valmera.projectsea.promotion.R.layout.view_kdp_promotion_selected_filter_option_item);
    }
  }
}
