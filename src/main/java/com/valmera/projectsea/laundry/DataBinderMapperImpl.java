/*
 * Maps this laundry module's layout resources to their binding classes, so that a view whose
 * layout root carries the expected string tag can be wrapped in the matching binding object. A
 * layout resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number from 1
 * to 16, a switch on that number picks the binding class, and the root view's tag must equal the
 * layout's tag string before the binding is built. The static tables are filled in static
 * initialisers before any method can read them, and are only read afterwards. Two nested tables
 * map in reverse: tag strings back to layout ids, and integer binding ids to property names.
 */
package com.valmera.projectsea.laundry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.laundry.databinding.ActivityLaundryBindingImpl;
import com.valmera.projectsea.laundry.databinding.FragmentAlLaundryAddressBottomSheetBindingImpl;
import com.valmera.projectsea.laundry.databinding.FragmentAlLaundryCheckoutBindingImpl;
import com.valmera.projectsea.laundry.databinding.FragmentAlLaundryLandingBindingImpl;
import com.valmera.projectsea.laundry.databinding.FragmentAlLaundryLandingFaqBindingImpl;
import com.valmera.projectsea.laundry.databinding.FragmentAlLaundryOrderHistoryDetailBindingImpl;
import com.valmera.projectsea.laundry.databinding.FragmentAlLaundryOrderHistoryListBindingImpl;
import com.valmera.projectsea.laundry.databinding.FragmentAlLaundrySelectCollectionTimeBindingImpl;
import com.valmera.projectsea.laundry.databinding.FragmentAlLaundrySelectServiceBindingImpl;
import com.valmera.projectsea.laundry.databinding.ViewAlLaundryAddressItemBindingImpl;
import com.valmera.projectsea.laundry.databinding.ViewAlLaundryOrderHistoryListEmptyBindingImpl;
import com.valmera.projectsea.laundry.databinding.ViewAlLaundryOrderHistoryListItemBindingImpl;
import com.valmera.projectsea.laundry.databinding.ViewAlLaundryOrderItemBindingImpl;
import com.valmera.projectsea.laundry.databinding.ViewAlLaundryOrderProgressStatusItemBindingImpl;
import com.valmera.projectsea.laundry.databinding.ViewAlLaundryServiceGroupItemBindingImpl;
import com.valmera.projectsea.laundry.databinding.ViewAlLaundryServiceSubItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method answers only for the 16 laundry layouts listed here; any other layout id gives null
 * or 0, and collectDependencies names the two other mappers for the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYLAUNDRY = 1;

  private static final int LAYOUT_FRAGMENTALLAUNDRYADDRESSBOTTOMSHEET = 2;

  private static final int LAYOUT_FRAGMENTALLAUNDRYCHECKOUT = 3;

  private static final int LAYOUT_FRAGMENTALLAUNDRYLANDING = 4;

  private static final int LAYOUT_FRAGMENTALLAUNDRYLANDINGFAQ = 5;

  private static final int LAYOUT_FRAGMENTALLAUNDRYORDERHISTORYDETAIL = 6;

  private static final int LAYOUT_FRAGMENTALLAUNDRYORDERHISTORYLIST = 7;

  private static final int LAYOUT_FRAGMENTALLAUNDRYSELECTCOLLECTIONTIME = 8;

  private static final int LAYOUT_FRAGMENTALLAUNDRYSELECTSERVICE = 9;

  private static final int LAYOUT_VIEWALLAUNDRYADDRESSITEM = 10;

  private static final int LAYOUT_VIEWALLAUNDRYORDERHISTORYLISTEMPTY = 11;

  private static final int LAYOUT_VIEWALLAUNDRYORDERHISTORYLISTITEM = 12;

  private static final int LAYOUT_VIEWALLAUNDRYORDERITEM = 13;

  private static final int LAYOUT_VIEWALLAUNDRYORDERPROGRESSSTATUSITEM = 14;

  private static final int LAYOUT_VIEWALLAUNDRYSERVICEGROUPITEM = 15;

  private static final int LAYOUT_VIEWALLAUNDRYSERVICESUBITEM = 16;

  /**
   * Keys are R.layout ids and values are the local numbers above. It has exactly one entry per
   * constant, so every local number from 1 to 16 has one source layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each put pairs a layout with its own constant; a layout added here also needs a constant, a
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup, or lookups for it stay
    // incomplete.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_laundry, LAYOUT_ACTIVITYLAUNDRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_laundry_address_bottom_sheet, LAYOUT_FRAGMENTALLAUNDRYADDRESSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_laundry_checkout, LAYOUT_FRAGMENTALLAUNDRYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_laundry_landing, LAYOUT_FRAGMENTALLAUNDRYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_laundry_landing_faq, LAYOUT_FRAGMENTALLAUNDRYLANDINGFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_laundry_order_history_detail, LAYOUT_FRAGMENTALLAUNDRYORDERHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_laundry_order_history_list, LAYOUT_FRAGMENTALLAUNDRYORDERHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_laundry_select_collection_time, LAYOUT_FRAGMENTALLAUNDRYSELECTCOLLECTIONTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_laundry_select_service, LAYOUT_FRAGMENTALLAUNDRYSELECTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_laundry_address_item, LAYOUT_VIEWALLAUNDRYADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_laundry_order_history_list_empty, LAYOUT_VIEWALLAUNDRYORDERHISTORYLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_laundry_order_history_list_item, LAYOUT_VIEWALLAUNDRYORDERHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_laundry_order_item, LAYOUT_VIEWALLAUNDRYORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_laundry_order_progress_status_item, LAYOUT_VIEWALLAUNDRYORDERPROGRESSSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_laundry_service_group_item, LAYOUT_VIEWALLAUNDRYSERVICEGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_laundry_service_sub_item, LAYOUT_VIEWALLAUNDRYSERVICESUBITEM);
  }

  /**
   * Builds the binding for a layout whose root is a single view, or returns null when layoutId
   * does not belong to this module. For example, R.layout.fragment_al_laundry_checkout gives 3,
   * and a view tagged "layout/fragment_al_laundry_checkout_0" yields a
   * FragmentAlLaundryCheckoutBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads as 0 here, which skips the whole block and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is checked only after the layout is known to be ours, so views from other modules'
    // layouts never hit the tag exceptions below.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails hard instead of returning null, because a
      // null result would be read as "not this module's layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string using equals on the literal, so a
      // non-String tag simply fails to match and is reported rather than cast.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNDRY: {
          // The tag must match exactly, including the "layout/" prefix and the trailing "_0"; any
          // other text, even for the same layout, falls to the exception on the next branch.
          if ("layout/activity_laundry_0".equals(tag)) {
            return new ActivityLaundryBindingImpl(component, view);
          }
          // The message includes the tag that was received, which is the quickest way to see which
          // layout variant the view really came from.
          throw new IllegalArgumentException("The tag for activity_laundry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLAUNDRYADDRESSBOTTOMSHEET: {
          if ("layout/fragment_al_laundry_address_bottom_sheet_0".equals(tag)) {
            return new FragmentAlLaundryAddressBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_laundry_address_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLAUNDRYCHECKOUT: {
          if ("layout/fragment_al_laundry_checkout_0".equals(tag)) {
            return new FragmentAlLaundryCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_laundry_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLAUNDRYLANDING: {
          if ("layout/fragment_al_laundry_landing_0".equals(tag)) {
            return new FragmentAlLaundryLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_laundry_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLAUNDRYLANDINGFAQ: {
          if ("layout/fragment_al_laundry_landing_faq_0".equals(tag)) {
            return new FragmentAlLaundryLandingFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_laundry_landing_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLAUNDRYORDERHISTORYDETAIL: {
          if ("layout/fragment_al_laundry_order_history_detail_0".equals(tag)) {
            return new FragmentAlLaundryOrderHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_laundry_order_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLAUNDRYORDERHISTORYLIST: {
          if ("layout/fragment_al_laundry_order_history_list_0".equals(tag)) {
            return new FragmentAlLaundryOrderHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_laundry_order_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLAUNDRYSELECTCOLLECTIONTIME: {
          if ("layout/fragment_al_laundry_select_collection_time_0".equals(tag)) {
            return new FragmentAlLaundrySelectCollectionTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_laundry_select_collection_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLAUNDRYSELECTSERVICE: {
          if ("layout/fragment_al_laundry_select_service_0".equals(tag)) {
            return new FragmentAlLaundrySelectServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_laundry_select_service is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALLAUNDRYADDRESSITEM: {
          if ("layout/view_al_laundry_address_item_0".equals(tag)) {
            return new ViewAlLaundryAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_laundry_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALLAUNDRYORDERHISTORYLISTEMPTY: {
          if ("layout/view_al_laundry_order_history_list_empty_0".equals(tag)) {
            return new ViewAlLaundryOrderHistoryListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_laundry_order_history_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALLAUNDRYORDERHISTORYLISTITEM: {
          if ("layout/view_al_laundry_order_history_list_item_0".equals(tag)) {
            return new ViewAlLaundryOrderHistoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_laundry_order_history_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALLAUNDRYORDERITEM: {
          if ("layout/view_al_laundry_order_item_0".equals(tag)) {
            return new ViewAlLaundryOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_laundry_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALLAUNDRYORDERPROGRESSSTATUSITEM: {
          if ("layout/view_al_laundry_order_progress_status_item_0".equals(tag)) {
            return new ViewAlLaundryOrderProgressStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_laundry_order_progress_status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALLAUNDRYSERVICEGROUPITEM: {
          if ("layout/view_al_laundry_service_group_item_0".equals(tag)) {
            return new ViewAlLaundryServiceGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_laundry_service_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALLAUNDRYSERVICESUBITEM: {
          if ("layout/view_al_laundry_service_sub_item_0".equals(tag)) {
            return new ViewAlLaundryServiceSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_laundry_service_sub_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // local number has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose content is several root views; the tag is read from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layout table as the single-view method, so the 0 for an unknown layout again
    // leads straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout this still throws when the first view has no tag, just as the
      // single-view method does.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every known layout that passes the tag check continues on to return
      // null, so none of the 16 layouts gets a binding through this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, or 0 when the tag is null or unknown. For
   * example, "layout/view_al_laundry_order_item_0" gives R.layout.view_al_laundry_order_item,
   * while "layout/view_al_laundry_order_item_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag gives 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag it does not hold; the next line turns that null into 0
    // rather than unboxing it, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a binding id, such as 32 to "item" or 62 to "vm"; an id outside 0
   * to 64 returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new two-element list on each call, listing the mappers to consult for layouts and
   * ids that this one does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the androidx data binding base adapters library, given by its full name because
    // its simple class name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the project's base package, also given by its full name to avoid the same name
    // clash; its layouts are not in this file's tables.
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding property names indexed by integer id, read only through convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Sized for the 65 ids from 0 to 64 put below, so filling it does not need to grow the array.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // Id 0 holds the name "_all", and the other ids follow in alphabetical order of their names,
      // 1 to 64, with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionbarModel");
      sKeys.put(2, "actionbarThemeModel");
      sKeys.put(3, "activityModel");
      sKeys.put(4, "activityVm");
      sKeys.put(5, "backgroundColorRes");
      sKeys.put(6, "btnThemeModel");
      sKeys.put(7, "bundle");
      sKeys.put(8, "content");
      sKeys.put(9, "contentDescriptionLeft");
      sKeys.put(10, "contentDescriptionRight");
      sKeys.put(11, "dialogType");
      sKeys.put(12, "dimText");
      sKeys.put(13, "displayText");
      sKeys.put(14, "edittextThemeModel");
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
      sKeys.put(43, "onClickLeft");
      sKeys.put(44, "onClickRight");
      sKeys.put(45, "position");
      sKeys.put(46, "priceDiscount");
      sKeys.put(47, "priceOriginal");
      sKeys.put(48, "selected");
      sKeys.put(49, "showStateMessage");
      sKeys.put(50, "status");
      sKeys.put(51, "text");
      sKeys.put(52, "textColor");
      sKeys.put(53, "textSize");
      sKeys.put(54, "theme");
      sKeys.put(55, "themeModel");
      sKeys.put(56, "title");
      sKeys.put(57, "titleGoToEShop");
      sKeys.put(58, "titleLeft");
      sKeys.put(59, "titleProductForYou");
      sKeys.put(60, "titleRight");
      sKeys.put(61, "titleStyle");
      sKeys.put(62, "vm");
      sKeys.put(63, "webPageModel");
      sKeys.put(64, "webPageModelFAQ");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: it maps each layout's tag string straight to its
   * R.layout id and is read only through getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * It holds the same 16 layouts as INTERNAL_LAYOUT_ID_LOOKUP, and each tag string equals the
     * one tested in the matching getDataBinder case.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // A tag changed here without the same change to its getDataBinder case would map to a layout
      // for which getDataBinder then rejects the view, so the two places must stay in step.
      sKeys.put("layout/activity_laundry_0", R.layout.activity_laundry);
      sKeys.put("layout/fragment_al_laundry_address_bottom_sheet_0", R.layout.fragment_al_laundry_address_bottom_sheet);
      sKeys.put("layout/fragment_al_laundry_checkout_0", R.layout.fragment_al_laundry_checkout);
      sKeys.put("layout/fragment_al_laundry_landing_0", R.layout.fragment_al_laundry_landing);
      sKeys.put("layout/fragment_al_laundry_landing_faq_0", R.layout.fragment_al_laundry_landing_faq);
      sKeys.put("layout/fragment_al_laundry_order_history_detail_0", R.layout.fragment_al_laundry_order_history_detail);
      sKeys.put("layout/fragment_al_laundry_order_history_list_0", R.layout.fragment_al_laundry_order_history_list);
      sKeys.put("layout/fragment_al_laundry_select_collection_time_0", R.layout.fragment_al_laundry_select_collection_time);
      sKeys.put("layout/fragment_al_laundry_select_service_0", R.layout.fragment_al_laundry_select_service);
      sKeys.put("layout/view_al_laundry_address_item_0", R.layout.view_al_laundry_address_item);
      sKeys.put("layout/view_al_laundry_order_history_list_empty_0", R.layout.view_al_laundry_order_history_list_empty);
      sKeys.put("layout/view_al_laundry_order_history_list_item_0", R.layout.view_al_laundry_order_history_list_item);
      sKeys.put("layout/view_al_laundry_order_item_0", R.layout.view_al_laundry_order_item);
      sKeys.put("layout/view_al_laundry_order_progress_status_item_0", R.layout.view_al_laundry_order_progress_status_item);
      sKeys.put("layout/view_al_laundry_service_group_item_0", R.layout.view_al_laundry_service_group_item);
      sKeys.put("layout/view_al_laundry_service_sub_item_0", R.layout.view_al_laundry_service_sub_item);
    }
  }
}
