/*
 * Picks the data-binding class to build for a layout in this module and translates between layout
 * tags, layout resource ids and binding property names. getDataBinder first turns the framework's
 * layout id into a local index from 1 to 18 through layoutIndexes. It then checks the root view's
 * tag against the expected "layout/<name>_0" string before building the matching binding; ids it
 * does not know give null. getLayoutId goes the other way, from a tag string to a layout id,
 * through InnerLayoutIdLookup, while convertBrIdToString turns a numeric property id into its name
 * through InnerBrLookup. The tables are filled in static initializers when each class first loads,
 * and collectDependencies names two further mappers for layouts and properties held elsewhere.
 */
package com.valmera.projectsea.kdpinstantearn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdpinstantearn.databinding.ActivityKdpInstantEarnBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.FragmentKdpInstantEarnAddCardBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.FragmentKdpInstantEarnAddSuccessBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.FragmentKdpInstantEarnAddTypeBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.FragmentKdpInstantEarnDetailBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.FragmentKdpInstantEarnInfoBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.FragmentKdpInstantEarnListBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.FragmentKdpInstantEarnPreloadingBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.FragmentKdpInstantEarnStripePaymentCheckBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.ItemKdpInstantEarnListCardBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.ItemKdpInstantEarnListEmptyBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.ItemKdpInstantEarnListMerchantBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.ItemKdpInstantEarnListMerchantHeaderBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.ItemKdpInstantEarnListOctopusCardBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.ItemKdpInstantEarnListPromotionBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.ViewCardItemMaskedBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.ViewCardItemMaskedDetailBindingImpl;
import com.valmera.projectsea.kdpinstantearn.databinding.ViewKdpInstantEarnAddTypeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's eighteen layouts; instances have no fields of their own, so every
 * result depends only on the static tables and the arguments passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to its local index used in getDataBinder.
  public static final SparseIntArray layoutIndexes = new SparseIntArray(18);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
    // mean "not a layout of this module". The initial capacity of 18 equals the number of entries.
    // Each index here must match the case of the same number in the single-view getDataBinder, or
    // the wrong binding class would be paired with a layout.
    layoutIndexes.put(R.layout.activity_kdp_instant_earn, 1);
    layoutIndexes.put(R.layout.fragment_kdp_instant_earn_add_card, 2);
    layoutIndexes.put(R.layout.fragment_kdp_instant_earn_add_success, 3);
    layoutIndexes.put(R.layout.fragment_kdp_instant_earn_add_type, 4);
    layoutIndexes.put(R.layout.fragment_kdp_instant_earn_detail, 5);
    layoutIndexes.put(R.layout.fragment_kdp_instant_earn_info, 6);
    layoutIndexes.put(R.layout.fragment_kdp_instant_earn_list, 7);
    layoutIndexes.put(R.layout.fragment_kdp_instant_earn_preloading, 8);
    layoutIndexes.put(R.layout.fragment_kdp_instant_earn_stripe_payment_check, 9);
    layoutIndexes.put(R.layout.item_kdp_instant_earn_list_card, 10);
    layoutIndexes.put(R.layout.item_kdp_instant_earn_list_empty, 11);
    layoutIndexes.put(R.layout.item_kdp_instant_earn_list_merchant, 12);
    layoutIndexes.put(R.layout.item_kdp_instant_earn_list_merchant_header, 13);
    layoutIndexes.put(R.layout.item_kdp_instant_earn_list_octopus_card, 14);
    layoutIndexes.put(R.layout.item_kdp_instant_earn_list_promotion, 15);
    layoutIndexes.put(R.layout.view_card_item_masked, 16);
    layoutIndexes.put(R.layout.view_card_item_masked_detail, 17);
    layoutIndexes.put(R.layout.view_kdp_instant_earn_add_type_item, 18);
  }

  /**
   * Builds the binding for one inflated root view. Example: for layoutId
   * R.layout.fragment_kdp_instant_earn_detail the lookup gives 5, the tag must equal
   * "layout/fragment_kdp_instant_earn_detail_0", and a FragmentKdpInstantEarnDetailBindingImpl is
   * made from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table comes back as 0, which skips the whole block and
    // reaches the null return at the end.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts known here, so a view without a tag fails only when its
      // layout id belongs to this module.
      final Object tag = view.getTag();
      // This check runs before the switch, so a missing tag gets its own message and never reaches
      // the invalid-tag branches below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. There is no default branch; every index the
      // static block stores lies from 1 to 18, and each has a case.
      switch(localizedLayoutId) {
        case  1: {
          // The literal comes first in the comparison, so a tag of another type, such as an
          // Integer, just fails to match instead of throwing a ClassCastException.
          if ("layout/activity_kdp_instant_earn_0".equals(tag)) {
            return new ActivityKdpInstantEarnBindingImpl(component, view);
          }
          // Reached when the view's tag names a different layout or a different ending, e.g. the
          // same name ending in _1; the message includes the received tag to show which one
          // arrived.
          throw new IllegalArgumentException("The tag for activity_kdp_instant_earn is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_kdp_instant_earn_add_card_0".equals(tag)) {
            return new FragmentKdpInstantEarnAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_instant_earn_add_card is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_kdp_instant_earn_add_success_0".equals(tag)) {
            return new FragmentKdpInstantEarnAddSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_instant_earn_add_success is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_kdp_instant_earn_add_type_0".equals(tag)) {
            return new FragmentKdpInstantEarnAddTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_instant_earn_add_type is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_kdp_instant_earn_detail_0".equals(tag)) {
            return new FragmentKdpInstantEarnDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_instant_earn_detail is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_kdp_instant_earn_info_0".equals(tag)) {
            return new FragmentKdpInstantEarnInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_instant_earn_info is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_kdp_instant_earn_list_0".equals(tag)) {
            return new FragmentKdpInstantEarnListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_instant_earn_list is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_kdp_instant_earn_preloading_0".equals(tag)) {
            return new FragmentKdpInstantEarnPreloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_instant_earn_preloading is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_kdp_instant_earn_stripe_payment_check_0".equals(tag)) {
            return new FragmentKdpInstantEarnStripePaymentCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_instant_earn_stripe_payment_check is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_kdp_instant_earn_list_card_0".equals(tag)) {
            return new ItemKdpInstantEarnListCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kdp_instant_earn_list_card is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_kdp_instant_earn_list_empty_0".equals(tag)) {
            return new ItemKdpInstantEarnListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kdp_instant_earn_list_empty is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_kdp_instant_earn_list_merchant_0".equals(tag)) {
            return new ItemKdpInstantEarnListMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kdp_instant_earn_list_merchant is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_kdp_instant_earn_list_merchant_header_0".equals(tag)) {
            return new ItemKdpInstantEarnListMerchantHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kdp_instant_earn_list_merchant_header is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_kdp_instant_earn_list_octopus_card_0".equals(tag)) {
            return new ItemKdpInstantEarnListOctopusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kdp_instant_earn_list_octopus_card is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_kdp_instant_earn_list_promotion_0".equals(tag)) {
            return new ItemKdpInstantEarnListPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kdp_instant_earn_list_promotion is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/view_card_item_masked_0".equals(tag)) {
            return new ViewCardItemMaskedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_item_masked is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/view_card_item_masked_detail_0".equals(tag)) {
            return new ViewCardItemMaskedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_item_masked_detail is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/view_kdp_instant_earn_add_type_item_0".equals(tag)) {
            return new ViewKdpInstantEarnAddTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_kdp_instant_earn_add_type_item is invalid. Received: " + tag);
        }
      }
    }
    // Null here means only that layoutId is not in layoutIndexes; every known index above either
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose content is spread over several root views; it decides from the
   * first view's tag alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so indexing views[0] below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for an unknown id skips straight to the null
    // return.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on later views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a layout of this module the method returns null once the first
      // view's tag is found to be non-null, while a tagless first view still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: gives the layout resource id for a tag string, or 0
   * when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key; the ternary turns that into 0 before unboxing,
    // which would otherwise throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 64 give a name and any other id gives null, since SparseArray.get returns null for
    // an absent key. Example: 63 gives "vm" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding two newly created mappers, with capacity 2 to match.
    // Between them they cover layouts and property ids that this class does not hold.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  // Binding resource ids to their property names.
  public static class InnerBrLookup {
    /**
     * Capacity 65 matches keys 0 to 64 below. The keys run without gaps, and after "_all" at 0 the
     * names go in alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionbarModel");
      sKeys.put(2, "actionbarThemeModel");
      sKeys.put(3, "backgroundColorRes");
      sKeys.put(4, "btnThemeModel");
      sKeys.put(5, "bundle");
      sKeys.put(6, "buttonModel");
      sKeys.put(7, "consentModel");
      sKeys.put(8, "content");
      sKeys.put(9, "contentDescriptionLeft");
      sKeys.put(10, "contentDescriptionRight");
      sKeys.put(11, "dialogType");
      sKeys.put(12, "dimText");
      sKeys.put(13, "editTextThemeModel");
      sKeys.put(14, "enable");
      sKeys.put(15, "errorText");
      sKeys.put(16, "font");
      sKeys.put(17, "fontBase");
      sKeys.put(18, "iconImageKey");
      sKeys.put(19, "iinLoadingModel");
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
      sKeys.put(37, "loadingModelFullscreen");
      sKeys.put(38, "loadingModelGetCard");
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

  // Layout tags to their layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Its 18 keys are exactly the strings that getDataBinder compares against, and each maps to a
     * layout id that layoutIndexes also holds. So a tag found here leads back to the same binding
     * class there.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys are the full tag text, including the "layout/" prefix and the "_0" ending; a tag
      // lacking either part is not found, and getLayoutId then returns 0.
      sKeys.put("layout/activity_kdp_instant_earn_0", com.valmera.projectsea.kdpinstantearn.R.layout.activity_kdp_instant_earn);
      sKeys.put("layout/fragment_kdp_instant_earn_add_card_0", com.valmera.projectsea.kdpinstantearn.R.layout.fragment_kdp_instant_earn_add_card);
      sKeys.put("layout/fragment_kdp_instant_earn_add_success_0", com.valmera.projectsea.kdpinstantearn.R.layout.fragment_kdp_instant_earn_add_success);
      sKeys.put("layout/fragment_kdp_instant_earn_add_type_0", com.valmera.projectsea.kdpinstantearn.R.layout.fragment_kdp_instant_earn_add_type);
      sKeys.put("layout/fragment_kdp_instant_earn_detail_0", com.valmera.projectsea.kdpinstantearn.R.layout.fragment_kdp_instant_earn_detail);
      sKeys.put("layout/fragment_kdp_instant_earn_info_0", com.valmera.projectsea.kdpinstantearn.R.layout.fragment_kdp_instant_earn_info);
      sKeys.put("layout/fragment_kdp_instant_earn_list_0", com.valmera.projectsea.kdpinstantearn.R.layout.fragment_kdp_instant_earn_list);
      sKeys.put("layout/fragment_kdp_instant_earn_preloading_0", com.valmera.projectsea.kdpinstantearn.R.layout.fragment_kdp_instant_earn_preloading);
      sKeys.put("layout/fragment_kdp_instant_earn_stripe_payment_check_0", com.valmera.projectsea.kdpinstantearn.R.layout.fragment_kdp_instant_earn_stripe_payment_check);
      sKeys.put("layout/item_kdp_instant_earn_list_card_0", com.valmera.projectsea.kdpinstantearn.R.layout.item_kdp_instant_earn_list_card);
      sKeys.put("layout/item_kdp_instant_earn_list_empty_0", com.valmera.projectsea.kdpinstantearn.R.layout.item_kdp_instant_earn_list_empty);
      sKeys.put("layout/item_kdp_instant_earn_list_merchant_0", com.valmera.projectsea.kdpinstantearn.R.layout.item_kdp_instant_earn_list_merchant);
      sKeys.put("layout/item_kdp_instant_earn_list_merchant_header_0", com.valmera.projectsea.kdpinstantearn.R.layout.item_kdp_instant_earn_list_merchant_header);
      sKeys.put("layout/item_kdp_instant_earn_list_octopus_card_0", com.valmera.projectsea.kdpinstantearn.R.layout.item_kdp_instant_earn_list_octopus_card);
      sKeys.put("layout/item_kdp_instant_earn_list_promotion_0", com.valmera.projectsea.kdpinstantearn.R.layout.item_kdp_instant_earn_list_promotion);
      sKeys.put("layout/view_card_item_masked_0", com.valmera.projectsea.kdpinstantearn.R.layout.view_card_item_masked);
      sKeys.put("layout/view_card_item_masked_detail_0", com.valmera.projectsea.kdpinstantearn.R.layout.view_card_item_masked_detail);
      sKeys.put("layout/view_kdp_instant_earn_add_type_item_0", com.valmera.projectsea.kdpinstantearn.R.layout.view_kdp_instant_earn_add_type_item);
    }
  }
}
