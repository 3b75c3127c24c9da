/*
 * Builds the binding object for a view from this module's layouts. getDataBinder maps a layout id
 * to a local index from 1 to 6 through layoutIndexes, checks that the view's tag names the same
 * layout, and then constructs the matching binding class. getLayoutId works in the other
 * direction, from a tag string to a layout id, through InnerLayoutIdLookup. convertBrIdToString
 * maps a small integer to a property name through InnerBrLookup. All three tables are static and
 * are filled once, when their classes are initialised.
 */
package com.valmera.projectsea.partners;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.partners.databinding.ActivityPartnersBindingImpl;
import com.valmera.projectsea.partners.databinding.FragmentPartnersDetailKdpBindingImpl;
import com.valmera.projectsea.partners.databinding.FragmentPartnersLandingKdpBindingImpl;
import com.valmera.projectsea.partners.databinding.ViewExploreItemKdpBindingImpl;
import com.valmera.projectsea.partners.databinding.ViewPartnersListItemEmptyKdpBindingImpl;
import com.valmera.projectsea.partners.databinding.ViewPartnersListItemKdpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each of the six layout ids to a local index from 1 to 6. SparseIntArray.get returns 0 for
   * a key it does not hold, so 0 means the layout is not in this table.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(6);

  static {
    layoutIndexes.put(R.layout.activity_partners, 1);
    layoutIndexes.put(R.layout.fragment_partners_detail_kdp, 2);
    layoutIndexes.put(R.layout.fragment_partners_landing_kdp, 3);
    layoutIndexes.put(R.layout.view_explore_item_kdp, 4);
    layoutIndexes.put(R.layout.view_partners_list_item_empty_kdp, 5);
    layoutIndexes.put(R.layout.view_partners_list_item_kdp, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id outside the table, the index is 0, the if is skipped, and the method returns
    // null without reading the view's tag.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout must have a tag on its view; a null tag throws a RuntimeException before
      // any tag is compared.
      if(tag == null) {throw new RuntimeException("view must have a tag");}
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal "layout/" + layout name + "_0". For example, a
          // view_explore_item_kdp id gives index 4, and a view tagged anything other than
          // "layout/view_explore_item_kdp_0" throws IllegalArgumentException instead of returning
          // null.
          if("layout/activity_partners_0".equals(tag)) {
            return new ActivityPartnersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partners is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_partners_detail_kdp_0".equals(tag)) {
            return new FragmentPartnersDetailKdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partners_detail_kdp is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_partners_landing_kdp_0".equals(tag)) {
            return new FragmentPartnersLandingKdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partners_landing_kdp is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/view_explore_item_kdp_0".equals(tag)) {
            return new ViewExploreItemKdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_explore_item_kdp is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/view_partners_list_item_empty_kdp_0".equals(tag)) {
            return new ViewPartnersListItemEmptyKdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_partners_list_item_empty_kdp is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/view_partners_list_item_kdp_0".equals(tag)) {
            return new ViewPartnersListItemKdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_partners_list_item_kdp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps view[0] from being
    // read out of range.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // No binding is built from a view array. For a known layout, only the first view's tag is
    // checked, and a null tag throws; every other case returns null.
    if(localizedLayoutId > 0) {
      Object tag = view[0].getTag();
      if(tag == null) {throw new RuntimeException("view must have a tag");}
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 rather than being used as a HashMap key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not in InnerLayoutIdLookup also yields 0, so 0 is the result for every
    // unrecognised tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The id is InnerBrLookup's own number, not the number from BR; SparseArray.get returns null
    // for any key outside 0 to 59, such as 60.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, holding the androidx base-adapters mapper first and the
    // com.valmera.projectsea.base mapper second.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 60 names under keys 0 to 59 with no gaps, which matches the initial capacity. The
     * numbers differ from BR's; for example, title is 52 here and 219 there.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(60);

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
      sKeys.put(46, "tabThemeModel");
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

  public static class InnerLayoutIdLookup {
    /**
     * Inverts the tag check in getDataBinder: each tag string accepted there maps to the same
     * layout id that layoutIndexes uses as its key, so a tag and its layout id resolve in both
     * directions.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_partners_0", R.layout.activity_partners);
      sKeys.put("layout/fragment_partners_detail_kdp_0", R.layout.fragment_partners_detail_kdp);
      sKeys.put("layout/fragment_partners_landing_kdp_0", R.layout.fragment_partners_landing_kdp);
      sKeys.put("layout/view_explore_item_kdp_0", R.layout.view_explore_item_kdp);
      sKeys.put("layout/view_partners_list_item_empty_kdp_0", R.layout.view_partners_list_item_empty_kdp);
      sKeys.put("layout/view_partners_list_item_kdp_0", R.layout.view_partners_list_item_kdp);
    }
  }
}
