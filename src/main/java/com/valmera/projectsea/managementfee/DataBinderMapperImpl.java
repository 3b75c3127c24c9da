/*
 * Maps this module's six layouts to their binding classes for the data binding library.
 * getDataBinder looks the layout resource id up in layoutIndexes to get a local index from 1 to 6.
 * It then checks the root view's tag against the expected "layout/<name>_0" string before
 * constructing the matching BindingImpl. getLayoutId works in reverse, from tag to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a property id into its name through
 * InnerBrLookup. collectDependencies lists the mappers of the base-adapter library and the base
 * module alongside this one.
 */
package com.valmera.projectsea.managementfee;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.managementfee.databinding.ActivityManagementFeeBindingImpl;
import com.valmera.projectsea.managementfee.databinding.FragmentAlManagementFeeConfirmPaymentBindingImpl;
import com.valmera.projectsea.managementfee.databinding.FragmentAlManagementFeeFlatBottomSheetBindingImpl;
import com.valmera.projectsea.managementfee.databinding.FragmentAlManagementFeeLandingBindingImpl;
import com.valmera.projectsea.managementfee.databinding.ViewAlManagementFeePropertyHeaderBindingImpl;
import com.valmera.projectsea.managementfee.databinding.ViewManagementFeeFlatItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values run from 1 to 6. SparseIntArray.get returns 0 for an absent
   * key, so 0 means the layout is not in this table, and no entry may use 0.
   */
  public static final SparseIntArray layoutIndexes;

  static {
    // The capacity of 6 matches the six puts below. These local indexes must stay in step with the
    // case labels in getDataBinder.
    layoutIndexes = new SparseIntArray(6);
    layoutIndexes.put(R.layout.activity_management_fee, 1);
    layoutIndexes.put(R.layout.fragment_al_management_fee_confirm_payment, 2);
    layoutIndexes.put(R.layout.fragment_al_management_fee_flat_bottom_sheet, 3);
    layoutIndexes.put(R.layout.fragment_al_management_fee_landing, 4);
    layoutIndexes.put(R.layout.view_al_management_fee_property_header, 5);
    layoutIndexes.put(R.layout.view_management_fee_flat_item, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_al_management_fee_landing gives 4. An unknown layout id gives
    // 0 and falls through to the null return.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view. A known layout inflated without a tag cannot be
      // checked, so the method throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout. Any other tag, including another
      // layout's tag from this module, throws IllegalArgumentException naming the expected layout
      // and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_management_fee_0".equals(tag)) {
            return new ActivityManagementFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_fee is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_al_management_fee_confirm_payment_0".equals(tag)) {
            return new FragmentAlManagementFeeConfirmPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_management_fee_confirm_payment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_al_management_fee_flat_bottom_sheet_0".equals(tag)) {
            return new FragmentAlManagementFeeFlatBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_management_fee_flat_bottom_sheet is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_al_management_fee_landing_0".equals(tag)) {
            return new FragmentAlManagementFeeLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_management_fee_landing is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/view_al_management_fee_property_header_0".equals(tag)) {
            return new ViewAlManagementFeePropertyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_management_fee_property_header is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/view_management_fee_flat_item_0".equals(tag)) {
            return new ViewManagementFeeFlatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_management_fee_flat_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIndexes. Null tells the caller this mapper has
    // no binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and only for whether it has a tag. A known layout whose first
      // view is untagged throws; otherwise the method falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module is bound from multiple root views
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. A new list with new mapper instances is
    // built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers see both cases
    // alike.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and the null check turns that into 0 instead of
    // a NullPointerException on unboxing. For example, "layout/view_management_fee_flat_item_0"
    // returns R.layout.view_management_fee_flat_item.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that is not stored, so any id below 0 or above 64
    // yields null rather than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds 65 entries with ids 0 to 64 in name order, and id 0 is kept for _all.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionbarModel");
      sKeys.put(2, "actionbarThemeModel");
      sKeys.put(3, "addressName");
      sKeys.put(4, "backgroundColorRes");
      sKeys.put(5, "btnThemeModel");
      sKeys.put(6, "bundle");
      sKeys.put(7, "content");
      sKeys.put(8, "contentDescriptionLeft");
      sKeys.put(9, "contentDescriptionRight");
      sKeys.put(10, "dialogType");
      sKeys.put(11, "dimText");
      sKeys.put(12, "displayText");
      sKeys.put(13, "edittextThemeModel");
      sKeys.put(14, "enable");
      sKeys.put(15, "errorText");
      sKeys.put(16, "estateName");
      sKeys.put(17, "font");
      sKeys.put(18, "fontBase");
      sKeys.put(19, "iconImageKey");
      sKeys.put(20, "imageRes");
      sKeys.put(21, "imageUrl");
      sKeys.put(22, "imageUrlProduct");
      sKeys.put(23, "inAppWebPageModel");
      sKeys.put(24, "isCheckedLeft");
      sKeys.put(25, "isCheckedRight");
      sKeys.put(26, "isExpanded");
      sKeys.put(27, "isFocus");
      sKeys.put(28, "isMultiFlat");
      sKeys.put(29, "isShowDimLayer");
      sKeys.put(30, "isShowErrorText");
      sKeys.put(31, "isShowItemTag");
      sKeys.put(32, "isShowTitle40x40");
      sKeys.put(33, "isVisible");
      sKeys.put(34, "item");
      sKeys.put(35, "listener");
      sKeys.put(36, "loadingAsset");
      sKeys.put(37, "loadingAssetDefault");
      sKeys.put(38, "loadingModel");
      sKeys.put(39, "max");
      sKeys.put(40, "model");
      sKeys.put(41, "nameProduct");
      sKeys.put(42, "nameShop");
      sKeys.put(43, "nameTag");
      sKeys.put(44, "needVerify");
      sKeys.put(45, "onClickLeft");
      sKeys.put(46, "onClickRight");
      sKeys.put(47, "position");
      sKeys.put(48, "priceDiscount");
      sKeys.put(49, "priceOriginal");
      sKeys.put(50, "showStateMessage");
      sKeys.put(51, "status");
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
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must be exactly the tag strings that getDataBinder accepts. Values must be the same
     * R.layout ids put into layoutIndexes, or getLayoutId and getDataBinder will disagree about a
     * layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Each line pairs one tag with its resource id. Adding a layout means adding a line here, an
      // entry in layoutIndexes and a case in getDataBinder.
      sKeys.put("layout/activity_management_fee_0", R.layout.activity_management_fee);
      sKeys.put("layout/fragment_al_management_fee_confirm_payment_0", R.layout.fragment_al_management_fee_confirm_payment);
      sKeys.put("layout/fragment_al_management_fee_flat_bottom_sheet_0", R.layout.fragment_al_management_fee_flat_bottom_sheet);
      sKeys.put("layout/fragment_al_management_fee_landing_0", R.layout.fragment_al_management_fee_landing);
      sKeys.put("layout/view_al_management_fee_property_header_0", R.layout.view_al_management_fee_property_header);
      sKeys.put("layout/view_management_fee_flat_item_0", R.layout.view_management_fee_flat_item);
    }
  }
}
