/*
 * Maps this module's three layout resource ids to binding classes, and checks each root view's tag
 * before it builds a binding. getDataBinder turns a resource id into a local constant through
 * layoutIds, then compares the root's tag with the expected string for that layout. getLayoutId
 * goes the other way, from a tag string back to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a variable id into its name through InnerBrLookup, and
 * collectDependencies returns the mappers of the other modules listed there.
 */
package com.valmera.projectsea.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.webview.databinding.ActivityWebviewBindingImpl;
import com.valmera.projectsea.webview.databinding.FragmentWebviewBindingImpl;
import com.valmera.projectsea.webview.databinding.WebviewControlBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 1;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 2;

  private static final int LAYOUT_WEBVIEWCONTROLBAR = 3;

  /**
   * Keyed by R.layout id, valued by the local constants above; it is filled once in the static
   * block below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(com.valmera.projectsea.webview.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(com.valmera.projectsea.webview.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    layoutIds.put(com.valmera.projectsea.webview.R.layout.webview_control_bar, LAYOUT_WEBVIEWCONTROLBAR);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layout id this is 0, so the method skips the tag check and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException, while a tag that names another layout throws
      // IllegalArgumentException; for example, a view tagged "layout/fragment_webview_0" passed
      // with activity_webview's id ends in the second case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWCONTROLBAR: {
          if ("layout/webview_control_bar_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single root is
            // wrapped in a one-element array.
            return new WebviewControlBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for webview_control_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only webview_control_bar is handled for several roots, so activity_webview and
      // fragment_webview ids fall out of this switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_WEBVIEWCONTROLBAR: {
          if ("layout/webview_control_bar_0".equals(tag)) {
            return new WebviewControlBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for webview_control_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, and the null check on tmpVal keeps the unboxing
    // on the next line from throwing.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 61.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.kdptopup.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Ids run without gaps from 0 to 61, which is 62 entries, the same as the initial capacity; id
     * 0 is "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(62);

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
      sKeys.put(9, "controlBarModel");
      sKeys.put(10, "controlBarThemeModel");
      sKeys.put(11, "dialogType");
      sKeys.put(12, "dimText");
      sKeys.put(13, "displayType");
      sKeys.put(14, "enable");
      sKeys.put(15, "errorText");
      sKeys.put(16, "font");
      sKeys.put(17, "fontBase");
      sKeys.put(18, "iconImageKey");
      sKeys.put(19, "imageRes");
      sKeys.put(20, "imageUrlProduct");
      sKeys.put(21, "inAppWebPageModel");
      sKeys.put(22, "isCheckedLeft");
      sKeys.put(23, "isCheckedRight");
      sKeys.put(24, "isExpanded");
      sKeys.put(25, "isFocus");
      sKeys.put(26, "isShowDimLayer");
      sKeys.put(27, "isShowErrorText");
      sKeys.put(28, "isShowItemTag");
      sKeys.put(29, "isShowTitle40x40");
      sKeys.put(30, "isVisible");
      sKeys.put(31, "item");
      sKeys.put(32, "listener");
      sKeys.put(33, "loadingAsset");
      sKeys.put(34, "loadingAssetDefault");
      sKeys.put(35, "loadingModel");
      sKeys.put(36, "max");
      sKeys.put(37, "model");
      sKeys.put(38, "nameProduct");
      sKeys.put(39, "nameShop");
      sKeys.put(40, "nameTag");
      sKeys.put(41, "needVerify");
      sKeys.put(42, "onClickLeft");
      sKeys.put(43, "onClickRight");
      sKeys.put(44, "position");
      sKeys.put(45, "priceDiscount");
      sKeys.put(46, "priceOriginal");
      sKeys.put(47, "showStateMessage");
      sKeys.put(48, "status");
      sKeys.put(49, "text");
      sKeys.put(50, "textColor");
      sKeys.put(51, "textSize");
      sKeys.put(52, "theme");
      sKeys.put(53, "themeModel");
      sKeys.put(54, "title");
      sKeys.put(55, "titleGoToEShop");
      sKeys.put(56, "titleLeft");
      sKeys.put(57, "titleProductForYou");
      sKeys.put(58, "titleRight");
      sKeys.put(59, "titleStyle");
      sKeys.put(60, "vm");
      sKeys.put(61, "webPageModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag literals checked in getDataBinder, or getLayoutId and getDataBinder
     * will disagree about a layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_webview_0", com.valmera.projectsea.webview.R.layout.activity_webview);
      sKeys.put("layout/fragment_webview_0", com.valmera.projectsea.webview.R.layout.fragment_webview);
      sKeys.put("layout/webview_control_bar_0", com.valmera.projectsea.webview.R.layout.webview_control_bar);
    }
  }
}
