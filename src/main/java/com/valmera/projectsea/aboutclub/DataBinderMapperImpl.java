/*
 * Turns an inflated layout root into its binding object for the six layouts of this package, and
 * answers the reverse lookups the data-binding runtime asks a mapper for. getDataBinder first maps
 * the resource id to a local code 1–6 through layoutCodes. It then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the matching binding class.
 * getLayoutId goes from such a tag to the resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. collectDependencies supplies two further
 * mappers.
 */
package com.valmera.projectsea.aboutclub;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.aboutclub.databinding.ActivityAboutClubBindingImpl;
import com.valmera.projectsea.aboutclub.databinding.FragmentAboutKDollarProgramListBindingImpl;
import com.valmera.projectsea.aboutclub.databinding.FragmentAboutKdpBindingImpl;
import com.valmera.projectsea.aboutclub.databinding.FragmentAboutKdpContentBindingImpl;
import com.valmera.projectsea.aboutclub.databinding.FragmentAboutNewWorldClubMainBindingImpl;
import com.valmera.projectsea.aboutclub.databinding.ViewAboutKDollarProgramItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids, and values are the local codes used by the switch in getDataBinder.
   * SparseIntArray.get yields 0 for a missing key, so 0 is never a code and callers test for > 0.
   */
  public static final SparseIntArray layoutCodes;

  static {
  layoutCodes = new SparseIntArray(6);
  layoutCodes.put(R.layout.activity_about_club, 1);
  layoutCodes.put(R.layout.fragment_about_k_dollar_program_list, 2);
  layoutCodes.put(R.layout.fragment_about_kdp, 3);
  layoutCodes.put(R.layout.fragment_about_kdp_content, 4);
  layoutCodes.put(R.layout.fragment_about_new_world_club_main, 5);
  layoutCodes.put(R.layout.view_about_k_dollar_program_item, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A layout id not in layoutCodes gives 0, and the method returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this fails rather than building
      // a binding over an unverified view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only its own layout's exact tag, with the _0 suffix. Any other tag,
          // even one belonging to another layout in this switch, throws IllegalArgumentException
          // naming the tag received.
          if("layout/activity_about_club_0".equals(tag)) {
            return new ActivityAboutClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_club is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_about_k_dollar_program_list_0".equals(tag)) {
            return new FragmentAboutKDollarProgramListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_k_dollar_program_list is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_about_kdp_0".equals(tag)) {
            return new FragmentAboutKdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_kdp is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_about_kdp_content_0".equals(tag)) {
            return new FragmentAboutKdpContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_kdp_content is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_about_new_world_club_main_0".equals(tag)) {
            return new FragmentAboutNewWorldClubMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_new_world_club_main is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/view_about_k_dollar_program_item_0".equals(tag)) {
            return new ViewAboutKDollarProgramItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_about_k_dollar_program_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids; each of the six known codes returns or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so this overload returns null for every layout id once the tag
      // check passes. A known layout whose first view lacks a tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0; for example, "layout/fragment_about_kdp_1"
    // returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit check.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0–59 yields null.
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
     * Holds 60 names under keys 0–59, numbered by position in this list rather than by this
     * package's BR values. For example, model is 34 here but BR.model is 152, so passing BR.model
     * to convertBrIdToString returns null.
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
      sKeys.put(46, "tabThemeModel");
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
     * The reverse of layoutCodes' key set: it maps each root tag string to its R.layout id, with
     * one entry per case in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_about_club_0", com.valmera.projectsea.aboutclub.R.layout.activity_about_club);
      sKeys.put("layout/fragment_about_k_dollar_program_list_0", com.valmera.projectsea.aboutclub.R.layout.fragment_about_k_dollar_program_list);
      sKeys.put("layout/fragment_about_kdp_0", com.valmera.projectsea.aboutclub.R.layout.fragment_about_kdp);
      sKeys.put("layout/fragment_about_kdp_content_0", com.valmera.projectsea.aboutclub.R.layout.fragment_about_kdp_content);
      sKeys.put("layout/fragment_about_new_world_club_main_0", com.valmera.projectsea.aboutclub.R.layout.fragment_about_new_world_club_main);
      sKeys.put("layout/view_about_k_dollar_program_item_0", com.valmera.projectsea.aboutclub.R.layout.view_about_k_dollar_program_item);
    }
  }
}
