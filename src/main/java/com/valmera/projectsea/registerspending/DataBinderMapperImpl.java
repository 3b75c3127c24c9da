/*
 * Turns an inflated view plus a layout resource id into the matching binding object for seven
 * layouts of this module. It also answers the reverse lookups, from a tag string to a layout id
 * and from a numeric property id to its name. A layout id is first mapped through layoutCodes to a
 * local code from 1 to 7. The view's tag is then checked against the single expected tag before
 * the binding class is built. Unknown layouts and tags yield null or 0, and collectDependencies
 * lists two further mappers. All tables are filled once in static initialisers, and no method here
 * writes to them.
 */
package com.valmera.projectsea.registerspending;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.registerspending.databinding.ActivityRegisterSpendingBindingImpl;
import com.valmera.projectsea.registerspending.databinding.FragmentRegisterSpendingLocationSelectionBindingImpl;
import com.valmera.projectsea.registerspending.databinding.FragmentUpdateInfoFormK11BindingImpl;
import com.valmera.projectsea.registerspending.databinding.ViewRegisterSpendingLocationListMallItemBindingImpl;
import com.valmera.projectsea.registerspending.databinding.ViewRegisterSpendingLocationListMerchantItemBindingImpl;
import com.valmera.projectsea.registerspending.databinding.ViewRegisterSpendingLocationListOtherPartnersHeaderItemBindingImpl;
import com.valmera.projectsea.registerspending.databinding.ViewRegisterSpendingLocationListTitleItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides five of its methods. The two nested classes
 * hold the string lookup tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. Zero must stay
   * free to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYREGISTERSPENDING = 1;

  private static final int LAYOUT_FRAGMENTREGISTERSPENDINGLOCATIONSELECTION = 2;

  private static final int LAYOUT_FRAGMENTUPDATEINFOFORMK11 = 3;

  private static final int LAYOUT_VIEWREGISTERSPENDINGLOCATIONLISTMALLITEM = 4;

  private static final int LAYOUT_VIEWREGISTERSPENDINGLOCATIONLISTMERCHANTITEM = 5;

  private static final int LAYOUT_VIEWREGISTERSPENDINGLOCATIONLISTOTHERPARTNERSHEADERITEM = 6;

  private static final int LAYOUT_VIEWREGISTERSPENDINGLOCATIONLISTTITLEITEM = 7;

  /**
   * Keyed by R.layout resource id, with the local code as value. The initial capacity of 7 matches
   * the seven puts below.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(7);

  static {
    layoutCodes.put(R.layout.activity_register_spending, LAYOUT_ACTIVITYREGISTERSPENDING);
    layoutCodes.put(R.layout.fragment_register_spending_location_selection, LAYOUT_FRAGMENTREGISTERSPENDINGLOCATIONSELECTION);
    layoutCodes.put(R.layout.fragment_update_info_form_k11, LAYOUT_FRAGMENTUPDATEINFOFORMK11);
    layoutCodes.put(R.layout.view_register_spending_location_list_mall_item, LAYOUT_VIEWREGISTERSPENDINGLOCATIONLISTMALLITEM);
    layoutCodes.put(R.layout.view_register_spending_location_list_merchant_item, LAYOUT_VIEWREGISTERSPENDINGLOCATIONLISTMERCHANTITEM);
    layoutCodes.put(R.layout.view_register_spending_location_list_other_partners_header_item, LAYOUT_VIEWREGISTERSPENDINGLOCATIONLISTOTHERPARTNERSHEADERITEM);
    layoutCodes.put(R.layout.view_register_spending_location_list_title_item, LAYOUT_VIEWREGISTERSPENDINGLOCATIONLISTTITLEITEM);
  }

  /**
   * Builds a new binding when layoutId is one of the seven layouts, and returns null otherwise.
   * For a known layout, a missing tag throws RuntimeException, and a tag that does not match
   * exactly throws IllegalArgumentException naming the tag received. Example:
   * R.layout.activity_register_spending maps to local code 1. Only the tag
   * "layout/activity_register_spending_0" then leads to ActivityRegisterSpendingBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not in the table reads as 0, which skips the whole block and returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's. Views of other layouts
      // are not required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREGISTERSPENDING: {
          // Only the _0 tag is accepted. Calling equals on the constant string means a non-String
          // tag simply fails the match.
          if ("layout/activity_register_spending_0".equals(tag)) {
            return new ActivityRegisterSpendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_spending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSPENDINGLOCATIONSELECTION: {
          if ("layout/fragment_register_spending_location_selection_0".equals(tag)) {
            return new FragmentRegisterSpendingLocationSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_spending_location_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEINFOFORMK11: {
          if ("layout/fragment_update_info_form_k11_0".equals(tag)) {
            return new FragmentUpdateInfoFormK11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_info_form_k11 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREGISTERSPENDINGLOCATIONLISTMALLITEM: {
          if ("layout/view_register_spending_location_list_mall_item_0".equals(tag)) {
            return new ViewRegisterSpendingLocationListMallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_register_spending_location_list_mall_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREGISTERSPENDINGLOCATIONLISTMERCHANTITEM: {
          if ("layout/view_register_spending_location_list_merchant_item_0".equals(tag)) {
            return new ViewRegisterSpendingLocationListMerchantItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_register_spending_location_list_merchant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREGISTERSPENDINGLOCATIONLISTOTHERPARTNERSHEADERITEM: {
          if ("layout/view_register_spending_location_list_other_partners_header_item_0".equals(tag)) {
            return new ViewRegisterSpendingLocationListOtherPartnersHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_register_spending_location_list_other_partners_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREGISTERSPENDINGLOCATIONLISTTITLEITEM: {
          if ("layout/view_register_spending_location_list_title_item_0".equals(tag)) {
            return new ViewRegisterSpendingLocationListTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_register_spending_location_list_title_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id. The switch covers codes 1 to 7, and each of its cases
    // either returns or throws.
    return null;
  }

  /**
   * Handles a layout whose content spans several root views. A null or empty array gives null. A
   * known layout whose first view has no tag throws RuntimeException. Every other case, known
   * layouts included, returns null after that tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. A null tag, or one not in InnerLayoutIdLookup,
   * gives 0; otherwise the R.layout id is returned. For example,
   * "layout/fragment_update_info_form_k11_0" gives R.layout.fragment_update_info_form_k11.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under localId in InnerBrLookup. For example, 34 gives "model". Any id
   * outside 0 to 58 gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper objects on each call. The androidx base adapters mapper
   * comes first and the base package's mapper second.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names are keyed by the numbers 0 to 58 with no gaps, sorted by character code like BR. The
   * capacity of 59 equals the entry count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
      // These numbers are local to this table. BR gives model the value 152, while this table keys
      // model at 34.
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
   * Maps each expected tag to its R.layout id. The keys are the same seven strings that
   * getDataBinder compares against, so any tag accepted there resolves here.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_register_spending_0", com.valmera.projectsea.registerspending.R.layout.activity_register_spending);
      sKeys.put("layout/fragment_register_spending_location_selection_0", com.valmera.projectsea.registerspending.R.layout.fragment_register_spending_location_selection);
      sKeys.put("layout/fragment_update_info_form_k11_0", com.valmera.projectsea.registerspending.R.layout.fragment_update_info_form_k11);
      sKeys.put("layout/view_register_spending_location_list_mall_item_0", com.valmera.projectsea.registerspending.R.layout.view_register_spending_location_list_mall_item);
      sKeys.put("layout/view_register_spending_location_list_merchant_item_0", com.valmera.projectsea.registerspending.R.layout.view_register_spending_location_list_merchant_item);
      sKeys.put("layout/view_register_spending_location_list_other_partners_header_item_0", com.valmera.projectsea.registerspending.R.layout.view_register_spending_location_list_other_partners_header_item);
      sKeys.put("layout/view_register_spending_location_list_title_item_0", com.valmera.projectsea.registerspending.R.layout.view_register_spending_location_list_title_item);
    }
  }
}
