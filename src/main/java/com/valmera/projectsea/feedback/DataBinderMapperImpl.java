/*
 * Resolves data-binding requests for the feedback layouts. Given a layout resource id and its
 * inflated root view, it picks and constructs the matching binding class; it also answers reverse
 * lookups from tag string to layout id and from local property id to property name. Three static
 * tables hold the data: INTERNAL_LAYOUT_ID_LOOKUP turns R.layout ids into local numbers 1 to 16
 * for the switch in getDataBinder, InnerLayoutIdLookup turns root tags back into R.layout ids, and
 * InnerBrLookup turns property ids into names. Static initializers fill all three tables, and the
 * shown methods only read them afterward.
 */
package com.valmera.projectsea.feedback;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.feedback.databinding.ActivityFeedbackAlBindingImpl;
import com.valmera.projectsea.feedback.databinding.FragmentFeedbackChatAlBindingImpl;
import com.valmera.projectsea.feedback.databinding.FragmentFeedbackItemAlBindingImpl;
import com.valmera.projectsea.feedback.databinding.FragmentFeedbackListAlBindingImpl;
import com.valmera.projectsea.feedback.databinding.ViewFeedbackChatDividerAlBindingImpl;
import com.valmera.projectsea.feedback.databinding.ViewFeedbackChatFixTitleAlBindingImpl;
import com.valmera.projectsea.feedback.databinding.ViewFeedbackChatImageLeftAlBindingImpl;
import com.valmera.projectsea.feedback.databinding.ViewFeedbackChatImageRightAlBindingImpl;
import com.valmera.projectsea.feedback.databinding.ViewFeedbackChatLeftAlBindingImpl;
import com.valmera.projectsea.feedback.databinding.ViewFeedbackChatRightAlBindingImpl;
import com.valmera.projectsea.feedback.databinding.ViewFeedbackChatSpaceTopAlBindingImpl;
import com.valmera.projectsea.feedback.databinding.ViewFeedbackContactItemAlBindingImpl;
import com.valmera.projectsea.feedback.databinding.ViewFeedbackContactSpaceAlBindingImpl;
import com.valmera.projectsea.feedback.databinding.ViewFeedbackEmptyAlBindingImpl;
import com.valmera.projectsea.feedback.databinding.ViewFeedbackItemAlBindingImpl;
import com.valmera.projectsea.feedback.databinding.ViewFeedbackSpaceAlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * No instance fields exist, so every instance gives the same answers from the shared static
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYFEEDBACKAL = 1;

  private static final int LAYOUT_FRAGMENTFEEDBACKCHATAL = 2;

  private static final int LAYOUT_FRAGMENTFEEDBACKITEMAL = 3;

  private static final int LAYOUT_FRAGMENTFEEDBACKLISTAL = 4;

  private static final int LAYOUT_VIEWFEEDBACKCHATDIVIDERAL = 5;

  private static final int LAYOUT_VIEWFEEDBACKCHATFIXTITLEAL = 6;

  private static final int LAYOUT_VIEWFEEDBACKCHATIMAGELEFTAL = 7;

  private static final int LAYOUT_VIEWFEEDBACKCHATIMAGERIGHTAL = 8;

  private static final int LAYOUT_VIEWFEEDBACKCHATLEFTAL = 9;

  private static final int LAYOUT_VIEWFEEDBACKCHATRIGHTAL = 10;

  private static final int LAYOUT_VIEWFEEDBACKCHATSPACETOPAL = 11;

  private static final int LAYOUT_VIEWFEEDBACKCONTACTITEMAL = 12;

  private static final int LAYOUT_VIEWFEEDBACKCONTACTSPACEAL = 13;

  private static final int LAYOUT_VIEWFEEDBACKEMPTYAL = 14;

  private static final int LAYOUT_VIEWFEEDBACKITEMAL = 15;

  /**
   * These are sixteen local numbers, 1 to 16, one per layout. A new layout needs a number here, a
   * row in INTERNAL_LAYOUT_ID_LOOKUP, a row in InnerLayoutIdLookup and a switch case in
   * getDataBinder; without the first row, getDataBinder returns null for that layout.
   */
  private static final int LAYOUT_VIEWFEEDBACKSPACEAL = 16;

  /**
   * Keyed by R.layout id and valued by the local number used in the switch; the initial capacity
   * of 16 equals the number of put calls below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each R.layout id is put once; putting the same key twice would keep only the later local
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.feedback.R.layout.activity_feedback_al, LAYOUT_ACTIVITYFEEDBACKAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.feedback.R.layout.fragment_feedback_chat_al, LAYOUT_FRAGMENTFEEDBACKCHATAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.feedback.R.layout.fragment_feedback_item_al, LAYOUT_FRAGMENTFEEDBACKITEMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.feedback.R.layout.fragment_feedback_list_al, LAYOUT_FRAGMENTFEEDBACKLISTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.feedback.R.layout.view_feedback_chat_divider_al, LAYOUT_VIEWFEEDBACKCHATDIVIDERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.feedback.R.layout.view_feedback_chat_fix_title_al, LAYOUT_VIEWFEEDBACKCHATFIXTITLEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.feedback.R.layout.view_feedback_chat_image_left_al, LAYOUT_VIEWFEEDBACKCHATIMAGELEFTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.feedback.R.layout.view_feedback_chat_image_right_al, LAYOUT_VIEWFEEDBACKCHATIMAGERIGHTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.feedback.R.layout.view_feedback_chat_left_al, LAYOUT_VIEWFEEDBACKCHATLEFTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.feedback.R.layout.view_feedback_chat_right_al, LAYOUT_VIEWFEEDBACKCHATRIGHTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.feedback.R.layout.view_feedback_chat_space_top_al, LAYOUT_VIEWFEEDBACKCHATSPACETOPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.feedback.R.layout.view_feedback_contact_item_al, LAYOUT_VIEWFEEDBACKCONTACTITEMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.feedback.R.layout.view_feedback_contact_space_al, LAYOUT_VIEWFEEDBACKCONTACTSPACEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.feedback.R.layout.view_feedback_empty_al, LAYOUT_VIEWFEEDBACKEMPTYAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.feedback.R.layout.view_feedback_item_al, LAYOUT_VIEWFEEDBACKITEMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.feedback.R.layout.view_feedback_space_al, LAYOUT_VIEWFEEDBACKSPACEAL);
  }

  /**
   * Builds the binding for a single-root layout. It translates layoutId to its local number,
   * requires a tag on the root view, and then constructs that number's binding class only if the
   * tag string matches the one expected for that layout. Each outcome is a new binding, null, or
   * an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields 0, so the test below fails and the method returns
    // null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a tagless view fails with RuntimeException even
      // for a known layout. Without this check, a null tag would reach a case and throw
      // IllegalArgumentException ending in "Received: null".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACKAL: {
          // Calling equals on the literal avoids a cast, since tag is an Object; a non-String tag
          // simply fails the match and reaches the throw below.
          if ("layout/activity_feedback_al_0".equals(tag)) {
            return new ActivityFeedbackAlBindingImpl(component, view);
          }
          // A known layout whose root carries another tag throws instead of falling through to
          // null. For example, an activity_feedback_al view tagged
          // "layout/view_feedback_item_al_0" ends here.
          throw new IllegalArgumentException("The tag for activity_feedback_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKCHATAL: {
          if ("layout/fragment_feedback_chat_al_0".equals(tag)) {
            return new FragmentFeedbackChatAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_chat_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKITEMAL: {
          if ("layout/fragment_feedback_item_al_0".equals(tag)) {
            return new FragmentFeedbackItemAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_item_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKLISTAL: {
          if ("layout/fragment_feedback_list_al_0".equals(tag)) {
            return new FragmentFeedbackListAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_list_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDBACKCHATDIVIDERAL: {
          if ("layout/view_feedback_chat_divider_al_0".equals(tag)) {
            return new ViewFeedbackChatDividerAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feedback_chat_divider_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDBACKCHATFIXTITLEAL: {
          if ("layout/view_feedback_chat_fix_title_al_0".equals(tag)) {
            return new ViewFeedbackChatFixTitleAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feedback_chat_fix_title_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDBACKCHATIMAGELEFTAL: {
          if ("layout/view_feedback_chat_image_left_al_0".equals(tag)) {
            return new ViewFeedbackChatImageLeftAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feedback_chat_image_left_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDBACKCHATIMAGERIGHTAL: {
          if ("layout/view_feedback_chat_image_right_al_0".equals(tag)) {
            return new ViewFeedbackChatImageRightAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feedback_chat_image_right_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDBACKCHATLEFTAL: {
          if ("layout/view_feedback_chat_left_al_0".equals(tag)) {
            return new ViewFeedbackChatLeftAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feedback_chat_left_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDBACKCHATRIGHTAL: {
          if ("layout/view_feedback_chat_right_al_0".equals(tag)) {
            return new ViewFeedbackChatRightAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feedback_chat_right_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDBACKCHATSPACETOPAL: {
          if ("layout/view_feedback_chat_space_top_al_0".equals(tag)) {
            return new ViewFeedbackChatSpaceTopAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feedback_chat_space_top_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDBACKCONTACTITEMAL: {
          if ("layout/view_feedback_contact_item_al_0".equals(tag)) {
            return new ViewFeedbackContactItemAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feedback_contact_item_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDBACKCONTACTSPACEAL: {
          if ("layout/view_feedback_contact_space_al_0".equals(tag)) {
            return new ViewFeedbackContactSpaceAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feedback_contact_space_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDBACKEMPTYAL: {
          if ("layout/view_feedback_empty_al_0".equals(tag)) {
            return new ViewFeedbackEmptyAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feedback_empty_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDBACKITEMAL: {
          if ("layout/view_feedback_item_al_0".equals(tag)) {
            return new ViewFeedbackItemAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feedback_item_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDBACKSPACEAL: {
          if ("layout/view_feedback_space_al_0".equals(tag)) {
            return new ViewFeedbackSpaceAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feedback_space_al is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0. Cases exist for every number from 1 to 16, so each
    // positive number returns or throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant, in which views holds the roots of one layout. Null or empty input returns
   * null before any lookup. For a known layout, views[0] must carry a tag, but the switch has no
   * cases, so every call ends in null or the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; tags on views[1] onward are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag match in getDataBinder: turns a root tag such as
   * "layout/view_feedback_empty_al_0" into its R.layout id through InnerLayoutIdLookup. A null or
   * unknown tag gives 0, the same no-match value the layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local property id to its name through InnerBrLookup, e.g. 35 gives "model". Ids with no
   * entry, such as 60 or -1, give null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns two more mappers, as fresh instances on every call: first the androidx base-adapters
   * mapper, then the one in the base package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a local property-id table of 60 names in the same character-code order as BR, but with
   * its own numbering: actionbarModel is 1 here and 4 in BR. Pass only ids from this sequence to
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 60 matches the 60 puts below, which use keys 0 through 59 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(60);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionbarModel");
      sKeys.put(2, "actionbarThemeModel");
      sKeys.put(3, "backgroundColorRes");
      sKeys.put(4, "btnLoadingModel");
      sKeys.put(5, "btnThemeModel");
      sKeys.put(6, "bundle");
      sKeys.put(7, "content");
      sKeys.put(8, "contentDescriptionLeft");
      sKeys.put(9, "contentDescriptionRight");
      sKeys.put(10, "dialogType");
      sKeys.put(11, "dimText");
      sKeys.put(12, "enable");
      sKeys.put(13, "errorText");
      sKeys.put(14, "font");
      sKeys.put(15, "fontBase");
      sKeys.put(16, "iconImageKey");
      sKeys.put(17, "imageRes");
      sKeys.put(18, "imageUrlProduct");
      sKeys.put(19, "inAppWebPageModel");
      sKeys.put(20, "isCheckedLeft");
      sKeys.put(21, "isCheckedRight");
      sKeys.put(22, "isExpanded");
      sKeys.put(23, "isFocus");
      sKeys.put(24, "isShowDimLayer");
      sKeys.put(25, "isShowErrorText");
      sKeys.put(26, "isShowItemTag");
      sKeys.put(27, "isShowTitle40x40");
      sKeys.put(28, "isVisible");
      sKeys.put(29, "item");
      sKeys.put(30, "listener");
      sKeys.put(31, "loadingAsset");
      sKeys.put(32, "loadingAssetDefault");
      sKeys.put(33, "loadingModel");
      sKeys.put(34, "max");
      sKeys.put(35, "model");
      sKeys.put(36, "nameProduct");
      sKeys.put(37, "nameShop");
      sKeys.put(38, "nameTag");
      sKeys.put(39, "needVerify");
      sKeys.put(40, "onClickLeft");
      sKeys.put(41, "onClickRight");
      sKeys.put(42, "position");
      sKeys.put(43, "priceDiscount");
      sKeys.put(44, "priceOriginal");
      sKeys.put(45, "showStateMessage");
      sKeys.put(46, "status");
      sKeys.put(47, "text");
      sKeys.put(48, "textColor");
      sKeys.put(49, "textSize");
      sKeys.put(50, "theme");
      sKeys.put(51, "themeModel");
      sKeys.put(52, "title");
      sKeys.put(53, "titleGoToEShop");
      sKeys.put(54, "titleLeft");
      sKeys.put(55, "titleProductForYou");
      sKeys.put(56, "titleRight");
      sKeys.put(57, "titleStyle");
      sKeys.put(58, "vm");
      sKeys.put(59, "webPageModel");
    }
  }

  /**
   * Maps tags back to layouts, the inverse of the tag strings in getDataBinder. Each key is the
   * literal that getDataBinder compares for the same layout, so renaming a layout means changing
   * both strings together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Keys take the form "layout/" plus the layout name plus "_0". The suffix is part of the
      // key, so "layout/activity_feedback_al" without it finds nothing and getLayoutId returns 0.
      sKeys.put("layout/activity_feedback_al_0", com.valmera.projectsea.feedback.R.layout.activity_feedback_al);
      sKeys.put("layout/fragment_feedback_chat_al_0", com.valmera.projectsea.feedback.R.layout.fragment_feedback_chat_al);
      sKeys.put("layout/fragment_feedback_item_al_0", com.valmera.projectsea.feedback.R.layout.fragment_feedback_item_al);
      sKeys.put("layout/fragment_feedback_list_al_0", com.valmera.projectsea.feedback.R.layout.fragment_feedback_list_al);
      sKeys.put("layout/view_feedback_chat_divider_al_0", com.valmera.projectsea.feedback.R.layout.view_feedback_chat_divider_al);
      sKeys.put("layout/view_feedback_chat_fix_title_al_0", com.valmera.projectsea.feedback.R.layout.view_feedback_chat_fix_title_al);
      sKeys.put("layout/view_feedback_chat_image_left_al_0", com.valmera.projectsea.feedback.R.layout.view_feedback_chat_image_left_al);
      sKeys.put("layout/view_feedback_chat_image_right_al_0", com.valmera.projectsea.feedback.R.layout.view_feedback_chat_image_right_al);
      sKeys.put("layout/view_feedback_chat_left_al_0", com.valmera.projectsea.feedback.R.layout.view_feedback_chat_left_al);
      sKeys.put("layout/view_feedback_chat_right_al_0", com.valmera.projectsea.feedback.R.layout.view_feedback_chat_right_al);
      sKeys.put("layout/view_feedback_chat_space_top_al_0", com.valmera.projectsea.feedback.R.layout.view_feedback_chat_space_top_al);
      sKeys.put("layout/view_feedback_contact_item_al_0", com.valmera.projectsea.feedback.R.layout.view_feedback_contact_item_al);
      sKeys.put("layout/view_feedback_contact_space_al_0", com.valmera.projectsea.feedback.R.layout.view_feedback_contact_space_al);
      sKeys.put("layout/view_feedback_empty_al_0", com.valmera.projectsea.feedback.R.layout.view_feedback_empty_al);
      sKeys.put("layout/view_feedback_item_al_0", com.valmera.projectsea.feedback.R.layout.view_feedback_item_al);
      sKeys.put("layout/view_feedback_space_al_0", com.valmera.projectsea.feedback.R.layout.view_feedback_space_al);
    }
  }
}
