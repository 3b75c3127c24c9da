/*
 * Resolves layout resource ids and view tags into binding objects for four layouts, and maps
 * binding variable ids back to their names. getDataBinder translates a layout resource id into a
 * small internal number through INTERNAL_LAYOUT_ID_LOOKUP, then requires the root view's tag to
 * match the expected "layout/<name>_0" string before it builds the binding class for that layout.
 * getLayoutId goes the other way, from a tag string to a layout resource id, through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup. collectDependencies returns two
 * other mappers, which may be consulted for layouts this one does not handle.
 */
package com.valmera.projectsea.generalconent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.generalconent.databinding.ActivityAlContentDetailBindingImpl;
import com.valmera.projectsea.generalconent.databinding.ActivityGeneralContentBindingImpl;
import com.valmera.projectsea.generalconent.databinding.FragmentAlContentDetailBindingImpl;
import com.valmera.projectsea.generalconent.databinding.ViewContentDetailItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers begin at 1 because SparseIntArray.get returns 0 for a missing key, so
   * 0 must stay free to mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYALCONTENTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYGENERALCONTENT = 2;

  private static final int LAYOUT_FRAGMENTALCONTENTDETAIL = 3;

  private static final int LAYOUT_VIEWCONTENTDETAILITEM = 4;

  /**
   * Maps each of the four layout resource ids to its internal number; it is filled once, in the
   * static block below, when the class is initialised.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_al_content_detail, LAYOUT_ACTIVITYALCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_content, LAYOUT_ACTIVITYGENERALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_content_detail, LAYOUT_FRAGMENTALCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content_detail_item, LAYOUT_VIEWCONTENTDETAILITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_general_content gives 2, so control reaches the second case; any
    // layout id not stored here gives 0, and the method skips to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a handled layout the binding is decided by the root view's tag, so a view without a
      // tag causes an exception instead of a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALCONTENTDETAIL: {
          // The tag has to match the exact string; a view of the right layout that carries a
          // different tag causes an IllegalArgumentException, not a fall-through to null.
          if ("layout/activity_al_content_detail_0".equals(tag)) {
            return new ActivityAlContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_al_content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALCONTENT: {
          if ("layout/activity_general_content_0".equals(tag)) {
            return new ActivityGeneralContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALCONTENTDETAIL: {
          if ("layout/fragment_al_content_detail_0".equals(tag)) {
            return new FragmentAlContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTENTDETAILITEM: {
          if ("layout/view_content_detail_item_0".equals(tag)) {
            return new ViewContentDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_content_detail_item is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only when the layout id is not one of the four handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a handled layout only the first view's tag is checked, and a missing tag still throws;
    // whether or not a tag is present, this overload returns null.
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
    // A null tag returns 0, the same result as an unknown tag, instead of querying the map.
    if (tag == null) {
      return 0;
    }
    // Reverses the getDataBinder mapping: "layout/view_content_detail_item_0" gives
    // R.layout.view_content_detail_item. The Integer is unboxed only after the null check, so an
    // unknown tag returns 0 and no NullPointerException occurs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any value outside 0 to 58 produces
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates a new list and two new mapper instances; nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 59 entries whose keys run from 0 to 58 without gaps, with the names in ASCII order, so
     * an entry's key equals its position in that order.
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
     * The keys must match, character for character, the tag strings that getDataBinder compares
     * against; a change to one spelling has to be made in both places, or getLayoutId and
     * getDataBinder will disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_al_content_detail_0", R.layout.activity_al_content_detail);
      sKeys.put("layout/activity_general_content_0", R.layout.activity_general_content);
      sKeys.put("layout/fragment_al_content_detail_0", R.layout.fragment_al_content_detail);
      sKeys.put("layout/view_content_detail_item_0", R.layout.view_content_detail_item);
    }
  }
}
