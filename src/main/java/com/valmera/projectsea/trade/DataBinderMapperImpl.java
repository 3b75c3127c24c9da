/*
 * Maps this module's fifteen Android layouts to their generated data-binding classes, and maps
 * view tags and binding-variable ids to layout ids and names. getDataBinder turns a layout
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the one string expected for that layout and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id through InnerLayoutIdLookup.
 * convertBrIdToString turns a numeric variable id into its name through InnerBrLookup, and
 * collectDependencies names two further mappers. The three tables are static and filled once when
 * their classes load; this code only reads them after that.
 */
package com.valmera.projectsea.trade;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.trade.databinding.ActivityTradeBindingImpl;
import com.valmera.projectsea.trade.databinding.FragmentAlResidenceTradePlatformAddItemBindingImpl;
import com.valmera.projectsea.trade.databinding.FragmentAlResidenceTradePlatformBindingImpl;
import com.valmera.projectsea.trade.databinding.FragmentAlResidenceTradePlatformContentListBindingImpl;
import com.valmera.projectsea.trade.databinding.FragmentAlResidenceTradePlatformDetailBindingImpl;
import com.valmera.projectsea.trade.databinding.FragmentAlResidenceTradePlatformListFilterBottomSheetBindingImpl;
import com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddImageItemBindingImpl;
import com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddImagePlaceholderBindingImpl;
import com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddItemEditTextBindingImpl;
import com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformAddItemOptionItemBindingImpl;
import com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformDetailBannerImageBindingImpl;
import com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformListFilterItemBindingImpl;
import com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformListLabelItemBindingImpl;
import com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformListPlaceholderItemBindingImpl;
import com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformListTradeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override answers null or 0 when the input is not one of this mapper's layouts, tags or
 * ids, rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants run from 1 to 15 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key; 0 must stay free to mean that a layout id does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYTRADE = 1;

  private static final int LAYOUT_FRAGMENTALRESIDENCETRADEPLATFORM = 2;

  private static final int LAYOUT_FRAGMENTALRESIDENCETRADEPLATFORMADDITEM = 3;

  private static final int LAYOUT_FRAGMENTALRESIDENCETRADEPLATFORMCONTENTLIST = 4;

  private static final int LAYOUT_FRAGMENTALRESIDENCETRADEPLATFORMDETAIL = 5;

  private static final int LAYOUT_FRAGMENTALRESIDENCETRADEPLATFORMLISTFILTERBOTTOMSHEET = 6;

  private static final int LAYOUT_VIEWALRESIDENCETRADEPLATFORMADDIMAGEITEM = 7;

  private static final int LAYOUT_VIEWALRESIDENCETRADEPLATFORMADDIMAGEPLACEHOLDER = 8;

  private static final int LAYOUT_VIEWALRESIDENCETRADEPLATFORMADDITEMEDITTEXT = 9;

  private static final int LAYOUT_VIEWALRESIDENCETRADEPLATFORMADDITEMOPTIONITEM = 10;

  private static final int LAYOUT_VIEWALRESIDENCETRADEPLATFORMDETAILBANNERIMAGE = 11;

  private static final int LAYOUT_VIEWALRESIDENCETRADEPLATFORMLISTFILTERITEM = 12;

  private static final int LAYOUT_VIEWALRESIDENCETRADEPLATFORMLISTLABELITEM = 13;

  private static final int LAYOUT_VIEWALRESIDENCETRADEPLATFORMLISTPLACEHOLDERITEM = 14;

  private static final int LAYOUT_VIEWALRESIDENCETRADEPLATFORMLISTTRADEITEM = 15;

  /**
   * Keys are R.layout resource ids and values are the constants above. The capacity of 15 equals
   * the number of puts below. Adding a layout takes a new constant, an entry here, a switch case
   * in getDataBinder and a tag entry in InnerLayoutIdLookup, or that layout will not bind.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put pairs one resource id with exactly one local constant, and the switch in
    // getDataBinder selects its branch by that constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade, LAYOUT_ACTIVITYTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_residence_trade_platform, LAYOUT_FRAGMENTALRESIDENCETRADEPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_residence_trade_platform_add_item, LAYOUT_FRAGMENTALRESIDENCETRADEPLATFORMADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_residence_trade_platform_content_list, LAYOUT_FRAGMENTALRESIDENCETRADEPLATFORMCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_residence_trade_platform_detail, LAYOUT_FRAGMENTALRESIDENCETRADEPLATFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_residence_trade_platform_list_filter_bottom_sheet, LAYOUT_FRAGMENTALRESIDENCETRADEPLATFORMLISTFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_residence_trade_platform_add_image_item, LAYOUT_VIEWALRESIDENCETRADEPLATFORMADDIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_residence_trade_platform_add_image_placeholder, LAYOUT_VIEWALRESIDENCETRADEPLATFORMADDIMAGEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_residence_trade_platform_add_item_edit_text, LAYOUT_VIEWALRESIDENCETRADEPLATFORMADDITEMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_residence_trade_platform_add_item_option_item, LAYOUT_VIEWALRESIDENCETRADEPLATFORMADDITEMOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_residence_trade_platform_detail_banner_image, LAYOUT_VIEWALRESIDENCETRADEPLATFORMDETAILBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_residence_trade_platform_list_filter_item, LAYOUT_VIEWALRESIDENCETRADEPLATFORMLISTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_residence_trade_platform_list_label_item, LAYOUT_VIEWALRESIDENCETRADEPLATFORMLISTLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_residence_trade_platform_list_placeholder_item, LAYOUT_VIEWALRESIDENCETRADEPLATFORMLISTPLACEHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_residence_trade_platform_list_trade_item, LAYOUT_VIEWALRESIDENCETRADEPLATFORMLISTTRADEITEM);
  }

  /**
   * Builds the binding for a single root view. Example: the id R.layout.activity_trade gives 1,
   * and a view tagged "layout/activity_trade_0" yields an ActivityTradeBindingImpl. An id from
   * another module returns null, so a caller can try another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that is not in the table, get returns its default of 0, which the check below
    // treats as not this module's layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on to the tag checks; any other id skips straight to return
    // null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The root view's tag must name the layout that was inflated; it is compared as a string in
      // each case below.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is thrown only for this module's own layouts; an untagged view for an unknown
        // layout id still gets null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: the tag must equal "layout/<layout name>_0" exactly, or an
      // IllegalArgumentException reports the layout name and the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTRADE: {
          // Calling equals on the literal means a tag that is not a String compares as false, so
          // it reaches the IllegalArgumentException rather than a cast failure.
          if ("layout/activity_trade_0".equals(tag)) {
            return new ActivityTradeBindingImpl(component, view);
          }
          // Throwing here stops a view from being bound by a class built for a different layout.
          throw new IllegalArgumentException("The tag for activity_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALRESIDENCETRADEPLATFORM: {
          if ("layout/fragment_al_residence_trade_platform_0".equals(tag)) {
            return new FragmentAlResidenceTradePlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_residence_trade_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALRESIDENCETRADEPLATFORMADDITEM: {
          if ("layout/fragment_al_residence_trade_platform_add_item_0".equals(tag)) {
            return new FragmentAlResidenceTradePlatformAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_residence_trade_platform_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALRESIDENCETRADEPLATFORMCONTENTLIST: {
          if ("layout/fragment_al_residence_trade_platform_content_list_0".equals(tag)) {
            return new FragmentAlResidenceTradePlatformContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_residence_trade_platform_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALRESIDENCETRADEPLATFORMDETAIL: {
          if ("layout/fragment_al_residence_trade_platform_detail_0".equals(tag)) {
            return new FragmentAlResidenceTradePlatformDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_residence_trade_platform_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALRESIDENCETRADEPLATFORMLISTFILTERBOTTOMSHEET: {
          if ("layout/fragment_al_residence_trade_platform_list_filter_bottom_sheet_0".equals(tag)) {
            return new FragmentAlResidenceTradePlatformListFilterBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_residence_trade_platform_list_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALRESIDENCETRADEPLATFORMADDIMAGEITEM: {
          if ("layout/view_al_residence_trade_platform_add_image_item_0".equals(tag)) {
            return new ViewAlResidenceTradePlatformAddImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_residence_trade_platform_add_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALRESIDENCETRADEPLATFORMADDIMAGEPLACEHOLDER: {
          if ("layout/view_al_residence_trade_platform_add_image_placeholder_0".equals(tag)) {
            return new ViewAlResidenceTradePlatformAddImagePlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_residence_trade_platform_add_image_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALRESIDENCETRADEPLATFORMADDITEMEDITTEXT: {
          if ("layout/view_al_residence_trade_platform_add_item_edit_text_0".equals(tag)) {
            return new ViewAlResidenceTradePlatformAddItemEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_residence_trade_platform_add_item_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALRESIDENCETRADEPLATFORMADDITEMOPTIONITEM: {
          if ("layout/view_al_residence_trade_platform_add_item_option_item_0".equals(tag)) {
            return new ViewAlResidenceTradePlatformAddItemOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_residence_trade_platform_add_item_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALRESIDENCETRADEPLATFORMDETAILBANNERIMAGE: {
          if ("layout/view_al_residence_trade_platform_detail_banner_image_0".equals(tag)) {
            return new ViewAlResidenceTradePlatformDetailBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_residence_trade_platform_detail_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALRESIDENCETRADEPLATFORMLISTFILTERITEM: {
          if ("layout/view_al_residence_trade_platform_list_filter_item_0".equals(tag)) {
            return new ViewAlResidenceTradePlatformListFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_residence_trade_platform_list_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALRESIDENCETRADEPLATFORMLISTLABELITEM: {
          if ("layout/view_al_residence_trade_platform_list_label_item_0".equals(tag)) {
            return new ViewAlResidenceTradePlatformListLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_residence_trade_platform_list_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALRESIDENCETRADEPLATFORMLISTPLACEHOLDERITEM: {
          if ("layout/view_al_residence_trade_platform_list_placeholder_item_0".equals(tag)) {
            return new ViewAlResidenceTradePlatformListPlaceholderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_residence_trade_platform_list_placeholder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALRESIDENCETRADEPLATFORMLISTTRADEITEM: {
          if ("layout/view_al_residence_trade_platform_list_trade_item_0".equals(tag)) {
            return new ViewAlResidenceTradePlatformListTradeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_residence_trade_platform_list_trade_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every constant from 1 to 15 has a case that
    // either returns or throws.
    return null;
  }

  /**
   * The overload that takes several root views for one layout. A null or empty array returns null
   * before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; it must be non-null for a known layout, or a
      // RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view falls through to
      // return null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string into a resource id. Example:
   * "layout/fragment_al_residence_trade_platform_0" gives
   * R.layout.fragment_al_residence_trade_platform, while null or an unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key; the null check below stops that null from being
    // unboxed to int, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for an id: 29 gives "item" and 59 gives "vm". Any id outside 0 to 60
   * gives null, the default of SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with two new mapper instances on each call; the initial capacity of 2
   * matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names by numeric id. There are 61 entries with keys 0 to 60 in an
   * unbroken run, and the names are in alphabetical order, so each id is the name's position in
   * that order.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 61 matches the number of puts in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(61);

    static {
      // Id 0 is reserved for "_all"; the real variable names start at 1.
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
      sKeys.put(23, "isShowBookmarkIcon");
      sKeys.put(24, "isShowDimLayer");
      sKeys.put(25, "isShowErrorText");
      sKeys.put(26, "isShowItemTag");
      sKeys.put(27, "isShowTitle40x40");
      sKeys.put(28, "isVisible");
      sKeys.put(29, "item");
      sKeys.put(30, "listener");
      sKeys.put(31, "loadingAsset");
      sKeys.put(32, "loadingAssetDefault");
      sKeys.put(33, "loadingModel");
      sKeys.put(34, "max");
      sKeys.put(35, "model");
      sKeys.put(36, "nameProduct");
      sKeys.put(37, "nameShop");
      sKeys.put(38, "nameTag");
      sKeys.put(39, "needVerify");
      sKeys.put(40, "onClickLeft");
      sKeys.put(41, "onClickRight");
      sKeys.put(42, "position");
      sKeys.put(43, "priceDiscount");
      sKeys.put(44, "priceOriginal");
      sKeys.put(45, "showStateMessage");
      sKeys.put(46, "status");
      sKeys.put(47, "tabThemeModel");
      sKeys.put(48, "text");
      sKeys.put(49, "textColor");
      sKeys.put(50, "textSize");
      sKeys.put(51, "theme");
      sKeys.put(52, "themeModel");
      sKeys.put(53, "title");
      sKeys.put(54, "titleGoToEShop");
      sKeys.put(55, "titleLeft");
      sKeys.put(56, "titleProductForYou");
      sKeys.put(57, "titleRight");
      sKeys.put(58, "titleStyle");
      sKeys.put(59, "vm");
      sKeys.put(60, "webPageModel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder. Each key here is the exact string one switch
   * case expects, mapped to that case's layout resource id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 15 equals the number of entries but is only a sizing hint; HashMap
     * grows as needed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys must match the switch literals character for character. A tag that is not listed
      // makes getLayoutId return 0.
      sKeys.put("layout/activity_trade_0", R.layout.activity_trade);
      sKeys.put("layout/fragment_al_residence_trade_platform_0", R.layout.fragment_al_residence_trade_platform);
      sKeys.put("layout/fragment_al_residence_trade_platform_add_item_0", R.layout.fragment_al_residence_trade_platform_add_item);
      sKeys.put("layout/fragment_al_residence_trade_platform_content_list_0", R.layout.fragment_al_residence_trade_platform_content_list);
      sKeys.put("layout/fragment_al_residence_trade_platform_detail_0", R.layout.fragment_al_residence_trade_platform_detail);
      sKeys.put("layout/fragment_al_residence_trade_platform_list_filter_bottom_sheet_0", R.layout.fragment_al_residence_trade_platform_list_filter_bottom_sheet);
      sKeys.put("layout/view_al_residence_trade_platform_add_image_item_0", R.layout.view_al_residence_trade_platform_add_image_item);
      sKeys.put("layout/view_al_residence_trade_platform_add_image_placeholder_0", R.layout.view_al_residence_trade_platform_add_image_placeholder);
      sKeys.put("layout/view_al_residence_trade_platform_add_item_edit_text_0", R.layout.view_al_residence_trade_platform_add_item_edit_text);
      sKeys.put("layout/view_al_residence_trade_platform_add_item_option_item_0", R.layout.view_al_residence_trade_platform_add_item_option_item);
      sKeys.put("layout/view_al_residence_trade_platform_detail_banner_image_0", R.layout.view_al_residence_trade_platform_detail_banner_image);
      sKeys.put("layout/view_al_residence_trade_platform_list_filter_item_0", R.layout.view_al_residence_trade_platform_list_filter_item);
      sKeys.put("layout/view_al_residence_trade_platform_list_label_item_0", R.layout.view_al_residence_trade_platform_list_label_item);
      sKeys.put("layout/view_al_residence_trade_platform_list_placeholder_item_0", R.layout.view_al_residence_trade_platform_list_placeholder_item);
      sKeys.put("layout/view_al_residence_trade_platform_list_trade_item_0", R.layout.view_al_residence_trade_platform_list_trade_item);
    }
  }
}
