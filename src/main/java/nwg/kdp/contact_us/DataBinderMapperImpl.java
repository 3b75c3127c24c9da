/*
 * Picks the generated binding class for an inflated view, for four layouts of this module.
 * getDataBinder turns a layout resource id into a local code from 1 to 4 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the one string that layout expects, and
 * builds the matching BindingImpl. getLayoutId goes the other way, from tag to layout id, through
 * InnerLayoutIdLookup. convertBrIdToString reads names from InnerBrLookup, and collectDependencies
 * returns the mappers of three other modules. Every table is static and is filled in a static
 * initializer when its class loads.
 */
package nwg.kdp.contact_us;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nwg.kdp.contact_us.databinding.FragmentKdpContactUsBindingImpl;
import nwg.kdp.contact_us.databinding.FragmentKdpContactUsSuccessBindingImpl;
import nwg.kdp.contact_us.databinding.ItemContactUsCallBindingImpl;
import nwg.kdp.contact_us.databinding.ItemContactUsWhatsappBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. The "> 0"
   * checks treat 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTKDPCONTACTUS = 1;

  private static final int LAYOUT_FRAGMENTKDPCONTACTUSSUCCESS = 2;

  private static final int LAYOUT_ITEMCONTACTUSCALL = 3;

  private static final int LAYOUT_ITEMCONTACTUSWHATSAPP = 4;

  /**
   * Maps R.layout ids to the local codes above. Adding a layout needs a new constant, an entry
   * here, a switch case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_contact_us, LAYOUT_FRAGMENTKDPCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_contact_us_success, LAYOUT_FRAGMENTKDPCONTACTUSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_us_call, LAYOUT_ITEMCONTACTUSCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_us_whatsapp, LAYOUT_ITEMCONTACTUSWHATSAPP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_contact_us_call gives 3 and leads to
    // ItemContactUsCallBindingImpl. A layout id from another module gives 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag throws instead of returning null. A tag that differs from
        // the expected string throws IllegalArgumentException in the case below.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTKDPCONTACTUS: {
          if ("layout/fragment_kdp_contact_us_0".equals(tag)) {
            return new FragmentKdpContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPCONTACTUSSUCCESS: {
          if ("layout/fragment_kdp_contact_us_success_0".equals(tag)) {
            return new FragmentKdpContactUsSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_contact_us_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTUSCALL: {
          if ("layout/item_contact_us_call_0".equals(tag)) {
            return new ItemContactUsCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_us_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTUSWHATSAPP: {
          if ("layout/item_contact_us_whatsapp_0".equals(tag)) {
            return new ItemContactUsWhatsappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_us_whatsapp is invalid. Received: " + tag);
        }
      }
    }
    // null means the layout id is not one of the four handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For a known layout this only checks that the first view has a tag. No layout here has a
    // multi-root binding, so every path ends in null or the exception.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and an unknown tag both give 0. The null check on tmpVal stops the Integer from
    // being unboxed when it is null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 59 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    result.add(new nwg.kdp.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 60 names under ids 0 to 59, in the same character-code order as BR, with _all at 0.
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
     * Holds the inverse of the tag checks in getDataBinder: the tag
     * "layout/item_contact_us_call_0" returns R.layout.item_contact_us_call.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_kdp_contact_us_0", R.layout.fragment_kdp_contact_us);
      sKeys.put("layout/fragment_kdp_contact_us_success_0", R.layout.fragment_kdp_contact_us_success);
      sKeys.put("layout/item_contact_us_call_0", R.layout.item_contact_us_call);
      sKeys.put("layout/item_contact_us_whatsapp_0", R.layout.item_contact_us_whatsapp);
    }
  }
}
