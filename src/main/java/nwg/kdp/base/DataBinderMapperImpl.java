/*
 * Resolves this module's Android data-binding layouts to their binding classes, and back again.
 * For a resource layout id, it first finds a small local number, then checks the root view's tag
 * against the expected layout tag before building the matching binding. Two static tables serve
 * the reverse lookups: one turns a binding-variable id into its name, the other turns a layout tag
 * string into its resource layout id. The tag strings checked in getDataBinder and the keys of
 * LayoutIdLookup must match exactly, or a layout can be found by tag yet rejected when binding.
 * Layouts this class does not know yield null or 0, and collectDependencies returns two further
 * mappers alongside this one.
 */
package nwg.kdp.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nwg.kdp.base.databinding.FragmentBuTncBindingImpl;
import nwg.kdp.base.databinding.FragmentKdpOneIdPicsBindingImpl;
import nwg.kdp.base.databinding.FragmentKdpOneIdPicsWebviewBindingImpl;
import nwg.kdp.base.databinding.FragmentKdpProgressReminderBindingImpl;
import nwg.kdp.base.databinding.FragmentKdpTncBindingImpl;
import nwg.kdp.base.databinding.FragmentKdpTncViewBindingImpl;
import nwg.kdp.base.databinding.FragmentOneLoginPreloadingBindingImpl;
import nwg.kdp.base.databinding.FragmentPickerDialogBindingImpl;
import nwg.kdp.base.databinding.FragmentWebViewBindingImpl;
import nwg.kdp.base.databinding.ItemDummyBindingImpl;
import nwg.kdp.base.databinding.ItemMerchantDetailEarnItemBindingImpl;
import nwg.kdp.base.databinding.LayoutCouponRedeemDialogBindingImpl;
import nwg.kdp.base.databinding.LayoutDialogAppUpdateBindingImpl;
import nwg.kdp.base.databinding.LayoutDialogBaseBindingImpl;
import nwg.kdp.base.databinding.LayoutDialogButtonContentBindingImpl;
import nwg.kdp.base.databinding.LayoutInfoViewBindingImpl;
import nwg.kdp.base.databinding.LayoutKdpAppBarBindingImpl;
import nwg.kdp.base.databinding.LayoutWebViewControllerBindingImpl;
import nwg.kdp.base.databinding.TopSnackBarViewBindingImpl;
import nwg.kdp.base.databinding.ViewBaseLoadingBindingImpl;
import nwg.kdp.base.databinding.ViewKdpInputFieldBindingImpl;
import nwg.kdp.base.databinding.ViewKdpOptionFieldBindingImpl;
import nwg.kdp.base.databinding.ViewRetryBindingImpl;

