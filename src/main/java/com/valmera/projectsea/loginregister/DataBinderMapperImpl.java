/*
 * Maps this module's layout resources to their binding classes and back. getDataBinder first turns
 * a layout resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the one tag string allowed for that layout and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding property ids through InnerBrLookup.
 * The three tables are static and filled once, so they must stay in step: each layout needs a
 * constant, a lookup entry, a switch case and a tag entry.
 */
package com.valmera.projectsea.loginregister;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.loginregister.databinding.ActivityBeforeLoginRegisterBindingImpl;
import com.valmera.projectsea.loginregister.databinding.ActivityLoginRegisterBindingImpl;
import com.valmera.projectsea.loginregister.databinding.FragmentKdpBindAlKdpBindingImpl;
import com.valmera.projectsea.loginregister.databinding.FragmentKdpBindAlRegKdpBindingImpl;
import com.valmera.projectsea.loginregister.databinding.FragmentKdpBindingSuccessAlBindingImpl;
import com.valmera.projectsea.loginregister.databinding.FragmentKdpLoginInputPasswordAlBindingImpl;
import com.valmera.projectsea.loginregister.databinding.FragmentKdpLoginWithMobileAlBindingImpl;
import com.valmera.projectsea.loginregister.databinding.FragmentKdpSmsVerifyAlBindingImpl;
import com.valmera.projectsea.loginregister.databinding.FragmentRegisterAddressPropertyEstateNameOptionListBindingImpl;
import com.valmera.projectsea.loginregister.databinding.FragmentRegisterCircleAddressAlBindingImpl;
import com.valmera.projectsea.loginregister.databinding.FragmentRegisterCircleAlBindingImpl;
import com.valmera.projectsea.loginregister.databinding.FragmentRegisterCircleQuestionAlBindingImpl;
import com.valmera.projectsea.loginregister.databinding.FragmentRegisterInterestAlBindingImpl;
import com.valmera.projectsea.loginregister.databinding.FragmentRegisterSuccessAlBindingImpl;
import com.valmera.projectsea.loginregister.databinding.FragmentRegisterTierAlBindingImpl;
import com.valmera.projectsea.loginregister.databinding.FragmentRegisterVivaDiamondAddressAlBindingImpl;
import com.valmera.projectsea.loginregister.databinding.ViewInterestAlItemBindingImpl;
import com.valmera.projectsea.loginregister.databinding.ViewPropertyEstateNameListItemBindingImpl;
import com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressFreeTextItemBindingImpl;
import com.valmera.projectsea.loginregister.databinding.ViewRegisterAddressOptionItemBindingImpl;
import com.valmera.projectsea.loginregister.databinding.ViewRegisterCircleAddressFormBindingImpl;
import com.valmera.projectsea.loginregister.databinding.ViewRegisterTierCardAlBindingImpl;
import com.valmera.projectsea.loginregister.databinding.ViewVivaDiamonAddressTitleItemBindingImpl;
import com.valmera.projectsea.loginregister.databinding.ViewVivaDiamondAddressActionButtonItemBindingImpl;
import com.valmera.projectsea.loginregister.databinding.ViewVivaDiamondAddressAdditionalAddressesItemBindingImpl;
import com.valmera.projectsea.loginregister.databinding.ViewVivaDiamondAddressDistrictAreaItemBindingImpl;
import com.valmera.projectsea.loginregister.databinding.ViewVivaDiamondAddressFormItemBindingImpl;
import com.valmera.projectsea.loginregister.databinding.ViewVivaDiamondAddressSeparateLineItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance, including the one listed here and the ones other
 * modules list, gives the same answers from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 28 with no gaps and no zero, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads 0 as "not a layout of this module". A new layout
   * should take the next free number above 28, never 0 or a value already used.
   */
  private static final int LAYOUT_ACTIVITYBEFORELOGINREGISTER = 1;

  private static final int LAYOUT_ACTIVITYLOGINREGISTER = 2;

  private static final int LAYOUT_FRAGMENTKDPBINDALKDP = 3;

  private static final int LAYOUT_FRAGMENTKDPBINDALREGKDP = 4;

  private static final int LAYOUT_FRAGMENTKDPBINDINGSUCCESSAL = 5;

  private static final int LAYOUT_FRAGMENTKDPLOGININPUTPASSWORDAL = 6;

  private static final int LAYOUT_FRAGMENTKDPLOGINWITHMOBILEAL = 7;

  private static final int LAYOUT_FRAGMENTKDPSMSVERIFYAL = 8;

  private static final int LAYOUT_FRAGMENTREGISTERADDRESSPROPERTYESTATENAMEOPTIONLIST = 9;

  private static final int LAYOUT_FRAGMENTREGISTERCIRCLEADDRESSAL = 10;

  private static final int LAYOUT_FRAGMENTREGISTERCIRCLEAL = 11;

  private static final int LAYOUT_FRAGMENTREGISTERCIRCLEQUESTIONAL = 12;

  private static final int LAYOUT_FRAGMENTREGISTERINTERESTAL = 13;

  private static final int LAYOUT_FRAGMENTREGISTERSUCCESSAL = 14;

  private static final int LAYOUT_FRAGMENTREGISTERTIERAL = 15;

  private static final int LAYOUT_FRAGMENTREGISTERVIVADIAMONDADDRESSAL = 16;

  private static final int LAYOUT_VIEWINTERESTALITEM = 17;

  private static final int LAYOUT_VIEWPROPERTYESTATENAMELISTITEM = 18;

  private static final int LAYOUT_VIEWREGISTERADDRESSFREETEXTITEM = 19;

  private static final int LAYOUT_VIEWREGISTERADDRESSOPTIONITEM = 20;

  private static final int LAYOUT_VIEWREGISTERCIRCLEADDRESSFORM = 21;

  private static final int LAYOUT_VIEWREGISTERTIERCARDAL = 22;

  private static final int LAYOUT_VIEWVIVADIAMONADDRESSTITLEITEM = 23;

  private static final int LAYOUT_VIEWVIVADIAMONDADDRESSACTIONBUTTONITEM = 24;

  private static final int LAYOUT_VIEWVIVADIAMONDADDRESSADDITIONALADDRESSESITEM = 25;

  private static final int LAYOUT_VIEWVIVADIAMONDADDRESSDISTRICTAREAITEM = 26;

  private static final int LAYOUT_VIEWVIVADIAMONDADDRESSFORMITEM = 27;

  /**
   * This is the highest local id, 28, which matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. Adding layouts past this only
   * grows the tables; it does not break them.
   */
  private static final int LAYOUT_VIEWVIVADIAMONDADDRESSSEPARATELINEITEM = 28;

  /**
   * Keys are R.layout resource ids and values are the local ids above. It is public and static, so
   * any code can read it or write to it. A put here with a wrong value would send a layout to the
   * wrong switch case, where its tag check would then throw.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one R.layout id with its own constant. The order of the puts does not matter,
    // but a resource id given twice would keep only the last value, because SparseIntArray.put
    // replaces.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_before_login_register, LAYOUT_ACTIVITYBEFORELOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_bind_al_kdp, LAYOUT_FRAGMENTKDPBINDALKDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_bind_al_reg_kdp, LAYOUT_FRAGMENTKDPBINDALREGKDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_binding_success_al, LAYOUT_FRAGMENTKDPBINDINGSUCCESSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_login_input_password_al, LAYOUT_FRAGMENTKDPLOGININPUTPASSWORDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_login_with_mobile_al, LAYOUT_FRAGMENTKDPLOGINWITHMOBILEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_sms_verify_al, LAYOUT_FRAGMENTKDPSMSVERIFYAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_address_property_estate_name_option_list, LAYOUT_FRAGMENTREGISTERADDRESSPROPERTYESTATENAMEOPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_circle_address_al, LAYOUT_FRAGMENTREGISTERCIRCLEADDRESSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_circle_al, LAYOUT_FRAGMENTREGISTERCIRCLEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_circle_question_al, LAYOUT_FRAGMENTREGISTERCIRCLEQUESTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_interest_al, LAYOUT_FRAGMENTREGISTERINTERESTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_success_al, LAYOUT_FRAGMENTREGISTERSUCCESSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_tier_al, LAYOUT_FRAGMENTREGISTERTIERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_viva_diamond_address_al, LAYOUT_FRAGMENTREGISTERVIVADIAMONDADDRESSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_interest_al_item, LAYOUT_VIEWINTERESTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_property_estate_name_list_item, LAYOUT_VIEWPROPERTYESTATENAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_register_address_free_text_item, LAYOUT_VIEWREGISTERADDRESSFREETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_register_address_option_item, LAYOUT_VIEWREGISTERADDRESSOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_register_circle_address_form, LAYOUT_VIEWREGISTERCIRCLEADDRESSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_register_tier_card_al, LAYOUT_VIEWREGISTERTIERCARDAL);
    // This entry uses the spelling view_viva_diamon_address_title_item in the resource, the
    // constant and the tag alike. Any rename must change all four places together, here, in the
    // switch and in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_viva_diamon_address_title_item, LAYOUT_VIEWVIVADIAMONADDRESSTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_viva_diamond_address_action_button_item, LAYOUT_VIEWVIVADIAMONDADDRESSACTIONBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_viva_diamond_address_additional_addresses_item, LAYOUT_VIEWVIVADIAMONDADDRESSADDITIONALADDRESSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_viva_diamond_address_district_area_item, LAYOUT_VIEWVIVADIAMONDADDRESSDISTRICTAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_viva_diamond_address_form_item, LAYOUT_VIEWVIVADIAMONDADDRESSFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_viva_diamond_address_separate_line_item, LAYOUT_VIEWVIVADIAMONDADDRESSSEPARATELINEITEM);
  }

  /**
   * Builds the binding for a single root view. It returns null for a layout id this module does
   * not own, throws when the view has no tag, and throws IllegalArgumentException when the tag
   * does not fit the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table yields 0 here, so there is no separate containsKey
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids of other modules skip everything below and reach the final return null, which lets a
    // caller try another mapper instead of failing here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so a foreign layout with an
      // untagged root still gets null and not an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string of the form layout/<name>_0. For example,
      // R.layout.view_register_tier_card_al maps to 22, which selects
      // LAYOUT_VIEWREGISTERTIERCARDAL. A tag of layout/view_register_tier_card_al_0 then builds
      // ViewRegisterTierCardAlBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBEFORELOGINREGISTER: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // match and falls to the throw; it does not cause a ClassCastException.
          if ("layout/activity_before_login_register_0".equals(tag)) {
            return new ActivityBeforeLoginRegisterBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws rather than returning null. With
          // layout/view_register_tier_card_al_1, for instance, case 22 matches the id but not the
          // tag. The message includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_before_login_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINREGISTER: {
          if ("layout/activity_login_register_0".equals(tag)) {
            return new ActivityLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPBINDALKDP: {
          if ("layout/fragment_kdp_bind_al_kdp_0".equals(tag)) {
            return new FragmentKdpBindAlKdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_bind_al_kdp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPBINDALREGKDP: {
          if ("layout/fragment_kdp_bind_al_reg_kdp_0".equals(tag)) {
            return new FragmentKdpBindAlRegKdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_bind_al_reg_kdp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPBINDINGSUCCESSAL: {
          if ("layout/fragment_kdp_binding_success_al_0".equals(tag)) {
            return new FragmentKdpBindingSuccessAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_binding_success_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPLOGININPUTPASSWORDAL: {
          if ("layout/fragment_kdp_login_input_password_al_0".equals(tag)) {
            return new FragmentKdpLoginInputPasswordAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_login_input_password_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPLOGINWITHMOBILEAL: {
          if ("layout/fragment_kdp_login_with_mobile_al_0".equals(tag)) {
            return new FragmentKdpLoginWithMobileAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_login_with_mobile_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPSMSVERIFYAL: {
          if ("layout/fragment_kdp_sms_verify_al_0".equals(tag)) {
            return new FragmentKdpSmsVerifyAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_sms_verify_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERADDRESSPROPERTYESTATENAMEOPTIONLIST: {
          if ("layout/fragment_register_address_property_estate_name_option_list_0".equals(tag)) {
            return new FragmentRegisterAddressPropertyEstateNameOptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_address_property_estate_name_option_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERCIRCLEADDRESSAL: {
          if ("layout/fragment_register_circle_address_al_0".equals(tag)) {
            return new FragmentRegisterCircleAddressAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_circle_address_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERCIRCLEAL: {
          if ("layout/fragment_register_circle_al_0".equals(tag)) {
            return new FragmentRegisterCircleAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_circle_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERCIRCLEQUESTIONAL: {
          if ("layout/fragment_register_circle_question_al_0".equals(tag)) {
            return new FragmentRegisterCircleQuestionAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_circle_question_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERINTERESTAL: {
          if ("layout/fragment_register_interest_al_0".equals(tag)) {
            return new FragmentRegisterInterestAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_interest_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSUCCESSAL: {
          if ("layout/fragment_register_success_al_0".equals(tag)) {
            return new FragmentRegisterSuccessAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_success_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERTIERAL: {
          if ("layout/fragment_register_tier_al_0".equals(tag)) {
            return new FragmentRegisterTierAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_tier_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERVIVADIAMONDADDRESSAL: {
          if ("layout/fragment_register_viva_diamond_address_al_0".equals(tag)) {
            return new FragmentRegisterVivaDiamondAddressAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_viva_diamond_address_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINTERESTALITEM: {
          if ("layout/view_interest_al_item_0".equals(tag)) {
            return new ViewInterestAlItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_interest_al_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROPERTYESTATENAMELISTITEM: {
          if ("layout/view_property_estate_name_list_item_0".equals(tag)) {
            return new ViewPropertyEstateNameListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_property_estate_name_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREGISTERADDRESSFREETEXTITEM: {
          if ("layout/view_register_address_free_text_item_0".equals(tag)) {
            return new ViewRegisterAddressFreeTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_register_address_free_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREGISTERADDRESSOPTIONITEM: {
          if ("layout/view_register_address_option_item_0".equals(tag)) {
            return new ViewRegisterAddressOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_register_address_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREGISTERCIRCLEADDRESSFORM: {
          if ("layout/view_register_circle_address_form_0".equals(tag)) {
            return new ViewRegisterCircleAddressFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_register_circle_address_form is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREGISTERTIERCARDAL: {
          if ("layout/view_register_tier_card_al_0".equals(tag)) {
            return new ViewRegisterTierCardAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_register_tier_card_al is invalid. Received: " + tag);
        }
        // The constant, tag and binding class here all use the spelling Diamon. A case for a
        // diamond layout would not match this tag.
        case  LAYOUT_VIEWVIVADIAMONADDRESSTITLEITEM: {
          if ("layout/view_viva_diamon_address_title_item_0".equals(tag)) {
            return new ViewVivaDiamonAddressTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_viva_diamon_address_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIVADIAMONDADDRESSACTIONBUTTONITEM: {
          if ("layout/view_viva_diamond_address_action_button_item_0".equals(tag)) {
            return new ViewVivaDiamondAddressActionButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_viva_diamond_address_action_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIVADIAMONDADDRESSADDITIONALADDRESSESITEM: {
          if ("layout/view_viva_diamond_address_additional_addresses_item_0".equals(tag)) {
            return new ViewVivaDiamondAddressAdditionalAddressesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_viva_diamond_address_additional_addresses_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIVADIAMONDADDRESSDISTRICTAREAITEM: {
          if ("layout/view_viva_diamond_address_district_area_item_0".equals(tag)) {
            return new ViewVivaDiamondAddressDistrictAreaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_viva_diamond_address_district_area_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIVADIAMONDADDRESSFORMITEM: {
          if ("layout/view_viva_diamond_address_form_item_0".equals(tag)) {
            return new ViewVivaDiamondAddressFormItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_viva_diamond_address_form_item is invalid. Received: " + tag);
        }
        // This is the last of the 28 cases, one for each constant. A local id with no case would
        // fall out of the switch and return null, even though its resource id is known.
        case  LAYOUT_VIEWVIVADIAMONDADDRESSSEPARATELINEITEM: {
          if ("layout/view_viva_diamond_address_separate_line_item_0".equals(tag)) {
            return new ViewVivaDiamondAddressSeparateLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_viva_diamond_address_separate_line_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the local id
    // has no case in the switch.
    return null;
  }

  /**
   * This is the variant for layouts whose root yields several views. Only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard returns null for a null or empty array before views[0] is read. Without it, an
    // empty array would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, 0 from the lookup means the layout belongs elsewhere and ends
    // in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // An untagged first view throws even though no binding could be returned for it below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view also ends in null.
      // Each layout of this module is served only by the single-view method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Resolves a tag string such as layout/fragment_register_tier_al_0 to its R.layout id through
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once for a null tag, the same value as an unknown tag, so callers test one
    // sentinel for both.
    if (tag == null) {
      return 0;
    }
    // A HashMap lookup needs the whole tag to match exactly, including the layout/ prefix and the
    // _0 suffix. Both layout/fragment_register_tier_al and layout/fragment_register_tier_al_1 give
    // null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing keeps an unknown tag from throwing a NullPointerException
    // and turns it into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding property name for a local id, for example 80 gives vm and 0 gives _all.
   * Any id outside 0 to 81 returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding a fresh instance of each mapper, so a caller may
   * change the list without touching this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first entry is the base adapters mapper from the androidx.databinding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is the mapper of the com.valmera.projectsea.base module, named in full
    // because its simple name is the same as this class's.
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds each property id to its name for convertBrIdToString. The ids run densely from 0 to 81,
   * 82 entries in all, which matches the capacity given to the SparseArray.
   */
  public static class InnerBrLookup {
    /**
     * The array is public, static and mutable, so a put from outside would change the names that
     * convertBrIdToString reports for every caller.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      // Id 0 is named _all. The entries after it are in alphabetical order, each id one higher
      // than the one before.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionbarModel");
      sKeys.put(2, "actionbarThemeModel");
      sKeys.put(3, "backgroundColorRes");
      sKeys.put(4, "btnDisplayModel");
      sKeys.put(5, "btnRegisterModel");
      sKeys.put(6, "btnThemeModel");
      sKeys.put(7, "bundle");
      sKeys.put(8, "cardBgImageKey");
      sKeys.put(9, "cardFaceImageKey");
      sKeys.put(10, "content");
      sKeys.put(11, "contentDescription");
      sKeys.put(12, "contentDescriptionLeft");
      sKeys.put(13, "contentDescriptionRight");
      sKeys.put(14, "descKey");
      sKeys.put(15, "dialogType");
      sKeys.put(16, "dimText");
      sKeys.put(17, "editTextDisplayModel");
      sKeys.put(18, "editTextThemeModel");
      sKeys.put(19, "enable");
      sKeys.put(20, "entryPoint");
      sKeys.put(21, "errorText");
      sKeys.put(22, "font");
      sKeys.put(23, "fontBase");
      sKeys.put(24, "formMap");
      sKeys.put(25, "iconImageKey");
      sKeys.put(26, "imageRes");
      sKeys.put(27, "imageUrlProduct");
      sKeys.put(28, "inAppWebPageModel");
      sKeys.put(29, "isCheckedLeft");
      sKeys.put(30, "isCheckedRight");
      sKeys.put(31, "isExpanded");
      sKeys.put(32, "isFocus");
      sKeys.put(33, "isItemEnable");
      sKeys.put(34, "isNonFunctional");
      sKeys.put(35, "isOnFocus");
      sKeys.put(36, "isShowDimLayer");
      sKeys.put(37, "isShowErrorText");
      sKeys.put(38, "isShowItemTag");
      sKeys.put(39, "isShowTitle40x40");
      sKeys.put(40, "isVisible");
      sKeys.put(41, "item");
      sKeys.put(42, "listener");
      sKeys.put(43, "loadingAsset");
      sKeys.put(44, "loadingAssetDefault");
      sKeys.put(45, "loadingGifModel");
      sKeys.put(46, "loadingGifTheme");
      sKeys.put(47, "loadingModel");
      sKeys.put(48, "max");
      sKeys.put(49, "maxImageNumber");
      sKeys.put(50, "model");
      sKeys.put(51, "nameProduct");
      sKeys.put(52, "nameShop");
      sKeys.put(53, "nameTag");
      sKeys.put(54, "needVerify");
      sKeys.put(55, "onClick");
      sKeys.put(56, "onClickCircle");
      sKeys.put(57, "onClickDiamond");
      sKeys.put(58, "onClickLeft");
      sKeys.put(59, "onClickRight");
      sKeys.put(60, "onClickViva");
      sKeys.put(61, "position");
      sKeys.put(62, "priceDiscount");
      sKeys.put(63, "priceOriginal");
      sKeys.put(64, "selected");
      sKeys.put(65, "showStateMessage");
      sKeys.put(66, "status");
      sKeys.put(67, "text");
      sKeys.put(68, "textColor");
      sKeys.put(69, "textSize");
      sKeys.put(70, "theme");
      sKeys.put(71, "themeModel");
      sKeys.put(72, "title");
      sKeys.put(73, "titleGoToEShop");
      sKeys.put(74, "titleKey");
      sKeys.put(75, "titleLeft");
      sKeys.put(76, "titleProductForYou");
      sKeys.put(77, "titleRight");
      sKeys.put(78, "titleStyle");
      sKeys.put(79, "twiceRadioBtnTheme");
      // Entries 80 and 81 are the last. A new property would take 82 and keep the range dense.
      sKeys.put(80, "vm");
      sKeys.put(81, "webPageModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. The 28 keys are exactly the strings
   * the switch in getDataBinder compares against, so the two must change together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap is used here because the keys are strings. The capacity 28 equals the number of
     * entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // For example, layout/activity_before_login_register_0 maps back to
      // R.layout.activity_before_login_register. Feeding that id to getDataBinder gives local id
      // 1, and the same tag then passes case LAYOUT_ACTIVITYBEFORELOGINREGISTER.
      sKeys.put("layout/activity_before_login_register_0", R.layout.activity_before_login_register);
      sKeys.put("layout/activity_login_register_0", R.layout.activity_login_register);
      sKeys.put("layout/fragment_kdp_bind_al_kdp_0", R.layout.fragment_kdp_bind_al_kdp);
      sKeys.put("layout/fragment_kdp_bind_al_reg_kdp_0", R.layout.fragment_kdp_bind_al_reg_kdp);
      sKeys.put("layout/fragment_kdp_binding_success_al_0", R.layout.fragment_kdp_binding_success_al);
      sKeys.put("layout/fragment_kdp_login_input_password_al_0", R.layout.fragment_kdp_login_input_password_al);
      sKeys.put("layout/fragment_kdp_login_with_mobile_al_0", R.layout.fragment_kdp_login_with_mobile_al);
      sKeys.put("layout/fragment_kdp_sms_verify_al_0", R.layout.fragment_kdp_sms_verify_al);
      sKeys.put("layout/fragment_register_address_property_estate_name_option_list_0", R.layout.fragment_register_address_property_estate_name_option_list);
      sKeys.put("layout/fragment_register_circle_address_al_0", R.layout.fragment_register_circle_address_al);
      sKeys.put("layout/fragment_register_circle_al_0", R.layout.fragment_register_circle_al);
      sKeys.put("layout/fragment_register_circle_question_al_0", R.layout.fragment_register_circle_question_al);
      sKeys.put("layout/fragment_register_interest_al_0", R.layout.fragment_register_interest_al);
      sKeys.put("layout/fragment_register_success_al_0", R.layout.fragment_register_success_al);
      sKeys.put("layout/fragment_register_tier_al_0", R.layout.fragment_register_tier_al);
      sKeys.put("layout/fragment_register_viva_diamond_address_al_0", R.layout.fragment_register_viva_diamond_address_al);
      sKeys.put("layout/view_interest_al_item_0", R.layout.view_interest_al_item);
      sKeys.put("layout/view_property_estate_name_list_item_0", R.layout.view_property_estate_name_list_item);
      sKeys.put("layout/view_register_address_free_text_item_0", R.layout.view_register_address_free_text_item);
      sKeys.put("layout/view_register_address_option_item_0", R.layout.view_register_address_option_item);
      sKeys.put("layout/view_register_circle_address_form_0", R.layout.view_register_circle_address_form);
      sKeys.put("layout/view_register_tier_card_al_0", R.layout.view_register_tier_card_al);
      sKeys.put("layout/view_viva_diamon_address_title_item_0", R.layout.view_viva_diamon_address_title_item);
      sKeys.put("layout/view_viva_diamond_address_action_button_item_0", R.layout.view_viva_diamond_address_action_button_item);
      sKeys.put("layout/view_viva_diamond_address_additional_addresses_item_0", R.layout.view_viva_diamond_address_additional_addresses_item);
      sKeys.put("layout/view_viva_diamond_address_district_area_item_0", R.layout.view_viva_diamond_address_district_area_item);
      sKeys.put("layout/view_viva_diamond_address_form_item_0", R.layout.view_viva_diamond_address_form_item);
      // This is the last tag, matching local id 28. A tag missing here makes getLayoutId return 0
      // for it, even when getDataBinder still accepts the tag.
      sKeys.put("layout/view_viva_diamond_address_separate_line_item_0", R.layout.view_viva_diamond_address_separate_line_item);
    }
  }
}
