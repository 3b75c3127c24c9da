/*
 * Builds binding objects for three layouts. A layout resource id is turned into a small local
 * index through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is compared with the expected
 * string, and the matching binding class is constructed. getLayoutId goes the other way, from tag
 * string to resource id, through InnerLayoutIdLookup. convertBrIdToString turns a numeric id into
 * a name through InnerBrLookup. collectDependencies lists two further mappers that this one
 * depends on.
 */
package com.valmera.projectsea.admin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.admin.databinding.ActivityAdminNeworkAlBindingImpl;
import com.valmera.projectsea.admin.databinding.FragmentAdminNeworkHomeAlBindingImpl;
import com.valmera.projectsea.admin.databinding.ViewNeworkAdminHomeFunctionItemAlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
   * mean "not one of these layouts" in the checks below.
   */
  private static final int LAYOUT_ACTIVITYADMINNEWORKAL = 1;

  private static final int LAYOUT_FRAGMENTADMINNEWORKHOMEAL = 2;

  private static final int LAYOUT_VIEWNEWORKADMINHOMEFUNCTIONITEMAL = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_nework_al, LAYOUT_ACTIVITYADMINNEWORKAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_nework_home_al, LAYOUT_FRAGMENTADMINNEWORKHOMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nework_admin_home_function_item_al, LAYOUT_VIEWNEWORKADMINHOMEFUNCTIONITEMAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId maps to 0, fails the positive check and falls through to return null
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout must arrive with a tagged root view. A missing tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMINNEWORKAL: {
          // The tag must equal this exact string, including the "_0" suffix. Any other tag on this
          // layout, for example "layout/activity_admin_nework_al_1", throws
          // IllegalArgumentException instead of returning null.
          if ("layout/activity_admin_nework_al_0".equals(tag)) {
            return new ActivityAdminNeworkAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin_nework_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMINNEWORKHOMEAL: {
          if ("layout/fragment_admin_nework_home_al_0".equals(tag)) {
            return new FragmentAdminNeworkHomeAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_nework_home_al is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWORKADMINHOMEFUNCTIONITEMAL: {
          if ("layout/view_nework_admin_home_function_item_al_0".equals(tag)) {
            return new ViewNeworkAdminHomeFunctionItemAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nework_admin_home_function_item_al is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below is never read from an
    // empty array.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No layout has a case in this switch, so every path
      // that passes the tag check still returns null.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same "no such layout" value used for a tag absent from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks. Ids 0 to 58 resolve to names, while 59 or
    // any other unlisted id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly two entries: the androidx base adapters mapper and the mapper
    // of the base module package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 59 names keyed 0 to 58 in the same case-sensitive alphabetical order as BR. The
     * numbering here is its own, so for example actionbarModel is 1 in this table but 4 in BR.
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
     * The keys are exactly the tag strings that getDataBinder accepts, and the values are the
     * resource ids it receives. getLayoutId uses this map to reverse that path.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_admin_nework_al_0", R.layout.activity_admin_nework_al);
      sKeys.put("layout/fragment_admin_nework_home_al_0", R.layout.fragment_admin_nework_home_al);
      sKeys.put("layout/view_nework_admin_home_function_item_al_0", R.layout.view_nework_admin_home_function_item_al);
    }
  }
}
