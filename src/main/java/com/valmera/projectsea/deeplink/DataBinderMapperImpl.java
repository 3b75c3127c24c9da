/*
 * Turns a layout resource id plus the tag on an inflated root view into the generated binding
 * object for the activity_deep_link_process layout, and answers the reverse lookups the data
 * binding runtime asks for. The layoutIds table changes a resource id into a small local case
 * number, and getDataBinder checks the view tag against the one expected string before building
 * ActivityDeepLinkProcessBindingImpl. collectDependencies lists the mappers of the other modules,
 * so layouts this mapper does not know can be resolved there. getLayoutId and convertBrIdToString
 * only read the two nested static tables, which must stay in step with layoutIds.
 */
package com.valmera.projectsea.deeplink;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.deeplink.databinding.ActivityDeepLinkProcessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * always means that the layout does not belong to this module.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.activity_deep_link_process, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unregistered layout id this gives 0, the branch is skipped and null is returned, so a
    // mapper from collectDependencies can try the id instead.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag throws rather than returning null, so no other
        // mapper is asked to handle it.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The expected tag is the same string used as the key in InnerLayoutIdLookup; any other
          // tag on this layout ends in the IllegalArgumentException below.
          if ("layout/activity_deep_link_process_0".equals(tag)) {
            return new ActivityDeepLinkProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deep_link_process is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No switch follows the tag check, so for this module the array form returns null for every
    // layout id; it only throws when a registered layout's first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and an unknown tag both give 0, the same value layoutIds uses for a missing
    // layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 58, for example 142,
    // gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 59 fits keys 0 to 58; the names are in character-code order, with _all at 0.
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
     * Holds one entry, which must match both the tag compared in getDataBinder and the resource id
     * registered in layoutIds.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_deep_link_process_0", R.layout.activity_deep_link_process);
    }
  }
}
