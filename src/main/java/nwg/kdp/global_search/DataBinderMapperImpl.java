/*
 * Turns inflated views of this module's twelve data-binding layouts into their generated binding
 * classes, and maps layout tag strings and bindable ids back to layout ids and names.
 * getDataBinder first turns the Android layout id into a local index from 1 to 12 through
 * layoutIdToIndex. It then checks the root view's tag against the one string that layout expects
 * before building the binding. getLayoutId runs the reverse path, from a tag string through
 * InnerLayoutIdLookup to a layout id. A new layout needs matching entries in layoutIdToIndex, the
 * switch and InnerLayoutIdLookup, or one direction of the lookup misses it.
 */
package nwg.kdp.global_search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nwg.kdp.global_search.databinding.FragmentGlobalSearchBindingImpl;
import nwg.kdp.global_search.databinding.FragmentGlobalSearchContentDetailBindingImpl;
import nwg.kdp.global_search.databinding.FragmentGlobalSearchDetailBaseBindingImpl;
import nwg.kdp.global_search.databinding.ItemGlobalSearchLoadingBindingImpl;
import nwg.kdp.global_search.databinding.ItemGlobalSearchNoResultBindingImpl;
import nwg.kdp.global_search.databinding.ItemGlobalSearchPreviewTitleHeaderBindingImpl;
import nwg.kdp.global_search.databinding.ItemQuickSearchKeywordBindingImpl;
import nwg.kdp.global_search.databinding.ItemSearchBranchesBindingImpl;
import nwg.kdp.global_search.databinding.ItemSearchMissionBindingImpl;
import nwg.kdp.global_search.databinding.ItemSearchOfferBindingImpl;
import nwg.kdp.global_search.databinding.LayoutGlobalSearchAppBarBindingImpl;
import nwg.kdp.global_search.databinding.LayoutRetryBindingImpl;

