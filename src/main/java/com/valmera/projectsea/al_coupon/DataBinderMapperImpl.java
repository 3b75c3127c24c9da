/*
 * Maps this module's layout resources to their binding classes so the data binding library can
 * build a binding for an inflated view. getDataBinder first turns the resource id into a local
 * code from 1 to 15 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * the one string expected for that layout before constructing the matching binding; unknown
 * layouts yield null. getLayoutId goes the other way, from tag string to resource id, via
 * InnerLayoutIdLookup, and convertBrIdToString turns a property id into its name via
 * InnerBrLookup. collectDependencies names three more mappers that cover layouts from other
 * modules.
 */
package com.valmera.projectsea.al_coupon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_coupon.databinding.ActivityAlCouponBindingImpl;
import com.valmera.projectsea.al_coupon.databinding.FragmentAlCouponContentBindingImpl;
import com.valmera.projectsea.al_coupon.databinding.FragmentAlCouponDetailDialogBindingImpl;
import com.valmera.projectsea.al_coupon.databinding.FragmentAlCouponWalletListBindingImpl;
import com.valmera.projectsea.al_coupon.databinding.FragmentRedeemableGiftDetailBindingImpl;
import com.valmera.projectsea.al_coupon.databinding.FragmentRedeemableGiftListBindingImpl;
import com.valmera.projectsea.al_coupon.databinding.ItemAlCouponListBindingImpl;
import com.valmera.projectsea.al_coupon.databinding.ItemRedeemableBindingImpl;
import com.valmera.projectsea.al_coupon.databinding.ItemRedeemableSubItemBindingImpl;
import com.valmera.projectsea.al_coupon.databinding.LayoutAlCouponBirthdayBindingImpl;
import com.valmera.projectsea.al_coupon.databinding.LayoutAlCouponMerchantQrBindingImpl;
import com.valmera.projectsea.al_coupon.databinding.LayoutAlCouponPinBindingImpl;
import com.valmera.projectsea.al_coupon.databinding.LayoutAlCouponPromoBindingImpl;
import com.valmera.projectsea.al_coupon.databinding.LayoutAlCouponPromoStaticBindingImpl;
import com.valmera.projectsea.al_coupon.databinding.LayoutAlCouponQrBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key; 0 therefore
   * means the layout is not one of this module's, which is why getDataBinder tests for a value
   * above 0.
   */
  private static final int LAYOUT_ACTIVITYALCOUPON = 1;

  private static final int LAYOUT_FRAGMENTALCOUPONCONTENT = 2;

  private static final int LAYOUT_FRAGMENTALCOUPONDETAILDIALOG = 3;

  private static final int LAYOUT_FRAGMENTALCOUPONWALLETLIST = 4;

  private static final int LAYOUT_FRAGMENTREDEEMABLEGIFTDETAIL = 5;

  private static final int LAYOUT_FRAGMENTREDEEMABLEGIFTLIST = 6;

  private static final int LAYOUT_ITEMALCOUPONLIST = 7;

  private static final int LAYOUT_ITEMREDEEMABLE = 8;

  private static final int LAYOUT_ITEMREDEEMABLESUBITEM = 9;

  private static final int LAYOUT_LAYOUTALCOUPONBIRTHDAY = 10;

  private static final int LAYOUT_LAYOUTALCOUPONMERCHANTQR = 11;

  private static final int LAYOUT_LAYOUTALCOUPONPIN = 12;

  private static final int LAYOUT_LAYOUTALCOUPONPROMO = 13;

  private static final int LAYOUT_LAYOUTALCOUPONPROMOSTATIC = 14;

  private static final int LAYOUT_LAYOUTALCOUPONQR = 15;

  /**
   * Keyed by R.layout resource id and valued by the local codes above; sized for the 15 layouts
   * registered in the static block below and read by both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // A layout needs an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup; a
    // layout left out of this map makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_al_coupon, LAYOUT_ACTIVITYALCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_coupon_content, LAYOUT_FRAGMENTALCOUPONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_coupon_detail_dialog, LAYOUT_FRAGMENTALCOUPONDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_coupon_wallet_list, LAYOUT_FRAGMENTALCOUPONWALLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeemable_gift_detail, LAYOUT_FRAGMENTREDEEMABLEGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeemable_gift_list, LAYOUT_FRAGMENTREDEEMABLEGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_al_coupon_list, LAYOUT_ITEMALCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redeemable, LAYOUT_ITEMREDEEMABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redeemable_sub_item, LAYOUT_ITEMREDEEMABLESUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_al_coupon_birthday, LAYOUT_LAYOUTALCOUPONBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_al_coupon_merchant_qr, LAYOUT_LAYOUTALCOUPONMERCHANTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_al_coupon_pin, LAYOUT_LAYOUTALCOUPONPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_al_coupon_promo, LAYOUT_LAYOUTALCOUPONPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_al_coupon_promo_static, LAYOUT_LAYOUTALCOUPONPROMOSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_al_coupon_qr, LAYOUT_LAYOUTALCOUPONQR);
  }

  /**
   * Lists the mappers for the base adapters library and two other modules; the data binding
   * library merges these so that layouts this mapper does not recognise can be resolved by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; a new instance of each is created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    result.add(new nwg.kdp.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Worked case: layoutId R.layout.item_redeemable gives local code 8, the root tag must equal
   * "layout/item_redeemable_0", and the result is a new ItemRedeemableBindingImpl built on that
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not registered above yields 0 here, which skips straight to the null return so
    // another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so views of other modules'
      // layouts without a tag are not rejected here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null, so a
      // recognised layout inflated without its tag fails loudly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; any other tag, such as one ending in _1 instead
      // of _0, throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALCOUPON: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and reaches the throw below.
          if ("layout/activity_al_coupon_0".equals(tag)) {
            return new ActivityAlCouponBindingImpl(component, view);
          }
          // The message names the layout and includes the received tag, which helps trace which
          // inflation produced the mismatched root.
          throw new IllegalArgumentException("The tag for activity_al_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALCOUPONCONTENT: {
          if ("layout/fragment_al_coupon_content_0".equals(tag)) {
            return new FragmentAlCouponContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_coupon_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALCOUPONDETAILDIALOG: {
          if ("layout/fragment_al_coupon_detail_dialog_0".equals(tag)) {
            return new FragmentAlCouponDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_coupon_detail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALCOUPONWALLETLIST: {
          if ("layout/fragment_al_coupon_wallet_list_0".equals(tag)) {
            return new FragmentAlCouponWalletListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_coupon_wallet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMABLEGIFTDETAIL: {
          if ("layout/fragment_redeemable_gift_detail_0".equals(tag)) {
            return new FragmentRedeemableGiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeemable_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMABLEGIFTLIST: {
          if ("layout/fragment_redeemable_gift_list_0".equals(tag)) {
            return new FragmentRedeemableGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeemable_gift_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALCOUPONLIST: {
          if ("layout/item_al_coupon_list_0".equals(tag)) {
            return new ItemAlCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_al_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDEEMABLE: {
          if ("layout/item_redeemable_0".equals(tag)) {
            return new ItemRedeemableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_redeemable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDEEMABLESUBITEM: {
          if ("layout/item_redeemable_sub_item_0".equals(tag)) {
            return new ItemRedeemableSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_redeemable_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALCOUPONBIRTHDAY: {
          if ("layout/layout_al_coupon_birthday_0".equals(tag)) {
            return new LayoutAlCouponBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_al_coupon_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALCOUPONMERCHANTQR: {
          if ("layout/layout_al_coupon_merchant_qr_0".equals(tag)) {
            return new LayoutAlCouponMerchantQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_al_coupon_merchant_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALCOUPONPIN: {
          if ("layout/layout_al_coupon_pin_0".equals(tag)) {
            return new LayoutAlCouponPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_al_coupon_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALCOUPONPROMO: {
          if ("layout/layout_al_coupon_promo_0".equals(tag)) {
            return new LayoutAlCouponPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_al_coupon_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALCOUPONPROMOSTATIC: {
          if ("layout/layout_al_coupon_promo_static_0".equals(tag)) {
            return new LayoutAlCouponPromoStaticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_al_coupon_promo_static is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALCOUPONQR: {
          if ("layout/layout_al_coupon_qr_0".equals(tag)) {
            return new LayoutAlCouponQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_al_coupon_qr is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  /**
   * Same lookup as the single-view overload, but for a layout given as several root views, reading
   * the tag from the first one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view form, a registered layout whose first view lacks a tag throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes the method falls through to return
      // null for every layout here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout id, returning 0 when the tag is null or not
   * registered; for example "layout/item_redeemable_0" gives R.layout.item_redeemable.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // tmpVal stays boxed so a missing key can be told apart from a stored value; unboxing happens
    // only once it is known to be non-null.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 62 return null, as SparseArray.get does for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the 15 tag strings that getDataBinder expects, each paired with its R.layout id; a tag
   * added to a case in getDataBinder needs the same string here for getLayoutId to find it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys are the same strings the cases in getDataBinder compare against, so both directions
      // agree on each layout's tag.
      sKeys.put("layout/activity_al_coupon_0", R.layout.activity_al_coupon);
      sKeys.put("layout/fragment_al_coupon_content_0", R.layout.fragment_al_coupon_content);
      sKeys.put("layout/fragment_al_coupon_detail_dialog_0", R.layout.fragment_al_coupon_detail_dialog);
      sKeys.put("layout/fragment_al_coupon_wallet_list_0", R.layout.fragment_al_coupon_wallet_list);
      sKeys.put("layout/fragment_redeemable_gift_detail_0", R.layout.fragment_redeemable_gift_detail);
      sKeys.put("layout/fragment_redeemable_gift_list_0", R.layout.fragment_redeemable_gift_list);
      sKeys.put("layout/item_al_coupon_list_0", R.layout.item_al_coupon_list);
      sKeys.put("layout/item_redeemable_0", R.layout.item_redeemable);
      sKeys.put("layout/item_redeemable_sub_item_0", R.layout.item_redeemable_sub_item);
      sKeys.put("layout/layout_al_coupon_birthday_0", R.layout.layout_al_coupon_birthday);
      sKeys.put("layout/layout_al_coupon_merchant_qr_0", R.layout.layout_al_coupon_merchant_qr);
      sKeys.put("layout/layout_al_coupon_pin_0", R.layout.layout_al_coupon_pin);
      sKeys.put("layout/layout_al_coupon_promo_0", R.layout.layout_al_coupon_promo);
      sKeys.put("layout/layout_al_coupon_promo_static_0", R.layout.layout_al_coupon_promo_static);
      sKeys.put("layout/layout_al_coupon_qr_0", R.layout.layout_al_coupon_qr);
    }
  }

  /**
   * Names indexed by property id for convertBrIdToString; 63 entries fill ids 0 to 62 without
   * gaps, with names in character-code order, so a lookup of 63 or above returns null.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Id 0 maps to "_all", the wildcard name for a change to every property.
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
      sKeys.put(59, "viewModelCoupon");
      sKeys.put(60, "viewModelRedeemable");
      sKeys.put(61, "vm");
      sKeys.put(62, "webPageModel");
    }
  }
}
