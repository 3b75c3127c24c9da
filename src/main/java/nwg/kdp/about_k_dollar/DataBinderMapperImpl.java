/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for six
 * layouts, and answers the reverse lookups a data binding mapper is asked for. getDataBinder first
 * maps the layout id to an index from 1 to 6 through layoutIdToIndex. It then checks that the root
 * view's tag equals the exact string recorded for that layout before it constructs the binding,
 * and layouts it doesn't know yield null. collectDependencies lists three further mappers, and
 * getLayoutId and convertBrIdToString read two nested static tables that are filled in static
 * initializers and only read afterwards.
 */
package nwg.kdp.about_k_dollar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nwg.kdp.about_k_dollar.databinding.FragmentWhatIsKdollarProgramBindingImpl;
import nwg.kdp.about_k_dollar.databinding.ItemKdollarProgramAdditionalLinkBindingImpl;
import nwg.kdp.about_k_dollar.databinding.ItemKdollarProgramEarnSectionBindingImpl;
import nwg.kdp.about_k_dollar.databinding.ItemKdollarProgramFullWidthImageBindingImpl;
import nwg.kdp.about_k_dollar.databinding.ItemKdollarProgramHtmlContentBindingImpl;
import nwg.kdp.about_k_dollar.databinding.ItemKdollarProgramSpendSectionBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the indexes start at 1 and 0 means the
   * layout id is none of the six here. The > 0 tests in both getDataBinder overloads rely on this.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(6);

  static  {
    layoutIdToIndex.put(R.layout.fragment_what_is_kdollar_program, 1);
    layoutIdToIndex.put(R.layout.item_kdollar_program_additional_link, 2);
    layoutIdToIndex.put(R.layout.item_kdollar_program_earn_section, 3);
    layoutIdToIndex.put(R.layout.item_kdollar_program_full_width_image, 4);
    layoutIdToIndex.put(R.layout.item_kdollar_program_html_content, 5);
    layoutIdToIndex.put(R.layout.item_kdollar_program_spend_section, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_kdollar_program_earn_section gives index 3, which selects the
    // case that builds ItemKdollarProgramEarnSectionBindingImpl. Any other id gives 0 and goes
    // straight to the null return.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is compared with a fixed string for each layout, so a view with no tag
      // can't be matched and raises a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag string passes. A tag naming another layout, or this layout with a
          // different suffix, throws IllegalArgumentException with the received tag, so a
          // mismatched id and view fail here rather than binding the wrong class.
          if("layout/fragment_what_is_kdollar_program_0".equals(tag)) {
            return new FragmentWhatIsKdollarProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_what_is_kdollar_program is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/item_kdollar_program_additional_link_0".equals(tag)) {
            return new ItemKdollarProgramAdditionalLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kdollar_program_additional_link is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/item_kdollar_program_earn_section_0".equals(tag)) {
            return new ItemKdollarProgramEarnSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kdollar_program_earn_section is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/item_kdollar_program_full_width_image_0".equals(tag)) {
            return new ItemKdollarProgramFullWidthImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kdollar_program_full_width_image is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/item_kdollar_program_html_content_0".equals(tag)) {
            return new ItemKdollarProgramHtmlContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kdollar_program_html_content is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/item_kdollar_program_spend_section_0".equals(tag)) {
            return new ItemKdollarProgramSpendSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kdollar_program_spend_section is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout id is not one of the six, because every case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout whose first view has a tag, the method
      // still falls through to return null. None of the six layouts is bound from an array of root
      // views here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized for its three entries, and the mappers appear in it
    // in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    result.add(new nwg.kdp.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from LayoutTagMap both give 0, the same "unknown" value that
    // layoutIdToIndex uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from the table, so any id outside 0 to 59
    // yields null rather than an exception.
    String tmpVal = BrIdNameMap.brIdToName.get(localId);
    return tmpVal;
  }

  public static class BrIdNameMap {
    /**
     * The 60 ids here follow their own sequence over a subset of names, sorted the same way as BR,
     * and are not the values of BR's constants. Here 1 is actionbarModel, while BR.actionbarModel
     * is 4, and 4 here is btnThemeModel.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(60);

    static  {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "actionbarModel");
      brIdToName.put(2, "actionbarThemeModel");
      brIdToName.put(3, "backgroundColorRes");
      brIdToName.put(4, "btnThemeModel");
      brIdToName.put(5, "bundle");
      brIdToName.put(6, "content");
      brIdToName.put(7, "contentDescriptionLeft");
      brIdToName.put(8, "contentDescriptionRight");
      brIdToName.put(9, "dialogType");
      brIdToName.put(10, "dimText");
      brIdToName.put(11, "earn");
      brIdToName.put(12, "enable");
      brIdToName.put(13, "errorText");
      brIdToName.put(14, "font");
      brIdToName.put(15, "fontBase");
      brIdToName.put(16, "iconImageKey");
      brIdToName.put(17, "imageRes");
      brIdToName.put(18, "imageUrlProduct");
      brIdToName.put(19, "inAppWebPageModel");
      brIdToName.put(20, "isCheckedLeft");
      brIdToName.put(21, "isCheckedRight");
      brIdToName.put(22, "isExpanded");
      brIdToName.put(23, "isFocus");
      brIdToName.put(24, "isShowDimLayer");
      brIdToName.put(25, "isShowErrorText");
      brIdToName.put(26, "isShowItemTag");
      brIdToName.put(27, "isShowTitle40x40");
      brIdToName.put(28, "isVisible");
      brIdToName.put(29, "item");
      brIdToName.put(30, "listener");
      brIdToName.put(31, "loadingAsset");
      brIdToName.put(32, "loadingAssetDefault");
      brIdToName.put(33, "loadingModel");
      brIdToName.put(34, "max");
      brIdToName.put(35, "model");
      brIdToName.put(36, "nameProduct");
      brIdToName.put(37, "nameShop");
      brIdToName.put(38, "nameTag");
      brIdToName.put(39, "needVerify");
      brIdToName.put(40, "onClickLeft");
      brIdToName.put(41, "onClickRight");
      brIdToName.put(42, "position");
      brIdToName.put(43, "priceDiscount");
      brIdToName.put(44, "priceOriginal");
      brIdToName.put(45, "showStateMessage");
      brIdToName.put(46, "status");
      brIdToName.put(47, "text");
      brIdToName.put(48, "textColor");
      brIdToName.put(49, "textSize");
      brIdToName.put(50, "theme");
      brIdToName.put(51, "themeModel");
      brIdToName.put(52, "title");
      brIdToName.put(53, "titleGoToEShop");
      brIdToName.put(54, "titleLeft");
      brIdToName.put(55, "titleProductForYou");
      brIdToName.put(56, "titleRight");
      brIdToName.put(57, "titleStyle");
      brIdToName.put(58, "vm");
      brIdToName.put(59, "webPageModel");
    }
  }

  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutTagToId =
        new HashMap<String, Integer>(6);

    static  {
      // The keys are the same strings getDataBinder compares against, each paired with the layout
      // whose case checks it. A layout added to the switch needs its tag and id here as well, or
      // getLayoutId returns 0 for it.
      layoutTagToId.put("layout/fragment_what_is_kdollar_program_0", R.layout.fragment_what_is_kdollar_program);
      layoutTagToId.put("layout/item_kdollar_program_additional_link_0", R.layout.item_kdollar_program_additional_link);
      layoutTagToId.put("layout/item_kdollar_program_earn_section_0", R.layout.item_kdollar_program_earn_section);
      layoutTagToId.put("layout/item_kdollar_program_full_width_image_0", R.layout.item_kdollar_program_full_width_image);
      layoutTagToId.put("layout/item_kdollar_program_html_content_0", R.layout.item_kdollar_program_html_content);
      layoutTagToId.put("layout/item_kdollar_program_spend_section_0", R.layout.item_kdollar_program_spend_section);
    }
  }
}
