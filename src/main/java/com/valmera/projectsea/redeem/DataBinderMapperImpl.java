/*
 * Builds data-binding objects for the redeem module's eighteen layouts. A layout resource id is
 * first turned into a small local code. The view's tag is then checked against the one tag string
 * that layout accepts, and only then is the matching binding class constructed. getLayoutId works
 * in the other direction, from a tag string to a layout resource id, through LayoutTagMap, and
 * convertBrIdToString turns a numeric binding variable id into its name through BrIdMap. All three
 * lookup tables are static, filled once when their class initializes and shared by every instance,
 * and collectDependencies hands back two further mappers, from the base-adapter library and the
 * base module, that the data binding library can also query.
 */
package com.valmera.projectsea.redeem;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.redeem.databinding.ActivityRedeemBindingImpl;
import com.valmera.projectsea.redeem.databinding.FragmentDialogGiftPromoCodeAlBindingImpl;
import com.valmera.projectsea.redeem.databinding.FragmentDialogGiftQrCodeAlBindingImpl;
import com.valmera.projectsea.redeem.databinding.FragmentDialogReadyRedeemAlBindingImpl;
import com.valmera.projectsea.redeem.databinding.FragmentGiftBottomSheetAlBindingImpl;
import com.valmera.projectsea.redeem.databinding.FragmentGiftScanQrcodeAlBindingImpl;
import com.valmera.projectsea.redeem.databinding.FragmentMyGiftAlRedeemableListBindingImpl;
import com.valmera.projectsea.redeem.databinding.FragmentMyGiftDetailAlBindingImpl;
import com.valmera.projectsea.redeem.databinding.FragmentMyGiftLandingAlBindingImpl;
import com.valmera.projectsea.redeem.databinding.FragmentRedeemableDetailAlBindingImpl;
import com.valmera.projectsea.redeem.databinding.FragmentRedeemableDetailSurveyAlBindingImpl;
import com.valmera.projectsea.redeem.databinding.FragmentRedeemableLandingAlBindingImpl;
import com.valmera.projectsea.redeem.databinding.FragmentRedeemableLandingFaqAlBindingImpl;
import com.valmera.projectsea.redeem.databinding.ViewGiftCouponItemAlBindingImpl;
import com.valmera.projectsea.redeem.databinding.ViewMyGiftAlListEmptyBindingImpl;
import com.valmera.projectsea.redeem.databinding.ViewMyGiftAlListItemBindingImpl;
import com.valmera.projectsea.redeem.databinding.ViewMyGiftAlListLoadingBindingImpl;
import com.valmera.projectsea.redeem.databinding.ViewMyGiftRedeemableItemAlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes run from 1 to 18 and are the values the switch in getDataBinder dispatches on.
   * None of them may be 0, because INTERNAL_LAYOUT_ID_LOOKUP returns 0 for a missing key and
   * getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYREDEEM = 1;

  private static final int LAYOUT_FRAGMENTDIALOGGIFTPROMOCODEAL = 2;

  private static final int LAYOUT_FRAGMENTDIALOGGIFTQRCODEAL = 3;

  private static final int LAYOUT_FRAGMENTDIALOGREADYREDEEMAL = 4;

  private static final int LAYOUT_FRAGMENTGIFTBOTTOMSHEETAL = 5;

  private static final int LAYOUT_FRAGMENTGIFTSCANQRCODEAL = 6;

  private static final int LAYOUT_FRAGMENTMYGIFTALREDEEMABLELIST = 7;

  private static final int LAYOUT_FRAGMENTMYGIFTDETAILAL = 8;

  private static final int LAYOUT_FRAGMENTMYGIFTLANDINGAL = 9;

  private static final int LAYOUT_FRAGMENTREDEEMABLEDETAILAL = 10;

  private static final int LAYOUT_FRAGMENTREDEEMABLEDETAILSURVEYAL = 11;

  private static final int LAYOUT_FRAGMENTREDEEMABLELANDINGAL = 12;

  private static final int LAYOUT_FRAGMENTREDEEMABLELANDINGFAQAL = 13;

  private static final int LAYOUT_VIEWGIFTCOUPONITEMAL = 14;

  private static final int LAYOUT_VIEWMYGIFTALLISTEMPTY = 15;

  private static final int LAYOUT_VIEWMYGIFTALLISTITEM = 16;

  private static final int LAYOUT_VIEWMYGIFTALLISTLOADING = 17;

  private static final int LAYOUT_VIEWMYGIFTREDEEMABLEITEMAL = 18;

  /**
   * Maps each R.layout id to its local code. The initial capacity of 18 equals the number of puts
   * in the static block below, so the array does not need to grow while it is filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put here must pair with a case in getDataBinder and with a tag in LayoutTagMap. A
    // layout added here but not to the switch would pass the lookup, match no case and fall
    // through to return null. A layout missing from LayoutTagMap would never be found by
    // getLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem, LAYOUT_ACTIVITYREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_gift_promo_code_al, LAYOUT_FRAGMENTDIALOGGIFTPROMOCODEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_gift_qr_code_al, LAYOUT_FRAGMENTDIALOGGIFTQRCODEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_ready_redeem_al, LAYOUT_FRAGMENTDIALOGREADYREDEEMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_bottom_sheet_al, LAYOUT_FRAGMENTGIFTBOTTOMSHEETAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_scan_qrcode_al, LAYOUT_FRAGMENTGIFTSCANQRCODEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_gift_al_redeemable_list, LAYOUT_FRAGMENTMYGIFTALREDEEMABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_gift_detail_al, LAYOUT_FRAGMENTMYGIFTDETAILAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_gift_landing_al, LAYOUT_FRAGMENTMYGIFTLANDINGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeemable_detail_al, LAYOUT_FRAGMENTREDEEMABLEDETAILAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeemable_detail_survey_al, LAYOUT_FRAGMENTREDEEMABLEDETAILSURVEYAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeemable_landing_al, LAYOUT_FRAGMENTREDEEMABLELANDINGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeemable_landing_faq_al, LAYOUT_FRAGMENTREDEEMABLELANDINGFAQAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gift_coupon_item_al, LAYOUT_VIEWGIFTCOUPONITEMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_gift_al_list_empty, LAYOUT_VIEWMYGIFTALLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_gift_al_list_item, LAYOUT_VIEWMYGIFTALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_gift_al_list_loading, LAYOUT_VIEWMYGIFTALLISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_gift_redeemable_item_al, LAYOUT_VIEWMYGIFTREDEEMABLEITEMAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. Any layout id not registered
    // above therefore skips the whole block and ends at return null, without the view being
    // touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. For such a layout, a root view with no
      // tag is an error and throws, rather than being treated as a miss the way an unknown layout
      // is.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag literal for its own layout, ending in "_0". Any other
      // non-null tag throws an IllegalArgumentException that includes the received tag. Example:
      // layoutId R.layout.activity_redeem looks up code 1 and reaches case LAYOUT_ACTIVITYREDEEM.
      // With tag "layout/activity_redeem_0" it returns a new ActivityRedeemBindingImpl built on
      // that view, while a tag of "layout/activity_redeem_1" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREDEEM: {
          // The literal is the receiver of equals, so the comparison cannot fail on the tag's
          // type; a tag that is not a String simply fails the match and reaches the throw.
          if ("layout/activity_redeem_0".equals(tag)) {
            return new ActivityRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGGIFTPROMOCODEAL: {
          if ("layout/fragment_dialog_gift_promo_code_al_0".equals(tag)) {
            return new FragmentDialogGiftPromoCodeAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_gift_promo_code_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGGIFTQRCODEAL: {
          if ("layout/fragment_dialog_gift_qr_code_al_0".equals(tag)) {
            return new FragmentDialogGiftQrCodeAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_gift_qr_code_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGREADYREDEEMAL: {
          if ("layout/fragment_dialog_ready_redeem_al_0".equals(tag)) {
            return new FragmentDialogReadyRedeemAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_ready_redeem_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTBOTTOMSHEETAL: {
          if ("layout/fragment_gift_bottom_sheet_al_0".equals(tag)) {
            return new FragmentGiftBottomSheetAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_bottom_sheet_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTSCANQRCODEAL: {
          if ("layout/fragment_gift_scan_qrcode_al_0".equals(tag)) {
            return new FragmentGiftScanQrcodeAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_scan_qrcode_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGIFTALREDEEMABLELIST: {
          if ("layout/fragment_my_gift_al_redeemable_list_0".equals(tag)) {
            return new FragmentMyGiftAlRedeemableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_gift_al_redeemable_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGIFTDETAILAL: {
          if ("layout/fragment_my_gift_detail_al_0".equals(tag)) {
            return new FragmentMyGiftDetailAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_gift_detail_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGIFTLANDINGAL: {
          if ("layout/fragment_my_gift_landing_al_0".equals(tag)) {
            return new FragmentMyGiftLandingAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_gift_landing_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMABLEDETAILAL: {
          if ("layout/fragment_redeemable_detail_al_0".equals(tag)) {
            return new FragmentRedeemableDetailAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeemable_detail_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMABLEDETAILSURVEYAL: {
          if ("layout/fragment_redeemable_detail_survey_al_0".equals(tag)) {
            return new FragmentRedeemableDetailSurveyAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeemable_detail_survey_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMABLELANDINGAL: {
          if ("layout/fragment_redeemable_landing_al_0".equals(tag)) {
            return new FragmentRedeemableLandingAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeemable_landing_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMABLELANDINGFAQAL: {
          if ("layout/fragment_redeemable_landing_faq_al_0".equals(tag)) {
            return new FragmentRedeemableLandingFaqAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeemable_landing_faq_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGIFTCOUPONITEMAL: {
          if ("layout/view_gift_coupon_item_al_0".equals(tag)) {
            return new ViewGiftCouponItemAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gift_coupon_item_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYGIFTALLISTEMPTY: {
          if ("layout/view_my_gift_al_list_empty_0".equals(tag)) {
            return new ViewMyGiftAlListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_gift_al_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYGIFTALLISTITEM: {
          if ("layout/view_my_gift_al_list_item_0".equals(tag)) {
            return new ViewMyGiftAlListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_gift_al_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYGIFTALLISTLOADING: {
          if ("layout/view_my_gift_al_list_loading_0".equals(tag)) {
            return new ViewMyGiftAlListLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_gift_al_list_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYGIFTREDEEMABLEITEMAL: {
          if ("layout/view_my_gift_redeemable_item_al_0".equals(tag)) {
            return new ViewMyGiftRedeemableItemAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_gift_redeemable_item_al is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Each of the eighteen
    // local codes has a case that either returns a binding or throws, so a known layout never
    // arrives here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup is done. This guard is what makes the
    // views[0] read below safe from an index or null-array error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-means-unknown rule as the single-view getDataBinder.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only for a known layout. A missing tag throws,
      // while a present tag gives the same null result as an unknown layout, so this overload
      // never builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No merged layouts in this module, so there is nothing to bind here
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unregistered tag produces, so callers can treat 0 as
    // "no layout" in both cases.
    if (tag == null) {
      return 0;
    }
    // The result is unboxed only after the null check, so a tag absent from the map yields 0
    // instead of a NullPointerException. Example: "layout/view_my_gift_al_list_item_0" yields
    // R.layout.view_my_gift_al_list_item, which the single-view getDataBinder then maps to local
    // code 16.
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put. Any localId outside 0 to 61
    // therefore gives null, while 28 gives "item" and 58 gives "vm".
    String tmpVal = BrIdMap.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 fits exactly the two mappers added below. Each call creates fresh mapper
    // instances rather than returning a shared list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapter library's mapper is added first and the base module's mapper second; the
    // list keeps that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the name for every binding variable id from 0 to 61, one entry per id with no gaps, and
   * id 0 is "_all". The capacity of 62 equals the number of puts, and the static block runs the
   * first time the class is used, so the table is complete before convertBrIdToString first reads
   * it.
   */
  public static class BrIdMap {
    public static final SparseArray<String> brNames = new SparseArray<String>(62);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "actionbarModel");
      brNames.put(2, "actionbarThemeModel");
      brNames.put(3, "backgroundColorRes");
      brNames.put(4, "btnThemeModel");
      brNames.put(5, "bundle");
      brNames.put(6, "content");
      brNames.put(7, "contentDescriptionLeft");
      brNames.put(8, "contentDescriptionRight");
      brNames.put(9, "dialogType");
      brNames.put(10, "dimText");
      brNames.put(11, "enable");
      brNames.put(12, "errorText");
      brNames.put(13, "font");
      brNames.put(14, "fontBase");
      brNames.put(15, "iconImageKey");
      brNames.put(16, "imageRes");
      brNames.put(17, "imageUrlProduct");
      brNames.put(18, "inAppWebPageModel");
      brNames.put(19, "isCheckedLeft");
      brNames.put(20, "isCheckedRight");
      brNames.put(21, "isExpanded");
      brNames.put(22, "isFocus");
      brNames.put(23, "isShowDimLayer");
      brNames.put(24, "isShowErrorText");
      brNames.put(25, "isShowItemTag");
      brNames.put(26, "isShowTitle40x40");
      brNames.put(27, "isVisible");
      brNames.put(28, "item");
      brNames.put(29, "listener");
      brNames.put(30, "loadingAsset");
      brNames.put(31, "loadingAssetDefault");
      brNames.put(32, "loadingModel");
      brNames.put(33, "max");
      brNames.put(34, "model");
      brNames.put(35, "nameProduct");
      brNames.put(36, "nameShop");
      brNames.put(37, "nameTag");
      brNames.put(38, "needVerify");
      brNames.put(39, "onClickLeft");
      brNames.put(40, "onClickRight");
      brNames.put(41, "position");
      brNames.put(42, "priceDiscount");
      brNames.put(43, "priceOriginal");
      brNames.put(44, "showStateMessage");
      brNames.put(45, "status");
      brNames.put(46, "tabThemeModel");
      brNames.put(47, "text");
      brNames.put(48, "textColor");
      brNames.put(49, "textSize");
      brNames.put(50, "theme");
      brNames.put(51, "themeModel");
      brNames.put(52, "title");
      brNames.put(53, "titleGoToEShop");
      brNames.put(54, "titleLeft");
      brNames.put(55, "titleProductForYou");
      brNames.put(56, "titleRight");
      brNames.put(57, "titleStyle");
      brNames.put(58, "vm");
      brNames.put(59, "webPageModel");
      brNames.put(60, "webPageModelFAQ");
      brNames.put(61, "webPageModelSurvey");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each tag string maps to the layout resource id
   * whose case expects that same tag. The keys must stay identical to those literals, otherwise
   * getLayoutId could return a layout id whose tag getDataBinder then rejects with an
   * IllegalArgumentException.
   */
  public static class LayoutTagMap {
    /**
     * The initial capacity of 18 matches the eighteen entries below; the HashMap's default load
     * factor still decides when it resizes.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(18);
    static {
      // Every key follows the pattern "layout/<layout name>_0", and that "_0" suffix is the only
      // one getDataBinder accepts for any layout.
      layoutIdByTag.put("layout/activity_redeem_0", R.layout.activity_redeem);
      layoutIdByTag.put("layout/fragment_dialog_gift_promo_code_al_0", R.layout.fragment_dialog_gift_promo_code_al);
      layoutIdByTag.put("layout/fragment_dialog_gift_qr_code_al_0", R.layout.fragment_dialog_gift_qr_code_al);
      layoutIdByTag.put("layout/fragment_dialog_ready_redeem_al_0", R.layout.fragment_dialog_ready_redeem_al);
      layoutIdByTag.put("layout/fragment_gift_bottom_sheet_al_0", R.layout.fragment_gift_bottom_sheet_al);
      layoutIdByTag.put("layout/fragment_gift_scan_qrcode_al_0", R.layout.fragment_gift_scan_qrcode_al);
      layoutIdByTag.put("layout/fragment_my_gift_al_redeemable_list_0", R.layout.fragment_my_gift_al_redeemable_list);
      layoutIdByTag.put("layout/fragment_my_gift_detail_al_0", R.layout.fragment_my_gift_detail_al);
      layoutIdByTag.put("layout/fragment_my_gift_landing_al_0", R.layout.fragment_my_gift_landing_al);
      layoutIdByTag.put("layout/fragment_redeemable_detail_al_0", R.layout.fragment_redeemable_detail_al);
      layoutIdByTag.put("layout/fragment_redeemable_detail_survey_al_0", R.layout.fragment_redeemable_detail_survey_al);
      layoutIdByTag.put("layout/fragment_redeemable_landing_al_0", R.layout.fragment_redeemable_landing_al);
      layoutIdByTag.put("layout/fragment_redeemable_landing_faq_al_0", R.layout.fragment_redeemable_landing_faq_al);
      layoutIdByTag.put("layout/view_gift_coupon_item_al_0", R.layout.view_gift_coupon_item_al);
      layoutIdByTag.put("layout/view_my_gift_al_list_empty_0", R.layout.view_my_gift_al_list_empty);
      layoutIdByTag.put("layout/view_my_gift_al_list_item_0", R.layout.view_my_gift_al_list_item);
      layoutIdByTag.put("layout/view_my_gift_al_list_loading_0", R.layout.view_my_gift_al_list_loading);
      layoutIdByTag.put("layout/view_my_gift_redeemable_item_al_0", R.layout.view_my_gift_redeemable_item_al);
    }
  }
}