/**
 * Lookups here answer null or 0 for input outside this module's tables rather than throwing. The
 * one exception is a known layout whose view carries a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are Android layout resource ids and values are the case numbers 1 to 12 of the switch in
   * getDataBinder. 0 stays unused because SparseIntArray.get returns 0 for a missing key, and the
   * > 0 check reads that as a layout not handled here.
   */
  public static final SparseIntArray layoutIdToIndex;

  static {
    // 12 is only the starting capacity; the array grows if more layouts are put.
    layoutIdToIndex = new SparseIntArray(12);
    layoutIdToIndex.put(R.layout.fragment_global_search, 1);
    layoutIdToIndex.put(R.layout.fragment_global_search_content_detail, 2);
    layoutIdToIndex.put(R.layout.fragment_global_search_detail_base, 3);
    layoutIdToIndex.put(R.layout.item_global_search_loading, 4);
    layoutIdToIndex.put(R.layout.item_global_search_no_result, 5);
    layoutIdToIndex.put(R.layout.item_global_search_preview_title_header, 6);
    layoutIdToIndex.put(R.layout.item_quick_search_keyword, 7);
    layoutIdToIndex.put(R.layout.item_search_branches, 8);
    layoutIdToIndex.put(R.layout.item_search_mission, 9);
    layoutIdToIndex.put(R.layout.item_search_offer, 10);
    layoutIdToIndex.put(R.layout.layout_global_search_app_bar, 11);
    layoutIdToIndex.put(R.layout.layout_retry, 12);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A view inflated from item_search_offer gives index 10. A layout id absent from the table
    // gives 0 and skips straight to the null return.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root view has no tag fails
      // with a RuntimeException instead of quietly getting no binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name wrapped as layout/<name>_0, and throws
      // IllegalArgumentException naming the layout for any other value. There are cases for every
      // index from 1 to 12 and no default, so a positive index always ends in a binding or an
      // exception.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the string constant, so a tag that is not a String just fails the
          // match and reaches the throw below.
          if ("layout/fragment_global_search_0".equals(tag)) {
            return new FragmentGlobalSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_search is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_global_search_content_detail_0".equals(tag)) {
            return new FragmentGlobalSearchContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_search_content_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_global_search_detail_base_0".equals(tag)) {
            return new FragmentGlobalSearchDetailBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_search_detail_base is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_global_search_loading_0".equals(tag)) {
            return new ItemGlobalSearchLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_global_search_loading is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_global_search_no_result_0".equals(tag)) {
            return new ItemGlobalSearchNoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_global_search_no_result is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_global_search_preview_title_header_0".equals(tag)) {
            return new ItemGlobalSearchPreviewTitleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_global_search_preview_title_header is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_quick_search_keyword_0".equals(tag)) {
            return new ItemQuickSearchKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_search_keyword is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_search_branches_0".equals(tag)) {
            return new ItemSearchBranchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_branches is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_search_mission_0".equals(tag)) {
            return new ItemSearchMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_mission is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_search_offer_0".equals(tag)) {
            return new ItemSearchOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_offer is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/layout_global_search_app_bar_0".equals(tag)) {
            return new LayoutGlobalSearchAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_global_search_app_bar is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/layout_retry_0".equals(tag)) {
            return new LayoutRetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_retry is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIdToIndex, which leaves the caller free to
    // try another mapper, such as those from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for this module's layouts. A null tag
      // throws, but any other tag still falls through to null, since no case here builds a binding
      // from an array of views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0, the same value as an unknown tag, so callers can't tell the two apart.
    if (tag == null) {
      return 0;
    }
    // layout/layout_retry_0 gives R.layout.layout_retry. The Integer is unboxed only after the
    // null check, so a miss returns 0 instead of throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a missing key, so any id outside 0 to 66, including a
    // negative one, comes back null. For example, 33 gives keyword.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list and fresh mapper instances are built on every call; the capacity of 4 matches
    // the four entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    result.add(new nwg.kdp.base.DataBinderMapperImpl());
    result.add(new nwg.kdp.merchant.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps this module's own bindable ids 0 to 66 to their names, with no gaps and in the same
   * character-code order as BR. Its 67 entries match the starting capacity.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(67);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionBarModel");
      sKeys.put(2, "actionbarModel");
      sKeys.put(3, "actionbarThemeModel");
      sKeys.put(4, "backgroundColorRes");
      sKeys.put(5, "btnThemeModel");
      sKeys.put(6, "bundle");
      sKeys.put(7, "category");
      sKeys.put(8, "content");
      sKeys.put(9, "contentDescriptionLeft");
      sKeys.put(10, "contentDescriptionRight");
      sKeys.put(11, "dialogType");
      sKeys.put(12, "dimText");
      sKeys.put(13, "earn");
      sKeys.put(14, "enable");
      sKeys.put(15, "errorText");
      sKeys.put(16, "font");
      sKeys.put(17, "fontBase");
      sKeys.put(18, "iconImageKey");
      sKeys.put(19, "imageRes");
      sKeys.put(20, "imageUrlProduct");
      sKeys.put(21, "imgUrl");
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
      sKeys.put(33, "keyword");
      sKeys.put(34, "listener");
      sKeys.put(35, "loadingAsset");
      sKeys.put(36, "loadingAssetDefault");
      sKeys.put(37, "loadingModel");
      sKeys.put(38, "max");
      sKeys.put(39, "model");
      sKeys.put(40, "nameProduct");
      sKeys.put(41, "nameShop");
      sKeys.put(42, "nameTag");
      sKeys.put(43, "needVerify");
      sKeys.put(44, "offer");
      sKeys.put(45, "onClickLeft");
      sKeys.put(46, "onClickRight");
      sKeys.put(47, "pointConversion");
      sKeys.put(48, "position");
      sKeys.put(49, "priceDiscount");
      sKeys.put(50, "priceOriginal");
      sKeys.put(51, "showSkeleton");
      sKeys.put(52, "showStateMessage");
      sKeys.put(53, "status");
      sKeys.put(54, "text");
      sKeys.put(55, "textColor");
      sKeys.put(56, "textSize");
      sKeys.put(57, "theme");
      sKeys.put(58, "themeModel");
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
   * Holds the same twelve tag strings the switch in getDataBinder accepts, each mapped to its
   * layout resource id. A tag turned into a layout id here therefore leads back through
   * layoutIdToIndex to the case that checks that same tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/fragment_global_search_0", R.layout.fragment_global_search);
      sKeys.put("layout/fragment_global_search_content_detail_0", R.layout.fragment_global_search_content_detail);
      sKeys.put("layout/fragment_global_search_detail_base_0", R.layout.fragment_global_search_detail_base);
      sKeys.put("layout/item_global_search_loading_0", R.layout.item_global_search_loading);
      sKeys.put("layout/item_global_search_no_result_0", R.layout.item_global_search_no_result);
      sKeys.put("layout/item_global_search_preview_title_header_0", R.layout.item_global_search_preview_title_header);
      sKeys.put("layout/item_quick_search_keyword_0", R.layout.item_quick_search_keyword);
      sKeys.put("layout/item_search_branches_0", R.layout.item_search_branches);
      sKeys.put("layout/item_search_mission_0", R.layout.item_search_mission);
      sKeys.put("layout/item_search_offer_0", R.layout.item_search_offer);
      sKeys.put("layout/layout_global_search_app_bar_0", R.layout.layout_global_search_app_bar);
      sKeys.put("layout/layout_retry_0", R.layout.layout_retry);
    }
  }
}
