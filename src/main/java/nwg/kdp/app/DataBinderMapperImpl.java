/*
 * Turns inflated views into binding objects for the two layouts in this table and answers the
 * reverse lookups the data binding library requests. getDataBinder maps the framework layout id to
 * a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against an
 * expected string before it constructs the binding; layouts outside the table yield null.
 * getLayoutId goes the other way, from tag string to layout id through InnerLayoutIdLookup.
 * convertBrIdToString turns a property id into its name through InnerBrLookup, and
 * collectDependencies lists the mappers of the other packages.
 */
package nwg.kdp.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nwg.kdp.app.databinding.ActivityKdpAppMainBindingImpl;
import nwg.kdp.app.databinding.FragmentKdpAppEmptyBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean a layout that is not in this table.
   */
  private static final int LAYOUT_ACTIVITYKDPAPPMAIN = 1;

  private static final int LAYOUT_FRAGMENTKDPAPPEMPTY = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kdp_app_main, LAYOUT_ACTIVITYKDPAPPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_app_empty, LAYOUT_FRAGMENTKDPAPPEMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the table the lookup yields 0, the check fails, and the
    // method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. A view without a tag fails with a RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYKDPAPPMAIN: {
          // The tag must equal this exact string, including the _0 suffix. Any other tag on a
          // known layout throws IllegalArgumentException that reports the tag received.
          if ("layout/activity_kdp_app_main_0".equals(tag)) {
            return new ActivityKdpAppMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kdp_app_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPAPPEMPTY: {
          if ("layout/fragment_kdp_app_empty_0".equals(tag)) {
            return new FragmentKdpAppEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_app_empty is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur
    // here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case, so on this multi-view path even a known layout with a tag reaches
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the map both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 66, so an unknown id comes back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    result.add(new nwg.kdp.about_k_dollar.DataBinderMapperImpl());
    result.add(new nwg.kdp.base.DataBinderMapperImpl());
    result.add(new nwg.kdp.contact_us.DataBinderMapperImpl());
    result.add(new nwg.kdp.faq.DataBinderMapperImpl());
    result.add(new nwg.kdp.global_search.DataBinderMapperImpl());
    result.add(new nwg.kdp.merchant.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * 67 entries with keys 0 through 66 and no gaps, and the names are in the same case-sensitive
     * order as in BR.
     */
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

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so a tag accepted there maps
     * here to its R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_kdp_app_main_0", R.layout.activity_kdp_app_main);
      sKeys.put("layout/fragment_kdp_app_empty_0", R.layout.fragment_kdp_app_empty);
    }
  }
}
