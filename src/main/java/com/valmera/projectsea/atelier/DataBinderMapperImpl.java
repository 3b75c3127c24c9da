/*
 * Resolves data-binding requests for this module's one bound layout, activity_atelier, and lists
 * the mappers of the other modules in collectDependencies. A layout resource id is first
 * translated into a small local id, and the root view's tag is then checked before
 * ActivityAtelierBindingImpl is built. getLayoutId maps that tag string back to the resource id,
 * and convertBrIdToString maps a local property id to its name. The tables are filled once in
 * static initializers and are only read by the methods here.
 */
package com.valmera.projectsea.atelier;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.atelier.databinding.ActivityAtelierBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYATELIER = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_atelier, LAYOUT_ACTIVITYATELIER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATELIER: {
          // The tag must equal this exact string, including the _0 suffix. Any other tag, such as
          // layout/activity_atelier_1, throws rather than returning null.
          if ("layout/activity_atelier_0".equals(tag)) {
            return new ActivityAtelierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_atelier is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With an array of root views, only the first view's tag is read. A known layout whose first
    // view has no tag throws, and every other path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not in InnerBrLookup, such as 59 or any negative number.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * The keys run from 0 to 58 in the same name order as BR but count only the 59 names listed
     * here. A key therefore need not equal the BR constant of that name: actionbarModel is 1 here
     * and 4 in BR.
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_atelier_0", R.layout.activity_atelier);
    }
  }
}
