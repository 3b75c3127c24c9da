/*
 * Turns an inflated layout view into the matching binding object for six layouts. It also converts
 * between layout tags, layout resource ids and variable names for the data binding library.
 * getDataBinder first maps the resource id to a private number from 1 to 6 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the one expected string for
 * that layout before building the binding. getLayoutId and convertBrIdToString read the two nested
 * static tables, and collectDependencies names two further mappers.
 */
package com.valmera.projectsea.tandc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.tandc.databinding.ActivityTandcBindingImpl;
import com.valmera.projectsea.tandc.databinding.ActivityTandcStartappBindingImpl;
import com.valmera.projectsea.tandc.databinding.FragmentTandcBindingImpl;
import com.valmera.projectsea.tandc.databinding.FragmentTandcStartappAlBindingImpl;
import com.valmera.projectsea.tandc.databinding.FragmentTandcStartappK11BindingImpl;
import com.valmera.projectsea.tandc.databinding.ViewTandcSubItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private numbers start at 1 because SparseIntArray.get returns 0 for a missing key. Keeping
   * 0 free lets it mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYTANDC = 1;

  private static final int LAYOUT_ACTIVITYTANDCSTARTAPP = 2;

  private static final int LAYOUT_FRAGMENTTANDC = 3;

  private static final int LAYOUT_FRAGMENTTANDCSTARTAPPAL = 4;

  private static final int LAYOUT_FRAGMENTTANDCSTARTAPPK11 = 5;

  private static final int LAYOUT_VIEWTANDCSUBITEM = 6;

  /**
   * Keyed by R.layout resource id and valued by the private numbers above. It is filled once in
   * the static block when the class loads and is read by both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tandc, LAYOUT_ACTIVITYTANDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tandc_startapp, LAYOUT_ACTIVITYTANDCSTARTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tandc, LAYOUT_FRAGMENTTANDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tandc_startapp_al, LAYOUT_FRAGMENTTANDCSTARTAPPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tandc_startapp_k11, LAYOUT_FRAGMENTTANDCSTARTAPPK11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tandc_sub_item, LAYOUT_VIEWTANDCSUBITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not put in the table yields 0, which skips the switch and ends in the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag identifies the layout variant. A view inflated without one cannot be matched,
      // so the method throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTANDC: {
          // Each layout accepts only its exact tag string. For example, fragment_tandc with the
          // tag layout/fragment_tandc_1 falls through to an IllegalArgumentException that names
          // the received tag.
          if ("layout/activity_tandc_0".equals(tag)) {
            return new ActivityTandcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tandc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTANDCSTARTAPP: {
          if ("layout/activity_tandc_startapp_0".equals(tag)) {
            return new ActivityTandcStartappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tandc_startapp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTANDC: {
          if ("layout/fragment_tandc_0".equals(tag)) {
            return new FragmentTandcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tandc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTANDCSTARTAPPAL: {
          if ("layout/fragment_tandc_startapp_al_0".equals(tag)) {
            return new FragmentTandcStartappAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tandc_startapp_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTANDCSTARTAPPK11: {
          if ("layout/fragment_tandc_startapp_k11_0".equals(tag)) {
            return new FragmentTandcStartappK11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tandc_startapp_k11 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTANDCSUBITEM: {
          if ("layout/view_tandc_sub_item_0".equals(tag)) {
            return new ViewTandcSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tandc_sub_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // of the switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked, and a missing tag throws. No
      // binding is built from several root views, so a present tag still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets, so callers read 0 as no layout.
    if (tag == null) {
      return 0;
    }
    // The full tag text is the key, e.g. layout/view_tandc_sub_item_0 gives
    // R.layout.view_tandc_sub_item. The Integer is unboxed only after the null check, which avoids
    // a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key not in the table, so any id outside 0 to 60 comes
    // back as null rather than as a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Both mappers are created fresh on every call. The first comes from the androidx base
    // adapters and the second from the com.valmera.projectsea.base package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps this mapper's own variable numbers to names, with 61 entries keyed 0 to 60. These keys do
   * not equal the BR constants of the same name: key 1 is actionbarModel, while BR.actionbarModel
   * is 4.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(61);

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
      sKeys.put(44, "selectedPosition");
      sKeys.put(45, "showStateMessage");
      sKeys.put(46, "status");
      sKeys.put(47, "tabThemeModel");
      sKeys.put(48, "text");
      sKeys.put(49, "textColor");
      sKeys.put(50, "textSize");
      sKeys.put(51, "theme");
      sKeys.put(52, "themeModel");
      sKeys.put(53, "title");
      sKeys.put(54, "titleGoToEShop");
      sKeys.put(55, "titleLeft");
      sKeys.put(56, "titleProductForYou");
      sKeys.put(57, "titleRight");
      sKeys.put(58, "titleStyle");
      sKeys.put(59, "vm");
      sKeys.put(60, "webPageModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each of the six expected root tags maps to its
   * R.layout id. Any other tag is absent from the table, which makes getLayoutId return 0.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_tandc_0", R.layout.activity_tandc);
      sKeys.put("layout/activity_tandc_startapp_0", R.layout.activity_tandc_startapp);
      sKeys.put("layout/fragment_tandc_0", R.layout.fragment_tandc);
      sKeys.put("layout/fragment_tandc_startapp_al_0", R.layout.fragment_tandc_startapp_al);
      sKeys.put("layout/fragment_tandc_startapp_k11_0", R.layout.fragment_tandc_startapp_k11);
      sKeys.put("layout/view_tandc_sub_item_0", R.layout.view_tandc_sub_item);
    }
  }
}
