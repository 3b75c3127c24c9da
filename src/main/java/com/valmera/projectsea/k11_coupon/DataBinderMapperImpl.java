/*
 * Resolves this module's twelve coupon layouts to their binding classes for the Android data
 * binding library. getDataBinder turns a resource layout id into a local case number 1 to 12
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching BindingImpl. getLayoutId goes the other
 * way, from that tag string back to the resource id through InnerLayoutIdLookup, and
 * convertBrIdToString maps a local property id to its name through InnerBrLookup. The two layout
 * tables and the switch cover the same twelve layouts and must stay consistent;
 * collectDependencies lists the mappers of three other modules.
 */
package com.valmera.projectsea.k11_coupon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.k11_coupon.databinding.ActivityK11CouponBindingImpl;
import com.valmera.projectsea.k11_coupon.databinding.FragmentK11CouponContentBindingImpl;
import com.valmera.projectsea.k11_coupon.databinding.FragmentK11CouponDetailDialogBindingImpl;
import com.valmera.projectsea.k11_coupon.databinding.FragmentK11CouponWalletListBindingImpl;
import com.valmera.projectsea.k11_coupon.databinding.ItemK11CouponListBindingImpl;
import com.valmera.projectsea.k11_coupon.databinding.LayoutK11CouponBirthdayBindingImpl;
import com.valmera.projectsea.k11_coupon.databinding.LayoutK11CouponMerchantQrBindingImpl;
import com.valmera.projectsea.k11_coupon.databinding.LayoutK11CouponParkingBindingImpl;
import com.valmera.projectsea.k11_coupon.databinding.LayoutK11CouponPinBindingImpl;
import com.valmera.projectsea.k11_coupon.databinding.LayoutK11CouponPromoBindingImpl;
import com.valmera.projectsea.k11_coupon.databinding.LayoutK11CouponPromoStaticBindingImpl;
import com.valmera.projectsea.k11_coupon.databinding.LayoutK11CouponQrBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id of this module to a local case number 1 to 12 for the switch in
   * getDataBinder; SparseIntArray.get yields 0 for an absent key, which is why 0 is never a case
   * number and doubles as "not one of these layouts".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Numbers must stay unique and match the case labels below; for example
    // R.layout.item_k11_coupon_list maps to 5, and case 5 builds ItemK11CouponListBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k11_coupon, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_coupon_content, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_coupon_detail_dialog, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k11_coupon_wallet_list, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_k11_coupon_list, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_k11_coupon_birthday, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_k11_coupon_merchant_qr, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_k11_coupon_parking, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_k11_coupon_pin, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_k11_coupon_promo, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_k11_coupon_promo_static, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_k11_coupon_qr, 12);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module looks up as 0, skips the whole block and reaches the null return
    // at the bottom without touching the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so untagged views of
      // unrelated layouts still get a plain null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag "layout/<layout name>_0"; any other non-null tag,
      // such as one with a different suffix, throws IllegalArgumentException quoting the received
      // tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_k11_coupon_0".equals(tag)) {
            return new ActivityK11CouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k11_coupon is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_k11_coupon_content_0".equals(tag)) {
            return new FragmentK11CouponContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_coupon_content is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_k11_coupon_detail_dialog_0".equals(tag)) {
            return new FragmentK11CouponDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_coupon_detail_dialog is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_k11_coupon_wallet_list_0".equals(tag)) {
            return new FragmentK11CouponWalletListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k11_coupon_wallet_list is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_k11_coupon_list_0".equals(tag)) {
            return new ItemK11CouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_k11_coupon_list is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/layout_k11_coupon_birthday_0".equals(tag)) {
            return new LayoutK11CouponBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_k11_coupon_birthday is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/layout_k11_coupon_merchant_qr_0".equals(tag)) {
            return new LayoutK11CouponMerchantQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_k11_coupon_merchant_qr is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/layout_k11_coupon_parking_0".equals(tag)) {
            return new LayoutK11CouponParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_k11_coupon_parking is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/layout_k11_coupon_pin_0".equals(tag)) {
            return new LayoutK11CouponPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_k11_coupon_pin is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/layout_k11_coupon_promo_0".equals(tag)) {
            return new LayoutK11CouponPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_k11_coupon_promo is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/layout_k11_coupon_promo_static_0".equals(tag)) {
            return new LayoutK11CouponPromoStaticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_k11_coupon_promo_static is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/layout_k11_coupon_qr_0".equals(tag)) {
            return new LayoutK11CouponQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_k11_coupon_qr is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since each case for a
    // known id either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag still throws for a known layout; no
      // case builds a binding from several root views, so every path that does not throw ends in
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0 rather than throwing; for example
    // "layout/layout_k11_coupon_qr_0" gives R.layout.layout_k11_coupon_qr, while the same name
    // ending in "_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, since unboxing a null from a missed lookup would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 60, so callers get null rather than an
    // exception; for example 30 gives "item" and 61 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list and new mapper instances on every call; the capacity of 3 matches the
    // three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    result.add(new nwg.kdp.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local property ids 0 to 60 and their names, a subset of the names in BR, numbered without gaps
   * in name order; the numbers differ from BR's, for example "item" is 30 here but BR.item is 123,
   * so ids from one table must not be looked up in the other.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(61);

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
      sKeys.put(9, "data");
      sKeys.put(10, "dialogType");
      sKeys.put(11, "dimText");
      sKeys.put(12, "earn");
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
      sKeys.put(46, "showStateMessage");
      sKeys.put(47, "status");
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
   * Reverse of the tag checks in getDataBinder: the same twelve tag strings, each mapped to its
   * R.layout id, so adding or renaming a layout means updating this map, INTERNAL_LAYOUT_ID_LOOKUP
   * and the switch together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Keys carry the "_0" suffix that getDataBinder requires, so a tag accepted there also
      // resolves here.
      sKeys.put("layout/activity_k11_coupon_0", R.layout.activity_k11_coupon);
      sKeys.put("layout/fragment_k11_coupon_content_0", R.layout.fragment_k11_coupon_content);
      sKeys.put("layout/fragment_k11_coupon_detail_dialog_0", R.layout.fragment_k11_coupon_detail_dialog);
      sKeys.put("layout/fragment_k11_coupon_wallet_list_0", R.layout.fragment_k11_coupon_wallet_list);
      sKeys.put("layout/item_k11_coupon_list_0", R.layout.item_k11_coupon_list);
      sKeys.put("layout/layout_k11_coupon_birthday_0", R.layout.layout_k11_coupon_birthday);
      sKeys.put("layout/layout_k11_coupon_merchant_qr_0", R.layout.layout_k11_coupon_merchant_qr);
      sKeys.put("layout/layout_k11_coupon_parking_0", R.layout.layout_k11_coupon_parking);
      sKeys.put("layout/layout_k11_coupon_pin_0", R.layout.layout_k11_coupon_pin);
      sKeys.put("layout/layout_k11_coupon_promo_0", R.layout.layout_k11_coupon_promo);
      sKeys.put("layout/layout_k11_coupon_promo_static_0", R.layout.layout_k11_coupon_promo_static);
      sKeys.put("layout/layout_k11_coupon_qr_0", R.layout.layout_k11_coupon_qr);
    }
  }
}