/**
 * Holds no instance state. Every lookup reads static tables filled once when the class is
 * initialised, so one instance can serve any number of calls and separate instances behave the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 23 without gaps, and none may be 0. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as an unknown layout. Adding a layout
   * takes four edits: a new constant, a put in the static block, a switch case in getDataBinder
   * and an entry in LayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTBUTNC = 1;

  private static final int LAYOUT_FRAGMENTKDPONEIDPICS = 2;

  private static final int LAYOUT_FRAGMENTKDPONEIDPICSWEBVIEW = 3;

  private static final int LAYOUT_FRAGMENTKDPPROGRESSREMINDER = 4;

  private static final int LAYOUT_FRAGMENTKDPTNC = 5;

  private static final int LAYOUT_FRAGMENTKDPTNCVIEW = 6;

  private static final int LAYOUT_FRAGMENTONELOGINPRELOADING = 7;

  private static final int LAYOUT_FRAGMENTPICKERDIALOG = 8;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 9;

  private static final int LAYOUT_ITEMDUMMY = 10;

  private static final int LAYOUT_ITEMMERCHANTDETAILEARNITEM = 11;

  private static final int LAYOUT_LAYOUTCOUPONREDEEMDIALOG = 12;

  private static final int LAYOUT_LAYOUTDIALOGAPPUPDATE = 13;

  private static final int LAYOUT_LAYOUTDIALOGBASE = 14;

  private static final int LAYOUT_LAYOUTDIALOGBUTTONCONTENT = 15;

  private static final int LAYOUT_LAYOUTINFOVIEW = 16;

  private static final int LAYOUT_LAYOUTKDPAPPBAR = 17;

  private static final int LAYOUT_LAYOUTWEBVIEWCONTROLLER = 18;

  private static final int LAYOUT_TOPSNACKBARVIEW = 19;

  private static final int LAYOUT_VIEWBASELOADING = 20;

  private static final int LAYOUT_VIEWKDPINPUTFIELD = 21;

  private static final int LAYOUT_VIEWKDPOPTIONFIELD = 22;

  private static final int LAYOUT_VIEWRETRY = 23;

  /**
   * Keyed by the R.layout resource id and valued by the local number. The initial capacity of 23
   * equals the number of puts in the static block below, so the table holds every entry without
   * growing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each resource id is put once. A second put for the same id would overwrite the earlier local
    // number and route that layout to a different switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bu_tnc, LAYOUT_FRAGMENTBUTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_one_id_pics, LAYOUT_FRAGMENTKDPONEIDPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_one_id_pics_webview, LAYOUT_FRAGMENTKDPONEIDPICSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_progress_reminder, LAYOUT_FRAGMENTKDPPROGRESSREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_tnc, LAYOUT_FRAGMENTKDPTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_tnc_view, LAYOUT_FRAGMENTKDPTNCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_login_preloading, LAYOUT_FRAGMENTONELOGINPRELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picker_dialog, LAYOUT_FRAGMENTPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dummy, LAYOUT_ITEMDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_detail_earn_item, LAYOUT_ITEMMERCHANTDETAILEARNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_redeem_dialog, LAYOUT_LAYOUTCOUPONREDEEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_app_update, LAYOUT_LAYOUTDIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_base, LAYOUT_LAYOUTDIALOGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_button_content, LAYOUT_LAYOUTDIALOGBUTTONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_view, LAYOUT_LAYOUTINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kdp_app_bar, LAYOUT_LAYOUTKDPAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web_view_controller, LAYOUT_LAYOUTWEBVIEWCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_snack_bar_view, LAYOUT_TOPSNACKBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_base_loading, LAYOUT_VIEWBASELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kdp_input_field, LAYOUT_VIEWKDPINPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kdp_option_field, LAYOUT_VIEWKDPOPTIONFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_retry, LAYOUT_VIEWRETRY);
  }

  /**
   * Returns null when layoutId is not in the lookup, before the view is touched. For a known
   * layout, the root view must carry a tag or a RuntimeException is thrown. A tag that differs
   * from the expected string throws IllegalArgumentException naming the layout. Example:
   * R.layout.view_retry maps to 23, the tag "layout/view_retry_0" matches, and a
   * ViewRetryBindingImpl over that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the key was absent. The local numbers start at 1, so any positive value
    // is a layout this class owns.
    if(localizedLayoutId > 0) {
      // The tag is compared by calling equals on the expected string. A tag that is not an equal
      // String never matches and ends in the IllegalArgumentException branch of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked before the switch, so a missing tag fails the same way for every layout,
        // whatever its local number.
        throw new RuntimeException("view must have a tag");
      } else {
        // Every case either returns a binding or throws, so no case falls through to the next, and
        // all 23 local numbers have a case here.
        switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTBUTNC: {
            if ("layout/fragment_bu_tnc_0".equals(tag)) {
              return new FragmentBuTncBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bu_tnc is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKDPONEIDPICS: {
            if ("layout/fragment_kdp_one_id_pics_0".equals(tag)) {
              return new FragmentKdpOneIdPicsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_kdp_one_id_pics is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKDPONEIDPICSWEBVIEW: {
            if ("layout/fragment_kdp_one_id_pics_webview_0".equals(tag)) {
              return new FragmentKdpOneIdPicsWebviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_kdp_one_id_pics_webview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKDPPROGRESSREMINDER: {
            if ("layout/fragment_kdp_progress_reminder_0".equals(tag)) {
              return new FragmentKdpProgressReminderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_kdp_progress_reminder is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKDPTNC: {
            if ("layout/fragment_kdp_tnc_0".equals(tag)) {
              return new FragmentKdpTncBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_kdp_tnc is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKDPTNCVIEW: {
            if ("layout/fragment_kdp_tnc_view_0".equals(tag)) {
              return new FragmentKdpTncViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_kdp_tnc_view is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONELOGINPRELOADING: {
            if ("layout/fragment_one_login_preloading_0".equals(tag)) {
              return new FragmentOneLoginPreloadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_one_login_preloading is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPICKERDIALOG: {
            if ("layout/fragment_picker_dialog_0".equals(tag)) {
              return new FragmentPickerDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_picker_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWEBVIEW: {
            if ("layout/fragment_web_view_0".equals(tag)) {
              return new FragmentWebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDUMMY: {
            if ("layout/item_dummy_0".equals(tag)) {
              return new ItemDummyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dummy is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMERCHANTDETAILEARNITEM: {
            if ("layout/item_merchant_detail_earn_item_0".equals(tag)) {
              return new ItemMerchantDetailEarnItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_merchant_detail_earn_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCOUPONREDEEMDIALOG: {
            if ("layout/layout_coupon_redeem_dialog_0".equals(tag)) {
              return new LayoutCouponRedeemDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_coupon_redeem_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDIALOGAPPUPDATE: {
            if ("layout/layout_dialog_app_update_0".equals(tag)) {
              return new LayoutDialogAppUpdateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_dialog_app_update is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDIALOGBASE: {
            if ("layout/layout_dialog_base_0".equals(tag)) {
              return new LayoutDialogBaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_dialog_base is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDIALOGBUTTONCONTENT: {
            if ("layout/layout_dialog_button_content_0".equals(tag)) {
              return new LayoutDialogButtonContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_dialog_button_content is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTINFOVIEW: {
            if ("layout/layout_info_view_0".equals(tag)) {
              return new LayoutInfoViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_info_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTKDPAPPBAR: {
            if ("layout/layout_kdp_app_bar_0".equals(tag)) {
              return new LayoutKdpAppBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_kdp_app_bar is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTWEBVIEWCONTROLLER: {
            if ("layout/layout_web_view_controller_0".equals(tag)) {
              return new LayoutWebViewControllerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_web_view_controller is invalid. Received: " + tag);
          }
          case  LAYOUT_TOPSNACKBARVIEW: {
            if ("layout/top_snack_bar_view_0".equals(tag)) {
              // This binding's constructor takes a view array, so the single root is wrapped in a
              // one-element array. The View[] overload below builds the same class from several
              // roots.
              return new TopSnackBarViewBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for top_snack_bar_view is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWBASELOADING: {
            if ("layout/view_base_loading_0".equals(tag)) {
              return new ViewBaseLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_base_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWKDPINPUTFIELD: {
            if ("layout/view_kdp_input_field_0".equals(tag)) {
              return new ViewKdpInputFieldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_kdp_input_field is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWKDPOPTIONFIELD: {
            if ("layout/view_kdp_option_field_0".equals(tag)) {
              return new ViewKdpOptionFieldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_kdp_option_field is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWRETRY: {
            if ("layout/view_retry_0".equals(tag)) {
              return new ViewRetryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_retry is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Any known layout
    // returns or throws inside the switch above.
    return null;
  }

  /**
   * Handles a layout whose binding is built from several root views. Null or empty input gives
   * null before any lookup. Of the known layouts, only top_snack_bar_view has a case here. Any
   * other known layout passes through the switch without a match, and the method returns null
   * rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the first view only; the other views' tags are not checked. A null
      // first element would throw NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_TOPSNACKBARVIEW: {
            if ("layout/top_snack_bar_view_0".equals(tag)) {
              return new TopSnackBarViewBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for top_snack_bar_view is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached for an unknown layout id, or for a known layout other than top_snack_bar_view.
    return null;
  }

  /**
   * Builds a new list holding two freshly created mapper instances on every call, in the order
   * added below. The capacity of 2 matches those two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data-binding library's base-adapters mapper comes first in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the second package, built by its no-argument constructor, comes second.
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads BrIdLookup directly. An id with no entry gives null, because SparseArray.get returns
   * null for a missing key. Example: 58 gives "vm", 0 gives "_all", and 60 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrId = BrIdLookup.sKeys.get(localId);
    return tmpBrId;
  }

  /**
   * Reverse of the tag check in getDataBinder. It maps a tag such as "layout/view_retry_0" to
   * R.layout.view_retry. A null tag, or a tag with no entry, gives 0, the same value
   * INTERNAL_LAYOUT_ID_LOOKUP uses for an unknown layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The ternary keeps a missing entry from being unboxed from a null Integer, which would throw
    // NullPointerException. A miss returns 0 instead.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binding-variable ids 0 through 59 with their names. The names ascend in character order from
   * "_all" at 0 to "webPageModel" at 59, so each id is one more than the name before it. The
   * capacity of 60 equals the entry count.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(60);

    static {
      // Id 0 is reserved for the "_all" name. Every named variable therefore starts at 1.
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
      // Ids stay dense across the whole table. A name inserted in its sorted place would shift
      // every later id by one, so every binding that uses those ids must agree with this table.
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

  /**
   * Maps each layout tag string to its R.layout resource id, for getLayoutId. The capacity of 23
   * equals the number of entries below.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key must equal, character for character, the tag that getDataBinder expects for that
      // layout. Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so
      // a tag resolved here leads straight back to its local number.
      sKeys.put("layout/fragment_bu_tnc_0", R.layout.fragment_bu_tnc);
      sKeys.put("layout/fragment_kdp_one_id_pics_0", R.layout.fragment_kdp_one_id_pics);
      sKeys.put("layout/fragment_kdp_one_id_pics_webview_0", R.layout.fragment_kdp_one_id_pics_webview);
      sKeys.put("layout/fragment_kdp_progress_reminder_0", R.layout.fragment_kdp_progress_reminder);
      sKeys.put("layout/fragment_kdp_tnc_0", R.layout.fragment_kdp_tnc);
      sKeys.put("layout/fragment_kdp_tnc_view_0", R.layout.fragment_kdp_tnc_view);
      sKeys.put("layout/fragment_one_login_preloading_0", R.layout.fragment_one_login_preloading);
      sKeys.put("layout/fragment_picker_dialog_0", R.layout.fragment_picker_dialog);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/item_dummy_0", R.layout.item_dummy);
      sKeys.put("layout/item_merchant_detail_earn_item_0", R.layout.item_merchant_detail_earn_item);
      sKeys.put("layout/layout_coupon_redeem_dialog_0", R.layout.layout_coupon_redeem_dialog);
      sKeys.put("layout/layout_dialog_app_update_0", R.layout.layout_dialog_app_update);
      sKeys.put("layout/layout_dialog_base_0", R.layout.layout_dialog_base);
      sKeys.put("layout/layout_dialog_button_content_0", R.layout.layout_dialog_button_content);
      sKeys.put("layout/layout_info_view_0", R.layout.layout_info_view);
      sKeys.put("layout/layout_kdp_app_bar_0", R.layout.layout_kdp_app_bar);
      sKeys.put("layout/layout_web_view_controller_0", R.layout.layout_web_view_controller);
      // This one entry serves both getDataBinder overloads, since both check the same
      // top_snack_bar_view tag.
      sKeys.put("layout/top_snack_bar_view_0", R.layout.top_snack_bar_view);
      sKeys.put("layout/view_base_loading_0", R.layout.view_base_loading);
      sKeys.put("layout/view_kdp_input_field_0", R.layout.view_kdp_input_field);
      sKeys.put("layout/view_kdp_option_field_0", R.layout.view_kdp_option_field);
      // The last of 23 entries, one for each local layout number, so every layout getDataBinder
      // accepts can also be found by its tag.
      sKeys.put("layout/view_retry_0", R.layout.view_retry);
    }
  }
}
