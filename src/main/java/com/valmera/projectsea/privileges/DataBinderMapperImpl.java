/*
 * Maps this module's layout resource ids to the binding classes that wrap an inflated view, checks
 * the root view's tag before building one, and turns tags and property ids back into layout ids
 * and names. getDataBinder converts a resource id to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, and compares the tag with the single string
 * that layout must carry. getLayoutId and convertBrIdToString read the two nested tables, and
 * collectDependencies returns two more mappers from other packages. Static initializers fill all
 * three tables once; this class only reads them afterwards.
 */
package com.valmera.projectsea.privileges;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.privileges.databinding.ActivityPrivilegesLandingAlBindingImpl;
import com.valmera.projectsea.privileges.databinding.FragmentAlPrivilegeDetailBindingImpl;
import com.valmera.projectsea.privileges.databinding.FragmentAlPrivilegesFilterBottomBindingImpl;
import com.valmera.projectsea.privileges.databinding.FragmentPrivilegesLandingAlBindingImpl;
import com.valmera.projectsea.privileges.databinding.FragmentRedeemPrivilegeAlBindingImpl;
import com.valmera.projectsea.privileges.databinding.FragmentSelectMembershipBottomBindingImpl;
import com.valmera.projectsea.privileges.databinding.ViewAlPrivilegeButtonBindingImpl;
import com.valmera.projectsea.privileges.databinding.ViewAlPrivilegeContactInfoBindingImpl;
import com.valmera.projectsea.privileges.databinding.ViewAlPrivilegeDetailContactInfoItemBindingImpl;
import com.valmera.projectsea.privileges.databinding.ViewAlPrivilegeDetailInfoBindingImpl;
import com.valmera.projectsea.privileges.databinding.ViewAlPrivilegeDetailPeriodBindingImpl;
import com.valmera.projectsea.privileges.databinding.ViewAlPrivilegeDetailReadMoreBindingImpl;
import com.valmera.projectsea.privileges.databinding.ViewAlPrivilegeDetailTagBindingImpl;
import com.valmera.projectsea.privileges.databinding.ViewAlPrvilegesListLoadingBindingImpl;
import com.valmera.projectsea.privileges.databinding.ViewPrivilegesLandingAlItemBindingImpl;
import com.valmera.projectsea.privileges.databinding.ViewPrivilegesNotMatchingResultBindingImpl;
import com.valmera.projectsea.privileges.databinding.ViewSelectMembershipItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides its lookup methods. It has no instance
 * fields, so every instance behaves alike and all state lives in the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants number this module's 17 layouts from 1 to 17. Zero is left unused
   * because SparseIntArray.get returns 0 for a key it does not hold, so 0 can mean "not one of
   * ours".
   */
  private static final int LAYOUT_ACTIVITYPRIVILEGESLANDINGAL = 1;

  private static final int LAYOUT_FRAGMENTALPRIVILEGEDETAIL = 2;

  private static final int LAYOUT_FRAGMENTALPRIVILEGESFILTERBOTTOM = 3;

  private static final int LAYOUT_FRAGMENTPRIVILEGESLANDINGAL = 4;

  private static final int LAYOUT_FRAGMENTREDEEMPRIVILEGEAL = 5;

  private static final int LAYOUT_FRAGMENTSELECTMEMBERSHIPBOTTOM = 6;

  private static final int LAYOUT_VIEWALPRIVILEGEBUTTON = 7;

  private static final int LAYOUT_VIEWALPRIVILEGECONTACTINFO = 8;

  private static final int LAYOUT_VIEWALPRIVILEGEDETAILCONTACTINFOITEM = 9;

  private static final int LAYOUT_VIEWALPRIVILEGEDETAILINFO = 10;

  private static final int LAYOUT_VIEWALPRIVILEGEDETAILPERIOD = 11;

  private static final int LAYOUT_VIEWALPRIVILEGEDETAILREADMORE = 12;

  private static final int LAYOUT_VIEWALPRIVILEGEDETAILTAG = 13;

  private static final int LAYOUT_VIEWALPRVILEGESLISTLOADING = 14;

  private static final int LAYOUT_VIEWPRIVILEGESLANDINGALITEM = 15;

  private static final int LAYOUT_VIEWPRIVILEGESNOTMATCHINGRESULT = 16;

  private static final int LAYOUT_VIEWSELECTMEMBERSHIPITEM = 17;

  /**
   * Keyed by R.layout resource id and valued by the local number 1 to 17, sized for exactly its 17
   * entries; a layout missing from this table makes getDataBinder return null for it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs a layout resource with its switch case below. A layout added to the module
    // needs a constant, an entry here, a case in getDataBinder and a key in InnerLayoutIdLookup,
    // or it will not be found.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privileges_landing_al, LAYOUT_ACTIVITYPRIVILEGESLANDINGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_privilege_detail, LAYOUT_FRAGMENTALPRIVILEGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_privileges_filter_bottom, LAYOUT_FRAGMENTALPRIVILEGESFILTERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privileges_landing_al, LAYOUT_FRAGMENTPRIVILEGESLANDINGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_privilege_al, LAYOUT_FRAGMENTREDEEMPRIVILEGEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_membership_bottom, LAYOUT_FRAGMENTSELECTMEMBERSHIPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_privilege_button, LAYOUT_VIEWALPRIVILEGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_privilege_contact_info, LAYOUT_VIEWALPRIVILEGECONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_privilege_detail_contact_info_item, LAYOUT_VIEWALPRIVILEGEDETAILCONTACTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_privilege_detail_info, LAYOUT_VIEWALPRIVILEGEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_privilege_detail_period, LAYOUT_VIEWALPRIVILEGEDETAILPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_privilege_detail_read_more, LAYOUT_VIEWALPRIVILEGEDETAILREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_privilege_detail_tag, LAYOUT_VIEWALPRIVILEGEDETAILTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_prvileges_list_loading, LAYOUT_VIEWALPRVILEGESLISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_privileges_landing_al_item, LAYOUT_VIEWPRIVILEGESLANDINGALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_privileges_not_matching_result, LAYOUT_VIEWPRIVILEGESNOTMATCHINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_membership_item, LAYOUT_VIEWSELECTMEMBERSHIPITEM);
  }

  /**
   * Builds the binding for one inflated root view. For R.layout.view_al_privilege_button the table
   * yields 7, the tag must equal "layout/view_al_privilege_button_0", and the result is a new
   * ViewAlPrivilegeButtonBindingImpl wrapping component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 from the SparseIntArray, which skips the whole block and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view without a tag fails here with a
      // RuntimeException rather than falling through to the null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other non-null tag throws
      // IllegalArgumentException naming the layout and the tag received, so a view inflated from a
      // different layout is rejected instead of being wrapped by the wrong binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRIVILEGESLANDINGAL: {
          // equals is called on the string literal, so the comparison works for any tag object,
          // including ones that are not strings.
          if ("layout/activity_privileges_landing_al_0".equals(tag)) {
            return new ActivityPrivilegesLandingAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privileges_landing_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALPRIVILEGEDETAIL: {
          if ("layout/fragment_al_privilege_detail_0".equals(tag)) {
            return new FragmentAlPrivilegeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_privilege_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALPRIVILEGESFILTERBOTTOM: {
          if ("layout/fragment_al_privileges_filter_bottom_0".equals(tag)) {
            return new FragmentAlPrivilegesFilterBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_privileges_filter_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVILEGESLANDINGAL: {
          if ("layout/fragment_privileges_landing_al_0".equals(tag)) {
            return new FragmentPrivilegesLandingAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privileges_landing_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMPRIVILEGEAL: {
          if ("layout/fragment_redeem_privilege_al_0".equals(tag)) {
            return new FragmentRedeemPrivilegeAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_privilege_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTMEMBERSHIPBOTTOM: {
          if ("layout/fragment_select_membership_bottom_0".equals(tag)) {
            return new FragmentSelectMembershipBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_membership_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALPRIVILEGEBUTTON: {
          if ("layout/view_al_privilege_button_0".equals(tag)) {
            return new ViewAlPrivilegeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_privilege_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALPRIVILEGECONTACTINFO: {
          if ("layout/view_al_privilege_contact_info_0".equals(tag)) {
            return new ViewAlPrivilegeContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_privilege_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALPRIVILEGEDETAILCONTACTINFOITEM: {
          if ("layout/view_al_privilege_detail_contact_info_item_0".equals(tag)) {
            return new ViewAlPrivilegeDetailContactInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_privilege_detail_contact_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALPRIVILEGEDETAILINFO: {
          if ("layout/view_al_privilege_detail_info_0".equals(tag)) {
            return new ViewAlPrivilegeDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_privilege_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALPRIVILEGEDETAILPERIOD: {
          if ("layout/view_al_privilege_detail_period_0".equals(tag)) {
            return new ViewAlPrivilegeDetailPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_privilege_detail_period is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALPRIVILEGEDETAILREADMORE: {
          if ("layout/view_al_privilege_detail_read_more_0".equals(tag)) {
            return new ViewAlPrivilegeDetailReadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_privilege_detail_read_more is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALPRIVILEGEDETAILTAG: {
          if ("layout/view_al_privilege_detail_tag_0".equals(tag)) {
            return new ViewAlPrivilegeDetailTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_privilege_detail_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALPRVILEGESLISTLOADING: {
          if ("layout/view_al_prvileges_list_loading_0".equals(tag)) {
            return new ViewAlPrvilegesListLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_prvileges_list_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRIVILEGESLANDINGALITEM: {
          if ("layout/view_privileges_landing_al_item_0".equals(tag)) {
            return new ViewPrivilegesLandingAlItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_privileges_landing_al_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRIVILEGESNOTMATCHINGRESULT: {
          if ("layout/view_privileges_not_matching_result_0".equals(tag)) {
            return new ViewPrivilegesNotMatchingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_privileges_not_matching_result is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTMEMBERSHIPITEM: {
          if ("layout/view_select_membership_item_0".equals(tag)) {
            return new ViewSelectMembershipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select_membership_item is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every number that
    // table holds has a case above; no tag is read in that case.
    return null;
  }

  /**
   * Handles layouts built from several root views. A null or empty array returns null at once.
   * Otherwise, for a known layout, only views[0] is checked, and a missing tag throws
   * RuntimeException. With a tag present, or for an unknown layout, the method has no switch to
   * build from, so it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so it is turned away before views[0] is
    // touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root view tag such as "layout/fragment_al_privilege_detail_0" into
   * R.layout.fragment_al_privilege_detail. A null tag, or one not among the 17 keys, gives 0, the
   * same "no layout" value used by the SparseIntArray lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an absent key, and the unboxing is guarded so that null becomes
    // 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored under localId in InnerBrLookup: 34 gives "listener" and 0
   * gives "_all". An id outside 0 to 66 yields null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers in fixed order: the data-binding library's base adapters mapper
   * first, then the mapper of the com.valmera.projectsea.base package. A new list, sized for
   * exactly these two, is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps 67 local property ids, 0 to 66 with no gaps, to their names. The keys are the numbers
   * convertBrIdToString receives, and the names are listed in ASCII order, starting with _all at
   * 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(67);

    static {
      // 0 maps to _all, the same value the library uses as its marker for all properties at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionbarModel");
      sKeys.put(2, "actionbarThemeModel");
      sKeys.put(3, "backgroundColorRes");
      sKeys.put(4, "badgeModel");
      sKeys.put(5, "badgeThemeModel");
      sKeys.put(6, "bgColor");
      sKeys.put(7, "btnThemeModel");
      sKeys.put(8, "bundle");
      sKeys.put(9, "content");
      sKeys.put(10, "contentDescriptionLeft");
      sKeys.put(11, "contentDescriptionRight");
      sKeys.put(12, "dialogType");
      sKeys.put(13, "dimText");
      sKeys.put(14, "enable");
      sKeys.put(15, "errorText");
      sKeys.put(16, "font");
      sKeys.put(17, "fontBase");
      sKeys.put(18, "gameTagContent");
      sKeys.put(19, "iconImageKey");
      sKeys.put(20, "image");
      sKeys.put(21, "imageRes");
      sKeys.put(22, "imageUrlProduct");
      sKeys.put(23, "inAppWebPageModel");
      sKeys.put(24, "isCheckedLeft");
      sKeys.put(25, "isCheckedRight");
      sKeys.put(26, "isExpanded");
      sKeys.put(27, "isFocus");
      sKeys.put(28, "isShowDimLayer");
      sKeys.put(29, "isShowErrorText");
      sKeys.put(30, "isShowItemTag");
      sKeys.put(31, "isShowTitle40x40");
      sKeys.put(32, "isVisible");
      sKeys.put(33, "item");
      sKeys.put(34, "listener");
      sKeys.put(35, "loadingAsset");
      sKeys.put(36, "loadingAssetDefault");
      sKeys.put(37, "loadingModel");
      sKeys.put(38, "max");
      sKeys.put(39, "merchantFont");
      sKeys.put(40, "merchantName");
      sKeys.put(41, "model");
      sKeys.put(42, "nameProduct");
      sKeys.put(43, "nameShop");
      sKeys.put(44, "nameTag");
      sKeys.put(45, "needVerify");
      sKeys.put(46, "onClickLeft");
      sKeys.put(47, "onClickRight");
      sKeys.put(48, "position");
      sKeys.put(49, "priceDiscount");
      sKeys.put(50, "priceOriginal");
      sKeys.put(51, "showStateMessage");
      sKeys.put(52, "status");
      sKeys.put(53, "text");
      sKeys.put(54, "textColor");
      sKeys.put(55, "textSize");
      sKeys.put(56, "theme");
      sKeys.put(57, "themeModel");
      sKeys.put(58, "time");
      sKeys.put(59, "title");
      sKeys.put(60, "titleGoToEShop");
      sKeys.put(61, "titleLeft");
      sKeys.put(62, "titleProductForYou");
      sKeys.put(63, "titleRight");
      sKeys.put(64, "titleStyle");
      sKeys.put(65, "vm");
      sKeys.put(66, "webPageModel");
    }
  }

  /**
   * Is the inverse of the tag checks in getDataBinder: each key is the exact root-view tag a
   * layout carries, and each value is that layout's resource id. Its 17 keys match the 17 tag
   * strings in the switch one to one, so getLayoutId and getDataBinder agree on which tags are
   * valid.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Keys have the form "layout/" + layout name + "_0", the same strings compared in
      // getDataBinder; changing one side alone makes getLayoutId and getDataBinder disagree.
      sKeys.put("layout/activity_privileges_landing_al_0", R.layout.activity_privileges_landing_al);
      sKeys.put("layout/fragment_al_privilege_detail_0", R.layout.fragment_al_privilege_detail);
      sKeys.put("layout/fragment_al_privileges_filter_bottom_0", R.layout.fragment_al_privileges_filter_bottom);
      sKeys.put("layout/fragment_privileges_landing_al_0", R.layout.fragment_privileges_landing_al);
      sKeys.put("layout/fragment_redeem_privilege_al_0", R.layout.fragment_redeem_privilege_al);
      sKeys.put("layout/fragment_select_membership_bottom_0", R.layout.fragment_select_membership_bottom);
      sKeys.put("layout/view_al_privilege_button_0", R.layout.view_al_privilege_button);
      sKeys.put("layout/view_al_privilege_contact_info_0", R.layout.view_al_privilege_contact_info);
      sKeys.put("layout/view_al_privilege_detail_contact_info_item_0", R.layout.view_al_privilege_detail_contact_info_item);
      sKeys.put("layout/view_al_privilege_detail_info_0", R.layout.view_al_privilege_detail_info);
      sKeys.put("layout/view_al_privilege_detail_period_0", R.layout.view_al_privilege_detail_period);
      sKeys.put("layout/view_al_privilege_detail_read_more_0", R.layout.view_al_privilege_detail_read_more);
      sKeys.put("layout/view_al_privilege_detail_tag_0", R.layout.view_al_privilege_detail_tag);
      sKeys.put("layout/view_al_prvileges_list_loading_0", R.layout.view_al_prvileges_list_loading);
      sKeys.put("layout/view_privileges_landing_al_item_0", R.layout.view_privileges_landing_al_item);
      sKeys.put("layout/view_privileges_not_matching_result_0", R.layout.view_privileges_not_matching_result);
      sKeys.put("layout/view_select_membership_item_0", R.layout.view_select_membership_item);
    }
  }
}
