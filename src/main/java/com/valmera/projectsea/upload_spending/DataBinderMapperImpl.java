/*
 * Turns Android layout ids and root-view tag strings into the generated binding objects for eleven
 * layouts, and turns small integer ids back into their registered names. A caller can first
 * resolve a tag string to a layout id with getLayoutId, then pass that id and the tagged root view
 * to getDataBinder. getDataBinder maps the layout id to a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag is the expected string, and constructs the
 * matching binding class. All lookup tables are static and filled once in static initializers, and
 * collectDependencies lists two further mappers alongside this one.
 */
package com.valmera.projectsea.upload_spending;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.upload_spending.databinding.FragmentUploadSpendingOneParkingBaseScanBindingImpl;
import com.valmera.projectsea.upload_spending.databinding.FragmentUploadSpendingOneParkingBaseScanConfirmBindingImpl;
import com.valmera.projectsea.upload_spending.databinding.FragmentUploadSpendingOneParkingBaseTutorialBindingImpl;
import com.valmera.projectsea.upload_spending.databinding.FragmentUploadSpendingOneParkingScreenshotSelectionBindingImpl;
import com.valmera.projectsea.upload_spending.databinding.FragmentUploadSpendingOneParkingSelectPaymentBindingImpl;
import com.valmera.projectsea.upload_spending.databinding.FragmentUploadSpendingOneParkingTermBindingImpl;
import com.valmera.projectsea.upload_spending.databinding.FragmentUploadSpendingOneParkingUploadspendingListBindingImpl;
import com.valmera.projectsea.upload_spending.databinding.ViewTutorialSliderItemBindingImpl;
import com.valmera.projectsea.upload_spending.databinding.ViewUploadSpendingOneParkingSelectPaymentItemBindingImpl;
import com.valmera.projectsea.upload_spending.databinding.ViewUploadSpendingOneParkingUploadSpendingListItemBindingImpl;
import com.valmera.projectsea.upload_spending.databinding.ViewUploadSpendingOneParkingUploadSpendingListReminderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means updating four places in step: a new index constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and the tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 11 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "layout not registered here".
   */
  private static final int LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGBASESCAN = 1;

  private static final int LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGBASESCANCONFIRM = 2;

  private static final int LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGBASETUTORIAL = 3;

  private static final int LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGSCREENSHOTSELECTION = 4;

  private static final int LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGSELECTPAYMENT = 5;

  private static final int LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGTERM = 6;

  private static final int LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGUPLOADSPENDINGLIST = 7;

  private static final int LAYOUT_VIEWTUTORIALSLIDERITEM = 8;

  private static final int LAYOUT_VIEWUPLOADSPENDINGONEPARKINGSELECTPAYMENTITEM = 9;

  private static final int LAYOUT_VIEWUPLOADSPENDINGONEPARKINGUPLOADSPENDINGLISTITEM = 10;

  private static final int LAYOUT_VIEWUPLOADSPENDINGONEPARKINGUPLOADSPENDINGLISTREMINDER = 11;

  /**
   * Sized for exactly the eleven layouts put in below; keys are layout ids and values are the
   * local index constants above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each layout id gets its own index, so the switch in getDataBinder can branch on a dense
    // range 1 to 11 instead of on the layout ids themselves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_spending_one_parking_base_scan, LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGBASESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_spending_one_parking_base_scan_confirm, LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGBASESCANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_spending_one_parking_base_tutorial, LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGBASETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_spending_one_parking_screenshot_selection, LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGSCREENSHOTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_spending_one_parking_select_payment, LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGSELECTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_spending_one_parking_term, LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_spending_one_parking_uploadspending_list, LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGUPLOADSPENDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tutorial_slider_item, LAYOUT_VIEWTUTORIALSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_upload_spending_one_parking_select_payment_item, LAYOUT_VIEWUPLOADSPENDINGONEPARKINGSELECTPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_upload_spending_one_parking_upload_spending_list_item, LAYOUT_VIEWUPLOADSPENDINGONEPARKINGUPLOADSPENDINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_upload_spending_one_parking_upload_spending_list_reminder, LAYOUT_VIEWUPLOADSPENDINGONEPARKINGUPLOADSPENDINGLISTREMINDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, which skips the whole block and falls through to return
    // null at the end; for example, a layout belonging to another module resolves to 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so unrelated views
      // without tags do not cause an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view carries no tag cannot be matched to any binding
        // class, so this fails hard rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts a single tag string: the layout name prefixed with "layout/" and
      // suffixed with "_0". Any other tag, including a non-String object, fails equals and throws
      // IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGBASESCAN: {
          // The literal is on the left of equals, so a tag of any type is compared without a cast;
          // for example, a tag of "layout/fragment_upload_spending_one_parking_term_0" reaching
          // this case still throws, because only the base_scan string is accepted here.
          if ("layout/fragment_upload_spending_one_parking_base_scan_0".equals(tag)) {
            return new FragmentUploadSpendingOneParkingBaseScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_spending_one_parking_base_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGBASESCANCONFIRM: {
          if ("layout/fragment_upload_spending_one_parking_base_scan_confirm_0".equals(tag)) {
            return new FragmentUploadSpendingOneParkingBaseScanConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_spending_one_parking_base_scan_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGBASETUTORIAL: {
          if ("layout/fragment_upload_spending_one_parking_base_tutorial_0".equals(tag)) {
            return new FragmentUploadSpendingOneParkingBaseTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_spending_one_parking_base_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGSCREENSHOTSELECTION: {
          if ("layout/fragment_upload_spending_one_parking_screenshot_selection_0".equals(tag)) {
            return new FragmentUploadSpendingOneParkingScreenshotSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_spending_one_parking_screenshot_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGSELECTPAYMENT: {
          if ("layout/fragment_upload_spending_one_parking_select_payment_0".equals(tag)) {
            return new FragmentUploadSpendingOneParkingSelectPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_spending_one_parking_select_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGTERM: {
          if ("layout/fragment_upload_spending_one_parking_term_0".equals(tag)) {
            return new FragmentUploadSpendingOneParkingTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_spending_one_parking_term is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADSPENDINGONEPARKINGUPLOADSPENDINGLIST: {
          if ("layout/fragment_upload_spending_one_parking_uploadspending_list_0".equals(tag)) {
            return new FragmentUploadSpendingOneParkingUploadspendingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_spending_one_parking_uploadspending_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTUTORIALSLIDERITEM: {
          if ("layout/view_tutorial_slider_item_0".equals(tag)) {
            return new ViewTutorialSliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tutorial_slider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUPLOADSPENDINGONEPARKINGSELECTPAYMENTITEM: {
          if ("layout/view_upload_spending_one_parking_select_payment_item_0".equals(tag)) {
            return new ViewUploadSpendingOneParkingSelectPaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_upload_spending_one_parking_select_payment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUPLOADSPENDINGONEPARKINGUPLOADSPENDINGLISTITEM: {
          if ("layout/view_upload_spending_one_parking_upload_spending_list_item_0".equals(tag)) {
            return new ViewUploadSpendingOneParkingUploadSpendingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_upload_spending_one_parking_upload_spending_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUPLOADSPENDINGONEPARKINGUPLOADSPENDINGLISTREMINDER: {
          if ("layout/view_upload_spending_one_parking_upload_spending_list_reminder_0".equals(tag)) {
            return new ViewUploadSpendingOneParkingUploadSpendingListReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_upload_spending_one_parking_upload_spending_list_reminder is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, since every switch
    // case either returns or throws.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views; only the first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout, a missing tag on the first view still throws; with a tag present,
    // nothing is built and null is returned, since no case here handles the array form.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: gives the layout id for a root-view tag, or 0 when
   * the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here triggers its static initializer on first use, so that map
    // is only built once a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException; for example, "layout/view_tutorial_slider_item_0" returns the id of
    // view_tutorial_slider_item.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for the id in InnerBrLookup, or null for an id outside 0 to 64, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding two new mapper instances on every call; nothing is cached, so
   * callers that want reuse must keep the result themselves.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds 65 entries keyed 0 to 64 with no gaps, and id 0 maps to "_all". Because it is a nested
   * class, the table is filled on first access to sKeys, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Mutable and public, so any code that changes it affects every later convertBrIdToString
     * call.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionbarModel");
      sKeys.put(2, "actionbarThemeModel");
      sKeys.put(3, "backgroundColorRes");
      sKeys.put(4, "btnThemeModel");
      sKeys.put(5, "bundle");
      sKeys.put(6, "buttonDisplayModel");
      sKeys.put(7, "buttonThemeModel");
      sKeys.put(8, "content");
      sKeys.put(9, "contentDescriptionLeft");
      sKeys.put(10, "contentDescriptionRight");
      sKeys.put(11, "continueButtonDisplayModel");
      sKeys.put(12, "continueButtonTheme");
      sKeys.put(13, "dialogType");
      sKeys.put(14, "dimText");
      sKeys.put(15, "enable");
      sKeys.put(16, "errorText");
      sKeys.put(17, "font");
      sKeys.put(18, "fontBase");
      sKeys.put(19, "iconImageKey");
      sKeys.put(20, "imageRes");
      sKeys.put(21, "imageUrlProduct");
      sKeys.put(22, "inAppWebPageModel");
      sKeys.put(23, "isCheckedLeft");
      sKeys.put(24, "isCheckedRight");
      sKeys.put(25, "isExpanded");
      sKeys.put(26, "isFocus");
      sKeys.put(27, "isShowDimLayer");
      sKeys.put(28, "isShowErrorText");
      sKeys.put(29, "isShowItemTag");
      sKeys.put(30, "isShowTitle40x40");
      sKeys.put(31, "isVisible");
      sKeys.put(32, "item");
      sKeys.put(33, "layoutTheme");
      sKeys.put(34, "listener");
      sKeys.put(35, "loadingAsset");
      sKeys.put(36, "loadingAssetDefault");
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

  /**
   * Maps each accepted root-view tag string to its layout id; the keys must match the literals
   * checked in getDataBinder character for character, or getLayoutId and getDataBinder will
   * disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 11 matches the eleven tags put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Every key ends in "_0", matching the only tag form getDataBinder accepts for each layout.
      sKeys.put("layout/fragment_upload_spending_one_parking_base_scan_0", R.layout.fragment_upload_spending_one_parking_base_scan);
      sKeys.put("layout/fragment_upload_spending_one_parking_base_scan_confirm_0", R.layout.fragment_upload_spending_one_parking_base_scan_confirm);
      sKeys.put("layout/fragment_upload_spending_one_parking_base_tutorial_0", R.layout.fragment_upload_spending_one_parking_base_tutorial);
      sKeys.put("layout/fragment_upload_spending_one_parking_screenshot_selection_0", R.layout.fragment_upload_spending_one_parking_screenshot_selection);
      sKeys.put("layout/fragment_upload_spending_one_parking_select_payment_0", R.layout.fragment_upload_spending_one_parking_select_payment);
      sKeys.put("layout/fragment_upload_spending_one_parking_term_0", R.layout.fragment_upload_spending_one_parking_term);
      sKeys.put("layout/fragment_upload_spending_one_parking_uploadspending_list_0", R.layout.fragment_upload_spending_one_parking_uploadspending_list);
      sKeys.put("layout/view_tutorial_slider_item_0", R.layout.view_tutorial_slider_item);
      sKeys.put("layout/view_upload_spending_one_parking_select_payment_item_0", R.layout.view_upload_spending_one_parking_select_payment_item);
      sKeys.put("layout/view_upload_spending_one_parking_upload_spending_list_item_0", R.layout.view_upload_spending_one_parking_upload_spending_list_item);
      sKeys.put("layout/view_upload_spending_one_parking_upload_spending_list_reminder_0", R.layout.view_upload_spending_one_parking_upload_spending_list_reminder);
    }
  }
}
