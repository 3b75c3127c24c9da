/*
 * Maps this module's three data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag must then equal that layout's expected tag string before the matching binding is
 * built. Reverse lookups turn a tag string into a layout resource id and a local property id into
 * its name. collectDependencies names two other mappers for the data binding framework to consult
 * as well.
 */
package com.valmera.projectsea.locationswitcher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.locationswitcher.databinding.FragmentLocationSwitcherBottomBindingImpl;
import com.valmera.projectsea.locationswitcher.databinding.ViewLocationSwitcherGroupItemBindingImpl;
import com.valmera.projectsea.locationswitcher.databinding.ViewLocationSwitcherSubItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these three.
   */
  private static final int LAYOUT_FRAGMENTLOCATIONSWITCHERBOTTOM = 1;

  private static final int LAYOUT_VIEWLOCATIONSWITCHERGROUPITEM = 2;

  private static final int LAYOUT_VIEWLOCATIONSWITCHERSUBITEM = 3;

  /**
   * Keyed by R.layout resource id, and sized for the three entries put in below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_switcher_bottom, LAYOUT_FRAGMENTLOCATIONSWITCHERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_location_switcher_group_item, LAYOUT_VIEWLOCATIONSWITCHERGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_location_switcher_sub_item, LAYOUT_VIEWLOCATIONSWITCHERSUBITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 and falls through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not a miss, so it throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOCATIONSWITCHERBOTTOM: {
          // The tag must match the exact string, suffix _0 included. A view from this layout with
          // any other tag is rejected with IllegalArgumentException.
          if ("layout/fragment_location_switcher_bottom_0".equals(tag)) {
            return new FragmentLocationSwitcherBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_switcher_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATIONSWITCHERGROUPITEM: {
          if ("layout/view_location_switcher_group_item_0".equals(tag)) {
            return new ViewLocationSwitcherGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_location_switcher_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATIONSWITCHERSUBITEM: {
          if ("layout/view_location_switcher_sub_item_0".equals(tag)) {
            return new ViewLocationSwitcherSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_location_switcher_sub_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since each known case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. This overload has no per-layout cases, so a known
      // layout with a tagged first view still ends at null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/view_location_switcher_sub_item_0" gives
    // R.layout.view_location_switcher_sub_item. A string not among the three keys gives null,
    // which is returned as 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so an id outside 0 to 58 yields null, while
    // 28 yields "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 59 names at ids 0 through 58, in sorted order of the names; only convertBrIdToString
     * reads it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(59);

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
      sKeys.put(9, "dialogType");
      sKeys.put(10, "dimText");
      sKeys.put(11, "enable");
      sKeys.put(12, "errorText");
      sKeys.put(13, "font");
      sKeys.put(14, "fontBase");
      sKeys.put(15, "iconImageKey");
      sKeys.put(16, "imageRes");
      sKeys.put(17, "imageUrlProduct");
      sKeys.put(18, "inAppWebPageModel");
      sKeys.put(19, "isCheckedLeft");
      sKeys.put(20, "isCheckedRight");
      sKeys.put(21, "isExpanded");
      sKeys.put(22, "isFocus");
      sKeys.put(23, "isShowDimLayer");
      sKeys.put(24, "isShowErrorText");
      sKeys.put(25, "isShowItemTag");
      sKeys.put(26, "isShowTitle40x40");
      sKeys.put(27, "isVisible");
      sKeys.put(28, "item");
      sKeys.put(29, "listener");
      sKeys.put(30, "loadingAsset");
      sKeys.put(31, "loadingAssetDefault");
      sKeys.put(32, "loadingModel");
      sKeys.put(33, "max");
      sKeys.put(34, "model");
      sKeys.put(35, "nameProduct");
      sKeys.put(36, "nameShop");
      sKeys.put(37, "nameTag");
      sKeys.put(38, "needVerify");
      sKeys.put(39, "onClickLeft");
      sKeys.put(40, "onClickRight");
      sKeys.put(41, "position");
      sKeys.put(42, "priceDiscount");
      sKeys.put(43, "priceOriginal");
      sKeys.put(44, "showStateMessage");
      sKeys.put(45, "status");
      sKeys.put(46, "text");
      sKeys.put(47, "textColor");
      sKeys.put(48, "textSize");
      sKeys.put(49, "theme");
      sKeys.put(50, "themeModel");
      sKeys.put(51, "title");
      sKeys.put(52, "titleGoToEShop");
      sKeys.put(53, "titleLeft");
      sKeys.put(54, "titleProductForYou");
      sKeys.put(55, "titleRight");
      sKeys.put(56, "titleStyle");
      sKeys.put(57, "vm");
      sKeys.put(58, "webPageModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each tag string that getDataBinder accepts to its R.layout id; getLayoutId reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_location_switcher_bottom_0", R.layout.fragment_location_switcher_bottom);
      sKeys.put("layout/view_location_switcher_group_item_0", R.layout.view_location_switcher_group_item);
      sKeys.put("layout/view_location_switcher_sub_item_0", R.layout.view_location_switcher_sub_item);
    }
  }
}
