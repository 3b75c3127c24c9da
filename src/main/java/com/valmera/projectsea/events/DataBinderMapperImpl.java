/*
 * Turns an inflated view and a layout resource id into the matching binding object for the
 * thirteen layouts listed here, and answers the reverse lookups from tag to layout id and from
 * variable id to name. A layout id is first turned into a local index from 1 to 13 through
 * layoutIndices. The view's tag is then checked against the expected "layout/<name>_0" string
 * before the binding class is built. Tag strings map back to layout ids through
 * InnerLayoutIdLookup, and variable ids map to names through InnerBrLookup. Layouts not listed
 * give null or 0, and collectDependencies names two further mappers.
 */
package com.valmera.projectsea.events;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.events.databinding.ActivityEventsBindingImpl;
import com.valmera.projectsea.events.databinding.FragmentAlNeworkEventRegistrationBindingImpl;
import com.valmera.projectsea.events.databinding.FragmentAlNeworkEventsAccessPassBottomSheetBindingImpl;
import com.valmera.projectsea.events.databinding.FragmentAlNeworkEventsContentAllEventBindingImpl;
import com.valmera.projectsea.events.databinding.FragmentAlNeworkEventsContentMyEventBindingImpl;
import com.valmera.projectsea.events.databinding.FragmentAlNeworkEventsDetailBindingImpl;
import com.valmera.projectsea.events.databinding.FragmentAlNeworkEventsListBindingImpl;
import com.valmera.projectsea.events.databinding.ViewAlNeworkAllEventItemBindingImpl;
import com.valmera.projectsea.events.databinding.ViewAlNeworkEventDetailViewPagerImageItemBindingImpl;
import com.valmera.projectsea.events.databinding.ViewAlNeworkEventItemTagBindingImpl;
import com.valmera.projectsea.events.databinding.ViewAlNeworkEventRegistrationEditTextBindingImpl;
import com.valmera.projectsea.events.databinding.ViewAlNeworkEventStatusTagBindingImpl;
import com.valmera.projectsea.events.databinding.ViewAlNeworkMyEventItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All three tables are filled in static initialisers when their classes load, and the methods
 * below only read them, so no order of calls is needed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to its local index in the switch below.
  public static final SparseIntArray layoutIndices = new SparseIntArray(13);

  static {
    // Local indices 1 to 13 must match the case labels in getDataBinder. Index 0 is left unused
    // because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as an
    // unknown layout.
    layoutIndices.put(R.layout.activity_events, 1);
    layoutIndices.put(R.layout.fragment_al_nework_event_registration, 2);
    layoutIndices.put(R.layout.fragment_al_nework_events_access_pass_bottom_sheet, 3);
    layoutIndices.put(R.layout.fragment_al_nework_events_content_all_event, 4);
    layoutIndices.put(R.layout.fragment_al_nework_events_content_my_event, 5);
    layoutIndices.put(R.layout.fragment_al_nework_events_detail, 6);
    layoutIndices.put(R.layout.fragment_al_nework_events_list, 7);
    layoutIndices.put(R.layout.view_al_nework_all_event_item, 8);
    layoutIndices.put(R.layout.view_al_nework_event_detail_view_pager_image_item, 9);
    layoutIndices.put(R.layout.view_al_nework_event_item_tag, 10);
    layoutIndices.put(R.layout.view_al_nework_event_registration_edit_text, 11);
    layoutIndices.put(R.layout.view_al_nework_event_status_tag, 12);
    layoutIndices.put(R.layout.view_al_nework_my_event_item, 13);
  }

  /**
   * Returns a new binding for a single-root layout, or null when layoutId is not one of the
   * thirteen. For example, R.layout.fragment_al_nework_events_detail gives index 6, and with the
   * tag "layout/fragment_al_nework_events_detail_0" it yields a
   * FragmentAlNeworkEventsDetailBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 from the SparseIntArray, so the whole block is skipped and the
    // method falls to the null return.
    int localizedLayoutId = layoutIndices.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag check comes before dispatch. A null tag throws RuntimeException even for a known
      // layout, while a tag with the wrong value throws IllegalArgumentException inside its case.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1:
          // The tag must equal the literal exactly. Because equals is called on the literal, a tag
          // that is not a String simply fails the check and ends in IllegalArgumentException, with
          // the received tag in the message.
          if (!"layout/activity_events_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_events is invalid. Received: " + tag);
          }
          return new ActivityEventsBindingImpl(component, view);
        case 2:
          if (!"layout/fragment_al_nework_event_registration_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_al_nework_event_registration is invalid. Received: "
                + tag);
          }
          return new FragmentAlNeworkEventRegistrationBindingImpl(component, view);
        case 3:
          if (!"layout/fragment_al_nework_events_access_pass_bottom_sheet_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_al_nework_events_access_pass_bottom_sheet is invalid. Received: "
                + tag);
          }
          return new FragmentAlNeworkEventsAccessPassBottomSheetBindingImpl(component, view);
        case 4:
          if (!"layout/fragment_al_nework_events_content_all_event_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_al_nework_events_content_all_event is invalid. Received: "
                + tag);
          }
          return new FragmentAlNeworkEventsContentAllEventBindingImpl(component, view);
        case 5:
          if (!"layout/fragment_al_nework_events_content_my_event_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_al_nework_events_content_my_event is invalid. Received: "
                + tag);
          }
          return new FragmentAlNeworkEventsContentMyEventBindingImpl(component, view);
        case 6:
          if (!"layout/fragment_al_nework_events_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_al_nework_events_detail is invalid. Received: "
                + tag);
          }
          return new FragmentAlNeworkEventsDetailBindingImpl(component, view);
        case 7:
          if (!"layout/fragment_al_nework_events_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_al_nework_events_list is invalid. Received: "
                + tag);
          }
          return new FragmentAlNeworkEventsListBindingImpl(component, view);
        case 8:
          if (!"layout/view_al_nework_all_event_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_al_nework_all_event_item is invalid. Received: "
                + tag);
          }
          return new ViewAlNeworkAllEventItemBindingImpl(component, view);
        case 9:
          if (!"layout/view_al_nework_event_detail_view_pager_image_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_al_nework_event_detail_view_pager_image_item is invalid. Received: "
                + tag);
          }
          return new ViewAlNeworkEventDetailViewPagerImageItemBindingImpl(component, view);
        case 10:
          if (!"layout/view_al_nework_event_item_tag_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_al_nework_event_item_tag is invalid. Received: "
                + tag);
          }
          return new ViewAlNeworkEventItemTagBindingImpl(component, view);
        case 11:
          if (!"layout/view_al_nework_event_registration_edit_text_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_al_nework_event_registration_edit_text is invalid. Received: "
                + tag);
          }
          return new ViewAlNeworkEventRegistrationEditTextBindingImpl(component, view);
        case 12:
          if (!"layout/view_al_nework_event_status_tag_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_al_nework_event_status_tag is invalid. Received: "
                + tag);
          }
          return new ViewAlNeworkEventStatusTagBindingImpl(component, view);
        case 13:
          if (!"layout/view_al_nework_my_event_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_al_nework_my_event_item is invalid. Received: "
                + tag);
          }
          return new ViewAlNeworkMyEventItemBindingImpl(component, view);
        // No index stored in layoutIndices reaches this branch. It breaks out to the null return.
        default:
          break;
      }
    }
    // Null means this mapper built no binding for the given layout id.
    return null;
  }

  /**
   * Multi-root variant: it never builds a binding and always returns null. Its only effect is to
   * throw RuntimeException when a listed layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first, so views[0] is read only when the array has an
    // element. A listed layoutId with an untagged first view is the only case that throws.
    if (views != null && views.length != 0 && layoutIndices.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Lists two more mappers: the library's base adapters mapper and the one in
   * com.valmera.projectsea.base. Both are new instances on every call, and the initial capacity of
   * 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup, so 60 gives "vm", while an id with no entry, such as 62,
   * gives null from SparseArray. The numbering belongs to InnerBrLookup, not to this package's BR
   * constants: actionbarModel is 1 here but 4 in BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.keys.get(localId);
  }

  /**
   * Maps a view tag back to its layout resource id. Both a null tag and a tag missing from
   * InnerLayoutIdLookup give 0. For example, "layout/activity_events_0" gives
   * R.layout.activity_events.
   */
  @Override
  public int getLayoutId(String tag) {
    int defaultId = 0;
    // Null is handled before the lookup and returns 0 directly, the same value an unknown tag gets
    // below.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.keys.get(tag);
    // The boxed Integer is null for an unknown tag, so it is tested before unboxing to avoid a
    // NullPointerException.
    return layoutId != null ? layoutId.intValue() : defaultId;
  }

  /**
   * The reverse of the tag checks in getDataBinder: each key is the exact string that
   * getDataBinder expects for that layout. If a layout is added or renamed, this table,
   * layoutIndices and the switch must all change together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(13);

    static {
      keys.put("layout/activity_events_0", R.layout.activity_events);
      keys.put("layout/fragment_al_nework_event_registration_0", R.layout.fragment_al_nework_event_registration);
      keys.put("layout/fragment_al_nework_events_access_pass_bottom_sheet_0",
          R.layout.fragment_al_nework_events_access_pass_bottom_sheet);
      keys.put("layout/fragment_al_nework_events_content_all_event_0",
          R.layout.fragment_al_nework_events_content_all_event);
      keys.put("layout/fragment_al_nework_events_content_my_event_0",
          R.layout.fragment_al_nework_events_content_my_event);
      keys.put("layout/fragment_al_nework_events_detail_0", R.layout.fragment_al_nework_events_detail);
      keys.put("layout/fragment_al_nework_events_list_0", R.layout.fragment_al_nework_events_list);
      keys.put("layout/view_al_nework_all_event_item_0", R.layout.view_al_nework_all_event_item);
      keys.put("layout/view_al_nework_event_detail_view_pager_image_item_0",
          R.layout.view_al_nework_event_detail_view_pager_image_item);
      keys.put("layout/view_al_nework_event_item_tag_0", R.layout.view_al_nework_event_item_tag);
      keys.put("layout/view_al_nework_event_registration_edit_text_0",
          R.layout.view_al_nework_event_registration_edit_text);
      keys.put("layout/view_al_nework_event_status_tag_0", R.layout.view_al_nework_event_status_tag);
      keys.put("layout/view_al_nework_my_event_item_0", R.layout.view_al_nework_my_event_item);
    }
  }

  /**
   * Holds 62 names for ids 0 to 61, sorted in ASCII order with _all at 0. Every name also appears
   * in BR, but the ids here are numbered consecutively on their own.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> keys = new SparseArray<>(62);

    static {
      keys.put(0, "_all");
      keys.put(1, "actionbarModel");
      keys.put(2, "actionbarThemeModel");
      keys.put(3, "backgroundColorRes");
      keys.put(4, "btnModel");
      keys.put(5, "btnThemeModel");
      keys.put(6, "bundle");
      keys.put(7, "content");
      keys.put(8, "contentDescriptionLeft");
      keys.put(9, "contentDescriptionRight");
      keys.put(10, "dialogType");
      keys.put(11, "dimText");
      keys.put(12, "enable");
      keys.put(13, "errorText");
      keys.put(14, "font");
      keys.put(15, "fontBase");
      keys.put(16, "iconImageKey");
      keys.put(17, "imageRes");
      keys.put(18, "imageUrlProduct");
      keys.put(19, "inAppWebPageModel");
      keys.put(20, "inputType");
      keys.put(21, "isCheckedLeft");
      keys.put(22, "isCheckedRight");
      keys.put(23, "isExpanded");
      keys.put(24, "isFocus");
      keys.put(25, "isShowDimLayer");
      keys.put(26, "isShowErrorText");
      keys.put(27, "isShowItemTag");
      keys.put(28, "isShowTitle40x40");
      keys.put(29, "isVisible");
      keys.put(30, "item");
      keys.put(31, "listener");
      keys.put(32, "loadingAsset");
      keys.put(33, "loadingAssetDefault");
      keys.put(34, "loadingModel");
      keys.put(35, "max");
      keys.put(36, "model");
      keys.put(37, "nameProduct");
      keys.put(38, "nameShop");
      keys.put(39, "nameTag");
      keys.put(40, "needVerify");
      keys.put(41, "onClickLeft");
      keys.put(42, "onClickRight");
      keys.put(43, "position");
      keys.put(44, "priceDiscount");
      keys.put(45, "priceOriginal");
      keys.put(46, "showStateMessage");
      keys.put(47, "status");
      keys.put(48, "tabThemeModel");
      keys.put(49, "text");
      keys.put(50, "textColor");
      keys.put(51, "textSize");
      keys.put(52, "theme");
      keys.put(53, "themeModel");
      keys.put(54, "title");
      keys.put(55, "titleGoToEShop");
      keys.put(56, "titleLeft");
      keys.put(57, "titleProductForYou");
      keys.put(58, "titleRight");
      keys.put(59, "titleStyle");
      keys.put(60, "vm");
      keys.put(61, "webPageModel");
    }
  }
}
