/*
 * Resolves layout resource ids and view tags to binding classes for this module's eleven layouts.
 * A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a small internal number,
 * and that number selects a switch case. The case then checks the root view's tag string before it
 * constructs the matching binding. LayoutTagMap holds the reverse direction, from tag string to
 * layout id, and BrNameMap turns numeric binding-variable ids back into their names.
 * collectDependencies returns two further mappers, one from the data binding library and one from
 * the base package.
 */
package com.valmera.projectsea.entertain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.entertain.databinding.ActivityEntertainBindingImpl;
import com.valmera.projectsea.entertain.databinding.FragmentEntertainDetailBindingImpl;
import com.valmera.projectsea.entertain.databinding.FragmentEntertainDetailMapBindingImpl;
import com.valmera.projectsea.entertain.databinding.FragmentEntertainListBindingImpl;
import com.valmera.projectsea.entertain.databinding.ItemEntertainCardBindingImpl;
import com.valmera.projectsea.entertain.databinding.ItemEntertainDetailDescBindingImpl;
import com.valmera.projectsea.entertain.databinding.ItemEntertainDetailHeaderBindingImpl;
import com.valmera.projectsea.entertain.databinding.ItemEntertainDetailShareBindingImpl;
import com.valmera.projectsea.entertain.databinding.ItemEntertainDetailTagBindingImpl;
import com.valmera.projectsea.entertain.databinding.ItemEntertainDetailTermsBindingImpl;
import com.valmera.projectsea.entertain.databinding.ItemEntertainDetailTimetableBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because getDataBinder treats 0 as an unknown layout, and 0 is what
   * SparseIntArray.get returns for a missing key. A constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYENTERTAIN = 1;

  private static final int LAYOUT_FRAGMENTENTERTAINDETAIL = 2;

  private static final int LAYOUT_FRAGMENTENTERTAINDETAILMAP = 3;

  private static final int LAYOUT_FRAGMENTENTERTAINLIST = 4;

  private static final int LAYOUT_ITEMENTERTAINCARD = 5;

  private static final int LAYOUT_ITEMENTERTAINDETAILDESC = 6;

  private static final int LAYOUT_ITEMENTERTAINDETAILHEADER = 7;

  private static final int LAYOUT_ITEMENTERTAINDETAILSHARE = 8;

  private static final int LAYOUT_ITEMENTERTAINDETAILTAG = 9;

  private static final int LAYOUT_ITEMENTERTAINDETAILTERMS = 10;

  private static final int LAYOUT_ITEMENTERTAINDETAILTIMETABLE = 11;

  /**
   * Maps R.layout ids to the internal numbers above; the capacity of 11 matches the eleven put
   * calls below. Adding a layout needs an entry here, a constant, a switch case in getDataBinder
   * and a LayoutTagMap entry, or that layout resolves to null or 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Keys are resource ids, so this table only answers the question from R.layout id to internal
    // number; the tag direction lives in LayoutTagMap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entertain, LAYOUT_ACTIVITYENTERTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entertain_detail, LAYOUT_FRAGMENTENTERTAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entertain_detail_map, LAYOUT_FRAGMENTENTERTAINDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entertain_list, LAYOUT_FRAGMENTENTERTAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entertain_card, LAYOUT_ITEMENTERTAINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entertain_detail_desc, LAYOUT_ITEMENTERTAINDETAILDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entertain_detail_header, LAYOUT_ITEMENTERTAINDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entertain_detail_share, LAYOUT_ITEMENTERTAINDETAILSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entertain_detail_tag, LAYOUT_ITEMENTERTAINDETAILTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entertain_detail_terms, LAYOUT_ITEMENTERTAINDETAILTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entertain_detail_timetable, LAYOUT_ITEMENTERTAINDETAILTIMETABLE);
  }

  /**
   * Builds the binding for a single-root layout in three steps: layout id, then internal number,
   * then tag check. For example, R.layout.item_entertain_card maps to 5, case 5 requires the tag
   * "layout/item_entertain_card_0", and only then is ItemEntertainCardBindingImpl constructed with
   * the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout outside this module yields 0 here, skips every check and falls through to return
    // null, so an unknown id is not an error at this level.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose root has no tag fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYENTERTAIN: {
          // equals is called on the literal, so a non-String tag or a tag for another layout fails
          // the match. It then reaches the IllegalArgumentException, which quotes the tag it
          // received.
          if("layout/activity_entertain_0".equals(tag)) {
            return new ActivityEntertainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entertain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERTAINDETAIL: {
          if("layout/fragment_entertain_detail_0".equals(tag)) {
            return new FragmentEntertainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entertain_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERTAINDETAILMAP: {
          if("layout/fragment_entertain_detail_map_0".equals(tag)) {
            return new FragmentEntertainDetailMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entertain_detail_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERTAINLIST: {
          if("layout/fragment_entertain_list_0".equals(tag)) {
            return new FragmentEntertainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entertain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTERTAINCARD: {
          if("layout/item_entertain_card_0".equals(tag)) {
            return new ItemEntertainCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entertain_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTERTAINDETAILDESC: {
          if("layout/item_entertain_detail_desc_0".equals(tag)) {
            return new ItemEntertainDetailDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entertain_detail_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTERTAINDETAILHEADER: {
          if("layout/item_entertain_detail_header_0".equals(tag)) {
            return new ItemEntertainDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entertain_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTERTAINDETAILSHARE: {
          if("layout/item_entertain_detail_share_0".equals(tag)) {
            return new ItemEntertainDetailShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entertain_detail_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTERTAINDETAILTAG: {
          if("layout/item_entertain_detail_tag_0".equals(tag)) {
            return new ItemEntertainDetailTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entertain_detail_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTERTAINDETAILTERMS: {
          if("layout/item_entertain_detail_terms_0".equals(tag)) {
            return new ItemEntertainDetailTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entertain_detail_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTERTAINDETAILTIMETABLE: {
          if("layout/item_entertain_detail_timetable_0".equals(tag)) {
            return new ItemEntertainDetailTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entertain_detail_timetable is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup, so views[0] below is read only
    // when at least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and for a known layout a null tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id through LayoutTagMap. A null
   * tag returns 0 without touching the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // An unknown tag makes HashMap.get return null, which is turned into 0 here before unboxing;
    // unboxing the null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id from BrNameMap, so 59 gives "vm". An id not in the map
   * gives null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNameMap.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding the library's base-adapters mapper and the base
   * package's mapper, in that order. The capacity of 2 matches the two additions.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable ids 0 to 60 with their names, 61 entries in all to match the initial
   * capacity. The ids are contiguous, so each index from 0 through 60 has exactly one name.
   */
  public static class BrNameMap {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(61);

    static {
      // Id 0, "_all", is the id data binding uses to signal a change to every property.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "actionbarModel");
      brIdToName.put(2, "actionbarThemeModel");
      brIdToName.put(3, "backgroundColorRes");
      brIdToName.put(4, "btnThemeModel");
      brIdToName.put(5, "bundle");
      brIdToName.put(6, "content");
      brIdToName.put(7, "contentDescriptionLeft");
      brIdToName.put(8, "contentDescriptionRight");
      brIdToName.put(9, "dialogType");
      brIdToName.put(10, "dimText");
      brIdToName.put(11, "editTextThemeModel");
      brIdToName.put(12, "enable");
      brIdToName.put(13, "errorText");
      brIdToName.put(14, "font");
      brIdToName.put(15, "fontBase");
      brIdToName.put(16, "iconImageKey");
      brIdToName.put(17, "imageRes");
      brIdToName.put(18, "imageUrlProduct");
      brIdToName.put(19, "inAppWebPageModel");
      brIdToName.put(20, "isCheckedLeft");
      brIdToName.put(21, "isCheckedRight");
      brIdToName.put(22, "isExpanded");
      brIdToName.put(23, "isFocus");
      brIdToName.put(24, "isShowDimLayer");
      brIdToName.put(25, "isShowErrorText");
      brIdToName.put(26, "isShowItemTag");
      brIdToName.put(27, "isShowTitle40x40");
      brIdToName.put(28, "isVisible");
      brIdToName.put(29, "item");
      brIdToName.put(30, "listener");
      brIdToName.put(31, "loadingAsset");
      brIdToName.put(32, "loadingAssetDefault");
      brIdToName.put(33, "loadingModel");
      brIdToName.put(34, "loadingModelFullscreen");
      brIdToName.put(35, "max");
      brIdToName.put(36, "model");
      brIdToName.put(37, "nameProduct");
      brIdToName.put(38, "nameShop");
      brIdToName.put(39, "nameTag");
      brIdToName.put(40, "needVerify");
      brIdToName.put(41, "onClickLeft");
      brIdToName.put(42, "onClickRight");
      brIdToName.put(43, "position");
      brIdToName.put(44, "priceDiscount");
      brIdToName.put(45, "priceOriginal");
      brIdToName.put(46, "showStateMessage");
      brIdToName.put(47, "status");
      brIdToName.put(48, "text");
      brIdToName.put(49, "textColor");
      brIdToName.put(50, "textSize");
      brIdToName.put(51, "theme");
      brIdToName.put(52, "themeModel");
      brIdToName.put(53, "title");
      brIdToName.put(54, "titleGoToEShop");
      brIdToName.put(55, "titleLeft");
      brIdToName.put(56, "titleProductForYou");
      brIdToName.put(57, "titleRight");
      brIdToName.put(58, "titleStyle");
      brIdToName.put(59, "vm");
      brIdToName.put(60, "webPageModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string a case there
   * accepts, paired with the same R.layout id. Keeping the two in step lets getLayoutId and
   * getDataBinder agree on which tag belongs to which layout.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(11);

    static {
      tagToLayoutId.put("layout/activity_entertain_0", R.layout.activity_entertain);
      tagToLayoutId.put("layout/fragment_entertain_detail_0", R.layout.fragment_entertain_detail);
      tagToLayoutId.put("layout/fragment_entertain_detail_map_0", R.layout.fragment_entertain_detail_map);
      tagToLayoutId.put("layout/fragment_entertain_list_0", R.layout.fragment_entertain_list);
      tagToLayoutId.put("layout/item_entertain_card_0", R.layout.item_entertain_card);
      tagToLayoutId.put("layout/item_entertain_detail_desc_0", R.layout.item_entertain_detail_desc);
      tagToLayoutId.put("layout/item_entertain_detail_header_0", R.layout.item_entertain_detail_header);
      tagToLayoutId.put("layout/item_entertain_detail_share_0", R.layout.item_entertain_detail_share);
      tagToLayoutId.put("layout/item_entertain_detail_tag_0", R.layout.item_entertain_detail_tag);
      tagToLayoutId.put("layout/item_entertain_detail_terms_0", R.layout.item_entertain_detail_terms);
      tagToLayoutId.put("layout/item_entertain_detail_timetable_0", R.layout.item_entertain_detail_timetable);
    }
  }
}
