/*
 * Turns a layout resource id, together with the tag on that layout's root view, into the matching
 * binding object for three layouts. It also answers tag-to-layout and id-to-name lookups. All
 * tables are filled in static initialisers before any method runs. collectDependencies supplies
 * three further mappers, which can resolve layouts this one does not know.
 */
package nwg.kdp.faq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nwg.kdp.faq.databinding.FragmentSettingFaqCategoryBindingImpl;
import nwg.kdp.faq.databinding.FragmentSettingsFaqBindingImpl;
import nwg.kdp.faq.databinding.ItemFaqBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * to mean "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTSETTINGFAQCATEGORY = 1;

  private static final int LAYOUT_FRAGMENTSETTINGSFAQ = 2;

  private static final int LAYOUT_ITEMFAQ = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_faq_category, LAYOUT_FRAGMENTSETTINGFAQCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_faq, LAYOUT_FRAGMENTSETTINGSFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_faq gives 3, which selects the item_faq branch; any other layout id
    // gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSETTINGFAQCATEGORY: {
          // The tag must match exactly, including the _0 suffix. A root view that carries some
          // other tag raises IllegalArgumentException instead of returning null.
          if ("layout/fragment_setting_faq_category_0".equals(tag)) {
            return new FragmentSettingFaqCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_faq_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSFAQ: {
          if ("layout/fragment_settings_faq_0".equals(tag)) {
            return new FragmentSettingsFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new ItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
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
    // An unknown layout id gives 0 here, which skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even for a known layout whose first view has a tag, the result is null; only a missing tag
    // changes the outcome, and it does so by throwing.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_faq_0" gives R.layout.item_faq. A null or unknown tag gives 0, the
    // same value that means "no layout".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, so ids of 60 and above give
    // null. Ids follow this table's own numbering: 29 gives "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added. A new instance of each is built on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    result.add(new nwg.kdp.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 60 names under ids 0 to 59, matching the initial capacity of 60.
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
      sKeys.put(11, "earn");
      sKeys.put(12, "enable");
      sKeys.put(13, "errorText");
      sKeys.put(14, "font");
      sKeys.put(15, "fontBase");
      sKeys.put(16, "iconImageKey");
      sKeys.put(17, "imageRes");
      sKeys.put(18, "imageUrlProduct");
      sKeys.put(19, "inAppWebPageModel");
      sKeys.put(20, "isCheckedLeft");
      sKeys.put(21, "isCheckedRight");
      sKeys.put(22, "isExpanded");
      sKeys.put(23, "isFocus");
      sKeys.put(24, "isShowDimLayer");
      sKeys.put(25, "isShowErrorText");
      sKeys.put(26, "isShowItemTag");
      sKeys.put(27, "isShowTitle40x40");
      sKeys.put(28, "isVisible");
      sKeys.put(29, "item");
      sKeys.put(30, "listener");
      sKeys.put(31, "loadingAsset");
      sKeys.put(32, "loadingAssetDefault");
      sKeys.put(33, "loadingModel");
      sKeys.put(34, "max");
      sKeys.put(35, "model");
      sKeys.put(36, "nameProduct");
      sKeys.put(37, "nameShop");
      sKeys.put(38, "nameTag");
      sKeys.put(39, "needVerify");
      sKeys.put(40, "onClickLeft");
      sKeys.put(41, "onClickRight");
      sKeys.put(42, "position");
      sKeys.put(43, "priceDiscount");
      sKeys.put(44, "priceOriginal");
      sKeys.put(45, "showStateMessage");
      sKeys.put(46, "status");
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
     * Holds the reverse of the tag strings checked in getDataBinder, keyed by the same exact
     * strings.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_setting_faq_category_0", R.layout.fragment_setting_faq_category);
      sKeys.put("layout/fragment_settings_faq_0", R.layout.fragment_settings_faq);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
    }
  }
}
