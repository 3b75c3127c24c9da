/*
 * Maps this module's layout ids and bindable-property ids to binding classes and names, and lists
 * two dependency mappers through collectDependencies. Both getDataBinder overloads check a view
 * tag only for layout ids registered in INTERNAL_LAYOUT_ID_LOOKUP, then return null.
 * convertBrIdToString and getLayoutId read the two static lookup tables.
 */
package com.valmera.projectsea.kdpay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts empty. SparseIntArray.get returns 0 for a missing key, so the tag checks below run only
   * for layout ids stored here with a positive value.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get yields null for an id that has no entry, such as 59 or any negative id.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers added below: the library's base adapters mapper first, then
    // the com.valmera.projectsea.base mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper builds no binding for the layout, even after a tagged view passes the
    // check.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Guards view[0] below: a null or empty array returns null before any index is read.
    if(view == null || view.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds 59 entries, keys 0 to 58, in alphabetical order of name. The numbering is its own:
     * model is 34 here but 152 in BR.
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
     * Starts empty, so getLayoutId returns 0 for every tag unless entries are put in.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
