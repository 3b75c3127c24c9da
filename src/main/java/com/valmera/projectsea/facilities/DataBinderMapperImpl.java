/*
 * Turns an inflated view plus a layout resource id into the typed binding object for one of 25
 * layouts, and converts between layout tags, layout ids and binding-property ids. getDataBinder
 * looks the resource id up in layoutIds to get a case number from 1 to 25. It then checks the root
 * view's tag against the one expected string for that case and constructs the binding class for
 * it. getLayoutId reads LayoutTags and convertBrIdToString reads BrNames; both tables are filled
 * once in static initializers and only read afterwards. collectDependencies names two further
 * mappers, which the data binding library can consult for lookups this class answers with null or
 * 0.
 */
package com.valmera.projectsea.facilities;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.facilities.databinding.ActivityFacilitiesBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentAlFacilitiesListBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentAlResidenceFacilitiesListBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentFacilitiesConfirmBookApproveDialogBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentFacilitiesConfirmBookBottomBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentFacilitiesContentAllFacilitiesAlBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentFacilitiesContentMyBookingAlBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentFacilitiesDetailAlBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentFacilitiesMyBookingDetailAlBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentResidenceAllAmenitiesAlBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesConfirmBookingAlBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesDetailAlBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesDetailPreviewAlBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesFpsDialogBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesMyBookingAlBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesMyBookingDetailAlBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesPayWithKDollarAlBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesPaymentMethodAlBindingImpl;
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesSelectFlatAlBindingImpl;
import com.valmera.projectsea.facilities.databinding.ItemAlResidenceFacilitiesSelectFlatBindingImpl;
import com.valmera.projectsea.facilities.databinding.ViewAlNeworkFacilitiesMyBookingItemBindingImpl;
import com.valmera.projectsea.facilities.databinding.ViewAlResidenceFacilitiesMyBookingItemBindingImpl;
import com.valmera.projectsea.facilities.databinding.ViewAllFacilitiesAlItemBindingImpl;
import com.valmera.projectsea.facilities.databinding.ViewAllResidenceFacilitiesAlItemBindingImpl;
import com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four lookup methods of the library's DataBinderMapper. Every table is static, so
 * all instances share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to its case number in getDataBinder's switch, and 25 is only an initial
   * capacity. Numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean the layout is not one of these.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(25);

  static {
    // The order of these puts fixes the case numbers: activity_facilities is case 1 and the last
    // put is case 25. Each number must match the switch case that builds the same layout's
    // binding.
    layoutIds.put(R.layout.activity_facilities, 1);
    layoutIds.put(R.layout.fragment_al_facilities_list, 2);
    layoutIds.put(R.layout.fragment_al_residence_facilities_list, 3);
    layoutIds.put(R.layout.fragment_facilities_confirm_book_approve_dialog, 4);
    layoutIds.put(R.layout.fragment_facilities_confirm_book_bottom, 5);
    layoutIds.put(R.layout.fragment_facilities_content_all_facilities_al, 6);
    layoutIds.put(R.layout.fragment_facilities_content_my_booking_al, 7);
    layoutIds.put(R.layout.fragment_facilities_detail_al, 8);
    layoutIds.put(R.layout.fragment_facilities_my_booking_detail_al, 9);
    layoutIds.put(R.layout.fragment_residence_all_amenities_al, 10);
    layoutIds.put(R.layout.fragment_residence_facilities_confirm_booking_al, 11);
    layoutIds.put(R.layout.fragment_residence_facilities_detail_al, 12);
    layoutIds.put(R.layout.fragment_residence_facilities_detail_preview_al, 13);
    layoutIds.put(R.layout.fragment_residence_facilities_fps_dialog, 14);
    layoutIds.put(R.layout.fragment_residence_facilities_my_booking_al, 15);
    layoutIds.put(R.layout.fragment_residence_facilities_my_booking_detail_al, 16);
    layoutIds.put(R.layout.fragment_residence_facilities_pay_with_k_dollar_al, 17);
    layoutIds.put(R.layout.fragment_residence_facilities_payment_method_al, 18);
    layoutIds.put(R.layout.fragment_residence_facilities_select_flat_al, 19);
    layoutIds.put(R.layout.item_al_residence_facilities_select_flat, 20);
    layoutIds.put(R.layout.view_al_nework_facilities_my_booking_item, 21);
    layoutIds.put(R.layout.view_al_residence_facilities_my_booking_item, 22);
    layoutIds.put(R.layout.view_all_facilities_al_item, 23);
    layoutIds.put(R.layout.view_all_residence_facilities_al_item, 24);
    layoutIds.put(R.layout.view_facilities_my_booking_detail_display_info_item, 25);
  }

  /**
   * Returns null for a layout id absent from layoutIds. For a known id it returns a new binding
   * when the root tag matches and throws otherwise, so it never returns a binding for a view whose
   * tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_facilities_detail_al gives 8, while any id not put in layoutIds
    // gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 skips the whole block, so an unknown id falls through to the null at the end
    // instead of failing.
    if(localizedLayoutId > 0) {
      // Only this single root view's tag is checked. It has to be a String equal to the expected
      // literal, because equals on a String literal is false for any other object type.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error rather than a miss, so the
      // caller gets this exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal of the form layout/<name>_0 and passes the
      // component and view unchanged to that layout's binding constructor. These literals must
      // match the keys in LayoutTags.idByTag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_facilities_0".equals(tag)) {
            return new ActivityFacilitiesBindingImpl(component, view);
          }
          // Reached when the id matched but the tag holds another value, such as a tag belonging
          // to a different layout. The message includes the received tag so the mismatch can be
          // seen.
          throw new IllegalArgumentException("The tag for activity_facilities is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_al_facilities_list_0".equals(tag)) {
            return new FragmentAlFacilitiesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_facilities_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_al_residence_facilities_list_0".equals(tag)) {
            return new FragmentAlResidenceFacilitiesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_residence_facilities_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_facilities_confirm_book_approve_dialog_0".equals(tag)) {
            return new FragmentFacilitiesConfirmBookApproveDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facilities_confirm_book_approve_dialog is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_facilities_confirm_book_bottom_0".equals(tag)) {
            return new FragmentFacilitiesConfirmBookBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facilities_confirm_book_bottom is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_facilities_content_all_facilities_al_0".equals(tag)) {
            return new FragmentFacilitiesContentAllFacilitiesAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facilities_content_all_facilities_al is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_facilities_content_my_booking_al_0".equals(tag)) {
            return new FragmentFacilitiesContentMyBookingAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facilities_content_my_booking_al is invalid. Received: " + tag);
        }
        // Worked case: R.layout.fragment_facilities_detail_al maps to 8, and a root tagged
        // layout/fragment_facilities_detail_al_0 yields a new
        // FragmentFacilitiesDetailAlBindingImpl.
        case  8: {
          if ("layout/fragment_facilities_detail_al_0".equals(tag)) {
            return new FragmentFacilitiesDetailAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facilities_detail_al is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_facilities_my_booking_detail_al_0".equals(tag)) {
            return new FragmentFacilitiesMyBookingDetailAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facilities_my_booking_detail_al is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_residence_all_amenities_al_0".equals(tag)) {
            return new FragmentResidenceAllAmenitiesAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_residence_all_amenities_al is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_residence_facilities_confirm_booking_al_0".equals(tag)) {
            return new FragmentResidenceFacilitiesConfirmBookingAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_residence_facilities_confirm_booking_al is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_residence_facilities_detail_al_0".equals(tag)) {
            return new FragmentResidenceFacilitiesDetailAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_residence_facilities_detail_al is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_residence_facilities_detail_preview_al_0".equals(tag)) {
            return new FragmentResidenceFacilitiesDetailPreviewAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_residence_facilities_detail_preview_al is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_residence_facilities_fps_dialog_0".equals(tag)) {
            return new FragmentResidenceFacilitiesFpsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_residence_facilities_fps_dialog is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_residence_facilities_my_booking_al_0".equals(tag)) {
            return new FragmentResidenceFacilitiesMyBookingAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_residence_facilities_my_booking_al is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_residence_facilities_my_booking_detail_al_0".equals(tag)) {
            return new FragmentResidenceFacilitiesMyBookingDetailAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_residence_facilities_my_booking_detail_al is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_residence_facilities_pay_with_k_dollar_al_0".equals(tag)) {
            return new FragmentResidenceFacilitiesPayWithKDollarAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_residence_facilities_pay_with_k_dollar_al is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_residence_facilities_payment_method_al_0".equals(tag)) {
            return new FragmentResidenceFacilitiesPaymentMethodAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_residence_facilities_payment_method_al is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_residence_facilities_select_flat_al_0".equals(tag)) {
            return new FragmentResidenceFacilitiesSelectFlatAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_residence_facilities_select_flat_al is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_al_residence_facilities_select_flat_0".equals(tag)) {
            return new ItemAlResidenceFacilitiesSelectFlatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_al_residence_facilities_select_flat is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/view_al_nework_facilities_my_booking_item_0".equals(tag)) {
            return new ViewAlNeworkFacilitiesMyBookingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_nework_facilities_my_booking_item is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/view_al_residence_facilities_my_booking_item_0".equals(tag)) {
            return new ViewAlResidenceFacilitiesMyBookingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_residence_facilities_my_booking_item is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/view_all_facilities_al_item_0".equals(tag)) {
            return new ViewAllFacilitiesAlItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_all_facilities_al_item is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/view_all_residence_facilities_al_item_0".equals(tag)) {
            return new ViewAllResidenceFacilitiesAlItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_all_residence_facilities_al_item is invalid. Received: " + tag);
        }
        // Case 25 is the highest number put in layoutIds. A further layout would need a put with
        // the next number, a case here and an idByTag entry, all added together.
        case  25: {
          if ("layout/view_facilities_my_booking_detail_display_info_item_0".equals(tag)) {
            return new ViewFacilitiesMyBookingDetailDisplayInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_facilities_my_booking_detail_display_info_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for the id, because every known id either returns
    // from its case or throws inside it.
    return null;
  }

  /**
   * Handles a layout whose content is a set of sibling root views. The tag is read from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-case lookup as the single-view method: an unknown id gives 0 and leads straight
    // to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout still requires the first view to carry a tag, and a missing tag throws just
      // as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so for any of the 25 known ids with a tagged first view
      // the method ends at the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Lists the other mappers whose layouts and ids are looked up alongside this one. A new list is
   * built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's own base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the base package under the same root package, as a second dependency.
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Converts a layout tag string into its R.layout id. It returns 0 when the tag is null or is not
   * one of this class's 25 tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching idByTag.
    if (tag == null) {
      return 0;
    }
    // Example: layout/view_all_facilities_al_item_0 gives R.layout.view_all_facilities_al_item.
    // Any tag not put in idByTag gives null here.
    Integer tmpVal = LayoutTags.idByTag.get(tag);
    // Null is turned into 0 before unboxing, because returning tmpVal directly as an int when it
    // is null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-property id into its name using BrNames. Ids outside 0 to 63 return null,
   * because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Holds the table of binding-property ids and names that convertBrIdToString reads. The ids run
   * from 0 to 63 with no gaps.
   */
  public static class BrNames {
    /**
     * The initial capacity of 64 equals the number of entries put below.
     */
    public static final SparseArray<String> names = new SparseArray<String>(64);

    static {
      // Id 0 is the name _all. From there on the names are in ascending alphabetical order, so
      // each id follows its name's position in that order.
      names.put(0, "_all");
      names.put(1, "actionbarModel");
      names.put(2, "actionbarThemeModel");
      names.put(3, "backgroundColorRes");
      names.put(4, "btnThemeModel");
      names.put(5, "bundle");
      names.put(6, "content");
      names.put(7, "contentDescriptionLeft");
      names.put(8, "contentDescriptionRight");
      names.put(9, "dialogType");
      names.put(10, "dimText");
      names.put(11, "displayValue");
      names.put(12, "editTextThemeModel");
      names.put(13, "enable");
      names.put(14, "errorText");
      names.put(15, "expandGridViewThemeModel");
      names.put(16, "font");
      names.put(17, "fontBase");
      names.put(18, "iconImageKey");
      names.put(19, "imageRes");
      names.put(20, "imageUrlProduct");
      names.put(21, "inAppWebPageModel");
      names.put(22, "isCheckedLeft");
      names.put(23, "isCheckedRight");
      names.put(24, "isExpanded");
      names.put(25, "isFocus");
      names.put(26, "isShowDimLayer");
      names.put(27, "isShowErrorText");
      names.put(28, "isShowItemTag");
      names.put(29, "isShowTitle40x40");
      names.put(30, "isVisible");
      names.put(31, "item");
      names.put(32, "labelKey");
      names.put(33, "listener");
      names.put(34, "loadingAsset");
      names.put(35, "loadingAssetDefault");
      names.put(36, "loadingModel");
      names.put(37, "max");
      names.put(38, "model");
      names.put(39, "nameProduct");
      names.put(40, "nameShop");
      names.put(41, "nameTag");
      names.put(42, "needVerify");
      names.put(43, "onClickLeft");
      names.put(44, "onClickRight");
      names.put(45, "position");
      names.put(46, "priceDiscount");
      names.put(47, "priceOriginal");
      names.put(48, "showStateMessage");
      names.put(49, "status");
      names.put(50, "tabThemeModel");
      names.put(51, "text");
      names.put(52, "textColor");
      names.put(53, "textSize");
      names.put(54, "theme");
      names.put(55, "themeModel");
      names.put(56, "title");
      names.put(57, "titleGoToEShop");
      names.put(58, "titleLeft");
      names.put(59, "titleProductForYou");
      names.put(60, "titleRight");
      names.put(61, "titleStyle");
      names.put(62, "vm");
      names.put(63, "webPageModel");
    }
  }

  /**
   * Holds the reverse lookup from layout tag to R.layout id that getLayoutId uses. Its 25 keys are
   * the same strings that getDataBinder compares against.
   */
  public static class LayoutTags {
    /**
     * 25 is the initial capacity. The map is filled once here, and the code shown only reads it
     * afterwards.
     */
    public static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(25);

    static {
      // Each key is the layout name written as layout/<name>_0. As a result, a tag accepted by a
      // getDataBinder case always maps back to the layout id that selected that case.
      idByTag.put("layout/activity_facilities_0", R.layout.activity_facilities);
      idByTag.put("layout/fragment_al_facilities_list_0", R.layout.fragment_al_facilities_list);
      idByTag.put("layout/fragment_al_residence_facilities_list_0", R.layout.fragment_al_residence_facilities_list);
      idByTag.put("layout/fragment_facilities_confirm_book_approve_dialog_0", R.layout.fragment_facilities_confirm_book_approve_dialog);
      idByTag.put("layout/fragment_facilities_confirm_book_bottom_0", R.layout.fragment_facilities_confirm_book_bottom);
      idByTag.put("layout/fragment_facilities_content_all_facilities_al_0", R.layout.fragment_facilities_content_all_facilities_al);
      idByTag.put("layout/fragment_facilities_content_my_booking_al_0", R.layout.fragment_facilities_content_my_booking_al);
      idByTag.put("layout/fragment_facilities_detail_al_0", R.layout.fragment_facilities_detail_al);
      idByTag.put("layout/fragment_facilities_my_booking_detail_al_0", R.layout.fragment_facilities_my_booking_detail_al);
      idByTag.put("layout/fragment_residence_all_amenities_al_0", R.layout.fragment_residence_all_amenities_al);
      idByTag.put("layout/fragment_residence_facilities_confirm_booking_al_0", R.layout.fragment_residence_facilities_confirm_booking_al);
      idByTag.put("layout/fragment_residence_facilities_detail_al_0", R.layout.fragment_residence_facilities_detail_al);
      idByTag.put("layout/fragment_residence_facilities_detail_preview_al_0", R.layout.fragment_residence_facilities_detail_preview_al);
      idByTag.put("layout/fragment_residence_facilities_fps_dialog_0", R.layout.fragment_residence_facilities_fps_dialog);
      idByTag.put("layout/fragment_residence_facilities_my_booking_al_0", R.layout.fragment_residence_facilities_my_booking_al);
      idByTag.put("layout/fragment_residence_facilities_my_booking_detail_al_0", R.layout.fragment_residence_facilities_my_booking_detail_al);
      idByTag.put("layout/fragment_residence_facilities_pay_with_k_dollar_al_0", R.layout.fragment_residence_facilities_pay_with_k_dollar_al);
      idByTag.put("layout/fragment_residence_facilities_payment_method_al_0", R.layout.fragment_residence_facilities_payment_method_al);
      idByTag.put("layout/fragment_residence_facilities_select_flat_al_0", R.layout.fragment_residence_facilities_select_flat_al);
      idByTag.put("layout/item_al_residence_facilities_select_flat_0", R.layout.item_al_residence_facilities_select_flat);
      idByTag.put("layout/view_al_nework_facilities_my_booking_item_0", R.layout.view_al_nework_facilities_my_booking_item);
      idByTag.put("layout/view_al_residence_facilities_my_booking_item_0", R.layout.view_al_residence_facilities_my_booking_item);
      idByTag.put("layout/view_all_facilities_al_item_0", R.layout.view_all_facilities_al_item);
      idByTag.put("layout/view_all_residence_facilities_al_item_0", R.layout.view_all_residence_facilities_al_item);
      idByTag.put("layout/view_facilities_my_booking_detail_display_info_item_0", R.layout.view_facilities_my_booking_detail_display_info_item);
    }
  }
}
