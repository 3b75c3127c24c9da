/*
 * Maps this module's layout resources to binding classes and back. A layout id becomes a local
 * index from 1 to 11. The root view's tag is then checked against the expected "layout/<name>_0"
 * string, and the matching BindingImpl is built. An unlisted layout yields null, while a missing
 * or wrong tag throws. getLayoutId and convertBrIdToString do the reverse lookups through two
 * nested tables, and collectDependencies returns three further mappers.
 */
package com.valmera.projectsea.kdp_coupon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdp_coupon.databinding.ActivityKdpCouponBindingImpl;
import com.valmera.projectsea.kdp_coupon.databinding.FragmentCouponContentBindingImpl;
import com.valmera.projectsea.kdp_coupon.databinding.FragmentCouponDetailDialogBindingImpl;
import com.valmera.projectsea.kdp_coupon.databinding.FragmentCouponWalletListBindingImpl;
import com.valmera.projectsea.kdp_coupon.databinding.ItemCouponListBindingImpl;
import com.valmera.projectsea.kdp_coupon.databinding.LayoutCouponBirthdayBindingImpl;
import com.valmera.projectsea.kdp_coupon.databinding.LayoutCouponMerchantQrBindingImpl;
import com.valmera.projectsea.kdp_coupon.databinding.LayoutCouponPinBindingImpl;
import com.valmera.projectsea.kdp_coupon.databinding.LayoutCouponPromoBindingImpl;
import com.valmera.projectsea.kdp_coupon.databinding.LayoutCouponPromoStaticBindingImpl;
import com.valmera.projectsea.kdp_coupon.databinding.LayoutCouponQrBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local values start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder uses that 0 to detect an unlisted layout; capacity 11 matches the eleven
   * entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kdp_coupon, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_content, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_detail_dialog, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_wallet_list, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_list, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_birthday, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_merchant_qr, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_pin, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_promo, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_promo_static, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_qr, 11);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.layout_coupon_qr this gives 11; for any layout not put above it gives 0, and
    // the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose view has no tag cannot be matched to a binding, so this throws
      // rather than returning null as an unlisted layout does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's _0 tag; any other tag, including one for a
      // different listed layout, throws IllegalArgumentException naming the received value.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_kdp_coupon_0".equals(tag)) {
            return new ActivityKdpCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kdp_coupon is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_coupon_content_0".equals(tag)) {
            return new FragmentCouponContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_content is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_coupon_detail_dialog_0".equals(tag)) {
            return new FragmentCouponDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_detail_dialog is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_coupon_wallet_list_0".equals(tag)) {
            return new FragmentCouponWalletListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_wallet_list is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/item_coupon_list_0".equals(tag)) {
            return new ItemCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_list is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/layout_coupon_birthday_0".equals(tag)) {
            return new LayoutCouponBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_birthday is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/layout_coupon_merchant_qr_0".equals(tag)) {
            return new LayoutCouponMerchantQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_merchant_qr is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/layout_coupon_pin_0".equals(tag)) {
            return new LayoutCouponPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_pin is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/layout_coupon_promo_0".equals(tag)) {
            return new LayoutCouponPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_promo is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/layout_coupon_promo_static_0".equals(tag)) {
            return new LayoutCouponPromoStaticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_promo_static is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/layout_coupon_qr_0".equals(tag)) {
            return new LayoutCouponQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_qr is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unlisted layout id; every listed id either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    // This multi-view overload builds no binding: for a listed layout it only checks that the
    // first view has a tag, and it returns null on every other path.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag; the check turns that into 0 instead of failing
    // while unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 60 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; they are returned for data binding to use
    // alongside this one for layouts and ids this class does not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    result.add(new nwg.kdp.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names indexed by local id 0 to 60 in ASCII order. This numbering is the module's own
   * and does not follow the values in the BR class of this package.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 61 equals the number of entries put below, ids 0 through 60.
     */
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
   * Reverse of the tag check in getDataBinder: each expected root tag maps back to its layout
   * resource id, which getLayoutId returns.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Keys are the same strings the switch in getDataBinder compares against, so a tag is found
      // here exactly when a case there accepts it.
      sKeys.put("layout/activity_kdp_coupon_0", R.layout.activity_kdp_coupon);
      sKeys.put("layout/fragment_coupon_content_0", R.layout.fragment_coupon_content);
      sKeys.put("layout/fragment_coupon_detail_dialog_0", R.layout.fragment_coupon_detail_dialog);
      sKeys.put("layout/fragment_coupon_wallet_list_0", R.layout.fragment_coupon_wallet_list);
      sKeys.put("layout/item_coupon_list_0", R.layout.item_coupon_list);
      sKeys.put("layout/layout_coupon_birthday_0", R.layout.layout_coupon_birthday);
      sKeys.put("layout/layout_coupon_merchant_qr_0", R.layout.layout_coupon_merchant_qr);
      sKeys.put("layout/layout_coupon_pin_0", R.layout.layout_coupon_pin);
      sKeys.put("layout/layout_coupon_promo_0", R.layout.layout_coupon_promo);
      sKeys.put("layout/layout_coupon_promo_static_0", R.layout.layout_coupon_promo_static);
      sKeys.put("layout/layout_coupon_qr_0", R.layout.layout_coupon_qr);
    }
  }
}
