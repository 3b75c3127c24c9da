/*
 * Maps the seven layouts of this settings package to their binding classes, and maps binding
 * variable ids to their names. getDataBinder turns a layout resource id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the tag string expected
 * for that layout and builds the matching binding. getLayoutId goes the other way, from tag to
 * layout id, through InnerLayoutIdLookup. All static tables are filled once when the class loads
 * and are only read afterwards.
 */
package com.valmera.projectsea.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "layout not in this package".
   */
  private static final int LAYOUT_ACTIVITYPERSONALIZEDCONFIG = 1;

  private static final int LAYOUT_ACTIVITYSETTINGS = 2;

  private static final int LAYOUT_FRAGMENTPERSONALIZEDRECOMMENDATION = 3;

  private static final int LAYOUT_FRAGMENTSETTINGS = 4;

  private static final int LAYOUT_VIEWSETTINGOPTIONNORMALITEM = 5;

  private static final int LAYOUT_VIEWSETTINGOPTIONSINGLESELECTIONITEM = 6;

  private static final int LAYOUT_VIEWSETTINGOPTIONSWITCHITEM = 7;

  /**
   * Keys are R.layout ids and values are the local indices 1 to 7 that the switch in getDataBinder
   * dispatches on. The initial capacity of 7 matches the seven entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalized_config, LAYOUT_ACTIVITYPERSONALIZEDCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personalized_recommendation, LAYOUT_FRAGMENTPERSONALIZEDRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_option_normal_item, LAYOUT_VIEWSETTINGOPTIONNORMALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_option_single_selection_item, LAYOUT_VIEWSETTINGOPTIONSINGLESELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_option_switch_item, LAYOUT_VIEWSETTINGOPTIONSWITCHITEM);
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent bindingComponent, android.view.View view,
      int layoutId) {
    // An id from another package's layout is absent from the table and yields 0, so the method
    // falls through to return null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so any known layout whose root view has no tag fails
      // here with RuntimeException rather than reaching a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPERSONALIZEDCONFIG: {
          // The tag must equal the exact string; for example a view tagged
          // "layout/activity_settings_0" but passed with the id of activity_personalized_config
          // reaches this case and throws IllegalArgumentException.
          if ("layout/activity_personalized_config_0".equals(tag)) {
            return new com.valmera.projectsea.settings.databinding.ActivityPersonalizedConfigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalized_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new com.valmera.projectsea.settings.databinding.ActivitySettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALIZEDRECOMMENDATION: {
          if ("layout/fragment_personalized_recommendation_0".equals(tag)) {
            return new com.valmera.projectsea.settings.databinding.FragmentPersonalizedRecommendationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personalized_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new com.valmera.projectsea.settings.databinding.FragmentSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGOPTIONNORMALITEM: {
          if ("layout/view_setting_option_normal_item_0".equals(tag)) {
            return new com.valmera.projectsea.settings.databinding.ViewSettingOptionNormalItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_option_normal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGOPTIONSINGLESELECTIONITEM: {
          if ("layout/view_setting_option_single_selection_item_0".equals(tag)) {
            return new com.valmera.projectsea.settings.databinding.ViewSettingOptionSingleSelectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_option_single_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGOPTIONSWITCHITEM: {
          if ("layout/view_setting_option_switch_item_0".equals(tag)) {
            return new com.valmera.projectsea.settings.databinding.ViewSettingOptionSwitchItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_option_switch_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present
    // when read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check runs only for layouts of this package; a missing tag still throws
    // RuntimeException, while every other path reaches return null.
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
    // A null tag and an unknown tag both give 0, the same "not found" value that SparseIntArray
    // uses for INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_settings_0" gives R.layout.fragment_settings, while
    // "layout/fragment_settings_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 64, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with three new mapper instances is built on every call; capacity 3 matches the
    // three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.one_login_ciam.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Each index from 0 to 64 holds one variable name, which fills the capacity of 65 exactly;
     * index 0 is "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionbarModel");
      sKeys.put(2, "actionbarThemeModel");
      sKeys.put(3, "backgroundColorRes");
      sKeys.put(4, "btnThemeModel");
      sKeys.put(5, "bundle");
      sKeys.put(6, "cardBackgroundColorRes");
      sKeys.put(7, "cardLoadingModel");
      sKeys.put(8, "cardText");
      sKeys.put(9, "content");
      sKeys.put(10, "contentDescriptionLeft");
      sKeys.put(11, "contentDescriptionRight");
      sKeys.put(12, "dialogType");
      sKeys.put(13, "dimText");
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
      sKeys.put(33, "loading");
      sKeys.put(34, "loadingAsset");
      sKeys.put(35, "loadingAssetDefault");
      sKeys.put(36, "loadingFragmentType");
      sKeys.put(37, "loadingModel");
      sKeys.put(38, "max");
      sKeys.put(39, "model");
      sKeys.put(40, "nameProduct");
      sKeys.put(41, "nameShop");
      sKeys.put(42, "nameTag");
      sKeys.put(43, "needVerify");
      sKeys.put(44, "onClickLeft");
      sKeys.put(45, "onClickRight");
      sKeys.put(46, "position");
      sKeys.put(47, "priceDiscount");
      sKeys.put(48, "priceOriginal");
      sKeys.put(49, "showStateMessage");
      sKeys.put(50, "status");
      sKeys.put(51, "text");
      sKeys.put(52, "textColor");
      sKeys.put(53, "textSize");
      sKeys.put(54, "theme");
      sKeys.put(55, "themeModel");
      sKeys.put(56, "title");
      sKeys.put(57, "titleGoToEShop");
      sKeys.put(58, "titleLeft");
      sKeys.put(59, "titleProductForYou");
      sKeys.put(60, "titleRight");
      sKeys.put(61, "titleStyle");
      sKeys.put(62, "viewModel");
      sKeys.put(63, "vm");
      sKeys.put(64, "webPageModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of the tag checks in getDataBinder: each key is the tag string one case
     * accepts, and each value is that case's R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_personalized_config_0", com.valmera.projectsea.settings.R.layout.activity_personalized_config);
      sKeys.put("layout/activity_settings_0", com.valmera.projectsea.settings.R.layout.activity_settings);
      sKeys.put("layout/fragment_personalized_recommendation_0", com.valmera.projectsea.settings.R.layout.fragment_personalized_recommendation);
      sKeys.put("layout/fragment_settings_0", com.valmera.projectsea.settings.R.layout.fragment_settings);
      sKeys.put("layout/view_setting_option_normal_item_0", com.valmera.projectsea.settings.R.layout.view_setting_option_normal_item);
      sKeys.put("layout/view_setting_option_single_selection_item_0", com.valmera.projectsea.settings.R.layout.view_setting_option_single_selection_item);
      sKeys.put("layout/view_setting_option_switch_item_0", com.valmera.projectsea.settings.R.layout.view_setting_option_switch_item);
    }
  }
}
