/*
 * Lets the data-binding runtime turn an inflated root view of one of two layouts into its binding
 * class, after checking the view's tag against the tag expected for that layout. layoutIds maps a
 * layout resource id to index 1 or 2, which picks the binding; LayoutIdLookup runs the other way,
 * from tag string to resource id. collectDependencies names two further mappers, and
 * convertBrIdToString resolves property ids through BrLookup. All tables are filled once in static
 * initializers and are only read by the methods here.
 */
package com.valmera.projectsea.one_login_ciam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login_ciam.databinding.ActivityDeepLinkBindingImpl;
import com.valmera.projectsea.one_login_ciam.databinding.FragmentDeepLinkPreloadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to internal binding indexes
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can stand
    // for a layout this mapper does not know.
    layoutIds.put(R.layout.activity_deep_link, 1);
    layoutIds.put(R.layout.fragment_deep_link_preloading, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_deep_link_preloading gives 2, while any other layout gives 0
    // and skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // A missing tag on a known layout is an error rather than a miss: it throws RuntimeException
      // instead of returning null.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == 1) {
        // The tag must match exactly; a known layout id with any other tag, such as one with a
        // different suffix, throws IllegalArgumentException naming the tag received.
        if (!"layout/activity_deep_link_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_deep_link is invalid. Received: " + tag);
        }
        return new ActivityDeepLinkBindingImpl(component, view);
      }
      if (localizedLayoutId == 2) {
        if (!"layout/fragment_deep_link_preloading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_deep_link_preloading is invalid. Received: "
              + tag);
        }
        return new FragmentDeepLinkPreloadingBindingImpl(component, view);
      }
    }
    // null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Never builds a binding from a view array: it returns null for every input and throws only
    // when the layout id is one of the two above and the first view has no tag.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The androidx base-adapters mapper comes first, then the base module's mapper; each call
    // creates fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 62.
    return BrLookup.keys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from LayoutIdLookup both give 0, while
    // "layout/activity_deep_link_0" gives R.layout.activity_deep_link.
    int defaultId = 0;
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.keys.get(tag);
    return tmpVal != null ? tmpVal.intValue() : defaultId;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(2);

    static {
      keys.put("layout/activity_deep_link_0", R.layout.activity_deep_link);
      keys.put("layout/fragment_deep_link_preloading_0", R.layout.fragment_deep_link_preloading);
    }
  }

  public static class BrLookup {
    /**
     * Holds 63 names under keys 0 to 62 in sorted order, numbered on their own: key 1 here is
     * actionbarModel, whose BR constant is 4.
     */
    public static final SparseArray<String> keys = new SparseArray<>(63);

    static {
      keys.put(0, "_all");
      keys.put(1, "actionbarModel");
      keys.put(2, "actionbarThemeModel");
      keys.put(3, "backgroundColorRes");
      keys.put(4, "btnThemeModel");
      keys.put(5, "bundle");
      keys.put(6, "cardBackgroundColorRes");
      keys.put(7, "cardLoadingModel");
      keys.put(8, "cardText");
      keys.put(9, "content");
      keys.put(10, "contentDescriptionLeft");
      keys.put(11, "contentDescriptionRight");
      keys.put(12, "dialogType");
      keys.put(13, "dimText");
      keys.put(14, "enable");
      keys.put(15, "errorText");
      keys.put(16, "font");
      keys.put(17, "fontBase");
      keys.put(18, "iconImageKey");
      keys.put(19, "imageRes");
      keys.put(20, "imageUrlProduct");
      keys.put(21, "inAppWebPageModel");
      keys.put(22, "isCheckedLeft");
      keys.put(23, "isCheckedRight");
      keys.put(24, "isExpanded");
      keys.put(25, "isFocus");
      keys.put(26, "isShowDimLayer");
      keys.put(27, "isShowErrorText");
      keys.put(28, "isShowItemTag");
      keys.put(29, "isShowTitle40x40");
      keys.put(30, "isVisible");
      keys.put(31, "item");
      keys.put(32, "listener");
      keys.put(33, "loadingAsset");
      keys.put(34, "loadingAssetDefault");
      keys.put(35, "loadingFragmentType");
      keys.put(36, "loadingModel");
      keys.put(37, "max");
      keys.put(38, "model");
      keys.put(39, "nameProduct");
      keys.put(40, "nameShop");
      keys.put(41, "nameTag");
      keys.put(42, "needVerify");
      keys.put(43, "onClickLeft");
      keys.put(44, "onClickRight");
      keys.put(45, "position");
      keys.put(46, "priceDiscount");
      keys.put(47, "priceOriginal");
      keys.put(48, "showStateMessage");
      keys.put(49, "status");
      keys.put(50, "text");
      keys.put(51, "textColor");
      keys.put(52, "textSize");
      keys.put(53, "theme");
      keys.put(54, "themeModel");
      keys.put(55, "title");
      keys.put(56, "titleGoToEShop");
      keys.put(57, "titleLeft");
      keys.put(58, "titleProductForYou");
      keys.put(59, "titleRight");
      keys.put(60, "titleStyle");
      keys.put(61, "vm");
      keys.put(62, "webPageModel");
    }
  }
}
