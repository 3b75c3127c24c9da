/*
 * Lets androidx data binding create the binding class for the activity_kdp_redeem_code layout, and
 * answers lookups of layout tags and property names. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local code. The root view's tag is then checked against the
 * expected tag string, and only a match yields ActivityKdpRedeemCodeBindingImpl. Any other layout
 * returns null, and collectDependencies lists three further mappers.
 */
package com.valmera.projectsea.kdp_redeem_code;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdp_redeem_code.databinding.ActivityKdpRedeemCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYKDPREDEEMCODE = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.kdp_redeem_code.R.layout.activity_kdp_redeem_code, LAYOUT_ACTIVITYKDPREDEEMCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so any other layout gives 0, fails the > 0
    // test and falls through to null. Local codes therefore start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagged root is required for a known layout, so a missing tag throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYKDPREDEEMCODE: {
          // Only this exact tag string is accepted. Any other tag on a view for this layout
          // throws, with the received tag in the message.
          if ("layout/activity_kdp_redeem_code_0".equals(tag)) {
            return new ActivityKdpRedeemCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kdp_redeem_code is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For the known layout only the presence of the tag is checked. No case builds a binding from
    // several root views, so this overload returns null even when the tag is present.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0, the same result an unknown tag gives below.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_kdp_redeem_code_0" maps to R.layout.activity_kdp_redeem_code,
    // and any other string is absent and yields 0. The Integer is unboxed only when it is
    // non-null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids follow InnerBrLookup's own numbering, so 1 gives "actionbarModel". An id outside 0 to 58
    // returns null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below, and new instances are created on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base_compose.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * A capacity of 59 fits keys 0 to 58, one per name, in case-sensitive alphabetical order.
     * These ids differ from the BR constants, where actionbarModel is 4.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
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

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This is the reverse of the tag check in getDataBinder: the same tag string resolves back
      // to the layout resource id.
      sKeys.put("layout/activity_kdp_redeem_code_0", com.valmera.projectsea.kdp_redeem_code.R.layout.activity_kdp_redeem_code);
    }
  }
}
